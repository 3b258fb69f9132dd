package com.ls.energy.libs.qualifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an AutoParcel model for Gson; AutoValueAdapterFactory looks it up at run time and loads
 * the AutoParcel_ companion of the marked type.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoGson {
}
