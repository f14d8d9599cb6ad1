/*
 * Shows a section header whose text comes from a string resource, and uses that resource id as the
 * item id.
 */
package com.telterio.item;

import android.view.View;

import com.telterio.R;
import com.telterio.shakib.component.Text;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.ExpandableGroup;

import com.xwray.groupie.viewbinding.BindableItem;

import app.ui.binding.TextBinding;

public final class DownloadHeaderItem extends BindableItem<TextBinding> {

    private final int stringRes;

    @Override
    public TextBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The inflated root itself is the Text view, so item_download_header must have a Text as
        // its root.
        return new TextBinding((Text) view);
    }

    public DownloadHeaderItem(int stringRes) {
        // Because the resource id is the item id, two headers built from the same string count as
        // the same item.
        super(stringRes);
        this.stringRes = stringRes;
    }

    @Override
    public void bind(TextBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        viewBinding.text.setText(this.stringRes);
    }

    public void setExpandableGroup(ExpandableGroup onToggleListener) {
        Intrinsics.checkNotNullParameter(onToggleListener, "onToggleListener");
    }

    @Override
    public int getLayout() {
        return R.layout.item_download_header;
    }
}
