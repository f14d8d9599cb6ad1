/*
 * Checks the name and the optional email on click. If they pass, both are written into the shared
 * request and openPasswordEvents fires to move on; each failure posts a message to its own event
 * field instead.
 */
package app.injection

import android.view.View
import com.telterio.R
import com.telterio.register.UserInfoFragment
import app.util.UiHelpers

class UserInfoSubmitHandler(
    private val fragment: UserInfoFragment
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        val email = fragment.binding.emailField.input.text
        val fullName = fragment.binding.nameField.input.text.toString()

        // Only an all-blank name is rejected, and the stored name is not trimmed.
        if (fullName.isBlank()) {
            viewModel.nameEvents.value = UiHelpers.getString(viewModel, R.string.name_length_error)
        } else {
            // メールアドレスは任意入力
            if (!email.isNullOrBlank() && !UiHelpers.isEmailValid(email)) {
                viewModel.emailEvents.value = UiHelpers.getString(viewModel, R.string.email_validation_error)
            } else {
                viewModel.request = viewModel.request.copy(name = fullName, email = email.toString())
                viewModel.openPasswordEvents.value = null
            }
        }
    }
}
