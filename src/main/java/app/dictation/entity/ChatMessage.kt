/*
 * Holds one row of a chat conversation; messages that share a session belong together.
 */
package app.dictation.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * One message of the ChatGPT mate (table MateGPT). type: 0 question, 1 answer, 2 time label.
 */
@Entity(tableName = "MateGPT")
class ChatMessage {
    /**
     * 0 tells Room to assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var session: String = ""
    var type: Int = 0
    var modifyTime: Long = 0
    var role: String = ""
    var content: String = ""

    companion object {
        /** A message that opens a new session. */
        @JvmStatic
        fun create(): ChatMessage = ChatMessage().apply {
            // A fresh random UUID, so each create call starts a session that no other message
            // shares.
            session = UUID.randomUUID().toString()
            modifyTime = System.currentTimeMillis()
        }
    }
}
