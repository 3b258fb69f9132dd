/*
 * Immutable Certs.Driver value of four optional strings, each stored as given, null included.
 * equals compares each field null-safely against any Certs.Driver. hashCode uses 0 for each null
 * field in the same order, which keeps it consistent with equals. Its field set and logic match
 * those of the Id record.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_Certs_Driver extends Certs.Driver {

  private final String certStatus;
  private final String approveReason;
  private final String correctSideUrl;
  private final String oppositeSideUrl;

  AutoParcel_Certs_Driver(
      @Nullable String certStatus,
      @Nullable String approveReason,
      @Nullable String correctSideUrl,
      @Nullable String oppositeSideUrl) {
    // All four arguments may be null, as their Nullable annotations allow, and none is checked or
    // replaced.
    this.certStatus = certStatus;
    this.approveReason = approveReason;
    this.correctSideUrl = correctSideUrl;
    this.oppositeSideUrl = oppositeSideUrl;
  }

  @Nullable
  @Override
  public String certStatus() {
    return certStatus;
  }

  @Nullable
  @Override
  public String approveReason() {
    return approveReason;
  }

  @Nullable
  @Override
  public String correctSideUrl() {
    return correctSideUrl;
  }

  @Nullable
  @Override
  public String oppositeSideUrl() {
    return oppositeSideUrl;
  }

  @Override
  public String toString() {
    return "Driver{"
        + "certStatus=" + certStatus + ", "
        + "approveReason=" + approveReason + ", "
        + "correctSideUrl=" + correctSideUrl + ", "
        + "oppositeSideUrl=" + oppositeSideUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Certs.Driver) {
      Certs.Driver that = (Certs.Driver) o;
      // Each term is null-safe: null matches only null, and otherwise String.equals decides, so
      // one null and one non-null value for the same field make the whole result false.
      return ((this.certStatus == null) ? (that.certStatus() == null) : this.certStatus.equals(that.certStatus()))
           && ((this.approveReason == null) ? (that.approveReason() == null) : this.approveReason.equals(that.approveReason()))
           && ((this.correctSideUrl == null) ? (that.correctSideUrl() == null) : this.correctSideUrl.equals(that.correctSideUrl()))
           && ((this.oppositeSideUrl == null) ? (that.oppositeSideUrl() == null) : this.oppositeSideUrl.equals(that.oppositeSideUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Null fields XOR in 0, so two Drivers with nulls in the same places keep matching hashes, as
    // equals requires.
    h ^= (certStatus == null) ? 0 : certStatus.hashCode();
    h *= 1000003;
    h ^= (approveReason == null) ? 0 : approveReason.hashCode();
    h *= 1000003;
    h ^= (correctSideUrl == null) ? 0 : correctSideUrl.hashCode();
    h *= 1000003;
    h ^= (oppositeSideUrl == null) ? 0 : oppositeSideUrl.hashCode();
    return h;
  }

}
