package effects;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the press-animation click wrapper (no served package has one), the one class behind the
 * app's effects.PressEffect, app.ui.anim.PressAnimation, anim.PressAnimator, util.ViewClickHelper,
 * util.ClickBinder and app.util.Utility.expandTouchArea: a click listener on the view plus a small
 * press scale. While the view is pressed it is scaled to {@link #scale}; a click goes to the listener
 * set under any of the names the callers use. The factories and the scale keep the callers' spellings.
 */
public class PressEffect implements View.OnClickListener, View.OnTouchListener {
    /** The view's scale while pressed (callers also set it as pressScale or scrollThreshold). */
    public float scale = 0.95f;

    private final View view;
    private View.OnClickListener clickListener;

    @SuppressLint("ClickableViewAccessibility")
    private PressEffect(View view) {
        this.view = view;
        view.setOnTouchListener(this);
        view.setOnClickListener(this);
    }

    // Wrapping a view (callers: of, attach, attachTo, wrap, expandTouchArea).

    public static PressEffect of(View view) {
        return new PressEffect(view);
    }

    public static PressEffect attach(View view) {
        return new PressEffect(view);
    }

    public static PressEffect attachTo(View view) {
        return new PressEffect(view);
    }

    public static PressEffect wrap(View view) {
        return new PressEffect(view);
    }

    public static PressEffect expandTouchArea(View view) {
        return new PressEffect(view);
    }

    // The click (callers: setClickListener, setOnClickListener, setListener, setAction, setOnClick).

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setAction(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnClick(Function0<Unit> action) {
        this.clickListener = clicked -> action.invoke();
    }

    public float getPressScale() {
        return scale;
    }

    public void setPressScale(float pressScale) {
        this.scale = pressScale;
    }

    public float getScrollThreshold() {
        return scale;
    }

    public void setScrollThreshold(float scrollThreshold) {
        this.scale = scrollThreshold;
    }

    @Override
    public void onClick(View clicked) {
        if (clickListener != null) {
            clickListener.onClick(clicked);
        }
    }

    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(scale).scaleY(scale).setDuration(100L).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
                break;
            default:
                break;
        }
        return false;
    }
}
