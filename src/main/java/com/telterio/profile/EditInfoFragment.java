/*
 * Binds fragment_edit_info lazily and gets a UserViewModel the same way ChangePasswordFragment
 * does. onCreate starts GetInfoTask in the view model's scope. onViewCreated wires Submit to
 * EditInfoClickAction and observes userState and updates with StateObserver, kind 0 and kind 1
 * respectively.
 */
package com.telterio.profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import app.profile.ui.EditInfoClickAction;
import app.profile.ui.HiltEditInfoFragment;
import app.profile.ui.StateObserver;
import app.profile.ui.GetInfoTask;
import app.ui.binding.FormScrollBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.telterio.R;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Edit info screen: loads the user's name and e-mail into the form; Submit saves them.
 */
public final class EditInfoFragment extends HiltEditInfoFragment {
    /**
     * Index 0 is the binding property passed to bindingDelegate.getValue in getBinding.
     */
    public static final KProperty[] properties = {
            new PropertyReference1Impl(EditInfoFragment.class, "binding", "getBinding()Lapp/ui/binding/FormScrollBinding;", 0)
    };
    public final ViewBindingProperty bindingDelegate;
    public final Lazy viewModelDelegate;

    public EditInfoFragment() {
        super(R.layout.fragment_edit_info);
        this.bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this,
                (Fragment fragment) -> FormScrollBinding.bind(fragment.requireView()), UtilsKt.emptyVbCallback());
        // The view model lives in this fragment's own store.
        RequireFragmentOwner ownerProducer = new RequireFragmentOwner(this);
        // One ownerProducer feeds both the store provider and the factory provider, so both use
        // the same producer.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class),
                new ViewModelStoreProvider(ownerProducer), new ViewModelFactoryProvider(ownerProducer, this));
    }

    public final FormScrollBinding getBinding() {
        // The first read binds through requireView(), so reading before the view exists throws
        // IllegalStateException.
        return (FormScrollBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    public final UserViewModel getViewModel() {
        return (UserViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The basic info is loaded once per screen; userState keeps it for a recreated view.
        UserViewModel model = getViewModel();
        // Started in onCreate rather than onViewCreated, so a view recreated from the back stack
        // does not start it again; the job runs in viewModelScope and ends when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetInfoTask(model).execute(continuation));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().submitButton.setOnClick(new EditInfoClickAction(this));
        // Both observers use the view lifecycle, so each new view registers them afresh in
        // onViewCreated and the old registrations end with the old view.
        getViewModel().userState.observe(getViewLifecycleOwner(), new StateObserver(this, 0));
        getViewModel().updates.observe(getViewLifecycleOwner(), new StateObserver(this, 1));
    }
}
