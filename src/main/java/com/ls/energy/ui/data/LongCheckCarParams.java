/*
 * Holder of six File references, each set once in the constructor. Nothing is null-checked, and no
 * equals or hashCode is defined, so instances compare by identity.
 */
package com.ls.energy.ui.data;

import java.io.File;

/**
 * 长租验车/还车的六张照片
 */
public class LongCheckCarParams {
    public final File pic1;
    public final File pic2;
    public final File pic3;
    public final File pic4;
    public final File pic5;
    public final File pic6;

    public LongCheckCarParams(File pic1, File pic2, File pic3, File pic4, File pic5, File pic6) {
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.pic3 = pic3;
        this.pic4 = pic4;
        this.pic5 = pic5;
        this.pic6 = pic6;
    }
}
