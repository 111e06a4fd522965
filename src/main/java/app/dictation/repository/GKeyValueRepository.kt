/*
 * Stores typed settings in a key-value table of the app database and reads them back either once,
 * through suspending getters, or continuously, as LiveData. Each put fills only the field that
 * matches its type code and upserts the row inside GDataBaseManager.runWithScope. Readers compare
 * the stored type code with the one they expect. A missing row or a different code gives the
 * caller's default rather than the value of another field.
 */
package app.dictation.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.dictation.entity.KeyValue
import app.dictation.store.GDataBaseManager
import app.ui.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Stored value types: 0 = string, 1 = bool, 2 = int.
object GKeyValueRepository {
    const val TAG = "GKeyValueRepository"

    /**
     * Runs once, on first use of the object, so the database is opened before any DAO call below.
     */
    init {
        GDataBaseManager.tryOpen()
    }

    /**
     * Suspends the caller until the query inside runWithScope finishes, then resumes it with the
     * result. A row of another type is logged and then treated like a missing row.
     */
    suspend fun getBool(key: String, defaultValue: Boolean = false): Boolean =
        suspendCancellableCoroutine { cont ->
            GDataBaseManager.runWithScope {
                val keyValue = GDataBaseManager.keyValueDao.getByKey(key)
                if (keyValue != null && keyValue.type != 1) {
                    Logger.warn(TAG, "Bool except but type = ${keyValue.type}")
                }

                val result = if (keyValue != null && keyValue.type == 1) {
                    keyValue.boolValue
                } else {
                    defaultValue
                }

                cont.resume(result)
            }
        }

    /**
     * Emits again whenever the row changes. Unlike getBool, a type mismatch here falls back to the
     * default with no warning logged.
     */
    fun observeBool(key: String, defaultValue: Boolean = false): LiveData<Boolean> =
        Transformations.map(GDataBaseManager.keyValueDao.observeByKey(key)) { keyValue: KeyValue? ->
            if (keyValue != null && keyValue.type == 1) {
                keyValue.boolValue
            } else {
                defaultValue
            }
        }

    /**
     * Returns the rows under superKey exactly as stored, with no type check and no default.
     */
    fun observeMessages(superKey: String): LiveData<List<KeyValue>> =
        GDataBaseManager.keyValueDao.observeBySuperKey(superKey)

    fun observeInt(key: String, defaultValue: Int = 0): LiveData<Int> =
        Transformations.map(GDataBaseManager.keyValueDao.observeByKey(key)) { keyValue: KeyValue? ->
            if (keyValue != null && keyValue.type == 2) {
                keyValue.intValue
            } else {
                defaultValue
            }
        }

    suspend fun getInteger(key: String, defaultValue: Int = 0): Int =
        suspendCancellableCoroutine { cont ->
            GDataBaseManager.runWithScope {
                val keyValue = GDataBaseManager.keyValueDao.getByKey(key)
                if (keyValue != null && keyValue.type != 2) {
                    Logger.warn(TAG, "Integer except but type = ${keyValue.type}")
                }

                // For example, getInteger("k", 5) on a row of type 1 logs a warning and returns 5.
                // That row's intValue is never read.
                val result = if (keyValue != null && keyValue.type == 2) {
                    keyValue.intValue
                } else {
                    defaultValue
                }

                cont.resume(result)
            }
        }

    /**
     * The default may be null, so a null result does not tell a missing row from a row of another
     * type.
     */
    suspend fun getString(key: String, defaultValue: String? = null): String? =
        suspendCancellableCoroutine { cont ->
            GDataBaseManager.runWithScope {
                val keyValue = GDataBaseManager.keyValueDao.getByKey(key)
                if (keyValue != null && keyValue.type != 0) {
                    Logger.warn(TAG, "String except but type = ${keyValue.type}")
                }

                val result = if (keyValue != null && keyValue.type == 0) {
                    keyValue.stringValue
                } else {
                    defaultValue
                }

                cont.resume(result)
            }
        }

    fun observeString(key: String, defaultValue: String? = null): LiveData<String?> {
        return Transformations.map(GDataBaseManager.keyValueDao.observeByKey(key)) { keyValue: KeyValue? ->
            if (keyValue != null && keyValue.type == 0) {
                keyValue.stringValue
            } else {
                defaultValue
            }
        }
    }

    /**
     * Writes type 2, so only getInteger and observeInt accept this row. While it is stored, the
     * bool and string readers for this key return their defaults.
     */
    fun put(key: String, value: Int) {
        GDataBaseManager.runWithScope {
            val keyValue = KeyValue().apply {
                this.key = key
                this.type = 2
                this.intValue = value
            }

            GDataBaseManager.keyValueDao.upsert(keyValue)
        }
    }

    fun put(key: String, value: String) {
        GDataBaseManager.runWithScope {
            val keyValue = KeyValue().apply {
                this.key = key
                this.type = 0
                this.stringValue = value
            }

            GDataBaseManager.keyValueDao.upsert(keyValue)
        }
    }

    fun put(key: String, value: Boolean) {
        GDataBaseManager.runWithScope {
            val keyValue = KeyValue().apply {
                this.key = key
                this.type = 1
                this.boolValue = value
            }

            GDataBaseManager.keyValueDao.upsert(keyValue)
        }
    }

    const val ZHIQING_LOCK_KEY = "key_zhiqing_lock"
    const val OLIVIA_LOCK_KEY = "key_olivia_lock"
    const val XIAOGANG_LOCK_KEY = "key_xiaogang_lock"
    const val AI_JIA_LOCK_KEY = "key_ai_jia_lock"
    const val ERIC_LOCK_KEY = "key_eric_lock"
    const val EMILY_LOCK_KEY = "key_emily_lock"
}
