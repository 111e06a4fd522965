/*
 * Keeps the word list of one event for the UI and handles its editing: adding text or audio words,
 * changing text, deleting and setting levels. Each list comes from repository LiveData that
 * `loadWordsByEvent` attaches to the `words` mediator. Text words of type 0 then get their details
 * filled in. Events of type 0 use the cloud lookup and others use the translation lookup, and a
 * failed lookup falls back to a streamed AI explanation. Speech recognition fills the text of
 * audio words, and speech synthesis stores a spoken form. `loadingWords` is shared by every fetch
 * path so that a word id has at most one fetch marked at a time.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.LiveData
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

/**
 * All repository writes run in `GDataBaseManager` coroutines, and detail fetches run in `GScope`.
 * Results reach the UI by re-emission of the attached source, not by direct posts.
 */
class WordsViewModel : ViewModel() {
    /**
     * Fed only by the most recent source from `loadWordsByEvent`. Each emission is posted as
     * filtered copies.
     */
    val words = MediatorLiveData<List<GWord>>()
    /**
     * Written only through `postLoading`, so it can be set from any thread.
     */
    var loading = MutableLiveData<Boolean>()
    /**
     * Receives an event after it has been inserted because its id was 0, so observers learn the
     * stored event and its new id.
     */
    val events = MutableLiveData<GEvent>()
    // Row ids of the words whose details are currently being fetched
    private val loadingWords = ConcurrentHashMap<Long, Unit>()
    /**
     * Set to true by each load and cleared after the first emission is processed. Only that first
     * emission starts detail checks, so later emissions of the same source don't start them again.
     */
    private var active  = true
    /**
     * Kept so the next load can detach it from `words`.
     */
    private var source: LiveData<List<GWord>>? = null
    /**
     * When `sync` or `force` is true, words are selected by the event's time range; otherwise they
     * are selected by event id. The switch to the main dispatcher is needed because
     * `MediatorLiveData.addSource` and `removeSource` must be called on the main thread.
     */
    fun loadWordsByEvent(event: GEvent, sync: Boolean = false, force: Boolean = false) {
        GDataBaseManager.launch {
            withContext(Dispatchers.Main) {
                val source = if (sync || force) {
                    GWordsRepository.getWordsByRange(event.timeInMillis, sync, force)
                } else {
                    GWordsRepository.getWordsByEventId(event.id)
                }
                // Only the latest source feeds the list; the one of an earlier load is dropped.
                this@WordsViewModel.source?.let { words.removeSource(it) }
                this@WordsViewModel.source = source
                active = true
                // Each emission is processed on a `GDataBaseManager` coroutine rather than on the
                // main thread, because detail checks and JSON parsing run there.
                words.addSource(source) { words ->
                    GDataBaseManager.launch {
                        val wordsDump = mutableListOf<GWord>()
                        // A word is kept if it has text or a voice path. For example, text null
                        // with voice "" is dropped, and text "a" with voice null is kept.
                        val newList = words.filter { word ->
                            !word.text.isNullOrEmpty() || !word.voice.isNullOrEmpty()
                        }.map { oldWord ->
                            val newWord = oldWord
                            val meaning = newWord.meaning
                            // Only type 1 events get explains, parsed from the JSON stored in
                            // meaning; other types keep explains as loaded.
                            if (meaning != null && event.type == 1) {
                                newWord.explains = JsonUtils.json2ObjList(
                                    meaning, (GWord.ExplainWrapper::class.java)
                                )
                            }
                            newWord
                        }

                        newList.forEach { word ->
                            if (active) {
                                checkWordDetailInfo(word, event.type == 0)
                            }
                            wordsDump.add(word)
                        }
                        // Cleared only after the whole list has been checked, so every word of the
                        // first emission gets its check.
                        active = false
                        // Copies are posted, so observers don't hold the instances that running
                        // detail fetches go on mutating.
                        this@WordsViewModel.words.postValue(wordsDump.map { it.copy() })
                    }
                }
            }
        }
    }

    /**
     * The update uses a new `GWord` carrying only id, eventId, text and createTime. Every other
     * field is saved at `GWord`'s defaults, and the details are then fetched again for the new
     * text.
     */
    fun modifyWord(event: GEvent, word: GWord, text: String) {
        GDataBaseManager.launch {
            val newWord = GWord()
            newWord.id = word.id
            newWord.eventId = word.eventId
            newWord.text = text
            newWord.createTime = word.createTime
            GWordsRepository.updateWord(newWord)
            loadWordDetailInfo(newWord, event.type == 0)
        }
    }
    fun deleteWord(word: GWord) {
        GWordsRepository.removeWord(word)
    }
    fun updateWordLevel(word: GWord, level: Int) {
        GWordsRepository.updateWordFlagById(word.id, level)
    }

    /**
     * An event id of 0 means the event is not stored yet. It is inserted first so the word's
     * eventId points at a real row. Audio words are wordType 1 and get no detail fetch here.
     */
    fun addAudioWord(event: GEvent, path: String) {
        GDataBaseManager.launch {
            var newEvent = event
            if (0L == event.id) {
                newEvent = EventsRepository.insertGEvent(event)
                events.postValue(newEvent)
            }
            val word = GWord()
            word.eventId = newEvent.id
            word.wordType = 1
            word.voice = path
            word.createTime = System.currentTimeMillis()
            GWordsRepository.addAudioWord(word)
        }
    }
    /**
     * Stored as wordType 0 and then queued for a detail fetch chosen by the event type: cloud
     * lookup for type 0, translation otherwise.
     */
    fun addTextWord(event: GEvent, text: String) {
        GDataBaseManager.launch {
            var newEvent = event
            if (event.id == 0L) {
                newEvent = EventsRepository.insertGEvent(event)
                events.postValue(newEvent)
            }
            val word = GWord()
            word.eventId = newEvent.id
            word.wordType = 0
            word.text = text
            word.createTime = System.currentTimeMillis()
            GWordsRepository.addTextWord(word, event.type == 0)
            loadWordDetailInfo(word, event.type == 0)
        }
    }

    /**
     * Each text becomes its own word with its own creation time, and each is queued separately for
     * a detail fetch.
     */
    fun addTextWordList(event: GEvent, texts: List<String>) {
        GDataBaseManager.launch {
            var newEvent = event
            if (event.id == 0L) {
                newEvent = EventsRepository.insertGEvent(event)
                events.postValue(newEvent)
            }
            texts.forEach { sourceText ->
                val word = GWord()
                word.eventId = newEvent.id
                word.wordType = 0
                word.text = sourceText
                word.createTime = System.currentTimeMillis()
                GWordsRepository.addTextWord(word, event.type == 0)
                loadWordDetailInfo(word, event.type == 0)
            }
        }
    }

    /**
     * Does nothing if the word has no text or its id is already being fetched. Otherwise it marks
     * the id and streams the AI answer into the word's AI explanation.
     */
    fun askAiWord(isEdit: Boolean, word: GWord) {
        val question = word.text ?: return
        GScope.launchSerial {
            if (loadingWords.containsKey(word.id)) {
                return@launchSerial
            } else {
                loadingWords[word.id] = Unit
            }
            // The chunk type drives the write. "start" resets the explanation, "data" appends to
            // it, and "finish" only logs.
            OpenAiApi.answerFlow(question)
                .onEach { chunk ->
                    when (chunk.type) {
                        "start" -> {
                            Logger.d(TAG, "GChatGPTChunk.EVENT_START")
                            // The start chunk clears the AI explanation before data chunks arrive.
                            GWordsRepository.updateWordExplainAI(word.id, "")
                        }
                        "data" -> {
                            Logger.d(
                                TAG,
                                "GChatGPTChunk.EVENT_DATA, chunk = $chunk"
                            )
                            // Only the first choice's delta is used. Null or empty content is
                            // skipped, so no empty appends are made.
                            val text = chunk.choices.firstOrNull()?.delta?.content
                            if (text?.isNotEmpty() == true) {
                                // Each data chunk is appended to the AI explanation.
                                GWordsRepository.appendWordExplainAI(word.id, text)
                            }
                        }
                        "finish" -> {
                            Logger.d(TAG, "GChatGPTChunk.EVENT_FINISH")
                        }
                    }

                }
                .catch {
                    // On a stream error the partial explanation is replaced by the failure
                    // message. The mark is removed here and again in onCompletion.
                    GWordsRepository.updateWordExplainAI(word.id, DeviceUtil.getString2(R.string.ai_explain_failed))
                    loadingWords.remove(word.id)
                }
                .onCompletion {
                    loadingWords.remove(word.id)
                }
                .collect()
        }
    }
    /**
     * Runs recognition on the word's audio file and writes each non-empty result as the word's
     * text. A word with no voice path shows the failure toast at once.
     */
    fun asrWord(event: GEvent, word: GWord) {
        word.voice?.let { audioFile ->
            event.type
            GScope.launchSerial {
                SherpaAsr.asrFile(File(audioFile))
                    .onEach { ar ->
                        if (ar.event != 0) {
                            // A nonzero event is turned into an exception, so the flow stops and
                            // the catch below logs it and shows the failure toast.
                            throw AsrException(ar.event, ar.error)
                        } else if (!ar.text.isNullOrEmpty()) {
                            GWordsRepository.updateWordText(word.id, ar.text!!)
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
            if (loadingWords.containsKey(word.id)) {
                return@launchSerial
            } else {
                loadingWords[word.id] = Unit
            }

            val deferred: Deferred<GWord?>?
            if (success && 0 == word.wordType) {
                val pronunciation = word.pinyin
                val audioUrl = word.explainAI
                deferred = if (pronunciation.isNullOrEmpty() && audioUrl.isNullOrEmpty()) {
                    async {
                        fetchWordInfoCloud(word)
                    }
                } else {
                    null
                }
            } else if (!success && 0 == word.wordType) {
                val explains = word.meaning
                val audioUrl = word.explainAI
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
            // With nothing to fetch, the mark is removed so a later load can check this word
            // again.
            if (null == deferred) {
                loadingWords.remove(word.id)
                return@launchSerial
            }
            val newWord = deferred.await()
            // The fetched word is saved only if non-null, and the mark is removed afterwards in
            // either case.
            if (newWord != null) {
                GWordsRepository.updateWord(newWord)
            }
            loadingWords.remove(word.id)
        }
    }

    /**
     * Reposts the current list so observers redraw without reloading. The posted list is the same
     * object.
     */
    fun refreshWords() {
        val value = words.value
        if (value != null) {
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
                        // Phonetic fields are set before the explains check, so they stay on the
                        // word even when that check fails.
                        gWord.ukPhonetic = result.basic.ukPhonetic
                        gWord.usPhonetic = result.basic.usPhonetic
                        gWord.ukPhoneticUrl = result.basic.ukSpeech
                        gWord.usPhoneticUrl = result.basic.usSpeech
                        synthesizePhonetic(gWord)
                        val explains: MutableList<GWord.ExplainWrapper> =
                            mutableListOf()
                        // Each basic explain is titled with the word itself, the translations are
                        // joined into one entry with newlines, and each web value becomes an entry
                        // titled by its key. For example, 2 basic explains and translation
                        // ["a","b"] give 3 entries, the last one holding "a\nb".
                        result.basic.explains.forEach {
                            explains += GWord.ExplainWrapper(
                                gWord.text ?: "",
                                it
                            )
                        }
                        if (result.translation.isNotEmpty()) {
                            explains += GWord.ExplainWrapper(
                                DeviceUtil.getString2(R.string.translation),
                                result.translation.joinToString("\n")
                            )
                        }
                        result.web.forEach { kv ->
                            kv.value.forEach {
                                explains += GWord.ExplainWrapper(kv.key, it)
                            }
                        }
                        // Thrown inside the success callback with the continuation not yet
                        // resumed; the observer hands it to the failure path below.
                        if (explains.isEmpty()) {
                            throw RuntimeException("Fetch explains by chatGPT")
                        }
                        gWord.explains = explains
                        // meaning holds the same explains as JSON, which is the form that
                        // `loadWordsByEvent` parses back for type 1 events.
                        gWord.meaning = JsonUtils.toJson(gWord.explains)
                        // An empty query falls back to the returned phrases joined with the
                        // default separator.
                        gWord.source = if (result.query.isEmpty()) result.returnPhrase.joinToString() else result.query
                        continuation.resume(gWord)
                    }) {
                        // On any error the caller still gets the word, possibly partly filled, and
                        // an AI explanation is requested for it.
                        continuation.resume(gWord)
                        Logger.e(TAG, it)
                        askAiWord(false, gWord)
                    }
            }
        }
    /**
     * Bridges the cloud lookup into a suspend call. On success it copies pinyin, explain, example
     * and jin into pinyin, meaning, source and jinYi.
     */
    @SuppressLint("CheckResult")
    private suspend fun fetchWordInfoCloud(gWord: GWord): GWord? =
        suspendCoroutine { continuation ->
            gWord.text?.let {
                WordCloudApi.get().fetchWord(it)
                    .subscribe({ uWord ->
                        Logger.d(TAG, "success")
                        gWord.pinyin = uWord.pinyin
                        gWord.meaning = uWord.explain
                        gWord.source = uWord.example
                        gWord.jinYi = uWord.jin
                        continuation.resume(gWord)
                    }) {
                        // On failure the word is returned as it was, and the AI explanation is
                        // requested instead.
                        continuation.resume(gWord)
                        Logger.e(TAG, it)
                        askAiWord(true, gWord)
                    }
            }
        }

    /**
     * Unlike `checkWordDetailInfo`, this always fetches. It saves `word` itself, which the fetch
     * fills in place, rather than the returned value. `isPlaying` true picks the cloud lookup.
     */
    private fun loadWordDetailInfo(word: GWord, isPlaying: Boolean) {
        GScope.launchSerial {
            // Same guard as checkWordDetailInfo; serial, so an AI explanation asked for on a failed
            // fetch runs after the fetched word is saved and its mark removed.
            if (loadingWords.containsKey(word.id)) {
                return@launchSerial
            } else {
                loadingWords[word.id] = Unit
            }
            val deferred =
                if (isPlaying) async {
                    fetchWordInfoCloud(word)
                }
                else async {
                    loadEnglishWordInfo(word)
                }
            deferred.await()
            GWordsRepository.updateWord(word)
            // The mark always maps to Unit, so this two-argument remove always clears it.
            loadingWords.remove(word.id, Unit)
        }
    }

    fun postLoading(b: Boolean) {
        loading.postValue(b)
    }

    /**
     * Runs on `GScope.launch`, not the serial path, so synthesis doesn't hold up later fetches.
     * The wav file gets a generated name in the audio directory. The engine's result is stored as
     * the word's speak URL by id, and any exception is only logged.
     */
    private fun synthesizePhonetic(word: GWord) {
        GScope.launch {
            try {
                word.text
                val chars = word.text?.split("")
                if (chars != null && chars.size == 1) {
                }
                val file = File(DeviceUtil.getAudioDir(), DeviceUtil.createFileName("wav"))
                ttsEngine.synthesizeLine2File(word.text, file).let {
                    GWordsRepository.updateWordSpeakUrl(word.id, it)
                }
            } catch (e: Exception) {
                Logger.exception(e)
            }
        }
    }

    companion object {
        const val TAG = "WordsViewModel"

        /**
         * One engine, loaded from the bundled asset path, is shared by all instances of this
         * ViewModel.
         */
        private val ttsEngine = Vits.new(Uri.parse("assets://tts/ljs/"))
    }
}
