/*
 * Lists the keys under which values are kept in SharedPreferences; for example, AboutActivity
 * reads LAST_VERSION to show the newest known version and rewrites it when an update is reported.
 * Unlike the other key holders, this class has a public default constructor, though nothing needs
 * an instance.
 */
package com.ls.energy.ui;

/**
 *SharePreferences存储的key
 *
 */
public class PreferenceKey {
    /**
     * Changing any of these strings would leave values already saved under the old string
     * unreadable, since lookups match the exact key.
     */
    public static final String UNIQUE_CODE = "com.longshine.unique_code";
    public static final String TEL = "com.longshine.tel";
    public static final String CITIES = "com.longshine.cities";
    public static final String CITY_CODE_KEY = "com.longshine.city_code";
    public static final String REGISTER_CITY_CODE_KEY = "com.longshine.register_city_code";
    public static final String REGISTER_CITY_KEY = "com.longshine.register_city";
    public static final String CURR_CITY_KEY = "com.longshine.curr_city";
    public static final String SAAS_TOKENT = "com.longshine.saas_tokent";
    public static final String ID = "com.longshine.id";
    public static final String CUST_ID = "com.longshine.cust_id";
    /**
     * IS_FIRST_BANNER is stored as is_first, a shorter string than its name, and is kept apart
     * from IS_FIRST_ENTER.
     */
    public static final String IS_FIRST_BANNER = "com.longshine.is_first";
    public static final String IS_FIRST_ENTER = "com.longshine.is_first_enter";
    public static final String IS_REGISTER = "com.longshine.is_register";
    public static final String IS_PAY_FINISH = "com.longshine.is_pay_finish";
    public static final String REGISTER_PHONE = "com.longshine.register_phone";
    public static final String LAST_VERSION = "com.longshine.last_version";
    public static final String CAR_BUY_URL = "com.longshine.car_buy_url";
    public static final String IS_OPEN_CAR_BUY = "com.longshine.is_open_car_buy";
    public static final String BANNER_HAS_GONE = "com.longshine.banner_has_gone";
    public static final String RETURN_STATION = "com.longshine.return_station";
    public static final String STATION_SEARCH_HISTORY = "com.longshine.station_search_history";

}
