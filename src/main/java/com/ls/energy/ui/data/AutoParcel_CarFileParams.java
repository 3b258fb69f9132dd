/*
 * Immutable value implementation of CarFileParams holding three required files and a list of
 * files, each rejected with NullPointerException when null. equals and hashCode compare all four
 * fields by value.
 */
package com.ls.energy.ui.data;

import java.io.File;
import java.util.List;

final class AutoParcel_CarFileParams extends CarFileParams {
  private final File file1;
  private final File file2;
  private final File file3;
  private final List<File> files;

  /**
   * Null checks run in parameter order, so the first null argument decides the exception message;
   * the list is stored as passed.
   */
  AutoParcel_CarFileParams(File file1, File file2, File file3, List<File> files) {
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
  public List<File> files() {
    return files;
  }

  @Override
  public String toString() {
    return "CarFileParams{"
        + "file1=" + file1 + ", "
        + "file2=" + file2 + ", "
        + "file3=" + file3 + ", "
        + "files=" + files
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CarFileParams) {
      CarFileParams that = (CarFileParams) o;
      // files is compared with List.equals, so the same files in a different order make the values
      // unequal.
      return (this.file1.equals(that.file1()))
          && (this.file2.equals(that.file2()))
          && (this.file3.equals(that.file3()))
          && (this.files.equals(that.files()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the four fields' hashes with the same multiply-then-XOR steps as the other value
    // classes in this package.
    int h = 1;
    h *= 1000003;
    h ^= file1.hashCode();
    h *= 1000003;
    h ^= file2.hashCode();
    h *= 1000003;
    h ^= file3.hashCode();
    h *= 1000003;
    h ^= files.hashCode();
    return h;
  }
}
