/*
 * Holds one post's display data, like and dislike counts and flags; tinyDesc, osPicture and
 * legalDownloadFlag may be null.
 */
package com.telterio.entity

data class Post(
    val id: Int,
    val type: Int,
    val name: String,
    val title: String,
    val likeCount: Int,
    val picture: String,
    val tinyDesc: String?,
    val dislikeCount: Int,
    val osPicture: String?,
    val topMovie: Boolean,
    val hasPersianDubbed: Boolean,
    val hasMergeSubtitle: Boolean,
    val showLikedPercent: Boolean,
    val legalDownloadFlag: Boolean?
)
