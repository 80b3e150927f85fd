/*
 * Puts a gesture and button layer on top of a video PlayerView. The constructor swaps the contents
 * of the player's overlay frame for the controls layout, sets up lazy view lookups, and reads the
 * music stream's range. It then hooks up the sliders, the buttons and a volume-change receiver,
 * and, when the built-in controller is off, a touch listener that is handed this object as its
 * ControlsRef. Seek gestures go through updatePosition, which keeps a single pending endSeekTask
 * on the main handler, so the player seeks only once the finger stops. Screenshots are copied on
 * their own thread and handed to PlayerViewAction.
 */
package app.player.ui;

import android.app.Dialog;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.slider.Slider;

import java.util.Formatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import listeners.ActivityListener;
import statussaver.statusdownloader.videodownloader.R;
import touch.ControlsRef;
import touch.GestureConfig;

/**
 * The video player's own controls over a PlayerView: swipes seek (horizontal), set the volume
 * (right half) or the brightness (left half); double taps seek 10 s back or forward; a lock stops
 * the gestures and hides the player's controller; buttons set the speed, mute, and take a
 * screenshot of the video. Its views live in a layout placed in the PlayerView's overlay frame.
 */
public final class PlayerControls implements ControlsRef {
    public final AppCompatActivity hostActivity;
    public final PlayerConfig config;
    public final PlayerView playerView;
    public final ExoPlayer player;
    public final ActivityListener activityListener;
    /** The overlay with the panels, labels and buttons. */
    public final View rootView;
    /**
     * All delayed tasks go through this one main-thread handler, so removeCallbacks on it can
     * cancel a pending task before its replacement is posted.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * setLocked also switches the controller and the lock icon, so assigning this field directly
     * leaves them out of step.
     */
    public boolean locked;
    /**
     * Set true by updatePosition as soon as a seek gesture moves.
     */
    public boolean seeking;
    /**
     * Fixed at false, so logSingleTap and logScroll write nothing.
     */
    public final boolean debugTouchEvents = false;
    /** Whether double taps show their panels. */
    public final boolean showControlsOnTouch = true;
    /** The position a seek gesture goes to. */
    public long positionMs;
    /** The seek offset that double taps have added up. */
    public long lastSeekTimeMs;
    /** The music volume when the finger went down. */
    public int startVolume;
    /**
     * The music stream's top index, read once in the constructor; showVolume resets the slider
     * range from each broadcast's own max.
     */
    public final int maxVolume;
    /** Milliseconds of seek per pixel of a horizontal swipe. */
    public final long seekMsPerPixel;
    /**
     * Timings of the screenshot preview's slide-out, in milliseconds.
     */
    public final long slideOutDurationMs = 300L;
    public final long slideOutDelayMs = 1500L;
    /** The screenshot preview's scale while it slides out. */
    public final float previewSlideScale = 0.8f;

    /**
     * Each Lazy resolves its view or service on the first getValue() and reuses it after that; all
     * of them are assigned before the constructor reads any.
     */
    public final Lazy audioManager;
    public final Lazy volumePanel;
    public final Lazy secondaryPanel;
    public final Lazy leftPanel;
    public final Lazy rightPanel;
    public final Lazy positionTv;
    public final Lazy speedBtn;
    public final Lazy muteBtn;
    public final Lazy screenshotPreview;

    /** Finds a double-tap panel's views by the panel's id. */
    public final PlayerViewAction doubleTapPanelFinder = new PlayerViewAction(this, 0);
    /** Ends a seek gesture: seeks the player and hides the position label. */
    public final DelayedViewUpdater endSeekTask = new DelayedViewUpdater(this, 0);
    /** Hides the double-tap panels. */
    public final DelayedViewUpdater hideDoubleTapPanelsTask = new DelayedViewUpdater(this, 1);
    /** Hides the volume and brightness panels. */
    public final DelayedViewUpdater hideSliderPanelsTask = new DelayedViewUpdater(this, 2);

    /**
     * The order of the steps matters: the overlay layout must be in place before the lazy lookups
     * search it, and audioManager must resolve before maxVolume is set and before setupSliders
     * runs.
     */
    public PlayerControls(AppCompatActivity hostActivity, PlayerConfig config, PlayerView playerView) {
        this.hostActivity = hostActivity;
        this.config = config;
        this.playerView = playerView;
        this.player = config.player;
        this.activityListener = config.listener;
        this.seekMsPerPixel = config.seekStepMs;
        FrameLayout overlay = playerView.getOverlayFrameLayout();
        // Clearing the overlay first means a second PlayerControls on the same view replaces the
        // earlier layout instead of stacking on top of it.
        overlay.removeAllViews();
        // Inflating with the overlay as parent but attachToRoot false gives the layout the
        // overlay's layout params; the addView that follows attaches it.
        this.rootView = LayoutInflater.from(hostActivity).inflate(R.layout.layout_player_controls, overlay, false);
        overlay.addView(rootView);

        // LazyKt.lazy defaults to synchronized mode, so each value is created once even if two
        // threads read it first.
        audioManager = LazyKt.lazy(new ControlsFactory(this, 0));
        secondaryPanel = LazyKt.lazy(new ControlsFactory(this, 1));
        leftPanel = LazyKt.lazy(new ControlsFactory(this, 2));
        rightPanel = LazyKt.lazy(new ControlsFactory(this, 3));
        volumePanel = LazyKt.lazy(new ControlsFactory(this, 4));
        positionTv = LazyKt.lazy(() -> rootView.findViewById(R.id.player_position_tv));
        speedBtn = LazyKt.lazy(() -> rootView.findViewById(R.id.player_speed_btn));
        muteBtn = LazyKt.lazy(() -> rootView.findViewById(R.id.player_mute_btn));
        screenshotPreview = LazyKt.lazy(() -> rootView.findViewById(R.id.player_screenshot_preview));

        // Reading the value here builds the AudioManager, because the final maxVolume must be
        // assigned inside the constructor.
        AudioManager audio = (AudioManager) audioManager.getValue();
        maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        playerView.setKeepScreenOn(config.keepScreenOn);
        playerView.setControllerVisibilityListener(new SystemBarsVisibilityListener(this));
        // With the PlayerView's own controller in use, its own touch handling stays.
        if (!config.useController) {
            playerView.setOnTouchListener(new GestureConfig(hostActivity, this));
        }
        // Posted to the view's queue, so the task runs on the main thread after the constructor
        // has returned.
        rootView.post(new DelayedViewUpdater(this, 3));
        setupSliders(audio);
        setupButtons();
    }

    /**
     * Either slider may be missing from the layout, in which case its setup is skipped; the
     * receiver and observer are registered in every case.
     */
    private void setupSliders(AudioManager audio) {
        Slider volumeSlider = getVolumePanel().slider;
        if (volumeSlider != null) {
            SliderChangeListener listener = new SliderChangeListener(this, 0);
            volumeSlider.addOnChangeListener((slider, value, fromUser) -> listener.onValueChange(slider, value, fromUser));
            // Shows the volume as it is now; later changes arrive through the receiver registered
            // below.
            showVolume(audio.getStreamVolume(AudioManager.STREAM_MUSIC), maxVolume);
        }
        Slider brightnessSlider = getSecondaryPanel().slider;
        if (brightnessSlider != null) {
            SliderChangeListener listener = new SliderChangeListener(this, 1);
            brightnessSlider.addOnChangeListener((slider, value, fromUser) -> listener.onValueChange(slider, value, fromUser));
            // Example: a window value of 0.75 shows as 75, and 0.004 (0.4 after scaling) is raised
            // to 1, so a set brightness never puts the slider at 0.
            float brightness = hostActivity.getWindow().getAttributes().screenBrightness;
            // A window that follows the system brightness reports a negative value.
            brightnessSlider.setValue(brightness < 0 ? 50f : Math.max(1f, Math.min(100f, brightness * 100f)));
        }
        // The receiver passes the music stream's current and maximum volume, and routing them
        // through showVolume keeps the slider's range in step with max.
        VolumeChangeReceiver receiver = new VolumeChangeReceiver(this, (current, max) -> {
            showVolume(current, max);
            return Unit.INSTANCE;
        });
        // With RECEIVER_NOT_EXPORTED, other apps cannot send to this receiver, while system
        // broadcasts still arrive.
        ContextCompat.registerReceiver(hostActivity, receiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // Each PlayerControls registers its own receiver and observer, so building several on one
        // activity registers several.
        hostActivity.getLifecycle().addObserver(new ReceiverLifecycleObserver(this, receiver));
    }

    private void setupButtons() {
        View lockBtn = rootView.findViewById(R.id.player_lock_btn);
        // The handler reads locked when it is clicked, so every press flips the state in effect at
        // that moment.
        lockBtn.setOnClickListener(view -> setLocked(!locked));
        ((View) speedBtn.getValue()).setOnClickListener(view -> showSpeedDialog());
        ((View) muteBtn.getValue()).setOnClickListener(view -> {
            AudioManager audio = (AudioManager) audioManager.getValue();
            // ADJUST_TOGGLE_MUTE flips the mute state, and the volume is then read back so the
            // slider shows the result.
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_TOGGLE_MUTE, 0);
            showVolume(audio.getStreamVolume(AudioManager.STREAM_MUSIC), maxVolume);
        });
        View screenshotBtn = rootView.findViewById(R.id.player_screenshot_btn);
        screenshotBtn.setOnClickListener(view -> takeScreenshot());
        // Hidden for audio-only media, which has no video frame to copy.
        screenshotBtn.setVisibility(config.audioOnly ? View.GONE : View.VISIBLE);
        // With no player, the speed button keeps the text from the layout.
        if (player != null) {
            ((TextView) speedBtn.getValue()).setText(helpers.PlaybackSpeedText.format(player.getPlaybackParameters().speed));
        }
    }

    /** Puts the music volume on the volume slider, whose listener shows it. */
    private void showVolume(int current, int max) {
        Slider slider = getVolumePanel().slider;
        // A max of 0 or less skips the update entirely, so the slider's range is never set to 0.
        if (slider != null && max > 0) {
            // The range is set before the value so that the clamped value fits the new range,
            // since a Slider does not accept a value outside it. Example: current 18 with max 15
            // shows 15, and a negative current shows 0.
            slider.setValueTo(max);
            slider.setValue(Math.max(0, Math.min(current, max)));
        }
    }

    /**
     * Casts on every call; the first call builds the holder through ControlsFactory kind 4.
     */
    public final SliderViewHolder getVolumePanel() {
        return (SliderViewHolder) volumePanel.getValue();
    }

    public final SliderViewHolder getSecondaryPanel() {
        return (SliderViewHolder) secondaryPanel.getValue();
    }

    public final DoubleTapViewHolder getLeftPanel() {
        return (DoubleTapViewHolder) leftPanel.getValue();
    }

    public final DoubleTapViewHolder getRightPanel() {
        return (DoubleTapViewHolder) rightPanel.getValue();
    }

    /** Locks or unlocks the player: a locked player takes no gestures and shows no controller. */
    public final void setLocked(boolean locked) {
        this.locked = locked;
        // setUseController(false) also hides a controller that is showing at the time.
        playerView.setUseController(!locked);
        ImageView lockBtn = rootView.findViewById(R.id.player_lock_btn);
        lockBtn.setImageResource(locked ? R.drawable.ic_player_lock : R.drawable.ic_player_unlock);
    }

    /**
     * Starts or moves a seek to targetMs (kept inside the media) and shows it; the player seeks
     * there delayMs after the last call.
     */
    public final void updatePosition(long targetMs, long delayMs) {
        // seeking is set before any check, so even a call with no player marks a seek in progress.
        seeking = true;
        long duration = player != null ? player.getDuration() : 0L;
        // Example: a duration of 60000 with targetMs 75000 gives 60000, and targetMs -500 gives 0.
        // With no player, or an unknown duration (C.TIME_UNSET is negative), only the floor of 0
        // applies.
        positionMs = Math.max(0L, duration > 0 ? Math.min(targetMs, duration) : targetMs);
        TextView label = (TextView) positionTv.getValue();
        if (label != null) {
            // Formats as minutes and seconds, for example 75000 ms as 01:15, with an hours field
            // added from one hour up.
            label.setText(Util.getStringForTime(new StringBuilder(), new Formatter(), positionMs));
            label.setVisibility(View.VISIBLE);
        }
        // Removing and then reposting restarts the delay, so a drag that keeps calling this seeks
        // only once, delayMs after its last move.
        mainHandler.removeCallbacks(endSeekTask);
        mainHandler.postDelayed(endSeekTask, delayMs);
    }

    /** A short pulse on a view that was pressed. */
    public static void pressFeedback(ImageView view) {
        YoYo.with(Techniques.Pulse).duration(300L).playOn(view);
    }

    public final void logSingleTap(String gesture, MotionEvent event) {
        if (debugTouchEvents) {
            Log.d("ExtendedTouchEvents", gesture + " " + event);
        }
    }

    public final void logScroll(String gesture, MotionEvent down, MotionEvent current, float distanceX, float distanceY) {
        if (debugTouchEvents) {
            Log.d("ExtendedTouchEvents", gesture + " " + down + " " + current + " " + distanceX + " " + distanceY);
        }
    }

    /** A dialog with a speed slider; its button applies the chosen speed. */
    private void showSpeedDialog() {
        // A fresh Dialog is built on every click of the speed button.
        Dialog dialog = new Dialog(hostActivity);
        dialog.setContentView(R.layout.dialog_playback_speed);
        Slider slider = dialog.findViewById(R.id.speedSlider);
        TextView valueTv = dialog.findViewById(R.id.speedValueTv);
        if (player != null) {
            // The current speed is clamped to the slider's range before it is set, because a
            // Slider does not accept a value outside its range; for example, speed 3 on a range
            // ending at 2 shows 2.
            slider.setValue(Math.max(slider.getValueFrom(), Math.min(slider.getValueTo(), player.getPlaybackParameters().speed)));
        }
        SliderPositionListener positionListener = new SliderPositionListener(valueTv, slider,
                slider.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR);
        slider.addOnChangeListener((s, value, fromUser) -> positionListener.onValueChange(s, value, fromUser));
        dialog.findViewById(R.id.speedOkBtn).setOnClickListener(new DialogClickListener(slider, dialog, this));
        dialog.show();
    }

    /** Copies the video's current frame; PlayerViewAction shows and saves it. */
    private void takeScreenshot() {
        View surface = playerView.getVideoSurfaceView();
        // PixelCopy.request needs API 24 and a SurfaceView that has a size, so on older devices,
        // with a TextureView surface, or before layout, the button does nothing.
        if (Build.VERSION.SDK_INT < 24 || !(surface instanceof SurfaceView) || surface.getWidth() <= 0 || surface.getHeight() <= 0) {
            return;
        }
        // An ARGB_8888 bitmap the size of the surface receives the copied pixels.
        Bitmap bitmap = Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), Bitmap.Config.ARGB_8888);
        // Each screenshot starts its own HandlerThread, and PixelCopy delivers its result on that
        // thread's looper; the listener also receives the thread and the bitmap.
        HandlerThread handlerThread = new HandlerThread("screenshot");
        handlerThread.start();
        PixelCopy.request((SurfaceView) surface, bitmap,
                new PixelCopyListener(new PlayerViewAction(this, 1), bitmap, handlerThread),
                new Handler(handlerThread.getLooper()));
    }
}
