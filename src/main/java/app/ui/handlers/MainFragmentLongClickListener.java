/*
 * Consumes every long click by returning true and does nothing else.
 */
package app.ui.handlers;

import android.view.View;


public final class MainFragmentLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
