/*
 * Supplies the SQL for a reusable statement that deletes the artPromptTable row whose id is bound
 * as parameter 1.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteArtPromptStatement extends SharedSQLiteStatement {
    public DeleteArtPromptStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM artPromptTable WHERE id = ?";
    }
}
