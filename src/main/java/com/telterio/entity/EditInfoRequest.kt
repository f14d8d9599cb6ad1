/*
 * JvmOverloads lets Java callers omit action and take its default.
 */
package com.telterio.entity

data class EditInfoRequest @JvmOverloads constructor(
    val name: String,
    val email: String,
    val action: String = "update_basic_info"
)
