/*
 * Shows the details of one item chosen by an id from the navigation arguments. The view model is
 * created lazily through a factory made from the injected component and that id, and onViewCreated
 * subscribes to three of its LiveData streams before starting the fetch coroutine. showLoading
 * switches the screen between a progress bar and the loaded content. The component has to be set
 * before getViewModel is first called, because the factory lambda reads it.
 */
package com.telterio.details;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.state.MultiListener;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import app.navigation.ClickListener;

import app.details.BaseFragment;
import app.details.DetailsComponent;
import app.details.DetailsFragmentArgs;
import app.details.DetailsObserver;
import app.details.DetailsViewModel;
import app.details.DetailsViewModelFactory;
import app.details.FetchPostCoroutineKt;
import app.ui.binding.MovieHeaderBinding;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import com.telterio.R;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;

import kotlin.reflect.KProperty;

public final class DetailsFragment extends BaseFragment {
    /**
     * Public and never assigned here; the view model factory lambda reads it the first time the
     * view model is created.
     */
    public DetailsComponent factory;

    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DetailsFragmentArgs.class), new DetailsArgumentsGetter(this));

    /**
     * Resolved on the first getValue; the lambda below runs only when no DetailsViewModel is in
     * the provided store yet, so a retained model is reused without calling it.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DetailsViewModel.class), new DetailsViewModelStoreProvider(new DetailsOwnerProvider(this)), new Function0() {
        @Override
        public Object invoke() {
            // The id comes from the navigation arguments, so those arguments must be present when
            // the view model is first created.
            int id = ((DetailsFragmentArgs) navArgs.getValue()).id;
            return new DetailsViewModelFactory(factory, id);
        }
    });

    public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new DetailsBindingFactory(), UtilsKt.emptyVbCallback());

    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(DetailsFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentDetailsBinding;", 0)
    };

    public DetailsFragment() {
        // The layout resource id is handed to the base class constructor.
        super(R.layout.fragment_details);
    }

    /**
     * With show true, only the progress bar is visible and both the details root and the download
     * button are gone; with false, the reverse.
     */
    public final void showLoading(boolean show) {
        getBinding().progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        getBinding().details.rootView.setVisibility(show ? View.GONE : View.VISIBLE);
        getBinding().downloadButton.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().toolbar.setNavigationOnClickListener(new ClickListener(this));
        getBinding().toolbar.setOnMenuItemClickListener(new MultiListener(this));
        // Each observer uses the view lifecycle owner, so subscriptions end with the view and are
        // made again on each onViewCreated; the integer picks which stream the observer handles.
        getViewModel().details.observe(getViewLifecycleOwner(), new DetailsObserver(this, 0));
        getViewModel().contentEvent.observe(getViewLifecycleOwner(), new DetailsObserver(this, 1));
        getViewModel().intentEvent.observe(getViewLifecycleOwner(), new DetailsObserver(this, 2));
        // Starts loading the details in the view model's scope.
        DetailsViewModel model = getViewModel();
        // Runs on every view creation, so a view rebuilt from the back stack fetches again; the
        // coroutine belongs to the view model scope and is cancelled only when the model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchPostCoroutineKt.fetchPost(model, continuation));
    }

    public final MovieHeaderBinding getBinding() {
        return (MovieHeaderBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public final DetailsViewModel getViewModel() {
        // The first call creates the view model and runs the factory lambda.
        return (DetailsViewModel) viewModel.getValue();
    }

}
