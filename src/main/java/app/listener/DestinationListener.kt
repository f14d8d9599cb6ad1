/*
 * Runs on every navigation change and re-enables Up unconditionally; the controller, destination
 * and arguments are not read.
 */
package app.listener

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.telterio.register.RegisterActivity

/**
 * RegisterActivity's destination listener: keeps Up shown on every step. NavigationUI hides it on
 * the start destination, where RegisterActivity's Up closes the activity.
 */
class DestinationListener(private val activity: RegisterActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The safe call skips the step when the activity has no support action bar.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
