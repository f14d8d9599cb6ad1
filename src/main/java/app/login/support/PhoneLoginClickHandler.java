package app.login.support;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import core.Unit;

import com.telterio.R;
import com.telterio.entity.State;
import com.telterio.login.LoginPhoneFragment;
import com.telterio.login.LoginViewModel;

import java.util.Objects;

import functions.Function1;
import reflect.DelegatedProperty;
import util.ContentNavigator;
import runtime.BuildersKt;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Click handler taking the clicked view, which must be non-null but is otherwise unused.
 */
public final class PhoneLoginClickHandler extends Lambda implements Function1 {
    public final LoginPhoneFragment fragment;

    public PhoneLoginClickHandler(LoginPhoneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View)view, "it");
        LoginPhoneFragment phoneFragment = fragment;
        DelegatedProperty[] delegates = LoginPhoneFragment.bindingDelegates;
        LoginViewModel model = phoneFragment.getViewModel();
        Editable text = fragment.getBinding().phoneField.getInput().getText();
        Objects.requireNonNull(model);
        // Only a valid number starts a request; otherwise the validation message is posted and no
        // Loading state is set.
        if (ContentNavigator.isPhoneValid(text)) {
            // Loading is set before the coroutine launches, so observers see it before any result.
            model.attemptResult.setValue(new State.Loading(false, 1, null));
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), null, 0,
                    new PhoneAttemptCoroutine(model, text, null), 3, null);
        } else
            model.phoneInput.setValue(ContentNavigator.getString(model, R.string.phone_validation_error));
        return Unit.INSTANCE;
    }
}
