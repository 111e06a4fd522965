package app.dictation.repository

import androidx.paging.PagingSource
import app.dictation.entity.ChatMessage
import app.dictation.store.GDataBaseManager
import app.ui.TimeRanges

object ChatGptRepository {
    fun updateContent(
        id: Int,
        newContent: String
    ): Int {
        // Streamed deltas arrive here one by one, so each is appended to the row; replaceContent
        // sets the whole text.
        return GDataBaseManager.sessionDao.appendContent(id, newContent)
    }

    /**
     * Load chat messages whose time falls in the range around the current time.
     */
    fun listRecentChats(): List<ChatMessage> {
        val now = System.currentTimeMillis()
        // The window is computed from the wall clock at call time, so results shift as the day
        // changes.
        val range = TimeRanges.dayRange(now)
        return GDataBaseManager.sessionDao.getChatsBetween(range.lower, range.upper)
    }

    fun insertChat(chatMessage: ChatMessage): Int {
        // The DAO's generated id is narrowed to Int here, so ids above Int.MAX_VALUE would wrap.
        return GDataBaseManager.sessionDao.insertChat(chatMessage).toInt()
    }

    fun replaceContent(chatId: Int, content: String): Int {
        return GDataBaseManager.sessionDao.updateContent(chatId, content)
    }

    fun countByRole(chatId: Int, role: String): Int {
        return GDataBaseManager.sessionDao.updateRole(chatId, role)
    }

    fun clearAll() {
        // Runs asynchronously on the database manager's launcher, so the table may still hold rows
        // when this returns.
        GDataBaseManager.launch {
            GDataBaseManager.sessionDao.deleteAll()
        }
    }

    fun getPagedChats(): PagingSource<Int, ChatMessage> {
        return GDataBaseManager.sessionDao.getAllChatsPaged()
    }
}
