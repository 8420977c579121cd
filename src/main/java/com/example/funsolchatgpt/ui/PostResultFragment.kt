/*
 * Shows the answer to one prompt passed in the fragment arguments. A shimmer placeholder runs
 * while the answer loads, and a native ad slot sits under the result. onCreateView inflates the
 * layout only the first time and sets a flag, so onViewCreated reads the prompt, starts an ad load
 * and wires the buttons once per inflation. getChatResponse sends the request on the IO dispatcher
 * through the view model's repository, then switches to the main thread to hide the placeholder,
 * place the ad and set the text. The prompt is kept in a field so regenerate can send it again.
 */
package com.example.funsolchatgpt.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.NativeAdManager
import app.chat.ChatUtils
import app.chat.ClickDispatcher
import app.chat.ClickListener
import app.chat.ChatUtils2.isNetworkAvailable
import app.chat.ChatUtils2.showToast
import app.databinding.ShimmerCardBinding
import app.ui.handlers.PostResultAdListener
import app.ui.handlers.PostResultFragmentBase
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.api.model.ChatGptRequest
import com.example.funsolchatgpt.api.model.Message
import com.example.funsolchatgpt.data.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostResultFragment : PostResultFragmentBase() {

    lateinit var binding: ShimmerCardBinding
    // The root view is built once and handed back on later calls to onCreateView
    private var rootView: ConstraintLayout? = null
    /**
     * True only right after a fresh inflation in onCreateView; onViewCreated checks it so
     * listeners and the request are not set up twice on a reused view.
     */
    private var viewInflated = false
    /**
     * Stays empty until onViewCreated reads the "prompt" argument; regenerate resends whatever is
     * held here.
     */
    private var prompt: String = ""

    private val viewModel: AppViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            binding = ShimmerCardBinding.inflate(layoutInflater)

            (activity as MainActivity?)?.apply {
                // The nullable cast skips both events when no activity is attached.
                logEvent("post_result_fragment")
                logLocalizedEvent("post_result_onCreate")
            }

            rootView = binding.root
            viewInflated = true
            return rootView as ViewGroup
        }
        // Reused view: the screen is not set up again in onViewCreated
        viewInflated = false
        return rootView as ViewGroup
    }

    override fun onDestroy() {
        // Arguments are emptied here and on view teardown once the screen is being removed; a
        // reused view keeps its prompt in the field, and a remade screen reads it from the bundle.
        if (isRemoving) arguments?.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (isRemoving) arguments?.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the view model up front
        viewModel

        if (viewInflated) {
            activity?.run {
                // An ad load starts early, only when online and no ad is marked loaded, so an ad
                // may be ready by the time the answer arrives.
                if (ChatUtils.isNetworkAvailable(this) && !ChatUtils.adLoaded) {
                    NativeAdManager.loadNativeAd(this, ChatUtils.postResultNativeId, "post_result")
                }
            }


            val args = arguments
            val promptFromArgs = args?.getString("prompt")
            // A missing bundle or prompt sends the user back with a toast instead of sending an
            // empty question.
            if (args != null && promptFromArgs != null) {
                prompt = promptFromArgs
                getChatResponse(prompt)
            } else {
                Toast.makeText(requireContext(), "Some error occurred", Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }

            // Optional: show platform if provided
            arguments?.getString("platform")?.let { binding.toolbar.text = it }

            binding.regenerateBtn.setOnClickListener {
                // Show the placeholder again and ask for a new answer to the same prompt; offline
                // nothing is sent, so the answer stays.
                if (isNetworkAvailable(requireActivity())) {
                    binding.placeHolder.startShimmer()
                    binding.placeHolder.visibility = View.VISIBLE
                    binding.allViews.visibility = View.GONE
                }
                getChatResponse(prompt)
            }
            binding.back.setOnClickListener { findNavController().navigateUp() }
            binding.flag.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.e_2(this, 7))
            binding.copyBtn.setOnClickListener(ClickDispatcher(this, 8))
            binding.shareBtn.setOnClickListener(ClickListener(this, 8))
        }
    }

    fun getChatResponse(question: String) {
        // Returns quietly when no activity is attached; this local shadows the fragment's activity
        // property, so later uses inside the coroutine refer to this non-null value.
        val activity = activity ?: return
            (activity as MainActivity).logLocalizedEvent("msg_send")
            // msg_send is logged above before this check, so offline attempts are counted too,
            // though nothing is sent.
            if (isNetworkAvailable(activity)) {
                // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled with
                // the fragment; the network call runs on the IO pool.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val email = ChatUtils.userEmail
                        // The model name is fixed when ChatUtils.isChatGpt is true and otherwise
                        // comes from ChatUtils.chatModel; the request holds a single user message
                        // with no earlier turns.
                        val requestModel = ChatGptRequest(
                            model = if (ChatUtils.isChatGpt) "gpt-3.5-turbo" else ChatUtils.chatModel,
                            messages = listOf(
                                Message(
                                    role = "user",
                                    content = question
                                ),
                            ),
                            400
                        )
                        val response = viewModel.appRepository.getChatResponse(email, requestModel)
                        // Views may only be touched on the main thread, hence the switch before
                        // updating the layout.
                        withContext(Dispatchers.Main) {
                            val act = activity
                            act.logLocalizedEvent("msg_response_success")
                            this@PostResultFragment.activity?.apply {
                                // The slot is hidden when an ad is already marked loaded or the
                                // device is offline; otherwise an ad that is already held is shown
                                // at once.
                                if (ChatUtils.adLoaded || !ChatUtils.isNetworkAvailable(this)) {
                                    binding.parentNativeContainerHome.visibility = View.GONE
                                } else {
                                    val adContainer = binding.parentNativeContainerHome
                                    val ad = NativeAdManager.nativeAd
                                    if (ad != null) {
                                        adContainer.visibility = View.VISIBLE
                                        NativeAdManager.showNativeAd(
                                            ad,
                                            this,
                                            adContainer,
                                            binding.admobContainer,
                                            3
                                        )
                                    } else {
                                        // While a load is running, only a listener is attached so
                                        // the ad can be placed when the load finishes; with no
                                        // load running, a new one starts and gets the same
                                        // listener.
                                        if (NativeAdManager.isLoading) {
                                            NativeAdManager.listener = PostResultAdListener(this@PostResultFragment)
                                        } else {
                                            NativeAdManager.loadNativeAd(
                                                this,
                                                ChatUtils.postResultNativeId,
                                                "post_result"
                                            )
                                            NativeAdManager.listener = PostResultAdListener(this@PostResultFragment)
                                        }
                                    }
                                }
                            }
                            // The shimmer stays up until a response succeeds; on failure this
                            // screen is left instead.
                            binding.placeHolder.stopShimmer()
                            binding.placeHolder.visibility = View.GONE
                            binding.allViews.visibility = View.VISIBLE
                            // This runs after the branch above, so the slot's final visibility
                            // depends only on whether NativeAdManager holds an ad.
                            binding.parentNativeContainerHome.visibility =
                                if (NativeAdManager.nativeAd == null) View.GONE else View.VISIBLE
                            // Called on every successful answer, before the text is placed.
                            act.checkPromptCounter()
                            binding.resultTv.setText(response.text)
                        }
                    } catch (e: Throwable) {
                        Log.i("postResult", "error: ${e.message} ")
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                activity,
                                "Some error occurred",
                                Toast.LENGTH_SHORT
                            ).show()
                            val act = activity
                            // The failure event is chosen by the network state when the error is
                            // handled, not when the request was sent.
                            if (ChatUtils.isNetworkAvailable(act)) {
                                (act as MainActivity).logLocalizedEvent("response_failure_reason_unknown")
                            } else {
                                (act as MainActivity).logLocalizedEvent("response_failure_reason_internet")
                            }
                            // Only this screen is left; one the user has moved on to stays.
                            if (findNavController().currentDestination?.id == R.id.postResultFragment) findNavController().navigateUp()
                        }
                    }
                }
            } else {
            // Offline, only this toast appears and a placeholder that is already showing stays up.
            val connect = getString(R.string.no_internet_connection)
            showToast(connect)
            }
    }
}
