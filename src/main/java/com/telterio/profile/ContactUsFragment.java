/*
 * Only passes fragment_contact_us to the Hilt base; the screen has no code beyond that layout.
 */
package com.telterio.profile;

import app.profile.ui.HiltContactUsFragment;

import com.telterio.R;

/**
 * Contact us screen: the app's phone and e-mail, as the layout holds them.
 */
public final class ContactUsFragment extends HiltContactUsFragment {

    public ContactUsFragment() {
        super(R.layout.fragment_contact_us);
    }
}
