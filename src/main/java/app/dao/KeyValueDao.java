/*
 * Declares the reads and the upsert of table keyvalue; KeyValueDaoImpl carries them out.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.dictation.entity.KeyValue;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface KeyValueDao {
    /**
     * Returns null when no row has this key.
     */
    @Query("select * from keyvalue where `key` = :key")
    @Nullable
    KeyValue getByKey(@NotNull String key);

    /**
     * The LiveData holds null while no row has this key.
     */
    @Query("select * from keyvalue where `key` = :key")
    @NotNull
    LiveData<KeyValue> observeByKey(@NotNull String key);

    /**
     * Gives an empty list, not null, while no row has this superKey, and emits again after every
     * change to keyvalue.
     */
    @Query("select * from keyvalue where superKey = :superKey")
    @NotNull
    LiveData<List<KeyValue>> observeBySuperKey(@NotNull String superKey);

    /**
     * Same conflict mode as ChatDao.insertChat, so a row with the same key is replaced.
     */
    @Insert(onConflict = 1)
    void upsert(@NotNull KeyValue keyValue);
}
