/*
 * A no-argument Kotlin lambda for DetailsFragment. Each invoke sets the view model's contentEvent
 * to Loading, launches LoadContentBlock in the view model's scope and returns Unit at once,
 * without waiting for the load.
 */
package app.details;

import androidx.lifecycle.ViewModelKt;

import com.telterio.details.DetailsFragment;
import com.telterio.entity.State;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadContentAction extends Lambda implements Function0 {
    public final DetailsFragment fragment;

    @Override
    public Object invoke() {
        // The view model is looked up on each invoke rather than held, so the lambda uses whatever
        // instance the fragment returns at that moment.
        DetailsViewModel viewModel = fragment.getViewModel();
        // Loading is published before the coroutine launches, so observers see it ahead of any
        // result.
        viewModel.contentEvent.setValue(new State.Loading());
        // Launch the content request in the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadContentBlock(viewModel, null));
        return Unit.INSTANCE;
    }

    public LoadContentAction(DetailsFragment detailsFragment) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = detailsFragment;
    }
}
