package app.injection;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.telterio.register.UserInfoFragment;

// caseIndex selects which of the fragment's LiveData this observer handles
public final class UserInfoFragmentObserver implements Observer {
    public final int caseIndex;
    public final UserInfoFragment fragment;

    public UserInfoFragmentObserver(UserInfoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch(this.caseIndex) {
            case 0:
                String error = (String) obj;
                KProperty[] bindingProperties = UserInfoFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getBinding().nameLayout.setError(error);
                return;
            default:
                String error2 = (String) obj;
                KProperty[] bindingProperties2 = UserInfoFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getBinding().emailLayout.setError(error2);
                return;
        }
    }
}
