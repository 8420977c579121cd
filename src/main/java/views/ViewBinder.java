package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup the bindings and screens call, id first (also imported from viewbinding, j2 and
 * app.binding, and as ViewLookup). Each name hands on to ViewBindings.findChildViewById.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
