package com.example.funsolchatgpt.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.s0_2;

import app.history.HistoryDao;
import app.history.HistoryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import x1.d_2;
import x1.j_2;
import x1.u_2;

/**
 * Concrete database: builds the schema for four tables, checks an opened file against it, and
 * hands out one cached HistoryDao.
 */
public final class DataBase_Impl extends DataBase {
    public volatile HistoryDaoImpl cachedHistoryDao;

    @Override
    public final j_2 d() {
        // No shadow tables or views; the names passed below are the same four tables the create
        // step makes.
        final java.util.HashMap _shadowTablesMap = new java.util.HashMap(0);
        final java.util.HashMap _viewsMap = new java.util.HashMap(0);
        return new j_2(this, _shadowTablesMap, _viewsMap, "histories",
                "history_chat", "imageTable", "artPromptTable");
    }

    @Override
    public final b2.c_2 e(final d_2 config) {
        final u_2 _openCallback = new u_2(config, new u_2.a_2(5) {
            @Override
            public void a(final c2.c_2 db) {
                // IF NOT EXISTS keeps these statements harmless when a table already exists in the
                // file.
                db.C("CREATE TABLE IF NOT EXISTS `histories` (`id` TEXT NOT NULL, `senderFirstMessage` TEXT NOT NULL, `receiverFirstMessage` TEXT NOT NULL, `character` TEXT NOT NULL, `friend` TEXT, PRIMARY KEY(`id`))");
                // Each chat row's userId must name a histories id; deleting that history deletes
                // its chat rows, but only while foreign keys are on.
                db.C("CREATE TABLE IF NOT EXISTS `history_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `isSender` INTEGER NOT NULL, `userId` TEXT NOT NULL, FOREIGN KEY(`userId`) REFERENCES `histories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.C("CREATE TABLE IF NOT EXISTS `imageTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT NOT NULL, `path` TEXT NOT NULL, `timestamp` TEXT NOT NULL)");
                db.C("CREATE TABLE IF NOT EXISTS `artPromptTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT NOT NULL)");
                db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here is the same string passed as the first hash to
                // _openCallback's constructor; keep the two equal.
                db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1ae98c2385aec906409e737190274df')");
            }

            @Override
            public void b(final c2.c_2 db) {
                // Drops all four tables; room_master_table and its row are left in place.
                db.C("DROP TABLE IF EXISTS `histories`");
                db.C("DROP TABLE IF EXISTS `history_chat`");
                db.C("DROP TABLE IF EXISTS `imageTable`");
                db.C("DROP TABLE IF EXISTS `artPromptTable`");
                final List _callbacks = DataBase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(final c2.c_2 db) {
                final List _callbacks = DataBase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(final c2.c_2 db) {
                DataBase_Impl.this.a = db;
                // SQLite leaves foreign key enforcement off per connection, so without this the
                // cascade from histories to history_chat would never fire.
                db.C("PRAGMA foreign_keys = ON");
                DataBase_Impl.this.l(db);
                final List _callbacks = DataBase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        DataBase_Impl.this.g.get(_i).a(db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(final c2.c_2 db) {
                s0_2.i(db);
            }

            @Override
            public u_2.b_2 g(final c2.c_2 db) {
                // Expected layout of histories; friend is the only nullable column, matching its
                // CREATE statement.
                final HashMap<String, z1.a_2.a_3> _columnsHistories = new HashMap<String, z1.a_2.a_3>(5);
                _columnsHistories.put("id", new z1.a_2.a_3(1, "id", "TEXT", null, true, 1));
                _columnsHistories.put("senderFirstMessage", new z1.a_2.a_3(0, "senderFirstMessage", "TEXT", null, true, 1));
                _columnsHistories.put("receiverFirstMessage", new z1.a_2.a_3(0, "receiverFirstMessage", "TEXT", null, true, 1));
                _columnsHistories.put("character", new z1.a_2.a_3(0, "character", "TEXT", null, true, 1));
                _columnsHistories.put("friend", new z1.a_2.a_3(0, "friend", "TEXT", null, false, 1));
                final HashSet<z1.a_2.b_2> _foreignKeysHistories = new HashSet<z1.a_2.b_2>(0);
                final HashSet _indicesHistories = new HashSet(0);
                final z1.a_2 _infoHistories = new z1.a_2("histories", _columnsHistories, _foreignKeysHistories, _indicesHistories);
                // Reads the table as it exists in the file and compares the whole description:
                // columns, foreign keys and indices.
                final z1.a_2 _existingHistories = z1.a_2.a(db, "histories");
                if (!_infoHistories.equals(_existingHistories)) {
                    // Stops at the first mismatching table; the message shows expected and found
                    // layouts so the difference can be located.
                    return new u_2.b_2(false, "histories(com.example.funsolchatgpt.db.entity.Histories).\n Expected:\n" + _infoHistories + "\n Found:\n" + _existingHistories);
                }
                final HashMap<String, z1.a_2.a_3> _columnsHistoryChat = new HashMap<String, z1.a_2.a_3>(4);
                _columnsHistoryChat.put("id", new z1.a_2.a_3(1, "id", "INTEGER", null, true, 1));
                _columnsHistoryChat.put("message", new z1.a_2.a_3(0, "message", "TEXT", null, true, 1));
                _columnsHistoryChat.put("isSender", new z1.a_2.a_3(0, "isSender", "INTEGER", null, true, 1));
                _columnsHistoryChat.put("userId", new z1.a_2.a_3(0, "userId", "TEXT", null, true, 1));
                final HashSet<z1.a_2.b_2> _foreignKeysHistoryChat = new HashSet<z1.a_2.b_2>(1);
                // Must mirror the CREATE clause: cascade on delete, no action on update, userId
                // pointing at histories.id.
                _foreignKeysHistoryChat.add(new z1.a_2.b_2("histories", "CASCADE", "NO ACTION",
                        Arrays.asList("userId"), Arrays.asList("id")));
                final HashSet _indicesHistoryChat = new HashSet(0);
                final z1.a_2 _infoHistoryChat = new z1.a_2("history_chat", _columnsHistoryChat, _foreignKeysHistoryChat, _indicesHistoryChat);
                final z1.a_2 _existingHistoryChat = z1.a_2.a(db, "history_chat");
                if (!_infoHistoryChat.equals(_existingHistoryChat)) {
                    return new u_2.b_2(false, "history_chat(com.example.funsolchatgpt.db.entity.HistoryChat).\n Expected:\n" + _infoHistoryChat + "\n Found:\n" + _existingHistoryChat);
                }
                final HashMap<String, z1.a_2.a_3> _columnsImageTable = new HashMap<String, z1.a_2.a_3>(4);
                _columnsImageTable.put("id", new z1.a_2.a_3(1, "id", "INTEGER", null, true, 1));
                _columnsImageTable.put("prompt", new z1.a_2.a_3(0, "prompt", "TEXT", null, true, 1));
                _columnsImageTable.put("path", new z1.a_2.a_3(0, "path", "TEXT", null, true, 1));
                _columnsImageTable.put("timestamp", new z1.a_2.a_3(0, "timestamp", "TEXT", null, true, 1));
                final HashSet<z1.a_2.b_2> _foreignKeysImageTable = new HashSet<z1.a_2.b_2>(0);
                final HashSet _indicesImageTable = new HashSet(0);
                final z1.a_2 _infoImageTable = new z1.a_2("imageTable", _columnsImageTable, _foreignKeysImageTable, _indicesImageTable);
                final z1.a_2 _existingImageTable = z1.a_2.a(db, "imageTable");
                if (!_infoImageTable.equals(_existingImageTable)) {
                    return new u_2.b_2(false, "imageTable(com.example.funsolchatgpt.db.entity.ImageTable).\n Expected:\n" + _infoImageTable + "\n Found:\n" + _existingImageTable);
                }
                final HashMap<String, z1.a_2.a_3> _columnsArtPromptTable = new HashMap<String, z1.a_2.a_3>(2);
                _columnsArtPromptTable.put("id", new z1.a_2.a_3(1, "id", "INTEGER", null, true, 1));
                _columnsArtPromptTable.put("prompt", new z1.a_2.a_3(0, "prompt", "TEXT", null, true, 1));
                final HashSet<z1.a_2.b_2> _foreignKeysArtPromptTable = new HashSet<z1.a_2.b_2>(0);
                final HashSet _indicesArtPromptTable = new HashSet(0);
                final z1.a_2 _infoArtPromptTable = new z1.a_2("artPromptTable", _columnsArtPromptTable, _foreignKeysArtPromptTable, _indicesArtPromptTable);
                final z1.a_2 _existingArtPromptTable = z1.a_2.a(db, "artPromptTable");
                if (!_infoArtPromptTable.equals(_existingArtPromptTable)) {
                    return new u_2.b_2(false, "artPromptTable(com.example.funsolchatgpt.db.entity.ArtPromptTable).\n Expected:\n" + _infoArtPromptTable + "\n Found:\n" + _existingArtPromptTable);
                }
                // Reached only when all four tables match.
                return new u_2.b_2(true, null);
            }
        }, "f1ae98c2385aec906409e737190274df", "10b57824e8c0e37f8be765faa4a74f4f");
        final Context context = config.a;
        // A context is required before it goes into the configuration.
        Intrinsics.checkNotNullParameter(context, "context");
        final b2.c_2.b_2 _sqliteConfig = new b2.c_2.b_2(context, config.b, _openCallback, false);
        return config.c.a(_sqliteConfig);
    }

    @Override
    public final List f(@NonNull final LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations; the spec map is not read.
        return Arrays.asList(new y1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet<Class<Object>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // HistoryDao needs no type converters; its entry maps to an empty list.
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final HistoryDao historyDao() {
        // Fast path without locking; volatile makes a DAO published by another thread fully
        // visible here.
        if (cachedHistoryDao != null) {
            return cachedHistoryDao;
        } else {
            synchronized (this) {
                // Checked again under the lock so two racing threads still create just one
                // HistoryDaoImpl.
                if(cachedHistoryDao == null) {
                    cachedHistoryDao = new HistoryDaoImpl(this);
                }
                return cachedHistoryDao;
            }
        }
    }
}
