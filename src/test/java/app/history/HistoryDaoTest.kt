/*
 * Checks the history DAO against a Room database. A saved history comes back with its chats in the
 * order they were inserted. Deleting the history removes its chats as well. A history saved again
 * under the same id starts with no chats.
 */
package app.history

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.chat.storage.HistoriesEntity
import app.chat.storage.HistoryChatEntity
import com.example.funsolchatgpt.db.DataBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryDaoTest {
    /**
     * The database is built under the name "DataBaseASKI", not in memory. Main-thread queries are
     * allowed because every DAO call runs inside runBlocking on the test thread.
     */
    private val dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DataBase::class.java, "DataBaseASKI")
        .allowMainThreadQueries().fallbackToDestructiveMigration().build().historyDao()

    @Test
    fun historyKeepsItsChatsAndTakesThemWhenDeleted() = runBlocking {
        dao.insertHistory(HistoriesEntity("h1", "hello", "hi there", "Ask AI", null))
        dao.insertChat(HistoryChatEntity("hello", true, "h1"))
        dao.insertChat(HistoryChatEntity("hi there", false, "h1"))

        val stored = dao.getHistoryWithChats("h1")
        assertEquals("hello", stored.histories.senderFirstMessage)
        assertEquals(listOf("hello" to true, "hi there" to false), stored.historyChats.map { it.message to it.isSender })

        dao.deleteHistory("h1")
        // After the delete, the lookup by id gives null rather than an empty history.
        assertNull(dao.getHistoryWithChats("h1"))
        dao.insertHistory(HistoriesEntity("h1", "again", "", "Ask AI", null))
        // Inserting h1 again brings back none of the two earlier chats. This shows deleteHistory
        // removed the chat rows too, not only the history row.
        assertEquals(emptyList<HistoryChatEntity>(), dao.getHistoryWithChats("h1").historyChats)
    }
}
