package dialogs

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog

/**
 * The app's loading dialog, shown while an interstitial or rewarded ad loads. The ad callbacks
 * dismiss progressDialog when the load ends.
 */
object ProgressDialogHolder {

    @JvmField
    var progressDialog: Dialog? = null

    @JvmStatic
    fun show(activity: Activity, message: String) {
        val dialog = ProgressDialog(activity)
        dialog.setMessage(message)
        // Only the ad result closes it.
        dialog.setCancelable(false)
        progressDialog = dialog
        dialog.show()
    }

    @JvmStatic
    fun dismiss() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
