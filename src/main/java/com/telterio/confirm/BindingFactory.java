/*
 * Builds a CodeInputBinding from a fragment's inflated view by looking up seven required children
 * by id in a fixed order. Each found view is cast to its widget type, and the first missing id
 * stops the lookup with an error.
 */
package com.telterio.confirm;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.CodeInputBinding;

import com.telterio.R;
import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.CodeInput;
import com.telterio.shakib.component.Text;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
	@Override
	public Object invoke(Object o) {
		// An argument that is not a Fragment fails here with ClassCastException.
		Fragment fragment = (Fragment) o;
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// requireView throws if the fragment has no view yet, so this may run only after
		// onCreateView has returned a view.
		View view = fragment.requireView();
		// resId always holds the id being looked up, so the error names the first missing view;
		// for example, a layout without confirm reports confirm's resource name.
		int resId = R.id.codeInput;
		View codeInput = ViewBindings.findChildViewById(view, R.id.codeInput);
		if (codeInput != null) {
			resId = R.id.confirm;
			View confirm = ViewBindings.findChildViewById(view, R.id.confirm);
			if (confirm != null) {
				resId = R.id.description;
				View description = ViewBindings.findChildViewById(view, R.id.description);
				if (description != null) {
					resId = R.id.group;
					View group = ViewBindings.findChildViewById(view, R.id.group);
					if (group != null) {
						resId = R.id.resend;
						View resend = ViewBindings.findChildViewById(view, R.id.resend);
						if (resend != null) {
							resId = R.id.timer;
							View timer = ViewBindings.findChildViewById(view, R.id.timer);
							if (timer != null) {
								resId = R.id.title;
								View title = ViewBindings.findChildViewById(view, R.id.title);
								if (title != null) {
									// The root view must be a ConstraintLayout and each child must
									// match its cast, or a ClassCastException is thrown here.
									return new CodeInputBinding((ConstraintLayout) view, (CodeInput) codeInput, (CenterButton) confirm,
											(Text) description, (Group) group, (Text) resend, (Text) timer,
											(Text) title);
								}
							}
						}
					}
				}
			}
		}
		StringBuilder sb = new StringBuilder();
		sb.append("Missing required view with ID: ");
		sb.append(view.getResources().getResourceName(resId));
		throw new NullPointerException(sb.toString());
	}

	/**
	 * Arity 1 matches the single Fragment argument taken by invoke.
	 */
	public BindingFactory() {
		super(1);
	}
}
