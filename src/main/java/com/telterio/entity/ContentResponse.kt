/*
 * Carries a movie's id, name, title and picture together with its list of Content entries, and
 * parcels them in one fixed order that writeToParcel and the Parcel constructor share.
 */
package com.telterio.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ContentResponse(
    val movieId: Int,
    val movieName: String,
    val movieTitle: String,
    val moviePicture: String,
    val contents: List<Content>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        kotlin.run {
            // Unlike the lists in Content, contents is non-null, so no presence flag precedes the
            // count.
            val size = parcel.readInt()
            val list = ArrayList<Content>(size)
            for(i in 0 until size)
                list.add(Content.CREATOR.createFromParcel(parcel))
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(movieId)
        parcel.writeString(movieName)
        parcel.writeString(movieTitle)
        parcel.writeString(moviePicture)
        // The count goes first, so an empty list writes just 0 and the reader builds an empty
        // list.
        parcel.writeInt(contents.size)
        for(content in contents)
            content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentResponse> {
        override fun createFromParcel(parcel: Parcel): ContentResponse {
            return ContentResponse(parcel)
        }

        override fun newArray(size: Int): Array<ContentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
