package com.ls.energy.libs.gaode.utils;

/**
 * A city chosen for hourly rentals, carried by TimeRentalCarParams and EventManager.City. Nothing
 * reads anything from it yet, so it holds nothing, and equal means the same object.
 */
public class CityModel {
}
