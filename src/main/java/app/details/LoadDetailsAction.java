package app.details;

import androidx.lifecycle.ViewModelKt;

import com.telterio.details.DetailsFragment;
import com.telterio.entity.State;

import s5.g_2;

public final class LoadDetailsAction extends n5.m_2 implements m5.a_2 {
    public final DetailsFragment fragment;

    @Override
    public Object invoke() {
        DetailsFragment detailsFragment = fragment;
        g_2[] delegatedProperties = DetailsFragment.$$delegatedProperties;
        DetailsViewModel viewModel = detailsFragment.getViewModel();
        // Loading is published before the coroutine launches, so observers see it ahead of any
        // result.
        viewModel.contentEvent.setValue(new State.Loading(false, 1, null));
        // Launch the content request in the view model's coroutine scope
        n5.b_2.i(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadContentBlock(viewModel, null), 3, null);
        return b5.m_2.a;
    }

    public LoadDetailsAction(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }
}
