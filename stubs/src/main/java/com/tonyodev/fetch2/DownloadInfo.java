// Stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2;

import android.os.Parcel;

import com.tonyodev.fetch2core.Extras;

import java.util.Objects;

/**
 * Fetch's record of a download. Fetch changes its own record and hands out copies.
 */
public final class DownloadInfo implements Download {
    private static final long serialVersionUID = 1L;

    int id;
    String namespace;
    String url;
    String file;
    Status status;
    long downloaded;
    long total = -1;
    long downloadedBytesPerSecond;
    long etaInMilliSeconds = -1;
    Priority priority;
    Extras extras;
    /** Why it failed, while FAILED; kept in this process only. */
    transient Error error;

    /**
     * This constructor is package-private in this stub, unlike Fetch2, whose DownloadInfo has a
     * public no-argument constructor.
     */
    DownloadInfo() {
    }

    DownloadInfo(Request request, String namespace) {
        this.id = request.getId();
        this.namespace = namespace;
        this.url = request.getUrl();
        this.file = request.getFile();
        this.status = Status.QUEUED;
        this.priority = request.getPriority();
        this.extras = request.getExtras();
    }

    DownloadInfo copy() {
        DownloadInfo copy = new DownloadInfo();
        copy.id = id;
        copy.namespace = namespace;
        copy.url = url;
        copy.file = file;
        copy.status = status;
        copy.downloaded = downloaded;
        copy.total = total;
        copy.downloadedBytesPerSecond = downloadedBytesPerSecond;
        copy.etaInMilliSeconds = etaInMilliSeconds;
        copy.priority = priority;
        copy.extras = extras;
        copy.error = error;
        return copy;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getFile() {
        return file;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public long getTotal() {
        return total;
    }

    @Override
    public int getProgress() {
        if (total <= 0) {
            return -1;
        }
        return (int) Math.min(100, downloaded * 100 / total);
    }

    @Override
    public long getDownloadedBytesPerSecond() {
        return downloadedBytesPerSecond;
    }

    @Override
    public Extras getExtras() {
        return extras;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DownloadInfo)) {
            return false;
        }
        DownloadInfo that = (DownloadInfo) other;
        return id == that.id && status == that.status && downloaded == that.downloaded && total == that.total
                && Objects.equals(namespace, that.namespace) && Objects.equals(url, that.url)
                && Objects.equals(file, that.file) && Objects.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, namespace, url, file, status, downloaded, total, extras);
    }

    @Override
    public String toString() {
        return "DownloadInfo(id=" + id + ", url=" + url + ", file=" + file + ", status=" + status
                + ", downloaded=" + downloaded + ", total=" + total + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(namespace);
        dest.writeString(url);
        dest.writeString(file);
        dest.writeInt(status.ordinal());
        dest.writeLong(downloaded);
        dest.writeLong(total);
        dest.writeLong(downloadedBytesPerSecond);
        dest.writeLong(etaInMilliSeconds);
        dest.writeInt(priority.ordinal());
        // The error is not written, so a copy read back from a Parcel has no error, unlike Fetch2,
        // which writes the error with the other fields.
        extras.writeToParcel(dest, flags);
    }

    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel source) {
            DownloadInfo info = new DownloadInfo();
            info.id = source.readInt();
            info.namespace = source.readString();
            info.url = source.readString();
            info.file = source.readString();
            info.status = Status.values()[source.readInt()];
            info.downloaded = source.readLong();
            info.total = source.readLong();
            info.downloadedBytesPerSecond = source.readLong();
            info.etaInMilliSeconds = source.readLong();
            info.priority = Priority.values()[source.readInt()];
            info.extras = Extras.CREATOR.createFromParcel(source);
            return info;
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };
}
