/*
 * Collects integer filter values under string keys through chained calls, each setting one key and
 * returning the same builder. build() returns the builder's own map, not a copy, so later calls
 * still change what it returned. The builder is Parcelable: writeToParcel writes the entry count
 * and then each key/value pair, and CREATOR reads them back in that same order.
 */
package com.telterio.data.util

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class Query private constructor() {

	@Keep
	data class Builder(
		private val map: HashMap<String, Int> = HashMap<String, Int>()
	) : Parcelable {

		fun topMovie(): Builder {
			map["top_movie"] = 1
			return this
		}

		/**
		 * movie() and serial() share the "type" key, so the last one called wins: 1 for movie, 2
		 * for serial.
		 */
		fun movie(): Builder {
			map["type"] = 1
			return this
		}

		fun serial(): Builder {
			map["type"] = 2
			return this
		}

		fun iranian(): Builder {
			map["iranian"] = 1
			return this
		}

		/**
		 * This shares the "iranian" key with iranian(), so the two overwrite each other: 2 here, 1
		 * there.
		 */
		fun foreign(): Builder {
			map["iranian"] = 2
			return this
		}

		fun genre(genreId: Int): Builder {
			map["genre"] = genreId
			return this
		}

		fun year(year: Int): Builder {
			map["year"] = year
			return this
		}

		fun id(id: Int): Builder {
			map["id"] = id
			return this
		}

		fun animation(): Builder {
			map["animation"] = 1
			return this
		}

		/**
		 * animation() and notAnimation() likewise share one key, with 1 and 2.
		 */
		fun notAnimation(): Builder {
			map["animation"] = 2
			return this
		}

		fun persian(): Builder {
			map["persian"] = 1
			return this
		}

		fun persianDubbed(): Builder {
			map["persian_dubbed"] = 1
			return this
		}

		fun persianSubtitle(): Builder {
			map["persian_subtitle"] = 1
			return this
		}

		fun build(): HashMap<String, Int> = map

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// The count goes first so that createFromParcel knows how many pairs to read.
			parcel.writeInt(map.size)
			map.forEach { (k, v) ->
				parcel.writeString(k)
				parcel.writeInt(v)
			}
		}

		override fun describeContents(): Int = 0

		companion object CREATOR : Parcelable.Creator<Builder> {
			override fun createFromParcel(parcel: Parcel): Builder {
				val size = parcel.readInt()
				val map = HashMap<String, Int>(size)
				// Keys are stored exactly as read, a null key included
				@Suppress("UNCHECKED_CAST")
				val entries = map as HashMap<String?, Int>
				// This reads exactly size string/int pairs in the order they were written; any
				// change to the write order must be matched here.
				repeat(size) {
					entries[parcel.readString()] = parcel.readInt()
				}
				return Builder(map)
			}

			override fun newArray(size: Int): Array<Builder?> {
				return arrayOfNulls(size)
			}
		}
	}
}
