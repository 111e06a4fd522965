package com.solravio.module.dictation.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * A text may occur only once within each event, and a voice value must be unique across the whole
 * table. Inserting a duplicate pair, or a voice that is already used, fails the unique index.
 * SQLite treats NULLs as distinct, so many rows may have a null voice, and also a null text within
 * one event.
 */
@Entity(
    tableName = "gwords",
    indices = [Index(value = ["eventId", "text"], unique = true),
        Index(value = ["voice"], unique = true)]
)
class GWord() : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var rowId: Long = 0L
    var eventId: Long = 0
    var masteryLevel: Int = 0
    var text: String? = null
    var voice: String? = null
    var score: Int = 0
    var pronunciation: String? = null
    var speech: String? = null
    var meaning: String? = null
    var example: String? = null
    var usPhonetic: String? = null
    var ukPhonetic: String? = null
    var sentence: String? = null
    var sentenceTranslation: String? = null
    var source: String? = null
    var category: String? = null
    var updatedAt: Long = 0
    var audioUrl: String? = null

    /**
     * This is still a Room column and is still parcelled, copied and compared, so removing it
     * changes the schema.
     */
    @Deprecated("not use again")
    var exampleTranslation: String? = null

    @Deprecated("not use again")
    var note: String? = null

    /**
     * This is not a column. It survives parcelling and copy(), but anything loaded from the
     * database starts with an empty list.
     */
    @Ignore
    var explains: List<ExplainWrapper> = emptyList()

    @Transient
    @Ignore
    var extra: Any? = null

    /**
     * Like extra, this is not stored, parcelled or copied, so a copy or an unparcelled word has 0
     * here.
     */
    @Transient
    @Ignore
    var cacheTimestamp: Long = 0

    /**
     * The fields must be read in exactly the order writeToParcel writes them, ending with the
     * explains list. Any mismatch corrupts every later field.
     */
    constructor(parcel: Parcel) : this() {
        rowId = parcel.readLong()
        eventId = parcel.readLong()
        masteryLevel = parcel.readInt()
        text = parcel.readString()
        voice = parcel.readString()
        score = parcel.readInt()
        pronunciation = parcel.readString()
        speech = parcel.readString()
        meaning = parcel.readString()
        example = parcel.readString()
        usPhonetic = parcel.readString()
        ukPhonetic = parcel.readString()
        sentence = parcel.readString()
        sentenceTranslation = parcel.readString()
        source = parcel.readString()
        category = parcel.readString()
        updatedAt = parcel.readLong()
        audioUrl = parcel.readString()
        exampleTranslation = parcel.readString()
        note = parcel.readString()
        // A null list read from the parcel becomes an empty list, so explains is never null.
        explains = parcel.createTypedArrayList(ExplainWrapper.CREATOR) ?: emptyList()
    }

    /**
     * This copies every stored field plus explains, but not extra or cacheTimestamp. The explains
     * list reference is shared, not duplicated.
     */
    fun copy(): GWord {
        val word = GWord()
        word.rowId = rowId
        word.eventId = eventId
        word.masteryLevel = masteryLevel
        word.text = text
        word.voice = voice
        word.score = score
        word.pronunciation = pronunciation
        word.speech = speech
        word.meaning = meaning
        word.example = example
        word.usPhonetic = usPhonetic
        word.ukPhonetic = ukPhonetic
        word.sentence = sentence
        word.sentenceTranslation = sentenceTranslation
        word.source = source
        word.category = category
        word.updatedAt = updatedAt
        word.audioUrl = audioUrl
        word.note = note
        word.exampleTranslation = exampleTranslation
        // Both words now share this list instance.
        word.explains = explains
        return word
    }

    /**
     * extra and cacheTimestamp take part here, so a copy() of a word that has either one set is
     * not equal to the original.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GWord
        if (rowId != other.rowId) return false
        if (eventId != other.eventId) return false
        if (masteryLevel != other.masteryLevel) return false
        if (text != other.text) return false
        if (voice != other.voice) return false
        if (score != other.score) return false
        if (pronunciation != other.pronunciation) return false
        if (speech != other.speech) return false
        if (meaning != other.meaning) return false
        if (example != other.example) return false
        if (usPhonetic != other.usPhonetic) return false
        if (ukPhonetic != other.ukPhonetic) return false
        if (sentence != other.sentence) return false
        if (sentenceTranslation != other.sentenceTranslation) return false
        if (source != other.source) return false
        if (category != other.category) return false
        if (updatedAt != other.updatedAt) return false
        if (audioUrl != other.audioUrl) return false
        if (exampleTranslation != other.exampleTranslation) return false
        if (note != other.note) return false
        if (explains != other.explains) return false
        if (extra != other.extra) return false
        return cacheTimestamp == other.cacheTimestamp
    }

    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + masteryLevel
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (voice?.hashCode() ?: 0)
        result = 31 * result + score
        result = 31 * result + (pronunciation?.hashCode() ?: 0)
        result = 31 * result + (speech?.hashCode() ?: 0)
        result = 31 * result + (meaning?.hashCode() ?: 0)
        result = 31 * result + (example?.hashCode() ?: 0)
        result = 31 * result + (usPhonetic?.hashCode() ?: 0)
        result = 31 * result + (ukPhonetic?.hashCode() ?: 0)
        result = 31 * result + (sentence?.hashCode() ?: 0)
        result = 31 * result + (sentenceTranslation?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + (audioUrl?.hashCode() ?: 0)
        result = 31 * result + (exampleTranslation?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + explains.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + cacheTimestamp.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(rowId)
        parcel.writeLong(eventId)
        parcel.writeInt(masteryLevel)
        parcel.writeString(text)
        parcel.writeString(voice)
        parcel.writeInt(score)
        parcel.writeString(pronunciation)
        parcel.writeString(speech)
        parcel.writeString(meaning)
        parcel.writeString(example)
        parcel.writeString(usPhonetic)
        parcel.writeString(ukPhonetic)
        parcel.writeString(sentence)
        parcel.writeString(sentenceTranslation)
        parcel.writeString(source)
        parcel.writeString(category)
        parcel.writeLong(updatedAt)
        parcel.writeString(audioUrl)
        parcel.writeString(exampleTranslation)
        parcel.writeString(note)
        // writeTypedList writes each element through ExplainWrapper.writeToParcel, matching
        // createTypedArrayList on the read side.
        parcel.writeTypedList(explains)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GWord> {
        const val TABLE_NAME = "gwords"

        override fun createFromParcel(parcel: Parcel): GWord {
            return GWord(parcel)
        }

        override fun newArray(size: Int): Array<GWord?> {
            return arrayOfNulls(size)
        }
    }

    class ExplainWrapper(
        @SerializedName("key") var key: String = "",
        @SerializedName("value") var value: String = ""
    ) : Parcelable {

        /**
         * A null string from the parcel becomes empty, so key and value are never null.
         */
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
