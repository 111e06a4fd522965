/*
 * Models an OCR result parsed by Gson. It covers the page size and angle, a word count, rows, and
 * words. Each word carries corner points and per-character boxes. The outer class and its four
 * nested classes are all Parcelable. In each one, the Parcel constructor reads integers in exactly
 * the order writeToParcel writes them, and nested lists are written with writeTypedList and read
 * back through the element class's CREATOR.
 */
package com.solravio.lib.api.aliyun.model

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 阿里OCR提取的Word信息
 */
@Deprecated(message = "Too expensive")
open class AliRecoData() : Parcelable {

    @SerializedName("content")
    val content = ""

    @SerializedName("angle")
    var angle = 0

    @SerializedName("width")
    var width = 0

    @SerializedName("height")
    var height = 0

    @SerializedName("orgWidth")
    var orgWidth = 0

    @SerializedName("orgHeight")
    var orgHeight = 0

    /**
     * The prism_-prefixed JSON keys map to shorter property names, so the key in the annotation,
     * not the property name, must match the payload.
     */
    @SerializedName("prism_wnum")
    var wnum = 0

    /**
     * These default to empty lists when the key is absent, but Gson can still store null if the
     * JSON value is an explicit null.
     */
    @SerializedName("prism_rowsInfo")
    var rowsInfo: List<AliRecoDataRow> = emptyList()

    @SerializedName("prism_wordsInfo")
    var wordsInfo: List<AliRecoDataWord> = emptyList()

    @SerializedName("prism_version")
    val prismVersion = ""

    /**
     * The six integers are read in the same order writeToParcel writes them; reordering either
     * side shifts every value, for example width would land in angle.
     */
    constructor(parcel: Parcel) : this() {
        angle = parcel.readInt()
        width = parcel.readInt()
        height = parcel.readInt()
        orgWidth = parcel.readInt()
        orgHeight = parcel.readInt()
        wnum = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(angle)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(orgWidth)
        parcel.writeInt(orgHeight)
        parcel.writeInt(wnum)
    }

    /**
     * Zero declares that the parcel carries no file descriptors; every nested class returns the
     * same.
     */
    override fun describeContents(): Int {
        return 0
    }

    open class AliRecoDataRow() : Parcelable {
        @SerializedName("rowId")
        var rowId = 0

        @SerializedName("word")
        val word = ""

        /**
         * The row parcel holds a single int, rowId.
         */
        constructor(parcel: Parcel) : this() {
            rowId = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(rowId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AliRecoDataRow> {
            override fun createFromParcel(parcel: Parcel): AliRecoDataRow {
                return AliRecoDataRow(parcel)
            }

            override fun newArray(size: Int): Array<AliRecoDataRow?> {
                return arrayOfNulls(size)
            }
        }
    }

    open class AliRecoDataWord() : Parcelable {
        @SerializedName("word")
        val word = ""

        @SerializedName("angle")
        var angle = 0

        @SerializedName("direction")
        var direction = 0

        @SerializedName("height")
        var height = 0

        @SerializedName("prob")
        var prob = 0

        @SerializedName("width")
        var width = 0

        @SerializedName("x")
        var x = 0

        @SerializedName("y")
        var y = 0

        @SerializedName("paragraphId")
        var paragraphId = 0

        @SerializedName("pos")
        var pos: List<AliRecoDataWordPos> = emptyList()

        @SerializedName("charInfo")
        var charInfo: List<AliRecoDataWordChar> = emptyList()

        @Transient
        var rect = RectF()

        @Transient
        var normalizedRect = RectF()

        /**
         * Eight ints come first and then the two lists; writeToParcel follows the same sequence.
         */
        constructor(parcel: Parcel) : this() {
            angle = parcel.readInt()
            direction = parcel.readInt()
            width = parcel.readInt()
            height = parcel.readInt()
            x = parcel.readInt()
            y = parcel.readInt()
            paragraphId = parcel.readInt()
            prob = parcel.readInt()

            // createTypedArrayList gives null when a null list was written, and the elvis falls
            // back to an empty list so the properties stay non-null.
            pos = parcel.createTypedArrayList(AliRecoDataWordPos.CREATOR) ?: emptyList()
            charInfo = parcel.createTypedArrayList(AliRecoDataWordChar.CREATOR) ?: emptyList()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(angle)
            parcel.writeInt(direction)
            parcel.writeInt(width)
            parcel.writeInt(height)
            parcel.writeInt(x)
            parcel.writeInt(y)
            parcel.writeInt(paragraphId)
            parcel.writeInt(prob)

            // Each element is written through its own writeToParcel, so the pos and charInfo
            // layouts are nested inside this one.
            parcel.writeTypedList(pos)
            parcel.writeTypedList(charInfo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AliRecoDataWord> {
            override fun createFromParcel(parcel: Parcel): AliRecoDataWord {
                return AliRecoDataWord(parcel)
            }

            override fun newArray(size: Int): Array<AliRecoDataWord?> {
                return arrayOfNulls(size)
            }
        }
    }

    open class AliRecoDataWordPos() : Parcelable {
        @SerializedName("x")
        var x = 0

        @SerializedName("y")
        var y = 0

        constructor(parcel: Parcel) : this() {
            x = parcel.readInt()
            y = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(x)
            parcel.writeInt(y)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AliRecoDataWordPos> {
            override fun createFromParcel(parcel: Parcel): AliRecoDataWordPos {
                return AliRecoDataWordPos(parcel)
            }

            override fun newArray(size: Int): Array<AliRecoDataWordPos?> {
                return arrayOfNulls(size)
            }
        }
    }

    open class AliRecoDataWordChar() : Parcelable {

        @SerializedName("w")
        var w = 0

        @SerializedName("h")
        var h = 0

        @SerializedName("x")
        var x = 0

        @SerializedName("y")
        var y = 0

        @SerializedName("prob")
        var prob = 0

        @SerializedName("word")
        val word = ""

        /**
         * Transient like rect, so score is neither parsed nor parceled and stays 0f until code
         * sets it.
         */
        @Transient
        var score = 0f

        @Transient
        var rect = RectF()

        /**
         * The parcel order is x, y, w, h, prob, which differs from the declaration order w, h, x,
         * y; only the match with writeToParcel matters.
         */
        constructor(parcel: Parcel) : this() {
            x = parcel.readInt()
            y = parcel.readInt()
            w = parcel.readInt()
            h = parcel.readInt()
            prob = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(x)
            parcel.writeInt(y)
            parcel.writeInt(w)
            parcel.writeInt(h)
            parcel.writeInt(prob)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AliRecoDataWordChar> {
            override fun createFromParcel(parcel: Parcel): AliRecoDataWordChar {
                return AliRecoDataWordChar(parcel)
            }

            override fun newArray(size: Int): Array<AliRecoDataWordChar?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up when unparceling; each nested class follows the same pattern.
     */
    companion object CREATOR : Parcelable.Creator<AliRecoData> {
        override fun createFromParcel(parcel: Parcel): AliRecoData {
            return AliRecoData(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<AliRecoData?> {
            return arrayOfNulls(size)
        }
    }

}
