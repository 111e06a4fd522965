/*
 * Routes word and text playback to ExoSpeaker from one of three sources: a recorded local file, a
 * phonetic or speak URL stored on the GWord, or audio that TokenService fetches for a named voice.
 * Fetching always runs inside GScope.launch, so those calls return before playback starts and
 * their callbacks fire later. Stored URLs and local files go to ExoSpeaker directly, except in
 * speakUri. speakWord dispatches on wordType. preCacheWord warms ExoSpeaker by preferring the US
 * URL over the UK one, as speakTextWord does, but it never looks at speakUrl.
 */
package app.speech

import android.net.Uri
import app.tokens.TokenService
import app.ui.FileUtil
import app.ui.LanguageUtils
import app.ui.Logger
import com.solravio.module.dictation.data.model.GWord
import java.io.File
import scope.GScope

object GSpeaker {
    const val TAG = "GSpeaker"

    /**
     * Speaker identifiers passed verbatim to TokenService.fetchAudioUri; VOICE_SIJIA is the
     * default speaker of speakTextWord.
     */
    const val VOICE_AIDA    = "aida"
    const val VOICE_XIAOGANG = "xiaogang"
    const val VOICE_SIJIA   = "sijia"
    const val VOICE_AIJIA   = "aijia"
    const val VOICE_ZHIQING = "zhiqing"
    const val VOICE_ANDY    = "andy"
    const val VOICE_ERIC    = "Eric"
    const val VOICE_AVA     = "ava"
    const val VOICE_EMILY   = "Emily"
    const val VOICE_OLIVIA  = "Olivia"

    fun preCacheWord(word: GWord?, isFemale: Boolean) {
        // Only type 0 words with text are pre-cached, because speakWord plays type 1 words from a
        // local file through playLocalAudio and synthesis needs the text.
        if (null == word || word.wordType != 0) return
        if (word.text.isNullOrEmpty()) return
        when {
            // No phonetic audio available: synthesize it from the word text
            word.ukPhoneticUrl.isNullOrEmpty() && word.usPhoneticUrl.isNullOrEmpty() -> {
                GScope.launch {
                    val speaker = VoiceSettings.speakerFor(isFemale)
                    Logger.info(TAG, "speakTextWord: word.text = ${word.text}, speaker = $speaker")
                    ExoSpeaker.preCacheWord(TokenService.fetchAudioUri(word.text!!, speaker))
                }
            }
            // When a remote URL exists the US one wins if both are set, and its URI goes to
            // ExoSpeaker at once on the calling thread rather than in a coroutine.
            word.usPhoneticUrl.isNullOrEmpty().not() -> {
                ExoSpeaker.preCacheWord(Uri.parse(word.usPhoneticUrl))
            }
            word.ukPhoneticUrl.isNullOrEmpty().not() -> {
                ExoSpeaker.preCacheWord(Uri.parse(word.ukPhoneticUrl))
            }
        }
    }

    fun playLocalAudio(word: GWord, onStart: (() -> Unit)?, onComplete:(() -> Unit)?=null) {
        // voice holds the recorded file's path; nothing plays, and no callback fires, when it
        // is empty or the file is absent.
        word.voice.let {
            if (it.isNullOrEmpty().not() && FileUtil.exists(it)) {
                ExoSpeaker.start(File(it!!), onStart= onStart, onComplete =onComplete)
            }
        }
    }

    fun speakText(
        text: String,
        isFemale: Boolean,
        onStart: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onStop: (() -> Unit)? = null
    ) {
        // Always fetches synthesized audio for the text, and the playback speed comes from
        // VoiceSettings rather than from a parameter.
        GScope.launch {
            val uri = TokenService.fetchAudioUri(
                text, VoiceSettings.speakerFor(isFemale))
            ExoSpeaker.start(uri, speed = VoiceSettings.speed,onStart,onComplete,onStop)
        }
    }

    fun speakTextWord(
        word: GWord,
        speaker: String = VOICE_SIJIA,
        speed: Float = 1.0f,
        onStart: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onStop: (() -> Unit)? = null
    ) {
        // The order of these branches sets precedence: US URL, then UK URL, then speakUrl, and
        // synthesis runs only when all three are empty. For example, a word with both a UK URL and
        // a speakUrl plays the UK URL.
        when {
            // No audio URL available: synthesize it from the word text
            word.ukPhoneticUrl.isNullOrEmpty() && word.usPhoneticUrl.isNullOrEmpty() && word.speakUrl.isNullOrEmpty() -> {
                GScope.launch {
                    Logger.info(TAG, "speakTextWord: word.text = ${word.text}, speaker = $speaker")
                    val uri = TokenService.fetchAudioUri(word.text!!, speaker)
                    ExoSpeaker.start(uri, speed, onStart, onComplete, onStop)
                }
            }
            word.usPhoneticUrl.isNullOrEmpty().not() -> {
                ExoSpeaker.start(Uri.parse(word.usPhoneticUrl), speed, onStart, onComplete, onStop)
            }
            word.ukPhoneticUrl.isNullOrEmpty().not() -> {
                ExoSpeaker.start(Uri.parse(word.ukPhoneticUrl), speed, onStart, onComplete, onStop)
            }
            word.speakUrl.isNullOrEmpty().not() -> {
                ExoSpeaker.start(Uri.parse(word.speakUrl), speed, onStart, onComplete, onStop)
            }
        }
    }

    @JvmOverloads
    fun speakUri(
        uri: Uri,
        speed: Float = 1.0f,
        onStart: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onStop: (() -> Unit)? = null
    ) {
        // Although nothing is fetched here, start still runs inside GScope, so this call returns
        // before playback begins.
        GScope.launch {
            ExoSpeaker.start(uri, speed, onStart, onComplete, onStop)
        }
    }

    fun speakWord(
        word: GWord,
        speed: Float = 1.0f,
        onStart: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onStop: (() -> Unit)? = null
    ) {
        // wordType picks the audio source: 0 streams or synthesizes remote audio, 1 plays a
        // local file; any other value throws, so callers must never pass other levels.
        when (word.wordType) {
            0 -> {
                // English text calls speakerFor(false) and any other text calls speakerFor(true),
                // and VoiceSettings.speed is what reaches speakTextWord.
                val isEnglish = LanguageUtils.isEnglish(word.text)
                val speaker = VoiceSettings.speakerFor(!isEnglish)
                speakTextWord(word, speaker, VoiceSettings.speed, onStart, onComplete, onStop)
            }
            1 -> {
                // The local-file path never synthesizes audio and receives no onStop callback.
                playLocalAudio(word, onStart, onComplete)
            }
            else -> {
                throw RuntimeException("Don't support word type = ${word.wordType}")
            }
        }
    }
}
