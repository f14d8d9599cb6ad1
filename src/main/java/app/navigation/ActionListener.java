/*
 * Reacts to clicks on list items in one of two settings, chosen at construction. In a content
 * list, the click goes to the fragment's view model with the id of the bound DownloadData. In a
 * download dialog, the clicked item's id is matched against string resource ids and chooses
 * between asking to delete, pausing, playing, and resuming or retrying the bound Download.
 * Download commands go straight to the fetch instance held by the dialog view model's repository.
 * All fields are final, so one listener serves one item for its whole life.
 */
package app.navigation;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import app.details.ContentFragment;
import app.downloadui.EmptyAction;
import app.downloadui.CancelDownloadAction;
import app.downloadui.DownloadCallbackAdapter;
import app.downloadui.DownloadRepository;
import app.downloadui.IgnoreDownloadCallback;
import app.downloadui.DiscardDownloadCallback;

import com.google.android.material.navigation.NavigationView;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.telterio.R;
import com.telterio.download.DownloadDialog;
import com.telterio.download.DownloadViewModel;
import com.telterio.entity.DownloadData;
import com.telterio.entity.DownloadDataKt;
import com.telterio.player.PlayerActivity;
import com.telterio.shakib.component.ConfirmDialog;

import java.util.Arrays;
import java.util.List;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

/**
 * type is fixed by the constructor and selects the branch of onItemClick: 13 for a ContentFragment, 14 for a
 * DownloadDialog. target and payload are cast to the types of the matching constructor, so a method
 * called on an instance of another type throws ClassCastException.
 */
public final class ActionListener
        implements OnItemClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * Any type other than 13 takes the dialog branch. Only the two constructors set type, so this
     * branch always gets the DownloadDialog and Download pair with type 14.
     */
    @Override
    public void onItemClick(Item item, View view) {
        switch (type) {
        case (13):
            {
                ContentFragment fragment = (ContentFragment) target;
                DownloadData data = (DownloadData) payload;
                // The id passed on comes from the payload, not from the clicked item; the item
                // itself goes along as the second argument.
                fragment.getViewModel().onItemClicked(data.getId(), item, null);
                return;
            }
        default:
            {
                DownloadDialog dialog = (DownloadDialog) target;
                Download download = (Download) payload;
                // Item ids are long and are narrowed to int before being matched against R.string
                // constants. An id that matches none of the four cases falls to the default branch
                // and is ignored.
                switch ((int) item.getId()) {
                case R.string.delete:
                    {
                        // Nothing is deleted here. Deletion happens only from
                        // CancelDownloadAction, after the user confirms.
                        Context context = dialog.requireContext();
                        ConfirmDialog confirmDialog = new ConfirmDialog(context);
                        confirmDialog.imageView.setImageResource(R.drawable.ic_delete);
                        confirmDialog.withTitle(R.string.delete);
                        confirmDialog.withMessage(R.string.delete_confirm_text);
                        confirmDialog.applyVariant(ConfirmDialog.Variant.ERROR);
                        confirmDialog.withNegativeButton(R.string.delete_cancel_button, EmptyAction.INSTANCE);
                        confirmDialog.withPositiveButton(R.string.delete_confirm_button,
                                new CancelDownloadAction(dialog, download));
                        // show returns at once, so the handler ends without waiting. Any deletion
                        // runs later from the positive button's action.
                        confirmDialog.show();
                        break;
                    }
                case R.string.pause_download:
                    {
                        DownloadViewModel model = dialog.getViewModel();
                        DownloadRepository repository = model.repository;
                        int id = download.getId();
                        // Pause is sent by download id with no callbacks, so its result is not
                        // seen here.
                        repository.fetch.pause(id);
                        break;
                    }
                case R.string.play:
                    {
                        // Title and subtitle come from the download's extras turned into
                        // DownloadData, while the file to play is the download's own file path.
                        DownloadData data = DownloadDataKt.toDownloadData(download.getExtras());
                        String title = data.getTitle();
                        String file = download.getFile();
                        String subtitle = data.getSubtitle();
                        Context context = dialog.requireContext();
                        PlayerActivity.start(context, title, subtitle, file);
                        break;
                    }
                case R.string.resume_download:
                    {
                        DownloadViewModel model = dialog.getViewModel();
                        Status status = download.getStatus();
                        DownloadRepository repository = model.repository;
                        int id = download.getId();
                        // a failed download has to be retried, anything else is resumed
                        if (status == Status.FAILED) {
                            // Retry and resume use different callback pairs: here
                            // DiscardDownloadCallback with an adapter built with 1, below
                            // IgnoreDownloadCallback with an adapter built with 0.
                            repository.fetch.retry(id, DiscardDownloadCallback.INSTANCE, new DownloadCallbackAdapter(repository, 1));
                            break;
                        }
                        repository.fetch.resume(id, IgnoreDownloadCallback.INSTANCE, new DownloadCallbackAdapter(repository, 0));
                        break;
                    }
                default:
                    break;
                }
                return;
            }
        }
    }

    public ActionListener(ContentFragment target, DownloadData payload) {
        this.type = 13;
        this.target = target;
        this.payload = payload;
    }

    public ActionListener(DownloadDialog target, Download payload) {
        this.type = 14;
        this.target = target;
        this.payload = payload;
    }
}
