/*
 * Forces the app's locale to the one LocaleHelper builds for "fa" before the base context is
 * attached, and restarts the app at the intro screen. attachBaseContext reads the device's current
 * locale and sets the JVM default. It wraps the context in a new configuration only when the two
 * locales differ.
 */
package com.telterio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;

import app.component.BaseApplication;

import com.telterio.intro.IntroActivity;

import java.util.Locale;

import localization.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class App extends BaseApplication {
	@Override
	public void attachBaseContext(Context base) {
		Intrinsics.checkNotNullParameter(base, "base");
		Locale locale = LocaleHelper.getLocale("fa");
		Configuration configuration = base.getResources().getConfiguration();
		Intrinsics.checkNotNullExpressionValue(configuration, "baseContext.resources.configuration");
		Locale current;
		// From Android O the first entry of the configuration's locale list is used; older
		// versions read the single locale field.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			current = configuration.getLocales().get(0);
			Intrinsics.checkNotNullExpressionValue(current, "{\n                config…ales.get(0)\n            }");
		} else {
			current = configuration.locale;
			Intrinsics.checkNotNullExpressionValue(current, "{\n                config…tion.locale\n            }");
		}

		// Runs whether or not the context is rewrapped, so Locale.getDefault() returns the forced
		// locale in every case.
		Locale.setDefault(locale);

		String currentNotNull = String.valueOf(current);
		String localeNotNull = String.valueOf(locale);
		// Compares the toString forms ignoring case: for example "en_US" against "fa" differs, so
		// a new configuration context replaces base, while equal forms keep the original context.
		if (!StringsKt.equals(currentNotNull, localeNotNull, true)) {
			base = base.createConfigurationContext(LocaleHelper.createConfiguration(locale));
		}
		super.attachBaseContext(base);
	}

	public final void restartToIntro(Activity activity) {
		Intent intent = new Intent(this, IntroActivity.class);
		// CLEAR_TASK together with NEW_TASK leaves IntroActivity as the only activity in a fresh
		// task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		// Exits with status 2 right after starting the intro, so the new task comes up in a new
		// process rather than reusing the current one.
		System.exit(2);
	}
}
