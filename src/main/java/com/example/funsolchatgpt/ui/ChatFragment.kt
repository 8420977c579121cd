/*
 * Runs one chat screen. It inflates the layout once and keeps it when the view is recreated, and
 * it picks the conversation source from the navigation arguments: a prompt from home, a saved chat
 * id, a character or a friend. The input, send, mic and menu views are wired to handler objects
 * that receive this fragment and share its public flags. sendMessage starts a sender coroutine on
 * mainScope and a request on ioScope. The request's main-thread continuation joins the sender
 * before it shows the reply, saves history, or removes the placeholder row on failure.
 * Text-to-speech starts in onAttach and is shut down in onDestroyView together with ioScope and
 * the media player, and onViewCreated rebuilds both scopes each time.
 */
package com.example.funsolchatgpt.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.InputFilter
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.databinding.HistoryDeleteDialogBinding
import app.databinding.ChatFragmentBinding

import app.ui.adapter.ChatAdapter
import app.ui.handlers.ChatFragmentBase
import app.ui.handlers.ChatFragmentClickListener
import app.ui.handlers.ChatFragmentClickListener2
import app.ui.handlers.ChatMenuClickListener
import app.ui.handlers.SpeechClickListener
import app.ui.handlers.ChatScrollListener
import app.ui.handlers.ChatInputWatcher
import app.ui.handlers.ChatTypingStatusUpdater
import app.ui.handlers.SubmitSenderCoroutine
import app.ui.handlers.InitiateChatCoroutine
import app.ui.handlers.ChatEventDelay as HomeMessageCoroutine
import app.ui.handlers.AddListFromIdCoroutine
import app.ui.handlers.CharacterChatCoroutine
import app.ui.handlers.FriendChatLoadTask
import app.ui.handlers.ChatResponseRecursion as ResponseRegenerateCoroutine
import app.ui.handlers.SubmitResponseSuspendLambda
import app.ui.handlers.SaveChatHistoryContinuation
import app.ui.handlers.UpdateResponseHistoryAction
import handlers.ClearOrRemoveClickListener
import app.chat.ChatUtils
import app.chat.PrefsStore
import app.chat.ChatUtils2.chatRequest
import app.chat.ChatUtils2.hideKeyboard
import app.chat.ChatUtils2.isNetworkAvailable
import app.chat.ChatUtils2.isVisible
import app.chat.ChatUtils2.lastPrompt
import app.chat.ChatUtils2.pendingMessage
import app.chat.ChatUtils2.showToast
import network.NetworkChecker
import ads.showInterstitialAd
import media.mediaPlayer

import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.data.AppViewModel
import com.example.funsolchatgpt.db.DbViewModel
import com.google.android.play.core.review.ReviewManagerFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

import javax.inject.Inject

/**
 * Registers itself as the TextToSpeech init listener, so onInit receives the engine status that
 * was started in onAttach.
 */
class ChatFragment : ChatFragmentBase(), TextToSpeech.OnInitListener {

    /**
     * Created again in every onViewCreated and registered with viewLifecycleOwner, so each
     * instance is dropped when its view is destroyed.
     */
    lateinit var onBackPressedCallback: OnBackPressedCallback
    var isSendEnabled = true

    /**
     * False while a message is on its way (sendMessage) until the reply is shown or fails: the send
     * button refuses input then. isSendEnabled is the other flag: true until this chat has its
     * history row (saveChatHistory, FriendInitiateChatRoutine; false once a saved chat is restored).
     */
    var isReadyToSend = true

    /** Set by FriendChatLoadTask once a saved friend chat is shown (nothing reads it yet). */
    var showTypingIndicator = true

    /**
     * Stays empty unless an "id" argument arrives; the back handler deletes the history stored
     * under this key.
     */
    @JvmField
    var chatId = ""
    val appViewModel: AppViewModel by viewModels()
    val dbViewModel: DbViewModel by activityViewModels()

    private lateinit var mTextToSpeech: TextToSpeech

    /**
     * Not tied to any lifecycle. onDestroyView cancels it, onViewCreated replaces it, and
     * sendMessage replaces it again if it holds a cancelled scope, because a cancelled scope
     * starts no new work.
     */
    @JvmField
    var ioScope = CoroutineScope(Dispatchers.IO)
    var mainScope = CoroutineScope(Dispatchers.Main)
    @JvmField
    var isWaitingResponse = false
    lateinit var chatAdapter: ChatAdapter
    @JvmField
    var hasCharacter = false
    var hasFriend = false
    @JvmField
    var isInitialLoaded = false
    var isRetrying = false
    @JvmField
    var isChatStarted = false
    var characterName = ""
    /**
     * Starts false and is created on first access; onViewCreated observes it with
     * viewLifecycleOwner through ChatTypingStatusUpdater.
     */
    val loadingLiveData by lazy { MutableLiveData(false) }
    @JvmField
    var alertDialog: AlertDialog? = null
    @JvmField
    var isPremium = false
    var isDisclaimerShown = false
    /**
     * Passed straight into chatRequest on each send.
     */
    @JvmField
    var useWebSearch = true
    @JvmField
    var popupMenu: PopupWindow? = null
    /**
     * Set only for the "Santa AI" character; onDestroyView uses it to put the system bar colors
     * back.
     */
    var isSantaChat = false

    companion object {
        /**
         * Passed as the selector to the shared listener classes for the toolbar buttons; the popup
         * menu passes 1 to the same classes.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * The engine is created at attach time, before any view exists. Samsung devices get
     * "com.google.android.tts" as the engine name, and all other devices get this app's own
     * package name.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mTextToSpeech = if (Build.MANUFACTURER == "samsung") {
            TextToSpeech(requireContext(), this, "com.google.android.tts")
        } else {
            TextToSpeech(requireContext(), this, requireContext().applicationInfo.packageName)
        }
    }

    /**
     * Both analytics events are logged only while a host activity is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity?)?.apply {
            logEvent("chat_fragment")
            logLocalizedEvent("chat_onCreate")
        }
    }

    /**
     * Returns the same root on every call after the first. viewInflated tells onViewCreated
     * whether listeners and the adapter still need to be set up; a reused root keeps the ones it
     * already has.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return if (rootLayout == null) {
            val inflatedView = layoutInflater.inflate(R.layout.fragment_chat, null, false)
            binding = ChatFragmentBinding.bind(inflatedView)
            rootLayout = binding.root
            viewInflated = true
            rootLayout!!
        } else {
            viewInflated = false
            rootLayout!!
        }
    }

    /**
     * Puts back the soft input mode that onViewCreated sets to ADJUST_RESIZE, and dismisses any
     * open chat popup before the view goes away.
     */
    override fun onDestroyView() {
        activity?.let {
            it.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            if (popupMenu != null) {
                popupMenu!!.dismiss()
            }
        }
        if (isSantaChat) {
            setSystemBarColor(false)
        }

        // Release TextToSpeech resources to prevent memory leaks
        if (::mTextToSpeech.isInitialized) {
            mTextToSpeech.stop()
            mTextToSpeech.shutdown()
        }

        // Cancel coroutines to prevent memory leaks
        if (ioScope.isActive) {
            ioScope.cancel()
        }

        // Release media player resources
        try {
            mediaPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroyView()
    }

    /**
     * On success the speech language is set to English. On failure a toast appears only if the
     * fragment is still attached to an activity.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            mTextToSpeech.language = Locale.forLanguageTag("en")
        } else {
            val message = getString(R.string.initialization_failed)
            activity?.let {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Both scopes are rebuilt on each call because onDestroyView cancels ioScope. The setup block
     * runs only on a fresh inflation, while the premium check, soft input mode and back callback
     * run every time.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ioScope = CoroutineScope(Dispatchers.IO)
        mainScope = CoroutineScope(Dispatchers.Main)

        if (viewInflated) {

            chatAdapter = ChatAdapter(this)
            binding.recyclerChat.adapter = chatAdapter

            // In right-to-left layouts the send icon is turned 180 degrees and swapped for its
            // mirrored drawable.
            if (requireContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                binding.ivChatSubmit.rotation = 180f
                binding.ivChatSubmit.setImageResource(R.drawable.chat_send_rtl)
            }

            // The arguments are checked in order: "homeToChat" wins over "id", and "character" and
            // "friend" are read only when neither is present. If both of those last two are given,
            // the friend branch runs second, so hasCharacter and hasFriend are both true and
            // characterName ends as the friend's value.
            val idFromHome = arguments?.getString("homeToChat")
            val chatId = arguments?.getString("id")

            if (idFromHome != null) {
                binding.etChat.apply {
                    setText(idFromHome)
                    setSelection(idFromHome.length)
                }

                // The opening chat runs on mainScope, and the home message runs separately on
                // lifecycleScope, so the second one is cancelled with the fragment's lifecycle.
                val initialChat = getString(R.string.initial_chat)
                mainScope.launch { InitiateChatCoroutine(this@ChatFragment, initialChat).run() }

                lifecycleScope.launch(Dispatchers.Main) { HomeMessageCoroutine(this@ChatFragment).run() }

            } else if (chatId != null) {
                this.chatId = chatId
                // The saved chat is loaded on the IO dispatcher, and this.chatId is set first so
                // that the back handler can use it.
                lifecycleScope.launch(Dispatchers.IO, block = AddListFromIdCoroutine(this, chatId))
            } else {
                arguments?.getString("character")?.let { characterValue ->
                    hasCharacter = true
                    characterName = characterValue
                    chatAdapter.avatarResId = ChatUtils.personDrawable(characterValue)
                    binding.toolbarTv.text = characterValue
                    lifecycleScope.launch(Dispatchers.IO, block = CharacterChatCoroutine(this, characterValue))
                    // Tints the send button, the input bar and the toolbar, then recolors the
                    // system bars, which onDestroyView restores.
                    if (characterName == "Santa AI") {
                        isSantaChat = true
                        binding.ivChatSubmit.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.redColor)
                        binding.linearLayout.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.view1Color)
                        binding.chatToolBar.background =
                            ContextCompat.getDrawable(requireContext(), R.color.view1Color)
                        setSystemBarColor(true)
                    }
                }

                arguments?.getString("friend")?.let { characterValue ->
                    hasFriend = true
                    characterName = characterValue
                    chatAdapter.avatarResId = ChatUtils.friendDrawable(characterValue)
                    binding.toolbarTv.text = characterValue
                    binding.onlineTv.isVisible = true
                    lifecycleScope.launch(Dispatchers.IO) { FriendChatLoadTask(this@ChatFragment, characterValue).run() }
                }
            }
            // limiting the message characters
            activity?.let { isPremium = NetworkChecker(it).isPremium() }
            // LengthFilter stops input past the limit, so premium users can type 2000 characters
            // and all other users 500.
            binding.etChat.filters = if (isPremium) {
                arrayOf(InputFilter.LengthFilter(2000))
            } else {
                arrayOf(InputFilter.LengthFilter(500))
            }
            binding.ivChatBack.setOnClickListener(ChatMenuClickListener(this, DEFAULT_INDEX))

            // mic
            binding.ivChatMic.setOnClickListener(SpeechClickListener(this, DEFAULT_INDEX))

            // send
            binding.ivChatSubmit.setOnClickListener(ChatFragmentClickListener(this, DEFAULT_INDEX))

            binding.ivDisclaimer.setOnClickListener(ChatFragmentClickListener2(this, DEFAULT_INDEX))

            binding.ivMore.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 8))

            // Bound to viewLifecycleOwner, so the updater stops receiving loading changes when the
            // view is destroyed.
            loadingLiveData.observe(viewLifecycleOwner, ChatTypingStatusUpdater(this))

            // suggestion
            binding.ivSuggestion.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 5)
            )

            // typing observer
            binding.etChat.addTextChangedListener(ChatInputWatcher(this))

            binding.recyclerChat.addOnScrollListener(ChatScrollListener(this))

            // go to bottom
            binding.ivGoToBottom.setOnClickListener(ChatFragmentClickListener2(this, 1))
        }


        // Read again on every view creation, including reused views, so isPremium follows the
        // current status for later requests.
        activity?.let { isPremium = NetworkChecker(it).isPremium() }
        // equivalent to android:windowSoftInputMode="adjustResize"
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Acts only when the current destination is chatFragment. The screen is popped before the
        // interstitial is requested, and when no activity is attached it is only popped.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val current = findNavController().currentDestination
                if (current != null && current.id == R.id.chatFragment) {
                    // History for chatId is deleted only when the user has sent nothing in it
                    // (an empty chat or one holding only a greeting).
                    if (chatAdapter.dataList.none { it.isUser }) {
                        dbViewModel.deleteHistory(chatId)
                    }
                    activity?.apply {
                        findNavController().popBackStack()
                        showInterstitialAd(getString(R.string.normal_interstitial)) {}
                    } ?: findNavController().popBackStack()

                }
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    // send message also scroll view to bottom for clicked item
    fun sendMessage(text: String) {

        (activity as MainActivity?)?.logLocalizedEvent("msg_send")

        // With no network, nothing is launched and only a toast appears.
        if (requireContext().isNetworkAvailable()) {
            // The reply and the failure path join the sender, so its placeholder row is in before either replaces it.
            val sender = mainScope.launch(block = SubmitSenderCoroutine(this@ChatFragment, text))

            // isReadyToSend is cleared before the request starts, so the send button refuses input
            // until the success or failure path resets it.
            isWaitingResponse = false
            isReadyToSend = false
            binding.lottieSearch.apply {
                playAnimation()
            }

            binding.lottieSearch.isVisible(true)
            binding.ivChatSubmit.isVisible(false)
            binding.etChat.hideKeyboard()
            chatAdapter.resetTypingAnimation()
            binding.ivMore.isVisible(true)

            if (isRetrying) {
                isRetrying = false
            }

            // Both shared values are cleared so the new reply does not pick up text left from the
            // previous prompt.
            pendingMessage = ""
            lastPrompt = ""

            // Check if ioScope is active before launching
            if (!ioScope.isActive) {
                ioScope = CoroutineScope(Dispatchers.IO)
            }

            ioScope.launch {
                try {
                    // toList copies the adapter list, so the IO thread builds the request from a
                    // snapshot while the sender coroutine may still add rows. characterName is
                    // sent only for friend or character chats and is null otherwise.
                    val response = appViewModel.appRepository.getChatResponse(
                        ChatUtils.userEmail,
                        chatRequest(
                            chatAdapter.dataList.toList(),
                            text,
                            if (hasFriend || hasCharacter) characterName else null,
                            hasFriend,
                            useWebSearch,
                            isPremium
                        )
                    )

                    // Every UI and adapter change after the reply happens on the main thread.
                    withContext(Dispatchers.Main) {
                        sender.join()
                        pendingMessage = response.text.toString()
                        (activity as MainActivity?)?.apply {
                            logLocalizedEvent("msg_response_success")
                            checkPromptCounter()
                        }
                        // The review flow is requested only when the stored "messageCount" is 3 or
                        // less. When the key is missing, the default 5 applies and no review is
                        // requested.
                        if (pref.sharedPreferences.getInt("messageCount", 5) <= 3) {
                            activity?.let { hostActivity ->
                                val manager = ReviewManagerFactory.create(hostActivity)
                                val request = manager.requestReviewFlow()
                                request.addOnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        // User will complete the flow, check for issues and display the review when ready.
                                        val reviewInfo = task.result
                                        manager.launchReviewFlow(hostActivity, reviewInfo)
                                    }
                                }
                            }
                        }
                        // The reply is shown in its own coroutine, while saving history below runs
                        // on IO and is waited for before the next step.
                        mainScope.launch(block = SubmitResponseSuspendLambda(this@ChatFragment, response))
                        withContext(Dispatchers.IO, SaveChatHistoryContinuation(this@ChatFragment, text))

                        // A finishReason of "length" calls regenerateResponse with startIndex 100
                        // and ChatUtils.apiBase instead of updating the stored response.
                        if (response.finishReason == "length") {
                            regenerateResponse(100, ChatUtils.apiBase, text)
                        } else {
                            withContext(Dispatchers.IO, UpdateResponseHistoryAction(this@ChatFragment, response))
                        }
                    }

                } catch (e: Throwable) {
                    Log.i("chatFragment", "Response Exception: " + e.message)

                    withContext(Dispatchers.Main) {
                        sender.join()
                        activity?.let {
                            if (ChatUtils.isNetworkAvailable(it)) {
                                (it as MainActivity).logLocalizedEvent("response_failure_reason_unknown")
                            } else {
                                (it as MainActivity).logLocalizedEvent("response_failure_reason_internet")
                            }
                        }

                        try {
                            // Removes the last row, which the sender just added. The try block
                            // keeps an empty list from throwing out of the failure path.
                            chatAdapter.dataList.removeAt(chatAdapter.dataList.size-1)
                        } catch (_:Exception){ }

                        // Called after the removal, so the current size equals the removed
                        // position: with 4 rows, index 3 is removed, the size becomes 3, and
                        // position 3 is notified.
                        chatAdapter.notifyItemRemoved(chatAdapter.dataList.size)

                        (activity as MainActivity?)?.logLocalizedEvent("msg_response_fail")


                        // Puts the idle state back so the user can send again: the animation is
                        // hidden and stopped, and the send button is shown.
                        isReadyToSend = true
                        binding.lottieSearch.apply { visibility = View.GONE; cancelAnimation() }
                        binding.ivChatSubmit.visibility = View.VISIBLE
                        val message = getString(R.string.some_error_occurred_please_try_again)
                        activity?.let {
                            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        } else {
            showToast(getString(R.string.no_internet_connection))
        }
    }

    /**
     * Does nothing but show a toast when offline. Otherwise the regeneration runs on ioScope with
     * the given start index and previous chat text.
     */
    fun regenerateResponse(startIndex: Int,previousChat:String,text: String) {
        if (requireContext().isNetworkAvailable()) {
            ioScope.launch { ResponseRegenerateCoroutine(this@ChatFragment,previousChat,text,startIndex).start() }

        } else {
            showToast(getString(R.string.no_internet_connection))
        }
    }

    /**
     * Lets other code reach the private engine that was created in onAttach.
     */
    fun getTextToSpeech(): TextToSpeech {
        return mTextToSpeech
    }

    /**
     * Navigates only while chatFragment is the current destination, because the action is defined
     * from that destination.
     */
    fun openPremiumScreen(){
        if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.chatFragment) {
            findNavController().navigate(R.id.action_chatFragment_to_premiumFragment)
        }
    }

    /**
     * Assigned only when onCreateView inflates for the first time, then reused with the kept root.
     */
    lateinit var binding: ChatFragmentBinding
    private var rootLayout: ConstraintLayout? = null
    /**
     * True only right after a fresh inflation; onViewCreated reads it to decide whether to wire
     * the views.
     */
    private var viewInflated: Boolean = false
    /**
     * Injected preferences; sendMessage reads "messageCount" from them to decide on the review
     * prompt.
     */
    @Inject
    lateinit var pref: PrefsStore

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, before it is created.
     */
    @JvmField
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            com.applovin.impl.sdk.ad.SpeechResultCallback(this, 2)
        )

    /**
     * true applies the Santa color to both the status and navigation bars, and false restores the
     * toolbar background color. Nothing happens without an attached activity.
     */
    private fun setSystemBarColor(isSanta: Boolean) {
        val window = activity?.window
        window?.let {
            if (isSanta) {
                it.statusBarColor = resources.getColor(R.color.view1Color, null)
                it.navigationBarColor = resources.getColor(R.color.view1Color, null)
            } else {
                it.statusBarColor = resources.getColor(R.color.toolBarBackgroundColor, null)
                it.navigationBarColor = resources.getColor(R.color.toolBarBackgroundColor, null)
            }
        }
    }

    /**
     * Runs RemoveFriendCoroutine on the IO dispatcher inside lifecycleScope, so the work is
     * cancelled with the fragment.
     */
    class RefreshAction(private val fragment: ChatFragment) :  Function0<Unit> {
        override fun invoke() {
            fragment.lifecycleScope.launch(Dispatchers.IO) { RemoveFriendCoroutine(fragment)() }
        }
    }

    /**
     * Passes chatHistory on to ClearChatCoroutine and runs it on the IO dispatcher in
     * lifecycleScope.
     */
    class ReloadAction(private val fragment: ChatFragment,private val chatHistory: Boolean) :  Function0<Unit> {
        override fun invoke() {
            fragment.lifecycleScope.launch(Dispatchers.IO) { ClearChatCoroutine(chatHistory,fragment)() }
        }
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. The local alertDialog
     * shadows the field, which this method leaves unchanged. For a friend removal, the friend's
     * name comes from the toolbar text.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showClearOrRemoveDialog(clearChat: Boolean, removeFriend: Boolean) {
        val customDialog = HistoryDeleteDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.setView(customDialog.root)
        alertDialog.show()



        val description: TextView = customDialog.descText
        val title: TextView = customDialog.titleText
        val removeBtn: TextView = customDialog.deleteButton

        if (clearChat) {
            title.text = getString(R.string.clear_chat)
            description.text = getString(R.string.are_you_sure_you_want_to_clear_all_the_chat)
            removeBtn.text = getString(R.string.clear)
        } else {
            title.text = getString(R.string.remove_friend)
            description.text = getString(R.string.remove_some_friend, binding.toolbarTv.text.toString())
            removeBtn.text = getString(R.string.remove)
        }

        customDialog.cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }

        // The listener gets the dialog and both flags, so it can close the dialog and choose
        // between clearing and removing.
        removeBtn.setOnClickListener(ClearOrRemoveClickListener(alertDialog,clearChat,this,removeFriend
        ))
    }

    /**
     * Stored in popupMenu so that onDestroyView can dismiss it. The window is focusable, so
     * touches outside it close it.
     */
    fun showChatPopupMenu(chatType: Int, v: View) {
        binding.etChat.hideKeyboard()
        val view: View =
            layoutInflater.inflate(R.layout.popup_chat, null, false)
        val clearChat = view.findViewById<TextView>(R.id.tvClearChat)!!
        val shareChat = view.findViewById<TextView>(R.id.tvShareChat)!!
        val unfriend = view.findViewById<TextView>(R.id.tvUnfriend)!!
        val clearChatLine = view.findViewById<View>(R.id.v1)!!
        val unfriendLine = view.findViewById<View>(R.id.v2)!!

        //Creating the PopupWindow
        popupMenu = PopupWindow(
            view, LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, true
        )
        popupMenu!!.elevation = 10f

        //Finally, show the popup menu.
        popupMenu?.showAsDropDown(v, 0, -v.height / 3, Gravity.TOP)


        // Type 1 leaves only Share visible, type 2 hides only Unfriend and its divider, and any
        // other value shows every item.
        when (chatType) {
            1 -> {
                unfriend.isVisible(false)
                clearChat.isVisible(false)
                clearChatLine.isVisible(false)
                unfriendLine.isVisible(false)
            }

            2 -> {
                unfriend.isVisible(false)
                unfriendLine.isVisible(false)
            }

            else -> {
            }
        }


        // The same listener classes as the toolbar are reused with selector 1 to trigger the menu
        // actions.
        shareChat.setOnClickListener(ChatMenuClickListener(this,1))
        clearChat.setOnClickListener(ChatFragmentClickListener(this,1))
        unfriend.setOnClickListener(SpeechClickListener(this,1))
    }
}
