/*
 * Holds four string fields of a response payload result, which Gson fills by their serialized
 * names, and lets the object travel in a Parcel. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor reads them back in that same order. A null read becomes an
 * empty string, matching the defaults.
 */
package com.solravio.lib.api.kdxf.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GWordRecoRspPayloadRet(
    @SerializedName("compress")
    val compress: String = "",
    @SerializedName("encoding")
    val encoding: String = "",
    @SerializedName("format")
    val format: String = "",
    @SerializedName("text")
    val text: String = ""
) : Parcelable {
    /**
     * The reads must stay in the same order as the writes in writeToParcel. All four fields are
     * plain strings, so swapping two lines would quietly put, for example, the encoding value into
     * compress.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(compress)
        parcel.writeString(encoding)
        parcel.writeString(format)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GWordRecoRspPayloadRet> {
            override fun createFromParcel(parcel: Parcel): GWordRecoRspPayloadRet {
                return GWordRecoRspPayloadRet(parcel)
            }

            override fun newArray(size: Int): Array<GWordRecoRspPayloadRet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
