/*
 * Holds a login reply; token is its only nullable field.
 */
package com.telterio.entity

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    val code: String,
    val newUser: Boolean,
    val showingPhone: String,
    val registerSessionId: Int,
    @SerializedName("api_token")
    val token: String?
)
