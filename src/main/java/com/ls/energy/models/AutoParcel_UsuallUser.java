/*
 * Immutable result holding an int ret, a message and a list of TicketUser entries, with equals,
 * hashCode and toString based on those three fields in that order.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_UsuallUser extends UsuallUser {
  private final int ret;
  private final String msg;
  private final List<RentProdsResult.TicketUser> usualUsersList;

  /**
   * msg and usualUsersList must be non-null, and the list reference is kept as given, so equals
   * and hashCode read whatever it holds when they are called.
   */
  AutoParcel_UsuallUser(
      int ret,
      String msg,
      List<RentProdsResult.TicketUser> usualUsersList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (usualUsersList == null) {
      throw new NullPointerException("Null usualUsersList");
    }
    this.usualUsersList = usualUsersList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public List<RentProdsResult.TicketUser> usualUsersList() {
    return usualUsersList;
  }

  @Override
  public String toString() {
    return "UsuallUser{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "usualUsersList=" + usualUsersList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UsuallUser) {
      UsuallUser that = (UsuallUser) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.usualUsersList.equals(that.usualUsersList()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs in each field in turn, using ret directly as its own hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= usualUsersList.hashCode();
    return h;
  }

}
