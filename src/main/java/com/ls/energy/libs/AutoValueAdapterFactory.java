/*
 * Gson adapter factory for classes marked @AutoGson: it finds the matching AutoParcel_ class by
 * name and returns Gson's adapter for it. Other types get null, so Gson moves on to its next
 * factory.
 */
package com.ls.energy.libs;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.ls.energy.libs.qualifiers.AutoGson;

public class AutoValueAdapterFactory implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(@NonNull Gson gson, @NonNull TypeToken<T> type) {
    final Class<? super T> c = type.getRawType();
    if (!c.isAnnotationPresent(AutoGson.class)) {
      return null;
    }

    final String packageName = c.getPackage().getName();
    final String autoValueName = c.getName();
    // Builds the name from the class's nested path with $ turned into _, so com.x.Outer$Inner
    // becomes com.x.AutoParcel_Outer_Inner.
    final String factoryClassName =
        packageName
            + ".AutoParcel_"
            + autoValueName.substring(packageName.length() + 1).replace('$', '_');

    try {
      Class<?> typeAdapterClass = Class.forName(factoryClassName);
      return (TypeAdapter) gson.getAdapter(typeAdapterClass);
    } catch (final ClassNotFoundException e) {
      throw new RuntimeException("Could not load AutoParcel type " + factoryClassName, e);
    }
  }
}
