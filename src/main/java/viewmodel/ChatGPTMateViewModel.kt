/*
 * Keeps a paged chat list with a mate that answers through a streaming chat API. A question is
 * stored, then a pending-answer tip is stored after it, and the recent history goes out as a
 * request whose streamed chunks are written into that tip's row through the repository. The paged
 * list reads the same rows, so the reply appears as it is written, and the list gets a fresh
 * source when the stream ends. A shared loading flag makes addChatGPTQuestion ignore new questions
 * while an answer streams, and the pager adds a header and day labels between messages.
 */
package viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import dictation.R
import app.util.EventDateKt
import ai.openai.ChatRequest
import ai.openai.OpenAiApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import app.dictation.entity.ChatMessage
import app.dictation.repository.ChatGptRepository
import scope.GScope
import app.ui.Logger
import app.ui.DeviceUtil
import app.ui.DateUtil
import java.util.UUID

class ChatGPTMateViewModel : ViewModel() {
    companion object {
        const val TAG = "MateViewModel"

        const val PAGE_SIZE = 20
    }

    val pagingConfig by lazy {
        PagingConfig(pageSize = PAGE_SIZE)
    }

    /**
     * Holds the latest source made by the pager factory, so that the stream's completion can
     * invalidate the source in use.
     */
    private var pagingSource: PagingSource<Int, ChatMessage>? = null
    private var pager: Pager<Int, ChatMessage>? = null
    val chatLiveData: LiveData<PagingData<ChatMessage>>

    /**
     * Set when a question is accepted and cleared by the answer stream's catch or completion.
     */
    private var isLoading = false

    fun addChatGPTQuestion(question: String) {
        GScope.launch {
            // A question asked while an answer is still streaming is dropped, not queued.
            if (isLoading) return@launch
            isLoading = true

            // Tip rows, such as earlier placeholders and error notices, stay out of the history
            // that is sent as context.
            val list = ChatGptRepository.listRecentChats().filter { it.role != "tips" }.toMutableList()
            list.add(0, ChatMessage.create())
            // The session id comes from the element just put at index 0.
            val uuid = if (list.isNotEmpty()) list.first().session else UUID.randomUUID().toString()

            val userChat = ChatMessage().apply {
                content = question
                type = 0
                role = "user"
                modifyTime = System.currentTimeMillis()
                session = uuid
            }

            // The id returned by the insert is set on the message before it joins the history
            // list.
            userChat.id = ChatGptRepository.insertChat(userChat)
            list.add(userChat)

            // Placeholder tip shown until the answer starts streaming into it
            val replyChat = ChatMessage().apply {
                session = uuid
                type = 1
                role = "tips"
                content = DeviceUtil.getString2(R.string.mate_answer_pending)
                // Its stamp is one millisecond past a clock reading taken after the question's, so
                // it is strictly later than the question even when both readings fall in the same
                // millisecond.
                modifyTime = System.currentTimeMillis() + 1
            }
            val id = ChatGptRepository.insertChat(replyChat)

            // The placeholder's row id goes along, so the streamed answer is written into that
            // row.
            getAnswerGPT(list, uuid, id)
        }
    }

    /**
     * Clears the stored chats through the repository; the loading flag and any running stream are
     * left as they are.
     */
    fun clearHistory() {
        ChatGptRepository.clearAll()
    }

    /**
     * Streams one answer for the history into the row with the given id; collection runs in a new
     * GScope coroutine, so the call returns at once.
     */
    @SuppressLint("CheckResult")
    private fun getAnswerGPT(list: List<ChatMessage>, sessionId: String, id: Int) {
        GScope.launch {
            // The request carries the first message plus the last three messages
            val request = ChatRequest()
            // With five messages, the request holds the first, then the third, fourth and fifth;
            // with three or fewer, the list is sent as is, so the first message is never sent
            // twice.
            if (list.size > 3) {
                val first = list.first()
                request.messages.add(ChatRequest.Message(first.role, first.content))
            }
            request.messages.addAll(list.takeLast(3).map { ChatRequest.Message(it.role, it.content) })

            OpenAiApi.answerFlow(request)
                .flowOn(GScope.dispatcher)
                .onEach {
                    when (it.type) {
                        "start" -> {
                            Logger.d(TAG, "GChatGPTChunk.EVENT_START")
                            // The pending text is cleared when the stream starts, so it is gone
                            // before any chunk arrives.
                            ChatGptRepository.replaceContent(id, "")
                        }
                        "data" -> {
                            Logger.d(TAG, "GChatGPTChunk.EVENT_DATA, chunk = $it")
                            val delta = it.choices.firstOrNull()?.delta
                            // Empty role or content values in a delta are skipped; only non-empty
                            // ones reach the repository calls.
                            delta?.role?.let { role ->
                                if (role.isNotEmpty()) {
                                    ChatGptRepository.countByRole(id, role)
                                }
                            }
                            delta?.content?.let { content ->
                                if (content.isNotEmpty()) {
                                    ChatGptRepository.updateContent(id, content)
                                }
                            }
                        }
                        "finish" -> Logger.d(TAG, "GChatGPTChunk.EVENT_FINISH")
                    }
                }
                .catch {
                    // On a stream error, a tip with the placeholder's id and session and the error
                    // text is stored, and the flag is cleared here as well as in onCompletion.
                    val chat = ChatMessage().apply {
                        this.id = id
                        this.session = sessionId
                        role = "tips"
                        content = DeviceUtil.getString2(R.string.mate_answer_error)
                        type = 1
                        modifyTime = System.currentTimeMillis()
                    }
                    ChatGptRepository.insertChat(chat)
                    isLoading = false
                }
                .onCompletion {
                    isLoading = false
                    // The list reloads from the newest source once the answer is stored: Room's
                    // paging source can miss a write made while it loads, leaving the last chunks
                    // unshown.
                    pagingSource?.invalidate()
                }.collect()
        }
    }

    /**
     * True from the moment a question is accepted until its answer stream fails or ends.
     */
    fun isAnswering(): Boolean = isLoading

    init {
        // Each time the source is invalidated, the pager calls this factory again, and the new
        // source replaces the stored one.
        pager = Pager(pagingConfig) {
            Logger.d(TAG, "pagingSourceFactory create called")
            pagingSource = ChatGptRepository.getPagedChats()
            pagingSource!!
        }

        chatLiveData = pager!!
            .flow
            .flowOn(GScope.dispatcher)
            .map {
                // A header item closes the list; a time label separates messages that are not close in time
                it.insertSeparators { before: ChatMessage?, after: ChatMessage? ->
                    if (after == null) {
                        // The greeting is the mate's, so it is drawn as an answer (type 1), not as
                        // the user's question (type 0).
                        ChatMessage().apply {
                            type = 1
                            content = DeviceUtil.getString2(R.string.mate_header)
                        }
                    } else {
                        if (before != null) {
                            // For example, an evening message followed by a next-morning message
                            // gets a label between them built from the earlier message's time; two
                            // messages on the same day get none, and the first position gets none
                            // either.
                            if (!DateUtil.sameDay(before.modifyTime, after.modifyTime)) {
                                ChatMessage().apply {
                                    type = 2
                                    content = EventDateKt.formatModifyTime(before)
                                }
                            } else null
                        } else null
                    }
                }
            }.asLiveData().cachedIn(viewModelScope)
    }
}
