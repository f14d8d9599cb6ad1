/*
 * Bundles a version number, description text, two flags and a list of links into one parcelable
 * value. writeToParcel and the Parcel constructor must keep the same field order. Booleans travel
 * as ints, and the links travel as a count followed by each VersionLink's own fields, so
 * VersionLink's parcel layout is part of this one's.
 */
package com.telterio.entity

import android.os.Parcel
import android.os.Parcelable

data class VersionResponse(
  val version : Int,
  val description : String,
  val forceUpdate : Boolean,
  val versionFound : Boolean,
  val links : List<VersionLink>,
) : Parcelable {
  /**
   * Booleans come back true for any nonzero int, which matches the 1 or 0 written below, and an
   * empty list round-trips as a count of zero.
   */
  constructor(source : Parcel) : this(
    source.readInt(),
    source.readString()!!,
    0 != source.readInt(),
    0 != source.readInt(),
    // Links are stored as a count followed by each link's own fields
    source.readInt().let { size ->
      ArrayList<VersionLink>(size).apply {
        repeat(size) { add(VersionLink.CREATOR.createFromParcel(source)) }
      }
    }
  )

  override fun describeContents() : Int {
    return 0
  }

  override fun writeToParcel(dest : Parcel, flags : Int) = with(dest) {
    writeInt(version)
    writeString(description)
    writeInt((if (forceUpdate) 1 else 0))
    writeInt((if (versionFound) 1 else 0))
    writeInt(links.size)
    for (link in links) {
      link.writeToParcel(this, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR : Parcelable.Creator<VersionResponse> = object : Parcelable.Creator<VersionResponse> {
      override fun createFromParcel(source : Parcel) : VersionResponse = VersionResponse(source)
      override fun newArray(size : Int) : Array<VersionResponse?> = arrayOfNulls(size)
    }
  }
}
