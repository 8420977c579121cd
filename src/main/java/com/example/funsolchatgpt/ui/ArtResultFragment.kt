/*
 * Takes a text prompt, screens it against a blocked-word list, and runs image generation in a
 * background coroutine, showing results in a pager and a thumbnail list. onCreateView inflates the
 * layout once and caches it in rootView. onViewCreated wires adapters and listeners only on the
 * pass that just inflated it, then either shows one image passed as "downloadImg" or starts
 * generation from the "prompt" argument. startGeneration picks the request body, resets paging
 * state, shows a placeholder animation and hands off to ArtResultsLoader. showPage keeps the
 * pager, currentPosition and the counter text in step.
 */
package com.example.funsolchatgpt.ui

import app.ui.adapter.ArtResultAdapter
import app.ui.adapter.MultiClickListener2 as IndexedClickListener
import app.ui.adapter.InspirationAdapter
import app.ui.adapter.ArtResultAdapter2 as ResultsAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import effects.PressEffect as PressAnimator
import art.ArtImage
import com.aski.chatgpt.ai.chatbotx.R
import com.bumptech.glide.Glide
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.api.airArt.body.AiArtBody
import com.example.funsolchatgpt.data.AppViewModel
import com.example.funsolchatgpt.db.DbViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import app.databinding.ChatScreenBinding
import app.databinding.ViolationDialogBinding
import app.ui.handlers.ArtResultClickListener2 as ArtResultButtonListener
import app.ui.handlers.ArtResultClickListener
import app.ui.handlers.ArtResultDialogListener
import app.ui.handlers.ArtResultExportLambda
import app.ui.handlers.ArtResultInspirationLoader
import app.ui.handlers.ArtResultPageChangeListener
import app.ui.handlers.ArtResultTextHandler
import app.ui.handlers.ArtResultsLoader
import app.ui.handlers.HiltBaseFragment
import app.ui.handlers.PromptTextWatcher
import handlers.SnackbarActionListener
import app.model.InspirationItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkChecker
import p0.j0_2
import app.chat.ChatUtils
import app.chat.ClickDispatcher
import app.chat.ZoomPageTransformer
import app.chat.ChatUtils2.setVisible
import java.util.ArrayList

class ArtResultFragment : HiltBaseFragment() {

    /**
     * Assigned only on the first inflation and then reused together with the cached rootView.
     */
    lateinit var binding: ChatScreenBinding

    /**
     * Cached so that returning to this fragment reuses the same view tree instead of inflating
     * again.
     */
    var rootView: ConstraintLayout? = null
    /**
     * Tells onViewCreated whether this pass created the view, so one-time setup runs once per view
     * tree.
     */
    var isViewInflated = false

    lateinit var resultsAdapter: ResultsAdapter
    lateinit var viewPagerAdapter: ArtResultAdapter
    lateinit var inspirationAdapter: InspirationAdapter

    /**
     * Zero-based pager index; imageNoTv shows it one-based.
     */
    @JvmField
    var currentPosition: Int = 0
    @JvmField
    var loading: Boolean = false
    @JvmField
    var showAds: Boolean = false

    val appViewModel: AppViewModel by viewModels()
    val dbViewModel: DbViewModel by activityViewModels()

    /**
     * This is a Lazy object rather than a delegated property, so callers reach the list through
     * .value, unlike resultItems.
     */
    val pendingItems = lazy { ArrayList<Int>() }
    val resultItems by lazy { ArrayList<ArtImage>() }

    @JvmField
    var prompt = ""

    /**
     * Set only when the fragment opens with a non-empty "downloadImg" argument.
     */
    @JvmField
    var downloadUrl: String = ""

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), j0_2(this, 3))

    fun onGenerateClicked() {
        val userInput = binding.editPromptEt.text.toString()

        // Substring match that ignores case, so an entry "abc" also rejects "xABCx".
        if (ChatUtils.blockedWords.any { userInput.contains(it, ignoreCase = true) }) {

            // On a match the prompt is not saved or sent; the dialog's only button just dismisses
            // it.
            val dialogBinding = ViolationDialogBinding.inflate(layoutInflater)
            val dialog = Dialog(requireContext(), R.style.OfferDialogTheme)
            dialog.setContentView(dialogBinding.root)
            dialog.create()
            dialog.window?.setBackgroundDrawableResource(R.drawable.round_app_20_corner)
            dialog.setCancelable(true)
            dialog.show()

            dialogBinding.premiumButton.setOnClickListener {
                dialog.dismiss()
            }
        } else {

            // Stored both on the fragment and in the shared artBody, because startGeneration reads
            // both.
            prompt = binding.editPromptEt.text.toString()

            artBody.generation_prompt = prompt

            startGeneration()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun startGeneration() {
        // Clears the launch arguments so that "prompt" or "downloadImg" is not acted on again.
        arguments?.clear()
        activity?.let { activity ->
            val body = if (NetworkChecker(activity).isPremium()) {
                artBody
            } else {
                AiArtBody(
                    "Asia/Karachi",
                    ChatUtils.prefsName,
                    generation_prompt = prompt,
                    sid = artBody.sid,
                    img_ratio = artBody.img_ratio
                )
            }

            // Paging state restarts at the first result before the loader delivers new ones.
            currentPosition = 0
            loading = false


            binding.allViews.isVisible = false
            binding.placeHolder.isVisible = true


            // Masks uiMode to its night bits to choose the dark or light placeholder animation.
            if (requireActivity().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                binding.phLottie.setAnimation(R.raw.ai_art_dark)

            } else {
                binding.phLottie.setAnimation(R.raw.ai_art_light)

            }

            // Both lists are redrawn before the loader starts filling results.
            resultsAdapter.notifyDataSetChanged()
            viewPagerAdapter.notifyDataSetChanged()
            // Runs on the IO dispatcher inside lifecycleScope, so the work is cancelled when the
            // fragment's lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.IO, block = ArtResultsLoader(this, body))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showPage(position: Int) {
        binding.viewPager.setCurrentItem(position)
        currentPosition = position

        // For example, position 2 with 5 results shows "3 of 5"; the thumbnail adapter is then
        // refreshed so it can mark the current item.
        binding.imageNoTv.setText("${currentPosition + 1} of ${resultItems.size}")
        resultsAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as MainActivity?)?.apply {
            this.logEvent("art_result_fragment")

            this.logLocalizedEvent("art_result_onCreate")
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflates with no parent; later calls return the cached root and clear isViewInflated so
        // setup is skipped.
        if (rootView == null) {
            val inflatedView = layoutInflater.inflate(R.layout.fragment_art_result, null, false)
            binding = ChatScreenBinding.bind(inflatedView)

            rootView = binding.root
            isViewInflated = true
            return rootView!!
        } else {
            isViewInflated = false
            return rootView!!
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        arguments?.clear()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the cached view is reused, its adapters and listeners are still attached, so this
        // block is skipped.
        if (isViewInflated) {

            // Reading the delegated view models here makes them get created now.
            appViewModel
            dbViewModel

            resultsAdapter = ResultsAdapter(this)
            binding.resultsRv.adapter = resultsAdapter

            inspirationAdapter = InspirationAdapter(2, ArtResultTextHandler(this))
            binding.inspirationRv.adapter = inspirationAdapter

            // Inspirations are fetched in the background only when ChatUtils.historyList is empty;
            // otherwise the stored list is reused.
            if (ChatUtils.historyList.isEmpty()) {
                lifecycleScope.launch(Dispatchers.IO, block = ArtResultInspirationLoader(this))
            } else {
                inspirationAdapter.differ.submitList(ChatUtils.historyList)
            }


            binding.viewPager.setPageTransformer(ZoomPageTransformer())

            viewPagerAdapter = ArtResultAdapter(this, ArtResultExportLambda(this))
            binding.viewPager.adapter = viewPagerAdapter

            binding.viewPager.registerOnPageChangeCallback(ArtResultPageChangeListener(this))

            binding.back.setOnClickListener(ArtResultDialogListener(this, 1))

            // If downloadImg exists, load it instead
            val bundle = arguments
            val downloadImgUrl = bundle?.getString("downloadImg")

            // Present and non-empty gives view-only mode, present but empty does nothing here, and
            // absent takes the prompt path.
            if (bundle != null && downloadImgUrl != null) {

                if (downloadImgUrl.isNotEmpty()) {

                    // Only the single passed image is shown, so the paging, counter and result
                    // controls are hidden.
                    binding.downloadImg.setVisible(true)
                    binding.allViews.setVisible(true)
                    binding.placeHolder.setVisible(false)
                    // INVISIBLE rather than GONE keeps the pager's space in the layout.
                    binding.viewPager.visibility = View.INVISIBLE
                    binding.resultsRv.setVisible(false)
                    binding.downloadBtn.setVisible(false)
                    binding.imageNoTv.setVisible(false)
                    binding.forward.setVisible(false)
                    binding.previous.setVisible(false)
                    binding.flag.setVisible(false)

                    Glide.with(binding.root).load(downloadImgUrl).into(binding.downloadImg)

                    prompt = arguments?.getString("prompt").orEmpty()
                    binding.editPromptEt.setText(prompt)
                    val txt = getString(R.string.re_generate)
                    binding.tv1.setText(txt)

                    downloadUrl = downloadImgUrl
                }

            } else {
                // Otherwise, start generation
                val prompt = arguments?.getString("prompt")
                // Without a prompt there is nothing to generate, so a toast is shown and the
                // fragment navigates up.
                if (prompt != null) {
                    this.prompt = prompt
                    artBody.generation_prompt = prompt

                    startGeneration()
                } else {
                    val s = getString(R.string.some_error_occurred_please_try_again)
                    activity?.let {
                        Toast.makeText(it, s, Toast.LENGTH_SHORT).show()
                    }
                    findNavController().navigateUp()
                }
            }

            // Ads are shown only when ChatUtils.isEnabledFlag is set and the user is not premium.
            showAds = ChatUtils.isEnabledFlag && NetworkChecker(requireActivity()).isPremium().not()

            binding.previous.setOnClickListener(ArtResultClickListener(this, 0))

            binding.forward.setOnClickListener(ArtResultButtonListener(this, 0))

            binding.editPromptEt.addTextChangedListener(PromptTextWatcher(this))

            binding.flag.setOnClickListener(ClickDispatcher(this, 2))

            binding.watermarkLogo.setOnClickListener(ArtResultDialogListener(this, 0))

            binding.generateBtn.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 5)
            )

            binding.generateBtn2.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 5)
            )

            // In right-to-left layouts both arrows are turned 180 degrees so they point the
            // matching direction.
            if (requireContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                binding.forward.rotation = 180f
                binding.previous.rotation = 180f
            }


            binding.downloadImg.setOnClickListener(ArtResultClickListener(this, 1))

            // A PressAnimator is attached to downloadBtn, and the click listener is set on the
            // object it returns.
            PressAnimator.attachTo(binding.downloadBtn).apply {
                scrollThreshold = 0.95f
                setOnClickListener(ArtResultButtonListener(this@ArtResultFragment, 1))
            }
        }

        // Determine visibility at the start
        activity?.let {
            // This runs on every onViewCreated, including when the view is reused, so exactly one
            // of the two generate buttons matches the current premium status.
            if (NetworkChecker(it).isPremium()) {
                binding.generateBtn.isVisible = true
                binding.generateBtn2.isVisible = false
            } else {
                binding.generateBtn.isVisible = false
                binding.generateBtn2.isVisible = true
            }
        }
    }


    /**
     * Shows a Snackbar with the given message and an okay action button.
     */
    fun showSnackbar(message: String) {

        // Snackbar.make throws when binding.root has no suitable parent; in that case the method
        // returns without showing anything.
        val snackbar = try {
            Snackbar.make(
                binding.root, message, Snackbar.LENGTH_LONG
            )
        } catch (_: Exception) {
            return
        }
        val snackbarView = snackbar.view as ViewGroup

        // All styling is inside this try, so any failure, such as an unexpected child type, drops
        // the snackbar unshown.
        return try {

            val action = getString(R.string.okay)

            // Configure the action button
            val actionButton =
                (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView

            // getString never returns null, so the else branch runs only if the string resource is
            // empty.
            if (!TextUtils.isEmpty(action)) {
                // Action is provided, make sure button is visible and clickable
                snackbar.setAction(action) {}
                actionButton.visibility = View.VISIBLE
                actionButton.text = action
                actionButton.setOnClickListener(IndexedClickListener(9, snackbar, SnackbarActionListener()))
            } else {
                // No action provided, hide the button
                actionButton.visibility = View.GONE
                actionButton.setOnClickListener(null)
                snackbar.setAction(null, null)
            }


            // Set background color
            snackbarView.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))

            // Set action text color
            actionButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.buttonColor))

            // Set message text color
            val textView =
                (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            // Apply custom font and size
            val newTextView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
            // getDimension already returns pixels, so the pixel unit avoids scaling the size
            // twice.
            newTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sdp)
            )
            newTextView.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)

            // Show Snackbar
            snackbar.show()
        } catch (_: Exception) {

        }
    }

    companion object {

        /**
         * Shared by every instance through the companion; premium generations send it whole, so
         * values set on it persist across fragments.
         */
        @JvmField
        var artBody: AiArtBody = AiArtBody("Asia/Karachi", ChatUtils.prefsName)

    }
}
