/*
 * Carries the password change fields; @JvmOverloads lets Java callers omit action.
 */
package com.telterio.entity

data class ChangePasswordRequest @JvmOverloads constructor(
	val newPassword: String,
	val currentPassword: String,
	val newPasswordConfirmation: String,
	val action: String = "update_password"
)
