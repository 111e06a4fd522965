/*
 * Holds one integer x,y point, used in the coord lists of lines and words. Gson maps the x and y
 * keys, and Parcelable writes x and then y.
 */
package com.solravio.lib.api.kdxf.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GWordRecoPageLineCoord(
    @SerializedName("x")
    val x: Int = 0,

    @SerializedName("y")
    val y: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Both fields are ints, so the parcel constructor must read x before y, or the point comes
     * back with x and y swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x)
        parcel.writeInt(y)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GWordRecoPageLineCoord> {
        override fun createFromParcel(parcel: Parcel): GWordRecoPageLineCoord =
            GWordRecoPageLineCoord(parcel)

        override fun newArray(size: Int): Array<GWordRecoPageLineCoord?> = arrayOfNulls(size)
    }
}
