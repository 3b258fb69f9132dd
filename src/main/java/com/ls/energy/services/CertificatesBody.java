/*
 * Abstract single-string value whose create() builds an AutoParcel_CertificatesBody around the
 * given certList text.
 */
package com.ls.energy.services;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class CertificatesBody {
    public abstract String certList();
    
    public static CertificatesBody create(String certList) {
        return new AutoParcel_CertificatesBody(certList);
    }
}
