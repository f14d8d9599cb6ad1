/*
 * Drives the search screen. When the view is created, it attaches a text watcher to the input,
 * sets up a GroupieAdapter on the result list, and observes the SearchViewModel's span count and
 * search state for the view's lifetime. It then either reshows the model's cached items or starts
 * a category load in the model's coroutine scope. Unlike the register screen, the view model is
 * scoped to this fragment, through FragmentOwnerProducer feeding the store and factory producers.
 */
package com.telterio.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.telterio.R;
import com.telterio.entity.State;

import databinding.FragmentSearchBinding;

import app.search.internal.BaseSearchFragment;
import app.search.internal.SearchObserver;
import app.search.internal.SearchCategoriesTask;
import app.search.internal.SearchTextWatcher;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchFragment extends BaseSearchFragment {

    /**
     * Resolves the binding lazily from SearchBindingFactory when getBinding is called.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new SearchBindingFactory(), UtilsKt.emptyVbCallback());

    public final Lazy viewModel;

    /**
     * Property metadata passed to the binding delegate's getValue; index 0 is the only entry.
     */
    public static final KProperty[] bindingProperties = new KProperty[]{
        new PropertyReference1Impl(SearchFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentSearchBinding;", 0)
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().searchInput.addTextChangedListener(new SearchTextWatcher(this));
        RecyclerView resultList = getBinding().resultList;
        // A new adapter is created for each view, so the list's contents come back only through
        // the searchState observer.
        GroupieAdapter adapter = new GroupieAdapter();
        adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.MultiListener(this));
        resultList.setAdapter(adapter);
        // The integer selects the observer's role: 0 handles span-count changes, 1 handles
        // search-state changes.
        getViewModel().gridSpanCount.observe(getViewLifecycleOwner(), new SearchObserver(this, 0));
        getViewModel().searchState.observe(getViewLifecycleOwner(), new SearchObserver(this, 1));
        SearchViewModel model = getViewModel();
        // Show the cached items again, otherwise start loading them
        if(!model.items.isEmpty()) {
            // Wrapping the cached list in State.Success lets the searchState observer render it as
            // a finished result with no new request.
            model.searchState.setValue(new State.Success<>(model.items));
        } else {
            // The load runs in the model's viewModelScope, so it keeps going across view
            // recreation and is cancelled only when the model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SearchCategoriesTask(model).run(continuation));
        }
    }

    public final FragmentSearchBinding getBinding() {
        return (FragmentSearchBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final SearchViewModel getViewModel() {
        return (SearchViewModel)viewModel.getValue();
    }

    public SearchFragment() {
        super(R.layout.fragment_search);
        // The owner producer returns this fragment, so the model lives in the fragment's own
        // ViewModelStore, and the factory producer can fall back to this fragment's default
        // factory.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelStoreProducer(ownerProducer), new ViewModelFactoryProducer(ownerProducer, this));
    }
}
