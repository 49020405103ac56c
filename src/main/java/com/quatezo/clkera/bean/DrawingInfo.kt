/*
 * Holds one set of drawing parameters: text content, aspect ratio, width and height, an optional
 * image path, a degree, a style, an optional unwanted text and an interface type. It passes them
 * between components as a Parcelable. Fields are written and read in the same order.
 */
package com.quatezo.clkera.bean

import android.os.Parcel
import android.os.Parcelable

class DrawingInfo(
    var  content: String,
    var aspectRatio:String,
    var width:Int,
    var height:Int,
    var imagePath:String?,
    var degree:Float,
    var style:String,
    var unwanted:String?,
    var interfaceType:String
):Parcelable {
    /**
     * Positional reads follow the declared property order; the !! calls throw if content,
     * aspectRatio, style or interfaceType comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(aspectRatio)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(imagePath)
        parcel.writeFloat(degree)
        parcel.writeString(style)
        parcel.writeString(unwanted)
        parcel.writeString(interfaceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrawingInfo> {
        override fun createFromParcel(parcel: Parcel): DrawingInfo {
            return DrawingInfo(parcel)
        }

        override fun newArray(size: Int): Array<DrawingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
