/*
 * Runs the phone attempt through the repository and publishes the resulting State to
 * attemptResult.
 */
package app.login.support

import com.telterio.login.LoginViewModel

suspend fun LoginViewModel.attemptPhone(phone: CharSequence?) {
    attemptResult.value = repository.attempt(phone.toString())
}
