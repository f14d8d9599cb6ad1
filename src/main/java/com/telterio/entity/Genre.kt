/*
 * Holds one genre entry; only picture may be null.
 */
package com.telterio.entity

data class Genre(
    val id:Int,
    val name:String,
    val title:String,
    val bold:Boolean,
    val picture:String?,
    val introText: String,
)
