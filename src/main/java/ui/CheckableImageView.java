/*
 * Adds a checked flag to an image view and feeds it into the drawable state, so state lists react
 * when it flips. setChecked and toggle change the flag and ask for a refresh;
 * onCreateDrawableState then adds the checked state to the array the drawables read.
 */
package ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with a checked state, so a selector drawable with state_checked follows it.
 */
public class CheckableImageView extends AppCompatImageView implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked;

    // Bits of defaultsMask mark arguments that take their default: 2 for attrs, 4 for defStyleAttr
    public CheckableImageView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // With defaultsMask 6, for example, both bits are set, so attrs becomes null and
        // defStyleAttr 0, and the view is built as if from code.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change refreshes the drawable state, so repeated calls with the same value
        // cost nothing.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved because mergeDrawableStates writes into the array's free
        // space; without it the checked state would have nowhere to go.
        final int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
