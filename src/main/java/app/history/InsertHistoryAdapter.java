/*
 * Supplies the SQL and bind step that Room's insertion adapter uses to save a HistoriesEntity as
 * one histories row. The five fields go to parameters 1 to 5 in the column order of the INSERT,
 * and null fields are stored as SQL NULL.
 */
package app.history;

import app.chat.storage.HistoriesEntity;

import androidx.room.RoomDatabase;

public final class InsertHistoryAdapter extends androidx.room.EntityInsertionAdapter {
    public InsertHistoryAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Unlike the other adapters, the id is bound directly as text with no nullif, so the
        // caller must supply it; reusing an existing id replaces that history row.
        return "INSERT OR REPLACE INTO `histories` (`id`,`senderFirstMessage`,`receiverFirstMessage`,`character`,`friend`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        HistoriesEntity entity = (HistoriesEntity) item;
        if (entity.historyId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.historyId);
        }
        if (entity.senderFirstMessage == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.senderFirstMessage);
        }
        if (entity.receiverFirstMessage == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.receiverFirstMessage);
        }
        if (entity.character == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.character);
        }
        if (entity.friend == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.friend);
        }
    }
}
