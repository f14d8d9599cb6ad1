/*
 * Holds one content entry that can nest Child items and further Content groups, and flattens it
 * into an Android Parcel and back; writeToParcel and the Parcel constructor must handle the fields
 * in exactly the same order.
 */
package com.telterio.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The tiny_desc annotation makes Gson fill desc from a JSON key of that name.
 */
data class Content(
    val id: Int,
    val type: String,
    val title: String,
    val openBrowserFlag: Boolean?,
    val contentChilds: List<Child>?,
    val groupChilds: List<Content>?,
    @SerializedName("tiny_desc")
    val desc: String?,
    ) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if(parcel.readInt() != 0) {
            // The count written after the presence flag sizes the list, and each element is then
            // read in turn by Child's creator.
            val size = parcel.readInt()
            val list = ArrayList<Child>(size)
            for(i in 0 until size)
                list.add(Child.CREATOR.createFromParcel(parcel))
            list
        } else null,
        if(parcel.readInt() != 0) {
            // Each group is rebuilt by this same creator, so groups nest as deep as the writer
            // produced them.
            val size = parcel.readInt()
            val list = ArrayList<Content>(size)
            for(i in 0 until size)
                list.add(Content.CREATOR.createFromParcel(parcel))
            list
        } else null,
        parcel.readString()
    )

    /**
     * If one side changes without the other, every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(title)

        // For example, false writes 1 then 0, while null writes a lone 0.
        if(openBrowserFlag == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (openBrowserFlag) 1 else 0)
        }

        if(contentChilds == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(contentChilds.size)
            for(child in contentChilds)
                child.writeToParcel(parcel, flags)
        }

        if(groupChilds == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(groupChilds.size)
            for(child in groupChilds)
                child.writeToParcel(parcel, flags)
        }

        // desc needs no flag because writeString and readString carry null themselves.
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the companion named CREATOR to rebuild Content from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
