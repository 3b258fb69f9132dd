/*
 * Builds and holds the application-wide object graph: one ApplicationModule, given through the
 * nested Builder, feeds the factories that initialize wires into caching providers, and the public
 * accessors and inject overloads hand those shared objects out. A component exists only through
 * builder().applicationModule(...).build(), which runs initialize once, after which no provider
 * field changes. Data flows from SharedPreferences and the module through preference, user, logout
 * and interceptor objects into one OkHttpClient and two Retrofit/ApiService/ApiClientType chains,
 * and then into the Environment that many screens receive. Most inject overloads hand off to a
 * private injectX helper that pulls objects from the providers and assigns them through that
 * class's members injector.
 */
package com.ls.energy;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.ls.android.libs.location.AMapManager;
import com.ls.android.libs.pay.OutOfPayLongOrderActivity;
import com.ls.android.libs.pay.OutOfPayLongOrderActivity_MembersInjector;
import com.ls.android.libs.pay.PayLongOrderActivity;
import com.ls.android.libs.pay.PayLongOrderActivity_MembersInjector;
import com.ls.android.libs.pay.PayOrderActivity;
import com.ls.android.libs.pay.PayOrderActivity_MembersInjector;
import com.ls.android.ui.home.BannerFragment;
import com.ls.android.ui.home.BannerFragment_MembersInjector;
import com.ls.android.ui.home.HomeFragment;
import com.ls.android.ui.home.HomeFragment_MembersInjector;
import com.ls.android.ui.home.MenuFragment;
import com.ls.android.ui.home.MenuFragment_MembersInjector;
import com.ls.android.ui.home.StationFragment;
import com.ls.android.ui.home.StationFragment_MembersInjector;
import com.ls.android.ui.home.TipFragment;
import com.ls.android.ui.home.TipFragment_MembersInjector;
import com.ls.android.ui.map.StationMapFragment;
import com.ls.android.ui.map.StationMapFragmentInjector;
import com.ls.energy.libs.ApiEndpoint;
import com.ls.energy.libs.Authenticator;
import com.ls.energy.libs.Authenticator_Factory;
import com.ls.energy.libs.Build;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.Font;
import com.ls.energy.libs.Koala;
import com.ls.energy.libs.Logout;
import com.ls.energy.libs.SP;
import com.ls.energy.libs.boxing.BoxingFrescoLoader;
import com.ls.energy.libs.boxing.BoxingFrescoLoader_MembersInjector;
import com.ls.energy.libs.preferences.StringPreferenceType;
import com.ls.energy.libs.utils.ApplicationLifecycleUtil;
import com.ls.energy.libs.utils.ApplicationLifecycleUtil_MembersInjector;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.ApiService;
import com.ls.energy.services.LSWebViewClient;
import com.ls.energy.services.interceptors.ApiRequestInterceptor;
import com.ls.energy.ui.activities.AboutActivity;
import com.ls.energy.ui.activities.AboutActivity_MembersInjector;
import com.ls.energy.ui.activities.CarTestingActivity;
import com.ls.energy.ui.activities.ConfirmInfoActivity;
import com.ls.energy.ui.activities.ConfirmInfoActivity_MembersInjector;
import com.ls.energy.ui.activities.DepositPayActivity;
import com.ls.energy.ui.activities.DepositPayActivity_MembersInjector;
import com.ls.energy.ui.activities.EvaluateActivity;
import com.ls.energy.ui.activities.EvaluateActivity_MembersInjector;
import com.ls.energy.ui.activities.FaceErrActivity;
import com.ls.energy.ui.activities.FaceErrActivity_MembersInjector;
import com.ls.energy.ui.activities.FaceLivenessExpActivity;
import com.ls.energy.ui.activities.FaceLivenessExpActivityForTakeCar;
import com.ls.energy.ui.activities.FaceLivenessExpActivityForTakeCar_MembersInjector;
import com.ls.energy.ui.activities.FaceLivenessExpActivity_MembersInjector;
import com.ls.energy.ui.activities.LoadingActivity;
import com.ls.energy.ui.activities.LoadingActivity_MembersInjector;
import com.ls.energy.ui.activities.LongCheckCarActivity;
import com.ls.energy.ui.activities.LongDateActivity;
import com.ls.energy.ui.activities.LongDateActivity_MembersInjector;
import com.ls.energy.ui.activities.LongDetailActivity;
import com.ls.energy.ui.activities.LongDetailActivity_MembersInjector;
import com.ls.energy.ui.activities.LongOrderDetailActivity;
import com.ls.energy.ui.activities.LongOrderDetailActivity_MembersInjector;
import com.ls.energy.ui.activities.LongOrderTakeCarActivity;
import com.ls.energy.ui.activities.LongOrderTakeCarActivity_MembersInjector;
import com.ls.energy.ui.activities.LongReturnCarActivity;
import com.ls.energy.ui.activities.MessagesActivity;
import com.ls.energy.ui.activities.MessagesActivity_MembersInjector;
import com.ls.energy.ui.activities.OrderCouponsActivity;
import com.ls.energy.ui.activities.OrderCouponsActivity_MembersInjector;
import com.ls.energy.ui.activities.OrdersActivity;
import com.ls.energy.ui.activities.OrdersActivity_MembersInjector;
import com.ls.energy.ui.activities.PersonalActivity;
import com.ls.energy.ui.activities.PersonalActivity_MembersInjector;
import com.ls.energy.ui.activities.PreviewRentalActivity;
import com.ls.energy.ui.activities.PreviewRentalActivity_MembersInjector;
import com.ls.energy.ui.activities.ReturnCarActivity;
import com.ls.energy.ui.activities.ReturnCarActivity_MembersInjector;
import com.ls.energy.ui.activities.ReturnCarCheckActivity;
import com.ls.energy.ui.activities.ReturnCarCheckActivity_MembersInjector;
import com.ls.energy.ui.activities.ReturnCarMapActivity;
import com.ls.energy.ui.activities.ReturnCarMapActivity_MembersInjector;
import com.ls.energy.ui.activities.ReturnLongCarMapActivity;
import com.ls.energy.ui.activities.ReturnLongCarMapActivity_MembersInjector;
import com.ls.energy.ui.activities.SettingActivity;
import com.ls.energy.ui.activities.SettingActivity_MembersInjector;
import com.ls.energy.ui.activities.StationSearchActivity;
import com.ls.energy.ui.activities.StationSearchActivity_MembersInjector;
import com.ls.energy.ui.fragments.OrderTakeFragment;
import com.ls.energy.ui.fragments.OrderTakeFragment_MembersInjector;
import com.ls.energy.ui.views.GoPlayViewPager;
import com.ls.energy.ui.views.GoPlayViewPager_MembersInjector;
import com.ls.energy.ui.views.IconTextView;
import com.ls.energy.ui.views.IconTextView_MembersInjector;
import com.ls.energy.ui.views.LSWebView;
import com.ls.energy.ui.views.LSWebView_MembersInjector;
import com.ls.energy.ui.views.LoginDialogView;
import com.ls.energy.ui.views.LoginDialogView_MembersInjector;
import com.ls.energy.ui.views.UserOnboardingDialogFragment;
import com.ls.energy.ui.views.UserOnboardingDialogFragment_MembersInjector;
import com.ls.energy.ui.views.order.CarInfoView;
import com.ls.energy.ui.views.order.CarInfoView_MembersInjector;
import com.ls.energy.ui.views.order.LongUsingView;
import com.ls.energy.ui.views.order.LongUsingView_MembersInjector;
import com.ls.energy.ui.views.order.RedPackageView;
import com.ls.energy.ui.views.order.RedPackageView_MembersInjector;
import com.ls.energy.ui.views.order.UsingView;
import com.ls.energy.ui.views.order.UsingView_MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * Every object this component hands out, except the LSWebViewClient, comes from a
 * DoubleCheck-wrapped provider. Two screens injected at different times therefore share one
 * CurrentUserType, one Gson, one AMapManager and so on, for as long as this component instance
 * lives.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field is assigned exactly once, in initialize, and is read afterwards by the
   * accessors and injectX helpers. None of them creates its object until its first get() call, so
   * building the component creates no services by itself.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<StringPreferenceType> provideApiEndpointPreferenceProvider;
  private Provider<ApiEndpoint> provideApiEndpointProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
  private Provider<StringPreferenceType> provideAccessTokenPreferenceProvider;
  private Provider<StringPreferenceType> provideRefreshTokenPreferenceProvider;
  private Provider<StringPreferenceType> providePlacePreferenceProvider;
  private Provider<StringPreferenceType> provideUserPreferenceProvider;
  private Provider<CurrentUserType> provideCurrentUserProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<SP> provideSPProvider;
  private Provider<Authenticator> authenticatorProvider;
  private Provider<Logout> provideLogoutProvider;
  private Provider<ApiRequestInterceptor> provideApiRequestInterceptorProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Retrofit> provideApiRetrofitProvider;
  private Provider<ApiService> provideApiServiceProvider;
  private Provider<ApiClientType> provideApiClientTypeProvider;
  private Provider<Retrofit> provideKotlinRetrofitProvider;
  private Provider<ApiService> provideKotlinApiServiceProvider;
  private Provider<ApiClientType> provideKotlinApiClientTypeProvider;
  private Provider<Koala> provideKoalaProvider;
  private Provider<Scheduler> provideSchedulerProvider;
  private Provider<AMapManager> provideAMapManagerProvider;
  private Provider<Environment> provideEnvironmentProvider;
  /**
   * Kept only so getLSWebViewClient can call the module directly. The LSWebViewClient is the one
   * binding built outside a cached provider.
   */
  private ApplicationModule applicationModule;
  /**
   * Read only by getLSWebViewClient, so the web endpoint string is resolved once and then reused
   * by every LSWebViewClient this component creates.
   */
  private Provider<String> provideWebEndpointProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<PackageInfo> providePackageInfoProvider;
  private Provider<Build> provideBuildProvider;
  private Provider<AssetManager> provideAssetManagerProvider;
  private Provider<Font> provideFontProvider;

  /**
   * Reachable only through Builder.build, which has already checked that a module is present.
   * Every provider is therefore wired before any accessor or inject call can run.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start of the only way to obtain a component: set the module on the returned Builder, then call
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's factory method directly on each call, so every LSWebView injection gets a
   * fresh LSWebViewClient. The OkHttpClient and web endpoint it is given are still the single
   * cached instances. The first call also forces the whole OkHttpClient chain (interceptor,
   * current user, logout, and so on) to be built if nothing else has built it yet.
   */
  private LSWebViewClient getLSWebViewClient() {
    return ApplicationModule_ProvideLSWebViewClientFactory.proxyProvideLSWebViewClient(applicationModule, provideOkHttpClientProvider.get(), provideWebEndpointProvider.get());
  }

  /**
   * Wires the providers in dependency order. Each Factory.create call receives the Provider object
   * currently stored in a field. If a line were moved above the assignment of a provider it uses,
   * that factory would capture null and fail on its first get(). Wrapping with DoubleCheck makes
   * each factory run at most once, under double-checked locking, so concurrent first calls still
   * yield one instance.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The root of most storage wiring. This one SharedPreferences provider feeds eight other
    // providers: five StringPreferenceType bindings plus SP, AMapManager and Environment. It is
    // also injected directly into ten screens and fragments.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule));

    // The endpoint preference is built over the shared SharedPreferences.
    // provideApiEndpointProvider below derives its ApiEndpoint from this preference, not from the
    // SharedPreferences directly.
    this.provideApiEndpointPreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiEndpointPreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));

    // A single ApiEndpoint serves the request interceptor, both Retrofit instances and
    // LSApplication. Whatever value is chosen when it is first created stays fixed for this
    // component.
    this.provideApiEndpointProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiEndpointFactory.create(
                builder.applicationModule, provideApiEndpointPreferenceProvider));

    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));

    // The same logging interceptor instance is handed to both the ApiRequestInterceptor and the
    // OkHttpClient factories, because DoubleCheck returns one object to every caller.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.applicationModule));

    // The access-token, refresh-token, place and user preferences are four separate cached
    // bindings over the same SharedPreferences. Together with Gson they form the inputs of the
    // CurrentUserType below.
    this.provideAccessTokenPreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAccessTokenPreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));

    this.provideRefreshTokenPreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRefreshTokenPreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));

    this.providePlacePreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePlacePreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));

    this.provideUserPreferenceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserPreferenceFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));

    // Combines the four preference bindings and Gson into one CurrentUserType. That object is then
    // shared by logout, the request interceptor, the tracking object, Environment and many
    // screens, so they all observe the same user state.
    this.provideCurrentUserProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCurrentUserFactory.create(
                builder.applicationModule,
                provideAccessTokenPreferenceProvider,
                provideRefreshTokenPreferenceProvider,
                provideGsonProvider,
                providePlacePreferenceProvider,
                provideUserPreferenceProvider));

    // Cached like the rest, so the interceptor and the tracking object receive the same Context
    // instance.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    this.provideSPProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSPFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));

    // The only binding here built from a class's own factory rather than a module method. It
    // depends only on the SP provider, which is why SP is wired just above it.
    this.authenticatorProvider = DoubleCheck.provider(Authenticator_Factory.create(provideSPProvider));

    // Logout needs both the shared current user and the authenticator. Both providers are assigned
    // above, and the request interceptor below depends on Logout in turn.
    this.provideLogoutProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLogoutFactory.create(
                builder.applicationModule, provideCurrentUserProvider, authenticatorProvider));

    // Takes six collaborators, all assigned above: current user, endpoint, context, logout,
    // logging interceptor and Gson. Its first creation therefore pulls in most of the graph,
    // starting with the shared preferences.
    this.provideApiRequestInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiRequestInterceptorFactory.create(
                builder.applicationModule,
                provideCurrentUserProvider,
                provideApiEndpointProvider,
                provideApplicationContextProvider,
                provideLogoutProvider,
                provideHttpLoggingInterceptorProvider,
                provideGsonProvider));

    // One OkHttpClient carries both interceptors. It is reused by both Retrofit instances, by the
    // LSWebViewClient and by BoxingFrescoLoader, so every request sent through them passes through
    // ApiRequestInterceptor.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpClientFactory.create(
                builder.applicationModule,
                provideHttpLoggingInterceptorProvider,
                provideApiRequestInterceptorProvider));

    // The first Retrofit is built from endpoint, Gson and the shared client. The ApiService and
    // ApiClientType below are derived from it in that order.
    this.provideApiRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiRetrofitFactory.create(
                builder.applicationModule,
                provideApiEndpointProvider,
                provideGsonProvider,
                provideOkHttpClientProvider));

    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiServiceFactory.create(
                builder.applicationModule, provideApiRetrofitProvider));

    // The ApiClientType pairs the ApiService with Gson. It is injected into
    // ApplicationLifecycleUtil and GoPlayViewPager and also passed to Environment.
    this.provideApiClientTypeProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiClientTypeFactory.create(
                builder.applicationModule, provideApiServiceProvider, provideGsonProvider));

    // The second Retrofit chain uses the same endpoint and OkHttpClient but, unlike the first,
    // receives no Gson provider. Its ApiService and ApiClientType are kept in separate fields so
    // the two chains never replace each other.
    this.provideKotlinRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideKotlinRetrofitFactory.create(
                builder.applicationModule, provideApiEndpointProvider, provideOkHttpClientProvider));

    this.provideKotlinApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideKotlinApiServiceFactory.create(
                builder.applicationModule, provideKotlinRetrofitProvider));

    this.provideKotlinApiClientTypeProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideKotlinApiClientTypeFactory.create(
                builder.applicationModule, provideKotlinApiServiceProvider, provideGsonProvider));

    // Built from the shared Context and current user. It is handed to Environment and
    // ApplicationLifecycleUtil, so both hold the same instance.
    this.provideKoalaProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideKoalaFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                provideCurrentUserProvider));

    // A single cached Scheduler, consumed here only by Environment.
    this.provideSchedulerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSchedulerFactory.create(builder.applicationModule));

    this.provideAMapManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAMapManagerFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));

    // Assigned last among the service providers because it consumes eight of them. Its first get()
    // builds the whole network stack through both ApiClientType providers, plus the AMapManager
    // and tracking object if they do not exist yet.
    this.provideEnvironmentProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEnvironmentFactory.create(
                builder.applicationModule,
                provideSharedPreferencesProvider,
                provideApiClientTypeProvider,
                provideKotlinApiClientTypeProvider,
                provideCurrentUserProvider,
                provideGsonProvider,
                provideKoalaProvider,
                provideSchedulerProvider,
                provideAMapManagerProvider));

    // Stored only now, after the services are wired. It is read solely by getLSWebViewClient,
    // which can run only after construction finishes.
    this.applicationModule = builder.applicationModule;

    this.provideWebEndpointProvider =
        DoubleCheck.provider(ApplicationModule_ProvideWebEndpointFactory.create(builder.applicationModule));

    this.provideApplicationProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    // PackageInfo is derived from the cached Application, and Build in turn from PackageInfo,
    // giving a chain of three single-instance bindings.
    this.providePackageInfoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePackageInfoFactory.create(
                builder.applicationModule, provideApplicationProvider));

    this.provideBuildProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBuildFactory.create(
                builder.applicationModule, providePackageInfoProvider));

    this.provideAssetManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAssetManagerFactory.create(builder.applicationModule));

    // The Font depends only on the AssetManager binding above. IconTextView is the only injection
    // target that receives it.
    this.provideFontProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFontFactory.create(
                builder.applicationModule, provideAssetManagerProvider));
  }

  @Override
  public Environment environment() {
    // Each call returns the same Environment. The first call, from here or from any injector,
    // creates it together with all its dependencies.
    return provideEnvironmentProvider.get();
  }

  @Override
  public AMapManager aMapManager() {
    // Returns the AMapManager shared with every screen and fragment that is injected with one.
    return provideAMapManagerProvider.get();
  }

  @Override
  public void inject(LSWebView lsWebView) {
    // Inject overloads only hand off to private helpers, which return the instance so the call can
    // be chained. Callers here discard that return value.
    injectLSWebView(lsWebView);
  }

  @Override
  public void inject(ConfirmInfoActivity confirmInfoActivity) {
    injectConfirmInfoActivity(confirmInfoActivity);
  }

  /**
   * Performs no assignments, so the Koala instance passed in is left exactly as it was.
   */
  @Override
  public void inject(Koala koala) {}

  @Override
  public void inject(CarTestingActivity carTestingActivity) {}

  @Override
  public void inject(LongDateActivity longDateActivity) {
    injectLongDateActivity(longDateActivity);
  }

  @Override
  public void inject(ReturnCarCheckActivity returnCarCheckActivity) {
    injectReturnCarCheckActivity(returnCarCheckActivity);
  }

  @Override
  public void inject(ReturnLongCarMapActivity returnLongCarMapActivity) {
    injectReturnLongCarMapActivity(returnLongCarMapActivity);
  }

  @Override
  public void inject(LongReturnCarActivity longReturnCarActivity) {}

  @Override
  public void inject(OutOfPayLongOrderActivity outOfPayLongOrderActivity) {
    injectOutOfPayLongOrderActivity(outOfPayLongOrderActivity);
  }

  @Override
  public void inject(LongUsingView longUsingView) {
    injectLongUsingView(longUsingView);
  }

  @Override
  public void inject(LongCheckCarActivity longCheckCarActivity) {}

  @Override
  public void inject(LSApplication lsApplication) {
    // Injecting the application object first reaches for Gson, Build, ApiEndpoint and Environment,
    // so this one call forces most of the graph into existence.
    injectLSApplication(lsApplication);
  }

  @Override
  public void inject(ApplicationLifecycleUtil applicationLifecycleUtil) {
    injectApplicationLifecycleUtil(applicationLifecycleUtil);
  }

  @Override
  public void inject(FaceErrActivity faceErrActivity) {
    injectFaceErrActivity(faceErrActivity);
  }

  @Override
  public void inject(FaceLivenessExpActivityForTakeCar faceLivenessExpActivityForTakeCar) {
    injectFaceLivenessExpActivityForTakeCar(faceLivenessExpActivityForTakeCar);
  }

  @Override
  public void inject(IconTextView iconTextView) {
    injectIconTextView(iconTextView);
  }

  @Override
  public void inject(BoxingFrescoLoader boxingFrescoLoader) {
    injectBoxingFrescoLoader(boxingFrescoLoader);
  }

  @Override
  public void inject(PersonalActivity personalActivity) {
    injectPersonalActivity(personalActivity);
  }

  @Override
  public void inject(OrdersActivity ordersActivity) {
    injectOrdersActivity(ordersActivity);
  }

  @Override
  public void inject(EvaluateActivity evaluateActivity) {
    injectEvaluateActivity(evaluateActivity);
  }

  @Override
  public void inject(MessagesActivity messagesActivity) {
    injectMessagesActivity(messagesActivity);
  }

  @Override
  public void inject(OrderCouponsActivity orderCouponsActivity) {
    injectOrderCouponsActivity(orderCouponsActivity);
  }

  @Override
  public void inject(ReturnCarActivity returnCarActivity) {
    injectReturnCarActivity(returnCarActivity);
  }

  @Override
  public void inject(PayLongOrderActivity payLongOrderActivity) {
    injectPayLongOrderActivity(payLongOrderActivity);
  }

  @Override
  public void inject(StationMapFragment stationMapFragment) {
    injectStationMapFragment(stationMapFragment);
  }

  @Override
  public void inject(StationFragment stationFragment) {
    injectStationFragment(stationFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(BannerFragment bannerFragment) {
    injectBannerFragment(bannerFragment);
  }

  @Override
  public void inject(LoadingActivity loadingActivity) {
    injectLoadingActivity(loadingActivity);
  }

  @Override
  public void inject(MenuFragment menuFragment) {
    injectMenuFragment(menuFragment);
  }

  @Override
  public void inject(TipFragment tipFragment) {
    injectTipFragment(tipFragment);
  }

  @Override
  public void inject(PayOrderActivity payOrderActivity) {
    injectPayOrderActivity(payOrderActivity);
  }

  @Override
  public void inject(ReturnCarMapActivity returnCarMapActivity) {
    injectReturnCarMapActivity(returnCarMapActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  @Override
  public void inject(LongOrderTakeCarActivity longOrderTakeCarActivity) {
    injectLongOrderTakeCarActivity(longOrderTakeCarActivity);
  }

  @Override
  public void inject(FaceLivenessExpActivity faceLivenessExpActivity) {
    injectFaceLivenessExpActivity(faceLivenessExpActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(CarInfoView carInfoView) {
    injectCarInfoView(carInfoView);
  }

  @Override
  public void inject(UsingView usingView) {
    injectUsingView(usingView);
  }

  @Override
  public void inject(StationSearchActivity stationSearchActivity) {
    injectStationSearchActivity(stationSearchActivity);
  }

  @Override
  public void inject(PreviewRentalActivity previewRentalActivity) {
    injectPreviewRentalActivity(previewRentalActivity);
  }

  @Override
  public void inject(OrderTakeFragment orderTakeFragment) {
    injectOrderTakeFragment(orderTakeFragment);
  }

  @Override
  public void inject(RedPackageView redPackageView) {
    injectRedPackageView(redPackageView);
  }

  @Override
  public void inject(DepositPayActivity depositPayActivity) {
    injectDepositPayActivity(depositPayActivity);
  }

  @Override
  public void inject(GoPlayViewPager goPlayViewPager) {
    injectGoPlayViewPager(goPlayViewPager);
  }

  @Override
  public void inject(LongDetailActivity longDetailActivity) {
    injectLongDetailActivity(longDetailActivity);
  }

  @Override
  public void inject(LongOrderDetailActivity longOrderDetailActivity) {
    injectLongOrderDetailActivity(longOrderDetailActivity);
  }

  @Override
  public void inject(LoginDialogView loginDialogView) {
    injectLoginDialogView(loginDialogView);
  }

  @Override
  public void inject(UserOnboardingDialogFragment userOnboardingDialogFragment) {
    injectUserOnboardingDialogFragment(userOnboardingDialogFragment);
  }

  /**
   * Sets the web client before the current user. The client is a new LSWebViewClient for this
   * view, while the current user is the shared instance.
   */
  private LSWebView injectLSWebView(LSWebView instance) {
    LSWebView_MembersInjector.injectClient(instance, getLSWebViewClient());
    LSWebView_MembersInjector.injectCurrentUser(instance, provideCurrentUserProvider.get());
    return instance;
  }

  private ConfirmInfoActivity injectConfirmInfoActivity(ConfirmInfoActivity instance) {
    ConfirmInfoActivity_MembersInjector.injectSP(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  private LongDateActivity injectLongDateActivity(LongDateActivity instance) {
    LongDateActivity_MembersInjector.injectMMapManager(instance, provideAMapManagerProvider.get());
    return instance;
  }

  private ReturnCarCheckActivity injectReturnCarCheckActivity(ReturnCarCheckActivity instance) {
    ReturnCarCheckActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private ReturnLongCarMapActivity injectReturnLongCarMapActivity(ReturnLongCarMapActivity instance) {
    ReturnLongCarMapActivity_MembersInjector.injectAMapManager(instance, provideAMapManagerProvider.get());
    return instance;
  }

  private OutOfPayLongOrderActivity injectOutOfPayLongOrderActivity(OutOfPayLongOrderActivity instance) {
    OutOfPayLongOrderActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private LongUsingView injectLongUsingView(LongUsingView instance) {
    LongUsingView_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  /**
   * Assignment order follows the provider calls. Fetching Environment last triggers the largest
   * creation chain after the smaller bindings already exist.
   */
  private LSApplication injectLSApplication(LSApplication instance) {
    LSApplication_MembersInjector.injectGson(instance, provideGsonProvider.get());
    LSApplication_MembersInjector.injectBuild(instance, provideBuildProvider.get());
    LSApplication_MembersInjector.injectApiEndpoint(instance, provideApiEndpointProvider.get());
    LSApplication_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  /**
   * Receives four shared collaborators: the tracking object, the first-chain ApiClientType,
   * current user and Logout. These are the same instances other screens see, so logout state and
   * user state stay consistent between them.
   */
  private ApplicationLifecycleUtil injectApplicationLifecycleUtil(
      ApplicationLifecycleUtil instance) {
    ApplicationLifecycleUtil_MembersInjector.injectKoala(instance, provideKoalaProvider.get());
    ApplicationLifecycleUtil_MembersInjector.injectClient(instance, provideApiClientTypeProvider.get());
    ApplicationLifecycleUtil_MembersInjector.injectCurrentUser(instance, provideCurrentUserProvider.get());
    ApplicationLifecycleUtil_MembersInjector.injectLogout(instance, provideLogoutProvider.get());
    return instance;
  }

  private FaceErrActivity injectFaceErrActivity(FaceErrActivity instance) {
    FaceErrActivity_MembersInjector.injectSP(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  private FaceLivenessExpActivityForTakeCar injectFaceLivenessExpActivityForTakeCar(
      FaceLivenessExpActivityForTakeCar instance) {
    // Both face-liveness screens receive the same current user and Gson pair through separate
    // members injectors.
    FaceLivenessExpActivityForTakeCar_MembersInjector.injectCurrentUser(instance, provideCurrentUserProvider.get());
    FaceLivenessExpActivityForTakeCar_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private IconTextView injectIconTextView(IconTextView instance) {
    // The first IconTextView injected triggers creation of the AssetManager and Font. Later views
    // reuse both.
    IconTextView_MembersInjector.injectFont(instance, provideFontProvider.get());
    return instance;
  }

  private BoxingFrescoLoader injectBoxingFrescoLoader(BoxingFrescoLoader instance) {
    // Gives the image loader the same OkHttpClient as the API, including its interceptors and
    // logging.
    BoxingFrescoLoader_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    return instance;
  }

  private PersonalActivity injectPersonalActivity(PersonalActivity instance) {
    PersonalActivity_MembersInjector.injectLogout(instance, provideLogoutProvider.get());
    return instance;
  }

  private OrdersActivity injectOrdersActivity(OrdersActivity instance) {
    OrdersActivity_MembersInjector.injectCurrentUser(instance, provideCurrentUserProvider.get());
    return instance;
  }

  private EvaluateActivity injectEvaluateActivity(EvaluateActivity instance) {
    EvaluateActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
    MessagesActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private OrderCouponsActivity injectOrderCouponsActivity(OrderCouponsActivity instance) {
    OrderCouponsActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private ReturnCarActivity injectReturnCarActivity(ReturnCarActivity instance) {
    ReturnCarActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private PayLongOrderActivity injectPayLongOrderActivity(PayLongOrderActivity instance) {
    PayLongOrderActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private StationMapFragment injectStationMapFragment(StationMapFragment instance) {
    // Uses StationMapFragmentInjector rather than a _MembersInjector class. The values it passes
    // are still the shared current user and AMapManager.
    StationMapFragmentInjector.injectUserType(instance, provideCurrentUserProvider.get());
    StationMapFragmentInjector.injectMapManager(instance, provideAMapManagerProvider.get());
    return instance;
  }

  private StationFragment injectStationFragment(StationFragment instance) {
    // StationFragment, MenuFragment and TipFragment receive their values through set-prefixed
    // methods rather than inject-prefixed ones. The objects passed are still the cached
    // singletons.
    StationFragment_MembersInjector.setPreferences(instance, provideSharedPreferencesProvider.get());
    StationFragment_MembersInjector.setAMapManager(instance, provideAMapManagerProvider.get());
    return instance;
  }

  /**
   * The home fragment receives three shared objects, all drawn from the same cached providers as
   * the other home fragments.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectUserType(instance, provideCurrentUserProvider.get());
    HomeFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    HomeFragment_MembersInjector.injectMapManager(instance, provideAMapManagerProvider.get());
    return instance;
  }

  private BannerFragment injectBannerFragment(BannerFragment instance) {
    BannerFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    BannerFragment_MembersInjector.injectUserType(instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * The loading screen receives the most objects of any screen here. Fetching Environment in the
   * middle of the list also forces creation of the AMapManager and current user before their own
   * lines run, so those two calls just return cached instances.
   */
  private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
    LoadingActivity_MembersInjector.injectSP(instance, provideSharedPreferencesProvider.get());
    LoadingActivity_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    LoadingActivity_MembersInjector.injectAMapManager(instance, provideAMapManagerProvider.get());
    LoadingActivity_MembersInjector.injectMCurrentUser(instance, provideCurrentUserProvider.get());
    return instance;
  }

  /**
   * Logout, preferences and current user are set in that order. Each comes from an existing cached
   * provider, so the order does not change which instances are assigned.
   */
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    MenuFragment_MembersInjector.setLogout(instance, provideLogoutProvider.get());
    MenuFragment_MembersInjector.setPreferences(instance, provideSharedPreferencesProvider.get());
    MenuFragment_MembersInjector.setCurrentUser(instance, provideCurrentUserProvider.get());
    return instance;
  }

  private TipFragment injectTipFragment(TipFragment instance) {
    TipFragment_MembersInjector.setCurrentUser(instance, provideCurrentUserProvider.get());
    TipFragment_MembersInjector.setPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  private PayOrderActivity injectPayOrderActivity(PayOrderActivity instance) {
    PayOrderActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private ReturnCarMapActivity injectReturnCarMapActivity(ReturnCarMapActivity instance) {
    ReturnCarMapActivity_MembersInjector.injectAMapManager(instance, provideAMapManagerProvider.get());
    return instance;
  }

  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectSP(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  private LongOrderTakeCarActivity injectLongOrderTakeCarActivity(LongOrderTakeCarActivity instance) {
    LongOrderTakeCarActivity_MembersInjector.injectSP(instance, provideSharedPreferencesProvider.get());
    LongOrderTakeCarActivity_MembersInjector.injectMMapManager(instance, provideAMapManagerProvider.get());
    return instance;
  }

  private FaceLivenessExpActivity injectFaceLivenessExpActivity(FaceLivenessExpActivity instance) {
    FaceLivenessExpActivity_MembersInjector.injectCurrentUser(instance, provideCurrentUserProvider.get());
    FaceLivenessExpActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Both Logout and Environment end up depending on the same cached CurrentUserType, so the
   * settings screen sees one user object through either path.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectLogout(instance, provideLogoutProvider.get());
    SettingActivity_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  private CarInfoView injectCarInfoView(CarInfoView instance) {
    CarInfoView_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  private UsingView injectUsingView(UsingView instance) {
    UsingView_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  private StationSearchActivity injectStationSearchActivity(StationSearchActivity instance) {
    StationSearchActivity_MembersInjector.injectMAMapManager(instance, provideAMapManagerProvider.get());
    return instance;
  }

  private PreviewRentalActivity injectPreviewRentalActivity(PreviewRentalActivity instance) {
    PreviewRentalActivity_MembersInjector.injectMAMapManager(instance, provideAMapManagerProvider.get());
    return instance;
  }

  private OrderTakeFragment injectOrderTakeFragment(OrderTakeFragment instance) {
    OrderTakeFragment_MembersInjector.injectMAMapManager(instance, provideAMapManagerProvider.get());
    return instance;
  }

  private RedPackageView injectRedPackageView(RedPackageView instance) {
    RedPackageView_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  private DepositPayActivity injectDepositPayActivity(DepositPayActivity instance) {
    DepositPayActivity_MembersInjector.injectCurrentUser(instance, provideCurrentUserProvider.get());
    return instance;
  }

  private GoPlayViewPager injectGoPlayViewPager(GoPlayViewPager instance) {
    // Only this view and ApplicationLifecycleUtil receive the first-chain ApiClientType directly.
    // The second chain is reachable only through Environment.
    GoPlayViewPager_MembersInjector.injectMApiClient(instance, provideApiClientTypeProvider.get());
    return instance;
  }

  private LongDetailActivity injectLongDetailActivity(LongDetailActivity instance) {
    LongDetailActivity_MembersInjector.injectMMapManager(instance, provideAMapManagerProvider.get());
    return instance;
  }

  private LongOrderDetailActivity injectLongOrderDetailActivity(LongOrderDetailActivity instance) {
    LongOrderDetailActivity_MembersInjector.injectMMapManager(instance, provideAMapManagerProvider.get());
    return instance;
  }

  private LoginDialogView injectLoginDialogView(LoginDialogView instance) {
    LoginDialogView_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  private UserOnboardingDialogFragment injectUserOnboardingDialogFragment(
      UserOnboardingDialogFragment instance) {
    // Like the other Environment-only targets, the dialog fragment gets the single Environment
    // instance. Its first injection can trigger creation of the whole network stack.
    UserOnboardingDialogFragment_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  /**
   * Holds the single required module until build. The builder's constructor is private, so
   * builder() is the only way to obtain one.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Rejects a missing module here, before any wiring, so a component can never exist with null
     * factories. The builder's module is read only during construction.
     */
    public ApplicationComponent build() {
      // Triggered when applicationModule(...) was never called. The message names
      // ApplicationModule's canonical class name followed by "must be set".
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws at this call when given null. A null module is therefore
      // rejected at the setter instead of surfacing later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
