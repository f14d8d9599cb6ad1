/*
 * Routes clicks from several item and view types through one listener class. Each constructor
 * fixes kind and stores a target and a paired extra object, and onClick casts both back and
 * dispatches on kind. Kinds 0 to 2 call the static handlers on FeatureItem, GenreItem and
 * PostItemsList, kinds 3 and 4 invoke a stored callback unless the button is loading, and kind 5
 * passes a menu item to the activity.
 */
package com.telterio.item;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import app.ui.binding.ThumbnailPairBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.DownloadButton;
import com.telterio.shakib.component.GenreCard;
import com.telterio.shakib.component.SectionDivider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared click listener; {@code kind} selects which handler runs on {@code target} and {@code extra}.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Only the constructors set kind, and each pairs it with matching target and extra types,
     * because onClick casts them without checks.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ItemClickListener(ThumbnailPairBinding target, FeatureItem extra) {
        kind = 0;
        this.target = target;
        this.extra = extra;
    }

    public ItemClickListener(GenreCard card, GenreItem genreItem) {
        kind = 1;
        target = card;
        extra = genreItem;
    }

    public ItemClickListener(SectionDivider target, PostItemsList extra) {
        kind = 2;
        this.target = target;
        this.extra = extra;
    }

    public ItemClickListener(CenterButton target, Function1 extra) {
        kind = 3;
        this.target = target;
        this.extra = extra;
    }

    public ItemClickListener(DownloadButton target, Function0 extra) {
        kind = 4;
        this.target = target;
        this.extra = extra;
    }

    public ItemClickListener(Activity target, MenuItem extra) {
        kind = 5;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FeatureItem.handleBindClick((ThumbnailPairBinding) target, (FeatureItem) extra, view);
                break;
            case 1:
                GenreItem.handleCardClick((GenreCard) target, (GenreItem) extra, view);
                break;
            case 2:
                PostItemsList.handleGroupClick((SectionDivider) target, (PostItemsList) extra, view);
                break;
            case 3: {
                CenterButton button = (CenterButton) target;
                Function1 listener = (Function1) extra;
                // Clicks made while the button is loading are dropped; the kind 3 callback
                // receives the clicked view, while the kind 4 one takes no argument.
                if (!button.loading) {
                    listener.invoke(view);
                }
                break;
            }
            case 4: {
                DownloadButton button = (DownloadButton) target;
                Function0 listener = (Function0) extra;
                if (!button.loading) {
                    listener.invoke();
                }
                break;
            }
            // Any kind other than 0 to 4 lands here, and only the Activity constructor sets such a
            // kind, 5.
            default:
                ((Activity) target).onOptionsItemSelected((MenuItem) extra);
                break;
        }
    }
}
