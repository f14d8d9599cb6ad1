/*
 * A link, whether it is a file, and an optional subtitle and browserTag.
 */
package com.telterio.entity

data class EndPoint(
    val link: String,
    val isFile: Boolean,
    val subtitle: String?,
    val browserTag: Boolean?,
)
