// Stand-in for the hidden framework interface com.android.internal.util.Predicate, which Fresco 1.9.0's
// image pipeline is compiled against and which the API 35 android-all jar no longer has.
package com.android.internal.util;

public interface Predicate<T> {
  boolean apply(T t);
}
