/*
 * Turns each emitted history list into a reminder call on the main thread after a one-second
 * pause; an empty list schedules with null.
 */
package ui

import com.example.funsolchatgpt.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.chat.storage.HistoriesEntity

class AlarmFriendCollector(val activity: MainActivity) : FlowCollector<List<HistoriesEntity>> {

    override suspend fun emit(value: List<HistoriesEntity>) {
        // The pause runs for each emission, so every new list waits a second before scheduling.
        delay(1000L)
        withContext(Dispatchers.Main) {
            if (value.isEmpty()) {
                activity.scheduleReminder(null)
            } else {
                // Reminder uses the friend of a randomly picked history entry
                val friend = value.random().friend
                activity.scheduleReminder(friend)
            }
        }
    }
}
