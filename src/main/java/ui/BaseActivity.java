/*
 * Shared activity parent that passes a layout id to AppCompatActivity, which sets it as the
 * content view during onCreate, so subclasses need not call setContentView.
 */
package ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activity base: an AppCompatActivity that inflates the given layout as its content.
 * The Hilt bases of the activities extend it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
