/*
 * Abstract holder for a certificate upload: four OkHttp multipart parts plus a name and a number
 * as strings. Callers fill it through the abstract Builder returned by builder(), then call
 * build(). Each Part is presumably one image in a multipart request, though that use is not shown.
 */
package com.ls.energy.services;

import okhttp3.MultipartBody.Part;

public abstract class CertificateBodyParams {
    public abstract Part driverPart();
    
    public abstract Part IDFrontPart();
    
    public abstract Part IDReversePart();
    
    public abstract Part garbagePart();
    
    public abstract String name();
    
    public abstract String no();
    
    
    /**
     * Returns a new AutoParcel_CertificateBodyParams.Builder on every call, so separate uploads
     * never share builder state.
     */
    public static Builder builder() {
        return new AutoParcel_CertificateBodyParams.Builder();
    }
    
    public abstract static class Builder {
        public abstract Builder driverPart(Part car);
        
        public abstract Builder IDFrontPart(Part front);
    
        public abstract Builder IDReversePart(Part reverse);
    
        public abstract Builder garbagePart(Part ders);
    
        public abstract Builder name(String userName);
    
        public abstract Builder no(String IdNo);
    
    
        public abstract CertificateBodyParams build();
    }
}
