/*
 * Supplies the SQL and bind step for saving an ImageEntity into imageTable: imageId, prompt, path
 * and timestamp go to parameters 1 to 4, with null text fields stored as SQL NULL.
 */
package app.history;

import app.chat.storage.ImageEntity;

import androidx.room.RoomDatabase;

public final class InsertImageAdapter extends androidx.room.EntityInsertionAdapter {
    public InsertImageAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // An imageId of 0 is turned into NULL so SQLite picks a new id; for example, 0 inserts a
        // fresh row while 7 replaces row 7.
        return "INSERT OR REPLACE INTO `imageTable` (`id`,`prompt`,`path`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        ImageEntity entity = (ImageEntity) item;
        statement.bindLong(1, entity.imageId);
        if (entity.prompt == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.prompt);
        }
        if (entity.path == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.path);
        }
        if (entity.timestamp == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.timestamp);
        }
    }
}
