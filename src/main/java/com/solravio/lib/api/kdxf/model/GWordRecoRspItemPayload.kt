/*
 * Holds the response payload, which wraps a single result object; Gson fills it from the JSON
 * result key, and the parcel methods store that result as one nested Parcelable.
 */
package com.solravio.lib.api.kdxf.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @description ： 封装讯飞返回结果的payload
 */
data class GWordRecoRspItemPayload(
    @SerializedName("result")
    val result: GWordRecoRspPayloadRet = GWordRecoRspPayloadRet(),
) : Parcelable {
    /**
     * If the nested result reads back as null, a default empty result is substituted so callers
     * never see null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(GWordRecoRspPayloadRet::class.java.classLoader) ?: GWordRecoRspPayloadRet()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(result, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GWordRecoRspItemPayload> {
        override fun createFromParcel(parcel: Parcel): GWordRecoRspItemPayload {
            return GWordRecoRspItemPayload(parcel)
        }

        override fun newArray(size: Int): Array<GWordRecoRspItemPayload?> {
            return arrayOfNulls(size)
        }
    }
}
