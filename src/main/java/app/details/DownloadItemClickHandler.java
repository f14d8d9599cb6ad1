package app.details;

import com.telterio.entity.Content;
import com.telterio.entity.DownloadData;

import com.telterio.item.ContentItem;
import com.xwray.groupie.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Item-click callback for the content list: it passes the movie id, the clicked item as a
 * ContentItem, and whether the content should open in a browser to the fragment's view model.
 */
public final class DownloadItemClickHandler extends Lambda<Unit> implements Function1<Item<?>, Unit> {
    public final DownloadData data;
    public final ContentFragment fragment;
    public final Content content;

    @Override
    public Unit invoke(Item<?> item) {
        Intrinsics.checkNotNullParameter((ContentItem) item, "item");
        // Comparing with Boolean.TRUE through areEqual treats a null openBrowserFlag as false; a
        // non-ContentItem item throws ClassCastException.
        fragment.getViewModel().onItemClicked(data.getId(), (ContentItem) item, Intrinsics.areEqual(content.getOpenBrowserFlag(), Boolean.TRUE));
        return Unit.INSTANCE;
    }

    public DownloadItemClickHandler(ContentFragment contentFragment, DownloadData downloadData, Content content) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = contentFragment;
        this.data = downloadData;
        this.content = content;
    }
}
