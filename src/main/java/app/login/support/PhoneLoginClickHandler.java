/*
 * Handles a click on the phone login button. It checks the phone field's text and either posts a
 * validation error, or marks the attempt as loading and launches the phone attempt coroutine in
 * the view model's scope. It returns Unit in every case.
 */
package app.login.support;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.telterio.R;
import com.telterio.entity.State;
import com.telterio.login.LoginPhoneFragment;
import com.telterio.login.LoginViewModel;

import kotlin.jvm.functions.Function1;
import app.util.UiHelpers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneLoginClickHandler extends Lambda implements Function1 {
    public final LoginPhoneFragment fragment;

    public PhoneLoginClickHandler(LoginPhoneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View)view, "it");
        LoginViewModel model = fragment.getViewModel();
        Editable text = fragment.getBinding().phoneField.getInput().getText();
        if (UiHelpers.isPhoneValid(text)) {
            // Loading is set before the launch, so an observer of this state can show progress at
            // once.
            model.attemptResult.setValue(new State.Loading(true));
            // Launched in viewModelScope, so the attempt is cancelled when the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> PhoneAttemptCoroutineKt.attemptPhone(model, text, continuation));
        } else
            model.phoneError.setValue(UiHelpers.getString(model, R.string.phone_validation_error));
        return Unit.INSTANCE;
    }
}
