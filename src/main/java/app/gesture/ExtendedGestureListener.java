/*
 * Turns GestureDetector callbacks into behaviour chosen by a mode number given at construction. In
 * mode 0 the listener is a ZoomableImageView: long presses go to its long-click listener, flings
 * are refused, and other callbacks keep the default behaviour. In mode 1 the listener is a
 * GestureConfig whose controls are a PlayerControls. There, onDown snapshots volume and playback
 * position and single taps toggle the controller. Double taps seek by ten seconds with an
 * on-screen panel, and scrolls seek, change volume or move a slider depending on direction and
 * screen half. Any other mode keeps the default SimpleOnGestureListener behaviour.
 */
package app.gesture;

import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.google.android.material.slider.Slider;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.ui.DelayedViewUpdater;
import app.player.ui.PlayerControls;

import touch.ControlsRef;
import touch.GestureConfig;
import touch.SwipeDirection;

/**
 * A custom SimpleOnGestureListener that integrates with a [View.OnTouchListener].
 * It overrides various gesture-related methods to provide enhanced functionality.
 *
 */
public final class ExtendedGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Cast to ZoomableImageView in mode 0 and to GestureConfig in mode 1, so the object passed in
     * must match the mode or those casts throw ClassCastException.
     */
    public final View.OnTouchListener listener;
    
    public final int mode;

    public ExtendedGestureListener(final View.OnTouchListener listener, final int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public boolean onDown(final MotionEvent event) {
        switch (mode) {
            case 0: {
                return super.onDown(event);
            }
            // Mode 1 reports the down as handled even when no controls are attached.
            case 1: {
                final GestureConfig config = (GestureConfig) this.listener;
                final ControlsRef controlsRef = config.controls;
                if (controlsRef != null) {
                    final PlayerControls controls = (PlayerControls) controlsRef;
                    controls.logSingleTap("onDown", event);
                    // The stream volume at touch-down is the base that right-half vertical swipes
                    // add to, so each scroll step is measured from the start of the gesture rather
                    // than from the previous step.
                    controls.startVolume = ((AudioManager) controls.audioManager.getValue()).getStreamVolume(AudioManager.STREAM_MUSIC);
                    // While a seek is marked in progress, the saved position and the double-tap
                    // offset are left alone; otherwise the accumulated offset restarts at zero.
                    if (!controls.seeking) {
                        final ExoPlayer player = controls.player;
                        controls.positionMs = player != null ? ((ExoPlayer) player).getCurrentPosition() : 0L;
                        controls.lastSeekTimeMs = 0L;
                    }
                }
                return true;
            }
            default: {
                return super.onDown(event);
            }
        }
    }
    @Override
    public boolean onSingleTapConfirmed(final MotionEvent event) {
        switch (mode) {
            case 0: {
                return super.onSingleTapConfirmed(event);
            }
            case 1: {
                // This is used only as a flag. It is 1 only when the controller is fully visible,
                // and a null controller takes the second branch.
                int controllerVisible;
                final GestureConfig config = (GestureConfig) this.listener;
                final ControlsRef controlsRef = config.controls;
                if (controlsRef != null) {
                    final PlayerControls controls = (PlayerControls) controlsRef;
                    if (controls.debugTouchEvents) {
                        Log.d("ExtendedTouchEvents", "onSingleTap");
                    }
                    final PlayerView playerView = controls.playerView;
                    final PlayerView controller = playerView;
                    // A controller that is only partly visible counts as hidden, so it gets
                    // showController rather than hideController.
                    if ((controller != null) && controller.isControllerFullyVisible()) {
                        controllerVisible = 1;
                    } else {
                        controllerVisible = 0;
                    }
                    if (controllerVisible != 0) {
                        final PlayerView it = playerView;
                        if (it != null) {
                            it.hideController();
                        }
                    } else {
                        playerView.showController();
                    }
                }
                return true;
            }
            default: {
                return super.onSingleTapConfirmed(event);
            }
        }
    }
    @Override
    public boolean onDoubleTap(final MotionEvent event) {
        switch (mode) {
            case 0: {
                return super.onDoubleTap(event);
            }
            case 1: {
                final GestureConfig config = (GestureConfig) this.listener;
                final ControlsRef controlsRef = config.controls;
                if (controlsRef != null) {
                    final PlayerControls controls = (PlayerControls) controlsRef;
                    // A locked player still consumes the double tap but neither seeks nor shows
                    // anything.
                    if (controls.locked) {
                        return true;
                    }
                    final PlayerView playerView = controls.playerView;
                    playerView.showController();
                    // Integer half of the view width; a tap exactly on it, or anywhere left of it,
                    // counts as the left half.
                    final int halfWidth = playerView.getWidth() / 2;
                    final float xPosition = event.getX();
                    // Double tap on the right half seeks forward, on the left half backward
                    if (xPosition > halfWidth) {
                        // Each double tap adds or removes 10000 ms from the running offset;
                        // example: an offset of 10000 becomes 20000 after another right-half
                        // double tap.
                        controls.lastSeekTimeMs = controls.lastSeekTimeMs + 10000L;
                    } else {
                        controls.lastSeekTimeMs = controls.lastSeekTimeMs - 10000L;
                    }
                    final ExoPlayer player = controls.player;
                    // The target is the live playback position plus the whole accumulated offset,
                    // not only the newest ten seconds.
                    controls.updatePosition((player != null ? ((ExoPlayer) player).getCurrentPosition() : 0L) + controls.lastSeekTimeMs, 500L);
                    final boolean shouldPositionOnRight = xPosition > halfWidth;
                    // The side panels are only touched when showControlsOnTouch is set; the seek
                    // above happens regardless.
                    if (controls.showControlsOnTouch) {
                        final Handler handler = controls.mainHandler;
                        final DelayedViewUpdater runnable = controls.hideDoubleTapPanelsTask;
                        // Cancelling the pending hide task before posting it again at 500 ms
                        // restarts the countdown, so quick repeated double taps keep the panel on
                        // screen.
                        handler.removeCallbacks(runnable);

                        final View rightContainer = controls.getRightPanel().container;
                        if (rightContainer != null) {
                            com.bumptech.glide.e_2.q(rightContainer);
                        }

                        final View leftContainer = controls.getLeftPanel().container;
                        if (leftContainer != null) {
                            com.bumptech.glide.e_2.q(leftContainer);
                        }
                        // Whole seconds of the offset, truncated toward zero: 10000 ms shows 10s,
                        // -10000 ms shows -10s and -1500 ms shows -1s.
                        final int displaySeconds = (int) (controls.lastSeekTimeMs / 1000L);
                        if (shouldPositionOnRight) {
                            final TextView rightLabel = controls.getRightPanel().textView;
                            if (rightLabel != null) {
                                rightLabel.setText(displaySeconds + "s");
                            }
                            final View rightContainerVisible = controls.getRightPanel().container;
                            if (rightContainerVisible != null) {
                                rightContainerVisible.setVisibility(View.VISIBLE);
                            }
                            final ImageView rightIcon = controls.getRightPanel().background;
                            if (rightIcon != null) {
                                PlayerControls.pressFeedback(rightIcon);
                            }
                        } else {
                            final TextView leftLabel = controls.getLeftPanel().textView;
                            if (leftLabel != null) {
                                leftLabel.setText(displaySeconds + "s");
                            }
                            final View leftContainerVisible = controls.getLeftPanel().container;
                            if (leftContainerVisible != null) {
                                leftContainerVisible.setVisibility(View.VISIBLE);
                            }
                            final ImageView leftIcon = controls.getLeftPanel().background;
                            if (leftIcon != null) {
                                PlayerControls.pressFeedback(leftIcon);
                            }
                        }
                        handler.postDelayed(runnable, 500);
                    }
                    controls.logSingleTap("onDoubleTap", event);
                }
                return true;
            }
            default: {
                return super.onDoubleTap(event);
            }
        }
    }
    @Override
    public boolean onScroll(final MotionEvent event, final MotionEvent event1, final float x, final float y) {
        switch (mode) {
            case 0: {
                return super.onScroll(event, event1, x, y);
            }
            case 1: {
                // Fixed 100-pixel thresholds on each axis, compared with the total travel since
                // the down event rather than with the per-call distances x and y.
                final float sWidth = (float) 100;
                final float sHeight = (float) 100;
                final float deltaX = Math.abs(event1.getX() - event.getX());
                final float deltaY = Math.abs(event1.getY() - event.getY());
                final boolean canDiagonal;
                boolean canVertical;
                boolean canHorizontal;
                final GestureConfig config = (GestureConfig) this.listener;
                boolean b2;
                // config.direction limits which swipe kinds are accepted: NONE allows all three,
                // and each other value allows only its own kind.
                if (config.direction == SwipeDirection.DIAGONAL) {
                    b2 = true;
                } else {
                    b2 = config.direction == SwipeDirection.NONE;
                }
                SwipeDirection direction = null;
                if (b2) {
                    final boolean b3 = true;
                    canDiagonal = b3;
                } else {
                    final boolean b3 = false;
                    canDiagonal = b3;
                }
                boolean b4;
                if (config.direction == SwipeDirection.VERTICAL) {
                    b4 = true;
                } else {
                    b4 = config.direction == SwipeDirection.NONE;
                }
                if (b4) {
                    canVertical = true;
                } else {
                    canVertical = false;
                }
                boolean b5;
                if (config.direction == SwipeDirection.HORIZONTAL) {
                    b5 = true;
                } else {
                    b5 = config.direction == SwipeDirection.NONE;
                }
                if (b5) {
                    canHorizontal = true;
                } else {
                    canHorizontal = false;
                }
                // Travel past both thresholds is diagonal, past one is that axis, past neither
                // leaves direction null; example: 150 px across and 40 px down is horizontal, and
                // is dropped if only VERTICAL is allowed.
                if (deltaX > sWidth && deltaY > sHeight) {
                    direction = canDiagonal ? SwipeDirection.DIAGONAL : null;
                } else if (deltaX > sWidth) {
                    direction = canHorizontal ? SwipeDirection.HORIZONTAL : null;
                } else if (deltaY > sHeight) {
                    direction = canVertical ? SwipeDirection.VERTICAL : null;
                }
                final SwipeDirection swipeDirection = direction;
                // Moves below the thresholds, or of a kind not allowed, return false and leave
                // config.direction unchanged.
                if (swipeDirection == null) {
                    return false;
                }
                // Branches by ordinal, so which case does horizontal, vertical or diagonal
                // handling depends on the declaration order of SwipeDirection.
                switch (swipeDirection.ordinal()) {
                    case 0:
                        final ControlsRef controlsRef = config.controls;
                        if (controlsRef != null) {
                            final PlayerControls controls = (PlayerControls) controlsRef;
                            // A locked player still accepts the swipe kind, so config.direction is
                            // updated and true is returned, but nothing seeks or changes.
                            if (!controls.locked) {
                                final PlayerView playerView = controls.playerView;
                                playerView.showController();
                                controls.logScroll("onSwipeHorizontal", event, event1, x, y);
                                final ExoPlayer player = controls.player;
                                // The offset uses the total horizontal travel since down times
                                // seekMsPerPixel, added to the live position on each call.
                                // Example: 50 px with seekMsPerPixel 100 adds 5000 ms.
                                controls.updatePosition((player != null ? ((ExoPlayer) player).getCurrentPosition() : 0L) + (long) ((event1.getX() - event.getX()) * controls.seekMsPerPixel), 1500L);
                            }
                        }
                        break;
                    case 1:
                        final ControlsRef controlsRef2 = config.controls;
                        if (controlsRef2 != null) {
                            final PlayerControls controls = (PlayerControls) controlsRef2;
                            if (!controls.locked) {
                                final PlayerView playerView = controls.playerView;
                                playerView.showController();
                                final Handler handler = controls.mainHandler;
                                final DelayedViewUpdater runnable = controls.hideSliderPanelsTask;
                                // The hide task is cancelled here and posted again after the panel
                                // update, so the panels stay up while the swipe continues and go
                                // 500 ms after the last step.
                                handler.removeCallbacks(runnable);
                                final float halfWidth = playerView.getWidth() / 2;
                                // Right half adjusts the volume, left half the slider value
                                final boolean shouldPositionOnRight = event1.getX() > halfWidth;
                                final float pxPerStep = 15.0f;
                                // x and y are the per-call scroll distances, so the slider moves
                                // by the distance since the previous callback divided by 15;
                                // example: y of 30 px adds 2 to the slider value.
                                final float seekAmount = y / pxPerStep;

                                final View volumeContainer = controls.getVolumePanel().container;
                                if (volumeContainer != null) {
                                    com.bumptech.glide.e_2.q(volumeContainer);
                                }
                                final View secondaryContainer = controls.getSecondaryPanel().container;
                                if (secondaryContainer != null) {
                                    com.bumptech.glide.e_2.q(secondaryContainer);
                                }
                                if (shouldPositionOnRight) {
                                    final float totalLength = (float) playerView.getHeight();
                                    final float maxVolume = (float) 100;
                                    // Volume uses total vertical travel as a fraction of view
                                    // height, negated so an upward swipe raises it, on a 0 to 100
                                    // scale; example: height 1000, finger 250 px higher and
                                    // maxVolume 15 give distance 25, delta 3.75 and startVolume
                                    // plus 3.
                                    final float distance = ((event1.getY() - event.getY()) / totalLength) * -1 * maxVolume;
                                    final float volumeDelta = controls.maxVolume / maxVolume * distance;
                                    ((AudioManager) controls.audioManager.getValue()).setStreamVolume(AudioManager.STREAM_MUSIC,
                                            controls.startVolume + (int) volumeDelta, 0);

                                    final View volumeContainerVisible = controls.getVolumePanel().container;
                                    if (volumeContainerVisible != null) {
                                        volumeContainerVisible.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    final Slider slider = controls.getSecondaryPanel().slider;
                                    // Without a slider the base value is 0, and the new value is
                                    // not applied anywhere.
                                    final float currentValue = slider != null ? slider.getValue() : 0.0f;
                                    final float newValue = currentValue + seekAmount;

                                    final View secondaryContainerVisible = controls.getSecondaryPanel().container;
                                    if (secondaryContainerVisible != null) {
                                        secondaryContainerVisible.setVisibility(View.VISIBLE);
                                    }
                                    final Slider secondarySlider = controls.getSecondaryPanel().slider;
                                    if (secondarySlider != null) {
                                        com.bumptech.glide.e_2.C(secondarySlider, newValue);
                                    }
                                }
                                handler.postDelayed(runnable, 500);
                                controls.logScroll("onSwipeVertical", event, event1, x, y);
                            }
                        }
                        break;
                    case 2:
                        final ControlsRef controlsRef3 = config.controls;
                        if (controlsRef3 != null) {
                            final PlayerControls controls = (PlayerControls) controlsRef3;
                            // Diagonal swipes are only logged; they change no playback state.
                            if (!controls.locked) {
                                controls.logScroll("onSwipeDiagonal", event, event1, x, y);
                            }
                        }
                        break;
                }
                // The accepted kind is written back into config.direction, so later scroll
                // callbacks accept only that same kind while the value stays set.
                config.direction = swipeDirection;
                return true;
            }
            default: {
                return super.onScroll(event, event1, x, y);
            }
        }
    }
    @Override
    public boolean onFling(final MotionEvent event, final MotionEvent event1, final float x, final float y) {
        switch (mode) {
            // Mode 0 refuses flings outright, so the detector reports them as unhandled.
            case 0: {
                return false;
            }
            case 1: {
                return super.onFling(event, event1, x, y);
            }
            default: {
                return super.onFling(event, event1, x, y);
            }
        }
    }

    @Override
    public void onLongPress(final MotionEvent event) {
        switch (mode) {
            case 0: {
                // The long press goes to the view's long-click listener with the image view as
                // source, and the listener's return value is ignored.
                final  ZoomableImageView zoomableImageView = (ZoomableImageView) this.listener;
                final View.OnLongClickListener longClickListener = zoomableImageView.longClickListener;
                if (longClickListener != null) {
                    longClickListener.onLongClick(zoomableImageView.imageView);
                }
                break;
            }
            case 1: {
                super.onLongPress(event);
                break;
            }
            default: {
                super.onLongPress(event);
            }
        }
    }
}
