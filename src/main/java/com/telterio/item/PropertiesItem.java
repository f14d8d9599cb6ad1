/*
 * Shows one property as a name and value pair, with the key as the name and the value as the
 * value. The root view is the Field itself, and no id goes to the superclass, so Groupie supplies
 * one.
 */
package com.telterio.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.xwray.groupie.viewbinding.BindableItem;
import app.ui.binding.FieldBinding;

import com.telterio.R;
import com.telterio.entity.Property;
import com.telterio.shakib.component.Field;

import org.jetbrains.annotations.NotNull;

public final class PropertiesItem extends BindableItem<FieldBinding> {
    private final Property property;

    @Override
    public void bind(@NonNull final FieldBinding binding, int positions) {
        binding.root.getName().setText(property.getKey());
        binding.root.getValue().setText(property.getValue());
    }

    @Override
    public FieldBinding initializeViewBinding(@NonNull final View view) {
        return new FieldBinding((Field) view);
    }
    public PropertiesItem(@NotNull Property property) {
        super();
        this.property = property;
    }

    @Override
    public int getLayout() {
        return R.layout.item_field;
    }
}
