/*
 * A single click listener dispatches on the integer kind. It casts target and data to whatever
 * types that branch expects, so a listener built with mismatched arguments fails with a
 * ClassCastException only when it is clicked. The branches reuse an art prompt, copy a chat reply,
 * forward gallery and page taps, toggle a stored dark-mode flag, open a caption screen, request
 * storage permissions, delete a history entry, open a web link or run a snackbar action.
 */
package app.ui.adapter

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatUtils
import app.chat.PopupHolder
import app.chat.PrefsStore
import app.chat.storage.ArtPromptEntity
import app.chat.storage.ImageEntity
import app.ui.handlers.HomeFragment
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.api.airArt.body.AiArtBody
import com.example.funsolchatgpt.db.DbViewModel
import com.example.funsolchatgpt.ui.AiTaskFragment
import com.example.funsolchatgpt.ui.ArtResultFragment
import com.example.funsolchatgpt.ui.MainFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import popup.PopupMainCallback
import model.ChatMessage
import androidx.navigation.fragment.NavHostFragment as NavigationHelper

class MultiClickListener2(
    val kind: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kind picks both the action and how target and data are read; for example, kind 2 expects
        // a GalleryAdapter and an ImageEntity, while 9 or -1 falls into the else branch.
        when (kind) {
            0 -> {
                // Reuse the selected prompt and go back
                val adapter = target as ArtHistoryAdapter
                val item = data as ArtPromptEntity
                val fragment = adapter.fragment
                val prompt = item.prompt
                // The prompt is handed back through AiArtFragment.userName, so the previous screen
                // must read it after popBackStack returns to it.
                app.ui.handlers.AiArtFragment.userName = prompt
                NavigationHelper.findNavController(fragment).popBackStack()
            }
            1 -> {
                // This branch does the same clipboard copy as CopyLongClickListener, but it runs
                // on a click instead of a long press.
                val holder = target as ChatAdapter.ReceiverViewHolder
                val message = data as ChatMessage
                val context = holder.binding.root.context
                val text = message.text.toString()
                try {
                    val systemService = context.getSystemService("clipboard") as ClipboardManager
                    systemService.setPrimaryClip(ClipData.newPlainText("ASKI Text", text))
                    Toast.makeText(context, context.getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val owner = target as GalleryAdapter
                val item = data as ImageEntity
                owner.onItemClick.invoke(item)
            }
            3 -> {
                val adapter = target as ArtResultAdapter2
                val holder = data as RecyclerView.ViewHolder
                // The position is read when the click happens, so it is the holder's current place
                // in the list, or NO_POSITION (-1) if the item is being removed.
                val adapterPosition = holder.adapterPosition
                adapter.fragment.showPage(adapterPosition)
                // This redraws every bound item, not only the one that was tapped.
                adapter.notifyDataSetChanged()
            }
            4 -> {
                // Toggle dark mode and close the popup
                val prefs = target as PrefsStore
                val popupMainInterface = data as PopupMainCallback
                // The flag defaults to false, so a first click with no saved value turns dark mode
                // on. The callback is told before the preference is written.
                if (prefs.prefs.getBoolean("isDark", false)) {
                    popupMainInterface.setDarkMode(false)
                    prefs.writeBoolean("isDark", false)
                } else {
                    popupMainInterface.setDarkMode(true)
                    prefs.writeBoolean("isDark", true)
                }
                // The popup is shared through PopupHolder and may be null; the mode is still
                // toggled, and only the dismiss is skipped.
                val popupWindow = PopupHolder.popupWindow
                if (popupWindow != null) {
                    popupWindow.dismiss()
                }
            }
            5 -> {
                val fragment = target as AiTaskFragment
                val bundle = data as Bundle
                val activity = fragment.activity
                // The event is logged only while the fragment is attached, and the cast requires
                // that activity to be MainActivity.
                if (activity != null) {
                    (activity as MainActivity).logLocalizedEvent("ai_task_twitter_click")
                }
                bundle.putString("platform", "Twitter")
                fragment.navigateToFragment(R.id.addCaption, R.id.action_mainFragment_to_addCaption, bundle)
            }
            6 -> {
                // Ask for storage permissions after closing the dialog
                val dialog = target as AlertDialog
                val fragment = data as ArtResultFragment
                val artBody: AiArtBody = ArtResultFragment.artBody
                // The dialog closes first, then read and write storage permissions are requested
                // together, and the fragment's launcher callback receives the result.
                dialog.dismiss()
                val permissions = arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                fragment.permissionLauncher.launch(permissions)
            }
            7 -> {
                val homeFragment = target as HomeFragment
                val id = data as String
                val dialog = homeFragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                // Clearing the reference means a later click finds null and skips the dismiss. The
                // history entry with this id is then deleted through the view model.
                homeFragment.dialog = null
                homeFragment.viewModel.deleteHistory(id)
            }
            8 -> {
                val rateUsDialog = target as BottomSheetDialog
                val fragment = data as MainFragment
                rateUsDialog.dismiss()
                val context = fragment.requireContext()
                // requireContext throws if the fragment is no longer attached, which happens after
                // the sheet has already been dismissed.
                MainFragment.openWebLink(context)
            }
            else -> {
                val bar: BaseTransientBottomBar<*> = target as Snackbar
                val listener = data as View.OnClickListener
                // The wrapped action runs with the clicked view before the snackbar is dismissed,
                // so if it throws, the snackbar stays on screen.
                listener.onClick(view)
                bar.dismiss()
            }
        }
    }
}
