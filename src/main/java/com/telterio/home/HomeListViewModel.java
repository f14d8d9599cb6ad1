package com.telterio.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telterio.entity.State;

import content.Content2;

import app.data.repository.SearchRepository;

import java.util.List;

import n5.l_2;

public final class HomeListViewModel extends ViewModel {
    public final SearchRepository repository;
    public final MutableLiveData<State<List<Content2<?>>>> stateLiveData;

    public HomeListViewModel(SearchRepository repository) {
        l_2.e(repository, "repository");
        this.repository = repository;
        // Starts with no value, so observers receive nothing until some State is set.
        this.stateLiveData = new MutableLiveData<>();
    }

}
