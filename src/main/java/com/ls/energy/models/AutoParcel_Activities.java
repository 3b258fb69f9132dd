/*
 * Concrete immutable Activities built from ret, nsg and acts. It rejects a null nsg or acts at
 * construction, so equals, hashCode and toString can dereference them without guards.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_Activities extends Activities {

  private final int ret;
  private final String nsg;
  private final List<Act> acts;

  AutoParcel_Activities(
      int ret,
      String nsg,
      List<Act> acts) {
    this.ret = ret;
    if (nsg == null) {
      throw new NullPointerException("Null nsg");
    }
    this.nsg = nsg;
    if (acts == null) {
      throw new NullPointerException("Null acts");
    }
    // The list is stored as passed, not copied, so later changes to it show up in acts(), equals
    // and hashCode.
    this.acts = acts;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String nsg() {
    return nsg;
  }

  @Override
  public List<Act> acts() {
    return acts;
  }

  @Override
  public String toString() {
    return "Activities{"
        + "ret=" + ret + ", "
        + "nsg=" + nsg + ", "
        + "acts=" + acts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Activities implementation and reads its fields through the accessors; the
    // objects are equal when ret, nsg and acts all match.
    if (o instanceof Activities) {
      Activities that = (Activities) o;
      return (this.ret == that.ret())
           && (this.nsg.equals(that.nsg()))
           && (this.acts.equals(that.acts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order: multiply by 1000003, then XOR in the field's hash.
    // With ret 0, h is still 1000003 after the first two steps.
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.nsg.hashCode();
    h *= 1000003;
    h ^= this.acts.hashCode();
    return h;
  }

}
