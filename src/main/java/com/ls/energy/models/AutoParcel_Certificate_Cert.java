/*
 * Immutable Certificate.Cert value with five required strings and an optional image list. The
 * constructor checks the five strings in declaration order and throws NullPointerException naming
 * the first null one, but it stores cerIamgesList as given, null included. Because the list can be
 * null, equals treats two null lists as equal and hashCode folds a null list in as 0, while the
 * string fields are used directly.
 */
package com.ls.energy.models;

import java.util.List;

import org.jetbrains.annotations.Nullable;

final class AutoParcel_Certificate_Cert extends Certificate.Cert {

  private final String approveReason;
  private final String certExpDate;
  private final String certTypeCode;
  private final String certNo;
  private final String certStatus;
  /**
   * This is the only field allowed to be null, which is why its accessor is marked Nullable and
   * equality and hashing guard it.
   */
  private final List<Certificate.Cert.Image> cerIamgesList;

  AutoParcel_Certificate_Cert(
      String approveReason,
      String certExpDate,
      String certTypeCode,
      String certNo,
      String certStatus,
      List<Certificate.Cert.Image> cerIamgesList) {
    if (approveReason == null) {
      throw new NullPointerException("Null approveReason");
    }
    this.approveReason = approveReason;
    if (certExpDate == null) {
      throw new NullPointerException("Null certExpDate");
    }
    this.certExpDate = certExpDate;
    if (certTypeCode == null) {
      throw new NullPointerException("Null certTypeCode");
    }
    this.certTypeCode = certTypeCode;
    if (certNo == null) {
      throw new NullPointerException("Null certNo");
    }
    this.certNo = certNo;
    if (certStatus == null) {
      throw new NullPointerException("Null certStatus");
    }
    this.certStatus = certStatus;
    // Unlike the fields above, this one has no null check, so a null list is kept and stays
    // distinct from an empty list.
    this.cerIamgesList = cerIamgesList;
  }

  @Override
  public String approveReason() {
    return approveReason;
  }

  @Override
  public String certExpDate() {
    return certExpDate;
  }

  @Override
  public String certTypeCode() {
    return certTypeCode;
  }

  @Override
  public String certNo() {
    return certNo;
  }

  @Override
  public String certStatus() {
    return certStatus;
  }

  @Nullable
  @Override
  public List<Certificate.Cert.Image> cerIamgesList() {
    return cerIamgesList;
  }

  @Override
  public String toString() {
    return "Cert{"
        + "approveReason=" + approveReason + ", "
        + "certExpDate=" + certExpDate + ", "
        + "certTypeCode=" + certTypeCode + ", "
        + "certNo=" + certNo + ", "
        + "certStatus=" + certStatus + ", "
        + "cerIamgesList=" + cerIamgesList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Certificate.Cert) {
      Certificate.Cert that = (Certificate.Cert) o;
      // The null-safe last term treats null and empty lists as different, so a Cert with null
      // images never equals one with an empty list, even when all the strings match.
      return (this.approveReason.equals(that.approveReason()))
           && (this.certExpDate.equals(that.certExpDate()))
           && (this.certTypeCode.equals(that.certTypeCode()))
           && (this.certNo.equals(that.certNo()))
           && (this.certStatus.equals(that.certStatus()))
           && ((this.cerIamgesList == null) ? (that.cerIamgesList() == null) : this.cerIamgesList.equals(that.cerIamgesList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= approveReason.hashCode();
    h *= 1000003;
    h ^= certExpDate.hashCode();
    h *= 1000003;
    h ^= certTypeCode.hashCode();
    h *= 1000003;
    h ^= certNo.hashCode();
    h *= 1000003;
    h ^= certStatus.hashCode();
    h *= 1000003;
    // A null list contributes 0 at this step, while an empty list XORs in 1, which is the hash of
    // an empty List.
    h ^= (cerIamgesList == null) ? 0 : cerIamgesList.hashCode();
    return h;
  }

}
