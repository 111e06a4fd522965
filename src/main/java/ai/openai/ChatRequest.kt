/*
 * Holds the conversation sent to the AI server, and Gson writes each Message as an object with
 * role and content keys.
 */
package ai.openai

import com.google.gson.annotations.SerializedName

/**
 * Body of a chat request: the messages sent to the AI server, oldest first.
 */
class ChatRequest {
    @SerializedName("messages")
    val messages: MutableList<Message> = mutableListOf()

    /**
     * By default Gson skips null fields, so a null role or content is left out of the JSON.
     */
    class Message(
        @SerializedName("role") var role: String? = null,
        @SerializedName("content") var content: String? = null
    )
}
