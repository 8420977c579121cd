package handlers

import android.view.View

/**
 * The okay action of ArtResultFragment's snackbar. It does nothing itself: the listener that wraps
 * it (MultiClickListener2, kind 9) dismisses the snackbar after calling it.
 */
class SnackbarActionListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
