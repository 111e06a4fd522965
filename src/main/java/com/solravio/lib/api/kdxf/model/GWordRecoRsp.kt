/*
 * Wraps a response into its header and payload, each itself Parcelable, so the whole response tree
 * can be filled from JSON by Gson and then passed as one parcel. Writing the header before the
 * payload fixes the order in which the parcel constructor reads them back.
 */
package com.solravio.lib.api.kdxf.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *
 * @description ： 封装讯飞返回结果
 *
 */
data class GWordRecoRsp constructor(
    @SerializedName("header")
    val header: GWordRecoRspItemHeader = GWordRecoRspItemHeader(),

    @SerializedName("payload")
    val payload: GWordRecoRspItemPayload = GWordRecoRspItemPayload(),
) : Parcelable {
    /**
     * Each nested object is read with its own class's loader so the parcel can resolve the stored
     * class, and a null read becomes an empty default object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(GWordRecoRspItemHeader::class.java.classLoader) ?: GWordRecoRspItemHeader(),
        parcel.readParcelable(GWordRecoRspItemPayload::class.java.classLoader) ?: GWordRecoRspItemPayload()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(header, flags)
        parcel.writeParcelable(payload, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GWordRecoRsp> {
        override fun createFromParcel(parcel: Parcel): GWordRecoRsp {
            return GWordRecoRsp(parcel)
        }

        override fun newArray(size: Int): Array<GWordRecoRsp?> {
            return arrayOfNulls(size)
        }
    }
}
