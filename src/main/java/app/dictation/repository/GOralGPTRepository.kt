package app.dictation.repository

import app.dictation.entity.ChatMessage
import app.dictation.store.GDataBaseManager
import app.ui.TimeRanges
import o6.o1_2

object GOralGPTRepository {

    fun insertMessage(id: Int, content: String): Int {
        return GDataBaseManager.getTtsDao().appendContent(id, content)
    }

    fun getTodayMessages(): List<ChatMessage> {
        // Covers the day containing the current time, from range.lower to range.upper.
        val range = TimeRanges.dayRange(System.currentTimeMillis())
        return GDataBaseManager.getTtsDao().getBetween(range.lower, range.upper)
    }

    fun saveMessage(message: ChatMessage): Int {
        // The id from insert is narrowed with toInt().
        return GDataBaseManager.getTtsDao().insert(message).toInt()
    }

    fun updateMessageContent(id: Int, content: String): Int {
        return GDataBaseManager.getTtsDao().updateContent(id, content)
    }

    fun countMessagesByRole(id: Int, role: String): Int {
        return GDataBaseManager.getTtsDao().updateRole(id, role)
    }

    fun clearAllMessages() {
        // Returns before the delete runs.
        GDataBaseManager.launch {
            GDataBaseManager.getTtsDao().deleteAll()
        }
    }

    fun getMessagePagingSource(): o1_2<Int, ChatMessage> {
        return GDataBaseManager.getTtsDao().getAllPaged()
    }
}
