/*
 * Checks the phone number on click. An invalid number posts an error message to phoneEvents. A
 * valid one is written into the shared request and sent to loginRepository.attempt, with
 * attemptStates going first to Loading and then to the result.
 */
package app.injection

import android.view.View
import androidx.lifecycle.viewModelScope
import com.telterio.R
import com.telterio.entity.State
import com.telterio.register.RegisterFragment
import kotlinx.coroutines.launch
import app.util.UiHelpers

class RegisterSubmitHandler(
    private val fragment: RegisterFragment
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        val phone = fragment.binding.phoneField.input.text.toString()

        if (!UiHelpers.isPhoneValid(phone)) {
            viewModel.phoneEvents.value = UiHelpers.getString(viewModel, R.string.phone_validation_error)
        } else {
            viewModel.request = viewModel.request.copy(phone = phone)

            viewModel.attemptStates.value = State.Loading()
            viewModel.viewModelScope.launch {
                // The phone is read back from the request, which after the copy above holds the
                // same value as the local.
                viewModel.attemptStates.value = viewModel.loginRepository.attempt(viewModel.request.phone)
            }
        }
    }
}
