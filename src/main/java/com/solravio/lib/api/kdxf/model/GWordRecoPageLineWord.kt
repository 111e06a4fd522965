/*
 * Models one word with its text content, a conf score and a list of GWordRecoPageLineCoord points.
 * Gson maps these from JSON, and they are parceled as a string, a float and then a typed list, in
 * that order.
 */
package com.solravio.lib.api.kdxf.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GWordRecoPageLineWord(
    @SerializedName("content")
    val content: String = "",

    @SerializedName("conf")
    val conf: Float = 0f,

    @SerializedName("coord")
    val coord: MutableList<GWordRecoPageLineCoord> = mutableListOf()
) : Parcelable {
    /**
     * A null from readString becomes an empty string, and a null coord list read back becomes an
     * empty mutable list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readFloat(),
        parcel.createTypedArrayList(GWordRecoPageLineCoord) ?: mutableListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeFloat(conf)
        parcel.writeTypedList(coord)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GWordRecoPageLineWord> {
        override fun createFromParcel(parcel: Parcel): GWordRecoPageLineWord =
            GWordRecoPageLineWord(parcel)

        override fun newArray(size: Int): Array<GWordRecoPageLineWord?> = arrayOfNulls(size)
    }
}
