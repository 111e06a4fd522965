/*
 * Gson maps the server's JSON onto these classes. Each choice carries a full message, reusing
 * ChatRequest.Message, along with its index and finish reason.
 */
package ai.openai

import com.google.gson.annotations.SerializedName

/**
 * One answer of the AI server (POST ai/chat).
 */
class ChatResponse {
    @SerializedName("choices")
    var choices: List<Choice> = emptyList()

    class Choice {
        @SerializedName("index")
        var index: Int = 0

        @SerializedName("message")
        var message: ChatRequest.Message? = null

        @SerializedName("finish_reason")
        var finishReason: String? = null

        // Prints only the message text, or null when the message is absent.
        override fun toString() = "Choice(index=$index, content=${message?.content})"
    }
}
