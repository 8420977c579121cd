/*
 * Feeds the repository's friend-history flow into AlarmFriendCollector, suspending while the flow
 * keeps emitting.
 */
package ui

import com.example.funsolchatgpt.activity.MainActivity

suspend fun setAlarmFriend(mainActivity: MainActivity) {
    mainActivity.viewModel.value.repository.observeFriendHistories().collect(
        AlarmFriendCollector(mainActivity)
    )
}
