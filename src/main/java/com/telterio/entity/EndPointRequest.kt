/*
 * Bundles a movie id, a handle id and an epType string.
 */
package com.telterio.entity

data class EndPointRequest(
    val movieId: Int,
    val handleId: Int,
    val epType: String,
)
