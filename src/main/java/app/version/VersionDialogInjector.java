/*
 * Component interface that BaseVersionDialog casts its generated component to in order to inject a
 * VersionDialog.
 */
package app.version;

import com.telterio.version.VersionDialog;

public interface VersionDialogInjector {

    void inject(VersionDialog fragment);
}
