/*
 * Turns a view click into a call to one of two NavigationUI static methods. Each call gets the
 * stored NavController, the stored AppBarConfiguration and the clicked view, and the mode fixed at
 * construction decides which method is called.
 */
package app.navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavClickListener implements View.OnClickListener {
    public final int mode;
    public final NavController navController;
    public final AppBarConfiguration appBarConfiguration;

    public NavClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int mode) {
        this.mode = mode;
        this.navController = navController;
        this.appBarConfiguration = appBarConfiguration;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 selects f; every other value, negative ones included, selects a.
        switch (mode) {
        case (0):
            NavigationUI.f(navController, appBarConfiguration, view);
            break;
        default:
            NavigationUI.a(navController, appBarConfiguration, view);
            break;
        }
    }
}
