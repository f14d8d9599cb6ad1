/*
 * Holds a movie's details together with its artists, related movies and properties, and lets the
 * Movie part travel through an Android Parcel. Movie.writeToParcel writes all 36 fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order to rebuild
 * the object. Booleans are stored as ints. Any field added, removed or reordered must change the
 * constructor, the writes and the reads at the same position.
 */
package com.telterio.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Only the nested Movie implements Parcelable here; Details itself does not.
 */
data class Details(val movie: Movie, val artists: List<Artist>,
                   val related: List<Movie>, val properties: List<Property>) {

    /**
     * Every String field is non-null, so each read in createFromParcel can use !!. A parcel whose
     * string slot holds null makes createFromParcel throw.
     */
    data class Movie( val about: String,
                      val ageColor: Int,
                      val ageDesc: String,
                      val ageName: String,
                      val countryCode: String,
                      val countryFlag: String,
                      val countryName: String,
                      val dateRealPublish: String,
                      val dislikeCount: Int,
                      val genreNames: String,
                      val halfPriceTraffic: Boolean,
                      val hasEnglishDubbed: Boolean,
                      val hasEnglishSubtitle: Boolean,
                      val hasMergeSubtitle: Boolean,
                      val hasPersianDubbed: Boolean,
                      val hasPersianSubtitle: Boolean,
                      val id: Int,
                      val imdbPoint: Double,
                      val imdbVotes: Int,
                      val isAnimation: Boolean,
                      val isUptvDubbed: Boolean,
                      val langCode: String,
                      val langName: String,
                      val likeCount: Int,
                      val name: String,
                      val picture: String,
                      val secondYearMade: Int,
                      val showLikedPercent: Boolean,
                      val story: String,
                      val time: Int,
                      val tinyDesc: String,
                      val title: String,
                      val topMovie: Boolean,
                      val type: Int,
                      val yearMade: Int,
                      val legalDownloadFlag: Boolean): Parcelable {

        // Returning 0 declares that the flattened Movie holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }
        // The order of these writes is the wire format, and nothing else marks the fields. Writing
        // ageColor before about, for example, would make the reader take an int slot as a string,
        // and every later field would be misread.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(about)
            out.writeInt(ageColor)
            out.writeString(ageDesc)
            out.writeString(ageName)
            out.writeString(countryCode)
            out.writeString(countryFlag)
            out.writeString(countryName)
            out.writeString(dateRealPublish)
            out.writeInt(dislikeCount)
            out.writeString(genreNames)
            // Each Boolean becomes 1 or 0 here and is read back with != 0. For example, true is
            // written as 1 and 1 != 0 gives true; any nonzero int would also read as true.
            out.writeInt(if(halfPriceTraffic) 1 else 0)
            out.writeInt(if (hasEnglishDubbed) 1 else 0)
            out.writeInt(if (hasEnglishSubtitle) 1 else 0)
            out.writeInt(if (hasMergeSubtitle) 1 else 0)
            out.writeInt(if (hasPersianDubbed) 1 else 0)
            out.writeInt(if (hasPersianSubtitle) 1 else 0)
            out.writeInt(id)
            // imdbPoint is the only Double and is paired with readDouble. Mixing the sizes here
            // would shift every field after it.
            out.writeDouble(imdbPoint)
            out.writeInt(imdbVotes)
            out.writeInt(if (isAnimation) 1 else 0)
            out.writeInt(if (isUptvDubbed) 1 else 0)
            out.writeString(langCode)
            out.writeString(langName)
            out.writeInt(likeCount)
            out.writeString(name)
            out.writeString(picture)
            out.writeInt(secondYearMade)
            out.writeInt(if (showLikedPercent) 1 else 0)
            out.writeString(story)
            out.writeInt(time)
            out.writeString(tinyDesc)
            out.writeString(title)
            out.writeInt(if (topMovie) 1 else 0)
            out.writeInt(type)
            out.writeInt(yearMade)
            out.writeInt(if (legalDownloadFlag) 1 else 0)
        }
        // The Android runtime calls this factory through CREATOR when it unparcels a Movie.
        class Creator : Parcelable.Creator<Movie> {

            // Reads the fields in the same order writeToParcel wrote them
            override fun createFromParcel(parcel: Parcel): Movie {
                // The constructor arguments are positional, so each read fills the parameter at
                // the same index. The blank lines only group the reads in fours and have no
                // effect.
                return Movie(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,

                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,

                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,

                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,

                        parcel.readInt(),
                        parcel.readDouble(),
                        parcel.readInt(),
                        parcel.readInt() != 0,

                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),

                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt() != 0,

                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,

                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0)
            }
            /**
             * Returns an array of nulls of the requested size, for the framework to fill when it
             * reads arrays of Movie.
             */
            override fun newArray(size: Int): Array<Movie?> =  arrayOfNulls(size)
        }

        companion object {
            @JvmField
            final val CREATOR: Parcelable.Creator<Movie> = Creator()
        }
    }
}
