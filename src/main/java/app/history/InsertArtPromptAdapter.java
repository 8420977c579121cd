/*
 * Supplies the SQL and bind step that Room's insertion adapter uses to save an ArtPromptEntity,
 * with the id in parameter 1 and the prompt text or NULL in parameter 2.
 */
package app.history;

import app.chat.storage.ArtPromptEntity;

import androidx.room.RoomDatabase;

public final class InsertArtPromptAdapter extends androidx.room.EntityInsertionAdapter {
    public InsertArtPromptAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // A promptId of 0 becomes NULL, so SQLite assigns a new id; any other id replaces the row
        // holding it.
        return "INSERT OR REPLACE INTO `artPromptTable` (`id`,`prompt`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        ArtPromptEntity entity = (ArtPromptEntity) item;
        statement.bindLong(1, entity.promptId);
        if (entity.prompt == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.prompt);
        }
    }
}
