package app.component;

import app.details.ContentDialogInjector;
import app.details.ContentFragmentInjector;
import app.details.DetailsFragmentInjector;
import app.downloadui.DownloadDialogInjector;
import app.downloadui.DownloadFragmentInjector;
import app.home.list.HomeFragmentComponent;
import app.home.list.HomeListFragmentComponent;
import app.home.list.ListFragmentComponent;
import app.login.support.LoginEmailFragmentInjector;
import app.login.support.LoginPhoneFragmentInjector;
import app.profile.ui.ChangePasswordEntryPoint;
import app.profile.ui.ContactUsEntryPoint;
import app.profile.ui.EditInfoEntryPoint;
import profile.ProfileInjector;
import app.injection.PasswordFragmentInjector;
import app.injection.RegisterFragmentInjector;
import app.injection.UserInfoFragmentInjector;
import search.SearchInjector;
import app.version.VersionDialogInjector;
import confirmdialog.ConfirmPhoneDialogInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A concrete subclass must implement every injector, entry point and callback listed here, so
 * adding an interface forces it to supply those methods. Being a class, it can be the only
 * superclass of a component, unlike the interfaces it combines; GeneratedComponent is shared with every
 * other base.
 */
public abstract class BaseFragmentComponent implements DefaultViewModelFactories.FragmentEntryPoint,
        DownloadFragmentInjector, DownloadDialogInjector, ConfirmPhoneDialogInjector, RegisterFragmentInjector,UserInfoFragmentInjector,
        PasswordFragmentInjector,LoginEmailFragmentInjector,LoginPhoneFragmentInjector,ChangePasswordEntryPoint, EditInfoEntryPoint, ContactUsEntryPoint,
        HomeFragmentComponent,HomeListFragmentComponent,ListFragmentComponent, SearchInjector,ProfileInjector,
        ContentFragmentInjector, ContentDialogInjector, DetailsFragmentInjector, VersionDialogInjector, GeneratedComponent, FragmentComponent {
}
