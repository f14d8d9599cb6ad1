/*
 * A tree node whose childs list may nest further Child values. It is parcelled recursively: the
 * scalars go first, then a 0 flag for a null list, or a 1 followed by the size and each child.
 * createFromParcel mirrors this and calls itself once per child.
 */
package com.telterio.entity

import android.os.Parcel
import android.os.Parcelable

data class Child(
	val id: Int,
	val price: Int,
	val type: String,
	val title: String,
	val guideInfo: String?,
	val childs: List<Child>?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeInt(price)
		parcel.writeString(type)
		parcel.writeString(title)
		parcel.writeString(guideInfo)
		// The flag keeps a null list apart from an empty one. An empty list writes 1 and then a
		// size of 0.
		if (childs == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(childs.size)
			childs.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Child> {
		override fun createFromParcel(parcel: Parcel): Child {
			return Child(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				if (parcel.readInt() == 0) {
					null
				} else {
					val size = parcel.readInt()
					ArrayList<Child>(size).apply {
						repeat(size) {
							add(createFromParcel(parcel))
						}
					}
				}
			)
		}

		override fun newArray(size: Int): Array<Child?> {
			return arrayOfNulls(size)
		}
	}
}
