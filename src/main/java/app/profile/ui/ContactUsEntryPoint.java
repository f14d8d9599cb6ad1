package app.profile.ui;

import com.telterio.profile.ContactUsFragment;

/**
 * HiltContactUsFragment casts the component from generatedComponent() to this to inject itself.
 */
public interface ContactUsEntryPoint {

  void inject(ContactUsFragment fragment);
}
