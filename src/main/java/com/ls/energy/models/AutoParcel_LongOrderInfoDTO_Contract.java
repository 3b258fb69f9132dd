/*
 * Keeps the contractDownloadUrl and contractShowUrl strings for LongOrderInfoDTO.Contract, returns
 * them as stored, and compares and hashes them by value.
 */
package com.ls.energy.models;

final class AutoParcel_LongOrderInfoDTO_Contract extends LongOrderInfoDTO.Contract {
  private final String contractDownloadUrl;

  private final String contractShowUrl;

  AutoParcel_LongOrderInfoDTO_Contract(
      String contractDownloadUrl,
      String contractShowUrl) {
    // Both values are required; contractDownloadUrl is checked first, so it is the one named when
    // both are null.
    if (contractDownloadUrl == null) {
      throw new NullPointerException("Null contractDownloadUrl");
    }
    this.contractDownloadUrl = contractDownloadUrl;
    if (contractShowUrl == null) {
      throw new NullPointerException("Null contractShowUrl");
    }
    this.contractShowUrl = contractShowUrl;
  }

  @Override
  public String contractDownloadUrl() {
    return contractDownloadUrl;
  }

  @Override
  public String contractShowUrl() {
    return contractShowUrl;
  }

  @Override
  public String toString() {
    return "Contract{"
        + "contractDownloadUrl=" + contractDownloadUrl
        + ", contractShowUrl=" + contractShowUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongOrderInfoDTO.Contract) {
      LongOrderInfoDTO.Contract that = (LongOrderInfoDTO.Contract) o;
      // Both fields are non-null after construction, so they are dereferenced directly; if the
      // other side's accessor returns null, String.equals just yields false.
      return (this.contractDownloadUrl.equals(that.contractDownloadUrl()))
           && (this.contractShowUrl.equals(that.contractShowUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With contractDownloadUrl "a" (hash 97), the first step gives 1000003 XOR 97 = 999970, which
    // is multiplied by 1000003 before contractShowUrl's hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.contractDownloadUrl.hashCode();
    h *= 1000003;
    h ^= this.contractShowUrl.hashCode();
    return h;
  }

}
