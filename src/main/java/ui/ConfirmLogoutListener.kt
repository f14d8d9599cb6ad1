/*
 * Clears the stored login, then restarts the app at its intro screen.
 */
package ui

import androidx.lifecycle.ViewModelProvider
import com.telterio.App
import com.telterio.base.MainActivity
import com.telterio.base.MainViewModel

/**
 * The log-out dialog's log-out button: forgets the token (and the "without_account" choice), then
 * the app starts over at the intro.
 */
class ConfirmLogoutListener(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The preferences are cleared first because the restart ends the process, as AppTestBase's
        // expectExit shows; ViewModelProvider returns the activity's existing MainViewModel.
        ViewModelProvider(activity).get(MainViewModel::class.java).preferences.logout()
        (activity.application as App).restartToIntro(activity)
    }
}
