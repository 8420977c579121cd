/*
 * Supplies SQL that sets receiverFirstMessage to parameter 1 on the histories row whose id matches
 * parameter 2.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateReceiverMessageStatement extends SharedSQLiteStatement {
    public UpdateReceiverMessageStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE histories SET receiverFirstMessage = ? WHERE id = ?";
    }
}
