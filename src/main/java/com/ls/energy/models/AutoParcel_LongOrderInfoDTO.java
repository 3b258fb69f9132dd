/*
 * Wraps a ret code, a required msg and a required LongOrderInfoDTO.Data, storing them once and
 * exposing them through accessor overrides that toString, equals and hashCode also use.
 */
package com.ls.energy.models;

final class AutoParcel_LongOrderInfoDTO extends LongOrderInfoDTO {
  private final int ret;

  private final String msg;

  private final LongOrderInfoDTO.Data data;

  AutoParcel_LongOrderInfoDTO(
      int ret,
      String msg,
      LongOrderInfoDTO.Data data) {
    // ret is taken as is; only msg and data are checked, msg first, so a call with both null
    // reports Null msg.
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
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
  public LongOrderInfoDTO.Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "LongOrderInfoDTO{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongOrderInfoDTO) {
      LongOrderInfoDTO that = (LongOrderInfoDTO) o;
      // Equality delegates to data.equals, so for the nested value it depends on how that Data
      // type compares its own fields.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
