package com.example.funsolchatgpt.classes;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.chat.SingleComponentZoomListener;
import app.chat.ZoomAnimationListener;

/**
 * The View Image screen's image (fragment_view_image's img, ZoomImageBinding.zoomView): the picture
 * fitted into the view, zoomed by a pinch (between the fitted size and {@link #MAX_ZOOM} times it),
 * moved by a drag while zoomed, and a double tap zooms in to {@link #DOUBLE_TAP_ZOOM} at the tap or
 * back to the fitted picture. The zoom animations (app.chat.ZoomAnimationListener,
 * SingleComponentZoomListener) move its image matrix.
 */
public class ZoomableView extends ImageView {
    public static final float MAX_ZOOM = 5f;
    public static final float DOUBLE_TAP_ZOOM = 2.5f;
    private static final long ANIMATION_MS = 250L;

    private final Matrix fitMatrix = new Matrix();
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private ValueAnimator animator;

    public ZoomableView(Context context) {
        super(context);
        setUp(context);
    }

    public ZoomableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public ZoomableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context);
    }

    private void setUp(Context context) {
        // The image matrix is this view's own, whatever scale type the layout names.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!isZoomed()) {
                    return false;
                }
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(keepInside(matrix));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (isZoomed()) {
                    animateTo(new Matrix(fitMatrix));
                } else {
                    Matrix target = new Matrix(fitMatrix);
                    target.postScale(DOUBLE_TAP_ZOOM, DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                    animateTo(keepInside(target));
                }
                return true;
            }
        });
    }

    /** The zoom against the fitted picture: 1 when fitted. */
    public float getZoom() {
        float fitted = scaleOf(fitMatrix);
        return fitted == 0f ? 1f : scaleOf(getImageMatrix()) / fitted;
    }

    public boolean isZoomed() {
        return getZoom() > 1.01f;
    }

    /** Scales the picture by factor around (focusX, focusY), within the fitted size and MAX_ZOOM. */
    public void zoomBy(float factor, float focusX, float focusY) {
        float zoom = getZoom();
        float next = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        if (zoom == 0f || next == zoom) {
            return;
        }
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postScale(next / zoom, next / zoom, focusX, focusY);
        setImageMatrix(keepInside(matrix));
    }

    /** Back to the fitted picture at once. */
    public void resetZoom() {
        if (animator != null) {
            animator.cancel();
        }
        setImageMatrix(new Matrix(fitMatrix));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settleEdges();
        }
        // While zoomed the parent must not take the drag.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(isZoomed());
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor sets the layout's src before this class's fields exist.
        if (fitMatrix != null) {
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** The fitted (centred, whole picture shown) matrix for the current drawable and size. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        fitMatrix.reset();
        if (drawable != null && width > 0 && height > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            fitMatrix.setRectToRect(
                    new RectF(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0f, 0f, width, height),
                    Matrix.ScaleToFit.CENTER);
        }
        if (animator != null) {
            animator.cancel();
        }
        setImageMatrix(new Matrix(fitMatrix));
    }

    private float scaleOf(Matrix matrix) {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** The picture's bounds on screen under matrix, or null without a drawable. */
    private RectF boundsOf(Matrix matrix) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** The shift that keeps the picture on screen: centred where smaller than the view, edge to edge otherwise. */
    private float shiftFor(float start, float end, float size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0f) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0f;
    }

    private Matrix keepInside(Matrix matrix) {
        RectF bounds = boundsOf(matrix);
        if (bounds != null) {
            matrix.postTranslate(shiftFor(bounds.left, bounds.right, getWidth() - getPaddingLeft() - getPaddingRight()),
                    shiftFor(bounds.top, bounds.bottom, getHeight() - getPaddingTop() - getPaddingBottom()));
        }
        return matrix;
    }

    /** After a gesture, slides a picture that left its edges back into place (one matrix entry each). */
    private void settleEdges() {
        Matrix matrix = new Matrix(getImageMatrix());
        RectF bounds = boundsOf(matrix);
        if (bounds == null) {
            return;
        }
        matrix.getValues(values);
        float dx = shiftFor(bounds.left, bounds.right, getWidth() - getPaddingLeft() - getPaddingRight());
        float dy = shiftFor(bounds.top, bounds.bottom, getHeight() - getPaddingTop() - getPaddingBottom());
        if (dx != 0f) {
            ValueAnimator slide = ValueAnimator.ofFloat(values[Matrix.MTRANS_X], values[Matrix.MTRANS_X] + dx);
            slide.addUpdateListener(new SingleComponentZoomListener(this, Matrix.MTRANS_X));
            slide.setDuration(ANIMATION_MS).start();
        }
        if (dy != 0f) {
            ValueAnimator slide = ValueAnimator.ofFloat(values[Matrix.MTRANS_Y], values[Matrix.MTRANS_Y] + dy);
            slide.addUpdateListener(new SingleComponentZoomListener(this, Matrix.MTRANS_Y));
            slide.setDuration(ANIMATION_MS).start();
        }
    }

    /** Animates the image matrix from its current values to target's. */
    private void animateTo(Matrix target) {
        if (animator != null) {
            animator.cancel();
        }
        Matrix start = new Matrix(getImageMatrix());
        float[] from = new float[9];
        float[] to = new float[9];
        start.getValues(from);
        target.getValues(to);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ZoomAnimationListener(this, start,
                to[Matrix.MTRANS_X] - from[Matrix.MTRANS_X], to[Matrix.MTRANS_Y] - from[Matrix.MTRANS_Y],
                to[Matrix.MSCALE_X] - from[Matrix.MSCALE_X], to[Matrix.MSCALE_Y] - from[Matrix.MSCALE_Y]));
        animator.setDuration(ANIMATION_MS);
        animator.start();
    }
}
