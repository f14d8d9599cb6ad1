/*
 * Snackbar action that closes the content dialog with navigateUp and then starts MainActivity with
 * a deep-link Uri to the downloads screen.
 */
package app.details;

import android.content.Intent;
import android.net.Uri;

import androidx.navigation.fragment.FragmentKt;

import com.telterio.base.MainActivity;
import com.telterio.details.ContentDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateUpAction extends Lambda implements Function0 {
    public final ContentDialog dialog;

    @Override
    public Object invoke() {
        FragmentKt.findNavController(dialog).navigateUp();
        // requireContext throws IllegalStateException if the dialog is no longer attached when
        // this runs.
        Intent intent = new Intent(dialog.requireContext(), MainActivity.class);
        Uri uri = Uri.parse("https://media.example/app/downloads");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        intent.setData(uri);
        dialog.startActivity(intent);
        return Unit.INSTANCE;
    }

    public NavigateUpAction(ContentDialog contentDialog) {
        // Arity 0 matches Function0.
        super(0);
        this.dialog = contentDialog;
    }
}
