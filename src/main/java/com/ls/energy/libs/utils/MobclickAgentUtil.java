package com.ls.energy.libs.utils;

import android.content.Context;

/**
 * Click events for the analytics service, one method per event (named after the page code and
 * the button). Stand-in: no analytics service is linked, so nothing is recorded or sent.
 */
public class MobclickAgentUtil {
  public static void click_app_zyoocar01_53cs(final Context context) {
  }

  public static void click_app_zyoocar01_activity(final Context context) {
  }

  public static void click_app_zyoocar01_car_guide(final Context context) {
  }

  public static void click_app_zyoocar01_huichehuiwan(final Context context) {
  }

  public static void click_app_zyoocar01_msg(final Context context) {
  }

  public static void click_app_zyoocar01_search(final Context context) {
  }

  public static void click_app_zyoocar01_site_screening(final Context context) {
  }

  public static void click_app_zyoocar03_Valuation_rules(final Context context) {
  }

  public static void click_app_zyoocar03_car_guide(final Context context) {
  }

  public static void click_app_zyoocar06_Valuation_rules(final Context context) {
  }

  public static void click_app_zyoocar06_car_guide(final Context context) {
  }

  public static void click_app_zyoocar08_Cost_detail(final Context context) {
  }

  public static void click_app_zyoocar09_Cost_detail(final Context context) {
  }

  public static void click_app_zyoocar10_Cost_detail(final Context context) {
  }

  public static void click_app_zyoocar11_Valuation_rules(final Context context) {
  }
}
