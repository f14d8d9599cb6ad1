/*
 * ViewModel holding the registration flow's two repositories, a mutable request object, and the
 * LiveData streams that the phone and password fragments observe. Field-level events carry String
 * values, navigation events carry Unit, and attempt and login results are wrapped in State.
 * Everything is created empty in the constructor, so no stream has a value until something sets
 * one.
 */
package com.telterio.register;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Unit;

import com.telterio.entity.AttemptResponse;
import com.telterio.entity.LoginResponse;
import com.telterio.entity.RegisterRequest;
import com.telterio.entity.State;

import livedata.MutableEventSource;
import app.livedata.StateLiveData;

import app.login.support.LoginRepository;

import kotlin.jvm.internal.Intrinsics;

import app.injection.RegisterRepository;

/** Registration state shared by the phone and password screens. */
public final class RegisterViewModel extends AndroidViewModel {
    public final RegisterRepository repository;
    public final LoginRepository loginRepository;
    public final StateLiveData<String> phoneEvents;
    public final StateLiveData<String> emailEvents;
    public final StateLiveData<String> passwordEvents;
    public final StateLiveData<String> confirmPasswordEvents;
    public final StateLiveData<String> nameEvents;
    public final StateLiveData<Unit> openLoginEvents;
    public final StateLiveData<Unit> openUserInfoEvents;
    public final StateLiveData<AttemptResponse> attemptResults;
    public final StateLiveData<Unit> openPasswordEvents;
    public final StateLiveData<State<AttemptResponse>> attemptStates;
    public final MutableEventSource<State<LoginResponse>> loginStates;
    /**
     * Not final, so the request object can be replaced as well as changed; RegisterFragment reads
     * its phone when building the view.
     */
    public RegisterRequest request;

    /**
     * As an AndroidViewModel it needs a factory that supplies the Application along with both
     * repositories. The repository arguments are null-checked only after the super call.
     */
    public RegisterViewModel(Application application, RegisterRepository repository, LoginRepository loginRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.repository = repository;
        this.loginRepository = loginRepository;
        this.phoneEvents = new StateLiveData<>();
        this.emailEvents = new StateLiveData<>();
        this.passwordEvents = new StateLiveData<>();
        this.confirmPasswordEvents = new StateLiveData<>();
        this.nameEvents = new StateLiveData<>();
        this.openLoginEvents = new StateLiveData<>();
        this.openUserInfoEvents = new StateLiveData<>();
        this.attemptResults = new StateLiveData<>();
        this.openPasswordEvents = new StateLiveData<>();
        this.attemptStates = new StateLiveData<>();
        // Unlike the other streams this one is a MutableEventSource; PasswordFragment observes it
        // for login states.
        this.loginStates = new MutableEventSource<>();
        // every constructor argument left at its default value
        this.request = new RegisterRequest();
    }
}
