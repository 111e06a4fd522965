/*
 * Wraps the event DAO from GDataBaseManager. The two suspend methods hand their DAO call to
 * GDataBaseManager.runWithScope and resume the caller with its result. saveEvent, observeEvents
 * and getEventsBetween call the DAO directly on the caller's thread. Touching the object first
 * runs GDataBaseManager.tryOpen.
 */
package app.dictation.repository

import androidx.lifecycle.LiveData
import app.dictation.store.GDataBaseManager
import app.ui.Logger
import com.solravio.module.dictation.data.model.GEvent
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object EventsRepository {
    const val TAG = "GEventsRepository"

    /**
     * Runs once, on first access to the object, before any method here reaches the DAO.
     */
    init {
        GDataBaseManager.tryOpen()
    }

    suspend fun getEventById(id: Long): GEvent? = suspendCoroutine { cont ->
        GDataBaseManager.runWithScope {
            val ev = GDataBaseManager.eventDao.getEventById(id)
            Logger.d(TAG, "getEventById: $ev")
            cont.resume(ev)
        }
    }

    // ========================================
    // 事件存储
    // ========================================
    suspend fun insertGEvent(event: GEvent): GEvent = suspendCoroutine { cont ->
        GDataBaseManager.runWithScope {
            val id = GDataBaseManager.eventDao.insertEvent(event)
            // The insert returns the new row id, which is written back into the same event object
            // before resuming, so the caller receives it with its id set.
            event.id = id
            cont.resume(event)
        }
    }

    /** 保存事件。 */
    fun saveEvent(event: GEvent) {
        // Unlike insertGEvent, this runs on the caller's thread and the returned id is discarded.
        GDataBaseManager.eventDao.insertEvent(event)
    }

    /** 删除事件。Runs on the database scope, after any write queued before it. */
    fun deleteEvent(event: GEvent) {
        GDataBaseManager.runWithScope {
            GDataBaseManager.eventDao.deleteEvent(event)
        }
    }

    /**
     * Observe stored events (LiveData).
     */
    fun observeEvents(): LiveData<List<GEvent>> {
        return GDataBaseManager.eventDao.getEventsWithWordsLive()
    }

    /**
     * 查询落在指定时间区间内的事件。
     */
    fun getEventsBetween(startMillis: Long = Long.MIN_VALUE, endMillis: Long = Long.MAX_VALUE): List<GEvent> {
        // The defaults pass the widest Long bounds, so neither end narrows the query unless given.
        return GDataBaseManager.eventDao.getEventsInRange(startMillis, endMillis)
    }
}
