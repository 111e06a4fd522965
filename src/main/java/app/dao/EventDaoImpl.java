/*
 * Reads and writes the rows of table gevents through Room. The constructor prepares three
 * statements: an insert adapter, a delete-by-id adapter and a shared delete-all statement. Each
 * write method runs one of them inside its own transaction. Every one-shot read binds a pooled
 * RoomSQLiteQuery, runs it through query and maps the rows with readEvents. The LiveData reads go
 * through liveQuery, which reruns the same mapping whenever a watched table changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solravio.module.dictation.data.model.GEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `gevents` table, written in the form Room generates (see GWordDao).
 */
public final class EventDaoImpl implements EventDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<GEvent> __insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<GEvent> __deletionAdapter;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public EventDaoImpl(@NonNull final RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapter = new EntityInsertionAdapter<GEvent>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif turns id 0 into NULL, so SQLite assigns a new rowid; any other id is
                // kept, and INSERT OR REPLACE then overwrites the row that has that id. For
                // example, id 0 becomes the next rowid, say 5, while id 7 replaces row 7 whole.
                return "INSERT OR REPLACE INTO `gevents` (`id`,`type`,`timeInMillis`,`name`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GEvent entity) {
                // The bind order matches the column list above: id, type, timeInMillis, name.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getType());
                statement.bindLong(3, entity.getTimeInMillis());
                statement.bindString(4, entity.getName());
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<GEvent>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `gevents` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GEvent entity) {
                // Deletes by id alone; no other field of the entity is read.
                statement.bindLong(1, entity.getId());
            }
        };
        // One compiled statement shared by all deleteAll calls; acquire and release hand it out
        // and take it back.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "delete from gevents";
            }
        };
    }

    @Override
    public long insertEvent(@NonNull final GEvent event) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId yields the rowid of the written row, e.g. 5 for a new row or 7
            // when row 7 was replaced.
            long result = __insertionAdapter.insertAndReturnId(event);
            // Without setTransactionSuccessful, the endTransaction in finally rolls the insert
            // back.
            __db.setTransactionSuccessful();
            return result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertEvents(@NonNull final List<GEvent> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All items go in one transaction, so if any insert fails, none of them is kept.
            __insertionAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteEvent(@NonNull final GEvent event) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A GEvent whose id matches no row deletes nothing and does not throw.
            __deletionAdapter.handle(event);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after it ends,
        // so the shared statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    @Nullable
    public GEvent getEventById(final long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from gevents where id = ?", 1);
        _statement.bindLong(1, id);
        final List<GEvent> _result = query(_statement);
        // Returns the first matching row, or null when no row has this id.
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    @NonNull
    public List<GEvent> getAllEvents() {
        return query(RoomSQLiteQuery.acquire("select * from gevents", 0));
    }

    @Override
    @NonNull
    public List<GEvent> getEventsInRange(final long startMs, final long endMs) {
        // Both ends are inclusive: with start 1000 and end 2000, an event at exactly 2000 is
        // returned. The range queries of WordDao stop before their end instead.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from gevents where timeInMillis >= ? and timeInMillis <= ?", 2);
        _statement.bindLong(1, startMs);
        _statement.bindLong(2, endMs);
        return query(_statement);
    }

    @Override
    @NonNull
    public LiveData<List<GEvent>> getEventsByTypeLive(final int type) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from gevents where type = ? order by timeInMillis desc", 1);
        _statement.bindLong(1, type);
        // Reruns on every change to gevents and lists the newest event first.
        return liveQuery(_statement, "gevents");
    }

    @Override
    @NonNull
    public LiveData<List<GEvent>> getEventsWithWordsLive() {
        // The inner join keeps only events that have at least one word. group by e.id folds an
        // event with three words back into one row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select e.* from gevents as e \n        inner join gwords as w on e.id = w.eventId group by e.id order by timeInMillis desc", 0);
        // Watches gwords as well, so adding the first word of an event makes that event appear.
        return liveQuery(_statement, "gevents", "gwords");
    }

    /**
     * Runs a one-shot read, then always closes the cursor and returns the statement to Room's
     * pool, so callers must not touch _statement afterwards.
     */
    private List<GEvent> query(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return readEvents(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private LiveData<List<GEvent>> liveQuery(final RoomSQLiteQuery _statement, final String... tables) {
        // The statement stays bound for the whole life of the LiveData and reruns each time one of
        // tables changes; false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<List<GEvent>>() {
            @Override
            @Nullable
            public List<GEvent> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readEvents(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when the callable is collected, because every rerun
            // needs it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    private static List<GEvent> readEvents(final Cursor _cursor) {
        // Column indexes are looked up once by name, so the column order of select * does not
        // matter; a missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        // The list is sized to the row count; an empty cursor gives an empty list, never null.
        final List<GEvent> _result = new ArrayList<GEvent>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final GEvent _item = new GEvent();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setTimeInMillis(_cursor.getLong(_cursorIndexOfTimeInMillis));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _result.add(_item);
        }
        return _result;
    }

    /**
     * No type converters are needed, since every column maps to a plain long, int or string.
     */
    public static @NonNull List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
