/*
 * Holds an id plus image, title and subtitle strings, parcelled as one int followed by three
 * strings and read back in the same order.
 */
package com.telterio.entity

import android.os.Parcel
import android.os.Parcelable

data class DownloadData(
    val id: Int,
    val image: String,
    val title: String,
    val subtitle: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownloadData> {
        override fun createFromParcel(parcel: Parcel): DownloadData {
            return DownloadData(parcel)
        }

        override fun newArray(size: Int): Array<DownloadData?> {
            return arrayOfNulls(size)
        }
    }
}
