package com.telterio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.details.ActionToContentDialog;
import app.details.ContentFragment;
import app.downloadui.ActionToDownloadDialog;
import app.downloadui.DownloadRepository;
import app.home.list.HomeListFragment;
import app.login.support.ActionToConfirmPhoneDialog;

import com.telterio.base.MainActivity;
import com.telterio.base.MainViewModel;
import com.telterio.confirm.ConfirmPhoneDialog;
import com.telterio.confirm.ConfirmPhoneViewModel;
import com.telterio.details.ContentDialog;
import com.telterio.details.DetailsFragment;
import com.telterio.download.DownloadDialog;
import com.telterio.download.DownloadFragment;
import com.telterio.download.DownloadViewModel;
import com.telterio.data.util.Query;
import com.telterio.entity.AttemptResponse;
import com.telterio.entity.Content;
import com.telterio.entity.ContentResponse;
import com.telterio.home.HomeFragment;
import com.telterio.home.ListFragment;
import com.telterio.intro.IntroActivity;
import com.telterio.login.LoginActivity;
import com.telterio.login.LoginEmailFragment;
import com.telterio.login.LoginPhoneFragment;
import com.telterio.login.LoginViewModel;
import com.telterio.player.PlayerActivity;
import com.telterio.profile.ChangePasswordFragment;
import com.telterio.profile.ContactUsFragment;
import com.telterio.profile.EditInfoFragment;
import com.telterio.profile.ProfileFragment;
import com.telterio.register.PasswordFragment;
import com.telterio.register.RegisterActivity;
import com.telterio.register.RegisterFragment;
import com.telterio.register.UserInfoFragment;
import com.telterio.search.SearchFragment;
import com.telterio.version.VersionDialog;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;

import java.util.List;
import java.util.Map;

import navigation.GroupMoviesAction;
import navigation.PostDetailAction;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InjectionTest extends AppTestBase {

    /** The view model of that class already in the owner's store (the screen made it), or a failure. */
    private static <T extends ViewModel> T made(ViewModelStoreOwner owner, Class<T> type) {
        return new ViewModelProvider(owner.getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(Class<V> c) {
                throw new AssertionError(owner + " made no " + type.getSimpleName());
            }
        }).get(type);
    }

    /** The screen of that class the activity's nav host shows (after navigating there), injected by its Hilt base. */
    private static <T extends Fragment> T top(FragmentActivity activity, Object directions, Class<T> type) {
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
        if (directions instanceof NavDirections) {
            nav.navigate((NavDirections) directions);
        } else if (directions != null) {
            nav.navigate((Integer) directions);
        }
        idle();
        T screen = shown(activity.getSupportFragmentManager().findFragmentById(R.id.navHost), type);
        assertNotNull(type.getSimpleName() + " not shown", screen);
        return screen;
    }

    /** The last child of that class the parent shows (null if none), injected by its Hilt base. */
    private static <T extends Fragment> T shown(Fragment parent, Class<T> type) {
        T last = null;
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            last = type.isInstance(f) ? injected(type.cast(f)) : last;
        }
        return last;
    }

    /** Each Hilt base sets its public flag "injected" when it has called its injector. */
    private static <T> T injected(T screen) {
        try {
            assertTrue(screen + " not injected", screen.getClass().getField("injected").getBoolean(screen));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return screen;
    }

    private static <T extends FragmentActivity> T start(Class<T> type) {
        return injected(Robolectric.buildActivity(type).setup().get());
    }

    @Test
    public void everyScreenIsInjectedAndGetsItsViewModel() {
        assertNotNull(start(IntroActivity.class).getViewModel());
        injected(Robolectric.buildActivity(PlayerActivity.class, new Intent()
                .putExtra("URL", server.baseUrl() + "files/1-111.mp4").putExtra("TITLE", "t").putExtra("SUBTITLE", "s")).setup().get());

        LoginActivity login = start(LoginActivity.class);
        made(login, LoginViewModel.class);
        assertNotNull(top(login, null, LoginPhoneFragment.class).getViewModel());
        assertNotNull(top(login, R.id.loginEmailFragment, LoginEmailFragment.class).getViewModel());
        assertNotNull(top(login, new ActionToConfirmPhoneDialog(new AttemptResponse("09120000000", 1)), ConfirmPhoneDialog.class).getViewModel());

        RegisterActivity register = start(RegisterActivity.class);
        assertNotNull(register.getRegisterViewModel());
        made(register, ConfirmPhoneViewModel.class);
        assertNotNull(top(register, null, RegisterFragment.class).getViewModel());
        assertNotNull(top(register, R.id.userInfoFragment, UserInfoFragment.class).getViewModel());
        assertNotNull(top(register, R.id.passwordFragment, PasswordFragment.class).getViewModel());

        server.setNewVersion(1000, "news", false, Map.of("Direct", server.baseUrl() + "files/1-111.mp4"));
        MainActivity main = start(MainActivity.class);
        made(main, MainViewModel.class);
        HomeFragment home = top(main, null, HomeFragment.class);
        assertNotNull(shown(home, HomeListFragment.class).getViewModel());
        waitFor("the update dialog", () -> shown(main.getSupportFragmentManager().findFragmentById(R.id.navHost), VersionDialog.class) != null);
        assertNotNull(top(main, R.id.searchFragment, SearchFragment.class).getViewModel());
        made(top(main, R.id.downloadFragment, DownloadFragment.class), DownloadViewModel.class);
        assertNotNull(top(main, R.id.profileFragment, ProfileFragment.class).getViewModel());
        assertNotNull(top(main, R.id.editInfoFragment, EditInfoFragment.class).getViewModel());
        assertNotNull(top(main, R.id.changePasswordFragment, ChangePasswordFragment.class).getViewModel());
        top(main, R.id.contactUsFragment, ContactUsFragment.class);
        ListFragment list = top(main, new GroupMoviesAction("Movies", "movies", new Query.Builder()), ListFragment.class);
        assertNotNull(list.factory);
        assertNotNull(list.getViewModel());
        DetailsFragment details = top(main, new PostDetailAction(1), DetailsFragment.class);
        assertNotNull(details.factory);
        assertNotNull(details.getViewModel());

        ContentDialog content = top(main, new ActionToContentDialog(new ContentResponse(1, "n", "t", "",
                List.of(new Content(1, "movie", "Full HD", null, List.of(), null, null))), "90"), ContentDialog.class);
        assertNotNull(content.useCase);
        assertNotNull(shown(content, ContentFragment.class).getViewModel());

        DownloadRepository downloads = content.useCase;
        Download[] queued = new Download[1];
        downloads.fetch.enqueue(new Request(server.baseUrl() + "files/1-111.mp4", downloads.directory + "/1.mp4"), null, null)
                .getDownloads(all -> queued[0] = all.get(0));
        idle();
        assertNotNull(top(main, new ActionToDownloadDialog(queued[0]), DownloadDialog.class).getViewModel());
    }
}
