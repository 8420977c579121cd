/*
 * Chat history screen: it collects the shared view model's message list into a HistoryAdapter,
 * switching between the list and an empty-state view, and offers a delete dialog for each chat.
 * Deleting removes the chat and its history row, closes the dialog, then after a short pause takes
 * the same path as the back button. The back icon and the system back share one
 * HistoryBackCallback, which is created along with the view.
 */
package com.example.funsolchatgpt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FramedRecyclerBinding
import app.databinding.HistoryDeleteDialogBinding
import app.ui.adapter.HistoryAdapter
import app.ui.handlers.HistoryBackCallback
import app.ui.handlers.HistoryFragmentBase
import app.ui.handlers.initEventRoutine
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.db.DbViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryFragment : HistoryFragmentBase() {

    lateinit var binding: FramedRecyclerBinding
    @JvmField
    var historyAdapter: HistoryAdapter? = null
    /**
     * The view model is scoped to the activity, so every fragment of that activity that asks for
     * DbViewModel gets this same instance and its data.
     */
    val viewModel: DbViewModel by activityViewModels()
    @JvmField
    var deleteDialog: AlertDialog? = null
    lateinit var onBackPressedCallback: HistoryBackCallback

     /**
      * A new layout and dialog on every call (a shown AlertDialog keeps its first view), so the
      * buttons always act on the id passed here.
      */
     fun historyDeleteDialog(id: String) {
        val dialogLayout = HistoryDeleteDialogBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)

        builder.setCancelable(false)
        deleteDialog = builder.create()
        deleteDialog?.apply {
            setView(dialogLayout.root)
            show()
        }
        dialogLayout.deleteButton.setOnClickListener {
            // deleteChat runs in a coroutine on this fragment's scope, so it may still be running
            // when deleteHistory and the dismiss below happen.
            lifecycleScope.launch { viewModel.deleteChat(id) }
            // The history row goes too, or the emptied chat would stay listed.
            viewModel.deleteHistory(id)
            deleteDialog?.dismiss()
            // Give the dialog time to close before leaving the screen
            lifecycleScope.launch {
                delay(300)
                // This is launched in the fragment's lifecycleScope, so if the fragment is
                // destroyed within the 300 ms, the back step is cancelled.
                onBackPressedCallback.handleOnBackPressed()
            }
        }
        dialogLayout.cancelButton.setOnClickListener {
            deleteDialog?.dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.run {
            (this as MainActivity).logEvent("history_fragment")
            logLocalizedEvent("history_onCreate")
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Initialize the binding object
        binding = FramedRecyclerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the dialog's window from outliving the screen, and clearing the
        // field makes the next historyDeleteDialog call build a fresh dialog.
        deleteDialog?.dismiss()
        deleteDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        historyAdapter = HistoryAdapter(this, true).also {
            binding.recyclerViewHistory.adapter = it
        }

        // The list is collected on IO for as long as the view exists. Each emitted list goes to
        // the adapter's differ and to the visibility switch on the main thread, since views may
        // only be touched there. An empty list hides the recycler and shows noHistory, and any
        // other list does the reverse.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.allMessages.collect { messageList ->
                withContext(Dispatchers.Main) {
                    historyAdapter?.differ?.submitList(messageList)
                    if (messageList.isEmpty()) {
                        binding.recyclerViewHistory.visibility = View.GONE
                        binding.noHistory.visibility = View.VISIBLE
                    } else {
                        binding.recyclerViewHistory.visibility = View.VISIBLE
                        binding.noHistory.visibility = View.GONE
                    }
                }
            }
        }
        // The list again through initEventRoutine, which also shows the native ad slot.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { initEventRoutine(this@HistoryFragment) }

        // The lambda reads onBackPressedCallback at click time, so assigning it two lines later is
        // enough, because a click can only arrive after onViewCreated has returned.
        binding.ivBackHistory.setOnClickListener { onBackPressedCallback.handleOnBackPressed() }

        onBackPressedCallback = HistoryBackCallback(this)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }


}
