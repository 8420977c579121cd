/*
 * Animator listener that, on each frame, overwrites one entry of a ZoomableView's 3x3 image matrix
 * with the animated value and keeps the other eight as they are at that moment.
 */
package app.chat;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.example.funsolchatgpt.classes.ZoomableView;

public final class SingleComponentZoomListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final float[] values;
    public final ZoomableView view;
    public final Matrix workMatrix;

    public SingleComponentZoomListener(final ZoomableView view, final int index) {
        this.view = view;
        this.index = index;
        values = new float[9];
        workMatrix = new Matrix();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Matrix workMatrix = this.workMatrix;
        ZoomableView view = this.view;
        // Starts from the view's current matrix on every frame, so other changes made to it
        // meanwhile are kept.
        workMatrix.set(view.getImageMatrix());
        float[] values = this.values;
        workMatrix.getValues(values);
        float value = (float) valueAnimator.getAnimatedValue();
        // index addresses the nine-value row-major array from Matrix.getValues (0 is scale X, 2 is
        // translate X); an index outside 0..8 throws, and the animated value must be a Float.
        values[index] = value;
        workMatrix.setValues(values);
        view.setImageMatrix(workMatrix);
    }
}
