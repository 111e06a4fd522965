/*
 * Holds a calendar date as year, 1-based month and day of month, and turns it into epoch
 * milliseconds, a weekday string resource or a formatted label. Equality and hashing use only the
 * three date fields, parcelling carries them in one fixed order, and today() builds an instance
 * from the device clock.
 */
package com.solravio.module.dictation.data.model

import android.os.Parcel
import android.os.Parcelable

import com.solravio.lib.base.BaseApp

import java.util.Calendar

import resources.R

class GCalendar() : Parcelable {
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0

    constructor(parcel: Parcel) : this() {
        year = parcel.readInt()
        month = parcel.readInt()
        dayOfMonth = parcel.readInt()
    }

    /**
     * Calendar.getInstance starts at the current moment and set() replaces only the date, so the
     * result keeps the current time of day and the default time zone; the default lenient Calendar
     * rolls out-of-range values over, so day 0 becomes the last day of the previous month.
     */
    val toEpochMillis: Long
        get() {
            val c = Calendar.getInstance()
            // Converts the stored 1-based month back to Calendar's 0-based index, so month 1
            // becomes 0 (January).
            c.set(year, month - 1, dayOfMonth)
            return c.timeInMillis
        }

    val weekdayResId: Int
        get() {
            val c = Calendar.getInstance()
            c.set(year, month - 1, dayOfMonth)
            return when (c[Calendar.DAY_OF_WEEK]) {
                Calendar.MONDAY -> R.string.monday
                Calendar.TUESDAY -> R.string.tuesday
                Calendar.WEDNESDAY -> R.string.wednesday
                Calendar.THURSDAY -> R.string.thursday
                Calendar.FRIDAY -> R.string.friday
                Calendar.SATURDAY -> R.string.saturday
                Calendar.SUNDAY -> R.string.sunday
                else -> R.string.sunday
            }
        }

    val toDisplayString: String
        get() = BaseApp.get().resources
            .getString(R.string.format_calendar_date, this.year, this.month, this.dayOfMonth)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GCalendar
        if (year != other.year) return false
        if (month != other.month) return false
        return dayOfMonth == other.dayOfMonth
    }

    override fun hashCode(): Int {
        // For year 1, month 2, day 3 this gives (31 + 2) * 31 + 3 = 1026.
        return (year * 31 + month) * 31 + dayOfMonth
    }

    /**
     * The order here must match the Parcel constructor, which reads year, month and day in this
     * same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(dayOfMonth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GCalendar> {
        override fun createFromParcel(parcel: Parcel): GCalendar {
            return GCalendar(parcel)
        }

        fun today(): GCalendar {
            val c = Calendar.getInstance()
            val calendar = GCalendar()
            calendar.year = c[Calendar.YEAR]
            calendar.month = c[Calendar.MONTH] + 1  // MONTH is 0-based
            calendar.dayOfMonth = c[Calendar.DAY_OF_MONTH]
            return calendar
        }

        override fun newArray(size: Int): Array<GCalendar?> {
            return arrayOfNulls(size)
        }
    }
}
