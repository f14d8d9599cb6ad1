/*
 * Lists downloads in a RecyclerView on a screen whose layout id is handed to BaseFragment. The
 * constructor prepares a DownloadViewModel scoped to this fragment, and a field initializer
 * prepares a lazily built view binding. onViewCreated wires an adapter with no groups, then
 * observes the model's items through ScreenStateObserver and asks the model to load. The list
 * content therefore arrives through LiveData rather than being added here. The binding is read
 * through getBinding, which needs the view to exist.
 */
package com.telterio.download;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import app.ui.binding.ListContainerBinding;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.telterio.R;

import app.downloadui.BaseFragment;
import app.downloadui.ScreenStateObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;

import kotlin.reflect.KProperty;

public final class DownloadFragment extends BaseFragment {
    /**
     * Resolved lazily from requireView. The root must be a LinearLayout holding a recyclerView
     * child; a missing child throws NullPointerException naming that id, and any other root type
     * fails the cast.
     */
    public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new Function1<Fragment, ListContainerBinding>() {
        @Override
        public ListContainerBinding invoke(Fragment fragment) {
            View view = fragment.requireView();
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (itemList == null) {
                String resourceName = view.getResources().getResourceName(R.id.recyclerView);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new ListContainerBinding((LinearLayout) view, itemList);
        }
    }, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());

    /**
     * Declared as a raw Lazy, so each read casts to DownloadViewModel. The cast holds because the
     * lazy is created for that class below.
     */
    public final Lazy viewModelLazy;

    public DownloadFragment() {
        // The layout id goes to BaseFragment; this class has no onCreateView of its own.
        super(R.layout.fragment_download);
        final Function0<Fragment> ownerProducer = () -> {
            return DownloadFragment.this;
        };

        // The store and factory both come from this fragment, so this model instance is distinct
        // from the one DownloadDialog creates in its own scope.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        return ownerProducer.invoke().getViewModelStore();
                    }
                }, new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        Object owner = ownerProducer.invoke();
                        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                            hasDefaultViewModelProviderFactory = null;
                        } else {
                            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                        }

                        ViewModelProvider.Factory factory;
                        if (hasDefaultViewModelProviderFactory != null) {
                            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                            if (factory != null) {
                                return factory;
                            }
                        }

                        return getDefaultViewModelProviderFactory();
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getBinding().recyclerView.setItemAnimator(null);
        RecyclerView list = this.getBinding().recyclerView;
        // The adapter starts with no groups, and this method adds none itself.
        GroupAdapter adapter = new GroupieAdapter();
        adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.MultiListener(this));
        list.setAdapter(adapter);
        // Fixed size tells RecyclerView that item changes never alter its own dimensions, so
        // updates need not request a layout of the parent.
        this.getBinding().recyclerView.setHasFixedSize(true);
        ((DownloadViewModel) this.viewModelLazy.getValue()).items.observe(this.getViewLifecycleOwner(), new ScreenStateObserver(this));
        ((DownloadViewModel) this.viewModelLazy.getValue()).loadDownloads();
    }

    /**
     * Each call reads the delegate with bindingProperties[0]. Because the delegate's lambda calls
     * requireView, this throws when no view exists.
     */
    public final ListContainerBinding getBinding() {
        return (ListContainerBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    public static final KProperty[] bindingProperties;

    static {
        bindingProperties = new KProperty[]{new PropertyReference1Impl(DownloadFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentDownloadBinding;", 0)};
    }
}
