/*
 * Builds the paged list for one error-book page. The Pager asks GWordsRepository for a fresh
 * PagingSource whenever the current one is invalidated and records it in source, which refresh and
 * loadMore invalidate. toGroupedWords rewrites each PagingData into plain GWord rows with group
 * headers. The result feeds the MediatorLiveData the page observes.
 */
package app.errorbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.liveData
import androidx.paging.map
import app.dictation.repository.GWordsRepository
import com.solravio.module.dictation.data.model.EventWord
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord

/**
 * One page of the error book: the wrong words of Chinese (zhcn) or English events, newest event
 * first, each event's words under a group row (wordType 100, its GEvent in extra); an empty book
 * shows the placeholder row (wordType 110).
 */
class SubErrorBookViewModel(private val zhcn: Boolean) : ViewModel() {

    /**
     * Holds only the latest source; invalidating it makes the Pager build and store a new one.
     */
    private var source: PagingSource<Int, EventWord>? = null

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a recreated view gets them without
     * reloading.
     */
    private val pages: LiveData<PagingData<EventWord>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) {
            GWordsRepository.getWordsPagingSource(zhcn).also { source = it }
        }.liveData.cachedIn(viewModelScope)

    private val words = MediatorLiveData<PagingData<GWord>>().apply {
        addSource(pages) { value = it.toGroupedWords() }
    }

    fun pagingWords(): LiveData<PagingData<GWord>> = words

    fun refresh() {
        source?.invalidate()
    }

    /** Pages load on scroll by themselves; a load-more signal reloads to take in new errors. */
    fun loadMore() {
        source?.invalidate()
    }

    fun clear() {
        // The next PagingData from pages replaces this empty value, e.g. after a refresh.
        words.value = PagingData.empty()
    }

    /**
     * Separators are typed Any so that GWord headers can sit between EventWord items; the final
     * map unwraps each EventWord to its word.
     */
    private fun PagingData<EventWord>.toGroupedWords(): PagingData<GWord> =
        insertSeparators<EventWord, Any> { before, after ->
            when {
                // Both neighbours are null only in an empty list, which then holds just the
                // placeholder.
                before == null && after == null -> GWord().apply { wordType = LEVEL_EMPTY }
                // A header goes before the first word of each event: words of events 5, 5, 3
                // become header 5, word, word, header 3, word.
                after != null && before?.word?.eventId != after.word.eventId -> GWord().apply {
                    wordType = LEVEL_EVENT
                    extra = GEvent().also { event ->
                        event.id = after.word.eventId
                        // The type follows the page, not the row: 0 on the Chinese page, 1 on the
                        // English one.
                        event.type = if (zhcn) 0 else 1
                        event.timeInMillis = after.timeInMillis
                    }
                }
                else -> null
            }
        }.map { if (it is EventWord) it.word else it as GWord }

    /**
     * Passes zhcn to the constructor, which the default factory cannot do.
     */
    class Factory(private val zhcn: Boolean) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SubErrorBookViewModel(zhcn) as T
    }

    companion object {
        const val PAGE_SIZE = 20
        const val LEVEL_EVENT = 100
        const val LEVEL_EMPTY = 110
    }
}
