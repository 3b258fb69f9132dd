/*
 * Response that lists car models as abstract Parcelable accessors, with ret and msg. Each Model,
 * which is itself Parcelable, offers brand, load number, head image URL, id, introduction and
 * name, all as text.
 */
package com.ls.energy.models;

import android.os.Parcelable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

/**
 * 长租在售车型实体类
 */
@AutoGson
public abstract class LongCarModel implements Parcelable {

        public abstract List<Model> carModelList();

        public abstract String msg();

        public abstract int ret();

        @AutoGson
        public static abstract class Model implements Parcelable {

                public abstract String brandName();

                public abstract String loadNum();

                public abstract String modelHeadImgUrl();

                public abstract String modelId();

                public abstract String modelIntr();

                public abstract String modelName();
        }
}
