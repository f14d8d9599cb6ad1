/*
 * Handles a click on the email login button. It reads the email and password fields and checks
 * them in order. It then either posts an error to the view model, or marks login as loading and
 * starts the email login coroutine in the view model's scope. It returns Unit in every case.
 */
package app.login.support;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.telterio.R;
import com.telterio.entity.State;
import com.telterio.login.LoginEmailFragment;
import com.telterio.login.LoginViewModel;

import kotlin.jvm.functions.Function1;
import app.util.UiHelpers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class EmailLoginClickHandler extends Lambda implements Function1 {
    public final LoginEmailFragment fragment;

    public EmailLoginClickHandler(LoginEmailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View)view, "it");
        LoginViewModel model = fragment.getViewModel();
        Editable email = fragment.getBinding().emailField.getInput().getText();
        Editable password = fragment.getBinding().passwordField.getInput().getText();
        // The password is checked first, so a blank password with an invalid email shows only the
        // password error. A password made only of spaces counts as blank.
        if (password == null || StringsKt.isBlank(password))
            model.passwordError.setValue(UiHelpers.getString(model, R.string.enter_password_error));
        else if (UiHelpers.isEmailValid(email)) {
            // Loading is posted before the launch, so observers can show progress before the
            // coroutine's first step runs.
            model.loginResult.setValue(new State.Loading(true));
            // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> EmailLoginCoroutineKt.loginEmail(model, email, password, continuation));
        } else
            model.emailError.setValue(UiHelpers.getString(model, R.string.email_validation_error));
        return Unit.INSTANCE;
    }
}
