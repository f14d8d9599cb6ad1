/*
 * Wraps a single phone string in an immutable data class.
 */
package com.telterio.entity

data class LoginPhoneRequest(
    val phone:String
)
