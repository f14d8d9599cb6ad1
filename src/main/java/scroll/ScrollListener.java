/*
 * Watches a RecyclerView's scrolling and calls a supplied action once no further downward
 * scrolling is possible, which is how paged lists ask for more.
 */
package scroll;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Runs onEnd whenever the list has been scrolled to its end (it cannot scroll further down); the
 * action itself decides whether a next page remains.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Function0<?> onEnd;

    public ScrollListener(Function0<?> onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Direction 1 means downward; onScrolled runs for every scroll step while at the bottom,
        // so onEnd may be called many times in a row.
        if (!recyclerView.canScrollVertically(1)) {
            this.onEnd.invoke();
        }
    }
}
