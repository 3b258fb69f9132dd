/*
 * Carries a preference list response: return code, message, a storeFlag string and PrefListBean
 * entries. Each entry pairs a prefType with a related id and name and an optional prefValue.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Collect {
    /** ret */
    public abstract int ret();

    /** storeFlag */
    public abstract String storeFlag();

    /** msg */
    public abstract String msg();

    /** PrefListBean */
    public abstract List<PrefListBean> prefList();

    @AutoGson
    public abstract static class PrefListBean {
        /** prefType */
        public abstract String prefType();

        /** relaId */
        public abstract String relaId();

        /** relaName */
        public abstract String relaName();

        /** prefValue */
        public abstract @Nullable String prefValue();
    }
}
