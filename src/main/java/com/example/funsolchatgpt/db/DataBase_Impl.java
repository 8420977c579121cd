/*
 * Concrete Room database behind DataBase: it creates, validates and tracks four tables (histories,
 * history_chat, imageTable, artPromptTable) and hands out one shared HistoryDaoImpl. Room calls
 * createOpenHelper when the database is first opened. The delegate inside it creates the tables on
 * a fresh file, checks the stored schema against the expected one, and turns on foreign keys for
 * each connection. createInvalidationTracker names the same four tables so observers are told when
 * any of them change, and clearAllTables empties them in one transaction. Each table is defined
 * twice, as a CREATE statement and as an expected TableInfo, and the two must be changed together.
 */
package com.example.funsolchatgpt.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

public final class DataBase_Impl extends DataBase {
    /**
     * Built lazily and shared by every caller; volatile so that a thread reading it outside the
     * lock in historyDao sees a fully constructed object.
     */
    public volatile HistoryDaoImpl cachedHistoryDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so the tracker watches only the four named tables; a new
        // table must be added to this list or observers of it are never notified.
        final java.util.HashMap _shadowTablesMap = new java.util.HashMap(0);
        final java.util.HashMap _viewsMap = new java.util.HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewsMap, "histories",
                "history_chat", "imageTable", "artPromptTable");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 5 passed to the delegate is the schema version. The two strings after the delegate
        // are the identity hash and the legacy hash, and the first must equal the value written
        // into room_master_table in createAllTables so Room can tell that the on-disk schema
        // matches.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // friend is the only nullable column in this table; onValidateSchema mirrors this
                // with its notNull flags.
                db.execSQL("CREATE TABLE IF NOT EXISTS `histories` (`id` TEXT NOT NULL, `senderFirstMessage` TEXT NOT NULL, `receiverFirstMessage` TEXT NOT NULL, `character` TEXT NOT NULL, `friend` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `history_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `isSender` INTEGER NOT NULL, `userId` TEXT NOT NULL, FOREIGN KEY(`userId`) REFERENCES `histories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `imageTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT NOT NULL, `path` TEXT NOT NULL, `timestamp` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `artPromptTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at the fixed key, so running this again
                // overwrites the hash rather than failing on a duplicate.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1ae98c2385aec906409e737190274df')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Only the four entity tables are dropped; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `histories`");
                db.execSQL("DROP TABLE IF EXISTS `history_chat`");
                db.execSQL("DROP TABLE IF EXISTS `imageTable`");
                db.execSQL("DROP TABLE IF EXISTS `artPromptTable`");
                final List _callbacks = DataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List _callbacks = DataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The connection is kept, foreign keys are enabled and the tracker is set up
                // before any registered callback's onOpen runs, so callbacks see a fully prepared
                // database.
                DataBase_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                DataBase_Impl.this.internalInitInvalidationTracker(db);
                final List _callbacks = DataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        DataBase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Drops any full-text-search sync triggers before migrations change the schema.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // The expected schema is built table by table and compared with TableInfo.read of
                // the live database. The first mismatch ends the check with an invalid result that
                // names the entity and shows what was expected and found; the result is valid only
                // when all four tables match.
                final HashMap<String, TableInfo.Column> _columnsHistories = new HashMap<String, TableInfo.Column>(5);
                // Column arguments are name, type, notNull, primary key position (1 for the sole
                // key column, 0 otherwise), default value and origin. For example, friend below
                // has notNull false to match its nullable CREATE column, and changing only one of
                // the two makes validation fail.
                _columnsHistories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsHistories.put("senderFirstMessage", new TableInfo.Column("senderFirstMessage", "TEXT", true, 0, null, 1));
                _columnsHistories.put("receiverFirstMessage", new TableInfo.Column("receiverFirstMessage", "TEXT", true, 0, null, 1));
                _columnsHistories.put("character", new TableInfo.Column("character", "TEXT", true, 0, null, 1));
                _columnsHistories.put("friend", new TableInfo.Column("friend", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistories = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet _indicesHistories = new HashSet(0);
                final TableInfo _infoHistories = new TableInfo("histories", _columnsHistories, _foreignKeysHistories, _indicesHistories);
                final TableInfo _existingHistories = TableInfo.read(db, "histories");
                // Example: a device whose histories table lacks the friend column yields a
                // TableInfo without it, equals returns false, and the open is reported as failed
                // here.
                if (!_infoHistories.equals(_existingHistories)) {
                    return new RoomOpenHelper.ValidationResult(false, "histories(com.example.funsolchatgpt.db.entity.Histories).\n Expected:\n" + _infoHistories + "\n Found:\n" + _existingHistories);
                }
                final HashMap<String, TableInfo.Column> _columnsHistoryChat = new HashMap<String, TableInfo.Column>(4);
                _columnsHistoryChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHistoryChat.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                _columnsHistoryChat.put("isSender", new TableInfo.Column("isSender", "INTEGER", true, 0, null, 1));
                _columnsHistoryChat.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryChat = new HashSet<TableInfo.ForeignKey>(1);
                // Arguments are the referenced table, on-delete action, on-update action, local
                // columns and referenced columns, matching the CASCADE and NO ACTION clauses in
                // createAllTables.
                _foreignKeysHistoryChat.add(new TableInfo.ForeignKey("histories", "CASCADE", "NO ACTION",
                        Arrays.asList("userId"), Arrays.asList("id")));
                final HashSet _indicesHistoryChat = new HashSet(0);
                final TableInfo _infoHistoryChat = new TableInfo("history_chat", _columnsHistoryChat, _foreignKeysHistoryChat, _indicesHistoryChat);
                final TableInfo _existingHistoryChat = TableInfo.read(db, "history_chat");
                if (!_infoHistoryChat.equals(_existingHistoryChat)) {
                    return new RoomOpenHelper.ValidationResult(false, "history_chat(com.example.funsolchatgpt.db.entity.HistoryChat).\n Expected:\n" + _infoHistoryChat + "\n Found:\n" + _existingHistoryChat);
                }
                final HashMap<String, TableInfo.Column> _columnsImageTable = new HashMap<String, TableInfo.Column>(4);
                _columnsImageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsImageTable.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 0, null, 1));
                _columnsImageTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                _columnsImageTable.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysImageTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet _indicesImageTable = new HashSet(0);
                final TableInfo _infoImageTable = new TableInfo("imageTable", _columnsImageTable, _foreignKeysImageTable, _indicesImageTable);
                final TableInfo _existingImageTable = TableInfo.read(db, "imageTable");
                if (!_infoImageTable.equals(_existingImageTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "imageTable(com.example.funsolchatgpt.db.entity.ImageTable).\n Expected:\n" + _infoImageTable + "\n Found:\n" + _existingImageTable);
                }
                final HashMap<String, TableInfo.Column> _columnsArtPromptTable = new HashMap<String, TableInfo.Column>(2);
                _columnsArtPromptTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsArtPromptTable.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArtPromptTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet _indicesArtPromptTable = new HashSet(0);
                final TableInfo _infoArtPromptTable = new TableInfo("artPromptTable", _columnsArtPromptTable, _foreignKeysArtPromptTable, _indicesArtPromptTable);
                final TableInfo _existingArtPromptTable = TableInfo.read(db, "artPromptTable");
                if (!_infoArtPromptTable.equals(_existingArtPromptTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "artPromptTable(com.example.funsolchatgpt.db.entity.ArtPromptTable).\n Expected:\n" + _infoArtPromptTable + "\n Found:\n" + _existingArtPromptTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f1ae98c2385aec906409e737190274df", "10b57824e8c0e37f8be765faa4a74f4f");
        // The context is checked for null before the SQLite configuration is built; the two false
        // flags leave the no-backup directory and data-loss-on-recovery options off.
        final Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
        // The concrete helper comes from the factory in the configuration, so the SQLite
        // implementation is chosen by whoever built the config, not here.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // RoomDatabase declares it abstract; the children go before the table they point at.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // All deletes share one transaction: if any DELETE throws, endTransaction runs without
        // setTransactionSuccessful and every table keeps its rows.
        super.beginTransaction();
        try {
            for (String table : new String[]{"history_chat", "histories", "imageTable", "artPromptTable"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list: no automatic migrations are declared for this database.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no auto-migration needs a spec.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // HistoryDao is listed with an empty list, meaning the DAO requires no type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final HistoryDao historyDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // inside the lock stops two threads that both saw null from creating two DAOs.
        if (cachedHistoryDao != null) {
            return cachedHistoryDao;
        } else {
            synchronized (this) {
                if(cachedHistoryDao == null) {
                    cachedHistoryDao = new HistoryDaoImpl(this);
                }
                return cachedHistoryDao;
            }
        }
    }
}
