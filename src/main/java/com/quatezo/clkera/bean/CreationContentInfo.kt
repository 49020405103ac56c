/*
 * Describes one entry of a multi-type list. The adapter uses itemType to pick the entry's layout,
 * and the other fields carry a title, a column count, two string lists, an input hint, a required
 * flag and a height. It is Parcelable, so it can travel inside Intents and Bundles.
 */
package com.quatezo.clkera.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class CreationContentInfo(
    override val itemType: Int,
    var title: String,
    var spanCount: Int = 4,
    var data: List<String>? = null,
    var data1: List<String>? = null,
    var inputPrompt: String? =null,
    var notNull: Boolean = true,
    var height :Int= 0
) :Parcelable, MultiItemEntity {

    /**
     * Reads the fields in the same order writeToParcel writes them; if the title read back is
     * null, the !! assertion throws.
     */
    constructor(parcel: Parcel) : this(
        itemType = parcel.readInt(),
        title = parcel.readString()!!,
        spanCount = parcel.readInt(),

        data = parcel.createStringArrayList() ,
        data1 = parcel.createStringArrayList() ,
        inputPrompt = parcel.readString(),
        notNull = parcel.readByte() != 0.toByte(),
        height = parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        parcel.writeString(title)
        parcel.writeInt(spanCount)
        parcel.writeStringList(data)
        parcel.writeStringList(data1)
        parcel.writeString(inputPrompt)
        // The boolean is stored as one byte, 1 for true and 0 for false, and on reading any
        // nonzero byte counts as true.
        parcel.writeByte(if (notNull) 1 else 0)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreationContentInfo> {
        override fun createFromParcel(parcel: Parcel): CreationContentInfo {
            return CreationContentInfo(parcel)
        }

        override fun newArray(size: Int): Array<CreationContentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
