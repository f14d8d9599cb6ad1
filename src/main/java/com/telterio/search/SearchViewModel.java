/*
 * Holds the search screen's state across view recreation. searchState carries the loading or
 * result state of the item list, gridSpanCount carries column counts for the observer, and items
 * caches loaded entries so SearchFragment can reshow them without loading again.
 */
package com.telterio.search;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xwray.groupie.Item;

import com.telterio.R;
import com.telterio.entity.State;
import com.telterio.entity.Threads;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.livedata.StateLiveData;

import app.data.repository.PostRepository;

import kotlinx.coroutines.Job;

public final class SearchViewModel extends ViewModel {

    public Job searchJob;

    public final Threads threads;

    public final PostRepository repository;

    /**
     * Observed by SearchFragment's second SearchObserver; it is set to Success with the cached
     * list when the view is recreated.
     */
    public final StateLiveData<State<List<Item<?>>>> searchState = new StateLiveData();

    /**
     * Observed by SearchFragment's first SearchObserver.
     */
    public final MutableLiveData<Integer> gridSpanCount = new MutableLiveData();

    /**
     * The fragment checks whether this list is empty to choose between reshowing cached items and
     * starting a load.
     */
    public final List<Item<?>> items = new ArrayList<>();

    public final int defaultSpan = 2;

    public int spanCount = 1;

    public SearchViewModel(Application app, Threads threads, PostRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(threads, "threads");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.threads = threads;
        this.repository = repository;
        // The starting value 1 is replaced here by the list_span_count integer resource, so
        // spanCount follows the resource configuration at the time the model is created.
        spanCount = app.getResources().getInteger(R.integer.list_span_count);
    }
}
