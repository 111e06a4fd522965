/*
 * Declares Room access to table gevents: single and batch inserts that replace on conflict,
 * deletion of one event by its key, lookups by id, by inclusive time range and by type, and a
 * clear of the whole table. Two queries return LiveData, which emits again when the tables they
 * read change.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.solravio.module.dictation.data.model.GEvent;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface EventDao {
    @Insert(onConflict = 1)
    long insertEvent(@NotNull GEvent event);

    @Delete
    void deleteEvent(@NotNull GEvent event);

    @Query("select * from gevents where id = :id")
    @Nullable
    GEvent getEventById(long id);

    @Query("select * from gevents")
    @NotNull
    List<GEvent> getAllEvents();

    @Query("select * from gevents where timeInMillis >= :startMs and timeInMillis <= :endMs")
    @NotNull
    List<GEvent> getEventsInRange(long startMs, long endMs);

    @Query("select * from gevents where type = :type order by timeInMillis desc")
    @NotNull
    LiveData<List<GEvent>> getEventsByTypeLive(int type);

    /**
     * The inner join keeps only events with at least one gwords row, and group by e.id collapses
     * an event with several words into one row, newest first.
     */
    @Query("select e.* from gevents as e \n        inner join gwords as w on e.id = w.eventId group by e.id order by timeInMillis desc")
    @NotNull
    LiveData<List<GEvent>> getEventsWithWordsLive();

    @Query("delete from gevents")
    void deleteAll();

    @Insert(onConflict = 1)
    void insertEvents(@NotNull List<GEvent> items);
}
