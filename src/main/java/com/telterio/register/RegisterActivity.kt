/*
 * Hosts the registration flow: a NavHostFragment's controller drives the toolbar title and up
 * button, and a DestinationListener is attached to it. onCreate connects six LiveData streams,
 * five from RegisterViewModel and one from ConfirmPhoneViewModel, each to a
 * RegisterActivityObserver built with this activity and a distinct index from 0 to 5. The login
 * menu item pushes a value into openLoginEvents so its observer reacts. Up navigation closes the
 * activity once the graph's start destination is showing.
 */
package com.telterio.register

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import by.kirich1409.viewbindingdelegate.viewBinding
import com.telterio.R
import com.telterio.confirm.ConfirmPhoneViewModel
import com.telterio.databinding.ActivityRegisterBinding
import app.injection.HiltRegisterActivityBase
import app.injection.RegisterActivityObserver
import app.listener.DestinationListener
import app.util.UiHelpers

class RegisterActivity : HiltRegisterActivityBase(R.layout.activity_register) {

    private val binding by viewBinding(ActivityRegisterBinding::bind)

    private val confirmPhoneViewModel by viewModels<ConfirmPhoneViewModel>()
    /**
     * Left public, unlike the confirm-phone model, so other code holding this activity can read
     * it.
     */
    val registerViewModel by viewModels<RegisterViewModel>()

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if R.id.navHost is missing or is not a NavHostFragment, so the layout
        // must already hold that fragment when this line runs.
        navController = (supportFragmentManager.findFragmentById(R.id.navHost)
            as NavHostFragment).navController

        setSupportActionBar(binding.toolbar)
        // The toolbar has to be set as the action bar first, or there is no action bar for
        // NavigationUI to update.
        NavigationUI.setupActionBarWithNavController(this, navController)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        navController.addOnDestinationChangedListener(DestinationListener(this))

        // Each observer is bound to this activity's lifecycle, so it receives values only while
        // the activity is at least started and is removed on destroy.
        registerViewModel.attemptResults.observe(this, RegisterActivityObserver(this, 0))
        registerViewModel.openUserInfoEvents.observe(this, RegisterActivityObserver(this, 1))
        registerViewModel.openPasswordEvents.observe(this, RegisterActivityObserver(this, 2))
        registerViewModel.openLoginEvents.observe(this, RegisterActivityObserver(this, 3))
        registerViewModel.loginStates.observe(this, RegisterActivityObserver(this, 4))
        confirmPhoneViewModel.state.observe(this, RegisterActivityObserver(this, 5))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_register, menu)
        UiHelpers.attachTo(this, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.login -> {
                // Assigning a value, even null, notifies active observers, so this triggers the
                // index 3 observer registered in onCreate; the item still passes on to super
                // afterwards.
                registerViewModel.openLoginEvents.value = null
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        val destination = navController.currentDestination
        return when {
            // For example, on the graph's first screen up finishes the activity. On any deeper
            // screen it pops the back stack, falling back to the default handling if that returns
            // false.
            destination != null && navController.graph.startDestination == destination.id -> {
                finish()
                true
            }
            else -> navController.navigateUp() || super.onSupportNavigateUp()
        }
    }

    companion object
}
