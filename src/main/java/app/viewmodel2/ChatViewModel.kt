/*
 * Backs the oral chat screen. getChats pages the stored messages from GOralGPTRepository.
 * sendMessage stores a question and an empty answer row, then streams the model's reply into that
 * row. The pager records each paging source it creates, so the end of a reply can invalidate the
 * current source and force a reload. clear removes every stored message.
 */
package app.viewmodel2

import ai.openai.ChatRequest
import ai.openai.OpenAiApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.dictation.entity.ChatMessage2
import app.dictation.repository.GOralGPTRepository
import io.reactivex.rxjava3.core.Observable

/**
 * The oral AI chat: the stored conversation, and one question at a time sent to the chat model.
 */
class ChatViewModel : ViewModel() {
    /** The newest paging source of the list, reloaded when an answer ends. */
    private var source: PagingSource<Int, ChatMessage2>? = null

    /**
     * cachedIn(viewModelScope) keeps the loaded pages for as long as the view model lives and lets
     * several observers share one stream.
     */
    private val pagedChats: LiveData<PagingData<ChatMessage2>> by lazy {
        Pager(PagingConfig(pageSize = 20)) { GOralGPTRepository.getMessagePagingSource().also { source = it } }
            .liveData.cachedIn(viewModelScope)
    }

    fun getChats(): LiveData<PagingData<ChatMessage2>> = pagedChats

    /**
     * Stores the question and an empty answer, then streams the answer from the chat model: each
     * piece is appended to the stored answer and emitted. Runs on the subscribing thread.
     */
    fun sendMessage(text: String): Observable<String> = Observable.defer {
        // defer holds back the two inserts until subscription, so each subscription stores a new
        // question and answer pair.
        val time = System.currentTimeMillis()
        GOralGPTRepository.saveMessage(ChatMessage2().apply {
            type = 0
            role = "user"
            content = text
            modifyTime = time
        })
        val answerId = GOralGPTRepository.saveMessage(ChatMessage2().apply {
            type = 1
            role = "assistant"
            // One millisecond after the question, so the answer orders after it.
            modifyTime = time + 1
        })
        // Only the new question is sent, without earlier turns, so each answer is made with no
        // conversation history.
        val request = ChatRequest()
        request.messages.add(ChatRequest.Message("user", text))
        OpenAiApi.answerObservable(request)
            .filter { it.type == "data" }
            .map { it.choices.firstOrNull()?.delta?.content ?: "" }
            .filter { it.isNotEmpty() }
            .doOnNext { GOralGPTRepository.insertMessage(answerId, it) }
            // Room's paging source can miss a write made while it loads, leaving the last pieces
            // unshown: the list reloads once the answer is stored.
            .doFinally { source?.invalidate() }
    }

    fun clear() {
        GOralGPTRepository.clearAllMessages()
    }
}
