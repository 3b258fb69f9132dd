// Stand-in for the app's backend (the real one can't be had): the station map and station cars.
// Stations and cars come from the store (seeded from data.json). The map call answers by zoom:
// one marker per city (zoom <= 7), per district (below 11), or the stations near the map centre
// with their count of idle cars; both calls filter by rent type and car model as the app sends them.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class StationApi {
  /** Street-level answers hold the stations within this distance of the map centre. */
  private static final double STREET_RADIUS_M = 30000;

  private final Store store;

  StationApi(Store store) {
    this.store = store;
  }

  void register(Router router) {
    router.get("gateway/api/v0.3/car-pick-stations-map", Auth.NONE, this::stationsMap);
    router.get("gateway/api/v0.1/station-cars", Auth.NONE, this::stationCars);
  }

  /** Query: rentType, model_id, zoomLevel, lon, lat. CarStationsResult {zoomGrade, stations[]}. */
  private Reply stationsMap(Request req) {
    String rentType = req.param("rentType");
    String modelId = req.param("model_id");
    double zoom = req.number("zoomLevel", 15);
    String grade = zoom >= 11 ? "03" : zoom <= 7 ? "01" : "02";
    double lat = req.number("lat", Double.NaN);
    double lon = req.number("lon", Double.NaN);

    JsonArray list = new JsonArray();
    if (grade.equals("03")) {
      List<JsonObject> near = new ArrayList<>();
      for (JsonObject station : store.stations) {
        if (!serves(station, rentType)) continue;
        if (!Double.isNaN(lat) && !Double.isNaN(lon) && metres(lat, lon, station) > STREET_RADIUS_M) continue;
        near.add(station);
      }
      if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
        near.sort(Comparator.comparingDouble(s -> metres(lat, lon, s)));
      }
      for (JsonObject station : near) {
        List<JsonObject> cars = idleCars(station, modelId);
        list.add(marker(station.get("stationId").getAsString(), station.get("stationName").getAsString(),
            station.get("stationAddr").getAsString(), station.get("lat").getAsDouble(),
            station.get("lon").getAsDouble(), cars, modelId));
      }
    } else {
      // group the stations by city or district; the marker sits at the area's centre
      String areaKey = grade.equals("01") ? "cities" : "districts";
      Map<String, List<JsonObject>> carsByArea = new LinkedHashMap<>();
      for (JsonObject station : store.stations) {
        if (!serves(station, rentType)) continue;
        String district = station.get("district").getAsString();
        String area = grade.equals("01") ? areaOf("districts", district).get("city").getAsString() : district;
        carsByArea.computeIfAbsent(area, k -> new ArrayList<>()).addAll(idleCars(station, modelId));
      }
      for (Map.Entry<String, List<JsonObject>> e : carsByArea.entrySet()) {
        JsonObject area = areaOf(areaKey, e.getKey());
        list.add(marker(e.getKey(), area.get("name").getAsString(), "", area.get("lat").getAsDouble(),
            area.get("lon").getAsDouble(), e.getValue(), modelId));
      }
    }
    JsonObject body = new JsonObject();
    body.addProperty("zoomGrade", grade);
    body.add("stations", list);
    return Reply.ok(body);
  }

  /** Query: rentType, lat, lon, stationId, modelId. StationCarsResult {cars[]}: the station's idle cars. */
  private Reply stationCars(Request req) {
    JsonObject station = store.find(store.stations, "stationId", req.require("stationId"));
    if (station == null) throw Fail.bad("站点不存在");
    JsonArray list = new JsonArray();
    if (serves(station, req.param("rentType"))) {
      double lat = req.number("lat", Double.NaN);
      double lon = req.number("lon", Double.NaN);
      List<JsonObject> cars = idleCars(station, req.param("modelId"));
      cars.sort(Comparator.comparingDouble(c -> -c.get("soc").getAsDouble()));
      for (JsonObject car : cars) {
        JsonObject model = store.find(store.models, "modelId", car.get("modelId").getAsString());
        JsonObject c = new JsonObject();
        c.addProperty("equipId", car.get("equipId").getAsString());
        c.addProperty("licenseNo", car.get("licenseNo").getAsString());
        c.addProperty("modelName", model.get("modelName").getAsString());
        c.addProperty("modelHeadImgUrl", req.link(model.get("modelHeadImgUrl").getAsString()));
        c.addProperty("loadNum", model.get("loadNum").getAsString());
        c.addProperty("soc", car.get("soc").getAsString());
        c.addProperty("mileage", car.get("mileage").getAsString());
        c.addProperty("pricingNameHtml", pricing(model, true));
        c.addProperty("cpnAmt", car.get("cpnAmt").getAsString());
        c.addProperty("carGuideUrl", req.link(model.get("carGuideUrl").getAsString()));
        c.addProperty("lat", station.get("lat").getAsString());
        c.addProperty("lon", station.get("lon").getAsString());
        c.addProperty("stopStationName", station.get("stationName").getAsString());
        c.addProperty("distance", Double.isNaN(lat) || Double.isNaN(lon) ? 0 : Math.round(metres(lat, lon, station)));
        list.add(c);
      }
    }
    JsonObject body = new JsonObject();
    body.add("cars", list);
    return Reply.ok(body);
  }

  private JsonObject marker(String id, String name, String addr, double lat, double lon,
                            List<JsonObject> cars, String modelId) {
    boolean redPacket = false;
    for (JsonObject car : cars) redPacket |= !car.get("cpnAmt").getAsString().isEmpty();
    JsonObject s = new JsonObject();
    s.addProperty("stationId", id);
    s.addProperty("stationName", name);
    s.addProperty("stationAddr", addr);
    s.addProperty("lat", lat);
    s.addProperty("lon", lon);
    s.addProperty("number", String.valueOf(cars.size()));
    s.addProperty("hasCpnCars", redPacket ? "1" : "0");
    s.addProperty("modelId", modelId);
    return s;
  }

  /** Idle cars parked at the station, of the given model unless modelId is "". */
  private List<JsonObject> idleCars(JsonObject station, String modelId) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject car : store.cars) {
      if (!car.get("stationId").getAsString().equals(station.get("stationId").getAsString())) continue;
      if (!"idle".equals(car.get("status").getAsString())) continue;
      if (!modelId.isEmpty() && !modelId.equals(car.get("modelId").getAsString())) continue;
      list.add(car);
    }
    return list;
  }

  /** Whether the station offers the rent type ("01" hourly, "02" daily); "" matches all. */
  private static boolean serves(JsonObject station, String rentType) {
    if (rentType.isEmpty()) return true;
    for (JsonElement t : station.getAsJsonArray("rentTypes")) {
      if (t.getAsString().equals(rentType)) return true;
    }
    return false;
  }

  private JsonObject areaOf(String key, String code) {
    for (JsonElement e : store.data.getAsJsonArray(key)) {
      if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
    }
    throw new IllegalStateException("data.json: no " + key + " entry " + code);
  }

  /** The car model's price line; html marks the per-minute price for the station panel. */
  static String pricing(JsonObject model, boolean html) {
    String minute = String.format(Locale.US, "%.2f元/分钟", model.get("minutePrice").getAsDouble());
    String km = String.format(Locale.US, "%.2f元/公里", model.get("kmPrice").getAsDouble());
    return html ? "<font color=\"#1DB388\">" + minute + "</font> + " + km : minute + " + " + km;
  }

  /** Great-circle distance in metres from (lat, lon) to the station. */
  static double metres(double lat, double lon, JsonObject station) {
    double lat2 = Math.toRadians(station.get("lat").getAsDouble());
    double lat1 = Math.toRadians(lat);
    double dLat = lat2 - lat1;
    double dLon = Math.toRadians(station.get("lon").getAsDouble() - lon);
    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
    return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }
}
