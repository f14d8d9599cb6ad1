/*
 * Turns a click into one of six effects chosen at construction: marking the intro as done and
 * requesting the main screen, moving between phone and e-mail sign-in, navigating up from details,
 * asking for a new confirmation code, or running a given action. Both fields are final, so an
 * instance keeps one behaviour for its whole life.
 */
package app.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.telterio.R;
import com.telterio.base.MainActivity;
import com.telterio.confirm.ConfirmPhoneDialog;
import com.telterio.details.DetailsFragment;
import com.telterio.intro.IntroActivity;
import com.telterio.intro.IntroViewModel;
import com.telterio.login.LoginEmailFragment;
import com.telterio.login.LoginPhoneFragment;

import confirmdialog.ConfirmPhoneDialogArgs;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The click listener of several screens. The constructor picks both kind and target, and onClick
 * casts target to the type that kind expects.
 */
public final class ClickListener implements View.OnClickListener {
    // 0 intro enter, 1 phone login's withEmail, 2 e-mail login's withPhone, 3 confirm dialog's
    // resend, 4 details toolbar up, 5 an action to run
    public final int kind;
    public final Object target;

    public ClickListener(IntroActivity introActivity) {
        this.kind = 0;
        this.target = introActivity;
    }

    public ClickListener(LoginPhoneFragment loginPhoneFragment) {
        this.kind = 1;
        this.target = loginPhoneFragment;
    }

    public ClickListener(LoginEmailFragment loginEmailFragment) {
        this.kind = 2;
        this.target = loginEmailFragment;
    }

    public ClickListener(ConfirmPhoneDialog confirmPhoneDialog) {
        this.kind = 3;
        this.target = confirmPhoneDialog;
    }

    public ClickListener(DetailsFragment detailsFragment) {
        this.kind = 4;
        this.target = detailsFragment;
    }

    public ClickListener(Function0<?> action) {
        this.kind = 5;
        this.target = action;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Continue without an account: remembered, so the intro is skipped from now on,
                // then the intro makes way for the main screen.
                IntroViewModel viewModel = ((IntroActivity) this.target).getViewModel();
                // apply saves the flag in the background, so it can be written after the
                // navigation request on the next line.
                viewModel.preferences.sharedPreferences.edit().putBoolean("without_account", true).apply();
                viewModel.navigation.setValue(new Pair<>(MainActivity.class, Boolean.TRUE));
                return;
            case 1:
                // navigate throws if the current destination has no action with this id, so this
                // listener belongs on the fragment where that action starts.
                FragmentKt.findNavController((Fragment) this.target).navigate(R.id.action_to_loginEmailFragment);
                return;
            case 2:
            case 4:
                // Back to phone sign-in, or up from the details
                FragmentKt.findNavController((Fragment) this.target).navigateUp();
                return;
            case 3:
                // Resend: a new code for the phone the dialog shows
                ConfirmPhoneDialog dialog = (ConfirmPhoneDialog) this.target;
                // The phone is read again from the dialog's navigation arguments on every click.
                dialog.getViewModel().resend(((ConfirmPhoneDialogArgs) dialog.args.getValue()).response.getShowingPhone());
                return;
            default:
                ((Function0<?>) this.target).invoke();
                return;
        }
    }
}
