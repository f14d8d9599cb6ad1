/*
 * Holds the main screen's event streams as StateLiveData fields that observers subscribe to, and
 * turns incoming deep-link intents into those events. handleIntent reads the last path segment of
 * the intent's data URI and sets either detailsId or downloadsEvent. It is the only method shown
 * that writes to any of the streams.
 */
package com.telterio.base;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.version.VersionRepository;

import kotlin.Unit;

import com.telterio.entity.VersionResponse;

import app.livedata.StateLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.data.preference.PreferenceStore;

public final class MainViewModel extends ViewModel {
	public final PreferenceStore preferences;
	public final VersionRepository versionRepository;
	public final StateLiveData<Unit> homeEvent;
	public final StateLiveData<Unit> downloadsEvent;
	public final StateLiveData<Integer> detailsId;
	public final StateLiveData<VersionResponse> versionResponse;

	public MainViewModel(PreferenceStore preferences, VersionRepository versionRepository) {
		Intrinsics.checkNotNullParameter(preferences, "preferences");
		Intrinsics.checkNotNullParameter(versionRepository, "versionRepository");
		this.preferences = preferences;
		this.versionRepository = versionRepository;
		homeEvent = new StateLiveData();
		downloadsEvent = new StateLiveData();
		detailsId = new StateLiveData();
		versionResponse = new StateLiveData();
	}

	// Routes a deep link to the downloads screen or to the details of the given id.
	public final void handleIntent(Intent intent) {
		// A null intent, null data URI or null last segment each end the call silently without
		// emitting anything.
		if (intent == null) {
			return;
		}
		Uri data = intent.getData();
		if (data == null) {
			return;
		}
		String lastPathSegment = data.getLastPathSegment();
		if (lastPathSegment == null) {
			return;
		}
		// Only the exact, case-sensitive segments "details" and "downloads" emit; any other
		// segment is ignored.
		switch (lastPathSegment) {
			case "details":
				// For example ".../details?id=42" sets detailsId to 42, while a link without an id
				// parameter returns with no event.
				String queryParameter = data.getQueryParameter("id");
				if (queryParameter == null) {
					return;
				}
				try {
					detailsId.setValue(Integer.parseInt(queryParameter));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				break;
			case "downloads":
				// The payload is null because only the emission itself matters to observers.
				downloadsEvent.setValue(null);
				break;
		}
	}
}
