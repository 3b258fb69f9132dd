/*
 * Collects the string keys for extras put on an Intent when one screen opens another; sender and
 * receiver must use the same constant, because only the exact string is matched. Almost every key
 * shares one package-style prefix, which keeps them apart from keys that other code puts into the
 * same extras.
 */
package com.ls.energy.ui;

/**
 * 跳转页面时，携带的key
 */
@SuppressWarnings("unused")
public final class IntentKey {
    /**
     * A private, empty constructor in a final class means the constants are reached only
     * statically and no instance or subclass can exist.
     */
    private IntentKey() {
    }

    public static final String PIC_LIST = "com.longshine.pic_list";
    public static final String NUMBER = "com.longshine.number";
    public static final String FROM = "com.longshine.from";
    public static final String MODIFY = "com.longshine.modify";
    public static final String NAME = "com.longshine.name";
    public static final String ESSAY_ID = "com.longshine.essay_id";
    public static final String URL = "com.longshine.intent_url";
    public static final String ESTIMATE_BODY = "com.longshine.estimateBody";
    public static final String EVALUATE = "com.longshine.evaluate";
    public static final String MODEL_ID = "com.longshine.model_id";
    public static final String AREA = "com.longshine.area";
    /**
     * MODE_ID and MODEL_ID differ by one letter and map to different strings, so mixing them up
     * loses the value without any error.
     */
    public static final String MODE_ID = "com.longshine.mode_id";
    public static final String ORDER_ID = "com.longshine.order_id";
    public static final String CAR_MODEL = "com.longshine.car_model";
    public static final String ORDER_TYPE = "com.longshine.order_type";
    public static final String ORDER_STATUS = "com.longshine.order_status";
    /**
     * MONEY_BALANCE and MONEY_BALANCE_RMB are distinct keys, so one Intent can carry both values
     * at once.
     */
    public static final String MONEY_BALANCE = "com.longshine.balance";
    public static final String MONEY_BALANCE_RMB = "com.longshine.balance_rmb";
    public static final String STATION = "com.longshine.station";
    public static final String STATION_ID = "com.longshine.station_id";
    public static final String STATION_NAME = "com.longshine.station_name";
    public static final String LONG_RENT = "com.longshine.long_rent";
    public static final String IS_SHOW = "com.longshine.is_show";
    /**
     * CURR_CITY_KEY holds the same string as PreferenceKey.CURR_CITY_KEY, and the two never clash
     * because one names an Intent extra and the other a preference entry.
     */
    public static final String CURR_CITY_KEY = "com.longshine.curr_city";
    public static final String QR_CODE = "com.longshine.qr_code";
    public static final String TYPE = "com.longshine.type";
    public static final String PAY_ORDER = "com.longshine.pay_order";
    public static final String LOOK = "com.longshine.look";
    public static final String PAYMENT = "com.longshine.order_payment";
    public static final String SHOP = "com.longshine.shop";
    public static final String POSITION = "com.longshine.position";
    public static final String RENT_PROD = "com.longshine.rent_prod";
    public static final String ISAUTHENTICATION="com.longshine.is_authentication";
    public static final String ISDEPOSIT="com.longshine.is_deposit";
    public static final String INVOICES="com.longshine.invoices";
    public static final String CONTENT="com.longshine.content";
    public static final String DEPOSIT="com.longshine.deposit";
    public static final String RENTAL="com.longshine.rental";
    public static final String COUNTRY_CODE="com.longshine.country_code";
    public static final String MOBILE="com.longshine.mobile";
    public static final String ORDER_NO="com.longshine.order_no";
    public static final String EQUIP_ID="com.longshine.equip_id";
    public static final String PRICE="com.longshine.price";
    public static final String TIME="com.longshine.time";
    public static final String PARAMS="com.longshine.params";
    public static final String GUN="com.longshine.gun";
    public static final String ORDER="com.longshine.order";
    public static final String COUPON="com.longshine.coupon";
    public static final String REST="com.longshine.rest";
    public static final String CUST_INFO="com.longshine.cust_info";
    /**
     * For these three station flags the stored string drops the STATION_ part of the constant
     * name, so code that reads extras by literal string must use the value, not the name.
     */
    public static final String STATION_IS_FREE="com.longshine.is_free";
    public static final String STATION_IS_AC="com.longshine.is_ac";
    public static final String STATION_IS_DC="com.longshine.is_dc";
    /**
     * CUST_ID likewise matches the string in PreferenceKey.CUST_ID and stays separate only because
     * it lives in a different store.
     */
    public static final String CUST_ID="com.longshine.cust_id";
    public static final String SCENIC_POINT="com.longshine.scenic_point";
    public static final String MONEY="com.longshine.money";
    public static final String TOOLBAR_TITLE = "com.longshine.intent_toolbar_title";
    public static final String LAT = "com.longshine.lat";
    public static final String LNG = "com.longshine.lng";
    /**
     * These two keys alone lack the shared prefix, so an unrelated extra also named point_start or
     * point_end in the same Intent would overwrite them.
     */
    public static final String LATLNG_START = "point_start";
    public static final String LATLNG_END = "point_end";
    public static final String HEADER = "com.longshine.header";
    public static final String CLASS_NAME = "com.longshine.class_name";
    public static final String TITLE = "com.longshine.title";
    public static final String NAVI_TYPE =  "com.longshine.navi_type";
    public static final String BANK_INFO = "com.longshine.bank_info";
    public static final String VIEW_PAGE = "com.longshine.view_page";
    public static final String VIOLATE_ITEM = "com.longshine.violate_item";
}
