/*
 * Wraps an optional Uri as a Parcelable event. The Uri is written as a nested Parcelable and read
 * back using this class's class loader.
 */
package com.solravio.lib.base.event

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UriEvent(
    val uri: Uri? = null
) : Parcelable {
    /**
     * A null uri round-trips as null, because writeParcelable records a null marker and
     * readParcelable returns null for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(UriEvent::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UriEvent> {
            override fun createFromParcel(parcel: Parcel): UriEvent {
                return UriEvent(parcel)
            }

            override fun newArray(size: Int): Array<UriEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
