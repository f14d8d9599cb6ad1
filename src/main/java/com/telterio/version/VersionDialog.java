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

import by.kirich1409.viewbindingdelegate.e_2;
import by.kirich1409.viewbindingdelegate.f_2;

import c5.k_2;

import com.telterio.R;
import com.telterio.entity.VersionLink;
import com.telterio.entity.VersionResponse;
import com.telterio.item.VersionItem;
import com.telterio.shakib.component.Text;

import app.binding.AppBinders;

import app.ui.binding.CoordinatorListBinding;

import app.version.BaseVersionDialog;
import app.version.VersionDialogArgs;

import m5.a_2;
import m5.l_2;

import n5.m_2;
import n5.p_2;
import n5.v_2;

import q4.c_2;

import s5.g_2;

import java.util.ArrayList;

/**
 * Shows the update description and one list row per download link, both read from the navigation
 * arguments.
 */
public final class VersionDialog extends BaseVersionDialog {
    public static final g_2[] PROPERTIES = {
            new p_2(VersionDialog.class, "binding", "getBinding()Lcom/telterio/databinding/DialogVersionBinding;", 0)
    };

    /**
     * Built lazily from the fragment's view by ViewBindingFactory; PROPERTIES[0] is the property
     * key passed on each binding.a lookup.
     */
    public final f_2 binding =
            e_2.a(this, new ViewBindingFactory(), AppBinders.rootViewProvider);

    public final NavArgsLazy args =
            new NavArgsLazy<>(v_2.a(VersionDialogArgs.class), new FragmentArgumentsProvider(this));

    public VersionDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        n5.l_2.e(inflater, "inflater");

        // for optional update, user should be able to dismiss the dialog
        setCancelable(!getArgs().version.getForceUpdate());

        // Not attached to the container here, because the dialog attaches the returned view
        // itself.
        return inflater.inflate(R.layout.dialog_version, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        n5.l_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);

        VersionResponse version = getArgs().version;

        ((CoordinatorListBinding) binding.a(this, PROPERTIES[0]))
                .description.setText(version.getDescription());

        RecyclerView list = ((CoordinatorListBinding) binding.a(this, PROPERTIES[0])).recyclerView;
        c_2 adapter = new c_2<>();

        Iterable links = getArgs().version.getLinks();
        ArrayList items = new ArrayList<>(k_2.j(links, 10));

        // Rows keep the order of the links; an empty link list gives an empty adapter.
        for (VersionLink link : (Iterable<VersionLink>) links) {
            items.add(new VersionItem(link));
        }

        adapter.f(items);
        list.setAdapter(adapter);
    }

    public final VersionDialogArgs getArgs() {
        // Arguments are resolved from the fragment's Bundle on first access and reused after that.
        return (VersionDialogArgs) this.args.getValue();
    }

    public static final class ViewBindingFactory extends m_2 implements l_2 {
        public ViewBindingFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Fragment fragment = (Fragment) o;
            n5.l_2.e(fragment, "fragment");
            // Throws if the view is not created yet, so the binding must only be read from
            // onViewCreated onward.
            View view = fragment.requireView();
            // id always holds the view being looked up, so the exception names the first required
            // child that is missing.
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
                            // The layout root must be a CoordinatorLayout, or this cast throws.
                            return new CoordinatorListBinding((CoordinatorLayout) view, description, handle, list, title);
                        }
                    }
                }
            }

            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    public static final class FragmentArgumentsProvider extends m_2 implements a_2 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            Bundle fragmentArguments = fragment.getArguments();
            // Missing arguments fail here instead of producing default args, because the dialog
            // cannot render without a version.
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
