/*
 * Routes a click to one of three actions chosen by the integer given at construction. A value of 0
 * copies the fragment's prompt text to the clipboard and shows a toast. A value of 1 opens the
 * info popup for the steps option. Any other value highlights option 3 and sets the art request's
 * ratio to "post".
 */
package app.ui.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.ui.ArtResultFragment

class ActionClickListener(
    private val fragment: AiArtFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Copy
                val context = fragment.requireContext()
                val text = fragment.binding.promptEt.text.toString()
                // Any exception from the clipboard service or the toast is only printed, so a
                // failed copy shows no message to the user.
                try {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("ASKI Text", text)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        context,
                        context.getString(R.string.text_copied),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Info
                fragment.showInfoPopup(2, fragment.advanceSheetBinding.stepsInfo)
            }
            else -> {
                // Post
                fragment.highlightAdvanceOption(3)
                ArtResultFragment.artBody.img_ratio = "post"
            }
        }
    }
}
