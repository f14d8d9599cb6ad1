package app.details;

public final class RequestStoragePermissionAction extends n5.m_2 implements m5.a_2 {
    public final ContentFragment fragment;

    @Override
    public Object invoke() {
        // The result comes back to the fragment's onRequestPermissionsResult with request code
        // 1000.
        fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1000);
        return b5.m_2.a;
    }

    public RequestStoragePermissionAction(ContentFragment contentFragment) {
        super(0);
        this.fragment = contentFragment;
    }
}
