/*
 * Animator listener that, on each frame, sets a ZoomableView's image matrix to targetMatrix plus a
 * fraction of the given translate and scale deltas, where the fraction is the animated value.
 */
package app.chat;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.example.funsolchatgpt.classes.ZoomableView;

public final class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final float scaleY;
    public final float translateY;
    public final float[] values;
    public final ZoomableView view;
    public final Matrix workMatrix;
    public final float translateX;
    public final float scaleX;
    public final Matrix targetMatrix;

    public ZoomAnimationListener(ZoomableView view, final Matrix targetMatrix, final float translateX, final float translateY, final float scaleX, final float scaleY) {
        this.targetMatrix = targetMatrix;
        this.translateX = translateX;
        this.translateY = translateY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;

        this.view = view;
        // This copy is overwritten by targetMatrix on the first update, so its starting content
        // does not matter.
        workMatrix = new Matrix(view.getImageMatrix());
        values = new float[9];
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();

        Matrix matrix = workMatrix;
        // Each frame restarts from targetMatrix, not from the previous frame: with translateX 100
        // and progress 0.25, X translation is the target's plus 25.
        matrix.set(targetMatrix);

        float[] f = values;
        matrix.getValues(f);

        float f1 = f[2];
        f[2] = f1 + translateX * progress;

        float f2 = f[5];
        f[5] = f2 + translateY * progress;

        float f3 = f[0];
        // Scale deltas are added, not multiplied: a target scale of 1 with scaleX 0.5 at progress
        // 1 gives 1.5. Skew entries keep targetMatrix's values.
        f[0] = f3 + scaleX * progress;

        float f4 = f[4];
        f[4] = f4 + scaleY * progress;

        matrix.setValues(f);
        view.setImageMatrix(matrix);
    }
}
