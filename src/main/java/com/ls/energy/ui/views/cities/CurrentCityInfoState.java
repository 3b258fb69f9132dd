/*
 * Three distinct int codes, named for the locating, failed and success states.
 */
package com.ls.energy.ui.views.cities;

public class CurrentCityInfoState {

    public static final int LOCATING = 11;
    public static final int FAILED = 22;
    public static final int SUCCESS = 33;
}
