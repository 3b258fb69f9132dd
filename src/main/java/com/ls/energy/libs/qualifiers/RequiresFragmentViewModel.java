package com.ls.energy.libs.qualifiers;

import com.ls.energy.libs.FragmentViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the view model class that BaseFragment creates for the annotated fragment.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequiresFragmentViewModel {
  Class<? extends FragmentViewModel> value();
}
