package com.telterio.item;

import android.view.View;

import com.telterio.R;
import com.telterio.shakib.component.Text;

import n5.Intrinsics;

import q4.ToggleListener;

import r4.BindingItem;

import app.ui.binding.TextBinding;

/**
 * Header row showing one string resource. The whole view is the Text, so the binding wraps the
 * root directly.
 */
public final class DownloadHeaderItem extends BindingItem<TextBinding> {

    private final int stringRes;

    @Override
    public TextBinding initializeViewBinding(View view) {
        Intrinsics.e(view, "view");
        return new TextBinding((Text) view);
    }

    /**
     * The string resource id doubles as the item id, so two headers with the same string share an
     * id.
     */
    public DownloadHeaderItem(int i) {
        super(i);
        this.stringRes = i;
    }

    @Override
    public void bind(TextBinding viewBinding, int position) {
        Intrinsics.e(viewBinding, "binding");
        viewBinding.text.setText(this.stringRes);
    }

    public void setExpandableGroup(ToggleListener onToggleListener) {
        Intrinsics.e(onToggleListener, "onToggleListener");
    }

    @Override
    public int getLayout() {
        return R.layout.item_download_header;
    }
}
