/*
 * Shows the user's friend chat histories in a list. onCreateView inflates the layout by hand and
 * wraps its root and list in a binding. onViewCreated then attaches the adapter and, while the
 * view is started, passes each emission of the repository's friend-history stream to it.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.RecyclerOnlyBinding
import app.ui.adapter.FriendChatAdapter
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.db.DbViewModel
import kotlinx.coroutines.launch

class FriendsFragment : InjectedFragmentBase() {

    lateinit var binding: RecyclerOnlyBinding
    lateinit var friendsAdapter: FriendChatAdapter
    /**
     * Scoped to the host activity, so every fragment of that activity gets the same DbViewModel.
     */
    private val viewModel by activityViewModels<DbViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no parent, the root's XML layout params are not applied, and a root that is not a
        // ConstraintLayout makes the cast below throw.
        val view = layoutInflater.inflate(R.layout.fragment_friends, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.friendsChatRv)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.friendsChatRv))
            )
        val layout = view as ConstraintLayout
        binding = RecyclerOnlyBinding(layout, recyclerView)
        return layout
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        friendsAdapter =
            FriendChatAdapter(this, OpenChatNavigator(this)).also { binding.list.adapter = it }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts a new collect
            // when it is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission is copied with toList, so a new list instance is submitted every
                // time.
                viewModel.repository.observeFriendHistories()
                    .collect { friendsAdapter.differ.submitList(it.toList()) }
            }
        }

    }

}
