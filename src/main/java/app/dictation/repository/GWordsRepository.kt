package app.dictation.repository

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.api.ApiClient
import app.auth.AccountManager
import app.dictation.store.GDataBaseManager
import app.error.CodedException
import app.ui.DateUtil
import app.ui.FileUtil
import app.ui.Logger
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import com.solravio.module.dictation.data.model.WordCounts
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import unnamed.UWord

object GWordsRepository {
    
    private const val TAG = "GWordsRepository"
    
    init {
        // 确保数据库已打开
        GDataBaseManager.tryOpen()
    }
    
    // ========== 数据库操作方法 ==========
    /**
     * 更新单词的美音URL
     */
    fun updateWordUSPhoneticUrl(rowId: Long, usUrl: String) {
        // Returns at once: the write runs later inside the block handed to runWithScope, so the
        // caller gets no signal when the URL is stored.
        GDataBaseManager.runWithScope {
            GDataBaseManager.wordDao.updateUsPhoneticUrl(rowId, usUrl)
        }
    }
    
    /**
     * 添加音频单词记录
     */
    fun addAudioWord(word: GWord) {
        // Unlike addTextWord, the id that insertWord returns is dropped here, so the passed GWord
        // keeps whatever id it had before the call.
        GDataBaseManager.runWithScope {
            GDataBaseManager.wordDao.insertWord(word)
        }
    }
    
    /**
     * 添加文本单词记录
     */
    suspend fun addTextWord(word: GWord, debugMode: Boolean = true): GWord = suspendCoroutine { continuation ->
        GDataBaseManager.runWithScope {
            // The suspension ends only when the block below calls resume or resumeWithException,
            // so the caller waits for the insert itself, not just for the scheduling.
            Logger.d(TAG, "addTextWorld word = ${word.text}")
            // The generated rowId is written back so the caller receives the stored id. The
            // coroutine resumes from inside the database scope, also when the insert fails.
            try {
                val rowId = GDataBaseManager.wordDao.insertWord(word)
                word.id = rowId
                continuation.resume(word)
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * 追加单词的AI解释内容
     */
    fun appendWordExplainAI(rowId: Long, delta: String) {
        // Each call passes only the new piece of text to appendExplainAI in its own runWithScope
        // block, while updateWordExplainAI below replaces the whole explanation in one call.
        GDataBaseManager.runWithScope {
            GDataBaseManager.wordDao.appendExplainAI(rowId, delta)
        }
    }

    /**
     * 根据事件ID获取单词
     */
    suspend fun getWordsByEventId(rowId: Long): LiveData<List<GWord>> = suspendCoroutine { continuation ->
        GDataBaseManager.runWithScope {
            // The coroutine resumes as soon as the LiveData object exists; the rows themselves
            // arrive later, through whoever observes it.
            val wordsByEventId = GDataBaseManager.wordDao.observeWordsByEvent(rowId)
            continuation.resume(wordsByEventId)
        }
    }

    /**
     * 根据条件查询单词
     */
    suspend fun getWordsByRange(timestamp: Long, thisDay: Boolean, thisWeek: Boolean): LiveData<List<GWord>> =
        suspendCoroutine { continuation ->
            GDataBaseManager.runWithScope {
                // When both flags are false, start and end stay 0, so the DAO is queried for the
                // empty range 0..0.
                var start = 0L
                var end = 0L

                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timestamp
                // thisWeek is checked first, so it wins when both flags are true.
                if (thisWeek) {
                    val rangeCalendar = Calendar.getInstance()
                    // Resetting to epoch 0 first means the minute, second and millisecond fields
                    // keep their values at epoch 0, not the timestamp's own.
                    rangeCalendar.timeInMillis = 0
                    rangeCalendar[Calendar.YEAR] = calendar[Calendar.YEAR]
                    rangeCalendar[Calendar.MONTH] = calendar[Calendar.MONTH]
                    // Steps back to the first day of the week. Example: with Sunday first (1) and
                    // a Wednesday (4), (4 - 1 + 7) % 7 = 3, so three days back. With Monday first
                    // (2) and a Sunday (1), (1 - 2 + 7) % 7 = 6, so six days back. A date that
                    // falls below 1 rolls into the previous month, because Calendar is lenient by
                    // default.
                    rangeCalendar[Calendar.DATE] = calendar[Calendar.DATE] - (calendar[Calendar.DAY_OF_WEEK] - calendar.firstDayOfWeek + 7) % 7
                    // getActualMinimum(HOUR_OF_DAY) is 0, so the range starts at hour 0 of that
                    // day.
                    rangeCalendar[Calendar.HOUR_OF_DAY] = calendar.getActualMinimum(Calendar.HOUR_OF_DAY)
                    start = rangeCalendar.timeInMillis

                    // end is start moved forward by one week, so the window is exactly seven
                    // calendar days.
                    rangeCalendar.add(Calendar.WEEK_OF_YEAR, 1)
                    end = rangeCalendar.timeInMillis
                } else if (thisDay) {
                    val rangeCalendar = Calendar.getInstance()
                    rangeCalendar.timeInMillis = 0
                    rangeCalendar[Calendar.YEAR] = calendar[Calendar.YEAR]
                    rangeCalendar[Calendar.MONTH] = calendar[Calendar.MONTH]
                    // Despite the flag name, this sets the date to the first day of the
                    // timestamp's month. With the one-month add below, a timestamp on 15 March
                    // gives the range 1 March 00:00 to 1 April 00:00.
                    rangeCalendar[Calendar.DATE] = calendar.getActualMinimum(Calendar.DATE)
                    rangeCalendar[Calendar.HOUR_OF_DAY] = calendar.getActualMinimum(Calendar.HOUR_OF_DAY)
                    start = rangeCalendar.timeInMillis

                    rangeCalendar.add(Calendar.MONTH, 1)
                    end = rangeCalendar.timeInMillis
                }

                Logger.d(TAG, "getWordsByRange() start = $start, end = $end")
                // Each emitted list is mapped by copying the row's timeInMillis into its word's
                // cacheTimestamp. The GWord objects are changed in place, and the result holds
                // those same instances.
                val resultLiveData = Transformations.map(GDataBaseManager.wordDao.observeEventWordsInRange(start, end)) { list ->
                    val resultList = list.map { item ->
                        item.word.apply { cacheTimestamp = item.timeInMillis }
                    }
                    resultList
                }
                continuation.resume(resultLiveData)
            }
        }

    /**
     * Runs the blocking DAO range query inside runWithScope and suspends until it returns.
     * mergeUWords uses the rows' word and type fields.
     */
    private suspend fun getWordsRangeOnlyText(start: Long, end: Long) = suspendCoroutine { continuation ->
        GDataBaseManager.runWithScope {
            val wordsRange = GDataBaseManager.wordDao.findEventWordsInRange(start, end)
            continuation.resume(wordsRange)
        }
    }

    // ========== 同步操作方法 ==========
    /**
     * 合并服务器数据到本地数据库
     */
    private suspend fun mergeUWords(insertWords: MutableSet<UWord>, updateWords: MutableSet<UWord>, deleteWords: MutableSet<UWord>, start: Long, end: Long) {
        // Local rows are collected into these three lists and are only written at the end, in one
        // batchWriteGWords call.
        val insertGWords = mutableListOf<GWord>()
        val updateGWords = mutableListOf<GWord>()
        val deleteGWords = mutableListOf<GWord>()
        Logger.d(TAG, "mergeUWords start, insertWords.size = ${insertWords.size}, updateWords.size = ${updateWords.size}, deleteWords.size = ${deleteWords.size}")

        // delete
        if (deleteWords.isNotEmpty()) {
            // A local row matches a server word when the text is equal, addedAt and createTime
            // fall on the same day, source equals the row's type, and the word types agree. One
            // server word can match several local rows, and each match is collected.
            val gWordsRange = getWordsRangeOnlyText(start, end)
            deleteWords.forEach { ow ->
                gWordsRange.forEach { gw ->
                    if (ow.text == gw.word.text && DateUtil.sameDay(ow.addedAt, gw.word.createTime) && ow.source == gw.type && ow.type == gw.word.wordType) {
                        deleteGWords.add(gw.word)
                    }
                }
            }
        }

        // update
        if (updateWords.isNotEmpty()) {
            // Queried again instead of reusing the delete query's list. Nothing has been written
            // in between, so both see the same rows.
            val gWordsRange = getWordsRangeOnlyText(start, end)
            updateWords.forEach { ow ->
                gWordsRange.forEach { gw ->
                    if (ow.text == gw.word.text && DateUtil.sameDay(ow.addedAt, gw.word.createTime) && ow.source == gw.type && ow.type == gw.word.wordType) {
                        // updateGWord copies the server data into the loaded GWord in place. That
                        // same object is then queued for updateWord.
                        WordMapper.updateGWord(gw.word, ow)
                        updateGWords.add(gw.word)
                    }
                }
            }
        }

        // insert
        if (insertWords.isNotEmpty()) {
            // Copied into a mutable list so that events created below are added to it. Later words
            // with the same day and source then reuse that event instead of creating another.
            val localEvents = EventsRepository.getEventsBetween(start, end).toMutableList()
            Logger.d(TAG, "insertWords.size = ${insertWords.size}, localEvents.size = ${localEvents.size}")
            insertWords.forEach { ow ->
                var found = false
                for (event in localEvents) {
                    // The first local event on the same day with the same source wins. Example:
                    // two server words added on one day with source 1 and no such local event: the
                    // first creates the event at 198, and the second finds it here.
                    if (DateUtil.sameDay(ow.addedAt, event.timeInMillis) && ow.source == event.type) {
                        Logger.i(TAG, "mergeUWords -> insert words, ow.text = ${ow.text}, found id = ${event.id}")
                        found = true
                        // add words only
                        insertGWords.add(WordMapper.toGWord(ow).apply {
                            eventId = event.id
                        })
                        break
                    }
                }

                if (!found) {
                    // The id of the returned event becomes the eventId of the new word at 210, so
                    // the event must be inserted before its word is queued.
                    val insert = EventsRepository.insertGEvent(GEvent().apply {
                        type = ow.source
                        // The new event takes the word's own addedAt as its time and its
                        // category as name, or "" when that is null.
                        timeInMillis = ow.addedAt
                        name = ow.category ?: ""
                    })
                    Logger.i(TAG, "mergeUWords -> insert event, ow.text = ${ow.text}, id = ${insert.id}")
                    localEvents.add(insert)
                    
                    // add words
                    insertGWords.add(WordMapper.toGWord(ow).apply {
                        eventId = insert.id
                    })
                }
            }
        }

        Logger.d(TAG, "mergeUWords end, insertGWords = ${insertGWords.size}, updateGWords = ${updateGWords.size}, deleteGWords = ${deleteGWords.size}")
        // 不写入删除项
        batchWriteGWords(insertGWords, updateGWords, emptyList())
    }

    /**
     * 从云端拉取单词数据
     */
    @SuppressLint("CheckResult")
    suspend fun pullWordsRange(start: Long = Long.MIN_VALUE, end: Long = Long.MAX_VALUE): Int = suspendCoroutine { continuation ->
        Logger.d(TAG, "pullWordsRange start")
        // Checked before any database or network work. A null or empty token fails at once with
        // CodedException(1).
        val token = AccountManager.getAccount()?.token
        if (token.isNullOrEmpty()) {
            continuation.resumeWithException(CodedException(1))
            return@suspendCoroutine
        }
        
        // This DAO query runs synchronously on the calling thread, before the subscription. Rows
        // are turned into UWord so they can be compared with server data.
        val wordsRange = GDataBaseManager.wordDao.findEventWordsInRange(start, end).map { gWord ->
            WordMapper.toUWord(gWord)
        }
        Logger.d(TAG, "pullWordsRange -> localWords.size = ${wordsRange.size}")

        ApiClient.queryWords(token, start, end)
            .subscribeOn(Schedulers.io())
            .map {
                // A non-zero response code throws inside map. The error reaches the handler at
                // 288, which passes a CodedException through unchanged.
                if (it.code != 0) {
                    throw CodedException(5)
                } else {
                    Logger.d(TAG, "queryUWordsRange success, it.data.size = ${it.data.size}, it.count = ${it.count}")
                    it.data
                }
            }
            .map { onlineWords ->
                val insertWords = mutableSetOf<UWord>()
                val updateWords = mutableSetOf<UWord>()
                val deleteWords = mutableSetOf<UWord>()

                // 核心Diff
                Logger.i(TAG, "pullWordsRange -> onlineWords.size = ${onlineWords.size}")
                Logger.d(TAG, "pull diff start")
                // One-way diff. A server word with a paired local word goes to update only when
                // their contents differ, and an unpaired one goes to insert. Local words missing
                // on the server are not touched. The sets drop duplicates according to UWord's
                // equals.
                for (ow in onlineWords) {
                    var containsItem = false
                    for (lw in wordsRange) {
                        if (UWordComparator.same(ow, lw)) {
                            containsItem = true
                            if (!UWordComparator.equal(ow, lw)) {
                                // diff
                                updateWords.add(ow)
                            }
                            break
                        }
                    }
                    if (!containsItem) {
                        insertWords.add(ow)
                    }
                }
                Logger.i(TAG, "pull diff start, insert = ${insertWords.size}, update = ${updateWords.size}, delete = ${deleteWords.size}")
                for ((index, ow) in insertWords.withIndex()) {
                    Logger.i(TAG, "$index ==> ${ow.text}")
                }
                // The merge is only handed to launch here, and resume(0) below does not
                // wait for it. A caller of pullWordsRange cannot assume the local rows are already
                // merged when it returns.
                GDataBaseManager.launch {
                    mergeUWords(insertWords, updateWords, deleteWords, start, end)
                }
                Unit
            }
            .subscribe({
                // The continuation resumes with 0 on the first emitted item, after the merge has
                // been handed to launch.
                continuation.resume(0)
                Logger.d(TAG, "onNext")
            }, {
                if (it is CodedException) {
                    continuation.resumeWithException(it)
                } else {
                    // Any other failure, such as a network error, reaches the caller as
                    // CodedException(4).
                    continuation.resumeWithException(CodedException(4))
                }
                Logger.d(TAG, "onError")
            }, {
                Logger.d(TAG, "pullWordsRange end")
            })
    }

    /**
     * 推送单词数据到云端
     */
    @SuppressLint("CheckResult")
    suspend fun pushWordsRange(start: Long = Long.MIN_VALUE, end: Long = Long.MAX_VALUE): Int = suspendCoroutine { continuation ->
        Logger.d(TAG, "pushWordsRange start")
        // Read on the calling thread before the token check, because an empty result also aborts
        // the push below.
        val localWords = GDataBaseManager.wordDao.findEventWordsInRange(start, end)
            .map { gWord ->
                WordMapper.toUWord(gWord)
            }
        val token = AccountManager.getAccount()?.token
        Logger.i(TAG, "pushWordsRange localWords.size = ${localWords.size}")
        // With no local words in the range, the call fails with CodedException(1) instead of
        // computing a diff, so an empty local range never makes every server word a delete.
        if (localWords.isEmpty() || token.isNullOrEmpty()) {
            continuation.resumeWithException(CodedException(1))
            return@suspendCoroutine
        }
        
        ApiClient.queryWords(token, start, end)
            .subscribeOn(Schedulers.io())
            .map { queryRsp ->
                Logger.d(TAG, "queryUWordsRange success")
                if (queryRsp.code != 0) {
                    // Here a failed query maps to CodedException(4), while pullWordsRange uses 5
                    // for the same case.
                    throw CodedException(4)
                }
                queryRsp.data
            }
            // onlineWords
            .map { onlineWords ->
                val insertWords = mutableListOf<UWord>()
                val updateWords = mutableListOf<UWord>()
                val deleteWords = mutableListOf<UWord>()

                // 核心Diff
                Logger.i(TAG, "pushWordsRange onlineWords.size = ${onlineWords.size}")
                Logger.d(TAG, "push diff start")

                // Local-to-server pass. Unpaired local words are inserted, and paired but
                // differing ones are sent as updates carrying the local copy, so local content
                // replaces the server's.
                for (lw in localWords) {
                    var containsItem = false
                    for (ow in onlineWords) {
                        if (UWordComparator.same(lw, ow)) {
                            containsItem = true
                            if (!UWordComparator.equal(lw, ow)) {
                                updateWords.add(lw)
                            }
                            break
                        }
                    }

                    if (!containsItem) {
                        insertWords.add(lw)
                    }
                }

                // Server-to-local pass. Any server word with no local counterpart in the range is
                // sent for deletion. Both passes are nested loops, so the cost grows with local
                // count times server count.
                for (ow in onlineWords) {
                    var containsItem = false
                    for (lw in localWords) {
                        if (UWordComparator.same(lw, ow)) {
                            containsItem = true
                            break
                        }
                    }

                    if (!containsItem) {
                        deleteWords.add(ow)
                    }
                }
                Logger.i(TAG, "push diff start, insert = ${insertWords.size}, update = ${updateWords.size}, delete = ${deleteWords.size}")

                // Nothing to send is reported as CodedException(5) through onError, so the caller
                // gets an exception instead of 0.
                if (insertWords.isEmpty() && updateWords.isEmpty() && deleteWords.isEmpty()) {
                    Logger.d(TAG, "All Empty!!")
                    throw CodedException(5)
                }

                val body = ApiClient.PushBody()
                body.token = token
                body.insert = insertWords
                body.update = updateWords
                body.delete = deleteWords
                body
            }.map { wholeBody ->
                val list = mutableListOf<ApiClient.PushBody>()

                // 每批最多20条
                wholeBody.insert.chunked(20).forEach {
                    val batch = ApiClient.PushBody()
                    batch.token = token
                    batch.insert = it
                    batch.update = emptyList()
                    batch.delete = emptyList()
                    list.add(batch)
                }
                wholeBody.update.chunked(20).forEach {
                    val batch = ApiClient.PushBody()
                    batch.token = token
                    batch.insert = emptyList()
                    batch.update = it
                    batch.delete = emptyList()
                    list.add(batch)
                }
                wholeBody.delete.chunked(20).forEach {
                    val batch = ApiClient.PushBody()
                    batch.token = token
                    batch.insert = emptyList()
                    batch.update = emptyList()
                    batch.delete = it
                    list.add(batch)
                }
                list
            }.flatMap { bodyList ->
                val requests = bodyList.map { ApiClient.instance().pushWords(it) }
                Flowable.merge(requests)
            }
            .subscribe({
                Logger.i(TAG, "onNext & rsp.code = ${it.code}, rsp.count = ${it.count}")
                // In RxJava, an exception thrown in this onNext consumer cancels the stream and is
                // routed to the error handler below, so a rejected batch reaches the caller as
                // CodedException(4).
                if (it.code != 0) {
                    throw CodedException(4)
                }
            }, {
                if (it is CodedException) {
                    continuation.resumeWithException(it)
                } else {
                    continuation.resumeWithException(CodedException(4))
                }
                Logger.i(TAG, "onError = $it")
            }, {
                // Resumes only on completion, after every batch has returned code 0.
                continuation.resume(0)
                Logger.d(TAG, "pushWordsRange end")
            })
    }

    /**
     * 移除单词
     */
    fun removeWord(word: GWord) {
        // The voice and speakUrl files are passed to FileUtil.delete before the row is removed,
        // all inside one runWithScope block.
        GDataBaseManager.runWithScope {
            if (word.voice != null) {
                word.voice?.let {
                    FileUtil.delete(it)
                }
            }

            if (word.speakUrl != null) {
                word.speakUrl?.let {
                    FileUtil.delete(it)
                }
            }

            GDataBaseManager.wordDao.deleteWord(word)
        }
    }

    /**
     * 更新单词
     */
    fun updateWord(word: GWord) {
        GDataBaseManager.runWithScope {
            GDataBaseManager.wordDao.updateWord(word)
        }
    }

    /**
     * 更新单词的AI解释
     */
    fun updateWordExplainAI(rowId: Long, explainAI: String) {
        GDataBaseManager.runWithScope {
            GDataBaseManager.wordDao.updateExplainAI(rowId, explainAI)
        }
    }
    
    /**
     * 更新单词的发音URL
     */
    fun updateWordSpeakUrl(rowId: Long, speakUrl: String) {
        GDataBaseManager.runWithScope {
            GDataBaseManager.wordDao.updateSpeakUrl(rowId, speakUrl)
        }
    }
    
    /**
     * 更新单词文本
     */
    fun updateWordText(rowId: Long, text: String) {
        GDataBaseManager.runWithScope {
            // When the stored text already equals the new text, the method returns early and
            // nothing is written.
            val wordById = GDataBaseManager.wordDao.findById(rowId)
            if (wordById?.text == text) {
                return@runWithScope
            }

            try {
                // On a constraint violation the update is retried once with a trailing space
                // appended, for example "apple" becomes "apple ". A second failure is only logged,
                // so the row keeps its old text.
                GDataBaseManager.wordDao.updateText(rowId, text)
            } catch (e: SQLiteConstraintException) {
                Logger.e(e)
                try {
                    GDataBaseManager.wordDao.updateText(rowId, "$text ")
                } catch (e: SQLiteConstraintException) {
                    Logger.e(e)
                }
            }
        }
    }
    
    /**
     * 更新单词的英式音标URL
     */
    fun updateWordUKPhoneticUrl(rowId: Long, ukUrl: String) {
        GDataBaseManager.runWithScope {
            GDataBaseManager.wordDao.updateUkPhoneticUrl(rowId, ukUrl)
        }
    }

    /**
     * 批量写入GWord数据
     */
    private fun batchWriteGWords(insertGWords: List<GWord>, updateGWords: List<GWord>, deleteGWords: List<GWord>) {
        // Deletes run first, then updates, then inserts, all in one transaction. mergeUWords
        // always passes an empty delete list.
        GDataBaseManager.runInTransaction {
            deleteGWords.forEach {
                GDataBaseManager.wordDao.deleteById(it.id)
            }

            updateGWords.forEach {
                GDataBaseManager.wordDao.updateWord(it)
            }

            insertGWords.forEach {
                GDataBaseManager.wordDao.insertWord(it)
            }
        }
    }

    /**
     * 删除单词
     */
    private fun deleteWord(word: GWord) {
        GDataBaseManager.runWithScope {
            // Deletes by id alone, so only the id field of the passed GWord matters.
            GDataBaseManager.wordDao.deleteById(word.id)
        }
    }

    /**
     * 获取单词分页数据源
     */
    fun getWordsPagingSource(day: Boolean) = GDataBaseManager.wordDao.observeWordsByTypeAndFlag(if (day) {
        0
    } else {
        1
    }, 2)
    
    /**
     * 根据ID获取事件单词
     */
    fun getEventByIdOrNull(id: Long) = GDataBaseManager.wordDao.findById(id)
    
    /**
     * 删除事件下的所有单词
     */
    fun deleteWordsByEventId(eventId: Long) {
        // Uses runInTransaction rather than runWithScope, so all the event's words are removed as
        // one transaction.
        GDataBaseManager.runInTransaction {
            GDataBaseManager.wordDao.deleteByEventId(eventId)
        }
    }

    /**
     * 获取事件的单词统计。Runs on the calling thread.
     */
    fun getCounts(eventId: Long): WordCounts = GDataBaseManager.wordDao.getEventWordCounts(eventId) ?: WordCounts()

    fun updateWordFlagById(rowId: Long, newFlag: Int) {
        // Like the other single-column updates, it returns before the flag is written.
        GDataBaseManager.runWithScope {
            GDataBaseManager.wordDao.updateFlag(rowId, newFlag)
        }
    }
}
