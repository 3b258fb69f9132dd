/*
 * Models a certificate status record with an Id part and a Driver part, plus rent state, message
 * and return code. Each part carries correct-side and opposite-side image URLs, a status and an
 * approval reason, all of which may be null; urls() gathers the four image URLs into one list.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.ArrayList;
import java.util.List;

@AutoGson
public abstract class Certs {
    public abstract @Nullable Id idCert();
    public abstract @Nullable Driver driverCert();
    public abstract String rentAutState();
    public abstract String msg();
    public abstract int ret();

    @AutoGson
    public abstract static class Id {
        public abstract @Nullable String correctSideUrl();
        public abstract @Nullable String certStatus();
        public abstract @Nullable String oppositeSideUrl();
        public abstract @Nullable String approveReason();
    }

    @AutoGson
    public abstract static class Driver {
        public abstract @Nullable String correctSideUrl();
        public abstract @Nullable String certStatus();
        public abstract @Nullable String oppositeSideUrl();
        public abstract @Nullable String approveReason();
    }

    /**
     * Returns exactly four entries in fixed order: Id correct side, Id opposite side, Driver
     * correct side, Driver opposite side. A null URL becomes an empty string, so each position
     * stays in place. Both idCert() and driverCert() are dereferenced without a check, so both
     * must be present before this is called.
     */
    public List<String> urls() {
        List<String> urls = new ArrayList<>();
        urls.add(idCert().correctSideUrl() == null ? "" : idCert().correctSideUrl());
        urls.add(idCert().oppositeSideUrl() == null ? "" : idCert().oppositeSideUrl());
        urls.add(driverCert().correctSideUrl() == null ? "" : driverCert().correctSideUrl());
        urls.add(driverCert().oppositeSideUrl() == null ? "" : driverCert().oppositeSideUrl());
        return urls;
    }
}
