/*
 * Response holding msg, ret and one Data object whose payType and payResult are both text.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class LongPayResult {

    public abstract String msg();

    public abstract int ret();

    public abstract Data data();

    @AutoGson
    public static abstract class Data {

        public abstract String payType();

        public abstract String payResult();
    }
}
