/*
 * Immutable implementation of TransactionsDetail.Row holding a key and value pair. Equality and
 * hashing are based on both values. The constructor rejects null, so key() and value() never
 * return null.
 */
package com.ls.energy.models;

final class AutoParcel_TransactionsDetail_Row extends TransactionsDetail.Row {
  private final String key;
  private final String value;

  AutoParcel_TransactionsDetail_Row(
      String key,
      String value) {
    // A null argument fails at construction with NullPointerException rather than later inside
    // equals or hashCode.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "Row{"
        + "key=" + key + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Row implementation through its accessors, not only instances of this class.
    if (o instanceof TransactionsDetail.Row) {
      TransactionsDetail.Row that = (TransactionsDetail.Row) o;
      return (this.key.equals(that.key()))
           && (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, so a swapped key and value
    // usually give a different hash.
    int h = 1;
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }
}
