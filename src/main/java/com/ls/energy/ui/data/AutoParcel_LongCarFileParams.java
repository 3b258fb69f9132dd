/*
 * Immutable value holder behind LongCarFileParams. The constructor rejects a null for any of the
 * six files or for the list, and the accessors return the stored references. toString, equals and
 * hashCode are all built from the same seven values, so equal objects hash alike.
 */
package com.ls.energy.ui.data;

import java.io.File;
import java.util.List;

final class AutoParcel_LongCarFileParams extends LongCarFileParams {
    private final File file1;
    private final File file2;
    private final File file3;
    private final File file4;
    private final File file5;
    private final File file6;
    /**
     * Stored exactly as passed, so if whoever holds the list changes it later, files(), equals and
     * hashCode all see the change.
     */
    private final List<File> files;

    AutoParcel_LongCarFileParams(
            File file1,
            File file2,
            File file3,
            File file4,
            File file5,
            File file6,
            List<File> files) {
        // The checks run in field order, so with several nulls the message names the first: file2
        // and file5 both null gives "Null file2".
        if (file1 == null) {
            throw new NullPointerException("Null file1");
        }
        this.file1 = file1;
        if (file2 == null) {
            throw new NullPointerException("Null file2");
        }
        this.file2 = file2;
        if (file3 == null) {
            throw new NullPointerException("Null file3");
        }
        this.file3 = file3;
        if (file4 == null) {
            throw new NullPointerException("Null file4");
        }
        this.file4 = file4;
        if (file5 == null) {
            throw new NullPointerException("Null file5");
        }
        this.file5 = file5;
        if (file6 == null) {
            throw new NullPointerException("Null file6");
        }
        this.file6 = file6;
        if (files == null) {
            throw new NullPointerException("Null files");
        }
        this.files = files;
    }

    @Override
    public File file1() {
        return file1;
    }

    @Override
    public File file2() {
        return file2;
    }

    @Override
    public File file3() {
        return file3;
    }

    @Override
    public File file4() {
        return file4;
    }

    @Override
    public File file5() {
        return file5;
    }

    @Override
    public File file6() {
        return file6;
    }

    @Override
    public List<File> files() {
        return files;
    }

    @Override
    public String toString() {
        // Prints each value through its own toString, in the form LongCarFileParams{file1=...,
        // ..., files=...}.
        return "LongCarFileParams{"
                + "file1=" + file1 + ", "
                + "file2=" + file2 + ", "
                + "file3=" + file3 + ", "
                + "file4=" + file4 + ", "
                + "file5=" + file5 + ", "
                + "file6=" + file6 + ", "
                + "files=" + files
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LongCarFileParams counts and is compared through its accessors; the list uses
        // List.equals, so both lists must hold equal files in the same order.
        if (o instanceof LongCarFileParams) {
            LongCarFileParams that = (LongCarFileParams) o;
            return (this.file1.equals(that.file1()))
                    && (this.file2.equals(that.file2()))
                    && (this.file3.equals(that.file3()))
                    && (this.file4.equals(that.file4()))
                    && (this.file5.equals(that.file5()))
                    && (this.file6.equals(that.file6()))
                    && (this.files.equals(that.files()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies then xors over the seven values in a fixed order, with int overflow wrapping.
        // After the first round h is 1000003 ^ file1.hashCode(), so swapping two files' values
        // generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.file1.hashCode();
        h *= 1000003;
        h ^= this.file2.hashCode();
        h *= 1000003;
        h ^= this.file3.hashCode();
        h *= 1000003;
        h ^= this.file4.hashCode();
        h *= 1000003;
        h ^= this.file5.hashCode();
        h *= 1000003;
        h ^= this.file6.hashCode();
        h *= 1000003;
        h ^= this.files.hashCode();
        return h;
    }
}
