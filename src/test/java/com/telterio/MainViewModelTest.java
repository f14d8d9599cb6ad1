package com.telterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.data.preference.PreferenceStore;
import app.version.VersionParams;

import com.telterio.base.MainViewModel;
import com.telterio.entity.Threads;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class MainViewModelTest extends AppTestBase {
    private final MainViewModel model = new MainViewModel(
            new PreferenceStore(ApplicationProvider.getApplicationContext()),
            new VersionParams(new Threads(Dispatchers.getMain(), Dispatchers.getIO()), null));

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void routesDetailsAndDownloadsLinksAndDropsBadIds() {
        int[] downloads = {0};
        model.downloadsEvent.observeForever(unit -> downloads[0]++);

        model.handleIntent(link("https://share.example/app/details?id=42"));
        assertEquals(Integer.valueOf(42), model.detailsId.getValue());

        model.handleIntent(link("https://share.example/app/details?id=abc"));
        model.handleIntent(link("https://share.example/app/details"));
        assertEquals("a bad or missing id keeps the last one", Integer.valueOf(42), model.detailsId.getValue());

        model.handleIntent(link("https://media.example/app/downloads"));
        assertEquals(1, downloads[0]);
        assertNull("the event carries no payload", model.downloadsEvent.getValue());
    }
}
