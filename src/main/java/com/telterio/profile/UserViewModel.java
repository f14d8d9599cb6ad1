/*
 * ViewModel that keeps a user repository along with two LiveData holders, one for update states
 * and one for the loaded user state. Neither holder has a value after construction, so observers
 * receive nothing until one is set.
 */
package com.telterio.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import com.telterio.entity.State;
import com.telterio.entity.UserResponse;

import app.livedata.StateLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.profile.ui.UserRepository;

/** Holds the user data and update states backed by [UserRepository]. */
public final class UserViewModel extends ViewModel {
    public final UserRepository repository;
    public final StateLiveData<State<Unit>> updates;
    public final MutableLiveData<State<UserResponse>> userState;

    public UserViewModel(UserRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.updates = new StateLiveData<>();
        this.userState = new MutableLiveData<>();
    }
}
