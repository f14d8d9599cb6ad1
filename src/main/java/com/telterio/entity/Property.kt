/*
 * Immutable key-value pair with an id plus bold and isPassInfo flags.
 */
package com.telterio.entity

data class Property(
    val id: Int,
    val key: String,
    val value: String,
    val bold: Boolean,
    val isPassInfo: Boolean
)
