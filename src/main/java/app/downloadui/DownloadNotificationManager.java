/*
 * Customises Fetch's default notification manager. Per-download and group buttons become
 * broadcasts to the parent manager's action, carrying Fetch's extras and a numeric action code.
 * Tapping any notification opens MainActivity with a fixed URI as its data. PendingIntent flags
 * are chosen once, by API level, in the constructor. The fetch field must be assigned before Fetch
 * asks for an instance, because getFetchInstanceForNamespace throws while it is null.
 */
package app.downloadui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tonyodev.fetch2.DefaultFetchNotificationManager;
import com.tonyodev.fetch2.DownloadNotification;
import com.tonyodev.fetch2.Fetch;
import com.telterio.base.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadNotificationManager extends DefaultFetchNotificationManager {
	public final Context context;
	/**
	 * These flags are shared by all three PendingIntent builders below.
	 */
	public final int flags;

	/**
	 * Set by the owner after construction; the same instance is returned for every namespace.
	 */
	public Fetch fetch;

	@Override
	public Fetch getFetchInstanceForNamespace(String namespace) {
		Intrinsics.checkNotNullParameter(namespace, "namespace");
		Fetch fetch = this.fetch;
		if (fetch == null) {
			// Throws UninitializedPropertyAccessException naming fetch, so the method never
			// returns null.
			Intrinsics.throwUninitializedPropertyAccessException("fetch");
			throw null;
		}
		return fetch;
	}

	public DownloadNotificationManager(Context context) {
		super(context);
		this.context = context;

		int pendingIntentFlags;
		// FLAG_IMMUTABLE exists from API 23, so older devices get only FLAG_UPDATE_CURRENT.
		if (Build.VERSION.SDK_INT >= 23) {
			pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
		}
		else {
			pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
		}

		this.flags = pendingIntentFlags;
	}


	@Override
	public PendingIntent getActionPendingIntent(DownloadNotification downloadNotification, DownloadNotification.ActionType actionType) {
		Intrinsics.checkNotNullParameter(downloadNotification, "downloadNotification");
		Intrinsics.checkNotNullParameter(actionType, "actionType");

		// Maps each per-download button to the action code put in the intent, for example CANCEL
		// to 4 and RETRY to 5. Any other action type keeps -1.
		int actionTypeService = -1;
		switch (actionType) {
			case PAUSE:
				actionTypeService = 0;
				break;
			case RESUME:
				actionTypeService = 1;
				break;
			case DELETE:
				actionTypeService = 2;
				break;
			case CANCEL:
				actionTypeService = 4;
				break;
			case RETRY:
				actionTypeService = 5;
				break;
		}

		Intent actionIntent = new Intent(this.getNotificationManagerAction());
		actionIntent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", downloadNotification.getNamespace());
		actionIntent.putExtra("com.tonyodev.fetch2.extra.DOWNLOAD_ID", downloadNotification.getNotificationId());
		actionIntent.putExtra("com.tonyodev.fetch2.extra.NOTIFICATION_ID", downloadNotification.getNotificationId());
		// GROUP_ACTION false marks a single-download press, unlike the group builder below, which
		// sets true.
		actionIntent.putExtra("com.tonyodev.fetch2.extra.GROUP_ACTION", false);
		actionIntent.putExtra("com.tonyodev.fetch2.extra.NOTIFICATION_GROUP_ID", downloadNotification.getGroupId());
		actionIntent.putExtra("com.tonyodev.fetch2.extra.ACTION_TYPE", actionTypeService);

		// Sixteen request codes per notification id, one per action value, give each button its
		// own PendingIntent, so FLAG_UPDATE_CURRENT cannot overwrite another button's extras, even
		// of a neighbouring id; notification 100 gives PAUSE 1600 and DELETE 1602.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
			this.context,
			downloadNotification.getNotificationId() * 16 + actionTypeService,
			actionIntent,
			this.flags);
		// getBroadcast returns null only with FLAG_NO_CREATE, which these flags never include.
		Intrinsics.checkNotNullExpressionValue(pendingIntent, "getBroadcast(\n          \u2026          flags\n        )");

		return pendingIntent;
	}

	@Override
	public PendingIntent getGroupActionPendingIntent(int groupId, List<? extends DownloadNotification> downloadNotifications, DownloadNotification.ActionType actionType) {
		Intrinsics.checkNotNullParameter(downloadNotifications, "downloadNotifications");
		Intrinsics.checkNotNullParameter(actionType, "actionType");
		// Group codes run from 6 to 10 and so never collide with the single-download codes 0 to 5
		// above. Unmapped types keep -1.
		int actionTypeValue = -1;
		switch (actionType) {
			case RETRY_ALL:
				actionTypeValue = 10;
				break;
			case CANCEL_ALL:
				actionTypeValue = 8;
				break;
			case DELETE_ALL:
				actionTypeValue = 9;
				break;
			case PAUSE_ALL:
				actionTypeValue = 6;
				break;
			case RESUME_ALL:
				actionTypeValue = 7;
				break;
		}

		Intent actionIntent = new Intent(this.getNotificationManagerAction());
		actionIntent.putExtra("com.tonyodev.fetch2.extra.NOTIFICATION_GROUP_ID", groupId);
		// The list is copied into an ArrayList so the call resolves to the Serializable overload
		// of putExtra, since a plain List has no overload.
		actionIntent.putExtra("con.tonyodev.fetch2.extra.DOWNLOAD_NOTIFICATIONS", new ArrayList<>(downloadNotifications));
		actionIntent.putExtra("com.tonyodev.fetch2.extra.GROUP_ACTION", true);
		actionIntent.putExtra("com.tonyodev.fetch2.extra.ACTION_TYPE", actionTypeValue);

		// The same sixteen codes per id as a download's buttons, where the group actions take
		// values of their own: group 5 with PAUSE_ALL gives request code 86.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
			this.context,
			groupId * 16 + actionTypeValue,
			actionIntent,
			this.flags);
		Intrinsics.checkNotNullExpressionValue(pendingIntent, "getBroadcast(\n          \u2026          flags\n        )");

		return pendingIntent;
	}

	@Override
	public NotificationCompat.Builder getNotificationBuilder(int notificationId, int channelNamespace) {
		// Starts from the parent's builder, so everything the parent configures stays; only the
		// content intent is replaced.
		NotificationCompat.Builder builder = super.getNotificationBuilder(notificationId, channelNamespace);

		Intent startActivityIntent = new Intent(context, MainActivity.class);
		Uri uriData = Uri.parse("https://media.example/app/downloads");
		Intrinsics.checkNotNullExpressionValue(uriData, "parse(this)");
		startActivityIntent.setData(uriData);
		// Every notification uses the same request code and an equal intent, so with
		// FLAG_UPDATE_CURRENT they all share one PendingIntent.
		builder.setContentIntent(
			PendingIntent.getActivity(this.context,
				0x2711,
				startActivityIntent,
				this.flags));

		return builder;
	}
}
