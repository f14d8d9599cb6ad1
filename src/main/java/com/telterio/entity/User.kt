/*
 * User record; email and avatar are nullable, the other fields non-null.
 */
package com.telterio.entity

data class User(
    val id: Int,
    val name: String,
    val phone: String,
    val email: String?,
    val avatar: String?
)
