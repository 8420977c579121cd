package app.history;

import android.database.Cursor;

import androidx.activity.p_2;
import androidx.fragment.app.s0_2;

import fc.u_2;

import fd.m_2;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

import app.chat.storage.ArtPromptEntity;
import app.chat.storage.HistoriesEntity;
import app.chat.storage.HistoryChatEntity;
import app.chat.storage.HistoryWithChats;
import app.chat.storage.ImageEntity;

import x1.t_2;
import x1.v_2;

/**
 * Each write binds its arguments, then runs e() or E() between __db.c() and __db.n(). __db.k()
 * sits in finally, so it runs whether the write succeeds or throws. Reads turn SQL NULL into Java
 * null column by column.
 */
public final class HistoryDaoImpl implements HistoryDao {
    public final t_2 __db;
    public final InsertHistoryAdapter __insertAdapterOfHistoriesEntity;
    public final InsertImageAdapter __insertAdapterOfImageEntity;
    public final InsertChatAdapter __insertAdapterOfHistoryChatEntity;
    public final InsertArtPromptAdapter __insertAdapterOfArtPromptEntity;
    public final UpdateReceiverMessageStatement __updateAdapterOfHistoriesEntity;
    public final DeleteHistoryStatement __preparedStmtOfDeleteHistory;
    public final DeleteChatsByUserStatement __preparedStmtOfDeleteChatsByUserId;
    public final DeleteChatByUserAndMessageStatement __preparedStmtOfDeleteChatByUserAndMessage;
    public final DeleteArtPromptStatement __preparedStmtOfDeleteArtPrompt;

    /**
     * Every statement object is built once here against the same database and reused by all later
     * calls.
     */
    public HistoryDaoImpl(t_2 database) {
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

    @Override
    public Object insertHistory(final HistoriesEntity entity, jc.d_2<? super u_2> cont) {
        // n() is reached only when e() returns without throwing, and k() runs on both paths. The
        // other writes below keep this same order.
        return p_2.E(this.__db, new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                HistoryDaoImpl.this.__db.c();
                try {
                    HistoryDaoImpl.this.__insertAdapterOfHistoriesEntity.e(entity);
                    HistoryDaoImpl.this.__db.n();
                    return u_2.a;
                } finally {
                    HistoryDaoImpl.this.__db.k();
                }
            }
        }, cont);
    }

    @Override
    public Object insertImage(final ImageEntity image, jc.d_2<? super u_2> cont) {
        return p_2.E(this.__db, new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                HistoryDaoImpl.this.__db.c();
                try {
                    HistoryDaoImpl.this.__insertAdapterOfImageEntity.e(image);
                    HistoryDaoImpl.this.__db.n();
                    return u_2.a;
                } finally {
                    HistoryDaoImpl.this.__db.k();
                }
            }
        }, cont);
    }

    @Override
    public Object insertArtPrompt(final ArtPromptEntity artPrompt, jc.d_2<? super u_2> cont) {
        return p_2.E(this.__db, new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                HistoryDaoImpl.this.__db.c();
                try {
                    HistoryDaoImpl.this.__insertAdapterOfArtPromptEntity.e(artPrompt);
                    HistoryDaoImpl.this.__db.n();
                    return u_2.a;
                } finally {
                    HistoryDaoImpl.this.__db.k();
                }
            }
        }, cont);
    }

    @Override
    public Object insertChat(final HistoryChatEntity chat, jc.d_2<? super u_2> cont) {
        return p_2.E(this.__db, new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                HistoryDaoImpl.this.__db.c();
                try {
                    HistoryDaoImpl.this.__insertAdapterOfHistoryChatEntity.e(chat);
                    HistoryDaoImpl.this.__db.n();
                    return u_2.a;
                } finally {
                    HistoryDaoImpl.this.__db.k();
                }
            }
        }, cont);
    }

    @Override
    public Object updateReceiverFirstMessage(final String receiverFirstMessage, final String historyId, jc.d_2<? super u_2> cont) {
        return p_2.E(this.__db, new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                // Bind positions follow "SET receiverFirstMessage = ? WHERE id = ?". Position 1 is
                // the new text and position 2 is the history id, so swapping them updates the
                // wrong column.
                b2.f_2 b = HistoryDaoImpl.this.__updateAdapterOfHistoriesEntity.a();
                if (receiverFirstMessage == null) {
                    b.Y(1);
                } else {
                    b.m(1, receiverFirstMessage);
                }
                if (historyId == null) {
                    b.Y(2);
                } else {
                    b.m(2, historyId);
                }
                HistoryDaoImpl.this.__db.c();
                try {
                    b.E();
                    HistoryDaoImpl.this.__db.n();
                    return u_2.a;
                } finally {
                    HistoryDaoImpl.this.__db.k();
                    // This call sits in finally after k(). It runs even when b.E() throws, so the
                    // statement taken from a() is always handed back.
                    HistoryDaoImpl.this.__updateAdapterOfHistoriesEntity.c(b);
                }
            }
        }, cont);
    }

    @Override
    public Object deleteHistory(final String historyId, jc.d_2<? super u_2> cont) {
        return p_2.E(this.__db, new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                // A null historyId binds NULL, which matches no row. Only the histories table is
                // named here.
                b2.f_2 b = HistoryDaoImpl.this.__preparedStmtOfDeleteHistory.a();
                if (historyId == null) {
                    b.Y(1);
                } else {
                    b.m(1, historyId);
                }
                HistoryDaoImpl.this.__db.c();
                try {
                    b.E();
                    HistoryDaoImpl.this.__db.n();
                    return u_2.a;
                } finally {
                    HistoryDaoImpl.this.__db.k();
                    HistoryDaoImpl.this.__preparedStmtOfDeleteHistory.c(b);
                }
            }
        }, cont);
    }

    @Override
    public Object deleteChatsByUserId(final String userId, jc.d_2<? super u_2> cont) {
        return p_2.E(this.__db, new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                b2.f_2 b = HistoryDaoImpl.this.__preparedStmtOfDeleteChatsByUserId.a();
                if (userId == null) {
                    b.Y(1);
                } else {
                    b.m(1, userId);
                }
                HistoryDaoImpl.this.__db.c();
                try {
                    b.E();
                    HistoryDaoImpl.this.__db.n();
                    return u_2.a;
                } finally {
                    HistoryDaoImpl.this.__db.k();
                    HistoryDaoImpl.this.__preparedStmtOfDeleteChatsByUserId.c(b);
                }
            }
        }, cont);
    }

    @Override
    public Object deleteChatByUserAndMessage(final String userId, final String message, jc.d_2<? super u_2> cont) {
        return p_2.E(this.__db, new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                // Both placeholders must match. Every chat with that exact text for that userId is
                // removed, including duplicates.
                b2.f_2 b = HistoryDaoImpl.this.__preparedStmtOfDeleteChatByUserAndMessage.a();
                if (userId == null) {
                    b.Y(1);
                } else {
                    b.m(1, userId);
                }
                if (message == null) {
                    b.Y(2);
                } else {
                    b.m(2, message);
                }
                HistoryDaoImpl.this.__db.c();
                try {
                    b.E();
                    HistoryDaoImpl.this.__db.n();
                    return u_2.a;
                } finally {
                    HistoryDaoImpl.this.__db.k();
                    HistoryDaoImpl.this.__preparedStmtOfDeleteChatByUserAndMessage.c(b);
                }
            }
        }, cont);
    }

    @Override
    public Object deleteArtPrompt(final String promptId, jc.d_2<? super u_2> cont) {
        return p_2.E(this.__db, new Callable<u_2>() {
            @Override
            public u_2 call() throws Exception {
                b2.f_2 b = HistoryDaoImpl.this.__preparedStmtOfDeleteArtPrompt.a();
                if (promptId == null) {
                    b.Y(1);
                } else {
                    b.m(1, promptId);
                }
                HistoryDaoImpl.this.__db.c();
                try {
                    b.E();
                    HistoryDaoImpl.this.__db.n();
                    return u_2.a;
                } finally {
                    HistoryDaoImpl.this.__db.k();
                    HistoryDaoImpl.this.__preparedStmtOfDeleteArtPrompt.c(b);
                }
            }
        }, cont);
    }

    @Override
    public m_2 observeFriendHistories() {
        // The table list names the one table the SELECT reads. Keep the two in step if the query
        // changes.
        final v_2 acquire = v_2.c(0, "SELECT * FROM histories where friend is not null");
        return p_2.A(this.__db, new String[]{"histories"}, new FriendHistoriesCallable(this, acquire));
    }

    @Override
    public boolean hasFriendHistories() {
        boolean exists = false;
        // EXISTS yields one row holding 0 or 1. An empty cursor also leaves the result false.
        v_2 acquire = v_2.c(0, "SELECT EXISTS (SELECT * FROM histories WHERE friend is not null)");
        this.__db.b();
        Cursor c = s0_2.s(this.__db, acquire, false);
        try {
            if (c.moveToFirst() && c.getInt(0) != 0) {
                exists = true;
            }
        } finally {
            c.close();
            acquire.release();
        }
        return exists;
    }

    @Override
    public m_2 observeNonFriendHistories() {
        final v_2 acquire = v_2.c(0, "SELECT * FROM histories where friend is null");
        return p_2.A(this.__db, new String[]{"histories"}, new NullFriendHistoriesCallable(this, acquire));
    }

    @Override
    public m_2 observeArtPrompts() {
        final v_2 acquire = v_2.c(0, "SELECT * FROM artPromptTable ");
        return p_2.A(this.__db, new String[]{"artPromptTable"}, new ArtPromptsCallable(this, acquire));
    }

    @Override
    public ArrayList getAllImages() {
        v_2 acquire = v_2.c(0, "SELECT * FROM imageTable order by timestamp DESC");
        this.__db.b();
        Cursor c = s0_2.s(this.__db, acquire, false);
        try {
            int i = w7.d_2.j(c, "id");
            int i2 = w7.d_2.j(c, "prompt");
            int i3 = w7.d_2.j(c, "path");
            int i4 = w7.d_2.j(c, "timestamp");
            // getCount() sizes the list up front, so a large result does not regrow it.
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

    @Override
    public ArrayList getHistoriesByCharacter(String str) {
        // In SQLite, LIKE compares ASCII letters without regard to case. A % or _ in the argument
        // acts as a wildcard.
        v_2 acquire = v_2.c(1, "SELECT * FROM histories WHERE character like ?");
        acquire.m(1, str);
        this.__db.b();
        Cursor c = s0_2.s(this.__db, acquire, false);
        try {
            int j2 = w7.d_2.j(c, "id");
            int i = w7.d_2.j(c, "senderFirstMessage");
            int i2 = w7.d_2.j(c, "receiverFirstMessage");
            int i3 = w7.d_2.j(c, "character");
            int i4 = w7.d_2.j(c, "friend");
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

    @Override
    public ArrayList getHistoriesByFriend(String str) {
        v_2 acquire = v_2.c(1, "SELECT * FROM histories WHERE friend like ?");
        if (str == null) {
            acquire.Y(1);
        } else {
            acquire.m(1, str);
        }
        this.__db.b();
        Cursor c = s0_2.s(this.__db, acquire, false);
        try {
            int j2 = w7.d_2.j(c, "id");
            int i = w7.d_2.j(c, "senderFirstMessage");
            int i2 = w7.d_2.j(c, "receiverFirstMessage");
            int i3 = w7.d_2.j(c, "character");
            int i4 = w7.d_2.j(c, "friend");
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

    @Override
    public HistoryWithChats getHistoryWithChats(String historyId) {
        v_2 acquire = v_2.c(1, "SELECT * FROM histories WHERE id = ?");
        if (historyId == null) {
            acquire.Y(1);
        } else {
            acquire.m(1, historyId);
        }
        this.__db.b();
        Cursor c = s0_2.s(this.__db, acquire, true);
        try {
            int i = w7.d_2.j(c, "id");
            int i2 = w7.d_2.j(c, "senderFirstMessage");
            int i3 = w7.d_2.j(c, "receiverFirstMessage");
            int i4 = w7.d_2.j(c, "character");
            int i5 = w7.d_2.j(c, "friend");
            // The map is keyed by history id, so a repeated id collapses into one chat list.
            t.b_2<String, ArrayList<HistoryChatEntity>> chatsByHistory = new t.b_2<>();
            HistoryWithChats result = null;
            // collect the history ids first so their chats can be loaded in one pass
            while (c.moveToNext()) {
                String key = c.getString(i);
                if (chatsByHistory.getOrDefault(key, null) == null) {
                    chatsByHistory.put(key, new ArrayList<>());
                }
            }
            c.moveToPosition(-1);
            // Chats are loaded before the result is built, so the list attached below is already
            // filled.
            loadChatsForHistories(chatsByHistory);
            // Only the first row becomes the result. No matching row returns null.
            if (c.moveToFirst()) {
                String id = c.isNull(i) ? null : c.getString(i);
                String senderFirstMessage = c.isNull(i2) ? null : c.getString(i2);
                String receiverFirstMessage = c.isNull(i3) ? null : c.getString(i3);
                String character = c.isNull(i4) ? null : c.getString(i4);
                String friend = c.isNull(i5) ? null : c.getString(i5);
                HistoriesEntity history = new HistoriesEntity(id, senderFirstMessage, receiverFirstMessage, character, friend);
                // If the id got no list, an empty one is attached instead of null.
                ArrayList<HistoryChatEntity> chats = chatsByHistory.getOrDefault(c.getString(i), null);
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
     * Fills each list in the map with history_chat rows whose userId equals the key. Keys without
     * chats keep their empty lists, and rows for unknown keys are skipped. An empty map returns
     * before any query is run.
     */
    public final void loadChatsForHistories(t.b_2<String, ArrayList<HistoryChatEntity>> mapCompat) {
        Set<String> historyIds = mapCompat.keySet();
        if (historyIds.isEmpty()) {
            return;
        }
        // too many keys for one query: load them in chunks of 999
        if (mapCompat.c > 999) {
            t.b_2<String, ArrayList<HistoryChatEntity>> tmpMap = new t.b_2<>(999);
            int cnt = 0;
            int index = 0;
            int maxIndex = mapCompat.c;
            while (index < maxIndex) {
                tmpMap.put(mapCompat.h(index), mapCompat.m(index));
                index++;
                cnt++;
                if (cnt == 999) {
                    loadChatsForHistories(tmpMap);
                    tmpMap = new t.b_2<>(999);
                    cnt = 0;
                }
            }
            if (cnt > 0) {
                loadChatsForHistories(tmpMap);
                return;
            }
            return;
        }
        // This builds one placeholder per key with commas between them. Three keys give "IN
        // (?,?,?)".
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
        // The bound argument count must equal the number of placeholders appended above.
        int argCount = 0 + size;
        v_2 statement = v_2.c(argCount, sb.toString());
        int stmtIndex = 1;
        // Parameters are bound in keySet iteration order, the same count as the placeholders.
        for (String key : historyIds) {
            if (key == null) {
                statement.Y(stmtIndex);
            } else {
                statement.m(stmtIndex, key);
            }
            stmtIndex++;
        }
        Cursor cursor = s0_2.s(this.__db, statement, false);
        try {
            int itemKeyIndex = w7.d_2.i(cursor, "userId");
            // Without a userId column in the result, the lists are left as they are.
            if (itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the explicit column list in the SELECT, so change both
            // together.
            int _cursorIndexOfId = 0;
            int _cursorIndexOfMessage = 1;
            int _cursorIndexOfIsSender = 2;
            int _cursorIndexOfUserId = 3;
            while (cursor.moveToNext()) {
                String tmpKey = cursor.getString(itemKeyIndex);
                ArrayList<HistoryChatEntity> optInstance = mapCompat.getOrDefault(tmpKey, null);
                if (optInstance != null) {
                    long _tmpChatId = cursor.getLong(_cursorIndexOfId);
                    String _tmpMessage = cursor.isNull(_cursorIndexOfMessage) ? null : cursor.getString(_cursorIndexOfMessage);
                    int _tmp = cursor.getInt(_cursorIndexOfIsSender);
                    // isSender is stored as an integer, and any nonzero value reads as true.
                    boolean _tmpIsSender = _tmp != 0;
                    String _tmpUserId = cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId);
                    HistoryChatEntity item = new HistoryChatEntity(_tmpMessage, _tmpUserId, _tmpChatId, _tmpIsSender);
                    optInstance.add(item);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
