/*
 * Turns raw touch events into drags and flings for a ZoomableImageView, with pinch zoom delegated
 * to a ScaleGestureDetector whose listener calls the shared ZoomController. Each event runs
 * through onTouchEvent, which follows one active pointer by id and starts a drag once movement
 * passes the touch slop. While no pinch is running, the drag translates the support matrix and
 * decides whether the parent may intercept. On release, a fast enough drag hands an OverScroller
 * fling to a FlingRunnable posted on the view. pointerIndex is refreshed at the end of every event
 * and read by the next one.
 */
package app.gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import fling.FlingRunnable;

public final class GestureHandler {

    /**
     * Both thresholds come from ViewConfiguration, so they are scaled for the display's density.
     */
    public final float minFlingVelocity;
    public final float touchSlop;
    public final ScaleGestureDetector scaleDetector;
    public final ZoomController zoomController;
    /**
     * pointerId is -1 when no pointer is followed; pointerIndex is the followed pointer's index as
     * of the end of the previous event.
     */
    public int pointerId = -1, pointerIndex = 0;
    public float lastX, lastY;
    public boolean dragging;
    public VelocityTracker velocityTracker;

    public GestureHandler(final Context context, final ZoomController zoomController) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();

        this.zoomController = zoomController;
        final ScaleListener listener = new ScaleListener(this);
        scaleDetector = new ScaleGestureDetector(context, listener);
    }

    public void onTouchEvent(final MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Follows the first pointer and starts a fresh VelocityTracker for this gesture;
                // the coordinates use the index saved from the previous event and fall back to
                // getX() and getY() if that read throws.
                pointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                try {
                    lastX = event.getX(pointerIndex);
                } catch (final Exception e) {
                    lastX = event.getX();
                }
                try {
                    lastY = event.getY(pointerIndex);
                } catch (final Exception e) {
                    lastY = event.getY();
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float x, y;
                try {
                    x = event.getX(pointerIndex);
                } catch (final Exception e) {
                    x = event.getX();
                }
                try {
                    y = event.getY(pointerIndex);
                } catch (final Exception e) {
                    y = event.getY();
                }
                final float dx = x - lastX;
                final float dy = y - lastY;

                if (!dragging) {
                    // lastX and lastY do not move until dragging starts, so the slop is measured
                    // from the down point; example: touchSlop 24 and moves of 10 and 10 give about
                    // 14.1, not yet a drag.
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (dragging) {
                    final ZoomableImageView target = zoomController.target;
                    // No panning while a pinch is in progress, yet lastX, lastY and the velocity
                    // still follow the finger.
                    if (!target.gestureHandler.scaleDetector.isInProgress()) {
                        target.supportMatrix.postTranslate(dx, dy);
                        target.applyMatrix();
                        final ViewParent parent = target.imageView.getParent();
                        // If edge hand-over is off, a pinch is running or blockParentIntercept is
                        // set, the parent is told not to intercept; otherwise it is released only
                        // for the listed edge and direction pairs and left as it was in every
                        // other case.
                        if (target.allowParentInterceptOnEdge && !target.gestureHandler.scaleDetector.isInProgress() && !target.blockParentIntercept) {
                            final int horizontalEdge = target.horizontalScrollEdge;
                            final int verticalEdge = target.verticalScrollEdge;
                            // Let the parent take over when dragging against an edge the image already touches
                            if (horizontalEdge == 2 || (horizontalEdge == 0 && dx >= 1f) || (horizontalEdge == 1 && dx <= -1f)
                                    || (verticalEdge == 0 && dy >= 1f) || (verticalEdge == 1 && dy <= -1f)) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    lastX = x;
                    lastY = y;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                pointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                pointerId = -1;
                if (dragging && velocityTracker != null) {
                    try {
                        lastX = event.getX(pointerIndex);
                    } catch (final Exception e) {
                        lastX = event.getX();
                    }
                    try {
                        lastY = event.getY(pointerIndex);
                    } catch (final Exception e) {
                        lastY = event.getY();
                    }
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000);
                    final float velocityX = velocityTracker.getXVelocity();
                    final float velocityY = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(velocityX), Math.abs(velocityY)) >= minFlingVelocity) {
                        final ZoomableImageView target = zoomController.target;
                        final FlingRunnable flingRunnable = new FlingRunnable(target, target.imageView.getContext());
                        target.flingRunnable = flingRunnable;
                        final View view = target.imageView;
                        final int viewWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                        final int viewHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
                        // Velocities are negated because the scroller works in scroll offsets,
                        // which are the negation of the image's left and top.
                        final int flingVelocityX = (int) -velocityX;
                        final int flingVelocityY = (int) -velocityY;
                        final RectF rect = target.getDisplayRect();
                        if (rect != null) {
                            // Example: a 2000 px wide image in a 1000 px view with left at -300
                            // starts at 300 with range 0 to 1000; an image no wider than the view
                            // pins the range to its start.
                            final int startX = Math.round(-rect.left);
                            final int minX, maxX;
                            if (viewWidth < rect.width()) {
                                minX = 0;
                                maxX = Math.round(rect.width() - viewWidth);
                            } else {
                                minX = startX;
                                maxX = startX;
                            }
                            final int startY = Math.round(-rect.top);
                            final int minY, maxY;
                            if (viewHeight < rect.height()) {
                                minY = 0;
                                maxY = Math.round(rect.height() - viewHeight);
                            } else {
                                minY = startY;
                                maxY = startY;
                            }
                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;
                            // Only fling when the image is larger than the view in some direction
                            if (startX != maxX || startY != maxY) {
                                ((OverScroller) flingRunnable.scroller).fling(startX, startY, flingVelocityX, flingVelocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // The runnable is posted whenever the velocity passes the threshold,
                        // including when the rect is null or no fling was started.
                        view.post(target.flingRunnable);
                    }
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Index of the pointer that left, taken from the action bits.
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerID = event.getPointerId(pointerIndex);
                if (pointerID == pointerId) {
                    // Only the first two pointers are considered for the replacement, and lastX
                    // and lastY are re-based on it so the next move does not jump.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    pointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }
        // findPointerIndex returns -1 when the id is not in this event; the next event's indexed
        // reads are wrapped so that a failing read falls back to the primary pointer.
        this.pointerIndex = event.findPointerIndex(pointerId != -1 ? pointerId : 0);
    }

}
