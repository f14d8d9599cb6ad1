/*
 * Bundles an id and title with the list of posts grouped under them.
 */
package com.telterio.entity

data class PostGroup(
    val id: Int,
    val title: String,
    val movies: List<Post>
)
