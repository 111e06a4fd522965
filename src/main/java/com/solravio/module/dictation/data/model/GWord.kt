/*
 * Models a word row tied to an event through eventId, with text, voice, flags, many optional
 * string columns and a creation time, plus explanation pairs and cache fields that Room does not
 * store. Room persists the plain columns and enforces uniqueness through two indices. Parcelling
 * carries the columns and then the explains list in one fixed order. copy() duplicates the
 * persisted fields and explains, and the nested ExplainWrapper holds key-value pairs that Gson
 * maps by name and that parcel as two strings.
 */
package com.solravio.module.dictation.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * The first index allows one row per (eventId, text) pair and the second allows one row per voice
 * value; SQLite treats NULLs as distinct in unique indices, so any number of rows may have a null
 * text or voice.
 */
@Entity(
    tableName = "gwords",
    indices = [Index(value = ["eventId", "text"], unique = true),
        Index(value = ["voice"], unique = true)]
)
class GWord() : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
    var eventId: Long = 0
    var wordType: Int = 0
    var text: String? = null
    var voice: String? = null
    var flag: Int = 0
    var pinyin: String? = null
    var meaning: String? = null
    var source: String? = null
    var fanYi: String? = null
    var jinYi: String? = null
    var ukPhonetic: String? = null
    var usPhonetic: String? = null
    var ukPhoneticUrl: String? = null
    var usPhoneticUrl: String? = null
    var speakUrl: String? = null
    var createTime: Long = 0
    var explainAI: String? = null
    var synthesizeUrl: String? = null
    var synthesizeFile: String? = null

    /**
     * This is not a column, but it survives parcelling as the final typed list, and a null list
     * read back becomes empty.
     */
    @Ignore
    var explains: List<ExplainWrapper> = emptyList()

    /**
     * Transient keeps Gson and Java serialization from writing these two fields, and Ignore keeps
     * them out of Room; they are never parcelled either, so they reset to null and 0 after a round
     * trip.
     */
    @Transient
    @Ignore
    var extra: Any? = null

    @Transient
    @Ignore
    var cacheTimestamp: Long = 0

    /**
     * Reads fields in the same order writeToParcel writes them, ending with the explains list; a
     * new column has to go in at the same position on both sides.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        eventId = parcel.readLong()
        wordType = parcel.readInt()
        text = parcel.readString()
        voice = parcel.readString()
        flag = parcel.readInt()
        pinyin = parcel.readString()
        meaning = parcel.readString()
        source = parcel.readString()
        fanYi = parcel.readString()
        jinYi = parcel.readString()
        ukPhonetic = parcel.readString()
        usPhonetic = parcel.readString()
        ukPhoneticUrl = parcel.readString()
        usPhoneticUrl = parcel.readString()
        speakUrl = parcel.readString()
        createTime = parcel.readLong()
        explainAI = parcel.readString()
        synthesizeUrl = parcel.readString()
        synthesizeFile = parcel.readString()
        explains = parcel.createTypedArrayList(ExplainWrapper.CREATOR) ?: emptyList()
    }

    /**
     * Makes a shallow copy: the new word shares the same explains list object, while extra and
     * cacheTimestamp stay at their defaults, so the copy equals the original only when those two
     * are null and 0.
     */
    fun copy(): GWord {
        val word = GWord()
        word.id = id
        word.eventId = eventId
        word.wordType = wordType
        word.text = text
        word.voice = voice
        word.flag = flag
        word.pinyin = pinyin
        word.meaning = meaning
        word.source = source
        word.fanYi = fanYi
        word.jinYi = jinYi
        word.ukPhonetic = ukPhonetic
        word.usPhonetic = usPhonetic
        word.ukPhoneticUrl = ukPhoneticUrl
        word.usPhoneticUrl = usPhoneticUrl
        word.speakUrl = speakUrl
        word.createTime = createTime
        word.explainAI = explainAI
        word.synthesizeFile = synthesizeFile
        word.synthesizeUrl = synthesizeUrl
        word.explains = explains
        return word
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GWord
        if (id != other.id) return false
        if (eventId != other.eventId) return false
        if (wordType != other.wordType) return false
        if (text != other.text) return false
        if (voice != other.voice) return false
        if (flag != other.flag) return false
        if (pinyin != other.pinyin) return false
        if (meaning != other.meaning) return false
        if (source != other.source) return false
        if (fanYi != other.fanYi) return false
        if (jinYi != other.jinYi) return false
        if (ukPhonetic != other.ukPhonetic) return false
        if (usPhonetic != other.usPhonetic) return false
        if (ukPhoneticUrl != other.ukPhoneticUrl) return false
        if (usPhoneticUrl != other.usPhoneticUrl) return false
        if (speakUrl != other.speakUrl) return false
        if (createTime != other.createTime) return false
        if (explainAI != other.explainAI) return false
        if (synthesizeUrl != other.synthesizeUrl) return false
        if (synthesizeFile != other.synthesizeFile) return false
        // ExplainWrapper has no equals override, so explains match only when they hold the same
        // wrapper objects, and a parcelled word with non-empty explains is unequal to its source.
        if (explains != other.explains) return false
        if (extra != other.extra) return false
        return cacheTimestamp == other.cacheTimestamp
    }

    /**
     * Mixes in every field that equals compares, in the same order and with 0 for nulls, so equal
     * words always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + wordType
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (voice?.hashCode() ?: 0)
        result = 31 * result + flag
        result = 31 * result + (pinyin?.hashCode() ?: 0)
        result = 31 * result + (meaning?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (fanYi?.hashCode() ?: 0)
        result = 31 * result + (jinYi?.hashCode() ?: 0)
        result = 31 * result + (ukPhonetic?.hashCode() ?: 0)
        result = 31 * result + (usPhonetic?.hashCode() ?: 0)
        result = 31 * result + (ukPhoneticUrl?.hashCode() ?: 0)
        result = 31 * result + (usPhoneticUrl?.hashCode() ?: 0)
        result = 31 * result + (speakUrl?.hashCode() ?: 0)
        result = 31 * result + createTime.hashCode()
        result = 31 * result + (explainAI?.hashCode() ?: 0)
        result = 31 * result + (synthesizeUrl?.hashCode() ?: 0)
        result = 31 * result + (synthesizeFile?.hashCode() ?: 0)
        result = 31 * result + explains.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + cacheTimestamp.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(eventId)
        parcel.writeInt(wordType)
        parcel.writeString(text)
        parcel.writeString(voice)
        parcel.writeInt(flag)
        parcel.writeString(pinyin)
        parcel.writeString(meaning)
        parcel.writeString(source)
        parcel.writeString(fanYi)
        parcel.writeString(jinYi)
        parcel.writeString(ukPhonetic)
        parcel.writeString(usPhonetic)
        parcel.writeString(ukPhoneticUrl)
        parcel.writeString(usPhoneticUrl)
        parcel.writeString(speakUrl)
        parcel.writeLong(createTime)
        parcel.writeString(explainAI)
        parcel.writeString(synthesizeUrl)
        parcel.writeString(synthesizeFile)
        // Must stay last to match the createTypedArrayList read at the end of the Parcel
        // constructor.
        parcel.writeTypedList(explains)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GWord> {
        /**
         * Must stay identical to the tableName in the Entity annotation.
         */
        const val TABLE_NAME = "gwords"

        override fun createFromParcel(parcel: Parcel): GWord {
            return GWord(parcel)
        }

        override fun newArray(size: Int): Array<GWord?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The default values give the class a no-argument constructor, and the Parcel constructor
     * turns a null string into an empty one for both key and value.
     */
    class ExplainWrapper(
        @SerializedName("key") var key: String = "",
        @SerializedName("value") var value: String = ""
    ) : Parcelable {

        constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExplainWrapper> {
            override fun createFromParcel(parcel: Parcel): ExplainWrapper {
                return ExplainWrapper(parcel)
            }

            override fun newArray(size: Int): Array<ExplainWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
