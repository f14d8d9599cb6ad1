/*
 * Shows a bottom-sheet dialog where the user enters a code for the phone number carried in its
 * navigation arguments. The constructor only builds three lazy delegates: arguments through
 * ArgumentsProvider, view binding through BindingFactory, and a ConfirmPhoneViewModel resolved
 * from the host activity's store and factory. onViewCreated fills in the description, wires the
 * code input, resend and confirm actions to the attempt response, observes three view-model
 * streams and toggles the timer. onDestroyView toggles it again, so the two calls pair up once per
 * view.
 */
package com.telterio.confirm;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import app.ui.binding.CodeInputBinding;

import kotlin.Lazy;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.telterio.R;
import com.telterio.entity.AttemptResponse;

import confirmdialog.CodeErrorListener;
import confirmdialog.CodeSubmitHandler;
import confirmdialog.ConfirmDialogShowListener;
import confirmdialog.ConfirmPhoneDialogArgs;
import confirmdialog.ConfirmPhoneObserver;
import confirmdialog.InjectableBottomSheetDialogFragment;
import confirmdialog.VerifyClickHandler;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class ConfirmPhoneDialog extends InjectableBottomSheetDialogFragment {
	/**
	 * Holds the one property reference for the binding delegate, read at index 0 by getBinding.
	 */
	public static final KProperty[] delegatedProperties;

	public final NavArgsLazy args;
	public final ViewBindingProperty bindingDelegate;
	public final Lazy viewModelDelegate;

	public ConfirmPhoneDialog() {
		args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ConfirmPhoneDialogArgs.class),
				new ArgumentsProvider(this));
		bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingFactory(), UtilsKt.emptyVbCallback());
		// Both the store and the factory come from the activity, so the view model is shared
		// within that activity and survives this dialog being destroyed and shown again.
		viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfirmPhoneViewModel.class),
				new ViewStoreProvider(this),
				new ViewModelFactoryProvider(this));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);

		// The first read resolves the arguments, and throws through ArgumentsProvider if the
		// dialog was started without any.
		AttemptResponse response = ((ConfirmPhoneDialogArgs) args.getValue()).response;

		// The description string resource is formatted with the phone text from the attempt
		// response.
		getBinding().description.setText(getString(R.string.confirm_phone_description, response.getShowingPhone()));
		getBinding().codeInput.setErrorListener(new CodeErrorListener(this));
		getBinding().codeInput.setCodeListener(new CodeSubmitHandler(this, response));
		getBinding().resend.setOnClickListener(new app.navigation.ClickListener(this));
		getBinding().button.setOnClick(new VerifyClickHandler(this, response));
		// One observer class serves all three streams, and the integer passed with it (0, 1, 2)
		// differs for each source.
		getViewModel().timeText.observe(getViewLifecycleOwner(),
						new ConfirmPhoneObserver(this, 0));
		getViewModel().resendEnabled.observe(getViewLifecycleOwner(),
						new ConfirmPhoneObserver(this, 1));
		getViewModel().state.observe(getViewLifecycleOwner(),
						new ConfirmPhoneObserver(this, 2));
		// This is the first of the two toggles per view lifetime; the pairing depends on every
		// onViewCreated being matched by one onDestroyView.
		getViewModel().toggleTime();
	}

	@Override
	public void onDestroyView() {
		// The view model outlives this view: the second toggle stops or clears its countdown, so
		// the next view starts a new one.
		getViewModel().toggleTime();
		super.onDestroyView();
	}

	public final ConfirmPhoneViewModel getViewModel() {
		return (ConfirmPhoneViewModel) viewModelDelegate.getValue();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// The same ConfirmDialogShowListener instance is attached each time a dialog is created.
		dialog.setOnShowListener(ConfirmDialogShowListener.INSTANCE);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment framework adds the returned view itself;
		// BindingFactory later searches this layout for its children.
		return inflater.inflate(R.layout.dialog_confirm_phone, container, false);
	}

	public final CodeInputBinding getBinding() {
		// The binding delegate resolves through BindingFactory, which calls requireView, so this
		// works only while the dialog's view exists.
		return (CodeInputBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
	}

	// Property metadata used by the view binding delegate.
	static {
		KProperty[] propertyArray = new KProperty[1];
		PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ConfirmPhoneDialog.class, "binding", "getBinding()Lcom/telterio/databinding/DialogConfirmPhoneBinding;", 0);
		propertyArray[0] = bindingProperty;
		delegatedProperties = propertyArray;
	}
}
