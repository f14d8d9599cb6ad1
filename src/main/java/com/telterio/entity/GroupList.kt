/*
 * Wraps a list of Genre entries under the single field groups.
 */
package com.telterio.entity

data class GroupList(
    val groups:List<Genre>
)
