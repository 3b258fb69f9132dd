/*
 * Abstract response holding ret and msg, an optional imageUrl, and an optional list of entries
 * that each expose only an image id.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Image {

        public abstract int ret();

        public abstract String msg();

        @Nullable
        public abstract String imageUrl();

        @Nullable
        public abstract List<Url> list();

        @AutoGson
        public static abstract class Url {

                public abstract String imgId();
        }
}
