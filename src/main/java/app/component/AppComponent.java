/*
 * Wires the app's object graph: a root component holding eight lazily built repositories, plus
 * nested components for the retained activity scope, each activity, each fragment and each
 * ViewModel. The root constructor calls initialize(), which wraps one AppSwitchingProvider per
 * repository in DoubleCheck, so a repository's switch case runs only on its first get(). The
 * API-backed cases call provideRetrofit() and provideThreads(), and provideRetrofit() reads
 * sessionStoreProvider, so it only works once initialize() has assigned that field. Child
 * components keep a reference to the root and read its provider fields directly rather than
 * holding copies. ViewModels are built by ViewModelSwitchingProvider, registered by class name in
 * getHiltViewModelMap(), with the same names listed again in getHiltInternalFactoryFactory().
 */
package app.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import app.data.api.PostApi;
import app.data.preference.PreferenceStore;
import app.data.repository.ContentRepository;
import app.data.repository.PostRepository;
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
import app.version.VersionRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root of the graph: every builder and nested component below is handed this instance and reaches
 * the repositories, the context module and provideThreads() through it.
 */
public final class AppComponent extends BaseAppComponent {

    /**
     * Source of both the Context and the Application used below; read by provideRetrofit(), the
     * AppSwitchingProvider cases and several ViewModel cases.
     */
    public final ApplicationContextModule contextModule;
    /**
     * Kept as passed in by AppComponentBuilder, which supplies new NetworkModule(4) when none was
     * set.
     */
    public final NetworkModule networkModule;
    /**
     * Read on every provideThreads() call to obtain the main and background threads.
     */
    public final ThreadModule threadModule;
    /**
     * Handed to the providers and builders so they hold the root rather than a copy of its fields.
     */
    public final AppComponent selfComponent = this;

    /**
     * Each provider field is null until initialize() assigns it, and after that holds a
     * DoubleCheck, so every get() after the first returns the same instance.
     */
    public Provider<DownloadRepository> downloadRepositoryProvider;
    public Provider<PreferenceStore> sessionStoreProvider;
    public Provider<PostRepository> postRepositoryProvider;
    public Provider<ContentRepository> contentRepositoryProvider;
    public Provider<LoginRepository> authRepositoryProvider;
    public Provider<VersionRepository> versionRepositoryProvider;
    public Provider<RegisterRepository> registerRepositoryProvider;
    public Provider<UserRepository> userRepositoryProvider;

    /**
     * Modules are stored before initialize(), and nothing is built during construction: the
     * repository providers only run their switch case on a later get().
     */
    public AppComponent(ApplicationContextModule contextModule, NetworkModule networkModule, ThreadModule threadModule) {
        this.contextModule = contextModule;
        this.networkModule = networkModule;
        this.threadModule = threadModule;
        initialize();
    }

    @Override
    public void configure(App app) {
    }

    /**
     * Each call returns a new builder bound to this root, and each build() on it makes a separate
     * ActivityRetainedComponent with its own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(selfComponent);
    }

    /**
     * The returned builder requires setContextModule(...) before build(); the other two modules
     * are filled in with defaults.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    // OkHttp with auth, Chucker and logging interceptors; Gson with snake_case field names.
    public final Retrofit provideRetrofit() {
        // With Level.NONE the interceptor is still added to the chain but writes nothing.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        ChuckerInterceptor chuckerInterceptor = new ChuckerInterceptor.Builder(context).build();
        // The singleton preference store, shared with the login and register repositories; it must
        // already be assigned by initialize() or this line throws NullPointerException.
        PreferenceStore preferenceStore = sessionStoreProvider.get();
        AuthInterceptor authInterceptor = new AuthInterceptor(preferenceStore);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order added, so Chucker and then the logger
        // see the request after whatever AuthInterceptor does to it.
        clientBuilder.addInterceptor(authInterceptor);
        clientBuilder.addInterceptor(chuckerInterceptor);
        clientBuilder.addInterceptor(loggingInterceptor);
        // Every provideRetrofit() call builds a new client, Gson and Retrofit; in this file it is
        // called once per repository case 1 and 3 through 7, and DoubleCheck keeps each of those
        // cases to a single run.
        OkHttpClient okHttpClient = clientBuilder.build();
        // With this policy a Java field named userName is read from and written to JSON as
        // user_name.
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
        Gson gson = new GsonBuilder().setFieldNamingPolicy(fieldNamingPolicy).create();
        GsonConverterFactory gsonFactory = GsonConverterFactory.create(gson);
        // The one setting: the system property telterio.api.url points the app at another server
        // (the stand-in on 127.0.0.1 in tests and runs); without it the given base URL is used.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("telterio.api.url", "https://panel.videoapp.example/api/"));
        // For a base path of /api/ the segments are "api" and "", so the last one is empty and the
        // check passes; for /api the only segment is "api" and the exception below is thrown.
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        // Endpoint paths declared on the API interfaces are resolved relative to this base URL.
        return new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl).addConverterFactory(gsonFactory).build();
    }

    // Every singleton provider is wrapped so its instance is created only once.
    private void initialize() {
        // Each id picks a case in AppSwitchingProvider.get(): 0 is the download repository, 2 the
        // preference store and 1 the post repository. An id changed here without its case builds
        // the wrong type, and that only surfaces as a failed cast where the value is used.
        Provider<DownloadRepository> downloadRepository = new AppSwitchingProvider<>(selfComponent, 0);
        // A provider that is already a DoubleCheck is kept as it is, so no provider is wrapped twice.
        this.downloadRepositoryProvider = DoubleCheck.provider(downloadRepository);
        Provider<PreferenceStore> sessionStore = new AppSwitchingProvider<>(selfComponent, 2);
        this.sessionStoreProvider = DoubleCheck.provider(sessionStore);
        Provider<PostRepository> postRepository = new AppSwitchingProvider<>(selfComponent, 1);
        this.postRepositoryProvider = DoubleCheck.provider(postRepository);
        // Ids 3 to 7 give the content, login, version, register and user repositories, matching
        // cases 3 to 7 in AppSwitchingProvider.get(). Assignment order among these fields does not
        // matter, since no get() runs until the constructor has returned.
        Provider<ContentRepository> contentRepository = new AppSwitchingProvider<>(selfComponent, 3);
        this.contentRepositoryProvider = DoubleCheck.provider(contentRepository);
        Provider<LoginRepository> authRepository = new AppSwitchingProvider<>(selfComponent, 4);
        this.authRepositoryProvider = DoubleCheck.provider(authRepository);
        Provider<VersionRepository> versionRepository = new AppSwitchingProvider<>(selfComponent, 5);
        this.versionRepositoryProvider = DoubleCheck.provider(versionRepository);
        Provider<RegisterRepository> registerRepository = new AppSwitchingProvider<>(selfComponent, 6);
        this.registerRepositoryProvider = DoubleCheck.provider(registerRepository);
        Provider<UserRepository> userRepository = new AppSwitchingProvider<>(selfComponent, 7);
        this.userRepositoryProvider = DoubleCheck.provider(userRepository);
    }

    /**
     * Not cached: each call asks ThreadModule for the main and background threads and builds a new
     * Threads from them, so every repository and SearchViewModel receives its own Threads object.
     */
    public final Threads provideThreads() {
        return ThreadModule_ProvideDivarThreadsFactory.provideDivarThreads(threadModule, ThreadModule_ProvideMainThreadFactory.provideMainThread(threadModule), ThreadModule_ProvideBackgroundThreadFactory.provideBackgroundThread(threadModule));
    }

    /**
     * Takes no inputs, so build() can be called straight away; each call makes a new retained
     * component.
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

        public final AppComponent appComponent;

        public ActivityRetainedComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(appComponent);
        }
    }

    /**
     * Scope meant to outlive single activity instances; it owns the lifecycle object and is passed
     * to every activity and ViewModel builder created under it.
     */
    public static final class ActivityRetainedComponent extends ManagedComponent {

        public final AppComponent appComponent;
        public final ActivityRetainedComponent selfComponent = this;
        /**
         * Raw Provider, which is why getActivityRetainedLifecycle() has to cast what it returns.
         */
        public Provider lifecycleProvider;

        public ActivityRetainedComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(appComponent, selfComponent);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast relies on lifecycleProvider's get() returning an ActivityRetainedComponentManager.Lifecycle.
            return (ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        private void initialize() {
            // DoubleCheck makes this retained component hand out one Lifecycle object for all
            // calls, although the inner provider creates a new one each time it runs.
            Provider provider = new ActivityRetainedLifecycleProvider<>(appComponent, selfComponent, 0);
            this.lifecycleProvider = DoubleCheck.provider(provider);
        }

        public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {

            public ActivityRetainedLifecycleProvider(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, int providerId) {
            }

            @Override
            public T get() {
                // A new Lifecycle on each call; caching comes only from the DoubleCheck wrapper
                // set in initialize().
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }

    /**
     * savedStateHandle(...) rejects null and must be called before build(), which otherwise fails
     * its builder-requirement check.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public SavedStateHandle savedStateHandle;

        public ViewModelComponentBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelComponent(appComponent, activityRetainedComponent, savedStateHandle);
        }
    }

    /**
     * A new component is built for each ViewModel request; its providers are not wrapped in
     * DoubleCheck, so each get() creates a new ViewModel, while the repositories passed in are the
     * root's shared instances.
     */
    public static final class ViewModelComponent extends BaseViewModelComponent {

        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ViewModelComponent selfComponent = this;

        public Provider<ConfirmPhoneViewModel> confirmPhoneViewModelProvider;
        public Provider<ContentViewModel> contentViewModelProvider;
        public Provider<DownloadViewModel> downloadViewModelProvider;
        public Provider<HomeListViewModel> homeListViewModelProvider;
        public Provider<IntroViewModel> introViewModelProvider;
        public Provider<LoginViewModel> loginViewModelProvider;
        public Provider<MainViewModel> mainViewModelProvider;
        public Provider<ProfileViewModel> profileViewModelProvider;
        public Provider<RegisterViewModel> registerViewModelProvider;
        public Provider<SearchViewModel> searchViewModelProvider;
        public Provider<UserViewModel> userViewModelProvider;

        public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandle) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            initialize();
        }

        /**
         * Ids 0 to 10 must match the cases in ViewModelSwitchingProvider.get(); a provider given
         * the wrong id builds a different ViewModel under its map key, which fails only at the
         * cast where it is used.
         */
        private void initialize() {
            this.confirmPhoneViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 0);
            this.contentViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 1);
            this.downloadViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 2);
            this.homeListViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 3);
            this.introViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 4);
            this.loginViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 5);
            this.mainViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 6);
            this.profileViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 7);
            this.registerViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 8);
            this.searchViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 9);
            this.userViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent, selfComponent, 10);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The expected size of 11 matches the puts below and only presizes the builder; two
            // puts with the same key make build() throw IllegalArgumentException.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(11);
            // Keys are fully qualified class names and must match the names listed in
            // ActivityComponent.getHiltInternalFactoryFactory() exactly.
            builder.put("com.telterio.confirm.ConfirmPhoneViewModel", confirmPhoneViewModelProvider);
            builder.put("com.telterio.details.ContentViewModel", contentViewModelProvider);
            builder.put("com.telterio.download.DownloadViewModel", downloadViewModelProvider);
            builder.put("com.telterio.home.HomeListViewModel", homeListViewModelProvider);
            builder.put("com.telterio.intro.IntroViewModel", introViewModelProvider);
            builder.put("com.telterio.login.LoginViewModel", loginViewModelProvider);
            builder.put("com.telterio.base.MainViewModel", mainViewModelProvider);
            builder.put("com.telterio.profile.ProfileViewModel", profileViewModelProvider);
            builder.put("com.telterio.register.RegisterViewModel", registerViewModelProvider);
            builder.put("com.telterio.search.SearchViewModel", searchViewModelProvider);
            builder.put("com.telterio.profile.UserViewModel", userViewModelProvider);
            return builder.build();
        }

        /**
         * Holds only the ViewModelComponent and an id, and reaches the root's providers through
         * viewModelComponent.appComponent.
         */
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {

            public final ViewModelComponent viewModelComponent;
            public final int providerId;

            @Override
            public T get() {
                // Every call constructs a fresh ViewModel, but its dependencies come from the
                // root's DoubleCheck providers, so for example cases 3 and 9 receive the same
                // PostRepository.
                switch (providerId) {
                    case 0:
                        return (T) new ConfirmPhoneViewModel(viewModelComponent.appComponent.authRepositoryProvider.get());
                    case 1:
                        // ContentViewModel gets the same DownloadRepository as DownloadViewModel
                        // in case 2 and as ContentDialog in
                        // FragmentComponent.inject(ContentDialog).
                        return (T) new ContentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.appComponent.contextModule), viewModelComponent.appComponent.contentRepositoryProvider.get(), viewModelComponent.appComponent.downloadRepositoryProvider.get());
                    case 2:
                        return (T) new DownloadViewModel(viewModelComponent.appComponent.downloadRepositoryProvider.get());
                    case 3:
                        return (T) new HomeListViewModel(viewModelComponent.appComponent.postRepositoryProvider.get());
                    case 4:
                        return (T) new IntroViewModel(viewModelComponent.appComponent.sessionStoreProvider.get());
                    case 5:
                        return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.appComponent.contextModule), viewModelComponent.appComponent.authRepositoryProvider.get());
                    case 6:
                        return (T) new MainViewModel(viewModelComponent.appComponent.sessionStoreProvider.get(), viewModelComponent.appComponent.versionRepositoryProvider.get());
                    case 7:
                        return (T) new ProfileViewModel(viewModelComponent.appComponent.sessionStoreProvider.get());
                    case 8:
                        return (T) new RegisterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.appComponent.contextModule), viewModelComponent.appComponent.registerRepositoryProvider.get(), viewModelComponent.appComponent.authRepositoryProvider.get());
                    case 9:
                        // provideThreads() builds a new Threads here, unlike the repository passed
                        // alongside it, which is shared.
                        return (T) new SearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.appComponent.contextModule), viewModelComponent.appComponent.provideThreads(), viewModelComponent.appComponent.postRepositoryProvider.get());
                    case 10:
                        return (T) new UserViewModel(viewModelComponent.appComponent.userRepositoryProvider.get());
                    default:
                        // Reached only if a provider was built with an id outside 0 to 10; the id
                        // is carried in the error.
                        throw new AssertionError(providerId);
                }
            }

            /**
             * Only the ViewModelComponent and id are stored; the root and retained component are
             * reached through the ViewModelComponent's own fields.
             */
            public ViewModelSwitchingProvider(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent, int providerId) {
                this.viewModelComponent = viewModelComponent;
                this.providerId = providerId;
            }
        }
    }

    /**
     * activity(...) rejects null and must be called before build(), which otherwise fails its
     * builder-requirement check.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

        public final AppComponent appComponent;
        public Activity activity;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * One per activity; it creates fragment builders bound to itself and supplies the ViewModel
     * factory those fragments reuse.
     */
    public static final class ActivityComponent extends BaseComponent {

        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ActivityComponent selfComponent = this;

        public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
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
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this activity component on, so fragments under it obtain their ViewModel
            // factory through it.
            return new FragmentComponentBuilder(appComponent, activityRetainedComponent, selfComponent);
        }

        /**
         * Builds a new name set, a new ViewModelComponentBuilder and a new factory on every call,
         * tying the builder to this activity's retained component so ViewModels are created in
         * that scope.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule);
            // The first six names go into viewModelNames directly and these five are copied in from index
            // 6, giving 6 + 5 = 11. Adding a name here without raising both 11s throws
            // ArrayIndexOutOfBoundsException.
            String[] otherNames = {"com.telterio.base.MainViewModel", "com.telterio.profile.ProfileViewModel", "com.telterio.register.RegisterViewModel", "com.telterio.search.SearchViewModel", "com.telterio.profile.UserViewModel"};
            String[] viewModelNames = new String[11];
            viewModelNames[0] = "com.telterio.confirm.ConfirmPhoneViewModel";
            viewModelNames[1] = "com.telterio.details.ContentViewModel";
            viewModelNames[2] = "com.telterio.download.DownloadViewModel";
            viewModelNames[3] = "com.telterio.home.HomeListViewModel";
            viewModelNames[4] = "com.telterio.intro.IntroViewModel";
            viewModelNames[5] = "com.telterio.login.LoginViewModel";
            // Starts right after the last fixed slot, 5; after the five copies i ends at 11, the
            // array length.
            int i = 6;
            for (String element : otherNames) {
                viewModelNames[i++] = element;
            }
            // This list must name the same 11 classes as the keys in ViewModelComponent.getHiltViewModelMap().
            ImmutableSet<String> viewModelKeys = ImmutableSet.copyOf(viewModelNames);
            ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, componentBuilder);
        }
    }

    /**
     * fragment(...) rejects null and must be called before build(), which otherwise fails its
     * builder-requirement check.
     */
    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ActivityComponent activityComponent;
        public Fragment fragment;

        public FragmentComponentBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Keeps the root for the repositories and the activity component so that ViewModel lookups
     * share the activity's factory.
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
            // A new DetailsComponentImpl wrapping this fragment component is created on every
            // inject call and replaces any earlier factory.
            fragment.factory = new DetailsComponentImpl(this);
        }

        @Override
        public void inject(HomeFragment homeFragment) {
        }

        @Override
        public void inject(app.home.list.HomeListFragment homeListFragment) {
        }

        @Override
        public void inject(app.details.ContentFragment contentFragment) {
        }

        @Override
        public void inject(ContentDialog dialog) {
            // The root's single DownloadRepository, so the dialog and the download ViewModels work
            // on one Fetch instance.
            dialog.repository = appComponent.downloadRepositoryProvider.get();
        }

        @Override
        public void injectDownloadDialog(DownloadDialog downloadDialog) {
        }

        @Override
        public void injectDownloadFragment(DownloadFragment downloadFragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates so that fragments resolve the same 11 ViewModel names as their activity; a
            // fresh factory is still built on each call.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(final ListFragment fragment) {
            // As with DetailsFragment, each inject sets a new factory object bound to this
            // fragment component.
            fragment.factory = new ListViewModelAssistedFactoryImpl(this);
        }
    }

    /**
     * A single class serves eight singleton types, chosen by providerId. It caches nothing itself;
     * the DoubleCheck wrappers in AppComponent.initialize() make each case run at most once.
     */
    public static final class AppSwitchingProvider<T> implements Provider<T> {

        public final AppComponent component;
        public final int providerId;

        public AppSwitchingProvider(AppComponent component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @Override
        public T get() {
            switch (providerId) {
                case 0: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    DownloadNotificationManager notificationManager = new DownloadNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                    // Logging is on, at most 3 downloads run at once, and download notifications
                    // go through the manager created just above.
                    FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(context)
                            .enableLogging(true)
                            .setDownloadConcurrentLimit(3)
                            .setNotificationManager(notificationManager)
                            .build();
                    Fetch fetch = Fetch.Impl.getInstance(fetchConfiguration);
                    // The configuration needs the notification manager before Fetch exists, so the
                    // manager gets its Fetch reference only after getInstance returns; until this
                    // line its fetch field is unset.
                    notificationManager.fetch = fetch;
                    File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // Files are placed under a VideoApp folder inside the shared Downloads
                    // directory; building the File object only forms the path and does not create
                    // the folder.
                    return (T) new DownloadRepository(fetch, new File(publicDirectory, "VideoApp"));
                }
                case 1: {
                    PostApi api = component.provideRetrofit().create(PostApi.class);
                    // If create returns null, this throws NullPointerException with the given
                    // message instead of passing null into the repository; cases 3 to 7 use the
                    // same guard.
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new PostRepository(api, component.provideThreads());
                }
                case 2:
                    // Only the Context is needed; this instance is shared through
                    // sessionStoreProvider with provideRetrofit() and with cases 4 and 6.
                    return (T) new PreferenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
                case 3: {
                    ContentApi api = component.provideRetrofit().create(ContentApi.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new ContentRepository(api, component.provideThreads());
                }
                case 4: {
                    Threads threads = component.provideThreads();
                    AuthApi api = component.provideRetrofit().create(AuthApi.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    // The login repository receives the same preference store that AuthInterceptor
                    // reads in provideRetrofit().
                    return (T) new LoginRepository(threads, api, component.sessionStoreProvider.get());
                }
                case 5: {
                    Threads threads = component.provideThreads();
                    VersionApi api = component.provideRetrofit().create(VersionApi.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new VersionRepository(threads, api);
                }
                case 6: {
                    Threads threads = component.provideThreads();
                    AuthService api = component.provideRetrofit().create(AuthService.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    // Like case 4, this gets the shared preference store along with its own
                    // Threads and Retrofit instance.
                    return (T) new RegisterRepository(threads, api, component.sessionStoreProvider.get());
                }
                case 7: {
                    Threads threads = component.provideThreads();
                    UserApiService api = component.provideRetrofit().create(UserApiService.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new UserRepository(threads, api);
                }
                default:
                    // Reached only for an id outside 0 to 7, which initialize() never creates.
                    throw new AssertionError(providerId);
            }
        }
    }

    /**
     * Only contextModule has a setter; networkModule and threadModule are filled in by build()
     * when left null.
     */
    public static final class AppComponentBuilder {

        public ApplicationContextModule contextModule;
        public NetworkModule networkModule;
        public ThreadModule threadModule;

        public AppComponentBuilder() {
        }

        public AppComponentBuilder setContextModule(ApplicationContextModule contextModule) {
            this.contextModule = contextModule;
            return this;
        }

        /**
         * Throws if setContextModule(...) was never called. It is declared to return
         * BaseAppComponent, so callers need a cast to reach AppComponent-only members such as
         * provideRetrofit().
         */
        public BaseAppComponent build() {
            Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
            if (networkModule == null) {
                // Created only when no network module was set.
                networkModule = new NetworkModule(4);
            }
            if (threadModule == null) {
                threadModule = new ThreadModule();
            }
            return new AppComponent(contextModule, networkModule, threadModule);
        }
    }
}
