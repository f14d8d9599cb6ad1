/*
 * Pushes observed values into the email login screen, with the constructor's slot choosing the
 * target: slot 0 sets the email field error, slot 1 sets the password field error, and any other
 * slot reads a login State.
 */
package app.login.support

import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.telterio.App
import com.telterio.entity.State
import com.telterio.login.LoginEmailFragment

class LoginEmailObserver(
    private val fragment: LoginEmailFragment,
    private val slot: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (slot) {
            0 -> fragment.binding.emailField.error = value as String?
            1 -> fragment.binding.passwordField.error = value as String?
            else -> {
                // Loading locks the login button and the phone option, Error shows the message and
                // unlocks them again, and Success restarts the app at its intro.
                val state = value as State<*>
                if (state is State.Loading) {
                    fragment.binding.loginButton.setLoading(true)
                    fragment.binding.withPhone.isEnabled = false
                }
                if (state is State.Success<*>) {
                    (fragment.requireActivity().application as App)
                        .restartToIntro(fragment.requireActivity())
                }
                if (state is State.Error) {
                    UiHelpers.showError(fragment, state.message)
                    fragment.binding.loginButton.setLoading(false)
                    fragment.binding.withPhone.isEnabled = true
                }
            }
        }
    }
}
