package app.profile.ui;

import com.telterio.profile.EditInfoFragment;

/**
 * HiltEditInfoFragment casts the component from a() to this to inject itself.
 */
public interface EditInfoEntryPoint {

  public void inject(EditInfoFragment fragment);
}
