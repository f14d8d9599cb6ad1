package app.details;

import com.telterio.entity.Content;
import com.telterio.entity.DownloadData;

import app.adapter.ContentItem;

/**
 * Click callback for a content item; it starts a download of that item under the movie id held in
 * data.
 */
public final class DownloadItemClickHandler extends n5.m_2 implements m5.l_2 {
    public final DownloadData data;
    public final ContentFragment fragment;
    public final Content content;

    @Override
    public Object invoke(Object obj) {
        n5.l_2.e((ContentItem) obj, "item");
        ContentFragment contentFragment = fragment;
        ContentFragment.CompanionHolder companionHolder = ContentFragment.Companion;
        // Only an explicit TRUE opens the browser; null and false both pass false.
        contentFragment.getViewModel().download(data.getId(), (ContentItem) obj, n5.l_2.a(content.getOpenBrowserFlag(), Boolean.TRUE));
        return b5.m_2.a;
    }

    public DownloadItemClickHandler(ContentFragment contentFragment, DownloadData downloadData, Content content) {
        super(1);
        this.fragment = contentFragment;
        this.data = downloadData;
        this.content = content;
    }
}
