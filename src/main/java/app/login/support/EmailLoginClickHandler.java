package app.login.support;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import core.Unit;

import com.telterio.R;
import com.telterio.entity.State;
import com.telterio.login.LoginEmailFragment;
import com.telterio.login.LoginViewModel;

import java.util.Objects;

import functions.Function1;
import reflect.DelegatedProperty;
import util.ContentNavigator;
import runtime.BuildersKt;
import runtime.Intrinsics;
import runtime.Lambda;
import text.StringsKt;

/**
 * Click handler taking the clicked view, which must be non-null but is otherwise unused.
 */
public final class EmailLoginClickHandler extends Lambda implements Function1 {
    public final LoginEmailFragment fragment;

    public EmailLoginClickHandler(LoginEmailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View)view, "it");
        LoginEmailFragment emailFragment = fragment;
        DelegatedProperty[] delegates = LoginEmailFragment.bindingDelegates;
        LoginViewModel model = emailFragment.getViewModel();
        Editable email = fragment.getBinding().emailField.getInput().getText();
        Editable password = fragment.getBinding().passwordField.getInput().getText();
        Objects.requireNonNull(model);
        // The password is checked first: a null or blank one posts its error even if the email is
        // also invalid, and no request is sent.
        if (password == null || StringsKt.isBlank(password))
            model.emailInput.setValue(ContentNavigator.getString(model, R.string.enter_password_error));
        else if (ContentNavigator.isEmailValid(email)) {
            // Loading is posted before the coroutine launches, so observers see it before any
            // result.
            model.loginResult.setValue(new State.Loading(false, 1, null));
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), null, 0,
                    new EmailLoginCoroutine(model, email, password, null), 3, null);
        } else
            model.emailError.setValue(ContentNavigator.getString(model, R.string.email_validation_error));
        return Unit.INSTANCE;
    }
}
