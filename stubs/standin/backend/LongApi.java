// Stand-in for the app's backend (the real one can't be had): long-term rental.
// Stations, models, their cars and prices are data.json "long". A verified user applies for an
// order at a station for a model and a period (at least leastUseCar days, starting at least
// appointmentTime hours ahead; a car of the model must be free at the station for the period), with
// or without the damage waiver. The order then moves through its statuses, each step checked here:
//   1 car being prepared (done -Dbackend.longPrepareSeconds after the order, read when it is placed, default 0),
//   2 inspect the car (six fixed photos and extras), 3 sign the contract (the contract page),
//   4 pay the deposit (or go deposit-free by Alipay pre-authorisation), 5 pay the rent (the wallet
//   and gift card really pay; Alipay and WeChat are billing stand-ins that answer unpaid),
//   6 in use (car commands, return station), 7 returned late with an overdue amount to pay, 8 done;
//   0 cancelled (possible before the car is taken).
// The rent of a period is the sum of its days' prices (festival, weekend or daily price of the
// model); the prepayment adds the daily service fee, the daily waiver fee when chosen and the
// one-off preparation fee. A car returned after its end time owes the overdue price for each day
// or part of a day. Uploaded photos are kept and served. Money moves through User.balance /
// giftCardBalance and Store.trade. Long-distance cars are the idle hourly cars of the models
// listed in data.json "long.longDistanceModels".
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class LongApi {
  static final long HOUR = 3600_000L;
  static final long DAY = 24 * HOUR;
  private static final String[] STATUS = {"已取消", "车辆整备中", "待验车", "待签署合同", "待支付押金", "待支付租金",
      "用车中", "待结算", "已完成"};

  private final Store store;
  private final JsonObject data;
  /** Uploaded inspection and return photos by id, served at ord/api/long-order/pics/{picId}. */
  private final Map<String, byte[]> pics = new HashMap<>();

  LongApi(Store store) {
    this.store = store;
    this.data = store.data.getAsJsonObject("long");
  }

  void register(Router router) {
    router.get("ord/api/long-order/params", Auth.NONE, this::params);
    router.get("car/api/long-station/all", Auth.NONE, this::stations);
    router.get("bil/api/long-price/model", Auth.NONE, this::stationModels);
    router.get("bil/api/long-price/model/info", Auth.OPTIONAL, this::quote);
    router.get("bil/api/long-price/model/{modelId}/calendar", Auth.NONE, this::modelCalendar);
    router.get("bil/api/long-price/calendar", Auth.REQUIRED, this::orderCalendar);
    router.post("ord/api/long-order/applyOrder", Auth.REQUIRED, this::apply);
    router.get("ord/api/long-order/cust-order/list", Auth.REQUIRED, this::list);
    router.get("ord/api/long-order/cust-order/info", Auth.REQUIRED, this::info);
    router.post("ord/api/long-order/cancel/{orderNo}", Auth.REQUIRED, this::cancel);
    router.get("ord/api/long-order/pay-order/detail", Auth.REQUIRED, this::pickupDetail);
    router.post("ord/api/long-order/cust-order/check", Auth.REQUIRED, this::inspect);
    router.get("ord/api/long-order/pics/{picId}", Auth.NONE, this::pic);
    router.get("groupbuy/contractInfoSure", Auth.NONE, this::contractPage);
    router.post("groupbuy/contractSign", Auth.NONE, this::signContract);
    router.get("groupbuy/contract/{orderId}", Auth.NONE, this::contract);
    router.get("groupbuy/expenseDetails", Auth.NONE, this::expensePage);
    router.get("def/api/v0.1/accInfo", Auth.REQUIRED, this::accInfo);
    router.post("def/api/longOrder/payDeposit", Auth.REQUIRED, this::payDeposit);
    router.get("def/api/longOrder/checkZhimaAuthByOrder", Auth.REQUIRED, this::checkZhima);
    router.post("def/api/longOrder/payLongOrderRent", Auth.REQUIRED, this::payRent);
    router.get("ord/api/long-order/pay-order/useDetail", Auth.REQUIRED, this::useDetail);
    router.post("ord/api/long-order/car-commands", Auth.REQUIRED, this::carCommand);
    router.get("ord/api/long-order/returnCarStation", Auth.REQUIRED, this::returnStations);
    router.post("ord/api/long-order/setLongOrderReturnCarStation/{orderNo}/{stationId}", Auth.REQUIRED,
        this::setReturnStation);
    router.post("ord/api/long-order/longOrderReturnCar", Auth.REQUIRED, this::returnCar);
    router.post("def/api/longOrder/payOverdueBal", Auth.REQUIRED, this::payOverdue);
    router.post("bil/api/long/longRentOderPay", Auth.REQUIRED, this::payByApp);
    router.get("gateway/api/v0.1/queryLongDisModels", Auth.NONE, this::longDistanceModels);
    router.get("gateway/api/v0.1/queryLongDisCars", Auth.NONE, this::longDistanceCars);
  }

  // --- booking

  /** LongOrderParames {data{appointmentTime (hours ahead), leastUseCar (days)}}. */
  private Reply params(Request req) {
    JsonObject d = new JsonObject();
    d.addProperty("appointmentTime", appointmentHours());
    d.addProperty("leastUseCar", leastDays());
    JsonObject body = new JsonObject();
    body.add("data", d);
    return Reply.ok(body);
  }

  /** Query name (part of a station's name, or its id), lon, lat. LongStationParames {data[{id, name, lat, lon}]}, nearest first. */
  private Reply stations(Request req) {
    String name = req.param("name");
    double lat = req.number("lat", Double.NaN);
    double lon = req.number("lon", Double.NaN);
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject s : objects(data, "stations")) {
      if (name.isEmpty() || s.get("name").getAsString().contains(name) || s.get("id").getAsString().equals(name)) {
        found.add(s);
      }
    }
    if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
      found.sort(Comparator.comparingDouble(s -> StationApi.metres(lat, lon, s)));
    }
    JsonArray list = new JsonArray();
    for (JsonObject s : found) {
      JsonObject o = new JsonObject();
      o.addProperty("id", s.get("id").getAsString());
      o.addProperty("name", s.get("name").getAsString());
      o.addProperty("lat", s.get("lat").getAsDouble());
      o.addProperty("lon", s.get("lon").getAsDouble());
      list.add(o);
    }
    JsonObject body = new JsonObject();
    body.add("data", list);
    return Reply.ok(body);
  }

  /**
   * Query longStationId, startTime, day, endTime. LongStationModels {data{record[]}}: the models with
   * cars at the station, each with its average daily rent over the period.
   */
  private Reply stationModels(Request req) {
    JsonObject station = station(req.require("longStationId"));
    long start = time(req.param("startTime"), store.now() + appointmentHours() * HOUR);
    int days = (int) Math.max(1, req.number("day", leastDays()));
    JsonArray record = new JsonArray();
    for (JsonObject model : objects(data, "models")) {
      if (carsAt(station, model).isEmpty()) continue;
      JsonObject m = modelJson(req, model);
      m.addProperty("avgPrice", Math.round(rent(model, start, days) / days * 100) / 100.0);
      record.add(m);
    }
    JsonObject d = new JsonObject();
    d.add("record", record);
    JsonObject body = new JsonObject();
    body.add("data", d);
    return Reply.ok(body);
  }

  /**
   * Query modelId, longStationId, startTime, day, endTime. LongOrderPriceInfo {data}: the rent of the
   * period, the daily service and waiver fees, the one-off preparation fee, their texts and the user's name.
   */
  private Reply quote(Request req) {
    JsonObject model = model(req.require("modelId"));
    JsonObject station = station(req.require("longStationId"));
    if (carsAt(station, model).isEmpty()) throw Fail.bad("该网点暂无此车型");
    long start = time(req.require("startTime"), 0);
    int days = (int) req.number("day", 0);
    if (days < 1) throw Fail.bad("租期天数不正确");
    double rent = rent(model, start, days);
    JsonObject d = new JsonObject();
    d.addProperty("priceId", model.get("modelId").getAsInt());
    d.addProperty("rentPrice", rent);
    d.addProperty("rentPriceStr", money(rent));
    d.addProperty("avgPrice", Math.round(rent / days));
    d.addProperty("serviceAmt", num(model, "serviceAmt"));
    d.addProperty("serviceAmtStr", money(num(model, "serviceAmt")));
    d.addProperty("serviceDesc", data.get("serviceDesc").getAsString());
    d.addProperty("bjmpAmt", num(model, "bjmpAmt"));
    d.addProperty("bjmpAmtStr", num(model, "bjmpAmt") > 0 ? money(num(model, "bjmpAmt")) : "");
    d.addProperty("bjmpDesc", data.get("bjmpDesc").getAsString());
    d.addProperty("readyAmt", num(model, "readyAmt"));
    d.addProperty("readyAmtStr", num(model, "readyAmt") > 0 ? money(num(model, "readyAmt")) : "");
    d.addProperty("readyDesc", data.get("readyDesc").getAsString());
    d.addProperty("overdueAmt", money(num(model, "overdueAmount")));
    d.addProperty("custName", req.user == null ? "" : req.user.realName);
    JsonObject body = new JsonObject();
    body.add("data", d);
    return Reply.ok(body);
  }

  /** Path modelId, query beginTime. LongDatePriceInfo: the model's prices and its festival days of the year from beginTime. */
  private Reply modelCalendar(Request req) {
    JsonObject model = model(req.param("modelId"));
    return Reply.ok(calendar(req, model, time(req.param("beginTime"), store.now())));
  }

  /** Query orderId. The price calendar of the order's model from its pickup time. */
  private Reply orderCalendar(Request req) {
    JsonObject order = orderById(req, req.require("orderId"));
    JsonObject model = model(order.get("modelId").getAsString());
    return Reply.ok(calendar(req, model, order.get("startTime").getAsLong()));
  }

  /**
   * Form longStationId, modelId, modelName, longStationName, bjmpAmtEnable, startTime, endTime, day.
   * LongRentalResult {data{orderId}}; ret 406 (HTTP 200) when the user is not verified.
   */
  private Reply apply(Request req) {
    Store.User user = req.user;
    if (!"1".equals(user.certStatus)) {
      JsonObject body = new JsonObject();
      body.addProperty("ret", 406);
      body.addProperty("msg", "您还未认证，请先完成身份认证");
      return Reply.ok(body);
    }
    JsonObject station = station(req.require("longStationId"));
    JsonObject model = model(req.require("modelId"));
    long start = time(req.require("startTime"), 0);
    long end = time(req.require("endTime"), 0);
    int days = (int) req.number("day", 0);
    long now = store.now();
    if (start < now + appointmentHours() * HOUR) throw Fail.bad("请至少提前" + appointmentHours() + "小时预约");
    if (days < leastDays()) throw Fail.bad("至少租用" + leastDays() + "天");
    if (end <= start || (end - start) / DAY != days) throw Fail.bad("还车时间与租期天数不符");
    String licenseNo = freeCar(station, model, start, end);
    if (licenseNo == null) throw Fail.bad("该车型在所选时段已约满，请更换时间或车型");

    boolean bjmp = Boolean.parseBoolean(req.param("bjmpAmtEnable"));
    double rent = rent(model, start, days);
    double service = num(model, "serviceAmt") * days;
    double waiver = bjmp ? num(model, "bjmpAmt") * days : 0;
    double ready = num(model, "readyAmt");
    JsonObject o = new JsonObject();
    o.addProperty("custId", user.custId);
    o.addProperty("orderId", 5001L + store.longOrders.size());
    o.addProperty("orderNo", "LR" + (800001 + store.longOrders.size()));
    o.addProperty("orderStatus", 1);
    o.addProperty("applyTime", now);
    o.addProperty("readyAt", now + Long.getLong("backend.longPrepareSeconds", 0) * 1000L);
    o.addProperty("stationId", station.get("id").getAsString());
    o.addProperty("hcStationId", station.get("id").getAsString());
    o.addProperty("modelId", model.get("modelId").getAsString());
    o.addProperty("licenseNo", licenseNo);
    o.addProperty("startTime", start);
    o.addProperty("endTime", end);
    o.addProperty("day", days);
    o.addProperty("bjmp", bjmp);
    o.addProperty("rentBal", rent);
    o.addProperty("serviceBal", service);
    o.addProperty("bjmpBal", waiver);
    o.addProperty("readyBal", ready);
    o.addProperty("prepayBal", rent + service + waiver + ready);
    o.addProperty("earnestBal", num(model, "earnest"));
    o.addProperty("earnestType", 0);
    o.addProperty("settleBal", 0.0);
    o.addProperty("overdueBal", 0.0);
    o.addProperty("overduePaid", 0.0);
    o.add("payOrders", new JsonArray());
    store.longOrders.add(o);

    JsonObject d = new JsonObject();
    d.addProperty("orderId", o.get("orderId").getAsString());
    JsonObject body = new JsonObject();
    body.addProperty("msg", "下单成功");
    body.add("data", d);
    return Reply.ok(body);
  }

  // --- my orders

  /** Query page, size. LongShortOrderResult {data{page, pages, record[]}}, newest first. */
  private Reply list(Request req) {
    List<JsonObject> mine = new ArrayList<>();
    for (JsonObject o : store.longOrders) {
      if (o.get("custId").getAsString().equals(req.user.custId)) {
        prepare(o);
        mine.add(0, o);
      }
    }
    int page = (int) Math.max(1, req.number("page", 1));
    int size = (int) Math.max(1, req.number("size", 20));
    JsonArray record = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
      JsonObject o = mine.get(i);
      JsonObject r = new JsonObject();
      r.addProperty("orderNo", o.get("orderNo").getAsString());
      r.addProperty("orderId", o.get("orderId").getAsString());
      r.addProperty("modelName", modelName(o));
      r.addProperty("modelId", o.get("modelId").getAsString());
      r.addProperty("stationName", station(o.get("stationId").getAsString()).get("name").getAsString());
      r.addProperty("orderStatus", String.valueOf(status(o)));
      r.addProperty("orderStatusStr", STATUS[status(o)]);
      r.addProperty("waitPayBal", waitPay(o));
      r.addProperty("overdueBal", o.get("overdueBal").getAsDouble());
      record.add(r);
    }
    JsonObject d = new JsonObject();
    d.addProperty("page", page);
    d.addProperty("pages", (mine.size() + size - 1) / size);
    d.add("record", record);
    JsonObject body = new JsonObject();
    body.add("data", d);
    return Reply.ok(body);
  }

  /** Query orderNo. LongOrderInfoDTO {data}: times, stations, car, money, photos and contract of the order. */
  private Reply info(Request req) {
    JsonObject o = order(req, req.require("orderNo"));
    JsonObject model = model(o.get("modelId").getAsString());
    JsonObject station = station(o.get("stationId").getAsString());
    int status = status(o);
    JsonObject d = new JsonObject();
    d.addProperty("orderId", o.get("orderId").getAsLong());
    d.addProperty("orderNo", o.get("orderNo").getAsString());
    d.addProperty("orderStatus", status);
    d.addProperty("orderStatusStr", STATUS[status]);
    d.addProperty("orderType", 1);
    d.addProperty("applyTime", text(o.get("applyTime").getAsLong()));
    d.addProperty("custName", req.user.realName);
    d.addProperty("mobile", req.user.mobile);
    d.addProperty("idCard", maskId(req.user.certNo));
    d.addProperty("reservedQcTime", text(o.get("startTime").getAsLong()));
    d.addProperty("reservedHcTime", text(o.get("endTime").getAsLong()));
    d.addProperty("reservedDay", o.get("day").getAsInt());
    d.addProperty("reservedQcRtId", station.get("id").getAsLong());
    d.addProperty("reservedQcRtName", station.get("name").getAsString());
    d.addProperty("reservedModelId", model.get("modelId").getAsLong());
    d.addProperty("reservedModelName", model.get("brandName").getAsString() + model.get("name").getAsString());
    d.addProperty("name", model.get("name").getAsString());
    d.addProperty("modelPicUrl", req.link(model.get("modelPicUrl").getAsString()));
    d.addProperty("fuelType", model.get("fuelType").getAsString());
    d.addProperty("loadNum", model.get("loadNum").getAsString());
    d.addProperty("mileage", model.get("mileage").getAsString());
    d.addProperty("serviceDesc", data.get("serviceDesc").getAsString());
    d.addProperty("bjmpDesc", data.get("bjmpDesc").getAsString());
    d.addProperty("readyDesc", data.get("readyDesc").getAsString());
    if (o.has("readyTime")) {
      d.addProperty("readyTime", text(o.get("readyTime").getAsLong()));
      d.addProperty("licenseNo", o.get("licenseNo").getAsString());
    }
    d.addProperty("earnestType", o.get("earnestType").getAsInt());
    d.addProperty("earnestBal", o.get("earnestBal").getAsDouble());
    d.addProperty("earnestRemainBal", o.get("earnestType").getAsInt() == 1 ? o.get("earnestBal").getAsDouble() : 0);
    d.addProperty("rentBal", o.get("rentBal").getAsDouble());
    d.addProperty("realRentBal", o.get("rentBal").getAsDouble());
    d.addProperty("serviceBal", o.get("serviceBal").getAsDouble());
    d.addProperty("bjmpBal", o.get("bjmpBal").getAsDouble());
    d.addProperty("readyBal", o.get("readyBal").getAsDouble());
    d.addProperty("prepayBal", o.get("prepayBal").getAsDouble());
    d.addProperty("discountBal", 0);
    d.addProperty("overdueBal", o.get("overdueBal").getAsDouble());
    d.addProperty("realOverdueBal", o.get("overduePaid").getAsDouble());
    d.addProperty("shouldPay", o.get("prepayBal").getAsDouble() + o.get("overdueBal").getAsDouble());
    d.addProperty("settleBal", o.get("settleBal").getAsDouble());
    d.addProperty("actualPay", o.get("settleBal").getAsDouble());
    d.addProperty("waitPayBal", waitPay(o));
    if (o.has("checkCarPic")) {
      d.add("checkCarPic", links(req, o.getAsJsonArray("checkCarPic")));
      d.addProperty("checkCarRemark", o.get("checkCarRemark").getAsString());
    }
    if (o.has("contractTime")) {
      JsonObject c = new JsonObject();
      String url = req.link("groupbuy/contract/" + o.get("orderId").getAsString());
      c.addProperty("contractShowUrl", url);
      c.addProperty("contractDownloadUrl", url);
      JsonArray contracts = new JsonArray();
      contracts.add(c);
      d.add("contractList", contracts);
    }
    if (o.has("actualQcTime")) {
      d.addProperty("actualQcTime", text(o.get("actualQcTime").getAsLong()));
      d.addProperty("actualQcRtId", station.get("id").getAsLong());
      d.addProperty("actualQcRtName", station.get("name").getAsString());
      d.addProperty("actualModelId", model.get("modelId").getAsLong());
      d.addProperty("actualModelName", model.get("brandName").getAsString() + model.get("name").getAsString());
    }
    if (o.has("actualHcTime")) {
      JsonObject hc = station(o.get("hcStationId").getAsString());
      d.addProperty("actualHcTime", text(o.get("actualHcTime").getAsLong()));
      d.addProperty("actualHcRtId", hc.get("id").getAsLong());
      d.addProperty("actualHcRtName", hc.get("name").getAsString());
      d.add("backCarPic", links(req, o.getAsJsonArray("backCarPic")));
    }
    if (o.has("cancelTime")) {
      d.addProperty("cancelTime", text(o.get("cancelTime").getAsLong()));
      d.addProperty("cancelUser", req.user.name);
      d.addProperty("cancelDesc", "用户取消");
    }
    JsonObject body = new JsonObject();
    body.add("data", d);
    return Reply.ok(body);
  }

  /** Path and form orderNo. Cancels an order whose car has not been taken yet (statuses 1-5). */
  private Reply cancel(Request req) {
    JsonObject o = order(req, req.require("orderNo"));
    int status = status(o);
    if (status == 0 || status == 8) throw Fail.bad("订单已结束");
    if (status >= 6) throw Fail.bad("车辆已取出，订单不能取消");
    o.addProperty("orderStatus", 0);
    o.addProperty("cancelTime", store.now());
    JsonObject body = new JsonObject();
    body.addProperty("msg", "取消成功");
    return Reply.ok(body);
  }

  // --- pickup

  /** Query orderNo. LongTakeCarResult {data}: the car, times, station, deposit and prepayment, and whether pickup is open. */
  private Reply pickupDetail(Request req) {
    JsonObject o = order(req, req.require("orderNo"));
    JsonObject model = model(o.get("modelId").getAsString());
    JsonObject station = station(o.get("stationId").getAsString());
    int status = status(o);
    boolean open = false;
    String why;
    if (status == 1) {
      why = "车辆整备中，请耐心等待";
    } else if (status >= 2 && status <= 5) {
      open = store.now() >= o.get("startTime").getAsLong() - DAY;
      why = open ? "" : "请于取车时间前24小时内办理取车（" + text(o.get("startTime").getAsLong()) + "）";
    } else {
      why = "订单" + STATUS[status];
    }
    JsonObject d = new JsonObject();
    d.addProperty("orderNo", o.get("orderNo").getAsString());
    d.addProperty("brandName", model.get("brandName").getAsString());
    d.addProperty("modelName", model.get("name").getAsString());
    d.addProperty("carImageUrl", req.link(model.get("modelPicUrl").getAsString()));
    d.addProperty("fuelType", model.get("fuelType").getAsString());
    d.addProperty("loadNum", model.get("loadNum").getAsInt());
    d.addProperty("mileage", model.get("mileage").getAsDouble());
    d.addProperty("licenseNo", status >= 2 ? o.get("licenseNo").getAsString() : "");
    d.addProperty("reservedQcTime", text(o.get("startTime").getAsLong()));
    d.addProperty("reservedHcTime", text(o.get("endTime").getAsLong()));
    d.addProperty("reservedDay", o.get("day").getAsInt());
    d.addProperty("earnestBal", o.get("earnestBal").getAsDouble());
    d.addProperty("prepayBal", o.get("prepayBal").getAsDouble());
    d.addProperty("stationName", station.get("name").getAsString());
    d.addProperty("lat", station.get("lat").getAsDouble());
    d.addProperty("lon", station.get("lon").getAsDouble());
    d.addProperty("orderStatus", status);
    d.addProperty("sameDay", open);
    d.addProperty("longOrderErrorMsg", why);
    JsonObject body = new JsonObject();
    body.addProperty("success", true);
    body.add("data", d);
    return Reply.ok(body);
  }

  /**
   * Multipart orderId, remark, fileData01..06 (the six fixed angles), fileData07.. (extras). The
   * inspection of status 2; the order goes on to the contract. ret 495 when the order is past it.
   */
  private Reply inspect(Request req) {
    JsonObject o = orderById(req, req.require("orderId"));
    if (status(o) != 2) throw new Fail(400, 495, "订单状态已变更，无需验车");
    JsonArray photos = new JsonArray();
    for (int i = 1; i <= 6; i++) {
      byte[] bytes = req.files.get("fileData0" + i);
      if (bytes == null || bytes.length == 0) throw Fail.bad("请拍摄车辆六个固定方位的照片");
      photos.add(keep(o, "check", bytes));
    }
    for (int i = 7; req.files.containsKey("fileData0" + i) || req.files.containsKey("fileData" + i); i++) {
      byte[] bytes = req.files.containsKey("fileData" + i) ? req.files.get("fileData" + i) : req.files.get("fileData0" + i);
      photos.add(keep(o, "check", bytes));
    }
    o.add("checkCarPic", photos);
    o.addProperty("checkCarRemark", req.param("remark"));
    o.addProperty("orderStatus", 3);
    JsonObject body = new JsonObject();
    body.addProperty("msg", "验车完成");
    return Reply.ok(body);
  }

  private Reply pic(Request req) {
    byte[] bytes = pics.get(req.param("picId"));
    if (bytes == null) throw new Fail(404, 404, "图片不存在");
    return Reply.file("image/jpeg", bytes);
  }

  /** Query orderId. The contract page (H5): the order's terms and a button that signs it (the face check needs a device). */
  private Reply contractPage(Request req) {
    JsonObject o = orderById(null, req.require("orderId"));
    StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>合同信息确认</title></head><body>");
    html.append(contractText(o));
    if (status(o) == 3) {
      html.append("<form method=\"post\" action=\"").append(req.link("groupbuy/contractSign"))
          .append("\"><input type=\"hidden\" name=\"orderId\" value=\"").append(o.get("orderId").getAsString())
          .append("\"><button type=\"submit\">确认签署</button></form>");
    } else if (o.has("contractTime")) {
      html.append("<p>合同已于").append(text(o.get("contractTime").getAsLong())).append("签署</p>");
    }
    return Reply.html(html.append("</body></html>").toString());
  }

  /** Form orderId. Signs the contract of an order in status 3; the order goes on to the deposit. */
  private Reply signContract(Request req) {
    JsonObject o = orderById(null, req.require("orderId"));
    if (status(o) != 3) throw Fail.bad("订单当前无需签署合同");
    o.addProperty("contractTime", store.now());
    o.addProperty("orderStatus", 4);
    return Reply.html("<html><head><meta charset=\"utf-8\"></head><body><p>合同签署成功，请返回APP支付押金</p></body></html>");
  }

  private Reply contract(Request req) {
    JsonObject o = orderById(null, req.param("orderId"));
    if (!o.has("contractTime")) throw new Fail(404, 404, "合同未签署");
    return Reply.html("<html><head><meta charset=\"utf-8\"><title>租车合同</title></head><body>" + contractText(o)
        + "<p>签署时间：" + text(o.get("contractTime").getAsLong()) + "</p></body></html>");
  }

  /** Query orderId. The order's costs as a page. */
  private Reply expensePage(Request req) {
    JsonObject o = orderById(null, req.require("orderId"));
    StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>费用明细</title></head><body><table>");
    row(html, "租金", o.get("rentBal").getAsDouble());
    row(html, "基础服务费", o.get("serviceBal").getAsDouble());
    row(html, "不计免赔", o.get("bjmpBal").getAsDouble());
    row(html, "整备费", o.get("readyBal").getAsDouble());
    row(html, "逾期费", o.get("overdueBal").getAsDouble());
    row(html, "押金", o.get("earnestBal").getAsDouble());
    row(html, "已支付", o.get("settleBal").getAsDouble());
    row(html, "待支付", waitPay(o));
    return Reply.html(html.append("</table></body></html>").toString());
  }

  /** LongOrderCost {data{accFreeAmt, c4fDepict}}: the wallet balance that can pay. */
  private Reply accInfo(Request req) {
    JsonObject d = new JsonObject();
    d.addProperty("accFreeAmt", money(req.user.balance));
    d.addProperty("c4fDepict", "");
    JsonObject body = new JsonObject();
    body.add("data", d);
    return Reply.ok(body);
  }

  /**
   * Form orderNo, depositType (0 pay the deposit with the rent prepayment, 1 deposit-free by Alipay
   * pre-authorisation), payType (0101 Alipay, 0103 WeChat). LongDepositResult {data{payType, payStr,
   * payOrderNo}}: an order for the payment app, which answers unpaid.
   */
  private Reply payDeposit(Request req) {
    JsonObject o = order(req, req.require("orderNo"));
    if (status(o) != 4) throw Fail.bad("订单当前无需支付押金");
    String depositType = req.require("depositType");
    String payType = req.param("payType");
    double amount;
    String payStr;
    JsonObject pay;
    if ("1".equals(depositType)) {
      amount = o.get("earnestBal").getAsDouble();
      pay = payOrder(o, "zhima", amount);
      // This freeze string differs from an Alipay fund-authorisation order string. Alipay's string
      // carries app_id, charset, version, a timestamp and an RSA sign, and puts out_order_no,
      // amount and order_title inside a biz_content JSON. Here those three fields sit at the top
      // level, and there is no app_id and no sign.
      payStr = "method=alipay.fund.auth.order.app.freeze&out_order_no=" + pay.get("payOrderNo").getAsString()
          + "&amount=" + money(amount) + "&order_title=长租押金预授权";
    } else if ("0".equals(depositType)) {
      amount = o.get("earnestBal").getAsDouble() + o.get("prepayBal").getAsDouble();
      pay = payOrder(o, "deposit", amount);
      payStr = appPayString(payType, pay, "长租押金及租金");
    } else {
      throw Fail.bad("押金方式不正确");
    }
    JsonObject d = new JsonObject();
    d.addProperty("payType", payType);
    d.addProperty("payStr", payStr);
    d.addProperty("payOrderNo", pay.get("payOrderNo").getAsString());
    JsonObject body = new JsonObject();
    body.add("data", d);
    return Reply.ok(body);
  }

  /** Query orderNo, payOrderNo. Whether the deposit-free pre-authorisation went through (ret 200) or not (ret 400). */
  private Reply checkZhima(Request req) {
    JsonObject o = order(req, req.require("orderNo"));
    JsonObject pay = null;
    for (JsonElement e : o.getAsJsonArray("payOrders")) {
      if (e.getAsJsonObject().get("payOrderNo").getAsString().equals(req.param("payOrderNo"))) pay = e.getAsJsonObject();
    }
    JsonObject body = new JsonObject();
    if (pay == null || !pay.get("paid").getAsBoolean()) {
      body.addProperty("ret", 400);
      body.addProperty("msg", "芝麻信用预授权未完成");
    } else {
      body.addProperty("msg", "免押成功");
    }
    return Reply.ok(body);
  }

  /**
   * Form orderNo, payType (0201 wallet, 0212 gift card, 0101 Alipay, 0103 WeChat). Pays the rent
   * prepayment of status 5; paid, the car is handed over (status 6). LongDepositResult.
   */
  private Reply payRent(Request req) {
    JsonObject o = order(req, req.require("orderNo"));
    if (status(o) != 5) throw Fail.bad(status(o) == 4 ? "请先支付押金" : "订单当前无需支付租金");
    String payType = req.require("payType");
    double amount = o.get("prepayBal").getAsDouble();
    JsonObject d = pay(req.user, o, payType, amount, "rent", "长租订单租金");
    if (d.get("paid").getAsBoolean()) {
      o.addProperty("orderStatus", 6);
      o.addProperty("actualQcTime", store.now());
    }
    d.remove("paid");
    JsonObject body = new JsonObject();
    body.add("data", d);
    return Reply.ok(body);
  }

  // --- use

  /** Query orderNo. CarLongOrderDetail {data} of an order in use: car, return time and station, pickup. */
  private Reply useDetail(Request req) {
    JsonObject o = order(req, req.require("orderNo"));
    if (status(o) != 6) throw Fail.bad("订单" + STATUS[status(o)] + "，不在用车中");
    JsonObject model = model(o.get("modelId").getAsString());
    JsonObject hc = station(o.get("hcStationId").getAsString());
    JsonObject d = new JsonObject();
    d.addProperty("orderNo", o.get("orderNo").getAsString());
    d.addProperty("carImageUrl", req.link(model.get("modelPicUrl").getAsString()));
    d.addProperty("fuelType", model.get("fuelType").getAsString());
    d.addProperty("loadNum", model.get("loadNum").getAsInt());
    d.addProperty("mileage", model.get("mileage").getAsDouble());
    d.addProperty("licenseNo", o.get("licenseNo").getAsString());
    d.addProperty("reservedHcTime", text(o.get("endTime").getAsLong()));
    d.addProperty("hcTimeNum", o.get("endTime").getAsLong() - store.now());
    d.addProperty("reservedHcRtId", hc.get("id").getAsInt());
    d.addProperty("reservedHcRtName", hc.get("name").getAsString());
    d.addProperty("lat", hc.get("lat").getAsDouble());
    d.addProperty("lon", hc.get("lon").getAsDouble());
    d.addProperty("rentGuide", req.link(data.get("rentGuide").getAsString()));
    d.addProperty("qcStationName", station(o.get("stationId").getAsString()).get("name").getAsString());
    d.addProperty("qcStationTime", text(o.get("actualQcTime").getAsLong()));
    JsonObject body = new JsonObject();
    body.addProperty("success", true);
    body.add("data", d);
    return Reply.ok(body);
  }

  /** Form orderNo, controlType (01 unlock, 02 lock, 03 horn, 04 power), lon, lat. CarController. */
  private Reply carCommand(Request req) {
    JsonObject o = order(req, req.require("orderNo"));
    if (status(o) != 6) throw Fail.bad("订单不在用车中，无法控制车辆");
    String type = req.require("controlType");
    String msg;
    switch (type) {
      case "01":
        o.addProperty("locked", false);
        msg = "开锁成功";
        break;
      case "02":
        o.addProperty("locked", true);
        msg = "锁车成功";
        break;
      case "03":
        msg = "鸣笛成功";
        break;
      case "04":
        o.addProperty("powered", true);
        msg = "车辆已通电";
        break;
      default:
        throw Fail.bad("不支持的控制指令");
    }
    JsonObject command = new JsonObject();
    command.addProperty("controlType", type);
    command.addProperty("time", store.now());
    command.addProperty("lat", req.param("lat"));
    command.addProperty("lon", req.param("lon"));
    if (!o.has("commands")) o.add("commands", new JsonArray());
    o.getAsJsonArray("commands").add(command);
    JsonObject body = new JsonObject();
    body.addProperty("msg", msg);
    return Reply.ok(body);
  }

  /** Query orderNo. ReturnLongCar {data[stations]}: where the car in use can be returned, nearest to its pickup first. */
  private Reply returnStations(Request req) {
    JsonObject o = order(req, req.require("orderNo"));
    if (status(o) != 6) throw Fail.bad("订单不在用车中");
    JsonObject from = station(o.get("stationId").getAsString());
    List<JsonObject> all = objects(data, "stations");
    all.sort(Comparator.comparingDouble(s -> StationApi.metres(from.get("lat").getAsDouble(), from.get("lon").getAsDouble(), s)));
    JsonArray list = new JsonArray();
    for (JsonObject s : all) {
      JsonObject st = new JsonObject();
      st.addProperty("stationId", s.get("id").getAsString());
      st.addProperty("stationName", s.get("name").getAsString());
      st.addProperty("stationAddr", s.get("addr").getAsString());
      st.addProperty("lat", s.get("lat").getAsDouble());
      st.addProperty("lon", s.get("lon").getAsDouble());
      st.addProperty("distance", Math.round(StationApi.metres(from.get("lat").getAsDouble(), from.get("lon").getAsDouble(), s)));
      list.add(st);
    }
    JsonObject body = new JsonObject();
    body.add("data", list);
    return Reply.ok(body);
  }

  /** Path orderNo, stationId; form stationName. Sets the return station of the order in use. */
  private Reply setReturnStation(Request req) {
    JsonObject o = order(req, req.require("orderNo"));
    if (status(o) != 6) throw Fail.bad("订单不在用车中");
    JsonObject s = station(req.require("stationId"));
    o.addProperty("hcStationId", s.get("id").getAsString());
    JsonObject body = new JsonObject();
    body.addProperty("msg", "还车点已设置为" + s.get("name").getAsString());
    return Reply.ok(body);
  }

  // --- return

  /**
   * Multipart orderNo, lat, lon, fileData01..06 (the six fixed angles), fileData07.. (extras). Returns
   * the car in use at its return station. ReturnCarCheckResult {data}: the car and the overdue amount
   * (the overdue price for each started day past the return time); owing one, the order waits for it (7).
   */
  private Reply returnCar(Request req) {
    JsonObject o = order(req, req.require("orderNo"));
    if (status(o) != 6) throw Fail.bad("订单不在用车中，无法还车");
    JsonArray photos = new JsonArray();
    for (int i = 1; i <= 6; i++) {
      byte[] bytes = req.files.get("fileData0" + i);
      if (bytes == null || bytes.length == 0) throw Fail.bad("请拍摄车辆六个固定方位的还车照片");
      photos.add(keep(o, "back", bytes));
    }
    for (int i = 7; req.files.containsKey("fileData0" + i); i++) photos.add(keep(o, "back", req.files.get("fileData0" + i)));
    JsonObject model = model(o.get("modelId").getAsString());
    long now = store.now();
    long late = now - o.get("endTime").getAsLong();
    double overdue = late > 0 ? ((late + DAY - 1) / DAY) * num(model, "overdueAmount") : 0;
    o.add("backCarPic", photos);
    o.addProperty("actualHcTime", now);
    o.addProperty("returnLat", req.param("lat"));
    o.addProperty("returnLon", req.param("lon"));
    o.addProperty("overdueBal", overdue);
    o.addProperty("orderStatus", overdue > 0 ? 7 : 8);
    JsonObject d = new JsonObject();
    d.addProperty("orderNo", o.get("orderNo").getAsString());
    d.addProperty("orderStatus", String.valueOf(status(o)));
    d.addProperty("overdueBal", money(overdue));
    d.addProperty("carImageUrl", req.link(model.get("modelPicUrl").getAsString()));
    d.addProperty("licenseNo", o.get("licenseNo").getAsString());
    d.addProperty("loadNum", model.get("loadNum").getAsString());
    d.addProperty("mileage", model.get("mileage").getAsString());
    d.addProperty("fuelType", model.get("fuelType").getAsString());
    JsonObject body = new JsonObject();
    body.addProperty("msg", "还车成功");
    body.add("data", d);
    return Reply.ok(body);
  }

  /** Form orderNo, payType. Pays the overdue amount of a late return (status 7); paid, the order is done. */
  private Reply payOverdue(Request req) {
    JsonObject o = order(req, req.require("orderNo"));
    if (status(o) != 7) throw Fail.bad("订单无待支付的逾期费用");
    double amount = o.get("overdueBal").getAsDouble() - o.get("overduePaid").getAsDouble();
    JsonObject d = pay(req.user, o, req.require("payType"), amount, "overdue", "长租订单逾期费");
    if (d.get("paid").getAsBoolean()) {
      o.addProperty("overduePaid", o.get("overdueBal").getAsDouble());
      o.addProperty("orderStatus", 8);
    }
    d.remove("paid");
    JsonObject body = new JsonObject();
    body.add("data", d);
    return Reply.ok(body);
  }

  /**
   * Form orderId (the order number), transactionChannel (1 Alipay, 2 WeChat): what the order waits
   * to be paid, handed to the payment app (the older pay screen, which no screen opens). LongPayResult
   * {data{payType, payResult}}; the app answers unpaid.
   */
  private Reply payByApp(Request req) {
    JsonObject o = order(req, req.require("orderId"));
    double amount = waitPay(o);
    if (amount <= 0) throw Fail.bad("订单无待支付金额");
    String channel = req.require("transactionChannel");
    if (!"1".equals(channel) && !"2".equals(channel)) throw Fail.bad("不支持的支付方式");
    JsonObject pay = payOrder(o, "app", amount);
    JsonObject d = new JsonObject();
    d.addProperty("payType", channel);
    d.addProperty("payResult", appPayString("1".equals(channel) ? "0101" : "0103", pay, "长租订单支付"));
    JsonObject body = new JsonObject();
    body.add("data", d);
    return Reply.ok(body);
  }

  // --- long-distance cars

  /** LongCarModel {carModelList[{modelId, modelName, brandName, loadNum, modelHeadImgUrl, modelIntr}]}. */
  private Reply longDistanceModels(Request req) {
    JsonArray list = new JsonArray();
    for (JsonObject ld : objects(data, "longDistanceModels")) {
      JsonObject model = store.find(store.models, "modelId", ld.get("modelId").getAsString());
      JsonObject m = new JsonObject();
      m.addProperty("modelId", model.get("modelId").getAsString());
      m.addProperty("modelName", model.get("modelName").getAsString());
      m.addProperty("brandName", ld.get("brandName").getAsString());
      m.addProperty("loadNum", model.get("loadNum").getAsString());
      m.addProperty("modelHeadImgUrl", req.link(model.get("modelHeadImgUrl").getAsString()));
      m.addProperty("modelIntr", ld.get("modelIntr").getAsString());
      list.add(m);
    }
    JsonObject body = new JsonObject();
    body.add("carModelList", list);
    return Reply.ok(body);
  }

  /** Query lon, lat, modelId, start (page from 1), limit. StationCarsResult {cars[]}: the model's idle cars, nearest first. */
  private Reply longDistanceCars(Request req) {
    String modelId = req.require("modelId");
    boolean longDistance = false;
    for (JsonObject ld : objects(data, "longDistanceModels")) longDistance |= ld.get("modelId").getAsString().equals(modelId);
    if (!longDistance) throw Fail.bad("该车型不支持长途租车");
    double lat = req.number("lat", Double.NaN);
    double lon = req.number("lon", Double.NaN);
    List<JsonObject> cars = new ArrayList<>();
    for (JsonObject car : store.cars) {
      if (car.get("modelId").getAsString().equals(modelId) && "idle".equals(car.get("status").getAsString())) cars.add(car);
    }
    if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
      cars.sort(Comparator.comparingDouble(c -> StationApi.metres(lat, lon, carStation(c))));
    }
    int page = (int) Math.max(1, req.number("start", 1));
    int limit = (int) Math.max(1, req.number("limit", 20));
    JsonObject model = store.find(store.models, "modelId", modelId);
    JsonArray list = new JsonArray();
    for (int i = (page - 1) * limit; i < Math.min(cars.size(), page * limit); i++) {
      JsonObject car = cars.get(i);
      JsonObject station = carStation(car);
      JsonObject c = new JsonObject();
      c.addProperty("equipId", car.get("equipId").getAsString());
      c.addProperty("licenseNo", car.get("licenseNo").getAsString());
      c.addProperty("modelName", model.get("modelName").getAsString());
      c.addProperty("modelHeadImgUrl", req.link(model.get("modelHeadImgUrl").getAsString()));
      c.addProperty("loadNum", model.get("loadNum").getAsString());
      c.addProperty("soc", car.get("soc").getAsString());
      c.addProperty("mileage", car.get("mileage").getAsString());
      c.addProperty("pricingNameHtml", StationApi.pricing(model, true));
      c.addProperty("cpnAmt", car.get("cpnAmt").getAsString());
      c.addProperty("carGuideUrl", req.link(model.get("carGuideUrl").getAsString()));
      c.addProperty("lat", station.get("lat").getAsString());
      c.addProperty("lon", station.get("lon").getAsString());
      c.addProperty("stopStationName", station.get("stationName").getAsString());
      c.addProperty("distance", Double.isNaN(lat) || Double.isNaN(lon) ? 0 : Math.round(StationApi.metres(lat, lon, station)));
      list.add(c);
    }
    JsonObject body = new JsonObject();
    body.add("cars", list);
    return Reply.ok(body);
  }

  // --- hooks for tests (no in-app path can do these here)

  /** The deposit of an order in status 4 is paid at the counter (payment apps answer unpaid): it goes on to the rent (5). */
  static void depositPaid(Store store, String orderNo) {
    JsonObject o = store.find(store.longOrders, "orderNo", orderNo);
    if (o == null || o.get("orderStatus").getAsInt() != 4) throw new IllegalStateException("no long order in status 4: " + orderNo);
    o.addProperty("earnestType", 1);
    o.addProperty("orderStatus", 5);
  }

  /** Time passes for the order: its times move back by the given hours, as if they had gone by. */
  static void timePasses(Store store, String orderNo, long hours) {
    JsonObject o = store.find(store.longOrders, "orderNo", orderNo);
    for (String key : new String[] {"applyTime", "readyAt", "startTime", "endTime", "readyTime", "actualQcTime", "contractTime"}) {
      if (o.has(key)) o.addProperty(key, o.get(key).getAsLong() - hours * HOUR);
    }
  }

  // --- helpers

  /** An order in status 1 is prepared at its readyAt (-Dbackend.longPrepareSeconds after it was placed). */
  private void prepare(JsonObject o) {
    long at = o.get("readyAt").getAsLong();
    if (o.get("orderStatus").getAsInt() == 1 && store.now() >= at) {
      o.addProperty("orderStatus", 2);
      o.addProperty("readyTime", at);
    }
  }

  private int status(JsonObject o) {
    prepare(o);
    return o.get("orderStatus").getAsInt();
  }

  /** What the order waits to be paid: deposit and rent (4), rent (5), the overdue amount (7). */
  private double waitPay(JsonObject o) {
    switch (o.get("orderStatus").getAsInt()) {
      case 4:
        return o.get("earnestBal").getAsDouble() + o.get("prepayBal").getAsDouble();
      case 5:
        return o.get("prepayBal").getAsDouble();
      case 7:
        return o.get("overdueBal").getAsDouble() - o.get("overduePaid").getAsDouble();
      default:
        return 0;
    }
  }

  /**
   * Pays amount for the order: the wallet (0201) or gift card (0212) pay at once when they hold
   * enough; Alipay (0101) and WeChat (0103) get a payment order that stays unpaid. {payType, payStr, payOrderNo, paid}.
   */
  private JsonObject pay(Store.User user, JsonObject o, String payType, double amount, String kind, String subject) {
    JsonObject pay = payOrder(o, kind, amount);
    JsonObject d = new JsonObject();
    d.addProperty("payType", payType);
    d.addProperty("payOrderNo", pay.get("payOrderNo").getAsString());
    switch (payType) {
      case "0201":
        if (user.balance < amount) throw Fail.bad("账户余额不足");
        user.balance -= amount;
        paid(user, o, pay, amount, subject, "账户余额");
        d.addProperty("payStr", "");
        d.addProperty("paid", true);
        break;
      case "0212":
        if (user.giftCardBalance < amount) throw Fail.bad("礼品卡余额不足");
        user.giftCardBalance -= amount;
        paid(user, o, pay, amount, subject, "礼品卡");
        d.addProperty("payStr", "");
        d.addProperty("paid", true);
        break;
      case "0101":
      case "0103":
        d.addProperty("payStr", appPayString(payType, pay, subject));
        d.addProperty("paid", false);
        break;
      default:
        throw Fail.bad("不支持的支付方式");
    }
    return d;
  }

  private void paid(Store.User user, JsonObject o, JsonObject pay, double amount, String subject, String payType) {
    pay.addProperty("paid", true);
    o.addProperty("settleBal", o.get("settleBal").getAsDouble() + amount);
    JsonObject t = store.trade(user, "pay", -amount, subject + " " + o.get("orderNo").getAsString());
    t.addProperty("orderNo", o.get("orderNo").getAsString());
    t.addProperty("longOrder", true);
    t.addProperty("payType", payType);
  }

  private JsonObject payOrder(JsonObject o, String kind, double amount) {
    JsonArray orders = o.getAsJsonArray("payOrders");
    JsonObject pay = new JsonObject();
    pay.addProperty("payOrderNo", "LP" + o.get("orderId").getAsString() + String.format("%02d", orders.size() + 1));
    pay.addProperty("kind", kind);
    pay.addProperty("amount", amount);
    pay.addProperty("time", store.now());
    pay.addProperty("paid", false);
    orders.add(pay);
    return pay;
  }

  /** The order string for Alipay (0101) or the WeChat prepay JSON (0103). */
  private String appPayString(String payType, JsonObject pay, String subject) {
    // This WeChat payload differs from the client parameters WeChat Pay's app payment expects.
    // Here appid, partnerid and sign are the fixed text "standin", and the package field is
    // absent; WeChat expects it to be "Sign=WXPay". The prepayid is this order's own payOrderNo.
    // In WeChat Pay, the prepayid comes from WeChat's unified-order call and the sign is computed
    // over the fields with the merchant key.
    if ("0103".equals(payType)) {
      JsonObject w = new JsonObject();
      w.addProperty("appid", "standin");
      w.addProperty("partnerid", "standin");
      w.addProperty("prepayid", pay.get("payOrderNo").getAsString());
      w.addProperty("noncestr", Store.randomToken());
      w.addProperty("timestamp", String.valueOf(store.now() / 1000));
      w.addProperty("sign", "standin");
      return Router.GSON.toJson(w);
    }
    if (!"0101".equals(payType)) throw Fail.bad("不支持的支付方式");
    // This Alipay string differs from Alipay's app-payment order string. It has no app_id, method,
    // charset, version, sign_type or sign. It also puts out_trade_no, total_amount and subject at
    // the top level, where Alipay carries them inside a biz_content JSON and URL-encodes the
    // values.
    return "out_trade_no=" + pay.get("payOrderNo").getAsString() + "&total_amount=" + money(pay.get("amount").getAsDouble())
        + "&subject=" + subject + "&timestamp=" + text(store.now());
  }

  /** A car of the model at the station that no open order holds for an overlapping period, or null. */
  private String freeCar(JsonObject station, JsonObject model, long start, long end) {
    for (String licenseNo : carsAt(station, model)) {
      boolean held = false;
      for (JsonObject o : store.longOrders) {
        int s = status(o);
        if (s == 0 || s == 8 || s == 7 || !o.get("licenseNo").getAsString().equals(licenseNo)) continue;
        held |= o.get("startTime").getAsLong() < end && start < o.get("endTime").getAsLong();
      }
      if (!held) return licenseNo;
    }
    return null;
  }

  private List<String> carsAt(JsonObject station, JsonObject model) {
    List<String> list = new ArrayList<>();
    for (JsonObject car : objects(data, "cars")) {
      if (car.get("stationId").getAsString().equals(station.get("id").getAsString())
          && car.get("modelId").getAsString().equals(model.get("modelId").getAsString())) {
        list.add(car.get("licenseNo").getAsString());
      }
    }
    return list;
  }

  /** The rent of days days from start: each day at the model's festival, weekend or daily price. */
  private double rent(JsonObject model, long start, int days) {
    double sum = 0;
    Calendar day = Calendar.getInstance(Locale.CHINA);
    day.setTimeInMillis(start);
    for (int i = 0; i < days; i++) {
      sum += dayPrice(model, day);
      day.add(Calendar.DATE, 1);
    }
    return sum;
  }

  private double dayPrice(JsonObject model, Calendar day) {
    if (num(model, "festivalAmount") > 0 && festival(day) != null) return num(model, "festivalAmount");
    int dow = day.get(Calendar.DAY_OF_WEEK);
    if ((dow == Calendar.SATURDAY || dow == Calendar.SUNDAY) && num(model, "weekendAmount") > 0) return num(model, "weekendAmount");
    return num(model, "dailyAmount");
  }

  private String festival(Calendar day) {
    String md = String.format(Locale.US, "%02d-%02d", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    for (JsonObject f : objects(data, "festivals")) {
      if (f.get("monthDay").getAsString().equals(md)) return f.get("festivalName").getAsString();
    }
    return null;
  }

  /** LongDatePriceInfo of the model: daily, weekend and overdue prices, and the festival days of the year from begin. */
  private JsonObject calendar(Request req, JsonObject model, long begin) {
    JsonObject d = new JsonObject();
    d.addProperty("dailyAmount", money(num(model, "dailyAmount")));
    d.addProperty("weekendAmount", num(model, "weekendAmount") > 0 ? money(num(model, "weekendAmount")) : "");
    d.addProperty("overDueAmount", money(num(model, "overdueAmount")));
    Map<String, String> days = new TreeMap<>();
    Calendar day = Calendar.getInstance(Locale.CHINA);
    day.setTimeInMillis(begin);
    for (int i = 0; i < 366; i++) {
      String name = festival(day);
      if (name != null) days.put(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()), name);
      day.add(Calendar.DATE, 1);
    }
    JsonArray festivals = new JsonArray();
    for (Map.Entry<String, String> e : days.entrySet()) {
      JsonObject f = new JsonObject();
      f.addProperty("festivalName", e.getValue() + "（" + e.getKey() + "）");
      f.addProperty("dayAmt", num(model, "festivalAmount"));
      festivals.add(f);
    }
    d.add("festivalCalendarList", festivals);
    d.addProperty("modelId", model.get("modelId").getAsString());
    d.addProperty("modelPicUrl", req.link(model.get("modelPicUrl").getAsString()));
    d.addProperty("fuelType", model.get("fuelType").getAsString());
    d.addProperty("loadNum", model.get("loadNum").getAsString());
    d.addProperty("mileage", model.get("mileage").getAsString());
    JsonObject body = new JsonObject();
    body.add("data", d);
    return body;
  }

  private JsonObject modelJson(Request req, JsonObject model) {
    JsonObject m = new JsonObject();
    m.addProperty("modelId", model.get("modelId").getAsInt());
    m.addProperty("name", model.get("name").getAsString());
    m.addProperty("brandName", model.get("brandName").getAsString());
    m.addProperty("modelPicUrl", req.link(model.get("modelPicUrl").getAsString()));
    m.addProperty("fuelType", model.get("fuelType").getAsString());
    m.addProperty("mileage", model.get("mileage").getAsInt());
    m.addProperty("loadNum", model.get("loadNum").getAsInt());
    return m;
  }

  private String contractText(JsonObject o) {
    JsonObject model = model(o.get("modelId").getAsString());
    return "<h3>长租车辆租赁合同</h3><p>订单号：" + o.get("orderNo").getAsString() + "</p><p>车型："
        + model.get("brandName").getAsString() + model.get("name").getAsString() + "（" + o.get("licenseNo").getAsString()
        + "）</p><p>租期：" + text(o.get("startTime").getAsLong()) + " 至 " + text(o.get("endTime").getAsLong()) + "，共"
        + o.get("day").getAsInt() + "天</p><p>预付租金：" + money(o.get("prepayBal").getAsDouble()) + "元，押金："
        + money(o.get("earnestBal").getAsDouble()) + "元；逾期还车每日" + money(num(model, "overdueAmount")) + "元。</p>";
  }

  private static void row(StringBuilder html, String name, double amount) {
    html.append("<tr><td>").append(name).append("</td><td>").append(money(amount)).append("元</td></tr>");
  }

  private String keep(JsonObject o, String kind, byte[] bytes) {
    String id = o.get("orderNo").getAsString() + "-" + kind + "-" + (pics.size() + 1) + ".jpg";
    pics.put(id, bytes);
    return "ord/api/long-order/pics/" + id;
  }

  private static JsonArray links(Request req, JsonArray paths) {
    JsonArray list = new JsonArray();
    for (JsonElement e : paths) list.add(req.link(e.getAsString()));
    return list;
  }

  /** The caller's order by number. */
  private JsonObject order(Request req, String orderNo) {
    JsonObject o = store.find(store.longOrders, "orderNo", orderNo);
    if (o == null || !o.get("custId").getAsString().equals(req.user.custId)) throw Fail.bad("订单不存在");
    return o;
  }

  /** An order by id; the caller's when req is given. */
  private JsonObject orderById(Request req, String orderId) {
    JsonObject o = store.find(store.longOrders, "orderId", orderId);
    if (o == null || req != null && !o.get("custId").getAsString().equals(req.user.custId)) throw Fail.bad("订单不存在");
    return o;
  }

  private String modelName(JsonObject o) {
    JsonObject model = model(o.get("modelId").getAsString());
    return model.get("brandName").getAsString() + model.get("name").getAsString();
  }

  private JsonObject station(String id) {
    for (JsonObject s : objects(data, "stations")) {
      if (s.get("id").getAsString().equals(id)) return s;
    }
    throw Fail.bad("长租网点不存在");
  }

  private JsonObject model(String id) {
    for (JsonObject m : objects(data, "models")) {
      if (m.get("modelId").getAsString().equals(id)) return m;
    }
    throw Fail.bad("车型不存在");
  }

  private JsonObject carStation(JsonObject car) {
    return store.find(store.stations, "stationId", car.get("stationId").getAsString());
  }

  private int appointmentHours() {
    return data.getAsJsonObject("params").get("appointmentTime").getAsInt();
  }

  private int leastDays() {
    return data.getAsJsonObject("params").get("leastUseCar").getAsInt();
  }

  private static double num(JsonObject o, String key) {
    return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
  }

  private static List<JsonObject> objects(JsonObject parent, String key) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement e : parent.getAsJsonArray(key)) list.add(e.getAsJsonObject());
    return list;
  }

  /** A time as the app sends it ("yyyy-MM-dd HH:mm:ss", month, day and hour maybe one digit; or without seconds or time); def when empty. */
  private static long time(String text, long def) {
    if (text.isEmpty() && def != 0) return def;
    for (String pattern : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
      try {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        Date date = format.parse(text.trim());
        return date.getTime();
      } catch (ParseException e) {
        // next pattern
      }
    }
    throw Fail.bad("时间格式不正确: " + text);
  }

  static String text(long millis) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
  }

  private static String maskId(String certNo) {
    return certNo.length() < 8 ? certNo : certNo.substring(0, 4) + "**********" + certNo.substring(certNo.length() - 4);
  }

  static String money(double amount) {
    return String.format(Locale.US, "%.2f", amount);
  }
}
