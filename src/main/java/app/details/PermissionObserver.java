/*
 * LiveData observer for ContentFragment, with the branch set by type. Type 0 shows an info dialog
 * about storage permission, where cancel does nothing and OK asks for the permission. Other types
 * start the received Intent and only log a failure.
 */
package app.details;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.telterio.R;
import com.telterio.shakib.component.ConfirmDialog;


public final class PermissionObserver implements Observer {
    public final int type;
    public final ContentFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                ConfirmDialog confirmDialog = new ConfirmDialog(fragment.requireContext());
                confirmDialog.applyVariant(ConfirmDialog.Variant.INFO);
                confirmDialog.imageView.setImageResource(R.drawable.ic_round_priority_high);
                confirmDialog.withTitle(R.string.storage_permission_title);
                confirmDialog.withPositiveButton(R.string.cancel, NoOpAction.INSTANCE);
                // OK runs RequestStoragePermissionAction, which asks the fragment for the
                // permission.
                confirmDialog.withNegativeButton(R.string.ok, new RequestStoragePermissionAction(fragment));
                confirmDialog.show();
                return;
            default:
                Intent intent = (Intent) value;
                // The catch stops a failed launch, such as ActivityNotFoundException when no app
                // handles the Intent, from crashing; it only prints the stack trace.
                try {
                    fragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    public PermissionObserver(ContentFragment contentFragment, int type) {
        this.type = type;
        this.fragment = contentFragment;
    }
}
