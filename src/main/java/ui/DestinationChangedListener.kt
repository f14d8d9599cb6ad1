/*
 * Keeps the toolbar's Up arrow in step with navigation by checking each new destination against
 * the bottom bar's menu.
 */
package ui

import android.os.Bundle
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.core.app.ActivityCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telterio.R
import com.telterio.base.MainActivity

/**
 * MainActivity's destination listener: the toolbar shows Up everywhere but on the bottom bar's
 * screens; a dialog leaves it as it is.
 */
class DestinationChangedListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Dialogs and other floating destinations sit over the previous screen, so its Up state is
        // kept.
        if (destination is FloatingWindow) return
        val navigation = ActivityCompat.requireViewById<BottomNavigationView>(activity, R.id.navigation)
        // findItem returns null for any id not in the bottom bar menu, so only non-top-level
        // screens get Up; with no support action bar nothing changes.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(navigation.menu.findItem(destination.id) == null)
    }
}
