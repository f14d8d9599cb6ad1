/*
 * Zero-argument action that asks ContentFragment for WRITE_EXTERNAL_STORAGE; the fragment receives
 * the result in onRequestPermissionsResult under request code 1000.
 */
package app.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestStoragePermissionAction extends Lambda implements Function0 {
    public final ContentFragment fragment;

    @Override
    public Object invoke() {
        fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1000);
        return Unit.INSTANCE;
    }

    public RequestStoragePermissionAction(ContentFragment contentFragment) {
        super(0);
        this.fragment = contentFragment;
    }
}
