/*
 * Shows one version link as a centered button labelled with the version type. A tap opens the
 * version's link through UiHelpers.openLink, using the button's context.
 */
package com.telterio.item;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.xwray.groupie.viewbinding.BindableItem;
import app.util.UiHelpers;
import app.ui.binding.CenterButtonBinding;

import com.telterio.R;
import com.telterio.entity.VersionLink;
import com.telterio.shakib.component.CenterButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class VersionItem extends BindableItem<CenterButtonBinding> {
    private final VersionLink version;

    @Override
    public void bind(@NonNull final CenterButtonBinding viewBinding, int position) {
        viewBinding.button.setText(version.getType());
        // The callback reads the link when tapped, not at bind time, through getVersion; since
        // version is final, that is always the link given to the constructor.
        viewBinding.button.setOnClick(new Function1<View, Unit>() {
            @Override
            public Unit invoke(final View it) {
                // The context is taken from the button when tapped, so the link opens in the
                // context the button belongs to.
                final Context context = viewBinding.button.getContext();
                UiHelpers.openLink(context, VersionItem.this.getVersion().getLink());
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public CenterButtonBinding initializeViewBinding(@NonNull final View view) {
        return new CenterButtonBinding((CenterButton) view);
    }
    public VersionItem(@NotNull VersionLink version) {
        super();
        this.version = version;
    }

    public final VersionLink getVersion() {
        return version;
    }
    @Override
    public int getLayout() {
        return R.layout.item_version;
    }
}
