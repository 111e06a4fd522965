/*
 * Passes chat message reads and writes straight to GDataBaseManager.ttsDao and returns the DAO's
 * counts or ids. Every method except clearAllMessages calls the DAO on the caller's thread.
 * clearAllMessages hands the delete to GDataBaseManager.launch and returns at once.
 */
package app.dictation.repository

import app.dictation.entity.ChatMessage2
import app.dictation.store.GDataBaseManager
import app.ui.TimeRanges
import androidx.paging.PagingSource

object GOralGPTRepository {

    fun insertMessage(id: Int, content: String): Int {
        return GDataBaseManager.ttsDao.appendContent(id, content)
    }

    fun getTodayMessages(): List<ChatMessage2> {
        val range = TimeRanges.dayRange(System.currentTimeMillis())
        return GDataBaseManager.ttsDao.getBetween(range.lower, range.upper)
    }

    fun saveMessage(message: ChatMessage2): Int {
        // The DAO returns a Long row id, which toInt narrows, so ids above Int.MAX_VALUE would
        // wrap.
        return GDataBaseManager.ttsDao.insert(message).toInt()
    }

    fun updateMessageContent(id: Int, content: String): Int {
        return GDataBaseManager.ttsDao.updateContent(id, content)
    }

    fun countMessagesByRole(id: Int, role: String): Int {
        return GDataBaseManager.ttsDao.updateRole(id, role)
    }

    fun clearAllMessages() {
        GDataBaseManager.launch {
            GDataBaseManager.ttsDao.deleteAll()
        }
    }

    fun getMessagePagingSource(): PagingSource<Int, ChatMessage2> {
        return GDataBaseManager.ttsDao.getAllPaged()
    }
}
