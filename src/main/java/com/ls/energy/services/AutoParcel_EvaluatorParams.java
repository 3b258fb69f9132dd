/*
 * Carries a required page number and total count plus an optional id, and can only be built
 * through the nested Builder because the constructor is private. The Builder records in a bit set
 * which required values were given. build() stops until both pageNum and totalNum have been set,
 * and then the constructor rejects nulls. equals and hashCode treat a null id as a value of its
 * own.
 */
package com.ls.energy.services;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_EvaluatorParams extends EvaluatorParams {

  private final Integer pageNum;
  private final Integer totalNum;
  private final Integer id;

  private AutoParcel_EvaluatorParams(
      Integer pageNum,
      Integer totalNum,
      Integer id) {
    if (pageNum == null) {
      throw new NullPointerException("Null pageNum");
    }
    this.pageNum = pageNum;
    if (totalNum == null) {
      throw new NullPointerException("Null totalNum");
    }
    this.totalNum = totalNum;
    // id gets no null check; equals matches a null id only with another null id.
    this.id = id;
  }

  @Override
  @NonNull
  public Integer pageNum() {
    return pageNum;
  }

  @Override
  @NonNull
  public Integer totalNum() {
    return totalNum;
  }

  @Override
  @Nullable
  public Integer id() {
    return id;
  }

  @Override
  public String toString() {
    return "EvaluatorParams{"
        + "pageNum=" + pageNum + ", "
        + "totalNum=" + totalNum + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EvaluatorParams) {
      EvaluatorParams that = (EvaluatorParams) o;
      return (this.pageNum.equals(that.pageNum()))
           && (this.totalNum.equals(that.totalNum()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= pageNum.hashCode();
    h *= 1000003;
    h ^= totalNum.hashCode();
    h *= 1000003;
    // A null id adds 0, the same as an id of 0, since an Integer hashes to its own value. equals
    // still tells these two cases apart.
    h ^= (id == null) ? 0 : id.hashCode();
    return h;
  }

  static final class Builder extends EvaluatorParams.Builder {
    /**
     * Bit 0 marks pageNum as set and bit 1 marks totalNum; id has no bit. Setting a required value
     * to null still sets its bit, so build() passes the check and the constructor then throws
     * NullPointerException.
     */
    private final BitSet set$ = new BitSet();
    private Integer pageNum;
    private Integer totalNum;
    private Integer id;

    Builder() {
    }

    /**
     * Copying through the setters sets both required bits, so a builder made from an existing
     * object can build at once.
     */
    Builder(EvaluatorParams source) {
      pageNum(source.pageNum());
      totalNum(source.totalNum());
      id(source.id());
    }

    @Override
    public EvaluatorParams.Builder pageNum(Integer pageNum) {
      this.pageNum = pageNum;
      set$.set(0);
      return this;
    }

    @Override
    public EvaluatorParams.Builder totalNum(Integer totalNum) {
      this.totalNum = totalNum;
      set$.set(1);
      return this;
    }

    @Override
    public EvaluatorParams.Builder id(Integer id) {
      this.id = id;
      return this;
    }

    @Override
    public EvaluatorParams build() {
      // Example: if only totalNum was given, bit 0 is clear and cardinality is 1. The loop appends
      // " pageNum", so the message reads "Missing required properties: pageNum".
      if (set$.cardinality() < 2) {
        String[] propertyNames = {"pageNum","totalNum",};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) {
            missing.append(' ');
            missing.append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_EvaluatorParams(
          this.pageNum,
          this.totalNum,
          this.id);
    }
  }

}
