/*
 * ViewPager2 page transformer that hides pages more than one position from centre, and shrinks,
 * fades and shifts the pages between.
 */
package app.chat;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ZoomPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (f < -1.0f) {
            view.setAlpha(0.0f);
        } else if (f <= 1.0f) {
            float flStep = 0.85f;
            // Scale never drops below 0.85: position 0.1 gives 0.9, and positions 0.15 through 1
            // give 0.85.
            float scaleFactor = Math.max(flStep, 1.0f - Math.abs(f));
            float f2 = height * (1.0f - scaleFactor) / 2.0f;
            float f3 = width * (1.0f - scaleFactor) / 2.0f;
            if (f < 0.0f) {
                view.setTranslationX((f3 - (f2 / 2.0f)));
            } else {
                view.setTranslationX(((f2 / 2.0f) + (-f3)));
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Alpha maps scale 0.85..1 onto 0.5..1: scale 0.9 gives (0.05/0.15)*0.5+0.5, about
            // 0.67.
            view.setAlpha(((scaleFactor - flStep) / (1.0f - flStep)) * 0.5f + 0.5f);
        } else {
            view.setAlpha(0.0f);
        }
    }
}
