/*
 * Handles one button on the art result screen, chosen by action: 0 steps to the next result page,
 * and any other value starts a share/download of the current image. Both paths read and write
 * state on the ArtResultFragment (currentPosition, loading, pendingItems) rather than holding
 * their own. Downloads run through MainActivity.downloadAndShareFile, whose completion callback
 * clears loading and the pending entry. When storage permission is missing on older Android
 * versions, a permission dialog is shown instead.
 */
package app.ui.handlers

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.HistoryDeleteDialogBinding
import app.ui.adapter.ClickHandler
import app.ui.adapter.MultiClickListener2
import art.ArtImage
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.ArtResultFragment

class ArtResultClickListener2(private val action : Int, private val fragment : ArtResultFragment) : View.OnClickListener {

    /** The argument order ArtResultFragment passes (it names this class ArtResultButtonListener). */
    constructor(fragment: ArtResultFragment, action: Int) : this(action, fragment)

    override fun onClick(it: View?) {
        when (action) {
            // Advances only when not already on the last page. With 3 results and currentPosition
            // 1 it moves to 2; at 2 it does nothing. The pre-increment updates the fragment's
            // field before showPage reads it.
            0 -> {
                    try {
                        if (fragment.currentPosition < fragment.resultItems.size - 1) {
                            fragment.showPage(++fragment.currentPosition)
                            // Keeps the ViewPager in step with the page just shown.
                            fragment.binding.viewPager.currentItem = fragment.currentPosition
                        }
                    } catch (e: Exception) {
                    }
            }

            // Share or download button clicked

            else -> {
                // Above Android 10 (API 29) the permission check is skipped; on 10 and below
                // READ_EXTERNAL_STORAGE must already be granted.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(fragment.requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // loading blocks a second download while one is running; only the completion
                    // callback below resets it.
                    if (!fragment.loading) {
                        // Captured because currentPosition can change before the download
                        // finishes, for example through action 0. The callback must remove the
                        // same index that was added here.
                        val downloadPosition = fragment.currentPosition

                        // Marks the current page as pending while its download is running.
                        fragment.pendingItems.value.add(fragment.currentPosition)
                        fragment.loading = true
                        fragment.showSnackbar(fragment.getString(R.string.downloading))

                        (fragment.requireActivity() as MainActivity).downloadAndShareFile(
                            position = fragment.currentPosition,
                            prompt = fragment.prompt,
                            url = if (fragment.showAds) (fragment.resultItems[fragment.currentPosition] as ArtImage).hdUrl else (fragment.resultItems[fragment.currentPosition] as ArtImage).url,
                            {
                                // The position is the one read when the download began.
                                fragment.loading = false
                                fragment.pendingItems.value.remove(downloadPosition)
                            }
                        )

                    }
                } else {
                    val title = fragment.getString(R.string.allow_permission)
                    val desc =
                        fragment.getString(R.string.we_need_this_permission_to_download_images)
                    // Reuses the history delete dialog layout: the delete button is relabelled
                    // Allow and tinted with buttonColor, and the two buttons get
                    // MultiClickListener2 and ClickHandler.
                    val dialogBinding = HistoryDeleteDialogBinding.inflate(fragment.layoutInflater)
                    val popUpBinding = dialogBinding
                    val dialog =
                        AlertDialog.Builder(fragment.requireContext()).setView(dialogBinding.root)
                            .create()
                    // A transparent window background lets only the inflated layout's own shape
                    // show.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The dialog cannot be dismissed with the back button or by touching outside
                    // it.
                    dialog.setCancelable(false)
                    dialog.show()
                    popUpBinding.titleText.text = title
                    popUpBinding.descText.text = desc

                    val colorStateList =
                        ContextCompat.getColorStateList(fragment.requireContext(), R.color.buttonColor)
                    val allow = popUpBinding.deleteButton
                    allow.backgroundTintList = colorStateList
                    allow.text = fragment.getString(R.string.allow)

                    allow.setOnClickListener(MultiClickListener2(6, dialog , fragment))
                    popUpBinding.cancelButton.setOnClickListener (
                        ClickHandler(5, dialog,fragment)
                    )
                }
            }
        }}



}
