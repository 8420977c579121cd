/*
 * Supplies the SQL for a reusable statement that deletes history_chat rows matching both userId
 * (parameter 1) and exact message text (parameter 2).
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteChatByUserAndMessageStatement extends SharedSQLiteStatement {
    public DeleteChatByUserAndMessageStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM history_chat WHERE userId = ? AND message = ?";
    }
}
