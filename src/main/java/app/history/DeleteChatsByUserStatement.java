/*
 * Supplies the SQL for a reusable statement that deletes every history_chat row whose userId is
 * bound as parameter 1.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteChatsByUserStatement extends SharedSQLiteStatement {
    public DeleteChatsByUserStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM history_chat WHERE userId = ?";
    }
}
