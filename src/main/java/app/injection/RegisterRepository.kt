/*
 * Runs the registration call on the background dispatcher, where apiCall wraps it into a State.
 * When the call succeeds, the returned token is saved to preferences before the state is handed
 * back.
 */
package app.injection

import com.telterio.entity.LoginResponse
import com.telterio.entity.RegisterRequest
import com.telterio.entity.State
import com.telterio.entity.Threads
import app.data.preference.PreferenceStore
import app.network.apiCall
import kotlinx.coroutines.withContext

class RegisterRepository(
    private val threads: Threads,
    private val remoteSource: AuthService,
    private val preferences: PreferenceStore
) {
    suspend fun register(request: RegisterRequest): State<LoginResponse> {
        val response = withContext(threads.backgroundThread) {
            // apiCall returns a function, which is invoked here with the withContext scope as its
            // receiver.
            return@withContext apiCall { remoteSource.register(request) }(this)
        }

        if (response is State.Success) {
            // トークン保存
            val token = response.data.token

            // setToken is skipped for a null or empty token, but the success state is still
            // returned.
            if (!token.isNullOrEmpty()) {
                preferences.setToken(token)
            }
        }
        return response
    }
}
