/*
 * Models one line of a GWordRecoPage: an exception code, an angle, conf, and three nested lists of
 * words, coordinates and word units, each mapped by Gson from its JSON key. Parceling writes the
 * scalars first and then the three typed lists, and the parcel constructor reads them back in that
 * same order.
 */
package com.solravio.lib.api.kdxf.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GWordRecoPageLine(
    @SerializedName("exception")
    val exception: Int = 0,

    @SerializedName("angle")
    val angle: Float = 0f,

    @SerializedName("conf")
    val conf: Float = 0.0f,

    @SerializedName("words")
    val words: MutableList<GWordRecoPageLineWord> = mutableListOf(),

    @SerializedName("coord")
    val coord: MutableList<GWordRecoPageLineCoord> = mutableListOf(),

    @SerializedName("word_units")
    val wordUnits: MutableList<GWordRecoPageLineWordUnit> = mutableListOf()
) : Parcelable {
    /**
     * Each createTypedArrayList uses the nested type's CREATOR to rebuild the elements, and a null
     * list read back is replaced with an empty mutable list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.createTypedArrayList(GWordRecoPageLineWord) ?: mutableListOf(),
        parcel.createTypedArrayList(GWordRecoPageLineCoord) ?: mutableListOf(),
        parcel.createTypedArrayList(GWordRecoPageLineWordUnit) ?: mutableListOf()
    )

    /**
     * Angle and conf are both floats, so swapping their order here or in the constructor raises no
     * error but silently exchanges the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(exception)
        parcel.writeFloat(angle)
        parcel.writeFloat(conf)
        parcel.writeTypedList(words)
        parcel.writeTypedList(coord)
        parcel.writeTypedList(wordUnits)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GWordRecoPageLine> {
        override fun createFromParcel(parcel: Parcel): GWordRecoPageLine = GWordRecoPageLine(parcel)
        override fun newArray(size: Int): Array<GWordRecoPageLine?> = arrayOfNulls(size)
    }
}
