/*
 * Builds the app-wide object graph for Dagger: Android handles (application, preferences, assets,
 * package info), one configured Gson, an OkHttp client and three Retrofit instances, two
 * ApiService and ApiClientType pairs, the current user backed by stored preferences, analytics,
 * logout and the Environment bundle. Data flows from the stored api_endpoint preference to
 * ApiEndpoint, into the Retrofit base URLs, then to the ApiService proxies, the ApiClient wrappers
 * and finally Environment. Every provider except the LSWebViewClient one is @Singleton, so each
 * object is built once per component on first request and then shared. The module's only state is
 * the LSApplication given to its constructor.
 */
package com.ls.energy;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ls.android.libs.location.AMapManager;
import com.ls.energy.libs.ApiEndpoint;
import com.ls.energy.libs.Authenticator;
import com.ls.energy.libs.AutoValueAdapterFactory;
import com.ls.energy.libs.Build;
import com.ls.energy.libs.CurrentUser;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.DateTimeTypeConverter;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.Font;
import com.ls.energy.libs.Koala;
import com.ls.energy.libs.KoalaTrackingClient;
import com.ls.energy.libs.Logout;
import com.ls.energy.libs.SP;
import com.ls.energy.libs.StringAdapter;
import com.ls.energy.libs.preferences.StringPreference;
import com.ls.energy.libs.preferences.StringPreferenceType;
import com.ls.energy.libs.qualifiers.AccessTokenPreference;
import com.ls.energy.libs.qualifiers.ApiEndpointPreference;
import com.ls.energy.libs.qualifiers.ApiRetrofit;
import com.ls.energy.libs.qualifiers.ApplicationContext;
import com.ls.energy.libs.qualifiers.ConfigPreference;
import com.ls.energy.libs.qualifiers.JApiClientType;
import com.ls.energy.libs.qualifiers.JApiService;
import com.ls.energy.libs.qualifiers.KotlinApiClientType;
import com.ls.energy.libs.qualifiers.KotlinApiRetrofit;
import com.ls.energy.libs.qualifiers.KotlinApiService;
import com.ls.energy.libs.qualifiers.PlacePreference;
import com.ls.energy.libs.qualifiers.RefreshTokenPreference;
import com.ls.energy.libs.qualifiers.StationPreference;
import com.ls.energy.libs.qualifiers.UserPreference;
import com.ls.energy.libs.qualifiers.WebEndpoint;
import com.ls.energy.libs.qualifiers.WebRetrofit;

import com.ls.energy.services.ApiClient;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.ApiService;
import com.ls.energy.services.LSWebViewClient;
import com.ls.energy.services.interceptors.ApiRequestInterceptor;
import com.ls.energy.services.interceptors.WebRequestInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;
import rx.schedulers.Schedulers;

@Module
public final class ApplicationModule {

    /**
     * Serves as both the Application and the application Context binding, and is the source of the
     * preferences file, the assets and the location client.
     */
    private final LSApplication application;

    public ApplicationModule(final LSApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Environment provideEnvironment(final @NonNull SharedPreferences sharedPreferences,
                                   final @JApiClientType @NonNull ApiClientType apiClientType,
                                   final @KotlinApiClientType @NonNull ApiClientType kotlinApiClientType,
                                   final @NonNull CurrentUserType currentUser,
                                   final @NonNull Gson gson,
                                   final @NonNull Koala koala,
                                   final @NonNull Scheduler scheduler,
                                   final @NonNull AMapManager aMapManager) {
        return Environment.builder()
            .sharedPreferences(sharedPreferences)
            .gson(gson)
            .koala(koala)
            .currentUser(currentUser)
            .apiClient(apiClientType)
            .kotlinApiClient(kotlinApiClientType)
            .scheduler(scheduler)
            .aMapManager(aMapManager)
            .build();
    }

    @Provides
    @Singleton
    AMapManager provideAMapManager(final SharedPreferences sharedPreferences) {
        // Takes the same private SharedPreferences instance that backs the StringPreference
        // bindings and SP.
        return new AMapManager(application, sharedPreferences);
    }

    @Provides
    @Singleton
    @ApplicationContext Context provideApplicationContext() {
        return this.application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return this.application;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        // The StringPreference bindings, SP and AMapManager all read and write this one file;
        // MODE_PRIVATE keeps it readable only by this app, and renaming the file would leave
        // tokens and user data stored under the old name unread.
        return this.application.getSharedPreferences("com.longshine.seraphim.go", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    SP provideSP(final SharedPreferences sharedPreferences) {
        // This SP gets a plain Gson with none of the DateTime, String or AutoValue adapters
        // registered on the Gson binding below, so what it stores is serialized with Gson
        // defaults.
        return new SP(sharedPreferences, new Gson());
    }

    @Provides
    @Singleton
    @NonNull Build provideBuild(final @NonNull PackageInfo packageInfo) {
        return new Build(packageInfo);
    }

    @Provides
    @Singleton
    PackageInfo providePackageInfo(final @NonNull Application application) {
        try {
            // Looks up this app's own package with flags 0; the checked NameNotFoundException is
            // rethrown as an unchecked RuntimeException so the provider needs no throws clause,
            // and requesting Build or PackageInfo then fails at that point.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // serializeNulls writes null fields as JSON nulls instead of dropping them; the DateTime
        // converter and AutoValueAdapterFactory let Joda times and AutoValue models round-trip,
        // and StringAdapter.STRING replaces Gson's own handling of every String field.
        return new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(DateTime.class, new DateTimeTypeConverter())
            .registerTypeAdapter(String.class, StringAdapter.STRING)
            .registerTypeAdapterFactory(new AutoValueAdapterFactory())
            .create();
    }

    @Provides
    @Singleton
    @JApiClientType
    @NonNull ApiClientType provideApiClientType(final @JApiService @NonNull ApiService apiService,
                                               final @NonNull Gson gson) {
        // The Java and Kotlin clients both receive this full Gson, even though the Kotlin
        // service's Retrofit converts bodies with a reduced one.
        return new ApiClient(apiService, gson);
    }

    @Provides
    @Singleton
    @KotlinApiClientType
    @NonNull ApiClientType provideKotlinApiClientType(final @KotlinApiService @NonNull ApiService kotlinApiService,
                                                      final @NonNull Gson gson) {
        return new ApiClient(kotlinApiService, gson);
    }

    @Provides
    @Singleton
    @NonNull OkHttpClient provideOkHttpClient(final @NonNull HttpLoggingInterceptor loggingInterception,
                                              final @NonNull ApiRequestInterceptor apiRequestInterceptor) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Reads may wait up to 60 seconds, while connect and write timeouts stay at OkHttp
        // defaults; ApiRequestInterceptor is added first, so it sees each request before the
        // lambda below does.
        builder.readTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(apiRequestInterceptor);

        builder.addInterceptor(chain -> chain.proceed(chain.request()));

        return builder.build();
    }

    @Provides
    @Singleton
    ApiEndpoint provideApiEndpoint(@ApiEndpointPreference final @NonNull StringPreferenceType apiEndpointPreferenceType) {
        // Read once: because the binding is @Singleton, a later change to the api_endpoint
        // preference only reaches Retrofit and the interceptor in a newly built component.
        return ApiEndpoint.from(apiEndpointPreferenceType.get());
    }

    @Provides
    @Singleton
    @WebRetrofit
    @NonNull Retrofit provideWebRetrofit(@WebEndpoint final @NonNull String endpoint,
                                         final @NonNull Gson gson,
                                         final @NonNull OkHttpClient client) {
        return createRetrofit(endpoint, gson, client);
    }

    @Provides
    @Singleton
    @KotlinApiRetrofit
    @NonNull Retrofit provideKotlinRetrofit(final @NonNull ApiEndpoint apiEndpoint,
                                            final @NonNull OkHttpClient client) {

        // A separate Gson for this Retrofit keeps serializeNulls and the String adapter but has no
        // DateTime converter and no AutoValue factory, so response bodies of the Kotlin service
        // are parsed without them.
        final Gson gson = new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(String.class, StringAdapter.STRING)
            .create();

        return createRetrofit(apiEndpoint.url(), gson, client);
    }

    @Provides
    @Singleton
    @ApiRetrofit
    @NonNull Retrofit provideApiRetrofit(final @NonNull ApiEndpoint apiEndpoint,
                                         final @NonNull Gson gson,
                                         final @NonNull OkHttpClient client) {
        // Uses the same base URL and OkHttpClient as the Kotlin Retrofit; the two differ only in
        // the Gson their converter uses.
        return createRetrofit(apiEndpoint.url(), gson, client);
    }

    private @NonNull Retrofit createRetrofit(final @NonNull String endpoint,
                                             final @NonNull Gson gson,
                                             final @NonNull OkHttpClient okHttpClient) {
        // The Gson converter maps request and response bodies, and RxJavaCallAdapterFactory lets
        // ApiService methods return RxJava types; baseUrl throws if the string cannot be parsed as
        // an HTTP URL.
        return new Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(endpoint)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();
    }

    @Provides
    @Singleton
    @NonNull ApiRequestInterceptor provideApiRequestInterceptor(final @NonNull CurrentUserType currentUser,
                                                                final @NonNull ApiEndpoint apiEndpoint,
                                                                final @ApplicationContext @NonNull Context appContext,
                                                                final @NonNull Logout logout,
                                                                final @NonNull ApiEndpoint jApiEndpoint,
                                                                final @NonNull HttpLoggingInterceptor loggingInterceptor,
                                                                final @NonNull Gson gson) {
        // ApiRequestInterceptor is itself a dependency of OkHttpClient, so nothing it takes here
        // may depend on OkHttpClient, Retrofit or ApiService, or Dagger reports a dependency
        // cycle.
        return new ApiRequestInterceptor(currentUser, apiEndpoint.url(), appContext, logout, jApiEndpoint, loggingInterceptor, gson);
    }

    @Provides
    @Singleton
    @NonNull WebRequestInterceptor provideWebRequestInterceptor(final @NonNull CurrentUserType currentUser,
                                                                final @WebEndpoint @NonNull String webEndpoint,
                                                                final @NonNull Build build) {
        // Binds the web interceptor on its own; the OkHttpClient built above adds only
        // ApiRequestInterceptor and the pass-through lambda.
        return new WebRequestInterceptor(currentUser, webEndpoint, build);
    }

    @Provides
    @Singleton
    @JApiService
    @NonNull ApiService provideApiService(final @ApiRetrofit @NonNull Retrofit retrofit) {
        // Retrofit.create returns a proxy that turns each ApiService method into an HTTP call
        // against this Retrofit's base URL and converters; the qualifier keeps it apart from the
        // Kotlin service, which is created from the same interface.
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    @KotlinApiService
    @NonNull ApiService provideKotlinApiService(final @KotlinApiRetrofit @NonNull Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    @NonNull HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing, neither headers nor bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return loggingInterceptor;
    }

    @Provides
    @Singleton
    Scheduler provideScheduler() {
        // One shared computation scheduler, sized to the CPU cores, is what Environment carries.
        return Schedulers.computation();
    }

    @Provides
    @Singleton
    @NonNull AMapLocationClient provideAMapLocationClient() {
        // Built from the application rather than an Activity, so this long-lived singleton does
        // not keep any screen alive.
        return new AMapLocationClient(this.application);
    }

    @Provides
    @Singleton
    AssetManager provideAssetManager() {
        return this.application.getAssets();
    }

    @Provides
    @Singleton
    Font provideFont(final @NonNull AssetManager assetManager) {
        return new Font(assetManager);
    }

    @Provides
    @Singleton
    CurrentUserType provideCurrentUser(final @AccessTokenPreference @NonNull StringPreferenceType accessTokenPreference,
                                       final @RefreshTokenPreference @NonNull StringPreferenceType refreshTokenPreference,
                                       final @NonNull Gson gson,
                                       final @PlacePreference @NonNull StringPreferenceType place,
                                       final @UserPreference @NonNull StringPreferenceType user) {

        // CurrentUser is backed by the access token, refresh token, place and user preferences,
        // all stored in the shared preferences file, and gets the full configured Gson.
        return new CurrentUser(accessTokenPreference, refreshTokenPreference, gson, place, user);
    }

    @Provides
    @Singleton
    Koala provideKoala(final @ApplicationContext @NonNull Context context,
                       final @NonNull CurrentUserType currentUser) {

        // The tracking client receives the current user as well as the context, so Koala events
        // are made with the user state held by CurrentUser.
        return new Koala(new KoalaTrackingClient(context, currentUser));
    }

    @Provides
    @Singleton
    Logout provideLogout(final @NonNull CurrentUserType currentUser,
                         final @NonNull Authenticator authenticator) {
        return new Logout(currentUser, authenticator);
    }

    @Provides
    LSWebViewClient provideLSWebViewClient(final @NonNull OkHttpClient okHttpClient,
                                           final @WebEndpoint String webEndpoint) {
        return new LSWebViewClient(okHttpClient, webEndpoint);
    }

    @Provides
    @AccessTokenPreference
    @Singleton
    @NonNull StringPreferenceType provideAccessTokenPreference(final @NonNull SharedPreferences sharedPreferences) {
        // Each preference below is a key in the shared file; changing a key string leaves values
        // saved under the old key unread.
        return new StringPreference(sharedPreferences, "access_token");
    }

    @Provides
    @RefreshTokenPreference
    @Singleton
    @NonNull StringPreferenceType provideRefreshTokenPreference(final @NonNull SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "refresh_token");
    }

    @Provides
    @UserPreference
    @Singleton
    @NonNull StringPreferenceType provideUserPreference(final @NonNull SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "user");
    }

    @Provides
    @ConfigPreference
    @Singleton
    @NonNull StringPreferenceType provideConfigPreference(final @NonNull SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "config");
    }

    @Provides
    @PlacePreference
    @Singleton
    @NonNull StringPreferenceType providePlacePreference(final @NonNull SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "place");
    }

    @Provides
    @StationPreference
    @Singleton
    @NonNull StringPreferenceType provideStationPreference(final @NonNull SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "station");
    }

    @Provides
    @Singleton
    Resources provideResources(final @NonNull Context context) {
        return context.getResources();
    }

    @Provides
    @ApiEndpointPreference
    @Singleton
    @NonNull StringPreferenceType provideApiEndpointPreference(final @NonNull SharedPreferences sharedPreferences) {
        // Unlike the other preferences, this one is built with ApiEndpoint.PRODUCTION's URL as an
        // extra argument next to its key.
        return new StringPreference(sharedPreferences, "api_endpoint", ApiEndpoint.PRODUCTION.url());
    }

    @Provides
    @WebEndpoint
    @Singleton
    @NonNull String provideWebEndpoint() {
        return "";
    }

}
