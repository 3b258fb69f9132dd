/*
 * Holds three File fields assigned once in the constructor, with no null checks and identity-only
 * equality.
 */
package com.ls.energy.ui.data;

import java.io.File;

/**
 * 验车的三张照片
 */
public class TestParams {
    public final File pic1;
    public final File pic2;
    public final File pic3;

    public TestParams(File pic1, File pic2, File pic3) {
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.pic3 = pic3;
    }
}
