/*
 * Runs the Room statement it was given against the history DAO's database and maps each row to an
 * ArtPromptEntity built from the id and prompt columns. The statement stays held between calls, so
 * call can run it more than once; it is released only when the object is finalized.
 */
package app.history;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.chat.storage.ArtPromptEntity;

/**
 * Turns every artPromptTable row the statement selects into an ArtPromptEntity, as
 * NullFriendHistoriesCallable does for histories.
 */
public final class ArtPromptsCallable implements Callable<List<ArtPromptEntity>> {
    public final RoomSQLiteQuery statement;
    public final HistoryDaoImpl dao;

    public ArtPromptsCallable(HistoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<ArtPromptEntity> call() throws Exception {
        // Opens the cursor on the DAO's __db with no cancellation signal.
        Cursor c = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Resolves column positions by name once, before the loop. A result without an id or
            // prompt column throws instead of reading the wrong column.
            int i = CursorUtil.getColumnIndexOrThrow(c, "id");
            int i2 = CursorUtil.getColumnIndexOrThrow(c, "prompt");
            // Sizes the list to the row count up front; an empty result yields an empty list,
            // never null.
            ArrayList<ArtPromptEntity> arrayList = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // A NULL prompt stays null in the entity rather than becoming an empty string.
                arrayList.add(new ArtPromptEntity(c.getInt(i), c.isNull(i2) ? null : c.getString(i2)));
            }
            return arrayList;
        } finally {
            // Runs in finally, so the cursor is closed even when a column lookup or the mapping
            // throws.
            c.close();
        }
    }

    @Override
    public final void finalize() {
        // Releases the statement only at garbage collection, not after each call, so repeated
        // calls can reuse it.
        this.statement.release();
    }
}
