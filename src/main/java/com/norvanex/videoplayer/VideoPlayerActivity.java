/*
 * Shows a passed media item either as a zoomable image or through a Media3 ExoPlayer. onCreate
 * binds the views, applies the locale saved under "languageSelected" and colours the system bars.
 * It then takes the media Uri from EXTRA_STREAM or the intent data, restores playback state from
 * the saved bundle, and either shows the cached file or hands the Uri to a PopulateTask.
 * showMediaView picks the image or video view, and initializePlayer builds the player, wraps it in
 * PlayerControls and seeks to the stored position. The lifecycle methods pause and release the
 * player while keeping playWhenReady and playbackPosition, which a later initializePlayer reuses.
 */
package com.norvanex.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import bindings.VideoPlayerBinding;

import com.github.chrisbanes.photoview.PhotoView;

import app.player.ui.PlayerConfig;
import app.player.ui.PlayerControls;

import com.google.common.collect.ImmutableList;

import j.l_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import navigation.BackPressCallback;

import listeners.ActivityListener;

import r9.a_2;

import app.callbacks.ResultCallback;

import s8.f_2;

import tasks.PopulateTask;

import wd.h_2;

public final class VideoPlayerActivity extends l_2 implements ActivityListener {
    /**
     * Comes from EXTRA_STREAM or the intent data, and is replaced by a file Uri when cachedPath is
     * set.
     */
    public Uri mediaUri;
    /**
     * Saved and restored under "cachedPathKey". When it is non-null, onCreate shows that local
     * file instead of starting a PopulateTask.
     */
    public String cachedPath;
    /**
     * Comes from EXTRA_PATH and becomes "" when that extra is absent. A non-empty value takes
     * priority over mediaUri in buildMediaItem.
     */
    public String filePath;
    public PlayerControls mediaController;
    public ExoPlayer player;
    /**
     * Used in milliseconds both as the start position in setMediaItem and as the final seekTo
     * target.
     */
    public long playbackPosition;
    public boolean locked;
    public VideoPlayerBinding binding;
    /**
     * Holds whether playback should continue across onPause and onResume, and across recreation
     * through "extra_play_when_ready".
     */
    public boolean playWhenReady = true;
    public float playbackSpeed = 1.0f;
    public static final int NO_FLAGS = 0;

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // Image intents never get a player. Otherwise a player is built only when none exists, so
        // resuming after onPause reuses the paused one.
        if (!((intent != null ? intent.getType() : null) != null && h_2.K(intent.getType(), "image", false))) {
            if (player == null) {
                initializePlayer();
            }
            if (playWhenReady && player != null) {
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean playing = false;
        // In Media3, 3 is Player.STATE_READY and 0 is PLAYBACK_SUPPRESSION_REASON_NONE.
        // playWhenReady is therefore kept true only when media was actually playing, so a player
        // that was buffering when paused does not start again on resume.
        if (player != null && player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
            playing = player.getPlaybackSuppressionReason() == 0;
        }
        playWhenReady = playing;
        if (player != null) {
            // The player is only halted here, not released, so onResume can continue with it.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Position and play state are read before release() and before the field is nulled,
            // since player is null from here on.
            playbackPosition = player.getCurrentPosition();
            playWhenReady = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
            player.release();
        }
        player = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Bind the views of activity_video_player
        View root = getLayoutInflater().inflate(
                statussaver.statusdownloader.videodownloader.R.layout.activity_video_player, null, false);
        // missingId is updated before each lookup, so when a view is absent it names the first one
        // not found and its resource name goes into the exception below.
        VideoPlayerBinding inflated = null;
        int missingId = statussaver.statusdownloader.videodownloader.R.id.exo_play_pause;
        ImageButton playPause = (ImageButton) q8.a_2.k(root, missingId);
        if (playPause != null) {
            missingId = statussaver.statusdownloader.videodownloader.R.id.imageViewer_image_view;
            PhotoView imageViewer = (PhotoView) q8.a_2.k(root, missingId);
            if (imageViewer != null) {
                missingId = statussaver.statusdownloader.videodownloader.R.id.videoImg;
                ImageView videoImg = (ImageView) q8.a_2.k(root, missingId);
                if (videoImg != null) {
                    missingId = statussaver.statusdownloader.videodownloader.R.id.videoLayout;
                    FrameLayout videoLayout = (FrameLayout) q8.a_2.k(root, missingId);
                    if (videoLayout != null) {
                        missingId = statussaver.statusdownloader.videodownloader.R.id.video_view;
                        PlayerView videoView = (PlayerView) q8.a_2.k(root, missingId);
                        if (videoView != null) {
                            inflated = new VideoPlayerBinding((ConstraintLayout) root, playPause, imageViewer,
                                    videoImg, videoLayout, videoView, 10);
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;

        Context context = getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE, and "en" is used when no language was ever stored. For a
        // stored "de", Locale("de") is applied.
        SharedPreferences prefs = context.getSharedPreferences("Prefs", 0);
        String language = prefs.getString("languageSelected", "en");
        Locale locale = new Locale(language);

        Configuration config = new Configuration();
        config.setLocale(locale);

        // The views were already inflated above, so only resources looked up after this point,
        // such as the corrupt_video_error toast text, follow the new locale.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView((ConstraintLayout) binding.root);

        if (Build.VERSION.SDK_INT >= 28) {
            try {
                p0.g_2.u(getWindow().getAttributes());
                // Integer.MIN_VALUE is the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS bit, which the window
                // needs for the bar colours set below to show. The try block keeps any failure
                // here from aborting onCreate.
                getWindow().addFlags(Integer.MIN_VALUE);
                xd.t_2.G(getWindow(), false);
            } catch (Throwable th) {
                f_2.m(th);
            }
        }

        int color = h0.b_2.a(this, statussaver.statusdownloader.videodownloader.R.color.org_black);

        getWindow().setStatusBarColor(color);

        int color1 = h0.b_2.a(this, statussaver.statusdownloader.videodownloader.R.color.org_black);
        getWindow().setNavigationBarColor(color1);

        Window window = getWindow();
        View browserType = getWindow().getDecorView();

        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, browserType);
        // Both bars are black, so light appearance is turned off and the bar icons are drawn
        // light.
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);

        String extraPath = getIntent().getStringExtra("EXTRA_PATH");
        // filePath is never null from here on, which buildMediaItem relies on when it checks the
        // length.
        filePath = extraPath != null ? extraPath : "";
        Uri result = null;
        try {
            Intent intent = getIntent();
            Object streamCheck = (intent != null && intent.getExtras() != null)
                    ? intent.getExtras().get(Intent.EXTRA_STREAM)
                    : null;
            // EXTRA_STREAM wins when it holds a Uri, and the intent data is used only otherwise.
            // If neither is a Uri, mediaUri stays null.
            if (streamCheck instanceof Uri) {
                result = (Uri) streamCheck;
            } else if (intent != null) {
                Object dataCheck = intent.getData();
                if (dataCheck instanceof Uri) {
                    result = (Uri) dataCheck;
                }
            }
        } catch (Throwable th) {
            f_2.m(th);
        }

        this.mediaUri = result;
        if (cachedPath != null) {
            Log.e("VideoPlayer", "onCreate: ---->>>>" + new File(cachedPath).exists() + "-->> ");
        }

        // Restore cached/local state
        cachedPath = (bundle != null)
                ? bundle.getString("cachedPathKey", cachedPath)
                : cachedPath;

        // These keys are written by onSaveInstanceState, so a restored bundle carries them.
        // Without a bundle, each field keeps its current value.
        playWhenReady = bundle != null
                ? bundle.getBoolean("extra_play_when_ready")
                : playWhenReady;

        playbackPosition = bundle != null
                ? bundle.getLong("extra_position")
                : playbackPosition;

        playbackSpeed = bundle != null
                ? bundle.getFloat("extra_speed")
                : playbackSpeed;

        VideoPlayerBinding videoPlayerBinding = binding;
        PlayerView playerView = (PlayerView) videoPlayerBinding.videoView;

        // Without a bundle the view keeps its own resize mode, so setting it back is a no-op.
        int requested = bundle != null
                ? bundle.getInt("extra_player_size")
                : ((PlayerView) videoPlayerBinding.videoView).getResizeMode();

        playerView.setResizeMode(requested);

        locked = bundle != null
                ? bundle.getBoolean("extra_locked", false)
                : locked;

        // A restored cachedPath takes precedence. Otherwise the Uri goes, with a ResultCallback
        // that holds the bundle, to a PopulateTask run on the UI thread. If both are null, nothing
        // is shown.
        if (cachedPath != null) {
            mediaUri = Uri.fromFile(new File(cachedPath));
            showMediaView();
        } else if (mediaUri != null) {
            Uri cachedUri = mediaUri;
            ResultCallback cb = new ResultCallback(this, 4, bundle);
            runOnUiThread(new PopulateTask(14, this, cachedUri, cb));
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        a_2.k(outState, "outState");
        super.onSaveInstanceState(outState);

        outState.putBoolean("extra_play_when_ready", playWhenReady);
        outState.putString("cachedPathKey", cachedPath);
        // With no player, position 0 and speed 1.0f are saved.
        long position = (player != null) ? player.getCurrentPosition() : 0L;
        outState.putLong("extra_position", position);
        PlaybackParameters params = (player != null) ? player.getPlaybackParameters() : null;
        float speed = (params != null)
                ? params.speed
                : 1.0f;
        outState.putFloat("extra_speed", speed);
        outState.putInt("extra_player_size", ((PlayerView) binding.videoView).getResizeMode());
        // The lock state is read from the live controller rather than from the locked field, and
        // it is false when no controller exists.
        outState.putBoolean("extra_locked",
                mediaController != null && mediaController.locked);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        a_2.k(outState, "outState");
        a_2.k(outPersistentState, "outPersistentState");
        // Activity's two-argument version also calls the one-argument override, which writes
        // "extra_play_when_ready" as well. The puts below then write the other keys again from the
        // same sources.
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString("cachedPathKey", cachedPath);

        long position = (player != null) ? player.getCurrentPosition() : 0L;
        outState.putLong("extra_position", position);

        PlaybackParameters params = (player != null) ? player.getPlaybackParameters() : null;
        float speed = (params != null)
                ? params.speed
                : 1.0f;
        outState.putFloat("extra_speed", speed);

        outState.putInt("extra_player_size", ((PlayerView) binding.videoView).getResizeMode());

        boolean locked = mediaController != null && mediaController.locked;
        outState.putBoolean("extra_locked", locked);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        a_2.k(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Priority: a non-empty filePath, then mediaUri, then null. For example, filePath "" with a
     * content Uri in mediaUri builds the item from that Uri, and null leads initializePlayer to
     * show a toast and finish.
     */
    public MediaItem buildMediaItem() {
        if (filePath == null || filePath.length() == 0) {
            if (mediaUri != null) {
                MediaItem.Builder builder = new MediaItem.Builder();
                builder.setUri(mediaUri);
                return builder.build();
            }
            return null;
        }
        return MediaItem.fromUri(filePath);
    }

    public void initializePlayer() {
        MediaItem mediaItem = buildMediaItem();
        if (mediaItem != null) {
            if (player == null) {
                ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
                // Seek back and seek forward both move 5000 ms.
                builder.setSeekBackIncrementMs(5000L);
                builder.setSeekForwardIncrementMs(5000L);
                final ExoPlayer engine = builder.build();

                PlayerView playerView1 = (PlayerView) binding.videoView;
                playerView1.setPlayer(engine);
                TrackSelectionParameters trackParams = engine.getTrackSelectionParameters();
                TrackSelectionParameters.Builder trackParamsBuilder = trackParams.buildUpon();
                // Caps selected video tracks at standard definition.
                trackParamsBuilder.setMaxVideoSizeSd();
                engine.setTrackSelectionParameters(trackParamsBuilder.build());
                // Mode 1 is Player.REPEAT_MODE_ONE, so the single item loops.
                engine.setRepeatMode(1);

                Object prepareResult;
                try {
                    engine.setMediaItem(mediaItem, playbackPosition);
                    prepareResult = kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    prepareResult = f_2.m(th);
                }

                // Fall back to setting the media source list directly
                if (dd.f_2.a(prepareResult) != null) {
                    ImmutableList sp = ImmutableList.of(mediaItem);
                    // resetPosition true drops the start position given above, and the seekTo at
                    // the end of this method moves back to playbackPosition.
                    engine.setMediaItems(sp, true);
                }

                // Playback starts only if playWhenReady is set and the lifecycle is at least RESUMED.
                engine.setPlayWhenReady(this.playWhenReady && getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0);

                final float speed = playbackSpeed;
                PlaybackParameters params = engine.getPlaybackParameters();
                // Only the speed changes while the current pitch is kept, so a restored 1.5f plays
                // at 1.5x.
                engine.setPlaybackParameters(new PlaybackParameters(speed, params.pitch));
                engine.prepare();

                // Assigned only after prepare, so player stays null if any earlier call throws.
                player = engine;
            }

            // Runs on every call, even when a player already existed, so mediaController is
            // replaced by a fresh PlayerControls each time.
            PlayerConfig playerConfig = new PlayerConfig(this);
            playerConfig.player = player;
            playerConfig.listener = this;

            Intent intent = getIntent();

            // The intent type is checked against "audio" through h_2.K. The controller is switched
            // off, and the screen is not kept on.
            boolean audioOnly = (intent != null ? intent.getType() : null) != null && h_2.K(intent.getType(), "audio", false);
            playerConfig.audioOnly = audioOnly;
            playerConfig.useController = false;
            playerConfig.keepScreenOn = false;

            PlayerView playerView = (PlayerView) binding.videoView;
            a_2.j(playerView, "videoView");
            PlayerControls mediaController = new PlayerControls(
                    playerConfig.context,
                    playerConfig,
                    playerView
            );
            this.mediaController = mediaController;
            mediaController.setLocked(locked);

            ExoPlayer player = this.player;
            if (player != null) {
                // Applied after the controls are set up, so the position holds even when
                // setMediaItems reset it.
                player.seekTo(playbackPosition);
            }
        } else {
            try {
                Toast.makeText(this, getString(statussaver.statusdownloader.videodownloader.R.string.corrupt_video_error), Toast.LENGTH_SHORT).show();
            } catch (Throwable th) {
                f_2.m(th);
            }
            // Runs whether or not the toast could be shown, so a missing media item always closes
            // the screen.
            finish();
        }
    }

    public void showMediaView() {
        Intent intent = getIntent();
        boolean result = false;
        // The intent type is checked against "image" through h_2.K. Without an intent or a type,
        // the video path is taken.
        if (((intent != null ? intent.getType() : null) != null) && (h_2.K(intent.getType(), "image", false))) {
            result = Boolean.TRUE;
        }
        boolean isImage = result;
        if (isImage) {
            ((PhotoView) binding.imageViewerImageView).setVisibility(View.VISIBLE);
            ((PlayerView) binding.videoView).setVisibility(View.GONE);
            ((PhotoView) binding.imageViewerImageView).setImageURI(mediaUri);
        } else {
            ((PhotoView) binding.imageViewerImageView).setVisibility(View.GONE);
            VideoPlayerBinding videoPlayerBinding = binding;
            ((PlayerView) videoPlayerBinding.videoView).setVisibility(View.VISIBLE);
            initializePlayer();
            // The callback is tied to this activity's lifecycle, so it is removed when the
            // activity is destroyed. Image mode registers no back callback.
            getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
        }
    }
}
