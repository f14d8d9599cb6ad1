/*
 * Hosts the login screens in a navigation host and drives the toolbar's action bar from its
 * NavController. It forwards two view model streams to observers: navigation events from the login
 * view model go to a LoginActivityObserver tagged 0, and the confirm-phone state goes to one
 * tagged 1. onCreate must assign navController before the action bar setup and before the up
 * handler reads it. Choosing the register menu item clears the navigation event, and up from the
 * start destination finishes the activity instead of navigating.
 */
package com.telterio.login

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.telterio.R
import com.telterio.confirm.ConfirmPhoneViewModel
import com.telterio.databinding.ActivityLoginBinding
import app.util.UiHelpers
import app.login.support.BaseHiltLoginActivity
import app.login.support.LoginActivityObserver

class LoginActivity : BaseHiltLoginActivity(R.layout.activity_login) {

  private val binding : ActivityLoginBinding by viewBinding(ActivityLoginBinding::bind)

  private val loginViewModel : LoginViewModel by viewModels()
  private val confirmPhoneViewModel : ConfirmPhoneViewModel by viewModels()

  lateinit var navController: NavController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The cast throws if navHost holds a fragment of another type.
    navController = (supportFragmentManager
      .findFragmentById(R.id.navHost) as NavHostFragment)
      .navController

    setSupportActionBar(binding.toolbar)
    setupActionBarWithNavController(navController)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    loginViewModel.navigationEvent.observe(this, LoginActivityObserver(this, 0))
    confirmPhoneViewModel.state.observe(this, LoginActivityObserver(this, 1))
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.register) {
      // Setting null notifies active observers with a null event before the default item handling
      // runs.
      loginViewModel.navigationEvent.value = null
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_login, menu)
    UiHelpers.attachTo(this, menu)
    return true
  }

  override fun onSupportNavigateUp(): Boolean {
    // Leaving the start destination closes the activity
    val currentDestination = navController.currentDestination
    if (currentDestination != null && navController.graph.startDestination == currentDestination.id) {
      finish()
      return true
    }
    return navController.navigateUp() || super.onSupportNavigateUp()
  }

  companion object
}
