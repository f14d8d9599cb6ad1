package com.telterio.entity

import o3.b_2

/**
 * token is nullable, so callers must handle a response that carries none.
 */
data class LoginResponse(
    val code: String,
    val newUser: Boolean,
    val showingPhone: String,
    val registerSessionId: Int,
    @b_2("api_token")
    val token: String?
)
