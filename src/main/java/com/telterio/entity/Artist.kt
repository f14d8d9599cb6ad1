/*
 * Holds one artist record; avatar is its only nullable field.
 */
package com.telterio.entity

data class Artist(
	val id: Int,
	val name: String,
	val artistId: Int,
	val avatar: String?,
	val artistType: Int,
	val uniqName: String
)
