/*
 * Hosts the main screen. onCreate ties the toolbar and navigation view to the NavController of the
 * navHost fragment, subscribes to four view model streams, passes the launch intent to the view
 * model and starts its startup task. The options menu either opens a logout confirmation or
 * navigates up. onNewIntent sends any later deeplink intent to the same view model handler.
 */
package com.telterio.base

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.telterio.R
import com.telterio.databinding.ActivityMainBinding
import com.telterio.shakib.component.ConfirmDialog
import kotlinx.coroutines.launch
import app.util.UiHelpers
import ui.BaseActivity
import ui.ConfirmLogoutListener
import ui.DestinationChangedListener
import ui.DialogDismissListener
import ui.MainObserver

class MainActivity : HiltMainActivity(R.layout.activity_main) {

    private val binding by viewBinding(ActivityMainBinding::bind)
    private val viewModel by viewModels<MainViewModel>()

    /**
     * Assigned in onCreate. onOptionsItemSelected reads it for up presses, so it must be set
     * before any menu event arrives.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        // Throws ClassCastException if navHost is missing or holds some other fragment type.
        val navHostFragment = supportFragmentManager
                .findFragmentById(R.id.navHost) as NavHostFragment
        navController = navHostFragment.navController
        binding.navigation.setupWithNavController(navController)

        /**
         * Set up action bar
         */

        NavigationUI.setupActionBarWithNavController(this, navController)
        NavigationUI.setupWithNavController(binding.navigation, navController)
        navController.addOnDestinationChangedListener(DestinationChangedListener(this))

        /**
         * Setup observers
         */
        viewModel.homeEvent.observe(this, MainObserver(this, 0))
        // The second MainObserver argument tells the streams apart: 0 home, 1 downloads, 2
        // detailsId, 3 versionResponse. Each observer is lifecycle-bound to this activity.
        viewModel.downloadsEvent.observe(this, MainObserver(this, 1))
        viewModel.detailsId.observe(this, MainObserver(this, 2))
        viewModel.versionResponse.observe(this, MainObserver(this, 3))

        // handle deeplink
        viewModel.handleIntent(intent)

        // Runs in the view model's scope, so it is cancelled when the view model is cleared, not
        // when this activity instance is destroyed.
        viewModel.viewModelScope.launch { viewModel.startupTask() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        UiHelpers.attachTo(this, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.logOut) {
            ConfirmDialog(this).apply {
                imageView.setImageResource(R.drawable.ic_logout)
                applyVariant(ConfirmDialog.Variant.INFO)
                withMessage(R.string.log_out_description)
                withTitle(R.string.log_out_title)
                // The cancel label sits on the positive button, which only dismisses the dialog.
                // The confirm label sits on the negative button, which hands logout to
                // ConfirmLogoutListener.
                withPositiveButton(R.string.log_out_cancel, DialogDismissListener)
                withNegativeButton(R.string.log_out_confirm, ConfirmLogoutListener(this@MainActivity))
                show()
            }
        } else if (item.itemId == android.R.id.home) {
            navController.navigateUp()
        }
        // Reached for every item, handled or not, so the result always comes from the superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handle deeplink when activity is already active
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The activity's stored intent is not replaced here, so getIntent still returns the launch
        // intent.
        viewModel.handleIntent(intent)
    }

}
