/*
 * Shows one download option as an icon next to a label, both passed in as resource ids. bind sets
 * the label from the string resource and the icon through UiHelpers.setIcon. The string resource
 * id doubles as the item id, so two options with the same label share an id.
 */
package com.telterio.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBindings;

import com.xwray.groupie.viewbinding.BindableItem;
import app.util.UiHelpers;
import app.ui.binding.ImageTextBinding;

import com.telterio.R;
import com.telterio.shakib.component.Text;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadOptionItem extends BindableItem<ImageTextBinding> {
    private final int stringRes;
    private final int iconRes;

    @Override
    public void bind(@NonNull final ImageTextBinding binding, int position) {
        binding.label.setText(stringRes);
        UiHelpers.setIcon(binding.icon, iconRes);
    }

    @Override
    public ImageTextBinding initializeViewBinding(@NonNull final View view) {
        // Looks up the icon first and then the text, with missingId naming the first absent view
        // in the exception; the root must be a LinearLayout.
        int missingId = R.id.icon;
        final ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            missingId = R.id.text;
            final Text text = (Text) ViewBindings.findChildViewById(view, R.id.text);
            if (text != null) {
                return new ImageTextBinding((LinearLayout) view, icon, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    public DownloadOptionItem(@StringRes int strRes, @DrawableRes int drawRes) {
        // The string resource id is widened to long and used as the stable item id.
        super((long) strRes);
        stringRes = strRes;
        iconRes = drawRes;
    }
    public DownloadOptionItem(int strRes, int drawRes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument constructor: when bit 2 of mask is set, drawRes was omitted and the icon
        // is 0.
        this(strRes, (mask & 2) != 0 ? 0 : drawRes);
    }

    @Override
    public int getLayout() {
        return R.layout.item_option_download;
    }
}
