/*
 * Describes one page of Post items plus its paging counters.
 */
package com.telterio.entity

data class Page(
    val perPage: Int,
    val lastPage: Int,
    val countInPage: Int,
    val currentPage: Int,
    val itemsInPage: List<Post>
)
