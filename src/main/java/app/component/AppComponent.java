package app.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import c6.b0_2;

import com.google.gson.internal.Excluder;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.telterio.App;
import com.telterio.base.MainActivity;
import com.telterio.base.MainViewModel;
import com.telterio.confirm.ConfirmPhoneDialog;
import com.telterio.confirm.ConfirmPhoneViewModel;
import com.telterio.details.ContentDialog;
import com.telterio.details.ContentViewModel;
import com.telterio.details.DetailsFragment;
import com.telterio.download.DownloadDialog;
import com.telterio.download.DownloadFragment;
import com.telterio.download.DownloadViewModel;
import com.telterio.entity.ThreadModule;
import com.telterio.entity.ThreadModule_ProvideBackgroundThreadFactory;
import com.telterio.entity.ThreadModule_ProvideDivarThreadsFactory;
import com.telterio.entity.ThreadModule_ProvideMainThreadFactory;
import com.telterio.entity.Threads;
import com.telterio.home.HomeFragment;
import com.telterio.home.HomeListViewModel;
import com.telterio.home.ListFragment;
import com.telterio.intro.IntroActivity;
import com.telterio.intro.IntroViewModel;
import com.telterio.login.LoginActivity;
import com.telterio.login.LoginEmailFragment;
import com.telterio.login.LoginPhoneFragment;
import com.telterio.login.LoginViewModel;
import com.telterio.player.PlayerActivity;
import com.telterio.profile.ChangePasswordFragment;
import com.telterio.profile.ContactUsFragment;
import com.telterio.profile.EditInfoFragment;
import com.telterio.profile.ProfileFragment;
import com.telterio.profile.ProfileViewModel;
import com.telterio.profile.UserViewModel;
import com.telterio.register.PasswordFragment;
import com.telterio.register.RegisterActivity;
import com.telterio.register.RegisterFragment;
import com.telterio.register.RegisterViewModel;
import com.telterio.register.UserInfoFragment;
import com.telterio.search.SearchFragment;
import com.telterio.search.SearchViewModel;
import com.telterio.version.VersionDialog;

import app.data.api.ContentApi;
import app.data.api.SearchApi;
import app.data.preference.PreferenceStore;
import app.data.repository.ContentRepository;
import app.data.repository.SearchRepository;
import app.di.NetworkModule;
import app.downloadui.DownloadNotificationManager;
import app.downloadui.DownloadRepository;
import app.injection.AuthService;
import app.injection.RegisterRepository;
import app.login.support.AuthApi;
import app.login.support.LoginRepository;
import app.network.AuthInterceptor;
import app.profile.ui.UserApiService;
import app.profile.ui.UserRepository;
import app.version.VersionApi;
import app.version.VersionParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import n3.v_2;
import n3.w_2;

import r6.a0_2;
import r6.q_2;
import r6.u_2;

/**
 * Root of the component tree. It owns the context, network and thread modules and the app-wide
 * repository providers, and every nested component reaches them through its appComponent field.
 */
public final class AppComponent extends BaseViewModelComponent {

    public final x4.a_2 contextModule;
    public final NetworkModule networkModule;
    public final ThreadModule threadModule;
    /**
     * Passed to each provider so that a provider's get() calls back into this same root rather
     * than a copy.
     */
    public final AppComponent selfComponent = this;

    public a5.a_2<DownloadRepository> downloadManagerProvider;
    public a5.a_2<PreferenceStore> sessionStoreProvider;
    public a5.a_2<SearchRepository> homeRepositoryProvider;
    public a5.a_2<ContentRepository> listRepositoryProvider;
    public a5.a_2<LoginRepository> authRepositoryProvider;
    public a5.a_2<VersionParams> searchRepositoryProvider;
    public a5.a_2<RegisterRepository> registerRepositoryProvider;
    public a5.a_2<UserRepository> passwordRepositoryProvider;

    /**
     * initialize() runs last, so every provider field is set before the component is handed out.
     * Providers only touch the component when get() is called.
     */
    public AppComponent(x4.a_2 contextModule, NetworkModule networkModule, ThreadModule threadModule) {
        this.contextModule = contextModule;
        this.networkModule = networkModule;
        this.threadModule = threadModule;
        initialize();
    }

    /**
     * Sets nothing on the App instance.
     */
    @Override
    public void configure(App app) {
    }

    @Override
    public v4.b_2 b() {
        // Each call returns a new builder, always bound to this root.
        return new ActivityRetainedComponentBuilder(selfComponent);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    // OkHttp with auth, Chucker and logging interceptors; Gson with snake_case field names.
    public final a0_2 provideRetrofit() {
        // Each call builds a new client, Gson instance and converter and adapter lists. Every API
        // case in AppSwitchingProvider calls this once, so repositories never share these objects.
        o6.a_2 loggingInterceptor = new o6.a_2(null, 1);
        o6.a_2.a_3 level = o6.a_2.a_3.NONE;
        loggingInterceptor.b = level;
        Context context = b4.b_2.a(contextModule);
        d0.a_2 chuckerInterceptor = new d0.a_2(context, null, null, null, null, 30);
        // The auth interceptor takes its store from sessionStoreProvider, so this method must not
        // run before initialize() has assigned that field.
        PreferenceStore preferenceStore = sessionStoreProvider.get();
        AuthInterceptor authInterceptor = new AuthInterceptor(preferenceStore);
        b0_2.a_2 clientBuilder = new b0_2.a_2();
        // OkHttp runs application interceptors in the order they are added, so the auth
        // interceptor sees each request before the other two.
        clientBuilder.a(authInterceptor);
        clientBuilder.a(chuckerInterceptor);
        clientBuilder.a(loggingInterceptor);
        b0_2 okHttpClient = new b0_2(clientBuilder);
        Excluder excluder = Excluder.s;
        v_2 longPolicy = v_2.DEFAULT;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<n3.b0_2> factories = new ArrayList<>();
        ArrayList<n3.b0_2> hierarchyFactories = new ArrayList<>();
        r3.a_2<?> defaultTypeToken = n3.i_2.n;
        w_2 objectNumberPolicy = w_2.DOUBLE;
        w_2 numberPolicy = w_2.LAZILY_PARSED_NUMBER;
        // JSON keys are lower case with underscores. For example, a field posterUrl is read from
        // and written to "poster_url".
        n3.b_2 fieldNamingPolicy = n3.b_2.LOWER_CASE_WITH_UNDERSCORES;
        int factoryCount = factories.size();
        // Both factory lists are empty, so the capacity is 0 + 0 + 3 = 3.
        int capacity = hierarchyFactories.size() + factoryCount + 3;
        ArrayList<n3.b0_2> allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Plain factories are reversed and placed ahead of the reversed hierarchy factories, so
        // the last one registered wins, as in Gson's builder. With both lists empty, the reversals
        // change nothing.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean sqlTypesSupported = com.google.gson.internal.sql.a_2.a;
        // All arguments here are positional and must follow this constructor's parameter order.
        // Swapping two booleans compiles but changes how JSON is read or written.
        n3.i_2 gson = new n3.i_2(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, false, false, true, longPolicy, null, 2, 2, factories,
                hierarchyFactories, allFactories, objectNumberPolicy, numberPolicy);
        s6.a_2 gsonFactory = new s6.a_2(gson);
        u_2 platform = u_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList adapterFactories = new ArrayList<>();
        converterFactories.add(gsonFactory);
        c6.w_2.a_2 urlBuilder = new c6.w_2.a_2();
        urlBuilder.d(null, "https://panel.videoapp.example/api/");
        c6.w_2 baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.g;
        // A base URL ending in '/' has an empty last path segment; for example ".../api/" splits
        // into [api, ""]. Without the slash, a relative path "x" resolves against ".../api" to
        // ".../x" (RFC 3986), which drops the api segment.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        Executor callbackExecutor = platform.a();
        ArrayList allAdapterFactories = new ArrayList<>(adapterFactories);
        r6.g_2 defaultAdapterFactory = new r6.g_2(callbackExecutor);
        // When platform.a is set, r6.e_2.a goes ahead of the default adapter factory. Otherwise
        // the default factory is the only one appended.
        allAdapterFactories.addAll(platform.a ? Arrays.asList(new r6.c_2.a_2[]{r6.e_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        // This counts the built-in converter, the Gson converter and the optional platform one: 1
        // + 1 + 1 = 3 when platform.a is set, otherwise 2.
        int converterCount = converterFactories.size() + 1 + (platform.a ? 1 : 0);
        ArrayList allConverterFactories = new ArrayList<>(converterCount);
        // The final order is r6.a_2 first, then the Gson factory, then q_2.a when platform.a is
        // set.
        allConverterFactories.add(new r6.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(q_2.a) : Collections.emptyList());
        List converters = Collections.unmodifiableList(allConverterFactories);
        List adapters = Collections.unmodifiableList(allAdapterFactories);
        return new a0_2(okHttpClient, baseUrl, converters, adapters, callbackExecutor, false);
    }

    // Every singleton provider is wrapped so its instance is created only once.
    private void initialize() {
        // Each id picks a case in AppSwitchingProvider.get(): 0 is the download repository, 2 the
        // preference store and 1 the search repository. An id changed here without its case builds
        // the wrong type, and that only surfaces as a failed cast where the value is used.
        a5.a_2<DownloadRepository> downloadManager = new AppSwitchingProvider<>(selfComponent, 0);
        Object uninitialized = z4.a_2.c;
        // A provider that is already a z4.a_2 is kept as it is, so no provider is wrapped twice.
        this.downloadManagerProvider = !(downloadManager instanceof z4.a_2) ? new z4.a_2<>(downloadManager) : downloadManager;
        // The assignment order has no effect because nothing is built until get(). Every field is
        // assigned before initialize() returns.
        a5.a_2<PreferenceStore> sessionStore = new AppSwitchingProvider<>(selfComponent, 2);
        this.sessionStoreProvider = !(sessionStore instanceof z4.a_2) ? new z4.a_2<>(sessionStore) : sessionStore;
        a5.a_2<SearchRepository> homeRepository = new AppSwitchingProvider<>(selfComponent, 1);
        this.homeRepositoryProvider = !(homeRepository instanceof z4.a_2) ? new z4.a_2<>(homeRepository) : homeRepository;
        a5.a_2<ContentRepository> listRepository = new AppSwitchingProvider<>(selfComponent, 3);
        this.listRepositoryProvider = !(listRepository instanceof z4.a_2) ? new z4.a_2<>(listRepository) : listRepository;
        a5.a_2<LoginRepository> authRepository = new AppSwitchingProvider<>(selfComponent, 4);
        this.authRepositoryProvider = !(authRepository instanceof z4.a_2) ? new z4.a_2<>(authRepository) : authRepository;
        a5.a_2<VersionParams> searchRepository = new AppSwitchingProvider<>(selfComponent, 5);
        this.searchRepositoryProvider = !(searchRepository instanceof z4.a_2) ? new z4.a_2<>(searchRepository) : searchRepository;
        a5.a_2<RegisterRepository> registerRepository = new AppSwitchingProvider<>(selfComponent, 6);
        this.registerRepositoryProvider = !(registerRepository instanceof z4.a_2) ? new z4.a_2<>(registerRepository) : registerRepository;
        a5.a_2<UserRepository> passwordRepository = new AppSwitchingProvider<>(selfComponent, 7);
        this.passwordRepositoryProvider = !(passwordRepository instanceof z4.a_2) ? new z4.a_2<>(passwordRepository) : passwordRepository;
    }

    /**
     * The result is not kept in a field, so each caller triggers all three module calls again.
     */
    public final Threads provideThreads() {
        return ThreadModule_ProvideDivarThreadsFactory.provideDivarThreads(threadModule, ThreadModule_ProvideMainThreadFactory.provideMainThread(threadModule), ThreadModule_ProvideBackgroundThreadFactory.provideBackgroundThread(threadModule));
    }

    /**
     * Holds only the root component.
     */
    public static final class ActivityRetainedComponentBuilder implements v4.b_2 {

        public final AppComponent appComponent;

        public ActivityRetainedComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The middle scope. It binds the activity builder and view model builders back to the same
     * root component.
     */
    public static final class ActivityRetainedComponent extends ManagedComponent {

        public final AppComponent appComponent;
        public final ActivityRetainedComponent selfComponent = this;
        public a5.a_2 builderProvider;

        public ActivityRetainedComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        @Override
        public v4.a_2 a() {
            return new ActivityComponentBuilder(appComponent, selfComponent);
        }

        @Override
        public s4.a_2 b() {
            // The cast relies on builderProvider's get() returning a dagger.hilt…c_2.d_2.
            return (s4.a_2) builderProvider.get();
        }

        private void initialize() {
            a5.a_2 provider = new ActivityRetainedBuilderProvider<>(appComponent, selfComponent, 0);
            Object uninitialized = z4.a_2.c;
            this.builderProvider = !(provider instanceof z4.a_2) ? new z4.a_2<>(provider) : provider;
        }

        public static final class ActivityRetainedBuilderProvider<T> implements a5.a_2<T> {

            /**
             * All three arguments are ignored, because get() depends on none of them.
             */
            public ActivityRetainedBuilderProvider(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, int i10) {
            }

            @Override
            public T get() {
                return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
            }
        }
    }

    public static final class ViewModelComponentBuilder implements v4.d_2 {

        public final AppComponent appComponent;
        public final ActivityRetainedComponent singletonComponent;
        public SavedStateHandle savedStateHandle;

        public ViewModelComponentBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.singletonComponent = activityRetainedComponent;
        }
    }

    /**
     * Holds the view model providers. Every repository they pass on is read from the root
     * component's providers.
     */
    public static final class ViewModelComponent extends BaseServiceComponent {

        public final AppComponent appComponent;
        public final ActivityRetainedComponent singletonComponent;
        public final ViewModelComponent selfComponent = this;

        public a5.a_2<ConfirmPhoneViewModel> confirmPhoneViewModelProvider;
        public a5.a_2<ContentViewModel> contentViewModelProvider;
        public a5.a_2<DownloadViewModel> downloadViewModelProvider;
        public a5.a_2<HomeListViewModel> homeListViewModelProvider;
        public a5.a_2<IntroViewModel> introViewModelProvider;
        public a5.a_2<LoginViewModel> loginViewModelProvider;
        public a5.a_2<MainViewModel> mainViewModelProvider;
        public a5.a_2<ProfileViewModel> profileViewModelProvider;
        public a5.a_2<RegisterViewModel> registerViewModelProvider;
        public a5.a_2<SearchViewModel> searchViewModelProvider;
        public a5.a_2<UserViewModel> userViewModelProvider;

        public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandle) {
            this.appComponent = appComponent;
            this.singletonComponent = activityRetainedComponent;
            initialize();
        }

        private void initialize() {
            // Unlike the root providers, these are not wrapped, so every get() constructs a new
            // view model. The ids 0 to 10 must match the cases in
            // ViewModelSwitchingProvider.get().
            this.confirmPhoneViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, singletonComponent, selfComponent, 0);
            this.contentViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, singletonComponent, selfComponent, 1);
            this.downloadViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, singletonComponent, selfComponent, 2);
            this.homeListViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, singletonComponent, selfComponent, 3);
            this.introViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, singletonComponent, selfComponent, 4);
            this.loginViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, singletonComponent, selfComponent, 5);
            this.mainViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, singletonComponent, selfComponent, 6);
            this.profileViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, singletonComponent, selfComponent, 7);
            this.registerViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, singletonComponent, selfComponent, 8);
            this.searchViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, singletonComponent, selfComponent, 9);
            this.userViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, singletonComponent, selfComponent, 10);
        }

        @Override
        public Map<String, a5.a_2<ViewModel>> a() {
            // The 11 is one entry per view model provider below, so raise it with each added
            // entry.
            v2.h_2.b(11, "expectedSize");
            v2.u_2.a_2 builder = new v2.u_2.a_2<>(11);
            // Keys are fully qualified class names and must match the names listed in
            // ActivityComponent.a() exactly.
            builder.c("com.telterio.confirm.ConfirmPhoneViewModel", confirmPhoneViewModelProvider);
            builder.c("com.telterio.details.ContentViewModel", contentViewModelProvider);
            builder.c("com.telterio.download.DownloadViewModel", downloadViewModelProvider);
            builder.c("com.telterio.home.HomeListViewModel", homeListViewModelProvider);
            builder.c("com.telterio.intro.IntroViewModel", introViewModelProvider);
            builder.c("com.telterio.login.LoginViewModel", loginViewModelProvider);
            builder.c("com.telterio.base.MainViewModel", mainViewModelProvider);
            builder.c("com.telterio.profile.ProfileViewModel", profileViewModelProvider);
            builder.c("com.telterio.register.RegisterViewModel", registerViewModelProvider);
            builder.c("com.telterio.search.SearchViewModel", searchViewModelProvider);
            builder.c("com.telterio.profile.UserViewModel", userViewModelProvider);
            return builder.a();
        }

        public static final class ViewModelSwitchingProvider<T> implements a5.a_2<T> {

            public final ViewModelComponent viewModelComponent;
            public final int providerId;

            @Override
            public T get() {
                // Repositories come from the root component's providers. Cases 1, 5, 8 and 9 also
                // receive the Application taken from the context module, and case 9 calls
                // provideThreads() on every build.
                switch (providerId) {
                    case 0:
                        return (T) new ConfirmPhoneViewModel(viewModelComponent.appComponent.authRepositoryProvider.get());
                    case 1:
                        return (T) new ContentViewModel(a4.l_2.a(viewModelComponent.appComponent.contextModule), viewModelComponent.appComponent.listRepositoryProvider.get(), viewModelComponent.appComponent.downloadManagerProvider.get());
                    case 2:
                        return (T) new DownloadViewModel(viewModelComponent.appComponent.downloadManagerProvider.get());
                    case 3:
                        return (T) new HomeListViewModel(viewModelComponent.appComponent.homeRepositoryProvider.get());
                    case 4:
                        return (T) new IntroViewModel(viewModelComponent.appComponent.sessionStoreProvider.get());
                    case 5:
                        return (T) new LoginViewModel(a4.l_2.a(viewModelComponent.appComponent.contextModule), viewModelComponent.appComponent.authRepositoryProvider.get());
                    case 6:
                        return (T) new MainViewModel(viewModelComponent.appComponent.sessionStoreProvider.get(), viewModelComponent.appComponent.searchRepositoryProvider.get());
                    case 7:
                        return (T) new ProfileViewModel(viewModelComponent.appComponent.sessionStoreProvider.get());
                    case 8:
                        return (T) new RegisterViewModel(a4.l_2.a(viewModelComponent.appComponent.contextModule), viewModelComponent.appComponent.registerRepositoryProvider.get(), viewModelComponent.appComponent.authRepositoryProvider.get());
                    case 9:
                        return (T) new SearchViewModel(a4.l_2.a(viewModelComponent.appComponent.contextModule), viewModelComponent.appComponent.provideThreads(), viewModelComponent.appComponent.homeRepositoryProvider.get());
                    case 10:
                        return (T) new UserViewModel(viewModelComponent.appComponent.passwordRepositoryProvider.get());
                    default:
                        // An id outside 0 to 10 fails on the first get(), with the id as the
                        // message.
                        throw new AssertionError(providerId);
                }
            }

            public ViewModelSwitchingProvider(AppComponent appComponent1, ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent1, int providerId1) {
                viewModelComponent = viewModelComponent1;
                providerId = providerId1;
            }
        }
    }

    public static final class ActivityComponentBuilder implements v4.a_2 {

        public final AppComponent appComponent;
        public Activity activity;
        public final ActivityRetainedComponent singletonComponent;

        public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.singletonComponent = activityRetainedComponent;
        }
    }

    /**
     * The five activity inject methods set nothing. Only the fragment builder and the view model
     * key set come from this component.
     */
    public static final class ActivityComponent extends BaseComponent {

        public final AppComponent appComponent;
        public final ActivityRetainedComponent singletonComponent;
        public final ActivityComponent selfComponent = this;

        public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, Activity activity) {
            this.appComponent = appComponent;
            this.singletonComponent = activityRetainedComponent;
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        @Override
        public void inject(PlayerActivity playerActivity) {
        }

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
        }

        @Override
        public void injectRegisterActivity(RegisterActivity registerActivity) {
        }

        @Override
        public void injectIntroActivity(IntroActivity introActivity) {
        }

        @Override
        public v4.c_2 g() {
            return new FragmentComponentBuilder(appComponent, singletonComponent, selfComponent);
        }

        @Override
        public w4.a_2.c_2 a() {
            Application application = a4.l_2.a(appComponent.contextModule);
            // The first six names go into array2 directly and these five are copied in from index
            // 6, giving 6 + 5 = 11. Adding a name here without raising both 11s throws
            // ArrayIndexOutOfBoundsException.
            String[] array = {"com.telterio.base.MainViewModel", "com.telterio.profile.ProfileViewModel", "com.telterio.register.RegisterViewModel", "com.telterio.search.SearchViewModel", "com.telterio.profile.UserViewModel"};
            int total = v2.v_2.p;
            u2.e_2.c(true, "the total number of elements must fit in an int");
            String[] array2 = new String[11];
            array2[0] = "com.telterio.confirm.ConfirmPhoneViewModel";
            array2[1] = "com.telterio.details.ContentViewModel";
            array2[2] = "com.telterio.download.DownloadViewModel";
            array2[3] = "com.telterio.home.HomeListViewModel";
            array2[4] = "com.telterio.intro.IntroViewModel";
            array2[5] = "com.telterio.login.LoginViewModel";
            int i = 6;
            for (String element : array) {
                array2[i++] = element;
            }
            // This list must name the same 11 classes as the keys in ViewModelComponent.a().
            v2.v_2<String> arrayList = v2.v_2.q(11, array2);
            // Each call creates a new view model builder bound to this activity's retained
            // component.
            ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(appComponent, singletonComponent);
            return new w4.a_2.c_2(application, arrayList, componentBuilder);
        }
    }

    public static final class FragmentComponentBuilder implements v4.c_2 {

        public final AppComponent appComponent;
        public final ActivityRetainedComponent singletonComponent;
        public final ActivityComponent activityComponent;
        public Fragment fragment;

        public FragmentComponentBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.singletonComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Only DetailsFragment, ListFragment and ContentDialog receive anything. The other inject
     * methods leave their targets untouched.
     */
    public static final class FragmentComponent extends BaseFragmentComponent {

        public final AppComponent appComponent;
        public final FragmentComponent selfComponent = this;
        public final ActivityComponent activityComponent;

        public FragmentComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
        }

        @Override
        public void inject(ChangePasswordFragment changePasswordFragment) {
        }

        @Override
        public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
        }

        @Override
        public void inject(ConfirmPhoneDialog confirmPhoneDialog) {
        }

        @Override
        public void injectPasswordFragment(PasswordFragment passwordFragment) {
        }

        @Override
        public void inject(ContactUsFragment contactUsFragment) {
        }

        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {
        }

        @Override
        public void injectLoginEmailFragment(LoginEmailFragment loginEmailFragment) {
        }

        @Override
        public void injectLoginPhoneFragment(LoginPhoneFragment loginPhoneFragment) {
        }

        @Override
        public void injectRegisterFragment(RegisterFragment registerFragment) {
        }

        @Override
        public void inject(EditInfoFragment editInfoFragment) {
        }

        @Override
        public void inject(VersionDialog versionDialog) {
        }

        @Override
        public void inject(DetailsFragment fragment) {
            // The factory keeps a reference to this component for as long as the fragment holds
            // the factory.
            fragment.factory = new DetailsFragmentInjector(this);
        }

        @Override
        public void inject(HomeFragment homeFragment) {
        }

        @Override
        public void injectAppDialog(app.home.list.HomeListFragment appDialog) {
        }

        @Override
        public void inject(app.details.ContentFragment contentFragment) {
        }

        @Override
        public void inject(ContentDialog dialog) {
            // Comes from the same root provider that ContentViewModel and DownloadViewModel read.
            dialog.useCase = appComponent.downloadManagerProvider.get();
        }

        @Override
        public void onDialogShown(DownloadDialog downloadDialog) {
        }

        @Override
        public void onFragmentAttached(DownloadFragment downloadFragment) {
        }

        @Override
        public w4.a_2.c_2 a() {
            // Fragments use their activity's view model key set and builder rather than their own.
            return activityComponent.a();
        }

        @Override
        public void inject(final ListFragment fragment) {
            fragment.factory = new ListFragmentInjector(this);
        }
    }

    /**
     * A single class serves all eight root bindings. providerId selects the case, and initialize()
     * assigns the ids.
     */
    public static final class AppSwitchingProvider<T> implements a5.a_2<T> {

        public final AppComponent component;
        public final int providerId;

        public AppSwitchingProvider(AppComponent component1, int providerId1) {
            this.component = component1;
            this.providerId = providerId1;
        }

        @Override
        public T get() {
            switch (providerId) {
                case 0: {
                    // The notification manager has to exist before the configuration that takes
                    // it, and it only receives the Fetch instance once Fetch is built, so keep
                    // these steps in this order. At most three downloads run at once.
                    Context context = b4.b_2.a(component.contextModule);
                    DownloadNotificationManager notificationManager = new DownloadNotificationManager(b4.b_2.a(component.contextModule));
                    FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(context)
                            .enableLogging(true)
                            .setDownloadConcurrentLimit(3)
                            .setNotificationManager(notificationManager)
                            .build();
                    Fetch fetch = Fetch.Impl_2.getInstance(fetchConfiguration);
                    notificationManager.fetch = fetch;
                    // Files go into a "VideoApp" folder under the shared Downloads directory. This
                    // code only names that folder; it does not create it.
                    File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    return (T) new DownloadRepository(fetch, new File(publicDirectory, "VideoApp"));
                }
                case 1: {
                    // A null service fails here, with the message below, rather than at its first
                    // use.
                    SearchApi api = component.provideRetrofit().b(SearchApi.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new SearchRepository(api, component.provideThreads());
                }
                case 2:
                    // Needs only the context, so the other cases can ask for the store without a
                    // cycle.
                    return (T) new PreferenceStore(b4.b_2.a(component.contextModule));
                case 3: {
                    ContentApi api = component.provideRetrofit().b(ContentApi.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new ContentRepository(api, component.provideThreads());
                }
                case 4: {
                    Threads threads = component.provideThreads();
                    AuthApi api = component.provideRetrofit().b(AuthApi.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    // This is the same provider the auth interceptor in provideRetrofit() reads
                    // its store from.
                    return (T) new LoginRepository(threads, api, component.sessionStoreProvider.get());
                }
                case 5: {
                    Threads threads = component.provideThreads();
                    VersionApi api = component.provideRetrofit().b(VersionApi.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new VersionParams(threads, api);
                }
                case 6: {
                    Threads threads = component.provideThreads();
                    AuthService api = component.provideRetrofit().b(AuthService.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new RegisterRepository(threads, api, component.sessionStoreProvider.get());
                }
                case 7: {
                    Threads threads = component.provideThreads();
                    UserApiService api = component.provideRetrofit().b(UserApiService.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new UserRepository(threads, api);
                }
                default:
                    // An id outside 0 to 7 fails on the first get(), with the id as the message.
                    throw new AssertionError(providerId);
            }
        }
    }

    /**
     * Only the context module has a setter, and it is checked in build(). The network and thread
     * modules are created in build() when they are still null.
     */
    public static final class AppComponentBuilder {

        public x4.a_2 contextModule;
        public NetworkModule networkModule;
        public ThreadModule threadModule;

        public AppComponentBuilder() {
        }

        public AppComponentBuilder setContextModule(x4.a_2 contextModule1) {
            this.contextModule = contextModule1;
            return this;
        }

        public BaseViewModelComponent build() {
            u4.a_2.d(contextModule, x4.a_2.class);
            if (networkModule == null) {
                networkModule = new NetworkModule(4);
            }
            if (threadModule == null) {
                threadModule = new ThreadModule();
            }
            return new AppComponent(contextModule, networkModule, threadModule);
        }
    }
}
