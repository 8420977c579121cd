/*
 * Supplies SQL that sets message to parameter 1 on every history_chat row whose userId matches
 * parameter 2.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateChatMessageStatement extends SharedSQLiteStatement {
    public UpdateChatMessageStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE history_chat SET message = ? WHERE userId = ?";
    }
}
