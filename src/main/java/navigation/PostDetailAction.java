/*
 * Holds a movie id and returns action_global_detailsFragment with that id in a new Bundle on every
 * getArguments call.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.telterio.R;

/**
 * Navigation action to a movie's details; the bundle holds "id" as DetailsFragmentArgs.fromBundle
 * reads it.
 */
public final class PostDetailAction implements NavDirections {
    public final int actionId;
    public final int id;

    public PostDetailAction(int id) {
        this.id = id;
        this.actionId = R.id.action_global_detailsFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // An int, so there is no null case; any id, including 0 or a negative one, is passed on
        // unchanged.
        bundle.putInt("id", this.id);
        return bundle;
    }
}
