/*
 * Runs the keyvalue queries through Room. upsert writes one row through an INSERT OR REPLACE
 * adapter keyed on key, so a second write with the same key replaces every column, superKey
 * included. getByKey reads once. observeByKey and observeBySuperKey each bind one pooled statement
 * and hand it to the invalidation tracker, which reruns it whenever keyvalue changes. All three
 * reads map rows through readRows.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dictation.entity.KeyValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `keyvalue` table, written in the form Room generates (see GWordDao).
 */
public final class KeyValueDaoImpl implements KeyValueDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<KeyValue> __insertionAdapter;

    public KeyValueDaoImpl(@NonNull final RoomDatabase database) {
        this.__db = database;
        // Every upsert writes all six columns, so the value columns a row does not use are
        // overwritten with the entity's defaults as well.
        this.__insertionAdapter = new EntityInsertionAdapter<KeyValue>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `keyvalue` (`key`,`superKey`,`vType`,`vString`,`vBoolean`,`vInt`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final KeyValue entity) {
                // The bind order follows the column list: key, superKey, vType, vString, vBoolean,
                // vInt.
                statement.bindString(1, entity.getKey());
                statement.bindString(2, entity.getSuperKey());
                statement.bindLong(3, entity.getType());
                statement.bindString(4, entity.getStringValue());
                // SQLite has no boolean type, so true is stored as 1 and false as 0; readRows
                // turns any non-zero value back into true.
                statement.bindLong(5, entity.getBoolValue() ? 1 : 0);
                statement.bindLong(6, entity.getIntValue());
            }
        };
    }

    @Override
    public void upsert(@NonNull final KeyValue keyValue) {
        __db.assertNotSuspendingTransaction();
        // The write and its commit share one transaction; without setTransactionSuccessful,
        // endTransaction would roll the write back.
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(keyValue);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    @Nullable
    public KeyValue getByKey(@NonNull final String key) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from keyvalue where `key` = ?", 1);
        _statement.bindString(1, key);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<KeyValue> _result = readRows(_cursor);
            // key is the primary key, so at most one row matches; no match gives null.
            return _result.isEmpty() ? null : _result.get(0);
        } finally {
            // The cursor and statement are freed even if mapping throws; the statement goes back
            // to Room's pool and must not be used again.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    @NonNull
    public LiveData<KeyValue> observeByKey(@NonNull final String key) {
        // Bound once here, and every rerun of the callable reuses this binding, so a LiveData
        // always follows the key it was created for.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from keyvalue where `key` = ?", 1);
        _statement.bindString(1, key);
        // The LiveData recomputes on every write to keyvalue, whichever key changed, so observers
        // may receive an unchanged value again.
        return __db.getInvalidationTracker().createLiveData(new String[] {"keyvalue"}, false, new Callable<KeyValue>() {
            @Override
            @Nullable
            public KeyValue call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<KeyValue> _result = readRows(_cursor);
                    // Emits null while the key is absent, and then the row once an upsert adds it.
                    return _result.isEmpty() ? null : _result.get(0);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled statement goes back only when the callable is collected, because the
                // LiveData may rerun it at any time until then.
                _statement.release();
            }
        });
    }

    @Override
    @NonNull
    public LiveData<List<KeyValue>> observeBySuperKey(@NonNull final String superKey) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from keyvalue where superKey = ?", 1);
        _statement.bindString(1, superKey);
        // Any number of rows can share a superKey; the list is empty when none does.
        return __db.getInvalidationTracker().createLiveData(new String[] {"keyvalue"}, false, new Callable<List<KeyValue>>() {
            @Override
            @Nullable
            public List<KeyValue> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readRows(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    private static List<KeyValue> readRows(final Cursor _cursor) {
        // Indexes are looked up by column name once per cursor. vType, vString, vBoolean and vInt
        // are the stored names of type, stringValue, boolValue and intValue.
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfSuperKey = CursorUtil.getColumnIndexOrThrow(_cursor, "superKey");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "vType");
        final int _cursorIndexOfStringValue = CursorUtil.getColumnIndexOrThrow(_cursor, "vString");
        final int _cursorIndexOfBoolValue = CursorUtil.getColumnIndexOrThrow(_cursor, "vBoolean");
        final int _cursorIndexOfIntValue = CursorUtil.getColumnIndexOrThrow(_cursor, "vInt");
        // An empty cursor gives an empty list.
        final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final KeyValue _item = new KeyValue();
            _item.setKey(_cursor.getString(_cursorIndexOfKey));
            _item.setSuperKey(_cursor.getString(_cursorIndexOfSuperKey));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setStringValue(_cursor.getString(_cursorIndexOfStringValue));
            _item.setBoolValue(_cursor.getInt(_cursorIndexOfBoolValue) != 0);
            _item.setIntValue(_cursor.getInt(_cursorIndexOfIntValue));
            _result.add(_item);
        }
        return _result;
    }

    /**
     * No type converters are needed, since every column is a string or an integer.
     */
    public static @NonNull List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
