/*
 * Holds the top-level result: a version string, a category string and a list of pages, filled from
 * JSON by Gson and carried between Android components as a Parcelable. Reading and writing must
 * keep the same order: two strings, then the typed page list.
 */
package com.solravio.lib.api.kdxf.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @description ： 封装Ret结构
 */
data class GWordRecoResult(
    @SerializedName("version")
    val version: String = "",
    @SerializedName("category")
    val category: String = "",
    @SerializedName("pages")
    val pages: MutableList<GWordRecoPage> = mutableListOf(),
) : Parcelable {
    /**
     * A page list that reads back as null becomes an empty mutable list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(GWordRecoPage.CREATOR) ?: mutableListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(category)
        parcel.writeTypedList(pages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GWordRecoResult> {
        override fun createFromParcel(parcel: Parcel): GWordRecoResult {
            return GWordRecoResult(parcel)
        }

        override fun newArray(size: Int): Array<GWordRecoResult?> {
            return arrayOfNulls(size)
        }
    }
}
