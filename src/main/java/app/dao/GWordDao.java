/*
 * Stores and reads dictation words in the gwords table of a Room database, turning each row into a
 * GWord and back. Writes run through insert, update and delete adapters and through shared SQL
 * statements that the constructor builds once, and each write runs in its own begin,
 * mark-successful, end transaction. Reads acquire a pooled RoomSQLiteQuery, run it with
 * DBUtil.query and copy every column into a GWord by name. Queries that join gevents wrap each
 * GWord in an EventWord that also carries fields of the event. The observable variants return a
 * PagingSource or LiveData that re-runs its query when the tables it watches change.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solravio.module.dictation.data.model.EventWord;
import com.solravio.module.dictation.data.model.GWord;
import com.solravio.module.dictation.data.model.WordCounts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Implements WordDao over one RoomDatabase. The SQL text, the placeholder indices and the cursor
 * column lookups all name gwords columns directly, and several queries also read gevents. A schema
 * change to either table therefore has to be repeated in every one of those places.
 */
public final class GWordDao implements WordDao {
    /**
     * The one database handle used for transactions, raw queries and the invalidation tracker
     * behind the LiveData and paging results. Every adapter and statement below is bound to this
     * same instance.
     */
    public final RoomDatabase __db;
    /**
     * Writes a full GWord row with replace-on-conflict semantics; insertWord and insertAll both go
     * through it.
     */
    public final EntityInsertionAdapter<GWord> __insertionAdapter;
    /**
     * Rewrites every column of the row whose id matches the given GWord; only updateWord uses it.
     */
    public final EntityDeletionOrUpdateAdapter<GWord> __updateAdapter;
    /**
     * Each SharedSQLiteStatement field holds one compiled statement that is handed out by acquire
     * and taken back by release. Every method that uses one releases it in its finally block, so
     * the statement can be handed out again even when execution throws.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByEventId;
    /**
     * Has no placeholders and clears the whole gwords table.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Matches a single row by its primary key column, id.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;
    /**
     * Changes only the flag column, which getEventWordCounts later groups into correct and
     * incorrect counts.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateFlag;
    public final SharedSQLiteStatement __preparedStmtOfUpdateText;
    public final SharedSQLiteStatement __preparedStmtOfUpdateUkPhoneticUrl;
    public final SharedSQLiteStatement __preparedStmtOfUpdateUsPhoneticUrl;
    public final SharedSQLiteStatement __preparedStmtOfUpdateSpeakUrl;
    /**
     * Overwrites explainAI with the bound value, NULL included.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateExplainAI;
    /**
     * Concatenates onto explainAI inside SQLite rather than replacing it.
     */
    public final SharedSQLiteStatement __preparedStmtOfAppendExplainAI;
    /**
     * Matches on id alone, so the other fields of the GWord passed in play no part in which row is
     * deleted.
     */
    public final EntityDeletionOrUpdateAdapter<GWord> __deletionAdapter;

    /**
     * Creates every adapter and statement against the given database without running any SQL. Each
     * createQuery supplies text only when its statement is first acquired.
     */
    public GWordDao(@NonNull final RoomDatabase database) {
        this.__db = database;
        // The insert adapter: createQuery gives the SQL, and bind fills its twenty placeholders
        // from a GWord in the order of the column list.
        this.__insertionAdapter = new EntityInsertionAdapter<GWord>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL. When id is the table's integer primary
                // key, SQLite then picks a new key. Any other id is used as given and, through OR
                // REPLACE, replaces an existing row that has that id. For example, id 0 adds a new
                // row, while id 7 overwrites row 7 if it exists and creates it if it does not.
                return "INSERT OR REPLACE INTO `gwords` (`id`,`eventId`,`wordType`,`text`,`voice`,`flag`,`pinyin`,`meaning`,`source`,`fanYi`,`jinYi`,`ukPhonetic`,`usPhonetic`,`ukPhoneticUrl`,`usPhoneticUrl`,`speakUrl`,`createTime`,`explainAI`,`synthesizeUrl`,`synthesizeFile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GWord random) {
                // The raw id is bound as is; the nullif in the SQL handles 0, so Java needs no
                // special case.
                statement.bindLong(1, random.getId());
                statement.bindLong(2, random.getEventId());
                statement.bindLong(3, random.getWordType());
                // Nullable String fields go through bindNull when absent, because the platform
                // bindString rejects null. The same check is repeated for every String column
                // below.
                if (random.getText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, random.getText());
                }
                if (random.getVoice() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, random.getVoice());
                }
                // flag is a primitive and is bound directly with no null branch. Values 1 and 2 of
                // this column feed the counts in getEventWordCounts.
                statement.bindLong(6, random.getFlag());
                if (random.getPinyin() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, random.getPinyin());
                }
                if (random.getMeaning() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, random.getMeaning());
                }
                if (random.getSource() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, random.getSource());
                }
                if (random.getFanYi() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, random.getFanYi());
                }
                if (random.getJinYi() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, random.getJinYi());
                }
                if (random.getUkPhonetic() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, random.getUkPhonetic());
                }
                if (random.getUsPhonetic() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, random.getUsPhonetic());
                }
                if (random.getUkPhoneticUrl() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, random.getUkPhoneticUrl());
                }
                if (random.getUsPhoneticUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, random.getUsPhoneticUrl());
                }
                if (random.getSpeakUrl() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, random.getSpeakUrl());
                }
                // createTime is bound as a long. The range and event queries sort words within one
                // event by this column, newest first.
                statement.bindLong(17, random.getCreateTime());
                if (random.getExplainAI() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, random.getExplainAI());
                }
                if (random.getSynthesizeUrl() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, random.getSynthesizeUrl());
                }
                if (random.getSynthesizeFile() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, random.getSynthesizeFile());
                }
            }
        };
        // The delete adapter binds only the id. Deleting a GWord whose id has no row removes
        // nothing and raises no error.
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<GWord>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `gwords` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GWord random) {
                // Binding the single id keeps deletion independent of stale text or flag values
                // held in the object.
                statement.bindLong(1, random.getId());
            }
        };
        // The update adapter: twenty SET placeholders plus a twenty-first for the WHERE clause.
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<GWord>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE, if the new values clash with a unique constraint held by
                // another row, SQLite removes that other row instead of failing the update.
                // Because id is both set and matched with the same value, the updated row keeps
                // its key.
                return "UPDATE OR REPLACE `gwords` SET `id` = ?,`eventId` = ?,`wordType` = ?,`text` = ?,`voice` = ?,`flag` = ?,`pinyin` = ?,`meaning` = ?,`source` = ?,`fanYi` = ?,`jinYi` = ?,`ukPhonetic` = ?,`usPhonetic` = ?,`ukPhoneticUrl` = ?,`usPhoneticUrl` = ?,`speakUrl` = ?,`createTime` = ?,`explainAI` = ?,`synthesizeUrl` = ?,`synthesizeFile` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GWord random) {
                // Indices 1 to 20 repeat the insert adapter's binding exactly; only index 21 is
                // added.
                statement.bindLong(1, random.getId());
                statement.bindLong(2, random.getEventId());
                statement.bindLong(3, random.getWordType());
                if (random.getText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, random.getText());
                }
                if (random.getVoice() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, random.getVoice());
                }
                statement.bindLong(6, random.getFlag());
                if (random.getPinyin() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, random.getPinyin());
                }
                if (random.getMeaning() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, random.getMeaning());
                }
                if (random.getSource() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, random.getSource());
                }
                if (random.getFanYi() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, random.getFanYi());
                }
                if (random.getJinYi() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, random.getJinYi());
                }
                if (random.getUkPhonetic() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, random.getUkPhonetic());
                }
                if (random.getUsPhonetic() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, random.getUsPhonetic());
                }
                if (random.getUkPhoneticUrl() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, random.getUkPhoneticUrl());
                }
                if (random.getUsPhoneticUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, random.getUsPhoneticUrl());
                }
                if (random.getSpeakUrl() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, random.getSpeakUrl());
                }
                statement.bindLong(17, random.getCreateTime());
                if (random.getExplainAI() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, random.getExplainAI());
                }
                if (random.getSynthesizeUrl() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, random.getSynthesizeUrl());
                }
                if (random.getSynthesizeFile() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, random.getSynthesizeFile());
                }
                // Index 21 fills the WHERE clause. Since the same id is bound at index 1, the row
                // is rewritten in place, and a GWord whose id has no row changes nothing.
                statement.bindLong(21, random.getId());
            }
        };
        // Removes all words of one event; the single placeholder takes the event id.
        this.__preparedStmtOfDeleteByEventId = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "delete from gwords where eventId = ?";
                return _query;
            }
        };
        // Deletes every gwords row without any condition.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "delete from gwords";
                return _query;
            }
        };
        // Removes at most one row, the one whose id equals the bound value.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "delete from gwords where id = ?";
                return _query;
            }
        };
        // Sets one word's flag. The placeholder order is value first and id second, and updateFlag
        // binds in that order.
        this.__preparedStmtOfUpdateFlag = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE gwords SET flag = ? WHERE id = ?";
                return _query;
            }
        };
        // Replaces only the text column of one word; a bound NULL clears it.
        this.__preparedStmtOfUpdateText = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE gwords SET text = ? WHERE id = ?";
                return _query;
            }
        };
        // Updates just the UK pronunciation URL column, leaving the rest of the row as it was.
        this.__preparedStmtOfUpdateUkPhoneticUrl = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE gwords SET ukPhoneticUrl = ? WHERE id = ?";
                return _query;
            }
        };
        // Updates just the US pronunciation URL column, leaving the rest of the row as it was.
        this.__preparedStmtOfUpdateUsPhoneticUrl = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE gwords SET usPhoneticUrl = ? WHERE id = ?";
                return _query;
            }
        };
        // Updates just speakUrl of one word.
        this.__preparedStmtOfUpdateSpeakUrl = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE gwords SET speakUrl = ? WHERE id = ?";
                return _query;
            }
        };
        // Replaces explainAI wholesale, which lets a caller also set it to NULL.
        this.__preparedStmtOfUpdateExplainAI = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE gwords SET explainAI = ? WHERE id = ?";
                return _query;
            }
        };
        // Appending inside SQL lets a caller add a piece of text without reading the row first.
        this.__preparedStmtOfAppendExplainAI = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // SQLite's || yields NULL when either side is NULL. Appending to a row whose
                // explainAI is NULL therefore leaves it NULL, and appending a NULL value sets it
                // to NULL. Starting from 'ab' with a delta of 'c', the stored value becomes 'abc'.
                final String _query = "UPDATE gwords SET explainAI = explainAI || ? WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one word in its own transaction and returns the row id SQLite reports
     * for the written row.
     */
    @Override
    public long insertWord(@NonNull final GWord word) {
        // Room throws here when this blocking call is made from inside a suspending transaction.
        // Every write and read method in this class starts with the same check.
        __db.assertNotSuspendingTransaction();
        // The order is begin, then write, then setTransactionSuccessful, then endTransaction in
        // finally. If the write throws, the success mark is skipped and endTransaction rolls the
        // change back.
        __db.beginTransaction();
        try {
            // With id 0 the result is the key SQLite assigned. With a replaced id it is the id of
            // the row just written.
            long result = __insertionAdapter.insertAndReturnId(word);
            __db.setTransactionSuccessful();
            return result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction. A failure on any element rolls back all of them,
     * and an empty list commits with nothing written.
     */
    @Override
    public void insertAll(@NonNull final List<GWord> words) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter rebinds one statement for each element in list order. Two words with the
            // same nonzero id leave only the later one, because of OR REPLACE.
            __insertionAdapter.insert(words);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row that has the word's id; the affected-row count that handle returns is
     * discarded.
     */
    @Override
    public void deleteWord(@NonNull final GWord word) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The delete and its commit happen inside one transaction, so a throw here leaves the
            // table unchanged.
            __deletionAdapter.handle(word);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites every column of the row that matches word.getId(). Unlike insertWord, no row is
     * created when that id is absent.
     */
    @Override
    public void updateWord(@NonNull final GWord word) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row count from handle is dropped, so callers cannot tell whether any row
            // matched.
            __updateAdapter.handle(word);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes all words of one event. The statement is acquired and bound before the transaction
     * opens, and it is released only after endTransaction.
     */
    @Override
    public void deleteByEventId(final long eventId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. It must be given back with release,
        // which the finally block below does.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEventId.acquire();
        int _argIndex = 1;
        // Placeholder indices are 1-based, matching SQLite's numbering.
        _stmt.bindLong(_argIndex, eventId);
        __db.beginTransaction();
        try {
            // An event with no words simply deletes zero rows; the count is not returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction means the statement is not returned to the pool while
            // this call still uses it.
            __preparedStmtOfDeleteByEventId.release(_stmt);
        }
    }

    /**
     * Empties gwords with one statement. gevents is left untouched, and no invalidation of it is
     * implied.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // A single DELETE without a WHERE clause removes every row atomically within this
            // transaction.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Works like deleteWord but takes the id directly, so the caller needs no GWord instance. An
     * unknown id deletes nothing.
     */
    @Override
    public void deleteById(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id is bound into the first and only placeholder of the DELETE.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    /**
     * Sets one word's flag. Because getEventWordCounts counts 1 as correct and 2 as incorrect,
     * writing any other value drops the word from both of those counts while it stays in the
     * total.
     */
    @Override
    public void updateFlag(final long id, final int flag) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlag.acquire();
        int _argIndex = 1;
        // The int flag widens to long for binding and goes into the first placeholder, ahead of
        // the id.
        _stmt.bindLong(_argIndex, flag);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // The update touches only the row matching id; a missing id changes zero rows and
            // returns normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFlag.release(_stmt);
        }
    }

    /**
     * Replaces the text of one word. A null argument writes SQL NULL rather than being skipped.
     */
    @Override
    public void updateText(final long id, final String text) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateText.acquire();
        int _argIndex = 1;
        // The null branch makes a Java null clear the column, since bindString cannot take null.
        if (text == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, text);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateText.release(_stmt);
        }
    }

    /**
     * Replaces the stored UK pronunciation URL of one word; null clears it.
     */
    @Override
    public void updateUkPhoneticUrl(final long id, final String ukUrl) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUkPhoneticUrl.acquire();
        int _argIndex = 1;
        if (ukUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, ukUrl);
        }
        _argIndex = 2;
        // The id goes into the second placeholder, after the URL value, matching the SQL.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateUkPhoneticUrl.release(_stmt);
        }
    }

    /**
     * Replaces the stored US pronunciation URL of one word; null clears it.
     */
    @Override
    public void updateUsPhoneticUrl(final long id, final String usUrl) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUsPhoneticUrl.acquire();
        int _argIndex = 1;
        if (usUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, usUrl);
        }
        _argIndex = 2;
        // The second placeholder again holds the id that selects the row.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateUsPhoneticUrl.release(_stmt);
        }
    }

    /**
     * Replaces speakUrl for one word. Like the other single-column setters, it runs in its own
     * short transaction.
     */
    @Override
    public void updateSpeakUrl(final long id, final String speakUrl) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSpeakUrl.acquire();
        int _argIndex = 1;
        if (speakUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, speakUrl);
        }
        _argIndex = 2;
        // The id is bound last because the SET value precedes the WHERE clause in the SQL text.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSpeakUrl.release(_stmt);
        }
    }

    /**
     * Overwrites the whole explainAI value. Use appendExplainAI to extend it instead.
     */
    @Override
    public void updateExplainAI(final long id, final String explainAI) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExplainAI.acquire();
        int _argIndex = 1;
        // Passing null clears the stored explanation entirely.
        if (explainAI == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, explainAI);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateExplainAI.release(_stmt);
        }
    }

    /**
     * The incremental counterpart of updateExplainAI. Three calls with 'a', 'b' and 'c' on a row
     * holding 'x' leave 'xabc', provided the column is not NULL to begin with.
     */
    @Override
    public void appendExplainAI(final long id, final String delta) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfAppendExplainAI.acquire();
        int _argIndex = 1;
        // A null delta is bound as NULL, which by the || rule turns the stored explainAI into NULL
        // instead of leaving it unchanged.
        if (delta == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, delta);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Each append commits on its own. If a later append in a series fails, the pieces
            // already added stay in place.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfAppendExplainAI.release(_stmt);
        }
    }

    /**
     * Returns the row with this id mapped to a GWord, or null when no row has it.
     */
    @Override
    @Nullable
    public GWord findById(final long id) {
        final String _sql = "select * from gwords WHERE id = ?";
        // The pooled query object is sized for one argument and goes back to the pool via release
        // in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The check runs after binding and before the query opens; a violation throws before any
        // cursor exists.
        __db.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor into memory, and the null means
        // no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are located by name, so their order in the table does not matter. A column
            // missing from the result makes getColumnIndexOrThrow throw rather than return -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
            final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfFanYi = CursorUtil.getColumnIndexOrThrow(_cursor, "fanYi");
            final int _cursorIndexOfJinYi = CursorUtil.getColumnIndexOrThrow(_cursor, "jinYi");
            final int _cursorIndexOfUkPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPhonetic");
            final int _cursorIndexOfUsPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "usPhonetic");
            final int _cursorIndexOfUkPhoneticUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPhoneticUrl");
            final int _cursorIndexOfUsPhoneticUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usPhoneticUrl");
            final int _cursorIndexOfSpeakUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "speakUrl");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfExplainAI = CursorUtil.getColumnIndexOrThrow(_cursor, "explainAI");
            final int _cursorIndexOfSynthesizeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "synthesizeUrl");
            final int _cursorIndexOfSynthesizeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "synthesizeFile");
            final GWord _result;
            // moveToFirst is false for an empty result, which leads to the null return. Only the
            // first row is read.
            if (_cursor.moveToFirst()) {
                _result = new GWord();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setEventId(_cursor.getLong(_cursorIndexOfEventId));
                _result.setWordType(_cursor.getInt(_cursorIndexOfWordType));
                // isNull is checked before getString so a SQL NULL becomes a Java null without
                // depending on what getString returns for NULL.
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _result.setText(null);
                } else {
                    _result.setText(_cursor.getString(_cursorIndexOfText));
                }
                if (_cursor.isNull(_cursorIndexOfVoice)) {
                    _result.setVoice(null);
                } else {
                    _result.setVoice(_cursor.getString(_cursorIndexOfVoice));
                }
                // flag, like id, eventId, wordType and createTime, is read without a null check
                // because the GWord setter takes a primitive.
                _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
                if (_cursor.isNull(_cursorIndexOfPinyin)) {
                    _result.setPinyin(null);
                } else {
                    _result.setPinyin(_cursor.getString(_cursorIndexOfPinyin));
                }
                if (_cursor.isNull(_cursorIndexOfMeaning)) {
                    _result.setMeaning(null);
                } else {
                    _result.setMeaning(_cursor.getString(_cursorIndexOfMeaning));
                }
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _result.setSource(null);
                } else {
                    _result.setSource(_cursor.getString(_cursorIndexOfSource));
                }
                if (_cursor.isNull(_cursorIndexOfFanYi)) {
                    _result.setFanYi(null);
                } else {
                    _result.setFanYi(_cursor.getString(_cursorIndexOfFanYi));
                }
                if (_cursor.isNull(_cursorIndexOfJinYi)) {
                    _result.setJinYi(null);
                } else {
                    _result.setJinYi(_cursor.getString(_cursorIndexOfJinYi));
                }
                if (_cursor.isNull(_cursorIndexOfUkPhonetic)) {
                    _result.setUkPhonetic(null);
                } else {
                    _result.setUkPhonetic(_cursor.getString(_cursorIndexOfUkPhonetic));
                }
                if (_cursor.isNull(_cursorIndexOfUsPhonetic)) {
                    _result.setUsPhonetic(null);
                } else {
                    _result.setUsPhonetic(_cursor.getString(_cursorIndexOfUsPhonetic));
                }
                if (_cursor.isNull(_cursorIndexOfUkPhoneticUrl)) {
                    _result.setUkPhoneticUrl(null);
                } else {
                    _result.setUkPhoneticUrl(_cursor.getString(_cursorIndexOfUkPhoneticUrl));
                }
                if (_cursor.isNull(_cursorIndexOfUsPhoneticUrl)) {
                    _result.setUsPhoneticUrl(null);
                } else {
                    _result.setUsPhoneticUrl(_cursor.getString(_cursorIndexOfUsPhoneticUrl));
                }
                if (_cursor.isNull(_cursorIndexOfSpeakUrl)) {
                    _result.setSpeakUrl(null);
                } else {
                    _result.setSpeakUrl(_cursor.getString(_cursorIndexOfSpeakUrl));
                }
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                if (_cursor.isNull(_cursorIndexOfExplainAI)) {
                    _result.setExplainAI(null);
                } else {
                    _result.setExplainAI(_cursor.getString(_cursorIndexOfExplainAI));
                }
                if (_cursor.isNull(_cursorIndexOfSynthesizeUrl)) {
                    _result.setSynthesizeUrl(null);
                } else {
                    _result.setSynthesizeUrl(_cursor.getString(_cursorIndexOfSynthesizeUrl));
                }
                if (_cursor.isNull(_cursorIndexOfSynthesizeFile)) {
                    _result.setSynthesizeFile(null);
                } else {
                    _result.setSynthesizeFile(_cursor.getString(_cursorIndexOfSynthesizeFile));
                }
            } else {
                // A missing id yields null rather than an exception, so callers must check the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, and both happen even if
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the whole table into memory. The query has no ORDER BY, so the list follows whatever
     * order SQLite returns. An empty table yields an empty list, never null.
     */
    @Override
    @NonNull
    public List<GWord> getAllWords() {
        final String _sql = "select * from gwords";
        // Zero arguments are bound because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
            final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfFanYi = CursorUtil.getColumnIndexOrThrow(_cursor, "fanYi");
            final int _cursorIndexOfJinYi = CursorUtil.getColumnIndexOrThrow(_cursor, "jinYi");
            final int _cursorIndexOfUkPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPhonetic");
            final int _cursorIndexOfUsPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "usPhonetic");
            final int _cursorIndexOfUkPhoneticUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPhoneticUrl");
            final int _cursorIndexOfUsPhoneticUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usPhoneticUrl");
            final int _cursorIndexOfSpeakUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "speakUrl");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfExplainAI = CursorUtil.getColumnIndexOrThrow(_cursor, "explainAI");
            final int _cursorIndexOfSynthesizeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "synthesizeUrl");
            final int _cursorIndexOfSynthesizeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "synthesizeFile");
            // The list is presized with getCount so it does not grow while rows are added.
            final List<GWord> _result = new ArrayList<GWord>(_cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row once and does
            // not run at all when there are none.
            while (_cursor.moveToNext()) {
                final GWord _item;
                _item = new GWord();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setEventId(_cursor.getLong(_cursorIndexOfEventId));
                _item.setWordType(_cursor.getInt(_cursorIndexOfWordType));
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _item.setText(null);
                } else {
                    _item.setText(_cursor.getString(_cursorIndexOfText));
                }
                if (_cursor.isNull(_cursorIndexOfVoice)) {
                    _item.setVoice(null);
                } else {
                    _item.setVoice(_cursor.getString(_cursorIndexOfVoice));
                }
                _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
                if (_cursor.isNull(_cursorIndexOfPinyin)) {
                    _item.setPinyin(null);
                } else {
                    _item.setPinyin(_cursor.getString(_cursorIndexOfPinyin));
                }
                if (_cursor.isNull(_cursorIndexOfMeaning)) {
                    _item.setMeaning(null);
                } else {
                    _item.setMeaning(_cursor.getString(_cursorIndexOfMeaning));
                }
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _item.setSource(null);
                } else {
                    _item.setSource(_cursor.getString(_cursorIndexOfSource));
                }
                if (_cursor.isNull(_cursorIndexOfFanYi)) {
                    _item.setFanYi(null);
                } else {
                    _item.setFanYi(_cursor.getString(_cursorIndexOfFanYi));
                }
                if (_cursor.isNull(_cursorIndexOfJinYi)) {
                    _item.setJinYi(null);
                } else {
                    _item.setJinYi(_cursor.getString(_cursorIndexOfJinYi));
                }
                if (_cursor.isNull(_cursorIndexOfUkPhonetic)) {
                    _item.setUkPhonetic(null);
                } else {
                    _item.setUkPhonetic(_cursor.getString(_cursorIndexOfUkPhonetic));
                }
                if (_cursor.isNull(_cursorIndexOfUsPhonetic)) {
                    _item.setUsPhonetic(null);
                } else {
                    _item.setUsPhonetic(_cursor.getString(_cursorIndexOfUsPhonetic));
                }
                if (_cursor.isNull(_cursorIndexOfUkPhoneticUrl)) {
                    _item.setUkPhoneticUrl(null);
                } else {
                    _item.setUkPhoneticUrl(_cursor.getString(_cursorIndexOfUkPhoneticUrl));
                }
                if (_cursor.isNull(_cursorIndexOfUsPhoneticUrl)) {
                    _item.setUsPhoneticUrl(null);
                } else {
                    _item.setUsPhoneticUrl(_cursor.getString(_cursorIndexOfUsPhoneticUrl));
                }
                if (_cursor.isNull(_cursorIndexOfSpeakUrl)) {
                    _item.setSpeakUrl(null);
                } else {
                    _item.setSpeakUrl(_cursor.getString(_cursorIndexOfSpeakUrl));
                }
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                if (_cursor.isNull(_cursorIndexOfExplainAI)) {
                    _item.setExplainAI(null);
                } else {
                    _item.setExplainAI(_cursor.getString(_cursorIndexOfExplainAI));
                }
                if (_cursor.isNull(_cursorIndexOfSynthesizeUrl)) {
                    _item.setSynthesizeUrl(null);
                } else {
                    _item.setSynthesizeUrl(_cursor.getString(_cursorIndexOfSynthesizeUrl));
                }
                if (_cursor.isNull(_cursorIndexOfSynthesizeFile)) {
                    _item.setSynthesizeFile(null);
                } else {
                    _item.setSynthesizeFile(_cursor.getString(_cursorIndexOfSynthesizeFile));
                }
                // Each fully populated GWord is appended in cursor order.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds a paging source over words whose event has the given type and whose own flag equals
     * the given value. Results come newest event first, and newest word first within each event.
     */
    @Override
    @NonNull
    public PagingSource<Integer, EventWord> observeWordsByTypeAndFlag(final int type,
            final int flag) {
        // Only timeInMillis is taken from gevents, so the id column in the result is the word's.
        // The inner join drops words whose eventId matches no event.
        final String _sql = "\n"
                + "        select w.*, e.timeInMillis\n"
                + "        from gwords as w inner join gevents as e on w.eventId = e.id\n"
                + "        where e.type = ? and w.flag = ?\n"
                + "        order by e.timeInMillis desc, w.createTime desc \n"
                + "        ";
        // The two arguments are bound once here. The paging source then owns the statement and
        // adds its own limit and offset for each page.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, flag);
        // Passing both table names makes the source invalid when gwords or gevents changes, so the
        // pager reloads after an insert, delete or flag change in either table.
        return new LimitOffsetPagingSource<EventWord>(_statement, __db, "gwords", "gevents") {
            @Override
            @NonNull
            public List<EventWord> convertRows(@NonNull final Cursor _cursor) {
                // convertRows maps one loaded page's cursor to a list. This method does not close
                // the cursor it receives.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
                final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
                final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
                final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
                final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                final int _cursorIndexOfFanYi = CursorUtil.getColumnIndexOrThrow(_cursor, "fanYi");
                final int _cursorIndexOfJinYi = CursorUtil.getColumnIndexOrThrow(_cursor, "jinYi");
                final int _cursorIndexOfUkPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPhonetic");
                final int _cursorIndexOfUsPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "usPhonetic");
                final int _cursorIndexOfUkPhoneticUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPhoneticUrl");
                final int _cursorIndexOfUsPhoneticUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usPhoneticUrl");
                final int _cursorIndexOfSpeakUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "speakUrl");
                final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                final int _cursorIndexOfExplainAI = CursorUtil.getColumnIndexOrThrow(_cursor, "explainAI");
                final int _cursorIndexOfSynthesizeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "synthesizeUrl");
                final int _cursorIndexOfSynthesizeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "synthesizeFile");
                // timeInMillis comes from the joined event row and is stored on the EventWord
                // wrapper, not on the GWord.
                final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
                final List<EventWord> _result = new ArrayList<EventWord>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final EventWord _item;
                    final GWord _tmpWord;
                    _tmpWord = new GWord();
                    _tmpWord.setId(_cursor.getLong(_cursorIndexOfId));
                    _tmpWord.setEventId(_cursor.getLong(_cursorIndexOfEventId));
                    _tmpWord.setWordType(_cursor.getInt(_cursorIndexOfWordType));
                    if (_cursor.isNull(_cursorIndexOfText)) {
                        _tmpWord.setText(null);
                    } else {
                        _tmpWord.setText(_cursor.getString(_cursorIndexOfText));
                    }
                    if (_cursor.isNull(_cursorIndexOfVoice)) {
                        _tmpWord.setVoice(null);
                    } else {
                        _tmpWord.setVoice(_cursor.getString(_cursorIndexOfVoice));
                    }
                    _tmpWord.setFlag(_cursor.getInt(_cursorIndexOfFlag));
                    if (_cursor.isNull(_cursorIndexOfPinyin)) {
                        _tmpWord.setPinyin(null);
                    } else {
                        _tmpWord.setPinyin(_cursor.getString(_cursorIndexOfPinyin));
                    }
                    if (_cursor.isNull(_cursorIndexOfMeaning)) {
                        _tmpWord.setMeaning(null);
                    } else {
                        _tmpWord.setMeaning(_cursor.getString(_cursorIndexOfMeaning));
                    }
                    if (_cursor.isNull(_cursorIndexOfSource)) {
                        _tmpWord.setSource(null);
                    } else {
                        _tmpWord.setSource(_cursor.getString(_cursorIndexOfSource));
                    }
                    if (_cursor.isNull(_cursorIndexOfFanYi)) {
                        _tmpWord.setFanYi(null);
                    } else {
                        _tmpWord.setFanYi(_cursor.getString(_cursorIndexOfFanYi));
                    }
                    if (_cursor.isNull(_cursorIndexOfJinYi)) {
                        _tmpWord.setJinYi(null);
                    } else {
                        _tmpWord.setJinYi(_cursor.getString(_cursorIndexOfJinYi));
                    }
                    if (_cursor.isNull(_cursorIndexOfUkPhonetic)) {
                        _tmpWord.setUkPhonetic(null);
                    } else {
                        _tmpWord.setUkPhonetic(_cursor.getString(_cursorIndexOfUkPhonetic));
                    }
                    if (_cursor.isNull(_cursorIndexOfUsPhonetic)) {
                        _tmpWord.setUsPhonetic(null);
                    } else {
                        _tmpWord.setUsPhonetic(_cursor.getString(_cursorIndexOfUsPhonetic));
                    }
                    if (_cursor.isNull(_cursorIndexOfUkPhoneticUrl)) {
                        _tmpWord.setUkPhoneticUrl(null);
                    } else {
                        _tmpWord.setUkPhoneticUrl(_cursor.getString(_cursorIndexOfUkPhoneticUrl));
                    }
                    if (_cursor.isNull(_cursorIndexOfUsPhoneticUrl)) {
                        _tmpWord.setUsPhoneticUrl(null);
                    } else {
                        _tmpWord.setUsPhoneticUrl(_cursor.getString(_cursorIndexOfUsPhoneticUrl));
                    }
                    if (_cursor.isNull(_cursorIndexOfSpeakUrl)) {
                        _tmpWord.setSpeakUrl(null);
                    } else {
                        _tmpWord.setSpeakUrl(_cursor.getString(_cursorIndexOfSpeakUrl));
                    }
                    _tmpWord.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                    if (_cursor.isNull(_cursorIndexOfExplainAI)) {
                        _tmpWord.setExplainAI(null);
                    } else {
                        _tmpWord.setExplainAI(_cursor.getString(_cursorIndexOfExplainAI));
                    }
                    if (_cursor.isNull(_cursorIndexOfSynthesizeUrl)) {
                        _tmpWord.setSynthesizeUrl(null);
                    } else {
                        _tmpWord.setSynthesizeUrl(_cursor.getString(_cursorIndexOfSynthesizeUrl));
                    }
                    if (_cursor.isNull(_cursorIndexOfSynthesizeFile)) {
                        _tmpWord.setSynthesizeFile(null);
                    } else {
                        _tmpWord.setSynthesizeFile(_cursor.getString(_cursorIndexOfSynthesizeFile));
                    }
                    // Only the time is set on the wrapper here. The event's type and name stay
                    // unset because this query does not select them.
                    _item = new EventWord();
                    _item.setTimeInMillis(_cursor.getLong(_cursorIndexOfTimeInMillis));
                    _item.setWord(_tmpWord);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * A blocking read of the words whose event time falls in [startTime, endTime), limited to
     * wordType 0. The event's time, type and name are copied onto each EventWord.
     */
    @Override
    @NonNull
    public List<EventWord> findEventWordsInRange(final long startTime, final long endTime) {
        // The lower bound is inclusive and the upper exclusive. With 1000 and 2000, an event at
        // 1000 is included and one at 2000 is not, so two ranges that share a boundary list no
        // event twice. When startTime is not below endTime, the list is empty.
        final String _sql = "\n"
                + "        select e.timeInMillis, e.type, e.name, w.* \n"
                + "        from gwords as w inner join gevents as e on w.eventId = e.id \n"
                + "        where e.timeInMillis >= ? and e.timeInMillis < ? and w.wordType = 0\n"
                + "        order by e.timeInMillis desc, w.createTime desc \n"
                + "        ";
        // The two placeholders take startTime and then endTime, in the order they appear in the
        // WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        // As in the other blocking reads, the check runs after binding and before the cursor
        // opens.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // type and name come from gevents. gwords uses wordType rather than type, so these
            // names do not collide with the word's columns.
            final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
            final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfFanYi = CursorUtil.getColumnIndexOrThrow(_cursor, "fanYi");
            final int _cursorIndexOfJinYi = CursorUtil.getColumnIndexOrThrow(_cursor, "jinYi");
            final int _cursorIndexOfUkPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPhonetic");
            final int _cursorIndexOfUsPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "usPhonetic");
            final int _cursorIndexOfUkPhoneticUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPhoneticUrl");
            final int _cursorIndexOfUsPhoneticUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usPhoneticUrl");
            final int _cursorIndexOfSpeakUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "speakUrl");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfExplainAI = CursorUtil.getColumnIndexOrThrow(_cursor, "explainAI");
            final int _cursorIndexOfSynthesizeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "synthesizeUrl");
            final int _cursorIndexOfSynthesizeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "synthesizeFile");
            // An empty range gives an empty list, never null.
            final List<EventWord> _result = new ArrayList<EventWord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventWord _item;
                final GWord _tmpWord;
                _tmpWord = new GWord();
                _tmpWord.setId(_cursor.getLong(_cursorIndexOfId));
                _tmpWord.setEventId(_cursor.getLong(_cursorIndexOfEventId));
                _tmpWord.setWordType(_cursor.getInt(_cursorIndexOfWordType));
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpWord.setText(null);
                } else {
                    _tmpWord.setText(_cursor.getString(_cursorIndexOfText));
                }
                if (_cursor.isNull(_cursorIndexOfVoice)) {
                    _tmpWord.setVoice(null);
                } else {
                    _tmpWord.setVoice(_cursor.getString(_cursorIndexOfVoice));
                }
                _tmpWord.setFlag(_cursor.getInt(_cursorIndexOfFlag));
                if (_cursor.isNull(_cursorIndexOfPinyin)) {
                    _tmpWord.setPinyin(null);
                } else {
                    _tmpWord.setPinyin(_cursor.getString(_cursorIndexOfPinyin));
                }
                if (_cursor.isNull(_cursorIndexOfMeaning)) {
                    _tmpWord.setMeaning(null);
                } else {
                    _tmpWord.setMeaning(_cursor.getString(_cursorIndexOfMeaning));
                }
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmpWord.setSource(null);
                } else {
                    _tmpWord.setSource(_cursor.getString(_cursorIndexOfSource));
                }
                if (_cursor.isNull(_cursorIndexOfFanYi)) {
                    _tmpWord.setFanYi(null);
                } else {
                    _tmpWord.setFanYi(_cursor.getString(_cursorIndexOfFanYi));
                }
                if (_cursor.isNull(_cursorIndexOfJinYi)) {
                    _tmpWord.setJinYi(null);
                } else {
                    _tmpWord.setJinYi(_cursor.getString(_cursorIndexOfJinYi));
                }
                if (_cursor.isNull(_cursorIndexOfUkPhonetic)) {
                    _tmpWord.setUkPhonetic(null);
                } else {
                    _tmpWord.setUkPhonetic(_cursor.getString(_cursorIndexOfUkPhonetic));
                }
                if (_cursor.isNull(_cursorIndexOfUsPhonetic)) {
                    _tmpWord.setUsPhonetic(null);
                } else {
                    _tmpWord.setUsPhonetic(_cursor.getString(_cursorIndexOfUsPhonetic));
                }
                if (_cursor.isNull(_cursorIndexOfUkPhoneticUrl)) {
                    _tmpWord.setUkPhoneticUrl(null);
                } else {
                    _tmpWord.setUkPhoneticUrl(_cursor.getString(_cursorIndexOfUkPhoneticUrl));
                }
                if (_cursor.isNull(_cursorIndexOfUsPhoneticUrl)) {
                    _tmpWord.setUsPhoneticUrl(null);
                } else {
                    _tmpWord.setUsPhoneticUrl(_cursor.getString(_cursorIndexOfUsPhoneticUrl));
                }
                if (_cursor.isNull(_cursorIndexOfSpeakUrl)) {
                    _tmpWord.setSpeakUrl(null);
                } else {
                    _tmpWord.setSpeakUrl(_cursor.getString(_cursorIndexOfSpeakUrl));
                }
                _tmpWord.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                if (_cursor.isNull(_cursorIndexOfExplainAI)) {
                    _tmpWord.setExplainAI(null);
                } else {
                    _tmpWord.setExplainAI(_cursor.getString(_cursorIndexOfExplainAI));
                }
                if (_cursor.isNull(_cursorIndexOfSynthesizeUrl)) {
                    _tmpWord.setSynthesizeUrl(null);
                } else {
                    _tmpWord.setSynthesizeUrl(_cursor.getString(_cursorIndexOfSynthesizeUrl));
                }
                if (_cursor.isNull(_cursorIndexOfSynthesizeFile)) {
                    _tmpWord.setSynthesizeFile(null);
                } else {
                    _tmpWord.setSynthesizeFile(_cursor.getString(_cursorIndexOfSynthesizeFile));
                }
                _item = new EventWord();
                _item.setTimeInMillis(_cursor.getLong(_cursorIndexOfTimeInMillis));
                // The event type goes through isNull so the wrapper's type can be null when the
                // event's column holds NULL.
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.setType(null);
                } else {
                    _item.setType(_cursor.getInt(_cursorIndexOfType));
                }
                // The event name is copied the same way, so a NULL name reaches the caller as
                // null.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.setName(null);
                } else {
                    _item.setName(_cursor.getString(_cursorIndexOfName));
                }
                _item.setWord(_tmpWord);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts one event's words in total and by flag value, in a single aggregate query.
     */
    @Override
    @Nullable
    public WordCounts getEventWordCounts(final long eventId) {
        // count() skips NULLs, and each CASE yields 1 for a matching row and NULL otherwise. Words
        // flagged 1, 1, 2 and 0 give totalCount 4, correctCount 2 and incorrectCount 1.
        final String _sql = "\n"
                + "        select count(*) as totalCount,\n"
                + "        count(case when flag = 1 then 1 else null end) as correctCount,\n"
                + "        count(case when flag = 2 then 1 else null end) as incorrectCount\n"
                + "        from gwords\n"
                + "        where eventId = ?\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, eventId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final WordCounts _result;
            // An aggregate without GROUP BY returns one row even when the event has no words, so
            // such an event gets 0, 0, 0. The null branch applies only if the cursor holds no row
            // at all.
            if (_cursor.moveToFirst()) {
                _result = new WordCounts();
                // Values are read by position 0, 1 and 2 in select order. Reordering the select
                // list changes which count lands in which field.
                _result.setTotalCount(_cursor.getInt(0));
                _result.setCorrectCount(_cursor.getInt(1));
                _result.setIncorrectCount(_cursor.getInt(2));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the query object are both returned in finally, whatever the outcome.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The LiveData counterpart of findEventWordsInRange, but without the wordType filter: words of
     * every type in [startTime, endTime) are returned, each with its event's time, type and name.
     */
    @Override
    @NonNull
    public LiveData<List<EventWord>> observeEventWordsInRange(final long startTime,
            final long endTime) {
        // The same half-open range applies as in findEventWordsInRange. Only the wordType
        // condition is absent.
        final String _sql = "\n"
                + "        select e.timeInMillis, e.type, e.name, w.* \n"
                + "        from gwords as w inner join gevents as e on w.eventId = e.id \n"
                + "        where e.timeInMillis >= ? and e.timeInMillis < ? \n"
                + "        order by e.timeInMillis desc, w.createTime desc \n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        // The invalidation tracker re-runs call() whenever gwords or gevents change. The false
        // argument means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"gwords",
            "gevents"}, false, new Callable<List<EventWord>>() {
            @Override
            @Nullable
            public List<EventWord> call() throws Exception {
                // call() runs for every refresh and reuses the same bound statement, so it neither
                // asserts the transaction state nor releases the statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
                    final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
                    final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
                    final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfFanYi = CursorUtil.getColumnIndexOrThrow(_cursor, "fanYi");
                    final int _cursorIndexOfJinYi = CursorUtil.getColumnIndexOrThrow(_cursor, "jinYi");
                    final int _cursorIndexOfUkPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPhonetic");
                    final int _cursorIndexOfUsPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "usPhonetic");
                    final int _cursorIndexOfUkPhoneticUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPhoneticUrl");
                    final int _cursorIndexOfUsPhoneticUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usPhoneticUrl");
                    final int _cursorIndexOfSpeakUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "speakUrl");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfExplainAI = CursorUtil.getColumnIndexOrThrow(_cursor, "explainAI");
                    final int _cursorIndexOfSynthesizeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "synthesizeUrl");
                    final int _cursorIndexOfSynthesizeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "synthesizeFile");
                    // Each refresh builds a new list, so observers receive a fresh list instance
                    // for every change.
                    final List<EventWord> _result = new ArrayList<EventWord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EventWord _item;
                        final GWord _tmpWord;
                        _tmpWord = new GWord();
                        _tmpWord.setId(_cursor.getLong(_cursorIndexOfId));
                        _tmpWord.setEventId(_cursor.getLong(_cursorIndexOfEventId));
                        _tmpWord.setWordType(_cursor.getInt(_cursorIndexOfWordType));
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpWord.setText(null);
                        } else {
                            _tmpWord.setText(_cursor.getString(_cursorIndexOfText));
                        }
                        if (_cursor.isNull(_cursorIndexOfVoice)) {
                            _tmpWord.setVoice(null);
                        } else {
                            _tmpWord.setVoice(_cursor.getString(_cursorIndexOfVoice));
                        }
                        _tmpWord.setFlag(_cursor.getInt(_cursorIndexOfFlag));
                        if (_cursor.isNull(_cursorIndexOfPinyin)) {
                            _tmpWord.setPinyin(null);
                        } else {
                            _tmpWord.setPinyin(_cursor.getString(_cursorIndexOfPinyin));
                        }
                        if (_cursor.isNull(_cursorIndexOfMeaning)) {
                            _tmpWord.setMeaning(null);
                        } else {
                            _tmpWord.setMeaning(_cursor.getString(_cursorIndexOfMeaning));
                        }
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpWord.setSource(null);
                        } else {
                            _tmpWord.setSource(_cursor.getString(_cursorIndexOfSource));
                        }
                        if (_cursor.isNull(_cursorIndexOfFanYi)) {
                            _tmpWord.setFanYi(null);
                        } else {
                            _tmpWord.setFanYi(_cursor.getString(_cursorIndexOfFanYi));
                        }
                        if (_cursor.isNull(_cursorIndexOfJinYi)) {
                            _tmpWord.setJinYi(null);
                        } else {
                            _tmpWord.setJinYi(_cursor.getString(_cursorIndexOfJinYi));
                        }
                        if (_cursor.isNull(_cursorIndexOfUkPhonetic)) {
                            _tmpWord.setUkPhonetic(null);
                        } else {
                            _tmpWord.setUkPhonetic(_cursor.getString(_cursorIndexOfUkPhonetic));
                        }
                        if (_cursor.isNull(_cursorIndexOfUsPhonetic)) {
                            _tmpWord.setUsPhonetic(null);
                        } else {
                            _tmpWord.setUsPhonetic(_cursor.getString(_cursorIndexOfUsPhonetic));
                        }
                        if (_cursor.isNull(_cursorIndexOfUkPhoneticUrl)) {
                            _tmpWord.setUkPhoneticUrl(null);
                        } else {
                            _tmpWord.setUkPhoneticUrl(_cursor.getString(_cursorIndexOfUkPhoneticUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfUsPhoneticUrl)) {
                            _tmpWord.setUsPhoneticUrl(null);
                        } else {
                            _tmpWord.setUsPhoneticUrl(_cursor.getString(_cursorIndexOfUsPhoneticUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfSpeakUrl)) {
                            _tmpWord.setSpeakUrl(null);
                        } else {
                            _tmpWord.setSpeakUrl(_cursor.getString(_cursorIndexOfSpeakUrl));
                        }
                        _tmpWord.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        if (_cursor.isNull(_cursorIndexOfExplainAI)) {
                            _tmpWord.setExplainAI(null);
                        } else {
                            _tmpWord.setExplainAI(_cursor.getString(_cursorIndexOfExplainAI));
                        }
                        if (_cursor.isNull(_cursorIndexOfSynthesizeUrl)) {
                            _tmpWord.setSynthesizeUrl(null);
                        } else {
                            _tmpWord.setSynthesizeUrl(_cursor.getString(_cursorIndexOfSynthesizeUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfSynthesizeFile)) {
                            _tmpWord.setSynthesizeFile(null);
                        } else {
                            _tmpWord.setSynthesizeFile(_cursor.getString(_cursorIndexOfSynthesizeFile));
                        }
                        _item = new EventWord();
                        _item.setTimeInMillis(_cursor.getLong(_cursorIndexOfTimeInMillis));
                        // The event type is read the same way here as in the blocking range query,
                        // so both paths produce identical EventWord objects.
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _item.setType(null);
                        } else {
                            _item.setType(_cursor.getInt(_cursorIndexOfType));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.setName(null);
                        } else {
                            _item.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        _item.setWord(_tmpWord);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run. The statement has to stay alive for
                    // the next refresh.
                    _cursor.close();
                }
            }

            // The statement goes back to the pool only when the callable is finalized, because the
            // LiveData may query again at any point before that.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * A live list of one event's words, newest createTime first. Only gwords is watched because
     * the query never reads gevents.
     */
    @Override
    @NonNull
    public LiveData<List<GWord>> observeWordsByEvent(final long eventId) {
        // Words with equal createTime share no further sort key, so their relative order is left
        // to SQLite.
        final String _sql = "select * from gwords where eventId = ? order by createTime desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, eventId);
        // Observers get a new list after any change to gwords, including changes to words of other
        // events.
        return __db.getInvalidationTracker().createLiveData(new String[] {"gwords"}, false, new Callable<List<GWord>>() {
            @Override
            @Nullable
            public List<GWord> call() throws Exception {
                // The statement bound with eventId is shared by every refresh of this LiveData.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
                    final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
                    final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
                    final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfFanYi = CursorUtil.getColumnIndexOrThrow(_cursor, "fanYi");
                    final int _cursorIndexOfJinYi = CursorUtil.getColumnIndexOrThrow(_cursor, "jinYi");
                    final int _cursorIndexOfUkPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPhonetic");
                    final int _cursorIndexOfUsPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "usPhonetic");
                    final int _cursorIndexOfUkPhoneticUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ukPhoneticUrl");
                    final int _cursorIndexOfUsPhoneticUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usPhoneticUrl");
                    final int _cursorIndexOfSpeakUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "speakUrl");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfExplainAI = CursorUtil.getColumnIndexOrThrow(_cursor, "explainAI");
                    final int _cursorIndexOfSynthesizeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "synthesizeUrl");
                    final int _cursorIndexOfSynthesizeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "synthesizeFile");
                    // Presizing with getCount avoids regrowth of the list during the row loop.
                    final List<GWord> _result = new ArrayList<GWord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GWord _item;
                        _item = new GWord();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setEventId(_cursor.getLong(_cursorIndexOfEventId));
                        _item.setWordType(_cursor.getInt(_cursorIndexOfWordType));
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _item.setText(null);
                        } else {
                            _item.setText(_cursor.getString(_cursorIndexOfText));
                        }
                        if (_cursor.isNull(_cursorIndexOfVoice)) {
                            _item.setVoice(null);
                        } else {
                            _item.setVoice(_cursor.getString(_cursorIndexOfVoice));
                        }
                        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
                        if (_cursor.isNull(_cursorIndexOfPinyin)) {
                            _item.setPinyin(null);
                        } else {
                            _item.setPinyin(_cursor.getString(_cursorIndexOfPinyin));
                        }
                        if (_cursor.isNull(_cursorIndexOfMeaning)) {
                            _item.setMeaning(null);
                        } else {
                            _item.setMeaning(_cursor.getString(_cursorIndexOfMeaning));
                        }
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _item.setSource(null);
                        } else {
                            _item.setSource(_cursor.getString(_cursorIndexOfSource));
                        }
                        if (_cursor.isNull(_cursorIndexOfFanYi)) {
                            _item.setFanYi(null);
                        } else {
                            _item.setFanYi(_cursor.getString(_cursorIndexOfFanYi));
                        }
                        if (_cursor.isNull(_cursorIndexOfJinYi)) {
                            _item.setJinYi(null);
                        } else {
                            _item.setJinYi(_cursor.getString(_cursorIndexOfJinYi));
                        }
                        if (_cursor.isNull(_cursorIndexOfUkPhonetic)) {
                            _item.setUkPhonetic(null);
                        } else {
                            _item.setUkPhonetic(_cursor.getString(_cursorIndexOfUkPhonetic));
                        }
                        if (_cursor.isNull(_cursorIndexOfUsPhonetic)) {
                            _item.setUsPhonetic(null);
                        } else {
                            _item.setUsPhonetic(_cursor.getString(_cursorIndexOfUsPhonetic));
                        }
                        if (_cursor.isNull(_cursorIndexOfUkPhoneticUrl)) {
                            _item.setUkPhoneticUrl(null);
                        } else {
                            _item.setUkPhoneticUrl(_cursor.getString(_cursorIndexOfUkPhoneticUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfUsPhoneticUrl)) {
                            _item.setUsPhoneticUrl(null);
                        } else {
                            _item.setUsPhoneticUrl(_cursor.getString(_cursorIndexOfUsPhoneticUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfSpeakUrl)) {
                            _item.setSpeakUrl(null);
                        } else {
                            _item.setSpeakUrl(_cursor.getString(_cursorIndexOfSpeakUrl));
                        }
                        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        if (_cursor.isNull(_cursorIndexOfExplainAI)) {
                            _item.setExplainAI(null);
                        } else {
                            _item.setExplainAI(_cursor.getString(_cursorIndexOfExplainAI));
                        }
                        if (_cursor.isNull(_cursorIndexOfSynthesizeUrl)) {
                            _item.setSynthesizeUrl(null);
                        } else {
                            _item.setSynthesizeUrl(_cursor.getString(_cursorIndexOfSynthesizeUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfSynthesizeFile)) {
                            _item.setSynthesizeFile(null);
                        } else {
                            _item.setSynthesizeFile(_cursor.getString(_cursorIndexOfSynthesizeFile));
                        }
                        _result.add(_item);
                    }
                    // An event with no words yields an empty list rather than null.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing the statement in finalize ties its lifetime to the callable held by the
            // LiveData.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reports that no type converters are needed: every column read or written here is a long, an
     * int or a String handled directly.
     */
    public static @NonNull List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
