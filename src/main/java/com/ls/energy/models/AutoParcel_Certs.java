/*
 * Immutable Certs value combining an int ret, two optional nested records (driverCert and idCert)
 * and two required strings. Only rentAutState and msg are null-checked, so equals and hashCode
 * handle the nested records null-safely but call methods on rentAutState and msg directly.
 * Equality on the nested records delegates to their own equals, so whole Certs compare by the
 * nested field values.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_Certs extends Certs {

  private final int ret;
  private final Certs.Driver driverCert;
  private final Certs.Id idCert;
  private final String rentAutState;
  private final String msg;

  AutoParcel_Certs(
      int ret,
      Certs.Driver driverCert,
      Certs.Id idCert,
      String rentAutState,
      String msg) {
    this.ret = ret;
    // driverCert and idCert are stored without checks, matching their Nullable accessors, so
    // callers of driverCert() and idCert() must check for null before use.
    this.driverCert = driverCert;
    this.idCert = idCert;
    // Only these two string arguments are validated here, and a null for either throws with the
    // field's name.
    if (rentAutState == null) {
      throw new NullPointerException("Null rentAutState");
    }
    this.rentAutState = rentAutState;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Nullable
  @Override
  public Certs.Driver driverCert() {
    return driverCert;
  }

  @Nullable
  @Override
  public Certs.Id idCert() {
    return idCert;
  }

  @Override
  public String rentAutState() {
    return rentAutState;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String toString() {
    return "Certs{"
        + "ret=" + ret + ", "
        + "driverCert=" + driverCert + ", "
        + "idCert=" + idCert + ", "
        + "rentAutState=" + rentAutState + ", "
        + "msg=" + msg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Certs) {
      Certs that = (Certs) o;
      // ret is compared with ==, while each nested record matches only if both sides are null or
      // its own equals returns true.
      return (this.ret == that.ret())
           && ((this.driverCert == null) ? (that.driverCert() == null) : this.driverCert.equals(that.driverCert()))
           && ((this.idCert == null) ? (that.idCert() == null) : this.idCert.equals(that.idCert()))
           && (this.rentAutState.equals(that.rentAutState()))
           && (this.msg.equals(that.msg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    // A null nested record adds 0 at its step, which matches equals treating two nulls as equal.
    h ^= (driverCert == null) ? 0 : driverCert.hashCode();
    h *= 1000003;
    h ^= (idCert == null) ? 0 : idCert.hashCode();
    h *= 1000003;
    h ^= rentAutState.hashCode();
    h *= 1000003;
    h ^= msg.hashCode();
    return h;
  }

}
