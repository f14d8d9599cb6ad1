package app.profile.ui;

import com.telterio.profile.ChangePasswordFragment;

/**
 * HiltChangePasswordFragment casts the component from generatedComponent() to this to inject itself.
 */
public interface ChangePasswordEntryPoint {

  public void inject(ChangePasswordFragment fragment);
}
