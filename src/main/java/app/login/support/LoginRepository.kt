/*
 * Runs the three auth requests on threads.backgroundThread through apiCall, which yields each
 * result as a State, and saves any usable token to preferences. attempt only starts the phone
 * flow, while login and verify can finish a sign-in by storing the token.
 */
package app.login.support

import app.network.apiCall
import app.data.preference.PreferenceStore
import com.telterio.entity.AttemptResponse
import com.telterio.entity.LoginEmailRequest
import com.telterio.entity.LoginPhoneRequest
import com.telterio.entity.LoginResponse
import com.telterio.entity.State
import com.telterio.entity.Threads
import com.telterio.entity.VerifyRequest
import kotlinx.coroutines.withContext

class LoginRepository(
    private val threads: Threads,
    private val api: AuthApi,
    private val preferences: PreferenceStore,
) {
    /**
     * Nothing is written to preferences here, and the caller receives the attempt response as it
     * came back.
     */
    suspend fun attempt(phone: String): State<AttemptResponse> = withContext(threads.backgroundThread, apiCall {
        api.attempt(LoginPhoneRequest(phone))
    })

    suspend fun login(email: String, password: String): State<LoginResponse> =
        withContext(threads.backgroundThread, apiCall {
            api.secondaryLogin(LoginEmailRequest(email, password))
        }).also { state ->
            if (state is State.Success) {
                // A null or empty token is not stored, so any previously saved token stays in
                // place.
                if (!state.data.token.isNullOrEmpty()) {
                    preferences.setToken(state.data.token)
                }
                State.Success(state.data)
            }
        }

    suspend fun verify(sessionId: Int, code: String): State<LoginResponse> =
        withContext(threads.backgroundThread, apiCall {
            api.verify(VerifyRequest(sessionId, code))
        }).let { state ->
            if (state is State.Success && !state.data.newUser && !state.data.token.isNullOrEmpty()) {
                preferences.setToken(state.data.token)
                State.Success(state.data)
            } else if (state is State.Success) {
                // New users and responses without a token carry the typed code forward
                State.Success(state.data.copy(code = code))
            } else {
                state
            }
        }
}
