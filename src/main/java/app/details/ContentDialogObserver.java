package app.details;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.tonyodev.fetch2core.Downloader;
import com.telterio.R;
import com.telterio.details.ContentDialog;

import app.util.ContentNavigator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serves two streams, picked by type: 0 reports a failed download, and any
 * other value announces that a download is starting.
 */
public final class ContentDialogObserver implements Observer {
    public final int type;
    public final ContentDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ContentDialog contentDialog = this.dialog;
                Downloader.Response response = (Downloader.Response) obj;
                Intrinsics.checkNotNullParameter(contentDialog, "this$0");
                // A null response is reported as code 0 instead of failing.
                ContentNavigator.showMessage(dialog, contentDialog.getString(R.string.download_failed_code, Integer.valueOf(response == null ? 0 : response.getCode())));
                return;
            default:
                ContentDialog contentDialog2 = this.dialog;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(contentDialog2, "this$0");
                CoordinatorLayout coordinatorLayout = contentDialog2.getBinding().root;
                Integer valueOf = Integer.valueOf(R.string.show);
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "root");
                NavigateUpAction navigateUpAction = new NavigateUpAction(contentDialog2);
                // valueOf is never null here, so the duration is always 0 (long) and the action
                // below is always attached.
                Snackbar make = Snackbar.make(coordinatorLayout, R.string.download_starting_message, valueOf == null ? -1 : 0);
                if (valueOf != null) {
                    // The show action navigates up first, then opens the downloads screen.
                    make.setAction(valueOf.intValue(), new app.navigation.ClickListener(navigateUpAction));
                }
                make.show();
                return;
        }
    }

    public ContentDialogObserver(ContentDialog contentDialog, int i) {
        this.type = i;
        this.dialog = contentDialog;
    }
}
