package app.ui.handlers

import app.ui.adapter.HistoryAdapter
import ads.AdLoadListener
import app.ads.NativeAdManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.HiltBaseFragmentWrapper
import effects.PressEffect as ClickDispatcher
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.MainFragment
import com.example.funsolchatgpt.db.DbViewModel
import app.databinding.AskIFragmentBinding
import app.databinding.HistoryDeleteDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.ChatUtils

/**
 * A fragment that keeps one inflated view for its whole life: onCreateView hands back rootView
 * when the view is recreated, and onViewCreated wires the listeners, the history row and the ad
 * callback only on the call that inflated it, while the history collection restarts with each new
 * view lifecycle.
 */
class HomeFragment : HiltBaseFragmentWrapper() {
    lateinit var binding: AskIFragmentBinding
    /**
     * Kept across view lifecycles, so it outlives onDestroyView; once it is non-null, onCreateView
     * stops inflating.
     */
    private var rootView: ScrollView? = null
    /**
     * True only after an onCreateView that inflated, false when the old view is handed back;
     * onViewCreated reads it to run its setup once per inflation.
     */
    private var inflated: Boolean = false
    lateinit var historyAdapter: HistoryAdapter
    /**
     * activityViewModels scopes this to the host activity, so fragments of the same activity share
     * one instance.
     */
    val viewModel: DbViewModel by activityViewModels()
    /**
     * The open delete dialog or null; onPause dismisses and clears it, so no dialog stays up once
     * the screen is left.
     */
    var dialog: AlertDialog? = null


    /**
     * A new layout and AlertDialog on every call (a shown AlertDialog keeps its first view), so
     * the listeners always act on this call's id.
     */
    fun showDialogForId(id: String) {
        // Inflate the dialog layout
        val dialogBinding = HistoryDeleteDialogBinding.inflate(layoutInflater)

        dialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
            .setCancelable(true)
            .create()
        // The view is set after create() and before show(), so the dialog opens showing this
        // call's layout.
        dialog?.setView(dialogBinding.root)
        dialog?.show()

        dialogBinding.cancelButton.setOnClickListener {
            dialog?.dismiss()
        }

        // The lambda captures this call's id, so deleting acts on the row that opened the dialog,
        // and the dialog closes before the view model is asked to delete.
        dialogBinding.deleteButton.setOnClickListener {
            dialog?.dismiss()
            viewModel.deleteHistory(id)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity?)?.apply {
            // A null activity makes the nullable cast yield null, which skips both events; they
            // are logged per fragment instance, not per view.
            logEvent("home_fragment")
            logLocalizedEvent("home_onCreate")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // For example, the first visit inflates and sets inflated = true; when the view is
        // recreated later, rootView is already set, so the same view with its listeners and
        // adapter is returned and inflated becomes false.
        if (rootView == null) {
            binding = AskIFragmentBinding.inflate(layoutInflater)
            rootView = binding.root
            inflated = true  // Mark as inflated
        } else {
            inflated = false  // Prevents re-inflation
        }
        // binding.root was stored in a ScrollView field, and a ScrollView is a ViewGroup, so this
        // cast holds.
        return rootView as ViewGroup
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
        // Clearing the field after dismissing keeps a stale dialog from being dismissed again on a
        // later pause.
        dialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reused view still holds every listener and the adapter set here, so this block is
        // skipped for it.
        if (inflated) { // Avoid re-initializing UI

            // One empty Bundle is shared by both poetry tiles, so they navigate with identical
            // arguments.
            val bundle = Bundle()

            // The chat box: any touch opens a new chat from the main screen (this tab's host).
            (parentFragment as? MainFragment)?.let { binding.chatBox.setOnTouchListener(MainFragmentTouchListener(it)) }

            binding.tvHistorySeeAll.setOnClickListener {
                // With no network the tap does nothing; otherwise navigation is posted to the main
                // looper and runs 100 ms later.
                if (getNetworkState()) {
                    Handler(Looper.getMainLooper()).postDelayed({

                        navigateWithAction(R.id.action_aski_to_allhistory)

                    }, 100)
                }
            }

            // view1 and view2 lead to the same destination with the same bundle.
            ClickDispatcher.of(binding.view1).setOnClick {
                navigateWithAction(R.id.action_aski_to_poetry, bundle)
            }
            ClickDispatcher.of(binding.view2).setOnClick {
                navigateWithAction(R.id.action_aski_to_poetry, bundle)
            }

            ClickDispatcher.of(binding.view3).setOnClick {
                navigateWithAction(R.id.action_aski_to_adToCrop)
            }

            // Enable scrolling effect for TextViews
            listOf(
                binding.christmasTv,
                binding.newyearTv,
                binding.newyearTv2,
                binding.christmasTv2,
                binding.santaTv2,
            ).forEach { it.isSelected = true }


            // clickCall = this makes this fragment the target of the adapter's clicks.
            historyAdapter = HistoryAdapter(
                clickCall = this,
                isHomeFragment = false

            )
            // HORIZONTAL orientation, not reversed, lays history out as one sideways-scrolling
            // row.
            binding.recyclerViewHistory.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerViewHistory.adapter = historyAdapter

            // The callback lives in a shared ChatUtils field, so it replaces any earlier one and
            // runs whenever ChatUtils invokes it; an ad container already visible is left
            // untouched.
            ChatUtils.onAdFailed = {
                if (binding.admobContainer.visibility != View.VISIBLE) {
                    Log.i("daijhgoudsg", "aski ad: ran")
                    activity?.let { activity ->

                        // If ad is already loaded or no internet, hide the ad container
                        if (ChatUtils.adLoaded || !ChatUtils.isNetworkAvailable(activity)) {
                            binding.parentNativeContainerHome.visibility = View.GONE
                            return@let
                        }

                        // The parent is shown before one of three paths is picked: an ad already
                        // held is shown at once, a load in progress gets a listener, and otherwise
                        // a load starts and a listener is set.
                        binding.parentNativeContainerHome.visibility = View.VISIBLE
                        when {
                            // Every showNativeAd call in this block gets the same two containers
                            // and the same last argument, 3.
                            NativeAdManager.nativeAd != null -> {
                                NativeAdManager.nativeAd?.let {
                                    NativeAdManager.showNativeAd(
                                        it,
                                        activity,
                                        binding.parentNativeContainerHome,
                                        binding.admobContainer,
                                        3,
                                    )
                                }
                            }

                            else -> {
                                if (NativeAdManager.isLoading) {
                                    // Assigning NativeAdManager.listener replaces any listener set
                                    // earlier, so only this one hears the outcome of the running
                                    // load.
                                    NativeAdManager.listener = object : AdLoadListener {
                                        override fun onAdLoaded() {
                                            NativeAdManager.nativeAd?.let {
                                                NativeAdManager.showNativeAd(
                                                    it,
                                                    requireActivity(),
                                                    binding.parentNativeContainerHome,
                                                    binding.admobContainer,
                                                    3,

                                                )
                                            }
                                        }

                                        // On failure both the ad view and its parent are hidden,
                                        // so the screen keeps no empty ad space.
                                        override fun onAdFailed() {
                                            binding.admobContainer.visibility = View.GONE
                                            binding.parentNativeContainerHome.visibility = View.GONE
                                        }
                                    }
                                } else {
                                    // A new load is requested with ChatUtils.homeNativeId and the
                                    // "home" label, and its result is awaited through the listener
                                    // below.
                                    NativeAdManager.loadNativeAd(
                                        activity,
                                        ChatUtils.homeNativeId,
                                        "home"
                                    )
                                    NativeAdManager.listener = object : AdLoadListener {
                                        override fun onAdLoaded() {
                                            NativeAdManager.nativeAd?.let {
                                                NativeAdManager.showNativeAd(
                                                    it,
                                                    requireActivity(),
                                                    binding.parentNativeContainerHome,
                                                    binding.admobContainer,
                                                    3,
                                                )
                                            }
                                        }

                                        // Same failure handling as the in-progress branch: both
                                        // containers go GONE.
                                        override fun onAdFailed() {
                                            binding.admobContainer.visibility = View.GONE
                                            binding.parentNativeContainerHome.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        // Load the chat history in the background
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Runs while the view lives (a reused view starts it again), so the row follows the
            // database: a deleted chat leaves it, and with none left the placeholder shows.
            getHistoryRoutine(this@HomeFragment)
        }

    }
}

/** The name the home-tab handlers use for this screen. */
typealias AskIFragment = HomeFragment

/** The HistoryAdapter constructor under the argument names onViewCreated uses (isHomeFragment is its showAll). */
private fun HistoryAdapter(clickCall: Fragment, isHomeFragment: Boolean) =
    app.ui.adapter.HistoryAdapter(clickCall, isHomeFragment)
