/*
 * Groups small payload classes that describe app events, each carrying its data in public fields
 * set once by its constructor. A receiver tells events apart by class, so the empty classes such
 * as InitBanner or ShopsClose carry no data and mean something only through their type. The fields
 * are public and mutable, so any holder of an event can change what later receivers see.
 */
package com.ls.energy.ui;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.gaode.utils.CityModel;
import com.ls.energy.models.Home;

import java.util.HashMap;
import java.util.List;

/**
 * 事件管理
 */

public class EventManager {

  public static class Face {
    public HashMap<String, String> map;

    public Face(HashMap<String, String> map) {
      this.map = map;
    }
  }

  public static class City {
    public CityModel city;
    public LatLng userLoc;
    public City (CityModel city ,LatLng userLoc){
      this.city = city;
      this.userLoc = userLoc;
    }
  }

  public static class ActivityVisibility {
    public int visibility;

    public ActivityVisibility(int visibility) {
      this.visibility = visibility;
    }
  }

  public static class InitBanner {

  }

  /**
   * The start and end coordinates travel as strings rather than numbers, so a receiver must parse
   * them before use, and type is passed through unchecked.
   */
  public static class StationPoint {
    public String startLat;
    public String startLng;
    public String endLat;
    public String endLng;
    public String type;

    public StationPoint(String startLat, String startLng, String endLat, String endLng, String type) {
      this.startLat = startLat;
      this.startLng = startLng;
      this.endLat = endLat;
      this.endLng = endLng;
      this.type = type;
    }
  }

    public static class OrderStatus{
        public String status;

        public OrderStatus(String status) {
            this.status = status;
        }
    }

  public static class PullOrder{
    public List<Home.OrderCar> orderCars;

    public PullOrder(List<Home.OrderCar> orderCars) {
      this.orderCars = orderCars;
    }
  }

  public static class finishTaskCarControllerActivity{
  }
  public static class walletPayOnSuccess{
  }
  public static class finishRechargeActivity{
  }
  public static class finishAuthenticationActivity{
  }
  public static class finishLongRentalPayActivity {
  }

  public static class ShopsClose{
  }
}
