/*
 * Abstract paging request with an optional id and required totalNum and pageNum, made through an
 * abstract Builder.
 */
package com.ls.energy.services;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class EvaluatorParams {
    @Nullable
    public abstract Integer id();
    
    @NonNull
    public abstract Integer totalNum();
    
    @NonNull
    public abstract Integer pageNum();
    
    /**
     * String.valueOf(Object) is chosen for the Integer, so a null id becomes the text "null"
     * rather than throwing.
     */
    public String stationIdParam() {
        return String.valueOf(id());
    }
    
    /**
     * Returns a fresh AutoParcel_EvaluatorParams.Builder on every call.
     */
    public static Builder builder() {
        return new AutoParcel_EvaluatorParams.Builder();
    }
    
    public abstract static class Builder {
        public abstract Builder id(Integer id);
        
        public abstract Builder totalNum(Integer totalNum);
        
        public abstract Builder pageNum(Integer pageNum);
        
        public abstract EvaluatorParams build();
    }
}
