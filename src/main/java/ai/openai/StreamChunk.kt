/*
 * Gson fills choices from the JSON of each streamed event. Each choice carries a partial delta
 * message rather than a full one.
 */
package ai.openai

import com.google.gson.annotations.SerializedName

/**
 * One event of the streamed answer (ai/chatGPTStream). [type] is set by the client:
 * "start" when the stream opens, "data" for a parsed chunk, "finish" when it closes.
 */
class StreamChunk {
    @Transient
    var type: String? = null

    @SerializedName("choices")
    var choices: List<Choice> = emptyList()

    class Choice {
        @SerializedName("index")
        var index: Int = 0

        @SerializedName("delta")
        var delta: ChatRequest.Message? = null
    }

    override fun toString() = "StreamChunk(type=$type, content=${choices.firstOrNull()?.delta?.content})"
}
