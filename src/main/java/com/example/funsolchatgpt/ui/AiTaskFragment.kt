/*
 * Builds a screen that lists task cards in one RecyclerView, filters them with four chips, and
 * drives a shared native-ad slot. The view is inflated once and kept in rootLayout, so later
 * onCreateView calls return the same tree, and onViewCreated skips all setup when bindingReady is
 * false. On first setup a coroutine fills three category lists off the main thread and merges them
 * into allTasks, and only then creates taskAdapter on the main thread. The chip handlers and the
 * page callback check that the adapter exists before swapping lists. Two lambdas are stored on
 * ChatUtils for other code to call, and onDestroy clears them only while they are still this
 * instance's own.
 */
package com.example.funsolchatgpt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ads.NativeAdManager
import app.chat.ChatUtils
import app.databinding.HistoryFilterBinding
import app.ui.adapter.AiTaskAdapter
import app.ui.adapter.ClickHandler
import app.ui.adapter.MultiClickListener2
import app.ui.handlers.AiTaskAdListener
import app.ui.handlers.AiTaskHiltFragment
import app.ui.handlers.InterstitialAdLauncher
import extensions.clicks
import com.aski.chatgpt.ai.chatbotx.R
import com.google.android.material.chip.Chip
import model.LanguageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiTaskFragment : AiTaskHiltFragment() {
    /**
     * Set to true only on the call that inflated a fresh view; onViewCreated reads it to decide
     * whether the task lists, listeners and shared callbacks still need to be set up.
     */
    private var bindingReady = false
    /**
     * Filled once with every item from the three category lists, in social, chat, writing order;
     * it is the list shown when the adapter is first created and when chip1 is tapped.
     */
    private val allTasks: ArrayList<LanguageItem> by lazy { ArrayList() }
    private val socialTasks: ArrayList<LanguageItem> by lazy { ArrayList() }
    val chatTasks: ArrayList<LanguageItem> by lazy { ArrayList() }
    val writingTasks: ArrayList<LanguageItem> by lazy { ArrayList() }
    /**
     * Must be assigned before updateChipColors runs, since reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentChip: Chip
    lateinit var binding: HistoryFilterBinding
    /**
     * Assigned only after the background lists are built, so the click and page handlers guard
     * with isInitialized and leave the list alone until then.
     */
    lateinit var taskAdapter: AiTaskAdapter
    /**
     * Holds the inflated root across view recreations; nothing in this class sets it back to null,
     * so inflation happens once per fragment instance.
     */
    private var rootLayout: ConstraintLayout? = null
    /**
     * Keeps the exact lambda this instance stored on ChatUtils.onPageChanged, so onDestroy can
     * compare by identity; adDismissedAction does the same for onAdDismissed.
     */
    private var pageChangedAction: Any? = null
    private var adDismissedAction: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        if (rootLayout == null) {
            val root = layoutInflater.inflate(R.layout.fragment_ai_task, null, false)
            binding = HistoryFilterBinding.bind(root)
            rootLayout = binding.root
            bindingReady = true
        } else {
            // The retained view is reused, so its setup is skipped
            bindingReady = false
        }

        // Every call after the first returns the same view objects, so their state, such as chip
        // colours and adapter contents, carries over.
        return rootLayout as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (bindingReady) {
            // The ids run 1 to 7 for social, 11 to 16 for chat and 21 to 28 for writing, so each
            // category has its own range. Items 2 and 3 share the ot2 icon.
            lifecycleScope.launch(Dispatchers.IO) {

                // Social Tasks
                socialTasks.add(LanguageItem(1, R.drawable.ot1, getString(R.string.twitter_profile), getString(R.string.craft_compelling_twitter_posts)))
                socialTasks.add(LanguageItem(2, R.drawable.ot2, getString(R.string.linkedin_profile), getString(R.string.create_memorable_posts_on_linkedin)))
                socialTasks.add(LanguageItem(3, R.drawable.ot2, getString(R.string.job_search), getString(R.string.make_your_linkedin_cover_letter_stand_out)))
                socialTasks.add(LanguageItem(4, R.drawable.tiktok_ic, getString(R.string.tiktok), getString(R.string.boost_your_tiktok_views_with_appealing_captions)))
                socialTasks.add(LanguageItem(5, R.drawable.ot4, getString(R.string.facebook), getString(R.string.stand_out_on_facebook_with_unique_posts)))
                socialTasks.add(LanguageItem(6, R.drawable.ot5, getString(R.string.captions), getString(R.string.come_up_with_engaging_captions_for_instagram)))
                socialTasks.add(LanguageItem(7, R.drawable.ot6, getString(R.string.virality), getString(R.string.write_a_killer_description_for_your_youtube_video)))

                // Chat Tasks
                chatTasks.add(LanguageItem(11, R.drawable.ct1, getString(R.string.care), getString(R.string.catch_up_on_how_your_partner_s_day_went)))
                chatTasks.add(LanguageItem(12, R.drawable.ct2, getString(R.string.support), getString(R.string.send_your_crush_a_comforting_message)))
                chatTasks.add(LanguageItem(13, R.drawable.ct3, getString(R.string.friend_zone), getString(R.string.politely_them_you_just_want_to_be_friends)))
                chatTasks.add(LanguageItem(14, R.drawable.ct4, getString(R.string.reply_ideas), getString(R.string.explore_possible_replies_to_your_partner_s_message)))
                chatTasks.add(LanguageItem(15, R.drawable.ct6, getString(R.string.admiration), getString(R.string.learn_the_art_of_complimenting)))
                chatTasks.add(LanguageItem(16, R.drawable.ct5, getString(R.string.coffee_date), getString(R.string.ask_your_crush_out_for_a_coffee)))

                // Writing Tasks
                writingTasks.add(LanguageItem(21, R.drawable.et1, getString(R.string.essay), getString(R.string.have_a_typical_structured_essay_written_especially)))
                writingTasks.add(LanguageItem(22, R.drawable.et2, getString(R.string.rewriting), getString(R.string.create_unique_rewrites_with_high_text_authenticity)))
                writingTasks.add(LanguageItem(23, R.drawable.et3, getString(R.string.math), getString(R.string.have_any_question_solved_in_a_flash)))
                writingTasks.add(LanguageItem(24, R.drawable.et4, getString(R.string.text_check), getString(R.string.check_any_text_for_spelling_and_grammatical)))
                writingTasks.add(LanguageItem(25, R.drawable.et5, getString(R.string.translation), getString(R.string.translate_texts_into_any_language)))
                writingTasks.add(LanguageItem(26, R.drawable.et6, getString(R.string.literature), getString(R.string.recommend_books_on_a_topic)))
                writingTasks.add(LanguageItem(27, R.drawable.et7, getString(R.string.coding), getString(R.string.understand_the_purpose_and_function_of_any)))
                writingTasks.add(LanguageItem(28, R.drawable.et8, getString(R.string.chemistry), getString(R.string.have_any_chemical_equation_balanced_in_flash)))

                // Merged only after all three lists are full, giving 7 + 6 + 8 = 21 items. Because
                // this block runs only when bindingReady is true, the lists are filled once per
                // instance and do not double up.
                allTasks.addAll(socialTasks)
                allTasks.addAll(chatTasks)
                allTasks.addAll(writingTasks)

                // Adapter creation and setTasks switch to Main because they touch the
                // RecyclerView. A chip tapped before this point changes colours but not the list.
                withContext(Dispatchers.Main) {
                    taskAdapter = AiTaskAdapter(this@AiTaskFragment, InterstitialAdLauncher(this@AiTaskFragment))
                    binding.tasksRv.adapter = taskAdapter
                    taskAdapter.setTasks(allTasks)

                }
            }

            // native ad callback: shows the cached ad or loads one
            ChatUtils.onAdDismissed = {
                if (binding.admobContainer.visibility != View.VISIBLE) {
                    // Does nothing while admobContainer is already visible or when the fragment
                    // has no activity.
                    activity?.let { activity ->
                        if (!ChatUtils.adLoaded && ChatUtils.isNetworkAvailable(activity)) {
                            // The container is shown only when ChatUtils.adLoaded is false and the
                            // network is available; otherwise the else branch hides it.
                            binding.parentNativeContainerHome.visibility = View.VISIBLE
                            when {
                                // Cases are checked in order: a cached ad is shown at once; a load
                                // already in progress gets this fragment's listener instead of
                                // starting a second load; otherwise a load starts and the listener
                                // is attached.
                                NativeAdManager.nativeAd != null -> {
                                    NativeAdManager.showNativeAd(
                                        NativeAdManager.nativeAd!!,
                                        activity,
                                        binding.parentNativeContainerHome,
                                        binding.admobContainer,
                                        3
                                    )
                                }
                                NativeAdManager.isLoading -> {
                                    // Assigning replaces any listener set earlier, since the
                                    // property holds a single value.
                                    NativeAdManager.listener = AiTaskAdListener(this@AiTaskFragment)
                                }
                                else -> {
                                    NativeAdManager.loadNativeAd(activity, ChatUtils.taskNativeId, "ai_task")
                                    NativeAdManager.listener = AiTaskAdListener(this@AiTaskFragment)
                                }
                            }
                        } else {
                            binding.parentNativeContainerHome.visibility = View.GONE
                        }
                    }
                }
            }

            // This same Bundle object is passed on every insta and tiktok click, while the fb and
            // twitter handlers get a new Bundle on each click.
            val bundle = Bundle()

            binding.insta.clicks()
                .bind {

                    // Each social button opens Add Caption with its platform (the merged listeners' cases).
                    ui.ActionClickListener(6, this@AiTaskFragment, bundle).onClick(binding.insta)
                }

            binding.fb.clicks()
                .bind {

                    app.ui.adapter.ActionClickListener(3, this@AiTaskFragment, Bundle()).onClick(binding.fb)
                }

            binding.twitter.clicks()
                .bind {

                    MultiClickListener2(5, this@AiTaskFragment, Bundle()).onClick(binding.twitter)
                }
            binding.tiktok.clicks()
                .bind {

                    ClickHandler(4, this@AiTaskFragment, bundle).onClick(binding.tiktok)
                }

            // === Clicks ===
            binding.chip1.setOnClickListener {

                // Each chip handler sets currentChip before calling updateChipColors, which reads
                // it. chip1 shows allTasks, chip2 social, chip3 chat and chip4 writing.
                currentChip = binding.chip1
                updateChipColors()
                if (::taskAdapter.isInitialized) taskAdapter.setTasks(allTasks)
            }
            binding.chip2.setOnClickListener {

                currentChip = binding.chip2
                updateChipColors()
                if (::taskAdapter.isInitialized) taskAdapter.setTasks(socialTasks)
            }
            binding.chip3.setOnClickListener {

                currentChip = binding.chip3
                updateChipColors()
                if (::taskAdapter.isInitialized) taskAdapter.setTasks(chatTasks)
            }
            binding.chip4.setOnClickListener {

                currentChip = binding.chip4
                updateChipColors()
                if (::taskAdapter.isInitialized) taskAdapter.setTasks(writingTasks)
            }

            // Maps a page index to a chip: 1, 2 and 3 select chip2, chip3 and chip4. Any other
            // value, including 0, changes nothing, so allTasks is reached here only through chip1.
            ChatUtils.onPageChanged = {

                when (it) {
                    1 -> {
                        currentChip = binding.chip2
                        updateChipColors()
                        if (::taskAdapter.isInitialized) taskAdapter.setTasks(socialTasks)
                    }

                    2 -> {
                        currentChip = binding.chip3
                        updateChipColors()
                        if (::taskAdapter.isInitialized) taskAdapter.setTasks(chatTasks)
                    }

                    3 -> {
                        currentChip = binding.chip4
                        updateChipColors()
                        if (::taskAdapter.isInitialized) taskAdapter.setTasks(writingTasks)
                    }
                }
            }
            // Stored right after assignment, so onDestroy can tell whether a later instance has
            // since replaced these callbacks.
            pageChangedAction = ChatUtils.onPageChanged
            adDismissedAction = ChatUtils.onAdDismissed
        }
    }

    /**
     * Walks every child of chipGroupFeedback and casts each one to Chip, so a child of any other
     * type would throw ClassCastException. The selected chip gets buttonColor, with white text
     * only in day mode; in night mode its text colour is left as it was. Every other chip is
     * unchecked and reset to the default colours.
     */
    fun updateChipColors() {
        val count = binding.chipGroupFeedback.childCount
        for (i in 0 until count) {
            val currentChipItem = binding.chipGroupFeedback.getChildAt(i) as Chip
            // Views do not override equals, so this is an identity check and exactly the chip
            // object held in currentChip is highlighted.
            if (currentChipItem == currentChip) {
                currentChipItem.apply {
                    setChipBackgroundColorResource(R.color.buttonColor)

                    // uiMode is masked with UI_MODE_NIGHT_MASK before comparing. For example, a
                    // night configuration yields UI_MODE_NIGHT_YES, so night is true and the text
                    // colour is not changed.
                    val night =
                        (requireContext().resources.configuration.uiMode
                                and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                                android.content.res.Configuration.UI_MODE_NIGHT_YES

                    if (!night) {
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    }
                }
            } else {
                // Only the other chips are unchecked here; the selected chip's checked state is
                // not touched.
                currentChipItem.isChecked = false
                currentChipItem.apply {
                    setChipBackgroundColorResource(R.color.chipBackgroundColor)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                }
            }
        }
    }

    /**
     * Hooked to fragment destruction rather than view destruction, which matches how rootLayout
     * and the stored callbacks outlive each view.
     */
    override fun onDestroy() {
        // The shared callbacks that this fragment set no longer point at it once it is gone; a
        // newer instance's stay.
        if (ChatUtils.onPageChanged === pageChangedAction) ChatUtils.onPageChanged = {}
        if (ChatUtils.onAdDismissed === adDismissedAction) ChatUtils.onAdDismissed = {}
        super.onDestroy()
    }
}
