/*
 * Renders one download as a list row. bind turns the download's extras into title, subtitle and
 * thumbnail, and its progress, total size and speed into the progress ring and texts. The download
 * status drives the rest: COMPLETED hides the download group in favour of the duration and
 * thumbnail tag, and getProgressColors maps the status to an icon plus track and indicator colors.
 * The header flag gives the row a transparent background and hides the more icon. update swaps the
 * held download and calls notifyChanged so the adapter binds the row again, and the item id is the
 * download's id so the row keeps its identity across updates.
 */
package com.telterio.item;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.xwray.groupie.viewbinding.BindableItem;
import app.util.UiHelpers;
import app.ui.binding.ThumbnailDetailBinding;
import format.ByteFormatter;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.telterio.R;
import com.telterio.entity.DownloadData;
import com.telterio.entity.DownloadDataKt;
import com.telterio.entity.DownloadProgress;
import com.telterio.shakib.component.Text;
import com.telterio.shakib.component.ThumbnailPreview;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class DownloadItem extends BindableItem<ThumbnailDetailBinding> {
    @Override
    public void bind(@NonNull final ThumbnailDetailBinding binding, int positions) {
        // Title, image and subtitle come from the download's extras, not from Download fields, so
        // they show only what was stored in the extras when the download was created.
        final DownloadData data = DownloadDataKt.toDownloadData(download.getExtras());
        binding.titleText.setText(data.getTitle());
        UiHelpers.loadThumbnail(binding.thumbnail, data.getImage());
        binding.subtitleText.setText(data.getSubtitle());
        binding.progressBar.setProgress(download.getProgress());
        binding.sizeText.setText(ByteFormatter.formatBytes(download.getTotal()));
        // Any progress of 0 or below leaves the text empty instead of showing "0%"; for example a
        // progress of 37 shows "37%".
        binding.percentText.setText(download.getProgress() > 0 ? (download.getProgress() + "%") : "");
        // Speed shows only while positive, so a paused or finished download reporting 0 bytes per
        // second shows nothing, and 2048 shows as the formatted byte count followed by "/sec".
        binding.speedText.setText(download.getDownloadedBytesPerSecond() > 0 ? (ByteFormatter.formatBytes(download.getDownloadedBytesPerSecond()) + "/sec") : "");
        // Only COMPLETED hides the group; queued, paused and failed downloads all keep their
        // progress details visible.
        binding.downloadGroup.setVisibility(download.getStatus() == Status.COMPLETED ? View.GONE : View.VISIBLE);
        // The duration takes the place of the download details once they are hidden
        binding.durationText.setVisibility(binding.downloadGroup.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        // The thumbnail tag follows duration, so it shows only for completed downloads.
        binding.thumbnail.getTagView().setVisibility(binding.durationText.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // header is checked first, so a header row is transparent whatever the status, and only
        // non-header rows tell completed from in-progress by background.
        binding.root.setBackgroundResource(header ? R.drawable.bg_transparent : download.getStatus() == Status.COMPLETED ? R.drawable.bg_downloaded : R.drawable.bg_downloading);
        binding.moreIcon.setVisibility(header ? View.GONE : View.VISIBLE);
        // Resource ids are resolved to colors through the row's own context, so they follow that
        // context's resources and theme.
        DownloadProgress progress = getProgressColors(download.getStatus());
        int track = ContextCompat.getColor(binding.root.getContext(), progress.getTrackColor());
        int indicator = ContextCompat.getColor(binding.root.getContext(), progress.getIndicatorColor());
        binding.progressBar.setTrackColor(track);
        binding.progressBar.setIndicatorColor(indicator);
        binding.statusIcon.setImageResource(progress.getIcon());
        // SRC_IN tints the status icon with the indicator color so icon and ring match; a FAILED
        // download, for example, gets colorError on icon, ring and track.
        binding.statusIcon.setColorFilter(indicator, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public ThumbnailDetailBinding initializeViewBinding(@NonNull final View view) {
        // missingId is updated before each lookup, and each lookup is nested inside the previous
        // success, so the exception below always names the first view that was not found.
        int missingId = R.id.downloadGroup;
        final Group downloadGroup = (Group) ViewBindings.findChildViewById(view, R.id.downloadGroup);
        if (downloadGroup != null) {
            missingId = R.id.duration;
            final Text duration = (Text) ViewBindings.findChildViewById(view, R.id.duration);
            if (duration != null) {
                missingId = R.id.image;
                final ThumbnailPreview image = (ThumbnailPreview) ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    missingId = R.id.more;
                    final ImageView more = (ImageView) ViewBindings.findChildViewById(view, R.id.more);
                    if (more != null) {
                        missingId = R.id.percent;
                        final Text percent = (Text) ViewBindings.findChildViewById(view, R.id.percent);
                        if (percent != null) {
                            missingId = R.id.progressBar;
                            final CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.progressBarIcon;
                                final ImageView progressBarIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.progressBarIcon);
                                if (progressBarIcon != null) {
                                    missingId = R.id.size;
                                    final Text size = (Text) ViewBindings.findChildViewById(view, R.id.size);
                                    if (size != null) {
                                        missingId = R.id.speed;
                                        final Text speed = (Text) ViewBindings.findChildViewById(view, R.id.speed);
                                        if (speed != null) {
                                            missingId = R.id.subtitle;
                                            final Text subtitle = (Text) ViewBindings.findChildViewById(view, R.id.subtitle);
                                            if (subtitle != null) {
                                                missingId = R.id.title;
                                                final Text title = (Text) ViewBindings.findChildViewById(view, R.id.title);
                                                if (title != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's root must be one or a ClassCastException
                                                    // is thrown; the argument order must match the
                                                    // binding's constructor.
                                                    return new ThumbnailDetailBinding((ConstraintLayout) view, downloadGroup, duration, image,
                                                            more, percent, progressBar, progressBarIcon, size, speed, subtitle, title);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message uses the resource name of the
        // id held in missingId at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    public DownloadItem(@NotNull Download download, boolean header) {
        // The download id becomes the Groupie item id, so a refreshed download with the same id is
        // treated as the same row.
        super(download.getId());
        this.download = download;
        this.header = header;
    }
    /**
     * Default-argument constructor: when bit 2 of mask is set, header was omitted and becomes false.
     */
    public DownloadItem(Download download, boolean header, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(download, (mask & 2) != 0 ? false : header);
    }
    /**
     * Builds a new DownloadProgress on every call. DOWNLOADING gets the pause drawable with
     * inactive_white and colorAccent, FAILED gets the priority drawable with colorError twice, and
     * every other status, COMPLETED included, falls to the play drawable with yellow twice.
     */
    private final DownloadProgress getProgressColors(Status status) {
        switch (status) {
            case DOWNLOADING:
                return new DownloadProgress(R.drawable.ic_round_pause_24, R.color.inactive_white, R.color.colorAccent);
            case FAILED:
                return new DownloadProgress(R.drawable.ic_round_priority_high, R.color.colorError, R.color.colorError);
            default:
                return new DownloadProgress(R.drawable.ic_round_play_arrow_24, R.color.yellow, R.color.yellow);
        }
    }
    @NotNull
    private Download download;
    private boolean header;
    @NotNull
    public final Download getDownload() {
        return download;
    }
    /**
     * Unlike update, this does not call notifyChanged, so the row keeps showing the old download
     * until it is bound again.
     */
    public final void setDownload(Download value) {
        download = value;
    }
    public final boolean getHeader() {
        return header;
    }
    public final void setHeader(boolean value) {
        header = value;
    }
    @Override
    public int getLayout() {
        return R.layout.item_download;
    }
    /**
     * Replaces the download and then notifies, so the next bind reads the new progress, speed and
     * status.
     */
    public final void update(@NotNull Download value) {
        download = value;
        notifyChanged();
    }
}
