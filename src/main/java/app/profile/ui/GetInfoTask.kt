/*
 * Fetches the user's info through apiCall on the background dispatcher, so a failed request ends
 * in userState as Error.
 */
package app.profile.ui

import app.network.apiCall
import com.telterio.entity.State
import com.telterio.profile.UserViewModel
import kotlinx.coroutines.withContext

class GetInfoTask(
    private val viewModel: UserViewModel
) {
    suspend fun execute() {
        // Loading goes to userState, then the fetched basic info replaces it.
        viewModel.userState.value = State.Loading()
        viewModel.userState.value = withContext(viewModel.repository.dispatchers.backgroundThread) {
            // apiCall's lambda needs a CoroutineScope receiver, so it is invoked with the
            // withContext scope.
            apiCall(GetInfoRepoTask(viewModel.repository)::execute)(this)
        }
    }
}
