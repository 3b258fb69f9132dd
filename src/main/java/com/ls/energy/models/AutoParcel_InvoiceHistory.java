/*
 * Holds one InvoiceHistory: an int ret, a required msg and a required list of
 * InvoiceHistory.Invoice entries. Construction rejects null for msg and the list, and equals and
 * hashCode combine all three values in the same order.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_InvoiceHistory extends InvoiceHistory {
  private final int ret;
  private final String msg;
  private final List<InvoiceHistory.Invoice> myInvoiceList;

  AutoParcel_InvoiceHistory(
      int ret,
      String msg,
      List<InvoiceHistory.Invoice> myInvoiceList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (myInvoiceList == null) {
      throw new NullPointerException("Null myInvoiceList");
    }
    // The list reference is stored as given, not copied, so later changes made through the
    // caller's reference show up in myInvoiceList(), equals and hashCode.
    this.myInvoiceList = myInvoiceList;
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
  public List<InvoiceHistory.Invoice> myInvoiceList() {
    return myInvoiceList;
  }

  @Override
  public String toString() {
    return "InvoiceHistory{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", myInvoiceList=" + myInvoiceList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvoiceHistory) {
      InvoiceHistory that = (InvoiceHistory) o;
      return (this.ret == that.ret())
          && (this.msg.equals(that.msg()))
          && (this.myInvoiceList.equals(that.myInvoiceList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // ret is XORed in directly as an int with no hashCode call; with ret 1 this step gives 1000003
    // ^ 1 = 1000002.
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.myInvoiceList.hashCode();
    return h;
  }

}
