package com.solravio.module.dictation.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import app.util.EventDateKt

import resources.R

import app.ui.DeviceUtil

@Entity(tableName = "gevents")
class GEvent() : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var rowId: Long = 0L

    var kind: Int = 0

    var timestamp: Long = 0
        set(value) {
            field = value
            dateText = EventDateKt.formatEventDate(this)
        }

    var title: String = ""
        get() {
            // An empty stored title is replaced on read by a default chosen by kind. Kind 0 gets
            // the record title, and any other kind gets the chat title. equals and writeToParcel
            // both see this resolved text, so a parcelled copy carries the default as a real
            // title.
            if (field.isEmpty()) {
                // default title when it's left empty
                return if (kind == 0) DeviceUtil.getString2(R.string.event_title_default_record)
                else DeviceUtil.getString2(R.string.event_title_default_chat_gpt)
            }
            return field
        }

    /**
     * This is not a column. It is only filled by the timestamp setter or from a parcel.
     */
    @Ignore
    var dateText: String = ""
        private set

    /**
     * The counts and extra are not stored by Room. The counts survive parcelling, but extra is
     * never written to a parcel.
     */
    @Ignore
    var pendingCount: Int = 0

    @Ignore
    var rightCount: Int = 0

    @Ignore
    var wrongCount: Int = 0

    @Ignore
    var extra: Any? = null

    /**
     * The fields must be read in exactly the order writeToParcel writes them. A mismatch shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this() {
        rowId = parcel.readLong()
        kind = parcel.readInt()
        timestamp = parcel.readLong()
        title = parcel.readString() ?: ""
        // This runs after timestamp is set, so the parcelled text overrides the value the setter
        // just formatted.
        dateText = parcel.readString() ?: ""
        pendingCount = parcel.readInt()
        rightCount = parcel.readInt()
        wrongCount = parcel.readInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GEvent
        if (rowId != other.rowId) return false
        if (kind != other.kind) return false
        if (timestamp != other.timestamp) return false
        if (title != other.title) return false
        if (dateText != other.dateText) return false
        if (pendingCount != other.pendingCount) return false
        if (rightCount != other.rightCount) return false
        return wrongCount == other.wrongCount
    }

    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = 31 * result + kind
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + dateText.hashCode()
        result = 31 * result + pendingCount
        result = 31 * result + rightCount
        result = 31 * result + wrongCount
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(rowId)
        parcel.writeInt(kind)
        parcel.writeLong(timestamp)
        parcel.writeString(title)
        parcel.writeString(dateText)
        parcel.writeInt(pendingCount)
        parcel.writeInt(rightCount)
        parcel.writeInt(wrongCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GEvent> {
        const val TABLE_NAME = "gevents"

        override fun createFromParcel(parcel: Parcel): GEvent {
            return GEvent(parcel)
        }

        override fun newArray(size: Int): Array<GEvent?> {
            return arrayOfNulls(size)
        }
    }
}
