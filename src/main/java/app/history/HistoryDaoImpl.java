/*
 * Implements the history DAO on a Room database. Every write method is a suspending call through
 * CoroutinesRoom.execute with its transaction flag set. Inserts pass an entity to one of the
 * insertion adapter classes, while updates and deletes acquire a shared compiled statement, bind
 * its parameters in SQL order, run it and release it. One-shot reads run a blocking cursor query
 * and release the query object when done; observe methods instead return Flows that Room re-runs
 * whenever the named table changes. getHistoryWithChats pairs a history row with the chat rows
 * whose userId equals that history's id, which loadChatsForHistories loads.
 */
package app.history;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

import app.chat.storage.ArtPromptEntity;
import app.chat.storage.HistoriesEntity;
import app.chat.storage.HistoryChatEntity;
import app.chat.storage.HistoryWithChats;
import app.chat.storage.ImageEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Each write binds its arguments, then runs e() or E() between __db.beginTransaction() and __db.setTransactionSuccessful(). __db.endTransaction()
 * sits in finally, so it runs whether the write succeeds or throws. Reads turn SQL NULL into Java
 * null column by column.
 */
public final class HistoryDaoImpl implements HistoryDao {
    /**
     * Database that every adapter, statement and query in this class runs against;
     * NullFriendHistoriesCallable also reads it through this field.
     */
    public final RoomDatabase __db;
    /**
     * Insertion adapters, one per entity type, built once in the constructor and reused by the
     * matching insert method on every call.
     */
    public final InsertHistoryAdapter __insertAdapterOfHistoriesEntity;
    public final InsertImageAdapter __insertAdapterOfImageEntity;
    public final InsertChatAdapter __insertAdapterOfHistoryChatEntity;
    public final InsertArtPromptAdapter __insertAdapterOfArtPromptEntity;
    /**
     * Compiled UPDATE of receiverFirstMessage, acquired and released on each call by
     * updateReceiverFirstMessage.
     */
    public final UpdateReceiverMessageStatement __updateAdapterOfHistoriesEntity;
    /**
     * Shared DELETE statements; each reuses its compiled statement between calls as long as every
     * acquire is matched by a release, which each delete method does after endTransaction.
     */
    public final DeleteHistoryStatement __preparedStmtOfDeleteHistory;
    public final DeleteChatsByUserStatement __preparedStmtOfDeleteChatsByUserId;
    public final DeleteChatByUserAndMessageStatement __preparedStmtOfDeleteChatByUserAndMessage;
    public final DeleteArtPromptStatement __preparedStmtOfDeleteArtPrompt;

    public HistoryDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfHistoriesEntity = new InsertHistoryAdapter(database);
        this.__insertAdapterOfImageEntity = new InsertImageAdapter(database);
        this.__insertAdapterOfHistoryChatEntity = new InsertChatAdapter(database);
        this.__insertAdapterOfArtPromptEntity = new InsertArtPromptAdapter(database);
        // created but never kept
        new UpdateChatMessageStatement(database);
        this.__updateAdapterOfHistoriesEntity = new UpdateReceiverMessageStatement(database);
        this.__preparedStmtOfDeleteHistory = new DeleteHistoryStatement(database);
        this.__preparedStmtOfDeleteChatsByUserId = new DeleteChatsByUserStatement(database);
        this.__preparedStmtOfDeleteChatByUserAndMessage = new DeleteChatByUserAndMessageStatement(database);
        this.__preparedStmtOfDeleteArtPrompt = new DeleteArtPromptStatement(database);
    }

    /**
     * The returned Object is what the Kotlin caller sees as the suspend result. A history whose id
     * already exists is replaced, since the adapter's SQL is INSERT OR REPLACE.
     */
    @Override
    public Object insertHistory(final HistoriesEntity entity, kotlin.coroutines.Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                HistoryDaoImpl.this.__db.beginTransaction();
                try {
                    HistoryDaoImpl.this.__insertAdapterOfHistoriesEntity.insert(entity);
                    // Success is marked only after insert returns, so an exception skips this line
                    // and endTransaction rolls the insert back.
                    HistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.__db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * An image with imageId 0 gets a fresh id from SQLite through the adapter's nullif; a non-zero
     * id overwrites the row with that id.
     */
    @Override
    public Object insertImage(final ImageEntity image, kotlin.coroutines.Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                HistoryDaoImpl.this.__db.beginTransaction();
                try {
                    HistoryDaoImpl.this.__insertAdapterOfImageEntity.insert(image);
                    HistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.__db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Follows the same transaction flow as insertHistory; a promptId of 0 lets SQLite pick the id,
     * while any other id replaces that prompt.
     */
    @Override
    public Object insertArtPrompt(final ArtPromptEntity artPrompt, kotlin.coroutines.Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                HistoryDaoImpl.this.__db.beginTransaction();
                try {
                    HistoryDaoImpl.this.__insertAdapterOfArtPromptEntity.insert(artPrompt);
                    HistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.__db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * The chat's userId is what loadChatsForHistories later matches against history ids, so it
     * must hold the owning history's id for getHistoryWithChats to find the chat.
     */
    @Override
    public Object insertChat(final HistoryChatEntity chat, kotlin.coroutines.Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                HistoryDaoImpl.this.__db.beginTransaction();
                try {
                    HistoryDaoImpl.this.__insertAdapterOfHistoryChatEntity.insert(chat);
                    HistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.__db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Parameters bind in SQL order: 1 is the new receiverFirstMessage, 2 is the history id in the
     * WHERE clause; swapping them would change nothing or the wrong row.
     */
    @Override
    public Object updateReceiverFirstMessage(final String receiverFirstMessage, final String historyId, kotlin.coroutines.Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                androidx.sqlite.db.SupportSQLiteStatement b = HistoryDaoImpl.this.__updateAdapterOfHistoriesEntity.acquire();
                // A null message is stored as SQL NULL rather than rejected.
                if (receiverFirstMessage == null) {
                    b.bindNull(1);
                } else {
                    b.bindString(1, receiverFirstMessage);
                }
                // A null historyId binds NULL, and because id = NULL is never true in SQL, no row
                // is changed.
                if (historyId == null) {
                    b.bindNull(2);
                } else {
                    b.bindString(2, historyId);
                }
                HistoryDaoImpl.this.__db.beginTransaction();
                try {
                    // The count of changed rows is discarded, so an unknown historyId finishes
                    // without error.
                    b.executeUpdateDelete();
                    HistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.__db.endTransaction();
                    // This call sits in finally after k(). It runs even when b.executeUpdateDelete() throws, so the
                    // statement taken from a() is always handed back.
                    HistoryDaoImpl.this.__updateAdapterOfHistoriesEntity.release(b);
                }
            }
        }, cont);
    }

    /**
     * A missing id deletes zero rows and still returns Unit; a null id binds NULL and matches
     * nothing.
     */
    @Override
    public Object deleteHistory(final String historyId, kotlin.coroutines.Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                androidx.sqlite.db.SupportSQLiteStatement b = HistoryDaoImpl.this.__preparedStmtOfDeleteHistory.acquire();
                if (historyId == null) {
                    b.bindNull(1);
                } else {
                    b.bindString(1, historyId);
                }
                HistoryDaoImpl.this.__db.beginTransaction();
                try {
                    b.executeUpdateDelete();
                    HistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.__db.endTransaction();
                    HistoryDaoImpl.this.__preparedStmtOfDeleteHistory.release(b);
                }
            }
        }, cont);
    }

    /**
     * Removes every chat row with this userId; passing a history id clears the chats that
     * getHistoryWithChats would attach to that history.
     */
    @Override
    public Object deleteChatsByUserId(final String userId, kotlin.coroutines.Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                androidx.sqlite.db.SupportSQLiteStatement b = HistoryDaoImpl.this.__preparedStmtOfDeleteChatsByUserId.acquire();
                if (userId == null) {
                    b.bindNull(1);
                } else {
                    b.bindString(1, userId);
                }
                HistoryDaoImpl.this.__db.beginTransaction();
                try {
                    b.executeUpdateDelete();
                    HistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.__db.endTransaction();
                    HistoryDaoImpl.this.__preparedStmtOfDeleteChatsByUserId.release(b);
                }
            }
        }, cont);
    }

    /**
     * Matches on exact message text plus userId, so identical messages under one userId are
     * removed together; for example, two rows with the same text for one userId both go.
     */
    @Override
    public Object deleteChatByUserAndMessage(final String userId, final String message, kotlin.coroutines.Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                androidx.sqlite.db.SupportSQLiteStatement b = HistoryDaoImpl.this.__preparedStmtOfDeleteChatByUserAndMessage.acquire();
                if (userId == null) {
                    b.bindNull(1);
                } else {
                    b.bindString(1, userId);
                }
                if (message == null) {
                    b.bindNull(2);
                } else {
                    b.bindString(2, message);
                }
                HistoryDaoImpl.this.__db.beginTransaction();
                try {
                    b.executeUpdateDelete();
                    HistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.__db.endTransaction();
                    HistoryDaoImpl.this.__preparedStmtOfDeleteChatByUserAndMessage.release(b);
                }
            }
        }, cont);
    }

    /**
     * Binds the prompt id as text into the shared DELETE; a null id binds NULL and removes
     * nothing.
     */
    @Override
    public Object deleteArtPrompt(final String promptId, kotlin.coroutines.Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                androidx.sqlite.db.SupportSQLiteStatement b = HistoryDaoImpl.this.__preparedStmtOfDeleteArtPrompt.acquire();
                if (promptId == null) {
                    b.bindNull(1);
                } else {
                    b.bindString(1, promptId);
                }
                HistoryDaoImpl.this.__db.beginTransaction();
                try {
                    b.executeUpdateDelete();
                    HistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.__db.endTransaction();
                    HistoryDaoImpl.this.__preparedStmtOfDeleteArtPrompt.release(b);
                }
            }
        }, cont);
    }

    /**
     * The query is acquired once and kept for the Flow's life, not released here, because Room
     * re-runs it each time histories changes; the callable releases it when finalized.
     */
    @Override
    public Flow observeFriendHistories() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM histories where friend is not null", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"histories"}, new NullFriendHistoriesCallable(this, acquire));
    }

    /**
     * Blocking read: SELECT EXISTS yields one row holding 1 or 0. For example, a single history
     * with friend set gives 1, so the method returns true.
     */
    @Override
    public boolean hasFriendHistories() {
        boolean exists = false;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * FROM histories WHERE friend is not null)", 0);
        // Room's guard that this blocking read is not made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(this.__db, acquire, false, null);
        try {
            // On an empty cursor moveToFirst returns false, which leaves exists false instead of
            // reading a row that is not there.
            if (c.moveToFirst() && c.getInt(0) != 0) {
                exists = true;
            }
        } finally {
            // The cursor is closed and the query released even if reading throws; release returns
            // the query object to Room's pool.
            c.close();
            acquire.release();
        }
        return exists;
    }

    /**
     * Reuses the same row-mapping callable as observeFriendHistories with the opposite filter, so
     * only histories whose friend is NULL are emitted.
     */
    @Override
    public Flow observeNonFriendHistories() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM histories where friend is null", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"histories"}, new NullFriendHistoriesCallable(this, acquire));
    }

    /**
     * Flow over the full artPromptTable, re-run whenever that table changes; as with the history
     * flows, the query is held for the Flow's life.
     */
    @Override
    public Flow observeArtPrompts() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM artPromptTable ", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"artPromptTable"}, new ArtPromptsCallable(this, acquire));
    }

    /**
     * Blocking read of every image, newest timestamp first per the ORDER BY; getColumnIndexOrThrow
     * fails fast if a named column is missing.
     */
    @Override
    public ArrayList getAllImages() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM imageTable order by timestamp DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(this.__db, acquire, false, null);
        try {
            int i = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int i2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "prompt");
            int i3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "path");
            int i4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "timestamp");
            // Sized to the row count so the list does not grow while it is filled.
            ArrayList<ImageEntity> arrayList = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                int imageId = c.getInt(i);
                String prompt = c.isNull(i2) ? null : c.getString(i2);
                String path = c.isNull(i3) ? null : c.getString(i3);
                String timestamp = c.isNull(i4) ? null : c.getString(i4);
                arrayList.add(new ImageEntity(imageId, prompt, path, timestamp));
            }
            return arrayList;
        } finally {
            c.close();
            acquire.release();
        }
    }

    /**
     * Matches character with LIKE, so the caller may pass % or _ wildcards; for example, "wiz%"
     * returns every history whose character starts with wiz. Without wildcards it acts as an
     * equality that ignores ASCII case.
     */
    @Override
    public ArrayList getHistoriesByCharacter(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM histories WHERE character like ?", 1);
        acquire.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions come from names, so they stay right even if SELECT * returns the
            // columns in another order.
            int j2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int i = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "senderFirstMessage");
            int i2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "receiverFirstMessage");
            int i3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "character");
            int i4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "friend");
            ArrayList<HistoriesEntity> arrayList = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                String historyId = c.isNull(j2) ? null : c.getString(j2);
                String senderFirstMessage = c.isNull(i) ? null : c.getString(i);
                String receiverFirstMessage = c.isNull(i2) ? null : c.getString(i2);
                String character = c.isNull(i3) ? null : c.getString(i3);
                String friend = c.isNull(i4) ? null : c.getString(i4);
                arrayList.add(new HistoriesEntity(historyId, senderFirstMessage, receiverFirstMessage, character, friend));
            }
            return arrayList;
        } finally {
            c.close();
            acquire.release();
        }
    }

    /**
     * Uses the same LIKE matching on friend; a null argument binds NULL, and LIKE NULL matches no
     * row, which gives an empty list.
     */
    @Override
    public ArrayList getHistoriesByFriend(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM histories WHERE friend like ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(this.__db, acquire, false, null);
        try {
            int j2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int i = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "senderFirstMessage");
            int i2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "receiverFirstMessage");
            int i3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "character");
            int i4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "friend");
            ArrayList<HistoriesEntity> arrayList = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                String historyId = c.isNull(j2) ? null : c.getString(j2);
                String senderFirstMessage = c.isNull(i) ? null : c.getString(i);
                String receiverFirstMessage = c.isNull(i2) ? null : c.getString(i2);
                String character = c.isNull(i3) ? null : c.getString(i3);
                String friend = c.isNull(i4) ? null : c.getString(i4);
                arrayList.add(new HistoriesEntity(historyId, senderFirstMessage, receiverFirstMessage, character, friend));
            }
            return arrayList;
        } finally {
            c.close();
            acquire.release();
        }
    }

    /**
     * Returns null when no history has this id, otherwise the first matching row with its chats; a
     * chat belongs to the history when history_chat.userId equals histories.id.
     */
    @Override
    public HistoryWithChats getHistoryWithChats(String historyId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM histories WHERE id = ?", 1);
        if (historyId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, historyId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(this.__db, acquire, true, null);
        try {
            int i = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int i2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "senderFirstMessage");
            int i3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "receiverFirstMessage");
            int i4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "character");
            int i5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "friend");
            // Maps each history id to the list its chats are appended to; loadChatsForHistories
            // fills these lists in place.
            androidx.collection.ArrayMap<String, ArrayList<HistoryChatEntity>> chatsByHistory = new androidx.collection.ArrayMap<>();
            HistoryWithChats result = null;
            // collect the history ids first so their chats can be loaded in one pass
            while (c.moveToNext()) {
                String key = c.getString(i);
                // The getOrDefault check keeps the existing list if an id appears on more than one
                // row, so such rows share one list.
                if (chatsByHistory.getOrDefault(key, null) == null) {
                    chatsByHistory.put(key, new ArrayList<>());
                }
            }
            // Rewinds to before the first row so that moveToFirst below reads it again after the
            // key pass.
            c.moveToPosition(-1);
            // Must run before the entity is built so that the list fetched below already holds the
            // chats. For example, history h1 with three chat rows whose userId is h1 ends with
            // three entries.
            loadChatsForHistories(chatsByHistory);
            if (c.moveToFirst()) {
                String id = c.isNull(i) ? null : c.getString(i);
                String senderFirstMessage = c.isNull(i2) ? null : c.getString(i2);
                String receiverFirstMessage = c.isNull(i3) ? null : c.getString(i3);
                String character = c.isNull(i4) ? null : c.getString(i4);
                String friend = c.isNull(i5) ? null : c.getString(i5);
                HistoriesEntity history = new HistoriesEntity(id, senderFirstMessage, receiverFirstMessage, character, friend);
                ArrayList<HistoryChatEntity> chats = chatsByHistory.getOrDefault(c.getString(i), null);
                // Falls back to an empty list so the result never carries a null chat list.
                if (chats == null) {
                    chats = new ArrayList<>();
                }
                result = new HistoryWithChats(history, chats);
            }
            return result;
        } finally {
            c.close();
            acquire.release();
        }
    }

    /**
     * Fills the lists already present in the map rather than returning new ones, so callers read
     * the results from the map they passed. An empty map returns at once without a query.
     */
    public final void loadChatsForHistories(androidx.collection.ArrayMap<String, ArrayList<HistoryChatEntity>> mapCompat) {
        Set<String> historyIds = mapCompat.keySet();
        if (historyIds.isEmpty()) {
            return;
        }
        // too many keys for one query: load them in chunks of 999
        if (mapCompat.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<HistoryChatEntity>> tmpMap = new androidx.collection.ArrayMap<>(999);
            int cnt = 0;
            int index = 0;
            int maxIndex = mapCompat.size();
            while (index < maxIndex) {
                // tmpMap holds the same ArrayList objects as mapCompat, so chats added during a
                // chunk's recursive call land in the caller's lists. For example, 2500 keys run as
                // chunks of 999, 999 and 502.
                tmpMap.put(mapCompat.keyAt(index), mapCompat.valueAt(index));
                index++;
                cnt++;
                // A full chunk is queried right away and a fresh map is started for the next keys.
                if (cnt == 999) {
                    loadChatsForHistories(tmpMap);
                    tmpMap = new androidx.collection.ArrayMap<>(999);
                    cnt = 0;
                }
            }
            // Flushes the last partial chunk; with exactly 1998 keys cnt is 0 here and nothing
            // more runs.
            if (cnt > 0) {
                loadChatsForHistories(tmpMap);
                return;
            }
            return;
        }
        // Appends one ? per key, so three keys give IN (?,?,?) and the argument count matches the
        // binds below.
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT `id`,`message`,`isSender`,`userId` FROM `history_chat` WHERE `userId` IN (");
        int size = historyIds.size();
        for (int i = 0; i < size; i++) {
            sb.append("?");
            if (i < size - 1) {
                sb.append(",");
            }
        }
        sb.append(")");
        int argCount = 0 + size;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sb.toString(), argCount);
        int stmtIndex = 1;
        // Binds keys in the key set's iteration order from index 1; since IN ignores order, the
        // order does not affect which rows return.
        for (String key : historyIds) {
            if (key == null) {
                statement.bindNull(stmtIndex);
            } else {
                statement.bindString(stmtIndex, key);
            }
            stmtIndex++;
        }
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // If the userId column is absent the method returns without adding anything, and every
            // list keeps its prior contents.
            int itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "userId");
            if (itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the explicit column order of the SELECT built above,
            // unlike the name lookups used for SELECT * queries.
            int _cursorIndexOfId = 0;
            int _cursorIndexOfMessage = 1;
            int _cursorIndexOfIsSender = 2;
            int _cursorIndexOfUserId = 3;
            while (cursor.moveToNext()) {
                String tmpKey = cursor.getString(itemKeyIndex);
                // Rows whose userId has no list in this map are skipped.
                ArrayList<HistoryChatEntity> optInstance = mapCompat.getOrDefault(tmpKey, null);
                if (optInstance != null) {
                    long _tmpChatId = cursor.getLong(_cursorIndexOfId);
                    String _tmpMessage = cursor.isNull(_cursorIndexOfMessage) ? null : cursor.getString(_cursorIndexOfMessage);
                    int _tmp = cursor.getInt(_cursorIndexOfIsSender);
                    // isSender is stored as 0 or 1; any non-zero value reads as true.
                    boolean _tmpIsSender = _tmp != 0;
                    String _tmpUserId = cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId);
                    // HistoryChatEntity takes message, userId, id and isSender in that order,
                    // which differs from the column order.
                    HistoryChatEntity item = new HistoryChatEntity(_tmpMessage, _tmpUserId, _tmpChatId, _tmpIsSender);
                    optInstance.add(item);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
