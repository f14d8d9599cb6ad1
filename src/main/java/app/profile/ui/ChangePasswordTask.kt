/*
 * Sets updates to Loading, then runs the change-password request on the repository's background
 * dispatcher and stores what apiCall returns in updates.
 */
package app.profile.ui

import app.network.apiCall
import com.telterio.entity.ChangePasswordRequest
import com.telterio.entity.State
import com.telterio.profile.UserViewModel
import kotlinx.coroutines.withContext

class ChangePasswordTask(
    private val viewModel: UserViewModel,
    private val request: ChangePasswordRequest
) {
    suspend fun execute() {
        viewModel.updates.value = State.Loading()
        viewModel.updates.value = withContext(viewModel.repository.dispatchers.backgroundThread) {
            // apiCall wraps the bound execute reference and is then applied to this coroutine
            // scope.
            apiCall(ChangePasswordRepoTask(viewModel.repository, request)::execute)(this)
        }
    }
}
