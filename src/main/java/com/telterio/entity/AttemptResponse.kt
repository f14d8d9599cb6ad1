/*
 * A Parcelable pair of a phone string for display and a verification session id. It is written as
 * the string and then the int, and read back in the same order.
 */
package com.telterio.entity

import android.os.Parcel
import android.os.Parcelable

data class AttemptResponse(
	val showingPhone: String,
	val verifyPhoneSessionId: Int
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(showingPhone)
		parcel.writeInt(verifyPhoneSessionId)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<AttemptResponse> {
		override fun createFromParcel(parcel: Parcel): AttemptResponse {
			return AttemptResponse(
				parcel.readString()!!,
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<AttemptResponse?> {
			return arrayOfNulls(size)
		}
	}
}
