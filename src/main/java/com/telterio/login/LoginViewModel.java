/*
 * Holds the login screens' state as observable fields that the email and phone fragments observe
 * after getting this view model from their activity's store. The fields are public and final, so
 * other code posts into them directly. The repository arrives through the constructor along with
 * the Application.
 */
package com.telterio.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.login.support.LoginRepository;

import com.telterio.entity.AttemptResponse;
import com.telterio.entity.LoginResponse;
import com.telterio.entity.State;

import kotlin.Unit;

import app.livedata.StateLiveData;

public final class LoginViewModel extends AndroidViewModel {
    /**
     * Injected dependency kept for callers; nothing in this class calls it.
     */
    public final LoginRepository repository;
    public final StateLiveData<Unit> navigationEvent;
    public final StateLiveData<String> phoneError;
    public final StateLiveData<String> emailError;
    public final StateLiveData<String> passwordError;
    public final StateLiveData<State<AttemptResponse>> attemptResult;
    public final StateLiveData<State<LoginResponse>> loginResult;

    /**
     * Each field starts as a new, empty StateLiveData, so observers get nothing until a value is
     * posted.
     */
    public LoginViewModel(final Application context, final LoginRepository repository) {
        super(context);
        this.repository = repository;
        this.phoneError = new StateLiveData<>();
        this.passwordError = new StateLiveData<>();
        this.emailError = new StateLiveData<>();
        this.navigationEvent = new StateLiveData<>();
        this.attemptResult = new StateLiveData<>();
        this.loginResult = new StateLiveData<>();
    }
}
