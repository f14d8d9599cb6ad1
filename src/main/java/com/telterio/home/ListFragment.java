/*
 * Fragment that shows a pull-to-refresh list of Groupie items, with a view model built for each
 * navigation path and query. Navigation arguments come from the fragment's Bundle through
 * ArgumentsProvider. ViewModelFactory combines them with the injected assisted factory to create a
 * ListViewModelFactory, and the view model lives in this fragment's own store. onViewCreated wires
 * up refresh, item-click and scroll handlers, observes the view model's refreshed and state
 * streams for the view's lifetime, and then either starts a first load or republishes items
 * already loaded.
 */
package com.telterio.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.telterio.R;
import com.telterio.data.util.Query;
import com.telterio.entity.State;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import app.ui.binding.RefreshListBinding;

import app.home.list.HiltListFragmentBase;
import app.home.list.ListFragmentArgs;
import app.home.list.ListFragmentListener;
import app.home.list.ListFragmentObserver;
import app.home.list.ListViewModel;
import home.ListViewModelAssistedFactory;
import app.home.list.ListViewModelFactory;
import app.home.list.LoadNextPageAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import scroll.ScrollListener;

import java.util.Objects;

public final class ListFragment extends HiltListFragmentBase {
    /**
     * The delegate calls ListBindingFactory on first access, so the binding is usable only once
     * the view exists.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new ListBindingFactory(), UtilsKt.emptyVbCallback());
    /**
     * Built in the constructor, but the view model itself is created on the first getViewModel
     * call. By then factory must have been injected.
     */
    public final Lazy viewModelDelegate;
    /**
     * Created once per fragment and set on each new RecyclerView, so the adapter and its click
     * listener outlive any single view.
     */
    public final GroupAdapter<GroupieViewHolder> adapter;

    /**
     * Must be injected before the view model is first requested. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    public ListViewModelAssistedFactory factory;
    /**
     * Parses ListFragmentArgs from the fragment's Bundle on first access; ArgumentsProvider throws
     * if the fragment has no arguments.
     */
    public final NavArgsLazy navArgsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ListFragmentArgs.class), new ArgumentsProvider(this));
    public static final KProperty[] delegatedProperties;

    static {
        delegatedProperties = new KProperty[]{new PropertyReference1Impl(ListFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentListBinding;", 0)};
    }

    public static final Companion Companion = new Companion(null);

    public final RefreshListBinding getBinding() {
        return (RefreshListBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final ListViewModel getViewModel() {
        return (ListViewModel) this.viewModelDelegate.getValue();
    }

    public ListFragment() {
        super(R.layout.fragment_list);
        final Function0 viewModelFactory = new ViewModelFactory();
        // The store comes from FragmentProvider(this), so the view model is scoped to this
        // fragment rather than its activity. ViewModelFactory runs only when the view model is
        // first created.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ListViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), viewModelFactory);
        GroupAdapter<GroupieViewHolder> itemAdapter = new GroupAdapter<>();
        // The same listener class handles item clicks here and refresh below, and its second
        // argument tells the two roles apart.
        itemAdapter.setOnItemClickListener(new ListFragmentListener(this, 0));
        this.adapter = itemAdapter;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().refreshLayout.setOnRefreshListener(new ListFragmentListener(this, 1));
        RecyclerView recyclerView = getBinding().recyclerView;
        // Lets RecyclerView skip a full relayout of itself when adapter contents change, on the
        // assumption that its own size does not depend on them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.adapter);
        // Scroll events are passed to LoadNextPageAction, which receives this fragment.
        recyclerView.addOnScrollListener(new ScrollListener(new LoadNextPageAction(this)));
        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed and the next onViewCreated registers fresh ones without duplicates.
        getViewModel().refreshed.observe(getViewLifecycleOwner(), new ListFragmentObserver(this, 0));
        getViewModel().state.observe(getViewLifecycleOwner(), new ListFragmentObserver(this, 1));
        ListViewModel viewModel = getViewModel();
        // only request when nothing is loaded yet, otherwise republish the loaded items
        if (viewModel.items.isEmpty()) {
            viewModel.loadItems();
        } else {
            // Setting state again hands the kept items to the state observer just registered, so
            // the new view shows them without calling loadItems.
            viewModel.state.setValue(new State.Success<>(viewModel.items));
        }
    }

    /**
     * Builds RefreshListBinding from the root, which must itself be a SwipeRefreshLayout; it is
     * passed twice, once as root and once as refresh layout. Only the recycler view is looked up
     * by id, and if it is absent the code throws NullPointerException naming that id.
     */
    public static final class ListBindingFactory extends Lambda implements Function1 {
        public ListBindingFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Fragment fragment = (Fragment) o;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            View rootView = fragment.requireView();
            int missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // A root of any other type makes this cast throw ClassCastException.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
            return new RefreshListBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout);
        }
    }

    /**
     * Called by the view model delegate only when it needs a factory. It requires factory to be
     * injected and reads path and query from the navigation arguments, using the same lazy parse
     * both times.
     */
    final class ViewModelFactory extends Lambda implements Function0 {
        ViewModelFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            ListViewModelAssistedFactory listViewModelAssistedFactory = ListFragment.this.factory;
            if (listViewModelAssistedFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("factory");
                // Unreachable, because the call above always throws; it only ends this branch
                // under Java's flow rules.
                throw null;
            }
            String path = ((ListFragmentArgs) ListFragment.this.navArgsDelegate.getValue()).path;
            Query.Builder query = ((ListFragmentArgs) ListFragment.this.navArgsDelegate.getValue()).query;
            // A null path stops here before any factory is built. query is not checked and may be
            // passed on as null.
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(listViewModelAssistedFactory, "assistedFactory");
            return new ListViewModelFactory(listViewModelAssistedFactory, path, query);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
