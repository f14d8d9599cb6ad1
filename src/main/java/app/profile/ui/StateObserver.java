/*
 * Observes State updates for EditInfoFragment, with branch choosing one of two behaviours. Branch
 * 0 keeps the submit button's loading state in step and fills the name and email fields from a
 * loaded UserResponse. Any other branch also shows error messages and, on success, leaves the
 * screen and shows a success dialog. Values that are none of Error, Loading or Success change
 * nothing.
 */
package app.profile.ui;

import android.content.Context;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import com.telterio.R;
import com.telterio.entity.State;
import com.telterio.entity.UserResponse;
import com.telterio.profile.EditInfoFragment;
import com.telterio.shakib.component.ConfirmDialog;

import app.util.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer {

  public final EditInfoFragment fragment;

  public final int branch;

  public StateObserver(EditInfoFragment fragment, int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    switch (branch) {
      case 0: {
        EditInfoFragment editInfoFragment = this.fragment;
        // A value that is not a State throws ClassCastException here.
        State state = (State) value;
        if (state instanceof State.Error) {
          // In this branch an error only ends loading; no message is shown.
          editInfoFragment.getBinding().submitButton.setLoading(false);
        } else if (state instanceof State.Loading) {
          editInfoFragment.getBinding().submitButton.setLoading(true);
        } else if (state instanceof State.Success) {
          editInfoFragment.getBinding().submitButton.setLoading(false);
          EditText input = editInfoFragment.getBinding().nameInput.getInput();
          State.Success success = (State.Success) state;
          // The Success data is cast to UserResponse, and its user info supplies both field
          // values.
          input.setText(
              ((UserResponse) success.getData()).getUserInfo().getName());
          editInfoFragment.getBinding().emailInput.getInput().setText(
              ((UserResponse) success.getData()).getUserInfo().getEmail());
        }
        return;
      }
      default: {
        EditInfoFragment editInfoFragment = this.fragment;
        State state = (State) value;
        if (state instanceof State.Error) {
          editInfoFragment.getBinding().submitButton.setLoading(false);
          UiHelpers.showMessage(editInfoFragment, ((State.Error) state).getMessage());
        } else if (state instanceof State.Loading) {
          editInfoFragment.getBinding().submitButton.setLoading(true);
        } else if (state instanceof State.Success) {
          editInfoFragment.getBinding().submitButton.setLoading(false);
          // The screen is left first, then the dialog is built on this fragment's context.
          // requireContext throws IllegalStateException if the fragment is no longer attached.
          FragmentKt.findNavController(editInfoFragment).navigateUp();
          Context context = editInfoFragment.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          ConfirmDialog confirmDialog =
              new ConfirmDialog(context);
          // The got-it button gets a no-op action.
          confirmDialog.withNegativeButton(R.string.got_it, EditInfoNoOpCallback.INSTANCE);
          confirmDialog.imageView.setImageResource(R.drawable.ic_round_done);
          confirmDialog.applyVariant(ConfirmDialog.Variant.SUCCESS);
          confirmDialog.withTitle(R.string.info_changed_title);
          confirmDialog.withMessage(R.string.info_changed_text);
          confirmDialog.show();
        }
      }
    }
  }
}
