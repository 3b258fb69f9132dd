// Stand-in for the app's backend (the real one can't be had): content endpoints.
// Agreement/notice infos come from data.json and are served as HTML pages at the links the infos
// give; the home dashboard is computed from the caller's ongoing orders, the cars near the given
// point and the banners/ads of data.json; the unread message count is counted from the store; the
// newest app version is the one data.json offers.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class ContentApi {
  /** Hourly order states that keep an order on the dashboard: to pick up, in use, to pay. */
  private static final List<String> ONGOING = Arrays.asList("03", "04", "05");

  private final Store store;

  ContentApi(Store store) {
    this.store = store;
  }

  void register(Router router) {
    router.get("pub/api/v0.1/infos/{infoType}", Auth.NONE, this::infos);
    router.get("pub/pages/infos/{infoType}/{index}", Auth.NONE, this::infoPage);
    router.get("gateway/api/v0.1/home", Auth.OPTIONAL, this::home);
    router.get("pub/api/v0.1/qryUnreadMsgCount", Auth.REQUIRED, this::unreadCount);
    router.get("pub/api/v0.1/appVersion", Auth.NONE, this::appVersion);
  }

  /** The newest version of the app that data.json offers: {versionName}. */
  private Reply appVersion(Request req) {
    return Reply.ok(store.data.getAsJsonObject("appVersion").deepCopy());
  }

  private JsonArray infoTexts(String infoType) {
    JsonObject infos = store.data.getAsJsonObject("infos");
    if (!infos.has(infoType)) throw new Fail(404, 404, "没有该类信息: " + infoType);
    return infos.getAsJsonArray(infoType);
  }

  /** Infos {infoList[Agreement]}: for 0201, [0] = privacy policy, [1] = rental agreement. */
  private Reply infos(Request req) {
    String infoType = req.param("infoType");
    JsonArray texts = infoTexts(infoType);
    JsonArray list = new JsonArray();
    for (int i = 0; i < texts.size(); i++) {
      JsonObject text = texts.get(i).getAsJsonObject();
      String url = req.link("pub/pages/infos/" + infoType + "/" + i);
      JsonObject info = new JsonObject();
      info.addProperty("title", text.get("title").getAsString());
      info.addProperty("infoType", infoType);
      info.addProperty("contentType", "01");
      info.addProperty("contentUrl", url);
      info.addProperty("linkUrl", url);
      info.addProperty("digest", text.get("digest").getAsString());
      info.addProperty("createTime", text.get("createTime").getAsString());
      list.add(info);
    }
    JsonObject body = new JsonObject();
    body.add("infoList", list);
    return Reply.ok(body);
  }

  /** The page an info links to: its title and text as HTML. */
  private Reply infoPage(Request req) {
    JsonArray texts = infoTexts(req.param("infoType"));
    int index = (int) req.number("index", -1);
    if (index < 0 || index >= texts.size()) throw new Fail(404, 404, "页面不存在");
    JsonObject text = texts.get(index).getAsJsonObject();
    String title = escape(text.get("title").getAsString());
    StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
        + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body><h3>"
        + title + "</h3>");
    for (String line : text.get("text").getAsString().split("\n")) {
      html.append("<p>").append(escape(line)).append("</p>");
    }
    return Reply.html(html.append("</body></html>").toString());
  }

  /** Home: query lat, lon, city. Orders only for a signed-in caller; nearby cars only for a real point. */
  private Reply home(Request req) {
    JsonObject seed = store.data.getAsJsonObject("home");
    JsonArray orders = new JsonArray();
    if (req.user != null) {
      for (JsonObject order : store.orders) {
        if (!order.get("custId").getAsString().equals(req.user.custId)) continue;
        if (!ONGOING.contains(order.get("orderStatus").getAsString())) continue;
        JsonObject car = store.find(store.cars, "equipId", order.get("equipId").getAsString());
        JsonObject model = store.find(store.models, "modelId", car.get("modelId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", order.get("orderNo").getAsString());
        o.addProperty("orderStatus", order.get("orderStatus").getAsString());
        o.addProperty("orderStatusName", order.get("orderStatusName").getAsString());
        o.addProperty("qcRtName", order.get("qcRtName").getAsString());
        o.addProperty("licenseNo", car.get("licenseNo").getAsString());
        o.addProperty("modelName", model.get("modelName").getAsString());
        o.addProperty("soc", car.get("soc").getAsDouble());
        o.addProperty("mileage", car.get("mileage").getAsDouble());
        orders.add(o);
      }
    }

    JsonObject body = new JsonObject();
    body.add("rentOrderMapList", orders);
    body.add("chargeOrderMapList", new JsonArray());
    body.add("stationList", new JsonArray());
    body.add("carList", nearbyCars(req.number("lat", 0), req.number("lon", 0), seed.get("nearbyCars").getAsInt()));
    body.add("bannerList", linked(req, seed.getAsJsonArray("bannerList")));
    body.add("advertisementList", linked(req, seed.getAsJsonArray("advertisementList")));
    body.addProperty("groupBuyName", seed.get("groupBuyName").getAsString());
    body.addProperty("groupBuyUrl", req.link(seed.get("groupBuyUrl").getAsString()));
    body.addProperty("financeLeaseTab", seed.get("financeLeaseTab").getAsInt());
    body.addProperty("financeLeaseUrl", req.link(seed.get("financeLeaseUrl").getAsString()));
    body.addProperty("reserveRentTime", seed.get("reserveRentTime").getAsInt());
    return Reply.ok(body);
  }

  /** Home.Car entries: the nearest idle cars to (lat, lon), none when no point is given (0, 0). */
  private JsonArray nearbyCars(double lat, double lon, int limit) {
    JsonArray list = new JsonArray();
    if (lat == 0 && lon == 0) return list;
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject car : store.cars) {
      if (!"idle".equals(car.get("status").getAsString())) continue;
      JsonObject station = store.find(store.stations, "stationId", car.get("stationId").getAsString());
      JsonObject model = store.find(store.models, "modelId", car.get("modelId").getAsString());
      JsonObject c = new JsonObject();
      c.addProperty("distance", StationApi.metres(lat, lon, station));
      c.addProperty("equipId", car.get("equipId").getAsString());
      c.addProperty("licenseNo", car.get("licenseNo").getAsString());
      c.addProperty("soc", car.get("soc").getAsString());
      c.addProperty("mileage", car.get("mileage").getAsString());
      c.addProperty("modelId", model.get("modelId").getAsString());
      c.addProperty("modelName", model.get("modelName").getAsString());
      c.addProperty("loadNum", model.get("loadNum").getAsString());
      c.addProperty("gearBox", model.get("gearBox").getAsString());
      c.addProperty("modelHeadImgUrl", model.get("modelHeadImgUrl").getAsString());
      c.addProperty("pricingName", StationApi.pricing(model, false));
      found.add(c);
    }
    found.sort(Comparator.comparingDouble(c -> c.get("distance").getAsDouble()));
    for (JsonObject c : found.subList(0, Math.min(limit, found.size()))) list.add(c);
    return list;
  }

  /** Copies of the seed entries with their imgUrl/linkUrl resolved against the caller's address. */
  private static JsonArray linked(Request req, JsonArray seed) {
    JsonArray list = new JsonArray();
    for (JsonElement e : seed) {
      JsonObject o = e.getAsJsonObject().deepCopy();
      o.addProperty("imgUrl", req.link(o.get("imgUrl").getAsString()));
      o.addProperty("linkUrl", req.link(o.get("linkUrl").getAsString()));
      list.add(o);
    }
    return list;
  }

  /** MessageTypeResult: query sendType, msgType (comma list); unread messages of those types. */
  private Reply unreadCount(Request req) {
    String types = req.param("msgType");
    List<String> wanted = types.isEmpty() ? null : Arrays.asList(types.split(","));
    int total = 0;
    JsonArray perType = new JsonArray();
    for (String type : wanted == null ? Arrays.asList("") : wanted) {
      int count = 0;
      for (JsonObject m : store.messages) {
        if (!m.get("custId").getAsString().equals(req.user.custId)) continue;
        if (!"0".equals(m.get("readFlag").getAsString())) continue;
        if (!type.isEmpty() && !type.trim().equals(m.get("msgType").getAsString())) continue;
        count++;
      }
      total += count;
      if (type.isEmpty()) continue;
      JsonObject entry = new JsonObject();
      entry.addProperty("msgType", type.trim());
      entry.addProperty("unReadCount", String.valueOf(count));
      perType.add(entry);
    }
    JsonObject body = new JsonObject();
    body.addProperty("unReadCount", String.valueOf(total));
    body.add("msgList", perType);
    return Reply.ok(body);
  }

  private static String escape(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
