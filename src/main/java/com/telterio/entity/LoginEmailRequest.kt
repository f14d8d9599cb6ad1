/*
 * Pairs an identifyKey with a password in one immutable value.
 */
package com.telterio.entity

data class LoginEmailRequest(
    val identifyKey: String,
    val password: String
)
