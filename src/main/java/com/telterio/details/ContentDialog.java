/*
 * Shows one content item in a bottom sheet: a title, a thumbnail, a formatted duration and a
 * tab-linked pager, all filled from navigation arguments. onCreateView inflates the layout, then
 * onViewCreated reads the arguments, binds the views, wires the pager to the tabs and subscribes
 * to two repository streams. The binding delegate and the argument reader are resolved on first
 * use and shared by every step after view creation. The dialog built in onCreateDialog gets a
 * single shared on-show listener.
 */
package com.telterio.details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.state.MultiListener;
import androidx.navigation.NavArgsLazy;

import app.details.BaseBottomSheetFragment;
import app.details.ContentDialogArgs;
import app.details.ContentDialogObserver;
import app.details.ContentPagerAdapter;
import app.downloadui.DownloadRepository;
import app.ui.binding.TabPagerBinding;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telterio.R;
import com.telterio.entity.ContentResponse;

import confirmdialog.ConfirmDialogShowListener;

import app.util.UiHelpers;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

/**
 * Bottom sheet for one content item with a tabbed pager. It needs navigation arguments and an
 * injected repository before its view is created.
 */
public final class ContentDialog extends BaseBottomSheetFragment {
    /**
     * Public and never assigned here; its responses and completions streams are observed in
     * onViewCreated.
     */
    public DownloadRepository repository;

    /**
     * Built lazily: ContentDialogArgs is resolved only when getValue is first called, using the
     * getter built around this fragment.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ContentDialogArgs.class), new ContentDialogArgumentsGetter(this));
    /**
     * View binding delegate with an empty callback; it is read only through getBinding, so it is
     * valid only while the fragment's view exists.
     */
    public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new ContentDialogBindingFactory(), UtilsKt.emptyVbCallback());

    /**
     * Property metadata for the binding delegate; slot 0 is the key passed to binding.getValue.
     */
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(ContentDialog.class, "binding", "getBinding()Lcom/telterio/databinding/DialogContentBinding;", 0)
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The content response feeds the title, the thumbnail and the pager adapter; the duration
        // is read from the same arguments below.
        ContentResponse response = ((ContentDialogArgs) navArgs.getValue()).content;
        getBinding().title.setText(response.getMovieTitle());
        UiHelpers.loadThumbnail(getBinding().thumbnail, response.getMoviePicture());
        // The duration value is inserted into the duration_arg string resource as its format
        // argument.
        getBinding().duration.setText(getString(R.string.duration_arg, ((ContentDialogArgs) navArgs.getValue()).duration));
        ContentPagerAdapter adapter = new ContentPagerAdapter(response, this);
        getBinding().pager.setAdapter(adapter);
        // Turns off swiping, so the user can change pages only through the tabs.
        getBinding().pager.setUserInputEnabled(false);
        // The adapter is passed as the mediator's tab configuration strategy, which sets up each
        // tab for its page position.
        TabLayoutMediator mediator = new TabLayoutMediator(getBinding().tabs, getBinding().pager, new MultiListener(adapter));
        // attach must follow setAdapter, since TabLayoutMediator throws if the pager has no
        // adapter yet.
        mediator.attach();
        // Tied to the view lifecycle, so both observers are removed when the view is destroyed and
        // added again on the next onViewCreated; the second argument tells the two observers
        // apart.
        repository.responses.observe(getViewLifecycleOwner(), new ContentDialogObserver(this, 0));
        repository.completions.observe(getViewLifecycleOwner(), new ContentDialogObserver(this, 1));
    }

    public final TabPagerBinding getBinding() {
        return (TabPagerBinding) binding.getValue(this, delegatedProperties[0]);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on the base class returning a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(ConfirmDialogShowListener.INSTANCE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        return inflater.inflate(R.layout.dialog_content, container, false);
    }
}
