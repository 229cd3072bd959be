/*
 * Routes each navigation-drawer menu selection to a NavController, using the item's id as the
 * destination or action id.
 */
package app.core;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;
    public final NavigationView navigationView;

    public NavigationItemListener(NavController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // navigate throws IllegalArgumentException when the id matches no action or destination
        // reachable from the current one. Returning true shows the item as selected.
        navController.navigate(item.getItemId());
        return true;
    }
}
