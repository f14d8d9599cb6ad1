/*
 * Runs the email login through the repository and publishes the resulting State to loginResult.
 */
package app.login.support

import com.telterio.login.LoginViewModel

suspend fun LoginViewModel.loginEmail(email: CharSequence?, password: CharSequence) {
    loginResult.value = repository.login(email.toString(), password.toString())
}
