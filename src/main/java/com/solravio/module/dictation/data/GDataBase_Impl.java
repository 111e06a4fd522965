/*
 * Describes the version-5 database to Room. The open delegate creates, drops and validates the
 * five tables gevents, gwords, keyvalue, MateGPT and GOralGPT. The invalidation tracker and
 * clearAllTables name the same five tables. Each DAO getter builds its implementation once, on
 * first use. The schema text in createAllTables and the expected TableInfo in onValidateSchema
 * describe the same tables, so changing one without the other fails validation when a migrated
 * file is opened.
 */
package com.solravio.module.dictation.data;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.dao.ChatDao;
import app.dao.ChatDao2;
import app.dao.ChatDao2Impl;
import app.dao.ChatDaoImpl2;
import app.dao.EventDao;
import app.dao.EventDaoImpl;
import app.dao.GWordDao;
import app.dao.KeyValueDao;
import app.dao.KeyValueDaoImpl;
import app.dao.WordDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * GDataBase as Room would generate it. Room.databaseBuilder finds this class by its name. The
 * CREATE statements give the version-5 schema; onValidateSchema checks a migrated file against it.
 */
public final class GDataBase_Impl extends GDataBase {
    /**
     * Stored in room_master_table when the file is created and passed as both the current and the
     * legacy hash. Room accepts an existing file only if its stored hash equals this string.
     */
    private static final String IDENTITY_HASH = "6d1c0e3a9f6a2f0c8d3f4b7a1e5c9b20";

    /**
     * volatile lets the unlocked null check in each getter see an instance that was fully built
     * under the lock.
     */
    private volatile ChatDao _chatDao;
    private volatile EventDao _eventDao;
    private volatile KeyValueDao _keyValueDao;
    private volatile ChatDao2 _chatDao2;
    private volatile WordDao _wordDao;

    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        // On version 5, opening a file with a lower version runs the registered migrations and
        // then onValidateSchema.
        return new RoomOpenDelegate(5, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // IF NOT EXISTS makes these statements harmless on a file where the tables already
                // exist.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `gevents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `timeInMillis` INTEGER NOT NULL, `name` TEXT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `gwords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `wordType` INTEGER NOT NULL, `text` TEXT, `voice` TEXT, `flag` INTEGER NOT NULL, `pinyin` TEXT, `meaning` TEXT, `source` TEXT, `fanYi` TEXT, `jinYi` TEXT, `ukPhonetic` TEXT, `usPhonetic` TEXT, `ukPhoneticUrl` TEXT, `usPhoneticUrl` TEXT, `speakUrl` TEXT, `createTime` INTEGER NOT NULL, `explainAI` TEXT, `synthesizeUrl` TEXT, `synthesizeFile` TEXT)");
                // Rows in one event must differ in text. text may be NULL, and SQLite treats NULLs
                // as distinct in a unique index, so any number of rows with NULL text can share an
                // event.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_gwords_eventId_text` ON `gwords` (`eventId`, `text`)");
                // One row per voice value, again with NULL voices exempt.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_gwords_voice` ON `gwords` (`voice`)");
                // key is the primary key, so each key holds a single row with every value column
                // non-null.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `keyvalue` (`key` TEXT NOT NULL, `superKey` TEXT NOT NULL, `vType` INTEGER NOT NULL, `vString` TEXT NOT NULL, `vBoolean` INTEGER NOT NULL, `vInt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MateGPT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `modifyTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `session` TEXT NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GOralGPT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `modifyTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `session` TEXT NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `tts` TEXT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 keeps a single row, which OR REPLACE overwrites rather than
                // duplicates.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                // Only the five data tables are dropped; room_master_table stays and is rewritten
                // by the next createAllTables.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `gevents`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `gwords`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `keyvalue`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MateGPT`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GOralGPT`");
            }

            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                // Sets up table-change tracking on every opened connection, so observers of the
                // five tables get notified.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                // Removes Room's FTS sync triggers before migrating; none of the five tables here
                // is an FTS table.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
                // Each expected column carries its name, declared type, NOT NULL flag and
                // primary-key position: 1 for the single-column key, 0 otherwise. TableInfo.read
                // must report the same for the existing table.
                final Map<String, TableInfo.Column> _columnsGevents = new HashMap<String, TableInfo.Column>(4);
                column(_columnsGevents, "id", "INTEGER", true, 1);
                column(_columnsGevents, "type", "INTEGER", true, 0);
                column(_columnsGevents, "timeInMillis", "INTEGER", true, 0);
                column(_columnsGevents, "name", "TEXT", true, 0);
                final RoomOpenDelegate.ValidationResult _gevents = check(connection, "gevents", _columnsGevents, new HashSet<TableInfo.Index>(0));

                final Map<String, TableInfo.Column> _columnsGwords = new HashMap<String, TableInfo.Column>(20);
                column(_columnsGwords, "id", "INTEGER", true, 1);
                column(_columnsGwords, "eventId", "INTEGER", true, 0);
                column(_columnsGwords, "wordType", "INTEGER", true, 0);
                column(_columnsGwords, "flag", "INTEGER", true, 0);
                column(_columnsGwords, "createTime", "INTEGER", true, 0);
                // The nullable TEXT columns, matching the columns without NOT NULL in the CREATE
                // statement.
                for (String _name : Arrays.asList("text", "voice", "pinyin", "meaning", "source", "fanYi", "jinYi",
                        "ukPhonetic", "usPhonetic", "ukPhoneticUrl", "usPhoneticUrl", "speakUrl", "explainAI",
                        "synthesizeUrl", "synthesizeFile")) {
                    column(_columnsGwords, _name, "TEXT", false, 0);
                }
                final Set<TableInfo.Index> _indicesGwords = new HashSet<TableInfo.Index>(2);
                // Index names, uniqueness, column order and ASC orders must all match what the
                // file reports.
                _indicesGwords.add(new TableInfo.Index("index_gwords_eventId_text", true, Arrays.asList("eventId", "text"), Arrays.asList("ASC", "ASC")));
                _indicesGwords.add(new TableInfo.Index("index_gwords_voice", true, Arrays.asList("voice"), Arrays.asList("ASC")));
                final RoomOpenDelegate.ValidationResult _gwords = check(connection, "gwords", _columnsGwords, _indicesGwords);

                final Map<String, TableInfo.Column> _columnsKeyvalue = new HashMap<String, TableInfo.Column>(6);
                column(_columnsKeyvalue, "key", "TEXT", true, 1);
                column(_columnsKeyvalue, "superKey", "TEXT", true, 0);
                column(_columnsKeyvalue, "vType", "INTEGER", true, 0);
                column(_columnsKeyvalue, "vString", "TEXT", true, 0);
                column(_columnsKeyvalue, "vBoolean", "INTEGER", true, 0);
                column(_columnsKeyvalue, "vInt", "INTEGER", true, 0);
                final RoomOpenDelegate.ValidationResult _keyvalue = check(connection, "keyvalue", _columnsKeyvalue, new HashSet<TableInfo.Index>(0));

                // chatColumns returns a new map on each call, so adding tts for GOralGPT leaves
                // the MateGPT expectation untouched.
                final Map<String, TableInfo.Column> _columnsMateGPT = chatColumns();
                final RoomOpenDelegate.ValidationResult _mateGPT = check(connection, "MateGPT", _columnsMateGPT, new HashSet<TableInfo.Index>(0));

                final Map<String, TableInfo.Column> _columnsGOralGPT = chatColumns();
                // tts is the only column GOralGPT adds, and it is NOT NULL like the rest.
                column(_columnsGOralGPT, "tts", "TEXT", true, 0);
                final RoomOpenDelegate.ValidationResult _gOralGPT = check(connection, "GOralGPT", _columnsGOralGPT, new HashSet<TableInfo.Index>(0));

                // Every table is read first. The first invalid result in this fixed order is the
                // one reported, so a file where both gwords and keyvalue differ reports gwords.
                for (RoomOpenDelegate.ValidationResult _result : Arrays.asList(_gevents, _gwords, _keyvalue, _mateGPT, _gOralGPT)) {
                    if (!_result.isValid) {
                        return _result;
                    }
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    /**
     * The six columns that MateGPT and GOralGPT share, with id as the only primary-key column.
     */
    private static Map<String, TableInfo.Column> chatColumns() {
        final Map<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
        column(_columns, "id", "INTEGER", true, 1);
        column(_columns, "modifyTime", "INTEGER", true, 0);
        column(_columns, "type", "INTEGER", true, 0);
        column(_columns, "session", "TEXT", true, 0);
        column(_columns, "role", "TEXT", true, 0);
        column(_columns, "content", "TEXT", true, 0);
        return _columns;
    }

    private static void column(final Map<String, TableInfo.Column> columns, final String name, final String type,
            final boolean notNull, final int primaryKeyPosition) {
        // No default value is expected, and CREATED_FROM_ENTITY marks the column as described by
        // code rather than read from the file.
        columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY));
    }

    private static RoomOpenDelegate.ValidationResult check(final SQLiteConnection connection, final String table,
            final Map<String, TableInfo.Column> columns, final Set<TableInfo.Index> indices) {
        // No foreign keys are expected, so a table that carries any would not match.
        final TableInfo _info = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), indices);
        final TableInfo _existing = TableInfo.read(connection, table);
        if (!_info.equals(_existing)) {
            // The message names the table, then gives the expected and the found descriptions,
            // each on its own line.
            return new RoomOpenDelegate.ValidationResult(false, table + "\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Empty because there are no FTS shadow tables and no views; only the five named tables
        // are tracked.
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gevents", "gwords", "keyvalue", "MateGPT", "GOralGPT");
    }

    @Override
    public void clearAllTables() {
        // false because no table declares a foreign key.
        super.performClear(false, "gevents", "gwords", "keyvalue", "MateGPT", "GOralGPT");
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converters its implementation reports; Room checks that
        // the builder supplied them.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ChatDao is served by ChatDaoImpl2 and WordDao by GWordDao, the same classes the getters
        // below create.
        _typeConvertersMap.put(ChatDao.class, ChatDaoImpl2.getRequiredConverters());
        _typeConvertersMap.put(EventDao.class, EventDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(KeyValueDao.class, KeyValueDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ChatDao2.class, ChatDao2Impl.getRequiredConverters());
        _typeConvertersMap.put(WordDao.class, GWordDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ChatDao chatDao() {
        // Double-checked lazy creation. Once the DAO is built, the fast path skips the lock. The
        // second check, under the database's monitor, makes concurrent first calls share one
        // instance. The four getters below repeat this pattern.
        if (_chatDao != null) {
            return _chatDao;
        }
        synchronized (this) {
            if (_chatDao == null) {
                _chatDao = new ChatDaoImpl2(this);
            }
            return _chatDao;
        }
    }

    @Override
    public EventDao eventDao() {
        if (_eventDao != null) {
            return _eventDao;
        }
        synchronized (this) {
            if (_eventDao == null) {
                _eventDao = new EventDaoImpl(this);
            }
            return _eventDao;
        }
    }

    @Override
    public KeyValueDao keyValueDao() {
        if (_keyValueDao != null) {
            return _keyValueDao;
        }
        synchronized (this) {
            if (_keyValueDao == null) {
                _keyValueDao = new KeyValueDaoImpl(this);
            }
            return _keyValueDao;
        }
    }

    @Override
    public ChatDao2 chatDao2() {
        if (_chatDao2 != null) {
            return _chatDao2;
        }
        synchronized (this) {
            if (_chatDao2 == null) {
                _chatDao2 = new ChatDao2Impl(this);
            }
            return _chatDao2;
        }
    }

    @Override
    public WordDao wordDao() {
        if (_wordDao != null) {
            return _wordDao;
        }
        synchronized (this) {
            if (_wordDao == null) {
                _wordDao = new GWordDao(this);
            }
            return _wordDao;
        }
    }
}
