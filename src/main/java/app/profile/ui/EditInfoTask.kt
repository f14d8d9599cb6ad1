/*
 * Sets updates to Loading, then runs the edit-info request on the repository's background
 * dispatcher and stores what apiCall returns in updates.
 */
package app.profile.ui

import app.network.apiCall
import com.telterio.entity.EditInfoRequest
import com.telterio.entity.State
import com.telterio.profile.UserViewModel
import kotlinx.coroutines.withContext

class EditInfoTask(
    private val viewModel: UserViewModel,
    private val request: EditInfoRequest
) {
    suspend fun execute() {
        viewModel.updates.value = State.Loading()
        viewModel.updates.value = withContext(viewModel.repository.dispatchers.backgroundThread) {
            // apiCall wraps the bound execute reference and is then applied to this coroutine
            // scope.
            apiCall(EditInfoRepoTask(viewModel.repository, request)::execute)(this)
        }
    }
}
