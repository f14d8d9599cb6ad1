/*
 * Checks the two password fields on click. If they pass, it stores them in the view model's
 * request and runs registration, setting loginStates first to Loading and then to whatever the
 * repository returns. Validation failures are posted as messages to passwordEvents or
 * confirmPasswordEvents instead.
 */
package app.injection

import android.view.View
import androidx.lifecycle.viewModelScope
import com.telterio.R
import com.telterio.entity.State
import com.telterio.register.PasswordFragment
import kotlinx.coroutines.launch
import app.util.UiHelpers

class PasswordSubmitHandler (
    private val fragment: PasswordFragment
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        val password = fragment.binding.passwordField.input.text.toString()
        val passwordConfirm = fragment.binding.confirmPasswordField.input.text.toString()

        // Length is checked before the two fields are compared, so a matching 7-character pair
        // still gets only the length error.
        if (password.length < 8) {
            viewModel.passwordEvents.value = UiHelpers.getFormattedString(viewModel, R.string.password_length_error, 8)
        } else {
            if (password == passwordConfirm) {
                viewModel.request = viewModel.request.copy(password = password, passwordConfirmation = passwordConfirm)

                // Loading is set before the coroutine starts, so observers see it while register
                // is suspended.
                viewModel.loginStates.value = State.Loading()
                viewModel.viewModelScope.launch {
                    viewModel.loginStates.value = viewModel.repository.register(viewModel.request)
                }
            } else {
                viewModel.confirmPasswordEvents.value = UiHelpers.getString(viewModel, R.string.password_confirm_error)
            }
        }
    }
}
