package app.history;

import android.database.Cursor;

import androidx.fragment.app.s0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.chat.storage.HistoriesEntity;

import x1.v_2;

/**
 * Turns every row the statement selects into a HistoriesEntity. Each call opens a fresh cursor and
 * closes it before returning, while the statement stays bound to the same query.
 */
public final class NullFriendHistoriesCallable implements Callable<List<HistoriesEntity>> {
    public final v_2 statement;
    public final HistoryDaoImpl dao;

    public NullFriendHistoriesCallable(HistoryDaoImpl dao, v_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<HistoriesEntity> call() throws Exception {
        Cursor c = s0_2.s(this.dao.__db, this.statement, false);
        try {
            int i = w7.d_2.j(c, "id");
            int i2 = w7.d_2.j(c, "senderFirstMessage");
            int i3 = w7.d_2.j(c, "receiverFirstMessage");
            int i4 = w7.d_2.j(c, "character");
            int i5 = w7.d_2.j(c, "friend");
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

    /**
     * call() never releases the statement, so the same query can run again on every call. Release
     * happens only here, when the callable is collected.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
