/*
 * Declares the reads and writes of table gwords; several of them join each word to its row in
 * gevents through eventId. The single-column updates change one field of a word by id without
 * rewriting the rest of the row.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.solravio.module.dictation.data.model.EventWord;
import com.solravio.module.dictation.data.model.GWord;
import com.solravio.module.dictation.data.model.WordCounts;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The word DAO over table gwords; GWordDao implements it. flag: 0 unmarked, 1 correct, 2 wrong.
 */
@Dao
public interface WordDao {
    /**
     * Conflict mode 1 is Room's REPLACE, so a word whose id already exists replaces that row. The
     * return value is the rowid written.
     */
    @Insert(onConflict = 1)
    long insertWord(@NotNull GWord word);

    @Insert(onConflict = 1)
    void insertAll(@NotNull List<GWord> words);

    @Delete
    void deleteWord(@NotNull GWord word);

    @Update(onConflict = 1)
    void updateWord(@NotNull GWord word);

    /**
     * Removes every word that points at the event; the gevents row itself stays.
     */
    @Query("delete from gwords where eventId = :eventId")
    void deleteByEventId(long eventId);

    @Query("delete from gwords")
    void deleteAll();

    @Query("delete from gwords where id = :id")
    void deleteById(long id);

    @Query("UPDATE gwords SET flag = :flag WHERE id = :id")
    void updateFlag(long id, int flag);

    @Query("UPDATE gwords SET text = :text WHERE id = :id")
    void updateText(long id, String text);

    @Query("UPDATE gwords SET ukPhoneticUrl = :ukUrl WHERE id = :id")
    void updateUkPhoneticUrl(long id, String ukUrl);

    @Query("UPDATE gwords SET usPhoneticUrl = :usUrl WHERE id = :id")
    void updateUsPhoneticUrl(long id, String usUrl);

    @Query("UPDATE gwords SET speakUrl = :speakUrl WHERE id = :id")
    void updateSpeakUrl(long id, String speakUrl);

    @Query("UPDATE gwords SET explainAI = :explainAI WHERE id = :id")
    void updateExplainAI(long id, String explainAI);

    /**
     * The concatenation happens in SQL, so nothing has to be read first: 'ab' with delta 'c'
     * becomes 'abc'. When explainAI is NULL, the result stays NULL, since any || with NULL is
     * NULL.
     */
    @Query("UPDATE gwords SET explainAI = explainAI || :delta WHERE id = :id")
    void appendExplainAI(long id, String delta);

    @Query("select * from gwords WHERE id = :id")
    @Nullable
    GWord findById(long id);

    @Query("select * from gwords")
    @NotNull
    List<GWord> getAllWords();

    /**
     * Selects words of one event type and one flag, newest event first and newest word first
     * within it. Each result also carries its event's timeInMillis.
     */
    @Query("select w.*, e.timeInMillis from gwords as w inner join gevents as e on w.eventId = e.id where e.type = :type and w.flag = :flag order by e.timeInMillis desc, w.createTime desc")
    @NotNull
    PagingSource<Integer, EventWord> observeWordsByTypeAndFlag(int type, int flag);

    /**
     * The range is half-open, [startTime, endTime), and holds text words (wordType 0) only.
     */
    @Query("select e.timeInMillis, e.type, e.name, w.* from gwords as w inner join gevents as e on w.eventId = e.id where e.timeInMillis >= :startTime and e.timeInMillis < :endTime and w.wordType = 0 order by e.timeInMillis desc, w.createTime desc")
    @NotNull
    List<EventWord> findEventWordsInRange(long startTime, long endTime);

    /**
     * count skips NULLs, so each case counts only its own flag: flags 1, 2, 0, 1 give total 4,
     * correct 2, incorrect 1. An event with no words still yields one row, all zeros.
     */
    @Query("select count(*) as totalCount, count(case when flag = 1 then 1 else null end) as correctCount, count(case when flag = 2 then 1 else null end) as incorrectCount from gwords where eventId = :eventId")
    @Nullable
    WordCounts getEventWordCounts(long eventId);

    /**
     * Uses the same half-open range as findEventWordsInRange but keeps every wordType, and reruns
     * when gwords or gevents change.
     */
    @Query("select e.timeInMillis, e.type, e.name, w.* from gwords as w inner join gevents as e on w.eventId = e.id where e.timeInMillis >= :startTime and e.timeInMillis < :endTime order by e.timeInMillis desc, w.createTime desc")
    @NotNull
    LiveData<List<EventWord>> observeEventWordsInRange(long startTime, long endTime);

    /**
     * Lists the newest word first.
     */
    @Query("select * from gwords where eventId = :eventId order by createTime desc")
    @NotNull
    LiveData<List<GWord>> observeWordsByEvent(long eventId);
}
