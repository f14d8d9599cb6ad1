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

/**
 * Builds the code input binding from the fragment's view, requiring all seven children.
 */
public final class BindingFactory extends Lambda implements Function1 {
	@Override
	public Object invoke(Object o) {
		Fragment fragment = (Fragment) o;
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		View view = fragment.requireView();
		// resId always holds the ID being looked up, so the exception names the first missing
		// child.
		int resId = R.id.codeInput;
		View childView = ViewBindings.findChildViewById(view, R.id.codeInput);
		if (childView != null) {
			resId = R.id.confirm;
			View childView2 = ViewBindings.findChildViewById(view, R.id.confirm);
			if (childView2 != null) {
				resId = R.id.description;
				View childView3 = ViewBindings.findChildViewById(view, R.id.description);
				if (childView3 != null) {
					resId = R.id.group;
					View childView4 = ViewBindings.findChildViewById(view, R.id.group);
					if (childView4 != null) {
						resId = R.id.resend;
						View childView5 = ViewBindings.findChildViewById(view, R.id.resend);
						if (childView5 != null) {
							resId = R.id.timer;
							View childView6 = ViewBindings.findChildViewById(view, R.id.timer);
							if (childView6 != null) {
								resId = R.id.title;
								View childView7 = ViewBindings.findChildViewById(view, R.id.title);
								if (childView7 != null) {
									// The root view is cast to ConstraintLayout and each child to
									// its expected widget type; a layout with other types throws
									// ClassCastException.
									return new CodeInputBinding((ConstraintLayout) view, (CodeInput) childView, (CenterButton) childView2,
											(Text) childView3, (Group) childView4, (Text) childView5, (Text) childView6,
											(Text) childView7);
								}
							}
						}
					}
				}
			}
		}
		// Reached only when one lookup returned null, so resId is a real ID and getResourceName
		// can resolve it.
		StringBuilder sb = new StringBuilder();
		sb.append("Missing required view with ID: ");
		sb.append(view.getResources().getResourceName(resId));
		throw new NullPointerException(sb.toString());
	}

	public BindingFactory() {
		super(1);
	}
}
