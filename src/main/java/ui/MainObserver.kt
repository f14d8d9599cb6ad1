/*
 * One observer class serves four MainViewModel sources, told apart by the kind given at
 * construction. Each change either selects a bottom bar item or navigates through the nav host's
 * controller.
 */
package ui

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.core.app.ActivityCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telterio.R
import com.telterio.base.MainActivity
import com.telterio.entity.VersionResponse
import navigation.PostDetailAction

/**
 * MainActivity's observer of MainViewModel; kind picks the source: 0 home event, 1 downloads
 * event (both select that bottom bar item), 2 a details id (deep link), 3 a newer version (the
 * update dialog).
 */
class MainObserver(private val activity: MainActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Both views are looked up on each change rather than held, so the observer keeps only the
        // activity.
        val navigation = ActivityCompat.requireViewById<BottomNavigationView>(activity, R.id.navigation)
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        // Any kind other than 0, 1 or 2 falls into the version branch.
        when (kind) {
            // Setting selectedItemId selects the item as a tap would, so the bottom bar's own
            // selection handling does the navigation.
            0 -> navigation.selectedItemId = R.id.homeFragment
            1 -> navigation.selectedItemId = R.id.downloadFragment
            // The value must be an Int item id here; any other type throws ClassCastException.
            2 -> navController.navigate(PostDetailAction(value as Int))
            else -> navController.navigate(R.id.action_global_versionDialog, bundleOf("version" to value as VersionResponse))
        }
    }
}
