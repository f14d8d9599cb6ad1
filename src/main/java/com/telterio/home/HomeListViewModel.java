/*
 * View model that holds a post repository and a mutable holder for the state of a list of Groupie
 * items. It exposes the same holder as read-only LiveData. The holder starts with no value, so
 * observers get nothing until one is set.
 */
package com.telterio.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telterio.entity.State;

import com.xwray.groupie.Item;

import app.data.repository.PostRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeListViewModel extends ViewModel {
    public final PostRepository repository;
    /**
     * Writable side of the state, kept private in use by convention. Observers should read state
     * instead.
     */
    public final MutableLiveData<State<List<Item<?>>>> stateLiveData;
    public final LiveData<State<List<Item<?>>>> state;

    public HomeListViewModel(PostRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.stateLiveData = new MutableLiveData<>();
        // state exposes the same object to observers as read-only LiveData.
        this.state = this.stateLiveData;
    }

}
