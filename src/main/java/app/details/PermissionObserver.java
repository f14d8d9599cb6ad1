package app.details;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.telterio.R;
import com.telterio.shakib.component.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 asks for storage permission through a confirm dialog; any other type starts the emitted
 * Intent.
 */
public final class PermissionObserver implements Observer {
    public final int type;
    public final ContentFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ContentFragment contentFragment = this.fragment;
                Unit unit = (Unit) obj;
                ContentFragment.Companion companionHolder = ContentFragment.Companion;
                Intrinsics.checkNotNullParameter(contentFragment, "this$0");
                Context requireContext = contentFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ConfirmDialog confirmDialog = new ConfirmDialog(requireContext);
                confirmDialog.applyVariant(ConfirmDialog.Variant.INFO);
                confirmDialog.imageView.setImageResource(R.drawable.ic_round_priority_high);
                confirmDialog.withTitle(R.string.storage_permission_title);
                // The labels are crossed with the slots: the positive slot shows cancel and does
                // nothing, while the negative slot shows ok and requests the permission.
                confirmDialog.withPositiveButton(R.string.cancel, NoOpAction.INSTANCE);
                confirmDialog.withNegativeButton(R.string.ok, new RequestStoragePermissionAction(contentFragment));
                confirmDialog.show();
                return;
            default:
                ContentFragment contentFragment2 = this.fragment;
                Intent intent = (Intent) obj;
                ContentFragment.Companion companionHolder2 = ContentFragment.Companion;
                Intrinsics.checkNotNullParameter(contentFragment2, "this$0");
                // If the activity cannot be started, for example because nothing handles the
                // intent, the exception is printed and dropped so the fragment keeps running.
                try {
                    contentFragment2.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    public PermissionObserver(ContentFragment contentFragment, int i) {
        this.type = i;
        this.fragment = contentFragment;
    }
}
