/*
 * Implements ChatDao over a RoomDatabase. The constructor builds one insertion adapter and four
 * reusable statements; each write acquires its statement, binds arguments, runs it and then
 * releases it. The two reads build a RoomSQLiteQuery per call. getChatsBetween maps every cursor
 * row to a ChatMessage at once, while getAllChatsPaged hands the query to a
 * LimitOffsetPagingSource that maps each loaded page with the same column-by-column conversion.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.paging.LimitOffsetPagingSource;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.dictation.entity.ChatMessage;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.paging.PagingSource;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * DAO over table MateGPT. Every write calls beginTransaction() before the statement,
 * setTransactionSuccessful() only after it returns, and endTransaction() in finally, so
 * endTransaction() runs even when the statement throws.
 */
public final class ChatDaoImpl2 implements ChatDao {
  /**
   * Shared by every method: writes open their transactions on it and reads run their queries
   * through it.
   */
  public final RoomDatabase database;

  /**
   * Binds a ChatMessage's six fields into the INSERT OR REPLACE text that its createQuery returns.
   */
  public final EntityInsertionAdapter<ChatMessage> insertionAdapter;

  /**
   * SharedSQLiteStatement hands out a cached compiled statement from acquire and takes it back in
   * release; this field and the three below follow that contract.
   */
  public final SharedSQLiteStatement appendContentStatement;

  public final SharedSQLiteStatement updateContentStatement;

  public final SharedSQLiteStatement updateRoleStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only stores the database and defines each statement's SQL text; no query runs here.
   */
  public ChatDaoImpl2(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ChatMessage entity) {
        // Bind positions 1 to 6 follow the column list in createQuery, so a change to that list
        // needs a matching change here.
        statement.bindLong(1, entity.getId());
        // Nullable string fields bind SQL NULL explicitly instead of passing null to bindString.
        if (entity.getSession() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSession());
        }
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getModifyTime());
        if (entity.getRole() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRole());
        }
        if (entity.getContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContent());
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves key assignment to the database. A
        // nonzero id is written as given, and OR REPLACE overwrites any existing row that
        // conflicts on a unique key. For example, id 0 adds a row, while id 5 replaces row 5 if it
        // exists.
        return "INSERT OR REPLACE INTO `MateGPT` (`id`,`session`,`type`,`modifyTime`,`role`,`content`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    this.appendContentStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The content placeholder comes first and the id second, matching the bind order in
        // appendContent. Under SQLite's || rules, a NULL stored content stays NULL after the
        // append.
        final String _query = "update MateGPT SET content = content || ? where id = ?";
        return _query;
      }
    };
    this.updateContentStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MateGPT SET content = ? where id = ?";
        return _query;
      }
    };
    this.updateRoleStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MateGPT SET role = ? where id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MateGPT";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Fails fast when called inside a suspending transaction, because this method blocks the
    // calling thread.
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens, so the finally block always has a
    // statement to release.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // Removes every row; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Release follows endTransaction, so the shared statement is returned even when the delete
      // throws.
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public int updateContent(final int id, final String content) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateContentStatement.acquire();
    // A null content is bound as SQL NULL, which clears the stored content instead of failing.
    if (content == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, content);
    }
    _stmt.bindLong(2, id);
    this.database.beginTransaction();
    try {
      // The count is 1 when a row with this id exists and 0 when none does. The finally block
      // still ends the transaction before the caller receives it.
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.updateContentStatement.release(_stmt);
    }
  }

  @Override
  public int updateRole(final int id, final String role) {
    this.database.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release sequence as updateContent, but it writes the
    // role column.
    final SupportSQLiteStatement _stmt = this.updateRoleStatement.acquire();
    if (role == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, role);
    }
    _stmt.bindLong(2, id);
    this.database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.updateRoleStatement.release(_stmt);
    }
  }

  @Override
  public List<ChatMessage> getChatsBetween(final long start, final long end) {
    final String _sql = """
        select * from MateGPT
                    where modifyTime >= ? and modifyTime <= ?
                    order by modifyTime""";
    // Takes a pooled query sized for two arguments; release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    this.database.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor before it is returned, and null supplies no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, and a missing column throws instead
      // of yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Presized to the row count, so the list does not grow while rows are added.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSession;
        // Each text column is checked with isNull, so a stored NULL stays null on the entity.
        if (_cursor.isNull(_cursorIndexOfSession)) {
          _tmpSession = null;
        } else {
          _tmpSession = _cursor.getString(_cursorIndexOfSession);
        }
        _item.setSession(_tmpSession);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        _item.setModifyTime(_tmpModifyTime);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // On both a normal return and an exception, the cursor is closed before the pooled query is
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int appendContent(final int id, final String content) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.appendContentStatement.acquire();
    if (content == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, content);
    }
    _stmt.bindLong(2, id);
    this.database.beginTransaction();
    try {
      // Returns rows changed, so a caller can detect an id with no row by a result of 0.
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.appendContentStatement.release(_stmt);
    }
  }

  /**
   * Builds a new paging source on every call. The source reruns the query per page with LIMIT and
   * OFFSET, and it tracks table MateGPT, so writes to that table invalidate it.
   */
  @Override
  public PagingSource<Integer, ChatMessage> getAllChatsPaged() {
    final String _sql = "select * from MateGPT order by modifyTime desc";
    // Takes no arguments; from here on the statement belongs to the paging source.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<ChatMessage>(_statement, database, "MateGPT") {
      @Override
      public List<ChatMessage> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(cursor, "session");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifyTime");
        final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final List<ChatMessage> _result = new ArrayList<ChatMessage>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ChatMessage _item;
          _item = new ChatMessage();
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpSession;
          if (cursor.isNull(_cursorIndexOfSession)) {
            _tmpSession = null;
          } else {
            _tmpSession = cursor.getString(_cursorIndexOfSession);
          }
          _item.setSession(_tmpSession);
          final int _tmpType;
          _tmpType = cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final long _tmpModifyTime;
          _tmpModifyTime = cursor.getLong(_cursorIndexOfModifyTime);
          _item.setModifyTime(_tmpModifyTime);
          final String _tmpRole;
          if (cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = cursor.getString(_cursorIndexOfRole);
          }
          _item.setRole(_tmpRole);
          final String _tmpContent;
          if (cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = cursor.getString(_cursorIndexOfContent);
          }
          _item.setContent(_tmpContent);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public long insertChat(final ChatMessage chat) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The result is returned only after setTransactionSuccessful() runs.
      final long _result = this.insertionAdapter.insertAndReturnId(chat);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Lists no type converters, because every field bound above is a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
