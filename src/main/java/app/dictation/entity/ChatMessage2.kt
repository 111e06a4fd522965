/*
 * Holds one row of the oral chat. session groups messages, and id 0 lets Room assign the next id
 * on insert.
 */
package app.dictation.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One message of the oral AI chat (table GOralGPT): the MateGPT columns plus tts.
 */
@Entity(tableName = "GOralGPT")
class ChatMessage2 {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var session: String = ""
    var type: Int = 0
    var modifyTime: Long = 0
    var role: String = ""
    var content: String = ""
    var tts: String = ""
}
