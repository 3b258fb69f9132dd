/*
 * Six individual files plus a list of files. create forwards all seven arguments, in the same
 * order as the accessors, to the AutoParcel_LongCarFileParams constructor.
 */
package com.ls.energy.ui.data;

import java.io.File;
import java.util.List;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class LongCarFileParams {
    public abstract File file1();
    public abstract File file2();
    public abstract File file3();
    public abstract File file4();
    public abstract File file5();
    public abstract File file6();
    public abstract List<File> files();

    public static LongCarFileParams create(File file1, File file2, File file3, File file4, File file5, File file6,
                                        List<File> files) {
        return new AutoParcel_LongCarFileParams(file1, file2, file3, file4, file5, file6, files);
    }
}
