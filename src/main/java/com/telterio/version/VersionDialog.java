/*
 * Shows a version update as a dialog. The VersionResponse comes from the navigation arguments; its
 * description fills a text view, and each of its links becomes a VersionItem in a GroupAdapter on
 * the recycler view. The dialog can be dismissed only when the version is not a forced update.
 * Arguments and view binding are both resolved lazily. The binding is built from the view inflated
 * in onCreateView, so it can only be read from onViewCreated on.
 */
package com.telterio.version;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.collections.CollectionsKt;

import com.telterio.R;
import com.telterio.entity.VersionLink;
import com.telterio.entity.VersionResponse;
import com.telterio.item.VersionItem;
import com.telterio.shakib.component.Text;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import app.ui.binding.CoordinatorListBinding;

import app.version.BaseVersionDialog;
import app.version.VersionDialogArgs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.xwray.groupie.GroupAdapter;

import kotlin.reflect.KProperty;

import java.util.ArrayList;

public final class VersionDialog extends BaseVersionDialog {
    public static final KProperty[] PROPERTIES = {
            new PropertyReference1Impl(VersionDialog.class, "binding", "getBinding()Lcom/telterio/databinding/DialogVersionBinding;", 0)
    };

    /**
     * Built lazily from the fragment's view by ViewBindingFactory; PROPERTIES[0] is the property
     * key passed on each binding.getValue lookup.
     */
    public final ViewBindingProperty binding =
            FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new ViewBindingFactory(), UtilsKt.emptyVbCallback());

    /**
     * Resolved on the first getValue from the Bundle returned by FragmentArgumentsProvider and
     * kept afterwards. A fragment shown without arguments therefore fails with
     * IllegalStateException on first use.
     */
    public final NavArgsLazy args =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(VersionDialogArgs.class), new FragmentArgumentsProvider(this));

    public VersionDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // for optional update, user should be able to dismiss the dialog
        setCancelable(!getArgs().version.getForceUpdate());

        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        return inflater.inflate(R.layout.dialog_version, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        VersionResponse version = getArgs().version;

        ((CoordinatorListBinding) binding.getValue(this, PROPERTIES[0]))
                .description.setText(version.getDescription());

        RecyclerView list = ((CoordinatorListBinding) binding.getValue(this, PROPERTIES[0])).list;
        GroupAdapter adapter = new GroupAdapter<>();

        Iterable links = getArgs().version.getLinks();
        // Capacity is the size of links when links is a collection, and 10 otherwise; the list
        // grows only if that starting size is too small.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));

        for (VersionLink link : (Iterable<VersionLink>) links) {
            items.add(new VersionItem(link));
        }

        // The adapter is filled before it is attached, so the list first draws with every link
        // present.
        adapter.update(items);
        list.setAdapter(adapter);
    }

    public final VersionDialogArgs getArgs() {
        return (VersionDialogArgs) this.args.getValue();
    }

    public static final class ViewBindingFactory extends Lambda implements Function1 {
        public ViewBindingFactory() {
            super(1);
        }

        /**
         * Looks up description, handle, recycler_view and title in that order and stops at the
         * first one missing. id always holds the view being checked, so if handle is absent, the
         * checks end with id equal to R.id.handle and the thrown message names that view. The root
         * is cast to CoordinatorLayout, so a layout with another root type throws
         * ClassCastException.
         */
        @Override
        public Object invoke(Object o) {
            Fragment fragment = (Fragment) o;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            View view = fragment.requireView();
            int id = R.id.description;
            Text description = (Text) ViewBindings.findChildViewById(view, R.id.description);
            if (description != null) {
                id = R.id.handle;
                ImageView handle = (ImageView) ViewBindings.findChildViewById(view, R.id.handle);
                if (handle != null) {
                    id = R.id.recycler_view;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (list != null) {
                        id = R.id.title;
                        Text title = (Text) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            return new CoordinatorListBinding((CoordinatorLayout) view, description, handle, list, title);
                        }
                    }
                }
            }

            // getResourceName turns the numeric id into its full resource name for the error
            // message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    public static final class FragmentArgumentsProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            // Null arguments are treated as an error rather than replaced by an empty Bundle, so
            // VersionDialogArgs is never built from missing input through this provider.
            Bundle fragmentArguments = fragment.getArguments();
            if (fragmentArguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }

            return fragmentArguments;
        }

        public FragmentArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
