/*
 * Models a page with an exception code, width, height, a list of GWordRecoPageLine entries and an
 * angle. Gson maps each field from the JSON key in its SerializedName, and Parcelable lets a page,
 * with its nested lines, travel between Android components.
 */
package com.solravio.lib.api.kdxf.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GWordRecoPage(
    @SerializedName("exception")
    val exception: Int = 0,

    @SerializedName("width")
    val width: Int = 0,

    @SerializedName("height")
    val height: Int = 0,

    @SerializedName("lines")
    val lines: MutableList<GWordRecoPageLine> = mutableListOf(),

    @SerializedName("angle")
    val angle: Float = 0f
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and turns a null list read from
     * the parcel into an empty mutable list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(GWordRecoPageLine) ?: mutableListOf(),
        parcel.readFloat()
    )

    /**
     * Order must match the parcel constructor: int, int, int, typed list, float. Reordering any
     * step shifts every later read and corrupts the page.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(exception)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeTypedList(lines)
        parcel.writeFloat(angle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GWordRecoPage> {
        override fun createFromParcel(parcel: Parcel): GWordRecoPage = GWordRecoPage(parcel)
        override fun newArray(size: Int): Array<GWordRecoPage?> = arrayOfNulls(size)
    }
}
