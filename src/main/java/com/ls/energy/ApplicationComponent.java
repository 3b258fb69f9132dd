/*
 * Dagger singleton component built from ApplicationModule, exposing every ApplicationGraph method.
 */
package com.ls.energy;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
        ApplicationModule.class
    }
)
public interface ApplicationComponent extends ApplicationGraph {}
