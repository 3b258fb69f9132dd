// Stand-in for the app's backend (the real one can't be had): the areas where cars can be rented.
// An area (county/district) is enabled when it has a station; the answer groups the enabled areas
// by city name, in the order of data.json, filtered by the text the user typed (a part of the
// area's or the city's name; "" lists all).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.backend.Router.Auth;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class AreaApi {
  private final Store store;

  AreaApi(Store store) {
    this.store = store;
  }

  void register(Router router) {
    router.get("bil/api/v0.1/queryAreaStationEnable", Auth.OPTIONAL, this::enabledAreas);
  }

  /** Query: countyName. AreaSearchResult {areas: {city name: [Area{county, countyName, lon, lat}]}}. */
  private Reply enabledAreas(Request req) {
    String text = req.param("countyName");
    JsonObject areas = new JsonObject();
    for (JsonElement c : store.data.getAsJsonArray("cities")) {
      JsonObject city = c.getAsJsonObject();
      String cityName = city.get("name").getAsString();
      JsonArray list = new JsonArray();
      for (JsonElement d : store.data.getAsJsonArray("districts")) {
        JsonObject district = d.getAsJsonObject();
        if (!district.get("city").getAsString().equals(city.get("code").getAsString())) continue;
        if (!hasStation(district.get("code").getAsString())) continue;
        String name = district.get("name").getAsString();
        if (!name.contains(text) && !cityName.contains(text)) continue;
        JsonObject area = new JsonObject();
        area.addProperty("county", district.get("code").getAsString());
        area.addProperty("countyName", name);
        area.addProperty("lon", district.get("lon").getAsDouble());
        area.addProperty("lat", district.get("lat").getAsDouble());
        list.add(area);
      }
      if (list.size() > 0) areas.add(cityName, list);
    }
    JsonObject body = new JsonObject();
    body.add("areas", areas);
    return Reply.ok(body);
  }

  private boolean hasStation(String district) {
    for (JsonObject station : store.stations) {
      if (station.get("district").getAsString().equals(district)) return true;
    }
    return false;
  }
}
