package app.profile.ui;

import com.telterio.profile.EditInfoFragment;

/**
 * HiltEditInfoFragment casts the component from generatedComponent() to this to inject itself.
 */
public interface EditInfoEntryPoint {

  public void inject(EditInfoFragment fragment);
}
