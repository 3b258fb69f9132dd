/*
 * Collects the integer request codes used to match results coming back to activities. A result is
 * routed by comparing its code, so codes checked by the same activity must stay distinct. The
 * private constructor keeps the class from being instantiated, and every value stays below 65536.
 */
package com.ls.energy.libs;

public final class ActivityRequestCodes {
  public static final int MAP_SEARCH_ACTIVITY_REQUEST = 59210;

  /**
   * 图片请求 REQUEST
   */
  public static final int PICTURE_CODE = 59211;

  /**
   * One code per car photo slot, so the result handler can tell which of the six pictures came
   * back.
   */
  public static final int CAR_PICTURE1_CODE = 59212;
  public static final int CAR_PICTURE2_CODE = 59213;
  public static final int CAR_PICTURE3_CODE = 59214;
  public static final int CAR_PICTURE4_CODE = 59215;
  public static final int CAR_PICTURE5_CODE = 59216;
  public static final int CAR_PICTURE6_CODE = 59217;


  /**
   * 选择城市返回码
   */
  public static final int REQUEST_CHOOSE_CITY = 2;
  public static final int REQUEST_CHOOSE_SHOP = 3;
  public static final int REQUEST_CHOOSE_STATION = 4;
  public static final int GET_CITY = 59311;
  public static final int RETURN_CITY = 59312;
  public static final int PICTURE_DRIVER1 = 59313;
  public static final int PICTURE_DRIVER2 = 59314;


  public static final int REQUEST_SCAN = 5;

  /**
   * These four-digit codes group login, identity photos, payment, stations and tickets by their
   * tens digit: 592x, 594x, 595x and 596x.
   */
  public static final int LOGIN_FLOW = 5921;
  public static final int LOGIN_OUT_FLOW = 5922;
  public static final int PICTURE_IDENTITY_FRONT_CODE = 5923;
  public static final int PICTURE_IDENTITY_REVERSE_CODE = 5924;
  public static final int PICTURE_IDENTITY_DRIVER_CODE = 5925;

  public static final int PAY_ORDER = 5941;
  public static final int ORDER_DETAIL = 5942;
  public static final int PAY_COUPONS = 5943;
  public static final int SCREEN_STATIONS = 5951;
  public static final int TICKET_USER = 5961;

  private ActivityRequestCodes() {}
}
