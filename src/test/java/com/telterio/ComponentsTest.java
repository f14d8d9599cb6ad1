/*
 * Checks two custom components on their own, hosted by a real intro activity: a confirm dialog's
 * texts, buttons and dismissal, and a code input's cells, error flag and completion callback.
 */
package com.telterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telterio.intro.IntroActivity;
import com.telterio.shakib.component.CodeInput;
import com.telterio.shakib.component.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ComponentsTest extends AppTestBase {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();

    @Test
    public void confirmDialogShowsItsTextsAndItsButtonRunsTheListenerOnceAndDismisses() {
        // A one-element array lets the lambda count clicks.
        int[] clicks = {0};
        // Only a positive button is configured, which the later visibility checks rely on.
        ConfirmDialog dialog = new ConfirmDialog(activity).withTitle(R.string.log_out_title)
                .withMessage(R.string.log_out_description)
                .withPositiveButton(R.string.log_out_confirm, () -> {
                    clicks[0]++;
                    return Unit.INSTANCE;
                });
        dialog.show();
        idle();

        assertEquals(activity.getString(R.string.log_out_title), dialog.titleView.getText().toString());
        assertEquals(activity.getString(R.string.log_out_description), dialog.messageView.getText().toString());
        assertEquals(activity.getString(R.string.log_out_confirm), dialog.positiveButton.getText().toString());
        assertEquals(View.VISIBLE, dialog.positiveButton.getVisibility());
        assertEquals("the unused button stays hidden", View.GONE, dialog.negativeButton.getVisibility());

        // Tapping the button's inner text view must reach the listener exactly once and close the
        // dialog.
        tap(dialog.positiveButton.textView);
        assertEquals(1, clicks[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void codeInputFillsItsCellsAndCallsItsListenerAtFullLengthOnly() {
        // Built with null attributes, so the view uses its defaults.
        CodeInput input = new CodeInput(activity, null);
        // Child 0 is the field that takes input; the later children are the cells read below, one
        // character each.
        EditText field = (EditText) input.getChildAt(0);
        List<String> codes = new ArrayList<>();
        input.setCodeListener(code -> {
            codes.add(code);
            return Unit.INSTANCE;
        });

        // append goes through the text watchers as typing would, and the cells update at once
        // without idling.
        field.append("1");
        field.append("2");
        assertEquals("1", ((TextView) input.getChildAt(1)).getText().toString());
        assertEquals("2", ((TextView) input.getChildAt(2)).getText().toString());
        assertEquals("", ((TextView) input.getChildAt(3)).getText().toString());
        assertTrue("no call before the code is complete", codes.isEmpty());

        // The error is set just before the third digit to show that an edit clears it.
        input.setShowError(true);
        field.append("3");
        assertFalse("typing clears the error", input.getShowError());
        field.append("4");
        // The fifth digit goes past the code's length: the code stays 1234 and the listener ran
        // only once, when the fourth digit completed it.
        field.append("5");
        assertEquals("1234", input.getCode());
        assertEquals(List.of("1234"), codes);
    }
}
