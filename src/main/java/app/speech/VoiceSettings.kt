/*
 * Maps the voice-settings dialog's option view ids to voice names, one ordered map per language,
 * and stores the chosen names and the speaking speed in AppPrefs. The dialog shows the current
 * choice through getVoiceIndex and saves a tapped option through setVoiceIndex. speakerFor gives
 * the stored name to the speaker, and getVoiceRawResId finds a sample clip by that same name.
 */
package app.speech

import android.annotation.SuppressLint
import app.R
import com.solravio.lib.base.BaseApp
import prefs.AppPrefs

/**
 * The chosen TTS voices (one Chinese, one English) and the speaking speed, kept in [AppPrefs]
 * (cnVoice, enVoice, voiceSpeed). The voice index is the id of the option view in the voice
 * settings dialog.
 */
object VoiceSettings {
    /**
     * Insertion order matters: the first entry is the option shown when the stored voice matches
     * none.
     */
    private val cnVoices = linkedMapOf(
        R.id.option_cn_voice_girl1 to GSpeaker.VOICE_SIJIA,
        R.id.option_cn_voice_boy1 to GSpeaker.VOICE_AIDA,
        R.id.option_cn_voice_girl2 to GSpeaker.VOICE_ZHIQING,
        R.id.option_cn_voice_boy2 to GSpeaker.VOICE_XIAOGANG,
        R.id.option_cn_voice_girl3 to GSpeaker.VOICE_AIJIA,
    )
    private val enVoices = linkedMapOf(
        R.id.option_en_voice_girl1 to GSpeaker.VOICE_AVA,
        R.id.option_en_voice_boy1 to GSpeaker.VOICE_ANDY,
        R.id.option_en_voice_girl2 to GSpeaker.VOICE_OLIVIA,
        R.id.option_en_voice_boy2 to GSpeaker.VOICE_ERIC,
        R.id.option_en_voice_girl3 to GSpeaker.VOICE_EMILY,
    )

    var speed: Float
        get() = AppPrefs.INSTANCE.voiceSpeed
        set(value) {
            AppPrefs.INSTANCE.voiceSpeed = value
        }

    /** The voice name for Chinese (true) or English (false) text. */
    fun speakerFor(isCn: Boolean): String = if (isCn) AppPrefs.INSTANCE.cnVoice else AppPrefs.INSTANCE.enVoice

    fun getVoiceIndex(isCn: Boolean): Int {
        val voices = if (isCn) cnVoices else enVoices
        val voice = speakerFor(isCn)
        // A stored name that is in neither map selects the first option, for example girl1 for
        // Chinese.
        return voices.entries.firstOrNull { it.value == voice }?.key ?: voices.keys.first()
    }

    fun setVoiceIndex(index: Int, isCn: Boolean) {
        // An id not in the language's map leaves the stored voice unchanged.
        val voice = (if (isCn) cnVoices else enVoices)[index] ?: return
        if (isCn) AppPrefs.INSTANCE.cnVoice = voice else AppPrefs.INSTANCE.enVoice = voice
    }

    /** The raw resource holding a sample of the chosen voice (named after the voice), or null. */
    @SuppressLint("DiscouragedApi")
    fun getVoiceRawResId(isCn: Boolean): Int? {
        val app = BaseApp.get()
        // getIdentifier answers 0 when there is no raw resource with the lower-cased voice name,
        // and that 0 becomes null.
        val id = app.resources.getIdentifier(speakerFor(isCn).lowercase(), "raw", app.packageName)
        return if (id == 0) null else id
    }
}
