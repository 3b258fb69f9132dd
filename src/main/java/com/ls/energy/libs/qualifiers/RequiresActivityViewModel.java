package com.ls.energy.libs.qualifiers;

import com.ls.energy.libs.ActivityViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the view model class that BaseActivity creates for the annotated activity.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequiresActivityViewModel {
  Class<? extends ActivityViewModel> value();
}
