/*
 * Carries a title, a path and a Query.Builder, and builds them into a fresh Bundle on each
 * getArguments call; the target is always action_global_listFragment.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.telterio.R;
import com.telterio.data.util.Query;

/**
 * Navigation action to the list of a group's movies; the keys "title", "path" and "query" are the
 * ones ListFragmentArgs.fromBundle reads.
 */
public final class GroupMoviesAction implements NavDirections {
    public final int actionId;
    public final String title;
    public final String path;
    public final Query.Builder query;

    public GroupMoviesAction(String title, String path, Query.Builder query) {
        this.title = title;
        this.path = path;
        this.query = query;
        // Fixed for every instance; the constructor takes no action id.
        this.actionId = R.id.action_global_listFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putString accepts null, so a null title or path is stored as null.
        bundle.putString("title", this.title);
        bundle.putString("path", this.path);
        // Query.Builder is Parcelable.
        bundle.putParcelable("query", this.query);
        return bundle;
    }
}
