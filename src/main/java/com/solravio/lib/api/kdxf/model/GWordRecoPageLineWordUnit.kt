/*
 * Holds one word entry from a page line (its confidence, text, center point and outline
 * coordinates), filled from JSON by Gson through the serialized names and passed between Android
 * components as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR is how the framework rebuilds instances.
 */
package com.solravio.lib.api.kdxf.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @description ： 封装单词WO结构
 */
data class GWordRecoPageLineWordUnit constructor(
    @SerializedName("conf")
    val conf: Float = 0f,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("center_point")
    val centerPoint: GWordRecoPageLineCoord = GWordRecoPageLineCoord(),
    @SerializedName("coord")
    val coord: MutableList<GWordRecoPageLineCoord> = mutableListOf(),
) : Parcelable {
    /**
     * Null reads fall back to the same defaults the primary constructor uses, so no field of a
     * rebuilt word is ever null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString() ?: "",
        parcel.readParcelable(GWordRecoPageLineCoord::class.java.classLoader) ?: GWordRecoPageLineCoord(),
        parcel.createTypedArrayList(GWordRecoPageLineCoord.CREATOR) ?: mutableListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(conf)
        parcel.writeString(content)
        parcel.writeParcelable(centerPoint, flags)
        parcel.writeTypedList(coord)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GWordRecoPageLineWordUnit> {
        override fun createFromParcel(parcel: Parcel): GWordRecoPageLineWordUnit {
            return GWordRecoPageLineWordUnit(parcel)
        }

        override fun newArray(size: Int): Array<GWordRecoPageLineWordUnit?> {
            return arrayOfNulls(size)
        }
    }
}
