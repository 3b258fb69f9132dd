/*
 * Immutable value holding an int ret, a User and a message string, with equality and hashing
 * defined over all three. The constructor rejects a null User or message, so equals and hashCode
 * can call methods on those fields without null checks.
 */
package com.ls.energy.models;

final class AutoParcel_Personal extends Personal {
  private final int ret;

  private final User data;

  private final String msg;

  AutoParcel_Personal(
      int ret,
      User data,
      String msg) {
    this.ret = ret;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public User data() {
    return data;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String toString() {
    return "Personal{"
        + "ret=" + ret
        + ", data=" + data
        + ", msg=" + msg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Personal) {
      Personal that = (Personal) o;
      return (this.ret == that.ret())
           && (this.data.equals(that.data()))
           && (this.msg.equals(that.msg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing, letting int overflow
    // wrap; for ret 5 the first step gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.data.hashCode();
    h *= 1000003;
    h ^= this.msg.hashCode();
    return h;
  }

}
