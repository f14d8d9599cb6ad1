/*
 * Wraps one User, read from a field named userInfo by default name mapping.
 */
package com.telterio.entity

data class UserResponse(
    val userInfo: User
)
