/*
 * Models a stored event row with a type, timestamp and name, plus display-only counts, formatted
 * date text and an arbitrary payload that Room ignores. Setting timeInMillis recomputes dateText,
 * and the name getter substitutes a default title by type when the stored name is empty.
 * Parcelling carries every field except payload in one fixed order.
 */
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
    var id: Long = 0L

    var type: Int = 0

    /**
     * Every assignment, including the one in the Parcel constructor, immediately reformats
     * dateText from this event.
     */
    var timeInMillis: Long = 0
        set(value) {
            field = value
            dateText = EventDateKt.formatEventDate(this)
        }

    var name: String = ""
        get() {
            if (field.isEmpty()) {
                // default title when it's left empty
                return if (type == 0) DeviceUtil.getString2(R.string.event_title_default_record)
                else DeviceUtil.getString2(R.string.event_title_default_chat_gpt)
            }
            return field
        }

    /**
     * This is not a column. It is only filled by the timeInMillis setter or from a parcel.
     */
    @Ignore
    var dateText: String = ""
        private set

    /**
     * The counts and payload are not stored by Room. The counts survive parcelling, but payload is
     * never written to a parcel.
     */
    @Ignore
    var pendingCount: Int = 0

    @Ignore
    var repeatCount: Int = 0

    @Ignore
    var completedCount: Int = 0

    @Ignore
    var payload: Any? = null

    /**
     * Reads in exactly the order writeToParcel writes, and reordering either side shifts every
     * later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        type = parcel.readInt()
        timeInMillis = parcel.readLong()
        // writeToParcel goes through the name getter, so an event with an empty name comes back
        // from a parcel with the default title stored in its field.
        name = parcel.readString() ?: ""
        // This runs after timeInMillis is set, so the parcelled text overrides the value the setter
        // just formatted.
        dateText = parcel.readString() ?: ""
        pendingCount = parcel.readInt()
        repeatCount = parcel.readInt()
        completedCount = parcel.readInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GEvent
        if (id != other.id) return false
        if (type != other.type) return false
        if (timeInMillis != other.timeInMillis) return false
        // This compares through the getter, so an empty name equals the default title for the same
        // type.
        if (name != other.name) return false
        if (dateText != other.dateText) return false
        if (pendingCount != other.pendingCount) return false
        if (repeatCount != other.repeatCount) return false
        return completedCount == other.completedCount
    }

    override fun hashCode(): Int {
        // Leaves out name and payload; since equal events also have equal names, they still share
        // a hash.
        var result = id.hashCode()
        result = 31 * result + type
        result = 31 * result + timeInMillis.hashCode()
        result = 31 * result + dateText.hashCode()
        result = 31 * result + pendingCount
        result = 31 * result + repeatCount
        result = 31 * result + completedCount
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(type)
        parcel.writeLong(timeInMillis)
        parcel.writeString(name)
        parcel.writeString(dateText)
        parcel.writeInt(pendingCount)
        parcel.writeInt(repeatCount)
        parcel.writeInt(completedCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GEvent> {
        /**
         * Must stay identical to the tableName in the Entity annotation.
         */
        const val TABLE_NAME = "gevents"

        override fun createFromParcel(parcel: Parcel): GEvent {
            return GEvent(parcel)
        }

        override fun newArray(size: Int): Array<GEvent?> {
            return arrayOfNulls(size)
        }
    }
}
