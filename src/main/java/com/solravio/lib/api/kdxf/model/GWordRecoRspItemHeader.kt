/*
 * Holds the response header: an integer code, a message and a sid, filled from JSON by Gson and
 * sent through Android parcels.
 */
package com.solravio.lib.api.kdxf.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *
 * @description ： the header of response.
 */
data class GWordRecoRspItemHeader constructor(
    @SerializedName("code")
    val code: Int = 0,

    @SerializedName("message")
    val message: String = "",

    @SerializedName("sid")
    val sid: String = "",

) : Parcelable {
    /**
     * Reads in writeToParcel's order: the int first, then message, then sid. Swapping the two
     * string reads would silently exchange their values, since both are plain strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        parcel.writeString(sid)
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GWordRecoRspItemHeader> {
        override fun createFromParcel(parcel: Parcel): GWordRecoRspItemHeader {
            return GWordRecoRspItemHeader(parcel)
        }

        override fun newArray(size: Int): Array<GWordRecoRspItemHeader?> {
            return arrayOfNulls(size)
        }
    }
}
