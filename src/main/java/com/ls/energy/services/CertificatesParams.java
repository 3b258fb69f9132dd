/*
 * Immutable, Parcelable record of four optional certificate image ids: front and back of an ID
 * card, and front and back of a driver's licence. Each update method rebuilds a complete instance
 * through a new builder, copying three ids from this object and replacing one. The original
 * therefore stays unchanged, and callers must keep the returned object.
 */
package com.ls.energy.services;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

/**
 * Description:用户的全部证件
 */

@AutoGson
public abstract class CertificatesParams implements Parcelable {
    @Nullable public abstract String idPositive();
    @Nullable public abstract String idNegative();
    @Nullable public abstract String driverPositive();
    @Nullable public abstract String driverNegative();

    public static CertificatesParams.Builder builder() {
        return new AutoParcel_CertificatesParams.Builder();
    }

    /** save certImgId info : idPositive, idNegative, driverPositive, driverNegative */
    public CertificatesParams updateIdPositive(String idPositive) {
        // All four setters are called, including with null values the getters may return, so every
        // property is explicitly set before build().
        return CertificatesParams.builder()
            .idPositive(idPositive)
            .idNegative(idNegative())
            .driverPositive(driverPositive())
            .driverNegative(driverNegative())
            .build();
    }

    /**
     * Same copy-all pattern as updateIdPositive, with only idNegative replaced.
     */
    public CertificatesParams updateIdNegative(String idNegative) {
        return CertificatesParams.builder()
            .idPositive(idPositive())
            .idNegative(idNegative)
            .driverPositive(driverPositive())
            .driverNegative(driverNegative())
            .build();
    }

    /**
     * Copies the two ID-card ids and driverNegative, and replaces driverPositive.
     */
    public CertificatesParams updateDriverPositive(String driverPositive) {
        return CertificatesParams.builder()
            .idPositive(idPositive())
            .idNegative(idNegative())
            .driverPositive(driverPositive)
            .driverNegative(driverNegative())
            .build();
    }

    /**
     * Replaces driverNegative and keeps the other three ids from this instance.
     */
    public CertificatesParams updateDriverNegative(String driverNegative) {
        return CertificatesParams.builder()
            .idPositive(idPositive())
            .idNegative(idNegative())
            .driverPositive(driverPositive())
            .driverNegative(driverNegative)
            .build();
    }

    public abstract static class Builder {
        public abstract Builder idPositive(String idPositive);
        public abstract Builder idNegative(String idNegative);
        public abstract Builder driverPositive(String driverPositive);
        public abstract Builder driverNegative(String driverNegative);

        public abstract CertificatesParams build();
    }

    /**
     * An alternative to the update methods: it yields a builder pre-filled from this instance, for
     * changing several ids at once.
     */
    public abstract Builder toBuilder();
}
