/*
 * A qualifier that separates same-typed bindings, kept at run time and listed in javadoc.
 */
package com.ls.energy.libs.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

@Qualifier
@Documented
@Retention(RUNTIME)
public @interface UserPreference {
}
