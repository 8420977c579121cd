package app.ui.tabs

import androidx.fragment.app.Fragment
import com.aski.chatgpt.ai.chatbotx.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the tabs of a pager. Case 4 is the AI-friend pager (AiFriendFragment: page 0 the new-friend
 * cards, page 1 the saved friend chats). The original tab titles are not known; these reuse the
 * app's "Friend" and "Chat" labels.
 */
class TabConfigurator(private val fragment: Fragment, private val id: Int) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (id) {
            4 -> tab.text = fragment.getString(if (position == 0) R.string.ui_friend else R.string.ui_chat)
        }
    }
}
