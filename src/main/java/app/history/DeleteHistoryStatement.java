/*
 * Supplies the SQL for a reusable statement that deletes the histories row whose id is bound as
 * parameter 1.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHistoryStatement extends SharedSQLiteStatement {
    public DeleteHistoryStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM histories WHERE id = ?";
    }
}
