/*
 * Shows a swipeable pager of ten friend cards, each with an image and message, and a name list
 * that the same position indexes. Selecting a page animates the message and name, hides an arrow
 * at either end, and looks up chat history for that name off the main thread to label the start
 * button. The arrow buttons call the page callback directly and then move the pager, and the start
 * button opens the chat screen with the selected name. currentPage is the state the callback,
 * arrows, button and async lookup share.
 */
package app.ui.handlers

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.chat.ZoomPageTransformer
import app.databinding.FragmentNewFriendBinding
import app.model.IconItem as FriendItem
import app.ui.adapter.ImageListAdapter
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.db.DbViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewFriendFragment : ComponentFragmentBase() {

    lateinit var binding: FragmentNewFriendBinding

    lateinit var viewPagerAdapter: ImageListAdapter

    /**
     * Filled in onViewCreated; its order must match nameList because one position indexes both.
     */
    val friendList: ArrayList<FriendItem> by lazy {
        arrayListOf()
    }

    /**
     * Ten names, one per friend card, in the same order as friendList.
     */
    val nameList: ArrayList<String> by lazy { arrayListOf() }


    /**
     * Last selected position, read by the arrow and start handlers and by the stale-result check
     * in the history lookup.
     */
    private var currentPage = DEFAULT_PAGE
    /**
     * Scoped to the activity, so this fragment shares the instance other fragments of that
     * activity get.
     */
    private val viewModel: DbViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val root = layoutInflater.inflate(
            R.layout.fragment_new_friend, null, false
        )
        binding = FragmentNewFriendBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create the shared view model up front
        viewModel

        binding.newFriendViewPager.setPageTransformer(ZoomPageTransformer())

        viewPagerAdapter = ImageListAdapter(this) {

        }

        binding.newFriendViewPager.adapter = viewPagerAdapter

        // The lazy list outlives the view, so it is cleared before filling to avoid duplicates
        // when the view is recreated.
        friendList.clear()
        friendList.add(FriendItem(R.drawable.friend_1, getString(R.string.friend_msg_1)))
        friendList.add(FriendItem(R.drawable.friend_2, getString(R.string.friend_msg_2)))
        friendList.add(FriendItem(R.drawable.friend_3, getString(R.string.friend_msg_3)))
        friendList.add(FriendItem(R.drawable.friend_4, getString(R.string.friend_msg_4)))
        friendList.add(FriendItem(R.drawable.friend_5, getString(R.string.friend_msg_5)))
        friendList.add(FriendItem(R.drawable.friend_6, getString(R.string.friend_msg_6)))
        friendList.add(FriendItem(R.drawable.friend_7, getString(R.string.friend_msg_7)))
        friendList.add(FriendItem(R.drawable.friend_8, getString(R.string.friend_msg_8)))
        friendList.add(FriendItem(R.drawable.friend_9, getString(R.string.friend_msg_9)))
        friendList.add(FriendItem(R.drawable.friend_10, getString(R.string.friend_msg_10)))


        // The adapter's items are replaced wholesale, and notifyDataSetChanged makes it rebind
        // every page.
        viewPagerAdapter.items.clear()
        viewPagerAdapter.items.addAll(friendList)
        viewPagerAdapter.notifyDataSetChanged()



        // Cleared for the same reason as friendList; position 0 is AIDEN and position 9 is ENIGMA,
        // matching friend_1 to friend_10.
        nameList.clear()
        nameList.add("AIDEN")
        nameList.add("AURORA")
        nameList.add("NOVA")
        nameList.add("SOLARA")
        nameList.add("ZENITH")
        nameList.add("ASTRID")
        nameList.add("ZEPHYR")
        nameList.add("ATLAS")
        nameList.add("QUANTUM")
        nameList.add("ENIGMA")




        // Set initial alpha and translationY to hide the views
        binding.msgTv.alpha = 0f
        binding.msgTv.translationY = 100f
        // Animate the views to become visible with translationY effect
        binding.msgTv.animate()
            .translationYBy(-100f).alpha(1f).setDuration(1000).start()


        val pager = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Set first so the history lookup launched below can tell whether this page is
                // still current when its result arrives.
                currentPage = position
                val megText = friendList[position].text

                binding.msgTv.text = megText
                binding.msgTv.alpha = 0f
                binding.msgTv.translationY = 100f
                // Animate the views to become visible with translationY effect
                binding.msgTv.animate()
                    .translationYBy(-100f).alpha(1f).setDuration(1000).start()


               binding.nameTv.alpha = 0f
                binding.nameTv.scaleX = 0.8f
                binding.nameTv.scaleY = 0.8f
// Animate the views to become visible with scale up effect
                binding.nameTv.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(500)
                    .start()


                binding.nameTv.text = nameList[position]

                // With ten items, forward is hidden at position 9 and previous at position 0, so
                // arrow clicks never pass -1 or 10 to onPageSelected.
                binding.forward.visibility = if (position == friendList.size - 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                binding.previous.visibility = if (position == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // runCatching swallows any failure of the lookup, leaving the start button's
                // previous label in place.
                lifecycleScope.launch(Dispatchers.IO) {
                    runCatching {
                        val historyList =
                            viewModel.repository.getHistoriesByFriend(nameList[position])

                        withContext(Dispatchers.Main) {
                         val value =   if (historyList.isNotEmpty()) {
                                getString(R.string.continue_chat)
                            } else {
                                getString(R.string.start_friendship)
                            }

                            // If the user moves from page 2 to page 3 before page 2's lookup
                            // returns, currentPage is 3 and the stale label is dropped.
                            if (position == currentPage) binding.startBtn.text =value
                        }
                    }
                }

            }
        }

        binding.newFriendViewPager.registerOnPageChangeCallback(pager)


        // Check for RTL layout direction
        val isRtl =
            requireContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        // Rotating 180 degrees makes the arrows point the right way when the layout runs right to
        // left.
        if (isRtl) {
            // Flip the arrow views horizontally for RTL layout
            binding.forward.rotation = 180f
            binding.previous.rotation = 180f
        }


        // The gradient spans one line height, for example 0 to 60 px, and TileMode.REPEAT restarts
        // it on each further line.
        val textHeightNameTv = binding.nameTv.lineHeight.toFloat()
        val topColorStartBtn = ContextCompat.getColor(requireContext(), R.color.buttonColor)
        val bottomColorStartBtn = ContextCompat.getColor(requireContext(), R.color.shader_bottom)
        val gradientStartBtn = LinearGradient(
            0f, 0f, // start at top of text
            0f, textHeightNameTv, // end at bottom of text
            topColorStartBtn,
            bottomColorStartBtn,
            Shader.TileMode.REPEAT
        )
        // Setting the shader on the text paint draws nameTv's glyphs with the vertical gradient
        // instead of a flat color.
        binding.nameTv.paint?.shader = gradientStartBtn

        binding.previous.setOnClickListener {
            // Calling the callback first updates currentPage and the texts at once; setCurrentItem
            // then scrolls to that page, and the pager fires onPageSelected again for the same
            // position.
            pager.onPageSelected(currentPage-1)
            binding.newFriendViewPager.setCurrentItem(currentPage,true)
        }
        binding.forward.setOnClickListener {
            pager.onPageSelected(currentPage+1)
            binding.newFriendViewPager.setCurrentItem(currentPage,true)
        }
        binding.startBtn.setOnClickListener {

            val bundle = Bundle()

            // Passes the name of the page shown under the key "friend" for the chat screen.
            bundle.putString("friend", nameList[currentPage])

            // Goes to the chat fragment by destination id and action id, carrying the bundle.
            navigateToFragment(
                R.id.chatFragment,
                R.id.action_mainFragment_to_chatFragment,
                bundle
            )


        }

    }

    companion object {
        /**
         * The pager starts on the first card.
         */
        const val DEFAULT_PAGE = 0
    }


}
