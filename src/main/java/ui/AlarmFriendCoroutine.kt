package ui

import com.example.funsolchatgpt.activity.MainActivity

/**
 * Returns only when the histories flow completes.
 */
suspend fun setAlarmFriend(mainActivity: MainActivity) {
    mainActivity.viewModel.repository.dao.getAllHistories().collect(
        AlarmFriendCollector(mainActivity)
    )
}
