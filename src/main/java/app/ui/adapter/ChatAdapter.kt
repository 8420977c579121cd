package app.ui.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.chat.ThrottledClickListener
import app.chat.ChatUtils2.setVisible
import com.aski.chatgpt.ai.chatbotx.R
import com.airbnb.lottie.LottieAnimationView
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.ChatFragment
import databinding.ItemSenderBinding
import app.databinding.LottieItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.ChatMessage
import ui.ActionClickListener
import views.ViewBinder

/**
 * Adapter for a chat list with two row kinds: user messages (view type 1) and all other messages
 * (view type 2). For the row whose message is flagged isTyping, it also runs a typewriter effect
 * on the main thread. The lint suppression covers the full refresh in submitList.
 */
@SuppressLint("NotifyDataSetChanged")
class ChatAdapter(@JvmField val chatFragment: ChatFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Image resource put into imageFilter on receiver rows when the fragment's hasCharacter or
     * hasFriend is true. It stays 0 unless assigned from outside.
     */
    var avatarResId = 0
    /**
     * TextView that TypingRunnable writes into, reached through safe calls. onBindViewHolder sets
     * it to the typing row's textOne, and stopTyping clears it.
     */
    var typingView: TextView? = null
    var typedCount = 0 // Tracks how many characters have been shown
    /**
     * This value is only read in TypingRunnable's finished branch, where it picks between stopping
     * and blinking forever.
     */
    @JvmField
    var typingCycles = 0 // When 0, typing stops once the whole text is shown; otherwise the cursor keeps blinking
    /**
     * Flips on every 300 ms blink tick, so the underscore cursor is drawn on alternate ticks.
     */
    var cursorVisible = false
    /**
     * Stays true for about 500 ms after submitList. Receiver and sender rows bound in that window
     * get a slide animation if they are among the last five positions.
     */
    var animatingReload = false
    /**
     * stopTyping and getLastMessage both index size - 1, so they need this list to be non-empty.
     */
    @JvmField
    val dataList = ArrayList<ChatMessage>() // Messages shown by the adapter
    /**
     * Bound to the main looper, so every tick of typingRunnable touches views on the UI thread.
     * Every post and removal of that runnable goes through this handler.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Full text being revealed. onBindViewHolder sets it from the typing message, and stopTyping
     * empties it.
     */
    var typingText: String = ""
    /**
     * Works in two phases. First it reveals one more character every 30 ms with a trailing
     * underscore. Once typedCount passes the text length, it either stops (typingCycles == 0) or
     * blinks the cursor every 300 ms until cancelled.
     */
    inner class TypingRunnable : Runnable {
        override fun run() {
            // The count runs one past the length before this branch ends. For "Hi" (length 2),
            // ticks with typedCount 0, 1 and 2 show "_", "H_" and "Hi_". typedCount is then 3, and
            // the next tick takes the else branch.
            if (typedCount <= typingText.length) {
                val currentText = typingText.subSequence(0, typedCount)
                typingView?.text = "${currentText}_"
                typedCount++
                handler.postDelayed(this, 30)
                // Set to true on every reveal tick. stopTyping is where it goes back to false.
                chatFragment.loadingLiveData.value = true
            } else {
                // stopTyping removes the pending callback and this tick posts nothing, so the
                // chain ends here.
                if (typingCycles == 0) {
                    stopTyping(this@ChatAdapter)
                } else {
                    try {
                        val currentText: String
                        // typedCount no longer grows in this phase, so it normally sits at length
                        // + 1 and the subSequence yields the whole text. The fallback covers
                        // typingText being set to something shorter without resetTypingAnimation,
                        // where typedCount - 1 would run past the end.
                        if ((typedCount - 1) <= typingText.length) {
                            currentText = typingText.subSequence(0, typedCount - 1).toString()
                        } else {
                            currentText = typingText
                        }
                        if (!cursorVisible) {
                            // Blinking on
                                typingView?.text = "${currentText}_"
                                cursorVisible = true
                        } else {
                            // Blinking off
                            cursorVisible = false
                            typingView?.text = currentText
                        }
                    } catch (e: Exception) {
                        // Ignored; the blinking goes on
                    }
                    // Reschedules with no end condition. Only stopTyping or the removeCallbacks in
                    // onBindViewHolder ends the blinking.
                    handler.postDelayed(this, 300)
                }
            }
        }
    }
    /**
     * One shared instance, so removeCallbacks can cancel the pending tick by identity before a new
     * chain is posted.
     */
    val typingRunnable = TypingRunnable()

    /**
     * Ends the typewriter run and puts the fragment back into a ready-to-send state. It hides and
     * cancels lottieSearch, shows ivChatSubmit and sets loadingLiveData to false. isTyping is
     * cleared before notifyItemChanged, so the rebind takes the finished branch instead of posting
     * the runnable again.
     */
    fun stopTyping(chatAdapter: ChatAdapter) {
        chatAdapter.typingText = ""
        chatAdapter.typingView = null
        chatAdapter.handler.removeCallbacks(chatAdapter.typingRunnable)
        // Needs a non-empty dataList. This assumes the typing message is the last one.
        chatAdapter.dataList[chatAdapter.dataList.size - 1].isTyping = false
        chatAdapter.chatFragment.isReadyToSend = true
        val searchPb = chatAdapter.chatFragment.binding.lottieSearch
        searchPb.visibility = View.GONE
        chatAdapter.chatFragment.binding.lottieSearch.cancelAnimation()
        chatAdapter.chatFragment.binding.ivChatSubmit.visibility = View.VISIBLE
        chatAdapter.chatFragment.loadingLiveData.value = false
        // The rebind moves the full text into textTwo and shows the last-row action (regenerate or
        // remove limit).
        chatAdapter.notifyItemChanged(chatAdapter.dataList.size - 1)
        // Compared against the localized max_limit_warning string, so the check follows the
        // current locale's text.
        if (chatAdapter.dataList[chatAdapter.dataList.size - 1].text ==
            chatAdapter.chatFragment.getString(R.string.max_limit_warning)
        ) {
            // The last message is the limit warning
            val a = chatAdapter.chatFragment.activity
            // activity is null when the fragment is not attached, and then nothing is called.
            // Otherwise the host is cast to MainActivity.
            if (a != null) {
                (a as MainActivity).showAdDefaults(chatAdapter.chatFragment)
            }
        }
    }

    /**
     * Uses toString, so a null text comes back as the string "null". Throws on an empty list.
     */
    fun getLastMessage(): String {
        return dataList[dataList.size - 1].text.toString()
    }

    /** Before a new reply: the next typing run starts again at the first character. */
    fun resetTypingAnimation() {
        typedCount = 0
    }

    override fun getItemCount(): Int = dataList.size
    /**
     * onCreateViewHolder and onBindViewHolder only test for 2, so anything that isn't a receiver
     * row uses the sender layout and binding.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].isUser) 1 else 2
    }

    /**
     * After the insert, the previous last row is rebound. Receiver rows show the textThree action
     * only at the last position, so the old last row must drop it. Example: size 4 after add
     * notifies insertion at 3 and a change at 2.
     */
    fun addItem(item: ChatMessage) {
        dataList.add(item)
        notifyItemInserted(dataList.size - 1)
        if (dataList.size > 1) notifyItemChanged(dataList.size - 2)
    }

    /**
     * Replaces all content and refreshes every row. animatingReload is raised first so the rows
     * bound by that refresh can animate.
     */
    fun submitList(newList: List<ChatMessage>) {
        dataList.clear()
        dataList.addAll(newList)
        if (!animatingReload) {
            animatingReload = true
        }
        notifyDataSetChanged()
        // Clears the flag after 500 ms on the fragment's lifecycleScope. If submitList is called
        // twice within 500 ms, the first timer to end clears the flag for both.
        chatFragment.lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            animatingReload = false
        }
    }

    /**
     * Holds the binding built by onCreateViewHolder for the sender layout.
     */
    inner class SenderViewHolder(@JvmField val binding: ItemSenderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val viewType = 0
    }

    /**
     * Holds the binding built by onCreateViewHolder for the receiver layout.
     */
    inner class ReceiverViewHolder(@JvmField val binding: LottieItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val viewType = 0
    }

    /**
     * Receiver rows (type 2) show one of three states: a lottie placeholder, a typing row driven
     * by TypingRunnable, or a finished row with actions. Every other row is bound as a sender row
     * with trimmed text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 2) {
            val viewHolder = holder as ReceiverViewHolder
            val currentItem = dataList[position]
            val viewBinding = viewHolder.binding
            if (animatingReload) {
                try {
                    // Only rows near the end animate. With size 20, positions 15–19 give
                    // differences of 5 down to 1 and slide in, while position 14 gives 6 and does
                    // not. Load errors are swallowed.
                    if (dataList.size - viewHolder.adapterPosition < 6) {
                        val animation = AnimationUtils.loadAnimation(viewBinding.root.context, R.anim.rv_slide_to_right)
                        viewBinding.root.startAnimation(animation)
                    }
                } catch (e: Exception) { }
            }
            // In Santa chat, both the bubble container and the avatar get the view1Color tint.
            if (chatFragment.isSantaChat) {
                viewBinding.container2.backgroundTintList = ContextCompat.getColorStateList(
                    chatFragment.requireContext(),
                    R.color.view1Color
                )
                viewBinding.imageFilter.backgroundTintList = ContextCompat.getColorStateList(
                    chatFragment.requireContext(),
                    R.color.view1Color
                )
            }
            val messageText = currentItem.text
            // An item whose text and finishReason are both "-1" is drawn as a placeholder. Only
            // the lottie loader and the avatar stay visible, and no click listeners are attached
            // in this branch.
            if (messageText == "-1" && currentItem.finishReason == "-1") {
                viewBinding.lottie.setVisible(true)
                viewBinding.textOne.setVisible(false)
                viewBinding.imageFilter.setVisible(true)
                viewBinding.textTwo.setVisible(false)
                viewBinding.imageThree.setVisible(false)
                viewBinding.textThree.setVisible(false)
                viewBinding.imageTwo.setVisible(false)
                viewBinding.imageOne.setVisible(false)
                // Character avatars get 1sdp padding. Friend avatars get 2sdp padding and a center
                // crop. When neither flag is set, imageFilter keeps whatever a recycled view last
                // held.
                if (chatFragment.hasCharacter) {
                    val px = chatFragment.resources.getDimension(R.dimen._1sdp).toInt()
                    viewBinding.imageFilter.setPadding(px, px, px, px)
                    viewBinding.imageFilter.setImageResource(avatarResId)
                } else if (chatFragment.hasFriend) {
                    val px = chatFragment.resources.getDimension(R.dimen._2sdp).toInt()
                    viewBinding.imageFilter.setPadding(px, px, px, px)
                    viewBinding.imageFilter.scaleType = ImageView.ScaleType.CENTER_CROP
                    viewBinding.imageFilter.setImageResource(avatarResId)
                }
            } else {
                // Everything is made visible first, and the typing and finished branches below
                // then hide what they don't use.
                viewBinding.lottie.setVisible(false)
                viewBinding.container.setVisible(true)
                viewBinding.textOne.setVisible(true)
                viewBinding.textTwo.setVisible(true)
                viewBinding.imageThree.setVisible(true)
                viewBinding.textThree.setVisible(true)
                viewBinding.imageOne.setVisible(true)
                viewBinding.imageTwo.setVisible(true)
                if (chatFragment.hasCharacter) {
                    val px = chatFragment.resources.getDimension(R.dimen._1sdp).toInt()
                    viewBinding.imageFilter.setPadding(px, px, px, px)
                    viewBinding.imageFilter.setImageResource(avatarResId)
                } else if (chatFragment.hasFriend) {
                    val px = chatFragment.resources.getDimension(R.dimen._2sdp).toInt()
                    viewBinding.imageFilter.setPadding(px, px, px, px)
                    viewBinding.imageFilter.scaleType = ImageView.ScaleType.CENTER_CROP
                    viewBinding.imageFilter.setImageResource(avatarResId)
                }
                val isTyping = currentItem.isTyping
                // The row's textOne becomes the shared typingView, and the runnable restarts after
                // 70 ms. Removing first stops two chains from running at once. typedCount is not
                // reset here, so a rebind continues from the current character.
                if (isTyping) {
                    viewBinding.textTwo.setVisible(false)
                    viewBinding.textOne.setVisible(true)
                    typingView = viewBinding.textOne
                    typingText = messageText.toString()
                    handler.removeCallbacks(typingRunnable)
                    handler.postDelayed(typingRunnable, 70)
                    viewBinding.textThree.setVisible(true)
                    // While typing, textThree shows stop_generating with item_stop. For the limit
                    // warning it shows remove_limit with limit_icon instead.
                    viewBinding.textThree.text = viewBinding.root.context.getString(R.string.stop_generating)
                    if (messageText == chatFragment.getString(R.string.max_limit_warning)) {
                        viewBinding.textThree.setVisible(true)
                        viewBinding.textThree.text = chatFragment.getString(R.string.remove_limit)
                        viewBinding.textThree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.limit_icon, 0, 0, 0)
                    } else {
                        viewBinding.textThree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.item_stop, 0, 0, 0)
                    }
                } else {
                    // Finished rows show the whole text in textTwo at once. imageTwo is hidden
                    // only on the first position.
                    viewBinding.textTwo.text = messageText
                    viewBinding.textTwo.setVisible(true)
                    viewBinding.imageThree.setVisible(true)
                    viewBinding.imageOne.setVisible(true)
                    viewBinding.imageTwo.setVisible(viewHolder.bindingAdapterPosition != 0)
                    viewBinding.textOne.setVisible(false)
                    // While the fragment's isRetrying is true, no finished row shows the textThree
                    // action.
                    if (chatFragment.isRetrying) {
                        viewBinding.textThree.setVisible(false)
                    } else {
                        // Only the last row offers an action: remove_limit for the limit warning,
                        // regenerate_response for anything else. addItem rebinds the old last row
                        // so this stays true.
                        if (viewHolder.adapterPosition == dataList.size - 1) {
                            viewBinding.textThree.setVisible(true)
                            if (messageText == chatFragment.getString(R.string.max_limit_warning)) {
                                viewBinding.textThree.text = chatFragment.getString(R.string.remove_limit)
                                viewBinding.textThree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.limit_icon, 0, 0, 0)
                            } else {
                                viewBinding.textThree.text = viewBinding.root.context.getString(R.string.regenerate_response)
                                viewBinding.textThree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.re_generate, 0, 0, 0)
                            }
                        } else {
                            viewBinding.textThree.setVisible(false)
                        }
                    }
                }
                // Listeners are set again on each bind, so they always refer to the holder and
                // item bound now.
                viewBinding.root.setOnLongClickListener(CopyLongClickListener(viewHolder, currentItem))
                val clickListener = ChatSendAction(this, viewHolder)
                // The ChatSendAction is cast to a function type and wrapped in
                // ThrottledClickListener with 600.
                viewBinding.textThree.setOnClickListener(ThrottledClickListener(600, clickListener as () -> Unit))
                viewBinding.imageOne.setOnClickListener(MultiClickListener2(1, viewHolder, currentItem))
                viewBinding.imageTwo.setOnClickListener(ClickHandler(0, this, viewHolder))
                viewBinding.imageThree.setOnClickListener(ItemClickListener(1, this, currentItem))
            }
        } else {
            // Sender rows slide from the other side (rv_slide_to_left) under the same last-five
            // rule.
            val viewHolder = holder as SenderViewHolder
            val currentItem = dataList[position]
            val viewBinding = viewHolder.binding
            if (animatingReload) {
                try {
                    if (dataList.size - viewHolder.adapterPosition < 6) {
                        val animation = AnimationUtils.loadAnimation(viewBinding.root.context, R.anim.rv_slide_to_left)
                        viewBinding.root.startAnimation(animation)
                    }
                } catch (e: Exception) { }
            }
            // The safe call keeps a null text null instead of trimming.
            viewBinding.textOne.text = currentItem.text?.trim()
            viewBinding.imageTwo.setOnClickListener(MultiClickListener(2, this, currentItem))
            viewBinding.imageOne.setOnClickListener(ActionClickListener(3, viewHolder, currentItem))
        }
    }

    /**
     * Inflates the layout for the view type through androidx.activity.e_2.a and looks up each
     * required child in turn. `id` always holds the ID being looked up, so if one is missing, the
     * exception names that view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            val view = androidx.activity.e_2.a(parent, R.layout.item_receiver_chat, parent, false)
            var id = R.id.ivCopy
            val ivCopy = ViewBinder.findView(R.id.ivCopy, view) as ImageView?
            if (ivCopy != null) {
                id = R.id.ivFlag
                val ivFlag = ViewBinder.findView(R.id.ivFlag, view) as ImageView?
                if (ivFlag != null) {
                    id = R.id.ivReceiver
                    val ivReceiver = ViewBinder.findView(R.id.ivReceiver, view) as ImageFilterView?
                    if (ivReceiver != null) {
                        id = R.id.ivSpeak
                        val ivSpeak = ViewBinder.findView(R.id.ivSpeak, view) as ImageView?
                        if (ivSpeak != null) {
                            // The root is cast to ConstraintLayout and passed to LottieItemBinding
                            // in both the first and sixth argument slots.
                            val container =
                                view as ConstraintLayout
                            id = R.id.loadingLottie
                            val loadingLottie = ViewBinder.findView(R.id.loadingLottie, view) as LottieAnimationView?
                            if (loadingLottie != null) {
                                id = R.id.textLayout
                                val textLayout = ViewBinder.findView(R.id.textLayout, view) as ConstraintLayout?
                                if (textLayout != null) {
                                    id = R.id.tvReceiver
                                    val tvReceiver = ViewBinder.findView(R.id.tvReceiver, view) as TextView?
                                    if (tvReceiver != null) {
                                        id = R.id.tvReceiverTwo
                                        val tvReceiverTwo = ViewBinder.findView(R.id.tvReceiverTwo, view) as TextView?
                                        if (tvReceiverTwo != null) {
                                            id = R.id.tvStop
                                            val tvStop = ViewBinder.findView(R.id.tvStop, view) as TextView?
                                            if (tvStop != null) {
                                                // The argument order has to match the
                                                // LottieItemBinding constructor exactly, since
                                                // several arguments share a type.
                                                val lottieItemBinding = LottieItemBinding(
                                                    container, ivCopy, ivFlag, ivReceiver, ivSpeak,
                                                    container, loadingLottie, textLayout, tvReceiver,
                                                    tvReceiverTwo, tvStop
                                                )
                                                return ReceiverViewHolder(
                                                    lottieItemBinding
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup came back null. getResourceName turns the last `id` into
            // its resource name for the message.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
        // Any viewType other than 2 inflates item_sender_chat with the same lookup chain.
        val view = androidx.activity.e_2.a(parent, R.layout.item_sender_chat, parent, false)
        var id = R.id.ivCopy
        val ivCopy = ViewBinder.findView(R.id.ivCopy, view) as ImageView?
        if (ivCopy != null) {
            id = R.id.ivSender
            val ivSender = ViewBinder.findView(R.id.ivSender, view) as ImageView?
            if (ivSender != null) {
                id = R.id.ivSpeak
                val ivSpeak = ViewBinder.findView(R.id.ivSpeak, view) as ImageView?
                if (ivSpeak != null) {
                    id = R.id.tvSender
                    val tvSender = ViewBinder.findView(R.id.tvSender, view) as TextView?
                    if (tvSender != null) {
                        val container =
                            view as ConstraintLayout
                        // The root ConstraintLayout, ivCopy, ivSpeak and tvSender go into
                        // ItemSenderBinding. The ivSender lookup only checks that the view exists.
                        val itemSenderBinding = ItemSenderBinding(container, ivCopy, ivSpeak, tvSender)
                        return SenderViewHolder(itemSenderBinding)
                    }
                }
            }
        }

        // Thrown when any of the four sender views is missing, naming the last `id` looked up.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
