/*
 * Shows a screen where the user picks a tone from three chip groups or types their own, enters a
 * topic, and builds a prompt string that is passed to the result screen. onCreateView inflates the
 * layout and wraps its views in a FilterPanelBinding. onViewCreated then reads the "platform"
 * argument, sets the toolbar and heading text, chooses the generate button by premium status and
 * attaches the handler objects from app.ui.handlers. Those handlers and sendPrompt share platform,
 * tone, useTone, isCustomPlatform and currentChip. binding and currentChip are lateinit, so every
 * highlight routine, including the static companion ones, works only after onCreateView and
 * onViewCreated have run.
 */
package com.example.funsolchatgpt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController

import ads.showInterstitial
import app.databinding.FilterPanelBinding
import app.ui.handlers.AddCaptionAltClickListener
import app.ui.handlers.AddCaptionClickListener
import app.ui.handlers.AddCaptionClickListener2
import app.ui.handlers.AddCaptionClickListener3
import app.ui.handlers.AddCaptionClickListener4
import app.ui.handlers.AddCaptionHiltBase
import app.ui.handlers.AddCaptionOtherClickListener
import app.ui.handlers.CaptionFocusListener

import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import network.NetworkChecker

class AddCaption : AddCaptionHiltBase() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FilterPanelBinding
    /**
     * Becomes true only when a "platform" argument is present and differs from all four built-in
     * names; with no argument it stays false.
     */
    @JvmField
    var isCustomPlatform = false

    /**
     * Used by sendPrompt only while useTone is true.
     */
    @JvmField
    var tone = "Funny"

    /**
     * When false, sendPrompt takes the tone from the text typed in elseEt instead of tone.
     */
    @JvmField
    var useTone = true

    /**
     * Filled in onViewCreated, either from the argument or from the localized instagram string.
     */
    var platform = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is inflated without a parent; the fragment framework attaches the returned
        // root itself.
        val view = layoutInflater.inflate(R.layout.fragment_add_caption, null, false)

        // Every view of the layout must be present, otherwise inflation fails
        fun <T : View> findRequired(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup fails at once with the resource name, so a layout without chip10 throws an
        // exception that names chip10's id.
        val admobContainerCollapsable = findRequired<FrameLayout>(R.id.admobContainerCollapsable)
        val back = findRequired<ImageView>(R.id.back)
        val chip1 = findRequired<Chip>(R.id.chip1)
        val chip10 = findRequired<Chip>(R.id.chip10)
        val chip2 = findRequired<Chip>(R.id.chip2)
        val chip3 = findRequired<Chip>(R.id.chip3)
        val chip4 = findRequired<Chip>(R.id.chip4)
        val chip5 = findRequired<Chip>(R.id.chip5)
        val chip7 = findRequired<Chip>(R.id.chip7)
        val chip8 = findRequired<Chip>(R.id.chip8)
        val chip9 = findRequired<Chip>(R.id.chip9)
        val chipGroupFeedback = findRequired<ChipGroup>(R.id.chipGroupFeedback)
        val chipGroupFeedback2 = findRequired<ChipGroup>(R.id.chipGroupFeedback2)
        val chipGroupFeedback3 = findRequired<ChipGroup>(R.id.chipGroupFeedback3)
        val containerCollapsable = findRequired<ConstraintLayout>(R.id.containerCollapsable)
        val elseEt = findRequired<EditText>(R.id.elseEt)
        val generateBtn = findRequired<TextView>(R.id.generateBtn)
        val generateBtn2 = findRequired<ConstraintLayout>(R.id.generateBtn2)
        val headingTv = findRequired<TextView>(R.id.headingTv)
        val l1 = findRequired<LinearLayout>(R.id.l1)
        val l2 = findRequired<LinearLayout>(R.id.l2)
        val l3 = findRequired<LinearLayout>(R.id.l3)
        val loading_ad_collapsable = findRequired<ShimmerFrameLayout>(R.id.loading_ad_collapsable)
        val promptEt = findRequired<EditText>(R.id.promptEt)
        val toneTv = findRequired<TextView>(R.id.toneTv)
        val toolbar = findRequired<TextView>(R.id.toolbar)
        val tv1 = findRequired<TextView>(R.id.tv1)

        // The cast requires the layout's root to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown; the helper at the end of the file maps these named
        // arguments onto the positional constructor.
        binding = FilterPanelBinding(
            root = view as ConstraintLayout,
           admobContainerCollapsable = admobContainerCollapsable,
           back = back,
           chip1 = chip1,
           chip10 = chip10,
           chip2 = chip2,
           chip3 = chip3,
           chip4 = chip4,
           chip5 = chip5,
           chip7 = chip7,
           chip8 = chip8,
           chip9 = chip9,
           chipGroupFeedback = chipGroupFeedback,
           chipGroupFeedback2 = chipGroupFeedback2,
           chipGroupFeedback3 = chipGroupFeedback3,
           elseEt = elseEt,
           generateBtn = generateBtn,
           generateBtn2 = generateBtn2,
           headingTv = headingTv,
           promptEt = promptEt,
           toolbar = toolbar,
       )

        // This is a plain cast, not as?, so a host of another Activity type throws; only a null
        // host passes and skips the logging.
        val activity = activity as MainActivity?

        activity?.logEvent("post_fragment")
        // Both events are logged each time the view is created, not once per fragment instance.
        activity?.logLocalizedEvent("post_onCreate")


        return binding.root
    }

    override fun onDestroy() {
        // Arguments are cleared only when the fragment is really being removed; on
        // configuration-change destruction they are kept, so the recreated fragment still receives
        // its platform.
        if (isRemoving) arguments?.clear()
        super.onDestroy()
    }
    /**
     * Compared with == against group children; View does not override equals, so this is an
     * identity check.
     */
    lateinit var currentChip: Chip

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // chip1 starts as the selection before any listener can run.
        currentChip = binding.chip1

        activity?.let {
            // Premium users get the plain text button and the rest get generateBtn2; while
            // detached (activity null), both keep their layout visibility.
            if (NetworkChecker(it).isPremium()) {
                binding.generateBtn.visibility = View.VISIBLE
                binding.generateBtn2.visibility = View.GONE
            }else{
                binding.generateBtn.visibility = View.GONE
                binding.generateBtn2.visibility = View.VISIBLE
            }
        }

        // For example, "Hashtag Generator" sets isCustomPlatform and "Tiktok" does not. The run
        // branch handles a missing argument and leaves isCustomPlatform false.
        arguments?.getString("platform")?.let {
            platform = it
            if (platform != "Instagram" && platform != "Tiktok" &&
                platform != "Twitter" && platform != "Facebook"){
                isCustomPlatform = true
            }
        }?: run {
            platform = getString(R.string.instagram)
        }

        // The four built-in keys map to localized labels; any other value, such as a custom
        // platform name, is shown unchanged.
        val customLabelText = when (platform) {
            "Tiktok" -> getString(R.string.tiktok)
            "Facebook" -> getString(R.string.facebook)
            "Twitter" -> getString(R.string.twitter)
            "Instagram" -> getString(R.string.instagram)
            else -> platform
        }
        binding.toolbar.text = customLabelText


        // For "Hashtag Generator" this gives the hashtag sentence followed by " Hashtag
        // Generator"; for "Twitter" it gives what_is_your + " Twitter " + caption_about. It uses
        // the raw platform, not the localized label.
        val sectionTitleText = if (isCustomPlatform){
            if (platform == "Hashtag Generator"){
                getString(R.string.generate_your_favourite_hashtags_with) + " " + platform
            }else{
                getString(R.string.generate_content_about_your_favourite_topic_with) + " " + platform
            }
        }else{
            getString(R.string.what_is_your) + " " + platform + " " + getString(R.string.caption_about)
        }
        binding.headingTv.text = sectionTitleText

            // Gives elseEt the same unselected look that the highlight routines restore.
            binding.elseEt.setBackgroundResource(R.drawable.round_app_20_corner)
            binding.elseEt.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.chipBackgroundColor)
            binding.elseEt.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))


        // These local functions are visible only inside onViewCreated. Each one resets every group
        // and then marks currentChip within its group; the cast here throws if a group child is
        // not a Chip.
        fun highlightGroup1Chips() {
            resetChipStyles(true)
            binding.elseEt.setBackgroundResource(R.drawable.round_app_20_corner)
            binding.elseEt.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.chipBackgroundColor)
            binding.elseEt.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))

            for (i in 0 until binding.chipGroupFeedback.childCount) {
                val chip = binding.chipGroupFeedback.getChildAt(i) as Chip
                if (chip == currentChip) {
                    chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    chip.setChipBackgroundColorResource(R.color.buttonColor)
                } else {
                    chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                    chip.setChipBackgroundColorResource(R.color.chipBackgroundColor)
                }
            }
        }

        // Same as the group 1 version, for chipGroupFeedback2, with the same unchecked cast.
        fun highlightGroup2Chips() {
            resetChipStyles(true)
            binding.elseEt.setBackgroundResource(R.drawable.round_app_20_corner)
            binding.elseEt.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.chipBackgroundColor)
            binding.elseEt.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))

            for (i in 0 until binding.chipGroupFeedback2.childCount) {
                val chip = binding.chipGroupFeedback2.getChildAt(i) as Chip
                if (chip == currentChip) {
                    chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    chip.setChipBackgroundColorResource(R.color.buttonColor)
                } else {
                    chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                    chip.setChipBackgroundColorResource(R.color.chipBackgroundColor)
                }
            }
        }

        // Unlike groups 1 and 2, non-Chip children of group 3 are skipped instead of cast.
        fun highlightGroup3Chips() {
            resetChipStyles(true)
            binding.elseEt.setBackgroundResource(R.drawable.round_app_20_corner)
            binding.elseEt.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.chipBackgroundColor)
            binding.elseEt.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))

            for (i in 0 until binding.chipGroupFeedback3.childCount) {
                if (binding.chipGroupFeedback3.getChildAt(i) is Chip){
                    val chip = binding.chipGroupFeedback3.getChildAt(i) as Chip
                    if (chip == currentChip) {
                        chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        chip.setChipBackgroundColorResource(R.color.buttonColor)
                    } else {
                        chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                        chip.setChipBackgroundColorResource(R.color.chipBackgroundColor)
                    }
                }

            }
        }


            // The int given along with this tells apart the uses of one handler class:
            // AddCaptionClickListener4 serves chip1 with 0 and chip8 with 1. chip6 is not wired
            // here.
            binding.chip1.setOnClickListener(AddCaptionClickListener4(this, 0))

            binding.chip2.setOnClickListener(AddCaptionAltClickListener(this, 0))

            binding.chip3.setOnClickListener(AddCaptionOtherClickListener(this, 0))

            binding.chip4.setOnClickListener(AddCaptionClickListener(this, 1))

            binding.chip5.setOnClickListener(AddCaptionClickListener2(this, 1))

            binding.chip7.setOnClickListener(AddCaptionClickListener3(this, 1))

            binding.chip8.setOnClickListener(AddCaptionClickListener4(this, 1))

            binding.chip9.setOnClickListener(AddCaptionAltClickListener(this, 1))

            binding.chip10.setOnClickListener(AddCaptionOtherClickListener(this, 1))


            // Typing a custom tone deselects all chips and highlights the input
            binding.elseEt.onFocusChangeListener = CaptionFocusListener(this, 0)


        // The toolbar back icon uses AddCaptionClickListener with 0, while chip4 uses the same
        // class with 1.
        binding.back.setOnClickListener(AddCaptionClickListener(this, 0))


        // Being tied to viewLifecycleOwner, the callback is removed when the view is destroyed; it
        // is created enabled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The destination check ignores a back press that arrives after navigation has
                // already left this screen, so no second screen gets popped.
                if (findNavController().currentDestination?.id == R.id.addCaption) {
                    findNavController().popBackStack()
                    // Without braces, the if controls only the next call; a built-in platform
                    // still pops and shows the interstitial.
                    if (isCustomPlatform)
                    setSystemBarColors(false)
                    // The host activity is read after popBackStack. The else branch runs only
                    // while detached, and the interstitial's completion lambda is empty.
                    val hostActivity = activity
                    if (hostActivity != null) {
                        hostActivity.showInterstitial(hostActivity.getString(R.string.normal_interstitial)) {}
                    } else {
                        if (isCustomPlatform)
                        setSystemBarColors(false)
                        findNavController().popBackStack()
                    }
                }
            }
        })

        // Only one of the two generate buttons is visible at a time, set by the premium check
        // above, and each has its own handler.
        binding.generateBtn.setOnClickListener(AddCaptionClickListener2(this, 0))

        binding.generateBtn2.setOnClickListener(AddCaptionClickListener3(this, 0))

        }

        /**
         * Status and navigation bars both get toolBarBackgroundColor. The !! cannot fail here,
         * because apply runs only when activity and window are non-null.
         */
        fun setSystemBarColors(isDark: Boolean) {
            activity?.window?.apply {
                statusBarColor =
                    ResourcesCompat.getColor(activity?.resources!!, R.color.toolBarBackgroundColor, null)
                navigationBarColor =
                    ResourcesCompat.getColor(activity?.resources!!, R.color.toolBarBackgroundColor, null)
            }
        }

            /**
             * Sets every chip in all three groups to the unselected colours. With all true it also
             * clears focus from elseEt, so its focus listener sees focus lost. Groups 1 and 2
             * assume that every child is a Chip.
             */
            fun resetChipStyles(all: Boolean) {
                for (i in 0 until binding.chipGroupFeedback.childCount) {
                    val chip = binding.chipGroupFeedback.getChildAt(i) as Chip
                    chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                    chip.setChipBackgroundColorResource(R.color.chipBackgroundColor)
                }
                for (i in 0 until binding.chipGroupFeedback2.childCount) {
                    val chip = binding.chipGroupFeedback2.getChildAt(i) as Chip
                    chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                    chip.setChipBackgroundColorResource(R.color.chipBackgroundColor)
                }
                for (i in 0 until binding.chipGroupFeedback3.childCount) {
                    if (binding.chipGroupFeedback3.getChildAt(i) is Chip) {
                        val chip = binding.chipGroupFeedback3.getChildAt(i) as Chip
                        chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                        chip.setChipBackgroundColorResource(R.color.chipBackgroundColor)
                    }
                }

                if (all)
                binding.elseEt.clearFocus()
            }

        /**
         * The destination guard stops a double tap from navigating twice. For platform "Twitter",
         * useTone true, tone "Funny" and topic "cats", the prompt is "Write a short and Funny
         * caption about cats with hashtags.".
         */
        fun sendPrompt() {
            if (findNavController().currentDestination?.id == R.id.addCaption) {

            val bundle = Bundle()

            val prompt = when (platform) {
                "Content Generator" -> "Write ${if (useTone) tone else binding.elseEt.text} content related to ${binding.promptEt.text}"
                "Hashtag Generator" -> "Write ${if (useTone) tone else binding.elseEt.text} and trendy hashtags related to ${binding.promptEt.text}"
                else -> "Write a short and ${if (useTone) tone else binding.elseEt.text} caption about ${binding.promptEt.text} with hashtags."
            }

            // The result screen receives both the prompt and the raw platform name under these
            // keys.
            bundle.putString("prompt", prompt)
                bundle.putString("platform", platform)
            findNavController().navigate(R.id.action_addCaption_to_postResultFragment, bundle)
            }

        }


    /**
     * Colours the chip held in currentChip as selected within group, and the rest of group (and the
     * other groups, through resetChipStyles) as unselected: the highlightGroupNChips of onViewCreated
     * for the Java tone actions.
     */
    fun highlightChipGroup(group: ChipGroup) {
        resetChipStyles(true)
        binding.elseEt.setBackgroundResource(R.drawable.round_app_20_corner)
        binding.elseEt.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.chipBackgroundColor)
        binding.elseEt.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
        for (i in 0 until group.childCount) {
            // Non-Chip children are skipped in any group, so this routine tolerates extra views in
            // all three groups.
            val chip = group.getChildAt(i) as? Chip ?: continue
            if (chip == currentChip) {
                chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                chip.setChipBackgroundColorResource(R.color.buttonColor)
            } else {
                chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                chip.setChipBackgroundColorResource(R.color.chipBackgroundColor)
            }
        }
    }

    /** The back action behind an interstitial (AddCaptionClickListener): restores the system bars of a custom platform. */
    class ResetStatusBarAction(private val caption: AddCaption) : () -> Unit {
        override fun invoke() {
            // Does nothing for the four built-in platforms; it acts only after isCustomPlatform
            // was set in onViewCreated.
            if (caption.isCustomPlatform) caption.setSystemBarColors(false)
        }
    }

    /**
     * Static entry points for Java callers; each reads caption.binding, so it throws if called
     * before the caption's onCreateView.
     */
    companion object{

        @JvmStatic
        fun highlightGroup1Chips(caption: AddCaption) = caption.highlightChipGroup(caption.binding.chipGroupFeedback)

        @JvmStatic
        fun highlightGroup2Chips(caption: AddCaption) = caption.highlightChipGroup(caption.binding.chipGroupFeedback2)

        @JvmStatic
        fun highlightGroup3Chips(caption: AddCaption) = caption.highlightChipGroup(caption.binding.chipGroupFeedback3)
    }


}

/**
 * onCreateView builds the binding with named arguments, which a Java constructor does not take:
 * this hands them on to FilterPanelBinding's constructor in its order (the same order).
 */
private fun FilterPanelBinding(
    root: ConstraintLayout,
    admobContainerCollapsable: FrameLayout,
    back: ImageView,
    chip1: Chip,
    chip10: Chip,
    chip2: Chip,
    chip3: Chip,
    chip4: Chip,
    chip5: Chip,
    chip7: Chip,
    chip8: Chip,
    chip9: Chip,
    chipGroupFeedback: ChipGroup,
    chipGroupFeedback2: ChipGroup,
    chipGroupFeedback3: ChipGroup,
    elseEt: EditText,
    generateBtn: TextView,
    generateBtn2: ConstraintLayout,
    headingTv: TextView,
    promptEt: EditText,
    toolbar: TextView,
): FilterPanelBinding = app.databinding.FilterPanelBinding(
    root, admobContainerCollapsable, back, chip1, chip10, chip2, chip3, chip4, chip5, chip7, chip8, chip9,
    chipGroupFeedback, chipGroupFeedback2, chipGroupFeedback3, elseEt, generateBtn, generateBtn2, headingTv,
    promptEt, toolbar
)
