/*
 * Maps every row of the histories query it is given into HistoriesEntity objects. HistoryDaoImpl
 * passes one instance to each Flow, both for the friend-is-not-null query and for the
 * friend-is-null query. Room calls call() again on each table change, so call closes its cursor
 * but keeps the query, which finalize releases once the callable is collected.
 */
package app.history;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.chat.storage.HistoriesEntity;

import androidx.room.RoomSQLiteQuery;

public final class NullFriendHistoriesCallable implements Callable<List<HistoriesEntity>> {
    public final RoomSQLiteQuery statement;
    public final HistoryDaoImpl dao;

    public NullFriendHistoriesCallable(HistoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<HistoriesEntity> call() throws Exception {
        Cursor c = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Looks up columns by name on every run, so the column order of SELECT * does not
            // matter.
            int i = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int i2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "senderFirstMessage");
            int i3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "receiverFirstMessage");
            int i4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "character");
            int i5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "friend");
            // Sized to the row count; an empty result yields an empty list, never null.
            ArrayList<HistoriesEntity> arrayList = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                String historyId = c.isNull(i) ? null : c.getString(i);
                String senderFirstMessage = c.isNull(i2) ? null : c.getString(i2);
                String receiverFirstMessage = c.isNull(i3) ? null : c.getString(i3);
                String character = c.isNull(i4) ? null : c.getString(i4);
                String friend = c.isNull(i5) ? null : c.getString(i5);
                arrayList.add(new HistoriesEntity(historyId, senderFirstMessage, receiverFirstMessage, character, friend));
            }
            return arrayList;
        } finally {
            c.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
