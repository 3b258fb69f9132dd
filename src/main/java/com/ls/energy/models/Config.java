/*
 * Holds configuration lists returned with a code and message: Code parameter entries, Model
 * entries and LongModel entries with rent option value and unit. list() and modeList() are
 * nullable; longModeList() is not marked so.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Config {
    /** ret */
    public abstract int ret();

    /** msg */
    public abstract String msg();

    /** list */
    public abstract @Nullable List<Code> list();

    /** modeList */
    public abstract @Nullable List<Model> modeList();

    /** longModeList */
    public abstract List<LongModel> longModeList();

    public static void tel() {
    }

    /**
     * modeId here is a boxed Integer that can hold null, whereas Model.modeId is a primitive int.
     */
    @AutoGson
    public abstract static class LongModel {
        /** rentOptionValue */
        public abstract String rentOptionValue();

        /** modeId */
        public abstract Integer modeId();

        /** modeName */
        public abstract String modeName();

        /** rentOptionUnit */
        public abstract String rentOptionUnit();
    }

    @AutoGson
    public abstract static class Model {
        /** modeId */
        public abstract int modeId();

        /** modeName */
        public abstract String modeName();
    }

    /**
     * Parameter entry with code, value, display name and sort code, all strings. Any ordering by
     * paramSortCode as a String compares text, so "10" sorts before "9".
     */
    @AutoGson
    public abstract static class Code {
        /** paramCode */
        public abstract String paramCode();

        /** paramValue */
        public abstract String paramValue();

        /** paramName */
        public abstract String paramName();

        /** paramSortCode */
        public abstract String paramSortCode();
    }
}
