/*
 * Runs the AI art screen. It builds its view once and keeps it when the user returns from the back
 * stack. It wires the prompt field, the style and inspiration lists, the ad slots and the generate
 * buttons, then hands a checked prompt to the result screen. onCreateView sets viewInflated, and
 * onViewCreated does its one-time wiring only when that flag is true; subscription state, the
 * handed-over prompt and the downloads setup are refreshed on every pass. The generate path ends
 * in navigateToImageResult, which copies advanced settings into the shared
 * ArtResultFragment.artBody for subscribers, screens the prompt against blockedWords, saves it and
 * navigates with it. showInterstitialAd checks the network and a server ping before it uses a
 * cached or newly loaded interstitial.
 */
package app.ui.handlers

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialShowHelper
import app.ads.NativeAdManager
import app.ads.RewardedInterstitialLoader
import app.databinding.AdvanceSheetBinding
import app.databinding.LayoutSheetAdvanceSettingBinding
import app.databinding.FragmentAiArtBinding
import app.databinding.ViolationDialogBinding
import app.ui.adapter.InspirationAdapter
import app.ui.adapter.StyleAdapter
import effects.PressEffect as PressAnimation
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.api.airArt.body.AiArtBody
import com.example.funsolchatgpt.data.AppViewModel
import com.example.funsolchatgpt.db.DbViewModel
import com.example.funsolchatgpt.ui.ArtResultFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.handlers.GenericHiltFragment
import ui.ServerPingCoroutine
import androidx.navigation.fragment.NavHostFragment
import app.model.InspirationItem
import network.NetworkChecker
import dialogs.ProgressDialogHolder
import app.chat.DebouncedClickListener
import app.chat.ChatUtils.onStartAction
import app.chat.ChatUtils.adLoaded
import app.chat.ChatUtils.isNetworkAvailable
import app.chat.ChatUtils.onTextReceived
import app.chat.ChatUtils.onToggled
import app.chat.ChatUtils.userName
import app.chat.ChatUtils.prefsName
import app.chat.ChatUtils.blockedWords
import app.chat.ChatUtils.isRewarded
import app.chat.ChatUtils.aiArtNativeId as nativeAdId
import app.ui.handlers.ResultActionClickListener as ShareClickListener
import app.ui.handlers.ActionClickListener as CopyClickListener
import app.ui.handlers.MainOptionClickListener as SeeAllClickListener
import app.ui.handlers.SeedInfoClickListener as IdeasClickListener
import app.ui.handlers.OptionClickListener as CharCountClickListener
import app.ui.handlers.setArtStyleAdapterRoutine as SetArtStyleAdapterRoutine
import app.ui.handlers.addPromptToDb as AddPromptToDbTask
import app.ui.handlers.PopupDismissJob.dismissAfterDelay as DismissPopupTask

class AiArtFragment : GenericHiltFragment(){

    /**
     * Assigned only on the first inflation in onCreateView; later passes reuse this same binding
     * together with the kept root view.
     */
    lateinit var binding: FragmentAiArtBinding
    /**
     * No method of this class assigns it. navigateToImageResult checks isInitialized before
     * reading it, but highlightAdvanceOption reads it directly, so the sheet binding must be set
     * before that call.
     */
    lateinit var advanceSheetBinding: LayoutSheetAdvanceSettingBinding
    /**
     * Null until the first onCreateView. After that the same view is returned each time, so text
     * and scroll state in its child views survive a return from the back stack.
     */
    var rootView: NestedScrollView? = null
    /**
     * True only for the pass that created rootView. onViewCreated uses it to run listener setup,
     * adapter setup and artBody creation once per kept view.
     */
    var viewInflated = false
    lateinit var inspirationAdapter: InspirationAdapter
    lateinit var artStyleAdapter: StyleAdapter
    /**
     * Refreshed from isPremium() on every onViewCreated. It decides which generate button is
     * visible and whether navigateToImageResult copies the seed and negative prompt.
     */
    @JvmField
    var isSubscribed = false // Track subscription locally


    /**
     * Activity-scoped, so these instances are shared with the other fragments of the same
     * activity.
     */
    val dbViewModel: DbViewModel by activityViewModels()
    val appViewModel: AppViewModel by activityViewModels()


    /**
     * Created on first access through styles; the getter returns that one list every time, so
     * every caller that fills or reads it shares it.
     */
    private  val stylesLazy by lazy { ArrayList<InspirationItem>() }
    val styles: ArrayList<InspirationItem> get() = stylesLazy

    @JvmField
    val samplePrompts = arrayListOf(
        "Craft a captivating product description for an AI-powered smart home device that seamlessly integrates with daily life, emphasizing its unique features and benefits",
        "Explore Greg Rutkowski's latest creation \u2013 a futuristic, cyberpunk-inspired sports car",
        "Immerse yourself in the intricate details of this trending masterpiece on ArtStation",
        "Studio-captured, highly detailed, and ready to redefine automotive artistry",
        "Create a compelling short story set in a futuristic city where technology has reached its zenith, and unexpected events unfold",
        "Generate an attention-grabbing social media post for a fitness brand, promoting a new health and wellness app with a focus on motivation and inclusivity",
        "Explore the concept of artificial intelligence achieving consciousness and self-awareness, delving into the ethical implications and potential societal shifts",
        "Compose a short poem capturing the essence of resilience in the face of adversity, using vivid imagery and evocative language"
    )


    /**
     * Resets all five option icons and labels to their plain drawable and textColor, then marks
     * only option number index with its _chk drawable and buttonColor. Indices run from 1 to 5;
     * any other value, such as 0, leaves all five in the plain state.
     */
    fun highlightAdvanceOption(index: Int) {
        // Reset all to default
        advanceSheetBinding.s1Image.setImageResource(R.drawable.s1)
        advanceSheetBinding.s2Image.setImageResource(R.drawable.s2)
        advanceSheetBinding.s3Image.setImageResource(R.drawable.s3)
        advanceSheetBinding.s4Image.setImageResource(R.drawable.s4)
        advanceSheetBinding.s5Image.setImageResource(R.drawable.s5)

        advanceSheetBinding.s1Label.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.textColor)
        )
        advanceSheetBinding.s2Label.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.textColor)
        )
        advanceSheetBinding.s3Label.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.textColor)
        )
        advanceSheetBinding.s4Label.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.textColor)
        )
        advanceSheetBinding.s5Label.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.textColor)
        )

        // Apply selected state to the chosen option
        when (index) {
            1 -> {
                advanceSheetBinding.s1Image.setImageResource(R.drawable.s1_chk)
                advanceSheetBinding.s1Label.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.buttonColor)
                )
            }
            2 -> {
                advanceSheetBinding.s2Image.setImageResource(R.drawable.s2_chk)
                advanceSheetBinding.s2Label.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.buttonColor)
                )
            }
            3 -> {
                advanceSheetBinding.s3Image.setImageResource(R.drawable.s3_chk)
                advanceSheetBinding.s3Label.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.buttonColor)
                )
            }
            4 -> {
                advanceSheetBinding.s4Image.setImageResource(R.drawable.s4_chk)
                advanceSheetBinding.s4Label.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.buttonColor)
                )
            }
            5 -> {
                advanceSheetBinding.s5Image.setImageResource(R.drawable.s5_chk)
                advanceSheetBinding.s5Label.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.buttonColor)
                )
            }
        }

    }

    /**
     * Logs the screen events once per fragment creation. When activity is null the nullable cast
     * yields null and nothing is logged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity?)?.apply {
            logEvent("ai_art_fragment")
            logLocalizedEvent("ai_art_fragment_onCreate")
        }
    }

    /**
     * Inflates through the fragment's own layoutInflater only when no root view is kept, and flags
     * that pass with viewInflated. On a return from the back stack it hands back the kept rootView
     * with viewInflated set to false.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse rootView if exists
        return if (rootView == null) {
            rootView = FragmentAiArtBinding.inflate(layoutInflater).also {
                binding = it
                viewInflated = true // New view created
            }.root
            rootView!!
        } else {
            viewInflated = false // View restored from back stack
            rootView!!
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One-time setup runs only when this pass inflated the view; a kept view already carries
        // its listeners and adapters.
        if(viewInflated){
            // Reading the two activityViewModels() properties creates or fetches the shared view
            // models now, while the fragment is attached.
            appViewModel
            dbViewModel
            // Stored in ChatUtils for other code to call, and does nothing while admobContainer is
            // visible. Otherwise, with no ad loaded yet and a network available, it shows the
            // parent container. It then renders NativeAdManager's cached ad for screen 3, or
            // attaches an AiArtAdListener and starts a load only when no load is in flight.
            // Without a network, or once an ad is loaded, the parent container is hidden.
            onStartAction = {
                if (binding.admobContainer.visibility != View.VISIBLE) {
                    activity?.let { activity ->
                        if (!adLoaded && isNetworkAvailable(activity)) {
                            binding.parentNativeContainerHome.visibility = View.VISIBLE
                            if (NativeAdManager.nativeAd != null) {
                                NativeAdManager.nativeAd?.let { nativeAd ->
                                    NativeAdManager.showNativeAd(
                                        ad = nativeAd,
                                        context = activity,
                                        parentLayout = binding.parentNativeContainerHome,
                                        adContainerId = binding.admobContainer,
                                        screen = 3
                                    )
                                }
                            } else {
                                if (NativeAdManager.isLoading) {
                                    // Same ad is already being loaded
                                    NativeAdManager.listener = AiArtAdListener(this)

                                } else {
                                    // Start fresh ad load
                                    NativeAdManager.loadNativeAd(activity, nativeAdId, "ai_art_home")
                                    NativeAdManager.listener = AiArtAdListener(this)


                                }
                            }
                        } else {
                            binding.parentNativeContainerHome.visibility = View.GONE
                        }
                    }
                }
            }

            PressAnimation.attach(binding.advanceSettingBtn).setOnClickListener(AdvanceSettingClickListener(this, 0))


            binding.seeAll1.setOnClickListener(SeeAllClickListener(this, 0))

            // Both generate buttons shrink to 96 percent of their size while pressed.
            PressAnimation.attach(binding.generateBtn).pressScale = 0.96f
            PressAnimation.attach(binding.generateImgBtn).pressScale = 0.96f


            // Both generate buttons pass the same 200 ms value to DebouncedClickListener. Only one
            // of them is visible at a time, chosen by isSubscribed further down.
            binding.generateBtn.setOnClickListener(DebouncedClickListener(200L, GenerateClickAction(this)))


            binding.generateImgBtn.setOnClickListener(DebouncedClickListener(200L, GenerateWithAdClickAction(this)))


            binding.shareIv.setOnClickListener(ShareClickListener(this, 0))

            binding.copyIv.setOnClickListener(CopyClickListener(this, 0))

            // Art history (the saved prompts: reuse, copy, share, delete) opens from its icon.
            binding.root.findViewById<View>(R.id.artHistoryIv)!!.setOnClickListener {
                // The destination check makes a repeated tap do nothing once the first navigation
                // has left mainFragment.
                val navController = NavHostFragment.findNavController(this)
                if (navController.currentDestination?.id == R.id.mainFragment) {
                    navController.navigate(R.id.action_mainFragment_to_artHistoryFragment)
                }
            }

            binding.promptEt.addTextChangedListener(
                CharCountWatcher(this)
            )

            binding.charTv.setOnClickListener(CharCountClickListener(this, 0))

            binding.ideasIv.setOnClickListener(IdeasClickListener(this, 0))


            binding.promptEt.setOnEditorActionListener(
                PromptEditorActionListener(this)
            )

            // Tapping an inspiration item fills the prompt through applyPrompt, the same path that
            // onTextReceived uses below.
            inspirationAdapter = InspirationAdapter(1) { item ->
                applyPrompt(this, item)
            }
            binding.inspirationRv.adapter = inspirationAdapter
            // The list is filled after its first layout: the list's add animation would cancel the cards' own entry
            // animation (InspirationAdapter) and leave them shifted up, so the cards' animation runs alone.
            binding.inspirationRv.itemAnimator = null

            // The inspiration, style and sampling loaders run on the IO dispatcher inside
            // lifecycleScope, so they are cancelled when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                InspirationLoader(this@AiArtFragment).invokeSuspend()
            }

            // The adapter is created and attached before its data routine is launched, so that
            // routine finds artStyleAdapter already set.
            artStyleAdapter = StyleAdapter(
                requireContext(),
                ArtSidSetter.instance
            )
            binding.stylesRv.adapter = artStyleAdapter

            lifecycleScope.launch(Dispatchers.IO) {
                SetArtStyleAdapterRoutine(this@AiArtFragment)
            }





            lifecycleScope.launch(Dispatchers.IO) {
                AiArtSamplingLoader(this@AiArtFragment)
            }

            // Lets other code push text into the prompt field; the lambda holds this fragment
            // until another assignment replaces it.
            onTextReceived = {
                applyPrompt(this, it)
            }
        }

        // Runs on every pass and reports whether the style list holds items. On the first pass it
        // can report false if the IO routine has not filled the list yet.
        onToggled.invoke(artStyleAdapter.differ.currentList.size > 0)


        // The handed-over prompt is applied once. After 200 ms the text goes into promptEt and the
        // value is cleared, so a later pass with an empty value skips this block.
        if (userName != "") {
            CoroutineScope(Dispatchers.Main).launch {
                delay(200) // Wait for 200 millisecond
                binding.promptEt.setText(userName)
                userName
                userName = ""
            }
        }

        // Checked on every pass, so a subscription change made while the view was on the back
        // stack switches the buttons on return.
        isSubscribed = NetworkChecker(requireActivity()).isPremium()
        // Update UI based on subscription
        if (isSubscribed) {
            // Subscribers see generateBtn, which runs PromptGenerateAction; everyone else sees
            // generateImgBtn, which runs ArtGenerateClickAction.
            binding.generateBtn.visibility = View.VISIBLE
            binding.generateImgBtn.visibility = View.GONE
        } else {
            binding.generateBtn.visibility = View.GONE
            binding.generateImgBtn.visibility = View.VISIBLE
        }

        // Initialize the ArtBody model with default values or placeholders
        if (viewInflated) ArtResultFragment.artBody = AiArtBody(
            "Asia/Karachi",
            prefsName
        )

        // Unlike the loaders inside the one-time block, this setup starts again on every
        // onViewCreated.
        lifecycleScope.launch(Dispatchers.IO) {
            DownloadsAdapterSetup(this@AiArtFragment).start()
        }
    }

    /**
     * Copies the advanced settings, waits briefly, then either blocks the prompt with a dialog or
     * saves it and opens the result screen.
     */
    fun navigateToImageResult() {
        // Update ArtResultFragment's advance parameters only if subscribed
        if (isSubscribed && ::advanceSheetBinding.isInitialized) {
            val seedText = advanceSheetBinding.seedsEt.text
            // A blank or whitespace-only seed falls back to 3055451564. Any other text goes
            // through toLongOrNull(), and text that is not a whole number in Long range, such as
            // "12a" or a 20-digit value, also falls back to 3055451564.
            ArtResultFragment.artBody.generation_seed =
                if (seedText.trim().isNotEmpty()) advanceSheetBinding.seedsEt.text.toString().toLongOrNull() ?: 3055451564
                else 3055451564
            // Copied exactly as typed, so an empty field sets an empty negative prompt.
            ArtResultFragment.artBody.negative_prompt =
                advanceSheetBinding.negativePromptEt.text.toString()
        }

        // Waits 50 ms, then checks the destination. A second call made after the first navigation
        // finds another destination and does nothing.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(50)
            val navController = NavHostFragment.findNavController(this@AiArtFragment)
            if (navController.currentDestination?.id == R.id.mainFragment) {
                val searchText = binding.promptEt.text.toString()
                // A case-insensitive substring match: a blocked word "cat" also matches
                // "Concatenate". An empty blockedWords list lets every prompt through.
                val containsBlockedWord = blockedWords.any { blockedWord ->
                    searchText.contains(blockedWord, ignoreCase = true)
                }

                if (containsBlockedWord) {
                    // Show warning UI instead of proceeding

                    val giftBinding = ViolationDialogBinding.inflate(layoutInflater)
                    val dialog = Dialog(requireContext(), R.style.OfferDialogTheme)
                    dialog.setContentView(giftBinding.root)
                    dialog.create()
                    dialog.window?.setBackgroundDrawableResource(R.drawable.round_app_20_corner)
                    dialog.setCancelable(true)
                    dialog.show()

                    giftBinding.premiumButton.setOnClickListener {
                        dialog.dismiss()
                    }
                } else {
                    // Proceed if no blocked word found
                    val promptText = binding.promptEt.text.toString()
                    // The save runs in a scope that is not tied to this fragment's lifecycle, so
                    // it continues after navigation while the screen change proceeds at once on
                    // Main.
                    CoroutineScope(Dispatchers.IO).launch {
                        AddPromptToDbTask(this@AiArtFragment, promptText)
                    }
                    val navController = NavHostFragment.findNavController(this@AiArtFragment)
                    navController.navigate(
                        R.id.action_mainFragment_to_artResultFragment,
                        Bundle().apply {
                            // The result screen receives the current field text under the "prompt"
                            // key.
                            putString("prompt", binding.promptEt.text.toString())
                        })
                }
            }
        }
}


    /**
     * Shows a focusable popup below anchor, lifted by a third of the anchor's height. With integer
     * division a 90 px icon gives a y offset of -30. Types 1 to 4 pick a description; any other
     * type leaves tvDesc as the layout defines it. DismissPopupTask closes the popup later on
     * Main.
     */
    fun showInfoPopup(type: Int, anchor: ImageView) {
        val popupView = layoutInflater.inflate(R.layout.popup_info, null)
        // When the layout has no tvDesc, the exception message names the missing resource.
        val desc = popupView.findViewById<TextView>(R.id.tvDesc)
            ?: throw NullPointerException(
                "Missing required view with ID: " + popupView.resources.getResourceName(R.id.tvDesc)
            )

        val popup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Adjust based on your image/icon type
        when (type) {
            1 -> desc.text = getString(R.string.sampling_method_desc)
            2 -> desc.text = getString(R.string.sampling_steps_desc)
            3 -> desc.text = getString(R.string.image_accuracy_desc)
            4 -> desc.text = getString(R.string.generation_seed_desc)
        }

        popup.apply {
            elevation = 10f
            showAsDropDown(anchor, 0, -(anchor.height) / 3, Gravity.TOP)
        }

        lifecycleScope.launch(Dispatchers.Main){
            DismissPopupTask(popup)
        }
    }

    /**
     * Checks the network, shows a progress dialog and pings the server. When the server answers,
     * it uses the cached interstitial or loads one; on any failure it shows a toast explaining the
     * reason.
     */
    @SuppressLint("MissingPermission")
    fun showInterstitialAd() {

        val activity = activity
        if(activity!= null){
            // A network counts only when the active one has Wi-Fi, cellular or Ethernet transport.
            // No active network, or missing capabilities, gives false.
            val isNetworkAvailable = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)?.let { cm ->
            cm.activeNetwork?.let { network ->
                cm.getNetworkCapabilities(network)?.let { capabilities ->
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            }
        } ?: false

            if (isNetworkAvailable) {
                // The progress dialog stays up until the ad callback or the failure branch below
                // handles it.
                ProgressDialogHolder.show(activity, activity.getString(R.string.loadingAd))
                (activity as MainActivity).lifecycleScope.launch(Dispatchers.IO) {
                   ServerPingCoroutine { isServerResponding ->
                        if (isServerResponding) {
                            val unitId = activity.getString(R.string.normal_interstitial)
                            val adResultCallback = AdResultCallback(activity, this@AiArtFragment)

                            // A cached interstitial skips loading and the callback gets true at
                            // once. Otherwise isRewarded is set before the load, and the result
                            // reaches adResultCallback through RewardedInterstitialLoader.
                            if (InterstitialShowHelper.interstitialAd != null) {
                                adResultCallback.invoke(true)
                            } else {
                                isRewarded = true
                                Log.i("InterstitialADTag", "Rewarded Inter Ad Load Called")
                                val request = AdRequest.Builder().build()
                                InterstitialAd.load(activity, unitId, request, RewardedInterstitialLoader(adResultCallback as (Boolean) -> Unit))
                            }
                        } else {
                            // The dialog is dismissed only while the activity is alive. An
                            // IllegalArgumentException, such as one from a window that is no
                            // longer attached, is caught and printed so the toast still shows.
                            try {
                                if (!activity.isFinishing && !activity.isDestroyed) {
                                    ProgressDialogHolder.progressDialog?.dismiss()
                                }
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                            val message = activity.getString(R.string.server_not_responding)
                            this@AiArtFragment.activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                        }
                    }
                }
            } else {
                val noInternetMessage = activity.getString(R.string.no_internet_connection)
                this@AiArtFragment.activity?.let { Toast.makeText(it, noInternetMessage, Toast.LENGTH_SHORT).show() }
            }
        } else {
            val errorMessage = getString(R.string.unable_to_show_ad_please_try_again)
            this@AiArtFragment.activity?.let { Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show() }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * The prompt handed over by Art History's "reuse" (MultiClickListener2 kind 0), read as
         * `userName` in onViewCreated. It stands apart from ChatUtils.userName, which other screens
         * read for something else.
         */
        @JvmField
        var userName: String = ""

        /**
         * Scrolls to the top, sets the text, then runs AiArtAnimateViews on Main. It needs
         * fragment.binding, so the fragment's view must have been created at least once.
         */
        @JvmStatic
        fun applyPrompt(fragment: AiArtFragment, text: String) {
            fragment.binding.detailScroll.smoothScrollTo(0, 0) // Smooth scroll to the top

            fragment.binding.promptEt.setText(text)

            fragment.lifecycleScope.launch(Dispatchers.Main) {
                AiArtAnimateViews(
                    fragment
                )
            }
        }

    }

}

// The generate actions under the names onViewCreated uses, as the () -> Unit DebouncedClickListener takes.
private fun GenerateClickAction(fragment: AiArtFragment): () -> Unit = { PromptGenerateAction(fragment).invoke() }

/**
 * Each click builds a new ArtGenerateClickAction, so nothing held by the action carries over from
 * one click to the next.
 */
private fun GenerateWithAdClickAction(fragment: AiArtFragment): () -> Unit = { ArtGenerateClickAction(fragment).invoke() }

/** NativeAdManager.showNativeAd under the argument names onViewCreated uses. */
private fun NativeAdManager.showNativeAd(
    ad: NativeAd?,
    context: FragmentActivity,
    parentLayout: ConstraintLayout,
    adContainerId: FrameLayout,
    screen: Int
) = showNativeAd(ad, context, parentLayout, adContainerId, screen)
