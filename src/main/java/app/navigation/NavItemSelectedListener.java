/*
 * One class serves two callback interfaces, each paired with its own constructor. With a
 * NavController, a selected navigation item is handed to NavigationUI.d together with the stored
 * flag. With a v1.d_2.d_3, method a builds a list holding one v1.d_2.b_2 for each index below
 * category.n. Each method casts target to the type its constructor takes, so calling the method
 * that belongs to the other constructor throws ClassCastException.
 */
package app.navigation;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

import g1.p0_2;

import java.util.Arrays;
import java.util.List;

import collect.h_2;
import collect.i0_2;
import collect.r_2;
import collect.t_2;

public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener, v1.d_2.h_2.a_2 {
    public final Object target;
    public final boolean shouldSkipOnTos;

    public NavItemSelectedListener(NavController target, boolean hasTimedOut) {
        this.target = target;
        this.shouldSkipOnTos = hasTimedOut;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        NavController controller = (NavController) this.target;
        boolean shouldSkipOnTos = this.shouldSkipOnTos;

        return NavigationUI.d(controller, shouldSkipOnTos, menuItem);
    }

    public NavItemSelectedListener(v1.d_2.d_3 target, boolean canShowTwoPane) {
        this.target = target;
        this.shouldSkipOnTos = canShowTwoPane;
    }

    @Override
    public List a(int index, p0_2 category, int[] values) {
        v1.d_2.d_3 parameters = (v1.d_2.d_3) this.target;
        boolean shouldSkipOnTos = this.shouldSkipOnTos;
        i0_2<Integer> valueOrdering = v1.d_2.d;
        v2.a_2<Object> emptyIterator = t_2.o;

        // one entry per track of the group, collected into a growing array
        h_2.b(4, "initialCapacity");
        Object[] elements = new Object[4];
        int trackIndex = 0;
        int size = 0;
        // values needs at least category.n entries; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        while (trackIndex < category.n) {
            v1.d_2.b_2 info = new v1.d_2.b_2(index, category, trackIndex, parameters, values[trackIndex], shouldSkipOnTos);
            int newSize = size + 1;
            // The array starts at length 4, so when category.n is 4 or less no copy is made. Past
            // that, the array is copied to the length r_2.b_2.a returns for the old length and the
            // needed size.
            if (elements.length < newSize) {
                elements = Arrays.copyOf(elements, r_2.b_2.a(elements.length, newSize));
            }
            elements[size] = info;
            trackIndex++;
            size = newSize;
        }

        return t_2.q(elements, size);
    }
}
