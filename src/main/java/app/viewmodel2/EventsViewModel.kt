/*
 * Keeps the event list grouped by date, plus the events for the selected date. On creation,
 * loadEvents adds the repository's event stream and calendarSelection as sources of
 * eventsByCalendar. A change to either runs publishEvents on the last emitted list. publishEvents
 * fills each event's word counts off the main thread, groups the events by date, then sets both
 * LiveData values on the main thread. addEvent and deleteEvent only write through the
 * repositories.
 */
package app.viewmodel2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dictation.repository.EventsRepository
import app.dictation.repository.GWordsRepository
import app.dictation.store.GDataBaseManager
import app.ui.Logger
import app.util.EventDateKt
import com.solravio.module.dictation.data.model.GCalendar
import com.solravio.module.dictation.data.model.GEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventsViewModel : ViewModel() {
    companion object {
        const val TAG = "EventsViewModel"
    }

    /**
     * Key is a GCalendar
     * Value is eventList
     */
    val eventsByCalendar = MediatorLiveData<MutableMap<GCalendar, MutableList<GEvent>>>()

    /**
     * Set only by publishEvents: the bucket matching calendarSelection, or an empty list when no
     * event falls on that date.
     */
    val events = MediatorLiveData<List<GEvent>>()

    /**
     * Starts at GCalendar.today(); each new value makes the mediator regroup the last emitted
     * event list.
     */
    val calendarSelection = MutableLiveData(GCalendar.today())

    init {
        loadEvents()
    }

    fun addEvent(kindType: Int, eventName: String, dateLong: Long) {
        GDataBaseManager.launch {
            val event = GEvent()
            event.type = kindType
            event.timeInMillis = dateLong
            event.name = eventName
            EventsRepository.insertGEvent(event)
        }
    }

    fun deleteEvent(event: GEvent) {
        // Deletes the event's words by id before the event, both on the calling thread rather than
        // through GDataBaseManager.
        GWordsRepository.deleteWordsByEventId(event.id)
        EventsRepository.deleteEvent(event)
    }

    fun selectDate(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = GCalendar().apply {
            this.year = year
            this.month = month
            this.dayOfMonth = dayOfMonth
        }
        // Assigning value requires the main thread, so selectDate must be called from it.
        calendarSelection.value = calendar
    }

    fun loadEvents() {
        GDataBaseManager.runWithScope {
            val eventsSource = EventsRepository.observeEvents()
            // MediatorLiveData.addSource must run on the main thread, hence the switch after the
            // repository call.
            withContext(Dispatchers.Main) {
                eventsByCalendar.addSource(eventsSource) { eventList ->
                    publishEvents(eventList)
                }
                eventsByCalendar.addSource(calendarSelection) {
                    // If the event source has not emitted yet, a date change publishes nothing.
                    eventsSource.value?.let { eventList -> publishEvents(eventList) }

                }
            }
        }
    }

    private fun publishEvents(eventList: List<GEvent>) {
        GDataBaseManager.launch {
            for (event in eventList) {
                val counts = GWordsRepository.getCounts(event.id)
                Logger.d(TAG,"""
                    |event: ${event.id}
                    |word totalCount: ${counts.totalCount}
                    |word correctCount: ${counts.correctCount}
                    |word incorrectCount: ${counts.incorrectCount}""".trimMargin())

                // These counts are written into the GEvent objects of the emitted list itself, not
                // into copies.
                event.repeatCount = counts.totalCount //count of wrong and correct words
                event.completedCount = counts.correctCount
                event.pendingCount = counts.incorrectCount
            }
            Logger.d(TAG,"postEvents: ${eventList.size}, first.id = ${eventList.firstOrNull()?.id}")
            val groups = mutableMapOf<GCalendar, MutableList<GEvent>>()
            for (event in eventList) {
                val calendar = EventDateKt.toCalendar(event)
                // Buckets rely on GCalendar equality: two events whose toCalendar results are
                // equal, such as two on the same day, share one key holding both events.
                if (!groups.containsKey(calendar)) {
                    groups[calendar] = mutableListOf()
                }
                groups[calendar]?.add(event)
            }
            withContext(Dispatchers.Main) {
                eventsByCalendar.value = groups
                events.value = calendarSelection.value?.let { groups.get(it) } ?: emptyList()
            }
        }
    }

}
