/*
 * Room DAO over table GOralGPT. It offers paged reads with the newest first, a read over a time
 * range, updates by id that return how many rows changed, and a delete of all rows.
 */
package app.dao;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.dictation.entity.ChatMessage2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * ChatDao's twin over table GOralGPT.
 */
@Dao
public interface ChatDao2 {
    /**
     * Conflict strategy 1 is REPLACE in Room, matching the INSERT OR REPLACE of the
     * implementation. The return value is the row id of the insert.
     */
    @Insert(onConflict = 1)
    long insert(@NotNull ChatMessage2 chat);

    @Query("select * from GOralGPT order by modifyTime desc")
    @NotNull
    PagingSource<Integer, ChatMessage2> getAllPaged();

    /**
     * Both bounds are inclusive; oldest first.
     */
    @Query("select * from GOralGPT where modifyTime >= :start and modifyTime <= :end order by modifyTime")
    @NotNull
    List<ChatMessage2> getBetween(long start, long end);

    @Query("update GOralGPT SET role = :role where id = :id")
    int updateRole(int id, @NotNull String role);

    @Query("update GOralGPT SET content = :content where id = :id")
    int updateContent(int id, @NotNull String content);

    /**
     * The concatenation runs in SQL, so the stored text need not be read first. Stored content
     * that is NULL stays NULL, because NULL || 'x' is NULL.
     */
    @Query("update GOralGPT SET content = content || :content where id = :id")
    int appendContent(int id, @NotNull String content);

    @Query("delete from GOralGPT")
    void deleteAll();
}
