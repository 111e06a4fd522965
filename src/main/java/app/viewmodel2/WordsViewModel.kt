package app.viewmodel2

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import asr.AsrException
import ai.openai.OpenAiApi
import cloud.WordCloudApi
import com.solravio.lib.base.BaseApp
import com.solravio.lib.sherpa.asr.SherpaAsr
import com.solravio.lib.vits.tts.Vits
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import dictation.R
import app.dictation.repository.EventsRepository
import app.dictation.repository.GWordsRepository
import scope.GScope
import app.dictation.store.GDataBaseManager
import translate.TranslateApi
import app.ui.DeviceUtil
import app.ui.GToast
import app.ui.JsonUtils
import app.ui.Logger
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import io.reactivex.rxjava3.schedulers.Schedulers

class WordsViewModel : ViewModel() {
    val words = MediatorLiveData<List<GWord>>()
    var loading = MutableLiveData<Boolean>()
    val events = MutableLiveData<GEvent>()
    // Row ids of the words whose details are currently being fetched
    private val loadingWords = ConcurrentHashMap<Long, Unit>()
    private var active  = true
    fun loadWordsByEvent(event: GEvent, sync: Boolean = false, force: Boolean = false) {
        GDataBaseManager.launch {
            withContext(Dispatchers.Main) {
                val source = if (sync || force) {
                    GWordsRepository.getWordsByRange(event.timestamp, sync, force)
                } else {
                    GWordsRepository.getWordsByEventId(event.rowId)
                }
                words.addSource(source) { words ->
                    GDataBaseManager.launch {
                        val wordsDump = mutableListOf<GWord>()
                        val newList = words.filter { word ->
                            !word.text.isNullOrEmpty() || !word.eventId.isNullOrEmpty()
                        }.map { oldWord ->
                            val newWord = oldWord
                            val meaning = newWord.voice
                            // Only kind 1 events get explains, parsed from the JSON stored in
                            // voice; other kinds keep explains as loaded.
                            if (meaning != null && event.kind == 1) {
                                newWord.explains = JsonUtils.json2ObjList(
                                    meaning, (GWord.ExplainWrapper::class.java)
                                )
                            }
                            newWord
                        }

                        newList.forEach { word ->
                            if (active) {
                                // Starts a background fetch and returns at once; it does not wait
                                // for the details before the list is posted.
                                checkWordDetailInfo(word, event.kind == 0)
                            }
                            wordsDump.add(word)
                        }
                        // Cleared after the first emission, so later emissions from the same
                        // source post words without starting detail fetches.
                        active = false
                        // Posts copies so observers never share instances with the list that the
                        // detail fetches may still mutate.
                        this@WordsViewModel.words.postValue(wordsDump.map { it.copy() })
                    }
                }
            }
        }
    }

    fun modifyWord(event: GEvent, word: GWord, text: String) {
        GDataBaseManager.launch {
            val newWord = GWord()
            newWord.rowId = word.rowId
            newWord.addedAt = word.addedAt
            newWord.text = text
            newWord.updatedAt = word.updatedAt
            GWordsRepository.updateWord(newWord)
            loadWordDetailInfo(newWord, event.kind == 0)
        }
    }
    fun deleteWord(word: GWord) {
        GWordsRepository.removeWord(word)
    }
    fun updateWordLevel(word: GWord, level: Int) {
        GWordsRepository.updateWordFlagById(word.rowId, level)
    }

    fun addAudioWord(event: GEvent, path: String) {
        GDataBaseManager.launch {
            var newEvent = event
            // A row id of 0 marks an event not yet stored, so it is inserted first and observers
            // get the stored copy.
            if (0L == event.rowId) {
                newEvent = EventsRepository.insertGEvent(event)
                events.postValue(newEvent)
            }
            val word = GWord()
            // Uses the row id of the passed event, not of newEvent, so for a freshly inserted
            // event this is still 0.
            word.addedAt = event.rowId
            word.masteryLevel = 1
            word.eventId = path
            word.updatedAt = System.currentTimeMillis()
            GWordsRepository.addAudioWord(word)
        }
    }
    fun addTextWord(event: GEvent, text: String) {
        GDataBaseManager.launch {
            var newEvent = event
            if (event.rowId == 0L) {
                newEvent = EventsRepository.insertGEvent(event)
                events.postValue(newEvent)
            }
            val word = GWord()
            word.addedAt = event.rowId
            word.masteryLevel = 0
            word.text = text
            word.updatedAt = System.currentTimeMillis()
            GWordsRepository.addTextWord(word, event.kind == 0)
            loadWordDetailInfo(word, event.kind == 0)
        }
    }

    fun addTextWordList(event: GEvent, texts: List<String>) {
        GDataBaseManager.launch {
            var newEvent = event
            if (event.rowId == 0L) {
                newEvent = EventsRepository.insertGEvent(event)
                events.postValue(newEvent)
            }
            texts.forEach { sourceText ->
                val word = GWord()
                word.addedAt = event.rowId
                word.masteryLevel = 0
                word.text = sourceText
                word.updatedAt = System.currentTimeMillis()
                GWordsRepository.addTextWord(word, event.kind == 0)
                loadWordDetailInfo(word, event.kind == 0)
            }
        }
    }

    fun askAiWord(isEdit: Boolean, word: GWord) {
        val question = word.text ?: return
        GScope.launchSerial {
            // The check and the put are two steps; they only exclude each other because
            // launchSerial runs these blocks in order.
            if (loadingWords.containsKey(word.rowId)) {
                return@launchSerial
            } else {
                loadingWords[word.rowId] = Unit
            }
            OpenAiApi.chat(question)
                .onEach { chunk ->
                    when (chunk.type) {
                        "start" -> {
                            Logger.d(TAG, "GChatGPTChunk.EVENT_START")
                            // The start chunk clears the example before data chunks arrive.
                            GWordsRepository.updateWordExplainAI(word.rowId, "")
                        }
                        "data" -> {
                            Logger.d(
                                TAG,
                                "GChatGPTChunk.EVENT_DATA, chunk = $chunk"
                            )
                            val data = chunk.data.firstOrNull()
                            val text = data?.choice?.text
                            if (text?.isNotEmpty() == true) {
                                // Each data chunk replaces the meaning with that chunk's text;
                                // chunks are not appended.
                                GWordsRepository.appendWordExplainAI(word.rowId, text)
                            }
                        }
                        "finish" -> {
                            Logger.d(TAG, "GChatGPTChunk.EVENT_FINISH")
                        }
                    }

                }
                .catch {
                    GWordsRepository.updateWordExplainAI(word.rowId, DeviceUtil.getString2(R.string.ai_explain_failed))
                    // Removed here as well as in onCompletion; a second remove of a missing key
                    // does nothing.
                    loadingWords.remove(word.rowId)
                }
                .onCompletion {
                    loadingWords.remove(word.rowId)
                }
                .collect()
        }
    }
    fun asrWord(event: GEvent, word: GWord) {
        word.eventId?.let { audioFile ->
            event.kind
            GScope.launchSerial {
                SherpaAsr.asrFile(File(audioFile))
                    .onEach { ar ->
                        if (ar.event != 0) {
                            // A nonzero event is turned into an exception so the catch below shows
                            // the failure toast.
                            throw AsrException(ar.event, ar.error)
                        } else if (!ar.text.isNullOrEmpty()) {
                            GWordsRepository.updateWordText(word.rowId, ar.text!!)
                        }
                    }.catch {
                        Logger.exception(it)
                        GToast.showResShort(BaseApp.get(), R.string.recognition_failed)
                    }.collect()
            }
        } ?: run {
            // No audio file to recognize
            GToast.showResShort(BaseApp.get(), R.string.recognition_failed)
        }
    }

    /**
     * Fetches the missing details of a word in the background,
     * unless they are already being fetched.
     */
    private suspend fun checkWordDetailInfo(word: GWord, success: Boolean) {
        GScope.launchSerial {
            if (loadingWords.containsKey(word.rowId)) {
                return@launchSerial
            } else {
                loadingWords[word.rowId] = Unit
            }

            val deferred: Deferred<GWord?>?
            if (success && 0 == word.masteryLevel) {
                val pronunciation = word.pronunciation
                val audioUrl = word.audioUrl
                deferred = if (pronunciation.isNullOrEmpty() && audioUrl.isNullOrEmpty()) {
                    async {
                        fetchWordInfoCloud(word)
                    }
                } else {
                    null
                }
            } else if (!success && 0 == word.masteryLevel) {
                val explains = word.voice
                val audioUrl = word.audioUrl
                deferred = if (explains.isNullOrEmpty() && audioUrl.isNullOrEmpty()) {
                    async {
                        loadEnglishWordInfo(word)
                    }
                } else {
                    null
                }
            } else {
                deferred = null
            }
            // Nothing to fetch: the mark must be cleared here, or the word would stay blocked from
            // later fetches.
            if (null == deferred) {
                loadingWords.remove(word.rowId)
                return@launchSerial
            }
            val newWord = deferred.await()
            // A failed fetch still resumes with the word, so it is saved with whatever fields were
            // set.
            if (newWord != null) {
                GWordsRepository.updateWord(newWord)
            }
            loadingWords.remove(word.rowId)
        }
    }

    fun refreshWords() {
        val value = words.value
        if (value != null) {
            // Posting the same list again makes observers redraw without reloading.
            words.postValue(value)
        }
    }

    @SuppressLint("CheckResult")
    private suspend fun loadEnglishWordInfo(gWord: GWord): GWord? =
        suspendCoroutine { continuation ->
            gWord.text?.let { word ->
                TranslateApi.translate(word)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ result ->
                        Logger.d(TAG, result.toString())
                        gWord.phonetic = result.basic.usPhonetic
                        gWord.sentence = result.basic.sentence
                        gWord.sentenceTranslation = result.basic.sentenceTranslation
                        gWord.source = result.basic.source
                        // Runs in its own coroutine; the audio URL is written later and separately
                        // from this word update.
                        synthesizePhonetic(gWord)
                        val explains: MutableList<GWord.ExplainWrapper> =
                            mutableListOf()
                        result.basic.explains.forEach {
                            explains += GWord.ExplainWrapper(
                                gWord.text ?: "",
                                it
                            )
                        }
                        // Translations are joined one per line into a single explain entry.
                        if (result.translation.isNotEmpty()) {
                            explains += GWord.ExplainWrapper(
                                DeviceUtil.getString2(R.string.translation),
                                result.translation.joinToString("\n")
                            )
                        }
                        // Each web entry adds one explain per value, all under the entry's key.
                        result.web.forEach { kv ->
                            kv.value.forEach {
                                explains += GWord.ExplainWrapper(kv.key, it)
                            }
                        }
                        // Thrown inside the success callback with the continuation not yet
                        // resumed; the failure path below is not invoked for it.
                        if (explains.isEmpty()) {
                            throw RuntimeException("Fetch explains by chatGPT")
                        }
                        gWord.explains = explains
                        gWord.voice = JsonUtils.toJson(gWord.explains)
                        // Falls back to returnPhrase when the query is empty.
                        gWord.phrase = if (result.query.isEmpty()) result.returnPhrase else result.query
                        continuation.resume(gWord)
                    }) {
                        // On failure the word is resumed unchanged and an AI explanation is
                        // requested for it instead.
                        continuation.resume(gWord)
                        Logger.e(TAG, it)
                        askAiWord(false, gWord)
                    }
            }
        }
    @SuppressLint("CheckResult")
    private suspend fun fetchWordInfoCloud(gWord: GWord): GWord? =
        suspendCoroutine { continuation ->
            gWord.text?.let {
                WordCloudApi.get().fetchWord(it)
                    .subscribe({ uWord ->
                        Logger.d(TAG, "success")
                        // Cloud fields map onto differently named word fields: source to
                        // usPhonetic, pinyin to voice, jin to category.
                        gWord.usPhonetic = uWord.source
                        gWord.voice = uWord.pinyin
                        gWord.meaning = uWord.explain
                        gWord.example = uWord.example
                        gWord.category = uWord.jin
                        continuation.resume(gWord)
                    }) {
                        continuation.resume(gWord)
                        Logger.e(TAG, it)
                        askAiWord(true, gWord)
                    }
            }
        }

    private fun loadWordDetailInfo(word: GWord, isPlaying: Boolean) {
        GScope.launch {
            // Same guard as checkWordDetailInfo, but GScope.launch does not serialize, so two
            // launches can both pass the check before either puts.
            if (loadingWords.containsKey(word.rowId)) {
                return@launch
            } else {
                loadingWords[word.rowId] = Unit
            }
            val deferred =
                if (isPlaying) async {
                    fetchWordInfoCloud(word)
                }
                else async {
                    loadEnglishWordInfo(word)
                }
            deferred.await()
            // Saves the word object itself, which the fetch filled in place, not the value
            // returned by await.
            GWordsRepository.updateWord(word)
            loadingWords.remove(word.rowId, Unit)
        }
    }

    fun postLoading(b: Boolean) {
        loading.postValue(b)
    }

    private fun synthesizePhonetic(word: GWord) {
        GScope.launch {
            try {
                word.text
                val chars = word.text?.split("")
                if (chars != null && chars.size == 1) {
                }
                // Each call writes a new file name in the audio dir; older files for the same word
                // are not removed here.
                val file = File(DeviceUtil.getAudioDir(), DeviceUtil.createFileName("wav"))
                ttsEngine.synthesizeLine2File(word.text, file).let {
                    GWordsRepository.updateWordSpeakUrl(word.rowId, it)
                }
            } catch (e: Exception) {
                Logger.exception(e)
            }
        }
    }

    companion object {
        const val TAG = "WordsViewModel"

        /**
         * A single engine shared by all instances of this view model, built once from the bundled
         * assets.
         */
        private val ttsEngine = Vits.new(Uri.parse("assets://tts/ljs/"))
    }
}
