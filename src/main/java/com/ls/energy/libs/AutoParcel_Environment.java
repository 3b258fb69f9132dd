/*
 * Immutable value holder for the app's shared services: preferences, JSON, analytics, two API
 * clients, current user, scheduler and map manager. It is built through a builder and can be
 * written to an Android Parcel. The nested Builder records in a bit set which of the eight
 * properties have been set, and build() refuses to create an Environment until all eight are
 * present, after which the constructor rejects nulls. Parcel writing and reading use the same
 * field order, so the parcel constructor can pass the values straight to the main constructor.
 * equals and hashCode cover all eight fields.
 */
package com.ls.energy.libs;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.ls.android.libs.location.AMapManager;
import com.ls.energy.libs.qualifiers.JApiClientType;
import com.ls.energy.libs.qualifiers.KotlinApiClientType;
import com.ls.energy.services.ApiClientType;

import java.util.BitSet;

import rx.Scheduler;

final class AutoParcel_Environment extends Environment {

  private final SharedPreferences sharedPreferences;
  private final Gson gson;
  private final Koala koala;
  private final ApiClientType apiClient;
  private final ApiClientType kotlinApiClient;
  private final CurrentUserType currentUser;
  private final Scheduler scheduler;
  private final AMapManager aMapManager;

  /**
   * Each argument is checked for null before it is stored, and the first null throws a
   * NullPointerException naming that property. A builder property explicitly set to null still
   * fails here, even though its bit is set.
   */
  private AutoParcel_Environment(
      SharedPreferences sharedPreferences,
      Gson gson,
      Koala koala,
      ApiClientType apiClient,
      ApiClientType kotlinApiClient,
      CurrentUserType currentUser,
      Scheduler scheduler,
      AMapManager aMapManager) {
    if (sharedPreferences == null) {
      throw new NullPointerException("Null sharedPreferences");
    }
    this.sharedPreferences = sharedPreferences;
    if (gson == null) {
      throw new NullPointerException("Null gson");
    }
    this.gson = gson;
    if (koala == null) {
      throw new NullPointerException("Null koala");
    }
    this.koala = koala;
    if (apiClient == null) {
      throw new NullPointerException("Null apiClient");
    }
    this.apiClient = apiClient;
    if (kotlinApiClient == null) {
      throw new NullPointerException("Null kotlinApiClient");
    }
    this.kotlinApiClient = kotlinApiClient;
    if (currentUser == null) {
      throw new NullPointerException("Null currentUser");
    }
    this.currentUser = currentUser;
    if (scheduler == null) {
      throw new NullPointerException("Null scheduler");
    }
    this.scheduler = scheduler;
    if (aMapManager == null) {
      throw new NullPointerException("Null aMapManager");
    }
    this.aMapManager = aMapManager;
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return this.sharedPreferences;
  }

  @Override
  public Gson gson() {
    return this.gson;
  }

  @Override
  public Koala koala() {
    return this.koala;
  }

  /**
   * The qualifier annotations on these two getters tell apart the two properties that share the
   * type ApiClientType.
   */
  @JApiClientType
  @Override
  public ApiClientType apiClient() {
    return this.apiClient;
  }

  @KotlinApiClientType
  @Override
  public ApiClientType kotlinApiClient() {
    return this.kotlinApiClient;
  }

  @Override
  public CurrentUserType currentUser() {
    return this.currentUser;
  }

  @Override
  public Scheduler scheduler() {
    return this.scheduler;
  }

  @Override
  public AMapManager aMapManager() {
    return this.aMapManager;
  }

  @Override
  public String toString() {
    return "Environment{"
        + "sharedPreferences=" + this.sharedPreferences + ", "
        + "gson=" + this.gson + ", "
        + "koala=" + this.koala + ", "
        + "apiClient=" + this.apiClient + ", "
        + "kotlinApiClient=" + this.kotlinApiClient + ", "
        + "currentUser=" + this.currentUser + ", "
        + "scheduler=" + this.scheduler + ", "
        + "aMapManager=" + this.aMapManager
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Environment) {
      Environment that = (Environment) o;
      // The other object's fields are read through its accessors, so any Environment
      // implementation with equal parts matches, not only this class. No null checks are needed
      // because the constructor forbids nulls.
      return ((this.sharedPreferences.equals(that.sharedPreferences()))
           && (this.gson.equals(that.gson()))
           && (this.koala.equals(that.koala()))
           && (this.apiClient.equals(that.apiClient()))
           && (this.kotlinApiClient.equals(that.kotlinApiClient()))
           && (this.currentUser.equals(that.currentUser()))
           && (this.scheduler.equals(that.scheduler()))
           && (this.aMapManager.equals(that.aMapManager())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the fields in declaration order by multiplying by 1000003 and XOR-ing in each
    // field's hash, with int overflow simply wrapping. Starting from 1, the first step gives
    // 1000003 XOR the preferences hash. Equal Environments give equal hashes because equals checks
    // the same eight fields.
    int h = 1;
    h *= 1000003;
    h ^= this.sharedPreferences.hashCode();
    h *= 1000003;
    h ^= this.gson.hashCode();
    h *= 1000003;
    h ^= this.koala.hashCode();
    h *= 1000003;
    h ^= this.apiClient.hashCode();
    h *= 1000003;
    h ^= this.kotlinApiClient.hashCode();
    h *= 1000003;
    h ^= this.currentUser.hashCode();
    h *= 1000003;
    h ^= this.scheduler.hashCode();
    h *= 1000003;
    h ^= this.aMapManager.hashCode();
    return h;
  }

  /**
   * Class loader passed to readValue so that values written with writeValue can be rebuilt as this
   * application's types.
   */
  private static final ClassLoader CL = AutoParcel_Environment.class.getClassLoader();

  /**
   * Reads the values in exactly the order writeToParcel writes them; changing either order would
   * put a value in the wrong slot or fail the cast. The two ApiClientType reads rely on position
   * alone to tell apiClient from kotlinApiClient, and any null read back makes the main
   * constructor throw.
   */
  private AutoParcel_Environment(Parcel in) {
    this(
        (SharedPreferences) in.readValue(CL),
        (Gson) in.readValue(CL),
        (Koala) in.readValue(CL),
        (ApiClientType) in.readValue(CL),
        (ApiClientType) in.readValue(CL),
        (CurrentUserType) in.readValue(CL),
        (Scheduler) in.readValue(CL),
        (AMapManager) in.readValue(CL));
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors or other special objects.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(sharedPreferences);
    dest.writeValue(gson);
    dest.writeValue(koala);
    dest.writeValue(apiClient);
    dest.writeValue(kotlinApiClient);
    dest.writeValue(currentUser);
    dest.writeValue(scheduler);
    dest.writeValue(aMapManager);
  }

  /**
   * Android looks up this static CREATOR field to rebuild the class from a Parcel, either singly
   * or as an array.
   */
  public static final Parcelable.Creator<AutoParcel_Environment> CREATOR
      = new Parcelable.Creator<AutoParcel_Environment>() {
    @Override
    public AutoParcel_Environment createFromParcel(Parcel in) {
      return new AutoParcel_Environment(in);
    }

    @Override
    public AutoParcel_Environment[] newArray(int size) {
      return new AutoParcel_Environment[size];
    }
  };

  static final class Builder extends Environment.Builder {
    private SharedPreferences sharedPreferences;
    private Gson gson;
    private Koala koala;
    private ApiClientType apiClient;
    private ApiClientType kotlinApiClient;
    private CurrentUserType currentUser;
    private Scheduler scheduler;
    private AMapManager aMapManager;
    /**
     * Bit i marks that property i was set, in the order listed in build(): bit 0 is
     * sharedPreferences and bit 7 is aMapManager. A setter marks its bit even when it is given
     * null.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Runs each setter with the source's values, so all eight bits are set and a modified copy can
     * be built right away.
     */
    Builder(Environment source) {
      this.sharedPreferences(source.sharedPreferences());
      this.gson(source.gson());
      this.koala(source.koala());
      this.apiClient(source.apiClient());
      this.kotlinApiClient(source.kotlinApiClient());
      this.currentUser(source.currentUser());
      this.scheduler(source.scheduler());
      this.aMapManager(source.aMapManager());
    }

    @Override
    public Environment.Builder sharedPreferences(SharedPreferences sharedPreferences) {
      this.sharedPreferences =  sharedPreferences ;
      set$.set(0);
      return this;
    }

    @Override
    public Environment.Builder gson(Gson gson) {
      this.gson =  gson ;
      set$.set(1);
      return this;
    }

    @Override
    public Environment.Builder koala(Koala koala) {
      this.koala =  koala ;
      set$.set(2);
      return this;
    }

    @Override
    public Environment.Builder apiClient(@JApiClientType ApiClientType apiClient) {
      this.apiClient =  apiClient ;
      set$.set(3);
      return this;
    }

    @Override
    public Environment.Builder kotlinApiClient(@KotlinApiClientType ApiClientType kotlinApiClient) {
      this.kotlinApiClient =  kotlinApiClient ;
      set$.set(4);
      return this;
    }

    @Override
    public Environment.Builder currentUser(CurrentUserType currentUser) {
      this.currentUser =  currentUser ;
      set$.set(5);
      return this;
    }

    @Override
    public Environment.Builder scheduler(Scheduler scheduler) {
      this.scheduler =  scheduler ;
      set$.set(6);
      return this;
    }

    @Override
    public Environment.Builder aMapManager(AMapManager aMapManager) {
      this.aMapManager =  aMapManager ;
      set$.set(7);
      return this;
    }

    @Override
    public Environment build() {
      // cardinality counts the set bits, so fewer than 8 means at least one property was never
      // assigned. For example, if gson and koala were never set, bits 1 and 2 are clear and the
      // message reads "Missing required properties: gson koala".
      if (set$.cardinality() < 8) {
        String[] PROPERTY_NAMES = {
            "sharedPreferences",
            "gson",
            "koala",
            "apiClient",
            "kotlinApiClient",
            "currentUser",
            "scheduler",
            "aMapManager",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 8; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(PROPERTY_NAMES[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all eight bits are set; the constructor still throws if any of the
      // stored values is null.
      return new AutoParcel_Environment(
          this.sharedPreferences,
          this.gson,
          this.koala,
          this.apiClient,
          this.kotlinApiClient,
          this.currentUser,
          this.scheduler,
          this.aMapManager);
    }
  }

}
