/*
 * Implements AuthenticationResult as an immutable value that can be written to and rebuilt from a
 * Parcel. Values reach the private constructor from the Builder or from the Parcel constructor,
 * and both paths pass the same null checks, so every instance holds three non-null values. The
 * Builder tracks which setters ran, and build reports the unset ones by name. equals, hashCode and
 * toString cover all three fields.
 */
package com.ls.energy.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcel_AuthenticationResult extends AuthenticationResult {
  public static final Parcelable.Creator<AutoParcel_AuthenticationResult> CREATOR =
      new Parcelable.Creator<AutoParcel_AuthenticationResult>() {
        @Override
        public AutoParcel_AuthenticationResult createFromParcel(Parcel in) {
          return new AutoParcel_AuthenticationResult(in);
        }

        @Override
        public AutoParcel_AuthenticationResult[] newArray(int size) {
          return new AutoParcel_AuthenticationResult[size];
        }
      };
  /**
   * Class loader handed to readValue when the fields are read back.
   */
  private static final ClassLoader CL = AutoParcel_AuthenticationResult.class.getClassLoader();

  private final String isAuthentication;
  private final Boolean isDeposit;
  private final String deposit;

  /**
   * Each field is checked before it is stored, so the first null, in the order isAuthentication,
   * isDeposit, deposit, throws NullPointerException naming that field.
   */
  private AutoParcel_AuthenticationResult(final String isAuthentication, final Boolean isDeposit, final String deposit) {
    if (isAuthentication == null) {
      throw new NullPointerException("Null isAuthentication");
    }
    this.isAuthentication = isAuthentication;
    if (isDeposit == null) {
      throw new NullPointerException("Null isDeposit");
    }
    this.isDeposit = isDeposit;
    if (deposit == null) {
      throw new NullPointerException("Null deposit");
    }
    this.deposit = deposit;
  }

  @Override
  public String isAuthentication() {
    return isAuthentication;
  }

  @Override
  public Boolean isDeposit() {
    return isDeposit;
  }

  @Override
  public String deposit() {
    return deposit;
  }

  @Override
  public String toString() {
    return "AuthenticationResult{"
        + "isAuthentication=" + isAuthentication + ", "
        + "isDeposit=" + isDeposit + ", "
        + "deposit=" + deposit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuthenticationResult) {
      AuthenticationResult that = (AuthenticationResult) o;
      // Fields are dereferenced directly because the constructor guarantees they are non-null.
      return (this.isAuthentication.equals(that.isAuthentication()))
          && (this.isDeposit.equals(that.isDeposit()))
          && (this.deposit.equals(that.deposit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= isAuthentication.hashCode();
    h *= 1000003;
    h ^= isDeposit.hashCode();
    h *= 1000003;
    h ^= deposit.hashCode();
    return h;
  }

  /**
   * Reads in the same order writeToParcel writes; a null read back from the Parcel fails the
   * constructor's checks.
   */
  private AutoParcel_AuthenticationResult(Parcel in) {
    this(
        (String) in.readValue(CL),
        (Boolean) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(isAuthentication);
    dest.writeValue(isDeposit);
    dest.writeValue(deposit);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("WeakerAccess")
  static final class Builder extends AuthenticationResult.Builder {
    /**
     * One bit per property, 0 to 2, in declaration order. A setter marks its bit even when given
     * null, and the constructor then rejects that null at build time.
     */
    private final BitSet set$ = new BitSet();
    private String isAuthentication;
    private Boolean isDeposit;
    private String deposit;

    Builder() {
    }

    /**
     * Copies every value from an existing result through the setters, so all three bits end up
     * set.
     */
    Builder(AuthenticationResult source) {
      isAuthentication(source.isAuthentication());
      isDeposit(source.isDeposit());
      deposit(source.deposit());
    }

    @Override
    public Builder isAuthentication(String isAuthentication) {
      this.isAuthentication = isAuthentication;
      set$.set(0);
      return this;
    }

    @Override
    public Builder isDeposit(Boolean isDeposit) {
      this.isDeposit = isDeposit;
      set$.set(1);
      return this;
    }

    @Override
    public Builder deposit(String deposit) {
      this.deposit = deposit;
      set$.set(2);
      return this;
    }

    @Override
    public AuthenticationResult build() {
      // Lists each unset property; e.g. setting only isDeposit produces "Missing required
      // properties: isAuthentication deposit".
      if (set$.cardinality() < 3) {
        String[] fields = {
          "isAuthentication",
          "isDeposit",
          "deposit",
        };
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            builder.append(' ').append(fields[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + builder);
      }
      return new AutoParcel_AuthenticationResult(isAuthentication, isDeposit, deposit);
    }
  }
}
