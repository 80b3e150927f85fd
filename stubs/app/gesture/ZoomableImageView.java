// Stand-in for PhotoView's PhotoViewAttacher (PhotoView is not served): it makes an ImageView zoom
// and pan through a matrix, using the app's gesture classes beside it (GestureHandler for drags and
// flings, ZoomController for pinches, DoubleTapListener for taps, ZoomAnimation for animated zooms).
package app.gesture;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import fling.FlingRunnable;

public final class ZoomableImageView implements View.OnTouchListener, View.OnLayoutChangeListener {
    /** Scroll edges: the image touches the left/top (0), the right/bottom (1), both (2) or neither (-1). */
    private static final int EDGE_NONE = -1;
    private static final int EDGE_START = 0;
    private static final int EDGE_END = 1;
    private static final int EDGE_BOTH = 2;

    public final ImageView imageView;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final Matrix supportMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];

    public float initialScale = 1.0f;
    public float midScale = 1.75f;
    public float maxScale = 3.0f;
    public int zoomDurationMs = 200;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public boolean allowParentInterceptOnEdge = true;
    public boolean blockParentIntercept = false;
    public int horizontalScrollEdge = EDGE_BOTH;
    public int verticalScrollEdge = EDGE_BOTH;

    public final ZoomController zoomController;
    public final GestureHandler gestureHandler;
    public final GestureDetector gestureDetector;
    public FlingRunnable flingRunnable;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;

    public ZoomableImageView(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        this.zoomController = new ZoomController(this);
        this.gestureHandler = new GestureHandler(imageView.getContext(), zoomController);
        this.gestureDetector = new GestureDetector(imageView.getContext(), new ExtendedGestureListener(this, 0));
        this.gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
    }

    /** The zoom of the support matrix (1 is the image fitted in the view). */
    public float getScale() {
        supportMatrix.getValues(matrixValues);
        return (float) Math.sqrt(Math.pow(matrixValues[Matrix.MSCALE_X], 2) + Math.pow(matrixValues[Matrix.MSKEW_Y], 2));
    }

    /** Zooms to scale around (focusX, focusY), animated or at once. */
    public void setScale(float scale, float focusX, float focusY, boolean animate) {
        // Takes any scale; PhotoView throws IllegalArgumentException when the scale lies outside
        // its minimum and maximum scales.
        if (animate) {
            imageView.post(new ZoomAnimation(this, getScale(), scale, focusX, focusY));
        } else {
            supportMatrix.setScale(scale, scale, focusX, focusY);
            applyMatrix();
        }
    }

    /** Where the image is drawn in the view, or null without a drawable. */
    public RectF getDisplayRect() {
        checkMatrixBounds();
        return getDisplayRect(getDrawMatrix());
    }

    /** Keeps the image inside its bounds and shows the current matrix. */
    public void applyMatrix() {
        if (checkMatrixBounds()) {
            imageView.setImageMatrix(getDrawMatrix());
        }
    }

    /** Fits a new drawable in the view and resets the zoom. */
    public void update() {
        // Always refits, as if zoom were on; PhotoView refits only when zoom is enabled and
        // otherwise just resets the matrix, and its onTouch also ignores events while zoom is off.
        updateBaseMatrix(imageView.getDrawable());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (flingRunnable != null) {
                    flingRunnable.scroller.forceFinished(true);
                    flingRunnable = null;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A pinch that went past the limits springs back to them.
                RectF rect = getDisplayRect();
                if (rect != null) {
                    float scale = getScale();
                    if (scale < initialScale) {
                        view.post(new ZoomAnimation(this, scale, initialScale, rect.centerX(), rect.centerY()));
                    } else if (scale > maxScale) {
                        view.post(new ZoomAnimation(this, scale, maxScale, rect.centerX(), rect.centerY()));
                    }
                }
                break;
        }
        gestureHandler.scaleDetector.onTouchEvent(event);
        gestureHandler.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix(imageView.getDrawable());
        }
    }

    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(supportMatrix);
        return drawMatrix;
    }

    private RectF getDisplayRect(Matrix matrix) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    private int viewWidth() {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private int viewHeight() {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    private void updateBaseMatrix(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        float width = viewWidth();
        float height = viewHeight();
        baseMatrix.reset();
        // Always fits the image centred, as PhotoView does only for its default FIT_CENTER;
        // PhotoView also honours the other scale types and a base rotation.
        baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        supportMatrix.reset();
        applyMatrix();
    }

    /** Centres an image smaller than the view and keeps a larger one against the view's edges. */
    private boolean checkMatrixBounds() {
        RectF rect = getDisplayRect(getDrawMatrix());
        if (rect == null) {
            return false;
        }
        float dx = 0;
        float dy = 0;
        int height = viewHeight();
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2 - rect.top;
            verticalScrollEdge = EDGE_BOTH;
        } else if (rect.top > 0) {
            dy = -rect.top;
            verticalScrollEdge = EDGE_START;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
            verticalScrollEdge = EDGE_END;
        } else {
            verticalScrollEdge = EDGE_NONE;
        }
        int width = viewWidth();
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2 - rect.left;
            horizontalScrollEdge = EDGE_BOTH;
        } else if (rect.left > 0) {
            dx = -rect.left;
            horizontalScrollEdge = EDGE_START;
        } else if (rect.right < width) {
            dx = width - rect.right;
            horizontalScrollEdge = EDGE_END;
        } else {
            horizontalScrollEdge = EDGE_NONE;
        }
        supportMatrix.postTranslate(dx, dy);
        return true;
    }
}
