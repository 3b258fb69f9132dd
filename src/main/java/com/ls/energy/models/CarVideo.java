/*
 * Exposes a msg, an int ret and a list of Item entries through abstract accessors; each Item gives
 * a model's id, image URL, name, guide URL and type name.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class CarVideo {

    public abstract String msg();

    public abstract int ret();

    public abstract List<Item> dataList();

    @AutoGson
    public static abstract class Item {

        public abstract String modelId();

        public abstract String modelHeadImgUrl();

        public abstract String modelName();

        public abstract String carGuideUrl();

        public abstract String modeTypeName();
    }
}
