/*
 * Holds a link and its type as two strings that can be written to an Android Parcel and rebuilt
 * from it in the same field order.
 */
package com.telterio.entity

import android.os.Parcel
import android.os.Parcelable

data class VersionLink(
  val link : String,
  val type : String,
) : Parcelable {
  /**
   * Reads fields in the order writeToParcel writes them, and a null string throws.
   */
  constructor(source : Parcel) : this(
    source.readString()!!,
    source.readString()!!
  )

  override fun writeToParcel(dest : Parcel, flags : Int) = with(dest) {
    writeString(link)
    writeString(type)
  }

  override fun describeContents() : Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR : Parcelable.Creator<VersionLink> = object : Parcelable.Creator<VersionLink> {
      override fun createFromParcel(source : Parcel) : VersionLink = VersionLink(source)
      override fun newArray(size : Int) : Array<VersionLink?> = arrayOfNulls(size)
    }
  }
}
