/*
 * Holds two RecyclerView references; getRoot returns firstList, so secondList is reached only
 * through its own field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @Override
    @NonNull
    public View getRoot() {
        return firstList;
    }

    /**
     * The root argument becomes firstList and list becomes secondList; both are RecyclerView, so
     * passing them swapped still compiles.
     */
    public RecyclerPairBinding(@NonNull RecyclerView root,
                               @NonNull RecyclerView list) {
        firstList = root;
        secondList = list;
    }
}
