/*
 * Reacts to view-model emissions for the registration activity, with the behaviour chosen by the
 * integer observerType fixed at construction. Codes 0 to 3 navigate or open LoginActivity, 4 goes
 * home on success, and any other code handles a login result. That last branch feeds back into the
 * view model: it fires openUserInfoEvents or re-posts the success to loginStates, which another
 * observer may then act on.
 */
package app.injection

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import com.telterio.R
import com.telterio.entity.AttemptResponse
import com.telterio.entity.LoginResponse
import com.telterio.entity.State
import com.telterio.login.LoginActivity
import com.telterio.register.RegisterActivity
import app.login.support.ActionToConfirmPhoneDialog as AttemptDirections
import app.util.UiHelpers

class RegisterActivityObserver(
    val activity: RegisterActivity,
    val observerType: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (observerType) {
            0 -> {
                // A type-0 observer must only receive AttemptResponse values, or this cast throws
                // ClassCastException.
                activity.navController.navigate(AttemptDirections(data as AttemptResponse))
            }
            1 -> {
                activity.navController.navigate(ActionOnlyNavDirections(R.id.action_global_userInfoFragment))
            }
            2 -> {
                activity.navController.navigate(ActionOnlyNavDirections(R.id.action_global_passwordFragment))
            }
            3 -> {
                val intent = Intent(activity, LoginActivity::class.java)
                activity.startActivity(intent)
            }
            4 -> {
                // The nullable cast lets a null emission fall to the empty else branch, as Loading
                // or failure states also do.
                val state = data as State<*>?

                when (state) {
                    is State.Success -> UiHelpers.navigateToHome(activity)
                    else -> {}
                }
            }
            else -> {
                val state = data as State<*>?

                when (state) {
                    is State.Success -> {
                        val registerViewModel = activity.registerViewModel
                        val loginResponse = state.data as LoginResponse
                        // 新規ユーザーの場合は登録手続きを続行
                        if (loginResponse.newUser) {
                            // For a new user, the session id and code are carried into the request
                            // so that the later registration steps send them.
                            registerViewModel.request = registerViewModel.request.copy(sessionId = loginResponse.registerSessionId, verifyCode = loginResponse.code)
                            registerViewModel.openUserInfoEvents.value = null
                        } else {
                            registerViewModel.loginStates.value = State.Success(loginResponse)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
