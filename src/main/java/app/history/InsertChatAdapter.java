/*
 * Supplies the SQL and bind step for saving a HistoryChatEntity into history_chat, with id,
 * message, isSender and userId in parameters 1 to 4.
 */
package app.history;

import app.chat.storage.HistoryChatEntity;

import androidx.room.RoomDatabase;

public final class InsertChatAdapter extends androidx.room.EntityInsertionAdapter {
    public InsertChatAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // A chatId of 0 becomes NULL so SQLite assigns the id; for example, 0 adds a new chat
        // while 12 replaces chat 12.
        return "INSERT OR REPLACE INTO `history_chat` (`id`,`message`,`isSender`,`userId`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        HistoryChatEntity entity = (HistoryChatEntity) item;
        statement.bindLong(1, entity.chatId);
        if (entity.message == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.message);
        }
        // The boolean is stored as 1 or 0, which HistoryDaoImpl reads back as non-zero meaning
        // true.
        statement.bindLong(3, entity.isSender ? 1 : 0);
        if (entity.userId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.userId);
        }
    }
}
