/*
 * Holds the string keys under which fragments and activities store and read their arguments;
 * reader and writer must use the same constant, because a lookup under any other string finds
 * nothing.
 */
package com.ls.energy.ui;

/**
 * fragment or activity 的 argument key
 */
public class ArgumentsKey {

  /**
   * The private constructor means the class is never instantiated and serves only as a holder of
   * constants.
   */
  private ArgumentsKey() {}

  /** like an id argument. **/
  public static final String ID = "argument_id";
  /**
   * This key differs from IntentKey.STATION_ID, so a station id stored under one key cannot be
   * read back with the other.
   */
  public static final String STATION_ID = "argument_station_id";
  public static final String AUTH_STATUS = "argument_auth_status";
  public static final String AUTH_STEP = "argument_auth_step";
  public static final String CAR_TYPE = "argument_car_type";
  public static final String CITY = "argument_city";
  public static final String LAT = "argument_lat";
  public static final String LNG = "argument_lng";
  public static final String RENTAL = "argument_station_rental";
  public static final String STATION = "argument_station";
  public static final String STATION_NAME = "argument_station_name";
  public static final String STATION_DETAILS = "argument_station_details";
  public static final String CAR_FILTER = "argument_car_filter";

  /** 记录fragment 的 arguments **/
  public static final String FRAGMENT_TAB = "argument_fragment_tab";
  public static final String AUTHENTICATION = "argument_fragment_authentication";

}
