/*
 * Declares Room access to chat messages in table MateGPT: inserts that replace on conflict
 * (strategy 1 is REPLACE), a newest-first paged listing, a time-range read in ascending order,
 * per-row updates of role or content by id, and a clear of the whole table.
 */
package app.dao;

import java.util.List;

import androidx.paging.PagingSource;

import app.dictation.entity.ChatMessage;

import org.jetbrains.annotations.NotNull;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface ChatDao {

    @Insert(onConflict = 1)
    long insertChat(@NotNull ChatMessage chat);

    @Query("select * from MateGPT order by modifyTime desc")
    @NotNull
    PagingSource<Integer, ChatMessage> getAllChatsPaged();

    /**
     * Both bounds are inclusive: start 100 and end 200 return rows at 100 and 200, but not at 99
     * or 201.
     */
    @Query("select * from MateGPT\n            where modifyTime >= :start and modifyTime <= :end\n            order by modifyTime")
    @NotNull
    List<ChatMessage> getChatsBetween(long start, long end);

    @Query("update MateGPT SET role = :role where id = :id")
    int updateRole(int id, @NotNull String role);

    @Query("update MateGPT SET content = :content where id = :id")
    int updateContent(int id, @NotNull String content);

    /**
     * Concatenates with SQL ||, so appending "lo" to "hel" gives "hello". The count is rows
     * changed, so 0 means no row had that id.
     */
    @Query("update MateGPT SET content = content || :content where id = :id")
    int appendContent(int id, @NotNull String content);

    @Query("delete from MateGPT")
    void deleteAll();
}
