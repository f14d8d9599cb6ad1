/*
 * Bundles bold posts, PostGroup entries and secondary Genre entries together.
 */
package com.telterio.entity

data class HomePage(
    val boldMovies:List<Post>,
    val groups:List<PostGroup>,
    val secondaryGroups:List<Genre>
)
