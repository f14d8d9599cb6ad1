/*
 * Adapts a ConfirmDialog button click into a call of a no-argument action followed by closing the
 * dialog, so actions need not dismiss it themselves.
 */
package ui;

import android.view.View;

import com.telterio.shakib.component.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of a ConfirmDialog button: runs the listener, then dismisses the dialog.
 */
public final class DialogButtonClick implements Function1<View, Unit> {
    private final Function0<Unit> listener;
    private final ConfirmDialog dialog;

    public DialogButtonClick(Function0<Unit> listener, ConfirmDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        // The action runs while the dialog still shows; if it throws, dismiss is not reached and
        // the dialog stays open.
        listener.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
