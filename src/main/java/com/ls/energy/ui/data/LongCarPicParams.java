/*
 * Six picture strings. create forwards them in slot order to AutoParcel_LongCarPicParams, whose
 * constructor rejects a null in any slot with NullPointerException.
 */
package com.ls.energy.ui.data;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class LongCarPicParams {
    public abstract String pic1();
    public abstract String pic2();
    public abstract String pic3();
    public abstract String pic4();
    public abstract String pic5();
    public abstract String pic6();

    public static LongCarPicParams create(String pic1, String pic2, String pic3, String pic4, String pic5, String pic6) {
        return new AutoParcel_LongCarPicParams(pic1, pic2, pic3, pic4, pic5, pic6);
    }
}
