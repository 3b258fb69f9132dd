// Stand-in for the app's backend (the real one can't be had): hourly (01) and daily-package (02)
// rental, from booking to return. The rent products of a car come from its model (per-minute and
// per-km prices), data.json "rental" (add-on options, day packages, stations' parking and dispatch
// fees) and the user (a deposit choice while the deposit is missing). Booking refuses with ret
// 1001 when the user is not verified and 1002 (payMoney) when the deposit is missing, unless the
// deposit-free (Alipay credit) way was chosen; the order then waits for a pre-authorisation that
// the Alipay stand-in never gives. An order moves 03 (to pick up; held holdMinutes, then closed 09)
// -> 04 (in use, once the face check passed and the car photos came) -> 05 (to pay, once the
// locked car is returned to a station with a free space); cancelling closes it (09), cancelLimit
// times a day. The car follows the order (booked, rented, idle at the return station), takes the
// commands (unlock, lock, horn, power) only while in use (horn also while booked), and the cost
// is computed from the minutes since pickup and the distance from the pickup station.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class RentalApi {
  static final String TO_PICK = "03";
  static final String IN_USE = "04";
  static final String TO_PAY = "05";
  static final String DONE = "06";
  static final String TO_RATE = "07";
  static final String CLOSED = "09";

  private final Store store;
  private final VerifyApi verify;

  RentalApi(Store store) {
    this.store = store;
    this.verify = new VerifyApi(store);
  }

  void register(Router router) {
    router.get("gateway/api/v0.2/rent-prods", Auth.OPTIONAL, this::rentProds);
    router.get("gateway/api/v0.1/rent-prods-byOrder", Auth.REQUIRED, this::rentProdsByOrder);
    router.get("gateway/api/v0.1/rent-prods-detail-byOrder", Auth.OPTIONAL, this::priceRule);
    router.get("bil/api/v0.1/queryAcrossCity", Auth.NONE, this::acrossCity);
    router.post("gateway/api/v0.1/rent-orders", Auth.REQUIRED, this::book);
    router.post("def/api/v0.1/checkZhimaAuthByOrder", Auth.REQUIRED, this::checkZhima);
    router.post("gateway/api/v0.1/orders", Auth.REQUIRED, this::cancel);
    router.get("gateway/api/v0.1/rent-order-info", Auth.REQUIRED, this::orderInfo);
    router.get("cst/api/v0.1/personVerify/orderStatus", Auth.REQUIRED, this::faceCheckStatus);
    router.post("cst/api/v0.1/personVerify", Auth.REQUIRED, this::faceCheck);
    router.post("gateway/api/v0.2/rent-pick", Auth.REQUIRED, this::pick);
    router.post("gateway/api/v0.1/car-commands", Auth.REQUIRED, this::command);
    router.get("gateway/api/v0.1/real-time-compute", Auth.REQUIRED, this::liveCost);
    router.get("gateway/api/v0.1/rent-off-stations-map", Auth.REQUIRED, this::returnStations);
    router.get("gateway/api/v0.1/carStationsServiceInfo", Auth.OPTIONAL, this::stationService);
    router.get("ord/api/v0.1/order-hc-set", Auth.REQUIRED, this::setReturnStation);
    router.get("gateway/api/v0.1/rent-off-area", Auth.REQUIRED, this::returnArea);
    router.post("gateway/api/v0.1/rent-off", Auth.REQUIRED, this::returnCar);
  }

  // ---------------------------------------------------------------- products and prices

  /** Query: equipId, modeId. RentProdsResult of the car; the deposit choice while the caller's deposit is missing. */
  private Reply rentProds(Request req) {
    JsonObject car = car(req.require("equipId"));
    JsonObject body = products(car, null);
    if (req.user != null && !depositOk(req.user)) {
      String fixed = WalletApi.money(fixedDeposit());
      JsonObject deposit = new JsonObject();
      deposit.addProperty("fixedDeposit", fixed);
      deposit.addProperty("stayMoney", WalletApi.money(depositDue(req.user)));
      JsonObject zhima = new JsonObject();
      zhima.addProperty("zhimaScore", rental().get("zhimaScore").getAsString());
      zhima.addProperty("zhimaDeposit", fixed);
      JsonObject item = new JsonObject();
      item.add("deposit", deposit);
      item.add("zhima", zhima);
      item.addProperty("zhimaScore", rental().get("zhimaScore").getAsString());
      item.addProperty("fixedDeposit", fixed);
      body.add("depositItem", item);
    }
    return Reply.ok(body);
  }

  /** Query: orderNo, equipId, modeId. The products of the order's car with the options the order took. */
  private Reply rentProdsByOrder(Request req) {
    JsonObject order = order(req, req.require("orderNo"));
    return Reply.ok(products(car(order.get("equipId").getAsString()), order));
  }

  private JsonObject products(JsonObject car, JsonObject order) {
    JsonObject model = model(car);
    JsonArray prods = new JsonArray();
    prods.add(prod(1, "时长费", money(minutePrice(model)) + "元/分钟"));
    prods.add(prod(2, "里程费", money(kmPrice(model)) + "元/公里"));

    JsonArray options = new JsonArray();
    for (JsonElement e : rental().getAsJsonArray("options")) {
      JsonObject o = e.getAsJsonObject();
      if (order != null && !chosen(order, o)) continue;
      JsonObject option = new JsonObject();
      option.addProperty("prodId", o.get("prodId").getAsLong());
      option.addProperty("prodName", o.get("prodName").getAsString());
      option.addProperty("pcInstName", money(o.get("price").getAsDouble()) + "元/单");
      option.addProperty("prodComments", o.get("prodComments").getAsString());
      option.addProperty("optionDescription", o.get("optionDescription").getAsString());
      option.addProperty("isMustSelected", o.get("mustSelected").getAsBoolean());
      option.addProperty("isCheck", true);
      option.addProperty("prodOptionGroup", "");
      options.add(option);
    }

    JsonObject body = new JsonObject();
    body.add("prods", prods);
    body.add("prodOptions", options);
    JsonObject day = dayPackage(model);
    if (day != null) {
      JsonArray dayProds = new JsonArray();
      dayProds.add(prod(3, day.get("packageName").getAsString(),
          money(day.get("dayPrice").getAsDouble()) + "元/天（含" + day.get("dayKm").getAsInt() + "公里）"));
      dayProds.add(prod(4, "超出里程", money(kmPrice(model)) + "元/公里"));
      JsonObject dayProd = new JsonObject();
      dayProd.add("prods", dayProds);
      dayProd.add("ticketList", new JsonArray());
      dayProd.add("prodOptions", options.deepCopy());
      dayProd.addProperty("prepay", money(day.get("dayPrice").getAsDouble()));
      dayProd.addProperty("packageId", day.get("packageId").getAsString());
      dayProd.addProperty("packageName", day.get("packageName").getAsString());
      dayProd.addProperty("packageTimeStr", "24小时");
      dayProd.addProperty("isInBuyTimeZone", true);
      body.add("dayProds", dayProd);
    }
    JsonObject station = station(car.get("stationId").getAsString());
    JsonObject district = district(station.get("district").getAsString());
    body.addProperty("limitCity", "");
    body.addProperty("fromCityCode", district.get("code").getAsString());
    body.addProperty("fromCityName", district.get("name").getAsString());
    return body;
  }

  private static JsonObject prod(int id, String name, String price) {
    JsonObject p = new JsonObject();
    p.addProperty("prodId", id);
    p.addProperty("prodName", name);
    p.addProperty("pcInstName", price);
    p.addProperty("prodComments", "");
    p.addProperty("prodOptionGroup", "");
    return p;
  }

  /** Query: equipId, modeId, orderId. PriceRule of the car's model for the rent type. */
  private Reply priceRule(Request req) {
    String orderNo = req.param("orderId");
    JsonObject car = orderNo.isEmpty() ? car(req.require("equipId"))
        : car(order(req, orderNo).get("equipId").getAsString());
    JsonObject model = model(car);
    JsonObject day = dayPackage(model);
    JsonArray items = new JsonArray();
    String key;
    if ("02".equals(req.param("modeId")) && day != null) {
      key = day.get("packageName").getAsString();
      items.add(bean("套餐价", money(day.get("dayPrice").getAsDouble()) + "元/天"));
      items.add(bean("含里程", day.get("dayKm").getAsInt() + "公里/天"));
      items.add(bean("超出里程", money(kmPrice(model)) + "元/公里"));
    } else {
      key = "全天 00:00-24:00";
      items.add(bean("时长费", money(minutePrice(model)) + "元/分钟"));
      items.add(bean("里程费", money(kmPrice(model)) + "元/公里"));
    }
    JsonObject strategy = new JsonObject();
    strategy.addProperty("key", key);
    strategy.add("value", items);
    JsonArray regular = new JsonArray();
    regular.add(strategy);
    JsonObject prods = new JsonObject();
    prods.add("CurrencyAndTimeIntervalStrategy", regular);
    prods.add("WeekendStrategy", new JsonArray());
    prods.add("HolidayStrategy", new JsonArray());

    JsonObject body = new JsonObject();
    body.addProperty("licenseNo", car.get("licenseNo").getAsString());
    body.addProperty("loadNum", model.get("loadNum").getAsString());
    body.addProperty("modelHeadImgUrl", req.link(model.get("modelHeadImgUrl").getAsString()));
    body.addProperty("modelName", model.get("modelName").getAsString());
    body.add("prods", prods);
    return Reply.ok(body);
  }

  private static JsonObject bean(String key, String value) {
    JsonObject b = new JsonObject();
    b.addProperty("key", key);
    b.addProperty("value", value);
    return b;
  }

  /** Query: fromCounty, toCounty. DiffCityCost: free within a city, else base + per km between the city centres. */
  private Reply acrossCity(Request req) {
    JsonObject from = city(district(req.require("fromCounty")).get("city").getAsString());
    JsonObject to = city(district(req.require("toCounty")).get("city").getAsString());
    double fee = 0;
    if (!from.get("code").getAsString().equals(to.get("code").getAsString())) {
      JsonObject rule = rental().getAsJsonObject("acrossCity");
      double km = StationApi.metres(from.get("lat").getAsDouble(), from.get("lon").getAsDouble(), to) / 1000;
      fee = rule.get("base").getAsDouble() + rule.get("perKm").getAsDouble() * Math.round(km);
    }
    JsonObject body = new JsonObject();
    body.addProperty("acrossCityFee", money(fee));
    return Reply.ok(body);
  }

  // ---------------------------------------------------------------- booking

  /**
   * Form: equipId, modeId, rentType (01 hourly, 02 day package), prodOptionStr (comma list of option ids),
   * ticketList, packageId, depositType ("zhima": deposit-free by Alipay credit). TimeRentalOrder.
   */
  private Reply book(Request req) {
    Store.User user = req.user;
    verify.settle(user);
    if (!"1".equals(user.certStatus)) throw new Fail(400, 1001, "请先完成实名认证");
    boolean zhima = "zhima".equals(req.param("depositType"));
    if (!depositOk(user) && !zhima) {
      throw new Fail(400, 1002, "请先缴纳押金").payMoney(WalletApi.money(depositDue(user)));
    }
    for (JsonObject o : store.orders) {
      if (!mine(o, user)) continue;
      expire(o);
      String s = o.get("orderStatus").getAsString();
      if (TO_PICK.equals(s) || IN_USE.equals(s) || TO_PAY.equals(s)) throw Fail.bad("您有未完成的订单，请先处理");
    }
    if (cancelsToday(user) >= rental().get("cancelLimit").getAsInt()) {
      throw Fail.bad("今日取消订单已达" + rental().get("cancelLimit").getAsInt() + "次，今日不能再用车");
    }
    JsonObject car = car(req.require("equipId"));
    if (!"idle".equals(car.get("status").getAsString())) throw Fail.bad("该车辆已被预订，请选择其他车辆");
    String rentType = req.param("rentType").isEmpty() ? req.param("modeId") : req.param("rentType");
    JsonObject model = model(car);
    if (!"01".equals(rentType) && !("02".equals(rentType) && dayPackage(model) != null)) {
      throw Fail.bad("不支持的租车方式");
    }
    JsonObject station = station(car.get("stationId").getAsString());
    if (!serves(station, rentType)) throw Fail.bad("该网点不提供此租车方式");

    JsonArray options = new JsonArray();
    java.util.List<String> asked = java.util.Arrays.asList(req.param("prodOptionStr").replace(" ", "").split(","));
    for (JsonElement e : rental().getAsJsonArray("options")) {
      JsonObject o = e.getAsJsonObject();
      if (o.get("mustSelected").getAsBoolean() || asked.contains(o.get("prodId").getAsString())) {
        options.add(o.get("prodId").getAsLong());
      }
    }

    long now = store.now();
    JsonObject order = new JsonObject();
    order.addProperty("custId", user.custId);
    order.addProperty("orderNo", "R" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(now))
        + String.format(Locale.US, "%05d", store.orders.size() + 1));
    status(order, TO_PICK);
    order.addProperty("rentType", rentType);
    order.addProperty("equipId", car.get("equipId").getAsString());
    order.addProperty("qcRtId", station.get("stationId").getAsString());
    order.addProperty("qcRtName", station.get("stationName").getAsString());
    order.addProperty("hcRtId", station.get("stationId").getAsString());
    order.addProperty("hcRtName", station.get("stationName").getAsString());
    order.add("options", options);
    order.addProperty("cpnAmt", car.get("cpnAmt").getAsString());
    order.addProperty("createTime", now);
    order.addProperty("holdUntil", now + rental().get("holdMinutes").getAsLong() * 60000L);
    order.addProperty("faceFails", 0);
    order.addProperty("facePassed", false);
    if (zhima && !depositOk(user)) {
      // deposit-free: the order waits for the Alipay pre-authorisation of the deposit amount
      order.addProperty("depositType", "zhima");
      order.addProperty("zhimaAuthorized", false);
    }
    store.orders.add(order);
    car.addProperty("status", "booked");
    car.addProperty("locked", true);
    car.addProperty("powered", false);

    JsonObject body = new JsonObject();
    body.addProperty("msg", "下单成功");
    body.addProperty("orderNo", order.get("orderNo").getAsString());
    body.addProperty("orderStatus", TO_PICK);
    body.addProperty("retainTime", String.valueOf(retainSeconds(order)));
    body.addProperty("cancelNum", rental().get("cancelLimit").getAsString());
    body.addProperty("custCancelNum", String.valueOf(cancelsToday(user)));
    body.addProperty("licenseNo", car.get("licenseNo").getAsString());
    body.addProperty("modelName", model.get("modelName").getAsString());
    body.addProperty("loadNum", model.get("loadNum").getAsString());
    body.addProperty("soc", car.get("soc").getAsString());
    body.addProperty("mileage", car.get("mileage").getAsString());
    if (order.has("depositType")) {
      String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(now));
      // the pre-authorisation string the Alipay app is handed (this stand-in has no merchant key to sign it)
      body.addProperty("authStr", "out_order_no=" + order.get("orderNo").getAsString() + "&amount="
          + WalletApi.money(fixedDeposit()) + "&order_title=租车押金预授权&product_code=PRE_AUTH_ONLINE&timestamp=" + time);
    }
    return Reply.ok(body);
  }

  private static boolean serves(JsonObject station, String rentType) {
    for (JsonElement t : station.getAsJsonArray("rentTypes")) {
      if (t.getAsString().equals(rentType)) return true;
    }
    return false;
  }

  /** Form: orderNo. CommonResult (HTTP 200): ret 200 once the deposit-free pre-authorisation was given. */
  private Reply checkZhima(Request req) {
    JsonObject order = order(req, req.require("orderNo"));
    JsonObject body = new JsonObject();
    if (order.has("depositType") && !order.get("zhimaAuthorized").getAsBoolean()) {
      body.addProperty("ret", 400);
      body.addProperty("msg", "芝麻信用免押授权未完成");
    } else {
      body.addProperty("msg", "免押成功");
    }
    return Reply.ok(body);
  }

  /** Form: orderNo. Closes an order not yet picked up (09) and frees its car; counts toward the daily limit. */
  private Reply cancel(Request req) {
    JsonObject order = order(req, req.require("orderNo"));
    if (!TO_PICK.equals(order.get("orderStatus").getAsString())) throw Fail.bad("当前订单不可取消");
    status(order, CLOSED);
    order.addProperty("cancelTime", store.now());
    order.addProperty("cancelled", true);
    JsonObject car = car(order.get("equipId").getAsString());
    car.addProperty("status", "idle");
    JsonObject body = new JsonObject();
    body.addProperty("msg", "订单已取消");
    return Reply.ok(body);
  }

  // ---------------------------------------------------------------- the order

  /** Query: orderNo. CarOrderDetail of the caller's order. */
  private Reply orderInfo(Request req) {
    JsonObject order = order(req, req.require("orderNo"));
    return Reply.ok(detail(req, order));
  }

  JsonObject detail(Request req, JsonObject order) {
    String status = order.get("orderStatus").getAsString();
    JsonObject car = car(order.get("equipId").getAsString());
    JsonObject model = model(car);
    JsonObject d = new JsonObject();
    d.addProperty("orderNo", order.get("orderNo").getAsString());
    d.addProperty("orderStatus", status);
    d.addProperty("orderStatusName", order.get("orderStatusName").getAsString());
    d.addProperty("rentType", str(order, "rentType", "01"));
    d.addProperty("modeName", "02".equals(str(order, "rentType", "01")) ? "日租" : "分时租车");
    d.addProperty("equipId", car.get("equipId").getAsString());
    d.addProperty("licenseNo", car.get("licenseNo").getAsString());
    d.addProperty("modelName", model.get("modelName").getAsString());
    d.addProperty("modelHeadImgUrl", req.link(model.get("modelHeadImgUrl").getAsString()));
    d.addProperty("carGuideUrl", req.link(model.get("carGuideUrl").getAsString()));
    d.addProperty("loadNum", model.get("loadNum").getAsString());
    d.addProperty("soc", car.get("soc").getAsString());
    d.addProperty("remainsMileage", car.get("mileage").getAsString());
    double[] at = position(car);
    d.addProperty("lat", String.valueOf(at[0]));
    d.addProperty("lon", String.valueOf(at[1]));
    d.addProperty("qcRtName", str(order, "qcRtName", ""));
    String hcRtId = str(order, "hcRtId", "");
    d.addProperty("hcRtId", hcRtId);
    d.addProperty("hcRtName", str(order, "hcRtName", ""));
    JsonObject hc = hcRtId.isEmpty() ? null : store.find(store.stations, "stationId", hcRtId);
    d.addProperty("hcLat", hc == null ? "" : hc.get("lat").getAsString());
    d.addProperty("hcLon", hc == null ? "" : hc.get("lon").getAsString());
    d.addProperty("pttrcTime", order.has("pickTime") ? WalletApi.time(order.get("pickTime").getAsLong()) : "");
    d.addProperty("prtrcTime", order.has("returnTime") ? WalletApi.time(order.get("returnTime").getAsLong()) : "");
    d.addProperty("retainTime", TO_PICK.equals(status) ? retainSeconds(order) : 0);
    d.addProperty("cancelNum", rental().get("cancelLimit").getAsString());
    d.addProperty("custCancelNum", String.valueOf(cancelsToday(req.user)));
    d.addProperty("carCpnAmt", str(order, "cpnAmt", ""));
    d.addProperty("limitCity", "");
    d.addProperty("notTicketPaid", false);
    d.addProperty("icbcStatus", false);
    if (order.has("total")) {
      // returned: the cost as settled at return, and what was paid
      double total = order.get("total").getAsDouble();
      double realPay = order.has("realPay") ? order.get("realPay").getAsDouble() : 0;
      d.addProperty("durationMinute", order.get("minutes").getAsString());
      d.addProperty("useMileage", money(order.get("km").getAsDouble()));
      d.addProperty("orderTBal", money(total));
      d.addProperty("waitPay", TO_PAY.equals(status) ? round(total) : 0);
      d.addProperty("realPay", money(realPay));
      d.add("prcChargeDetList", order.get("charges").deepCopy());
      d.add("prcOptChargeDetList", order.get("optionCharges").deepCopy());
      JsonArray cpns = new JsonArray();
      JsonArray payTypes = new JsonArray();
      if (order.has("cpnName")) {
        JsonObject cpn = new JsonObject();
        cpn.addProperty("cpn_name", order.get("cpnName").getAsString());
        cpn.addProperty("cpn_amt", money(order.get("cpnDeduct").getAsDouble()));
        cpns.add(cpn);
      }
      if (order.has("payType")) payTypes.add(order.get("payType").getAsString() + " " + money(realPay) + "元");
      d.add("orderCpns", cpns);
      d.add("payTypeArray", payTypes);
      d.addProperty("cpnSendText", str(order, "cpnSendText", ""));
      // the red packet to send: for a paid order of a car that carries one
      boolean paid = (DONE.equals(status) || TO_RATE.equals(status)) && !str(order, "cpnAmt", "").isEmpty();
      JsonObject red = rental().getAsJsonObject("redPacket");
      d.addProperty("couponActUrl", paid ? req.link("pub/pages/infos/0206/0") : "");
      d.addProperty("showIconURL", paid ? req.link(red.get("iconUrl").getAsString()) : "");
      d.addProperty("showWinURL", "");
      d.addProperty("isShowWin", paid);
      d.addProperty("winTitle", paid ? red.get("title").getAsString() : "");
      d.addProperty("winDetail", paid ? red.get("detail").getAsString() : "");
    } else {
      d.addProperty("durationMinute", order.has("pickTime") ? String.valueOf(minutes(order, store.now())) : "0");
      d.addProperty("useMileage", "0");
      d.addProperty("orderTBal", money(0));
      d.addProperty("waitPay", 0);
      d.addProperty("realPay", money(0));
      d.add("prcChargeDetList", new JsonArray());
      d.add("prcOptChargeDetList", new JsonArray());
      d.add("orderCpns", new JsonArray());
      d.add("payTypeArray", new JsonArray());
      d.addProperty("cpnSendText", "");
      d.addProperty("isShowWin", false);
    }
    return d;
  }

  // ---------------------------------------------------------------- pickup: face check and car photos

  /**
   * Query: orderNo, isCertNull. CommonResult (HTTP 200) saying what the pickup needs next: 200 a face check
   * (data = checks left), 412 the car photos (face passed), 409 no face checks left, 410 the order can't be picked up.
   */
  private Reply faceCheckStatus(Request req) {
    JsonObject order = order(req, req.require("orderNo"));
    JsonObject body = new JsonObject();
    int left = rental().get("faceAttempts").getAsInt() - order.get("faceFails").getAsInt();
    if (!TO_PICK.equals(order.get("orderStatus").getAsString())) {
      body.addProperty("ret", 410);
      body.addProperty("msg", "订单" + order.get("orderStatusName").getAsString() + "，无法取车");
    } else if (order.has("depositType") && !order.get("zhimaAuthorized").getAsBoolean()) {
      body.addProperty("ret", 410);
      body.addProperty("msg", "芝麻信用免押授权未完成，无法取车");
    } else if (order.get("facePassed").getAsBoolean()) {
      body.addProperty("ret", 412);
      body.addProperty("msg", "人脸识别已通过，请拍照验车");
    } else if (left <= 0) {
      body.addProperty("ret", 409);
      body.addProperty("msg", "人脸识别失败次数过多，请取消订单或联系客服");
    } else {
      body.addProperty("msg", "您还有" + left + "次人脸识别机会");
      body.addProperty("data", String.valueOf(left));
    }
    return Reply.ok(body);
  }

  /**
   * Multipart: custName, custCerNo, orderNo, imageFace, imageEye. AuthStatus (HTTP 200): ret 200 when both images
   * came and the name and ID number are the caller's verified ones; otherwise a failed check is counted.
   */
  private Reply faceCheck(Request req) {
    Store.User user = req.user;
    verify.settle(user);
    JsonObject order = order(req, req.require("orderNo"));
    JsonObject body = verify.authStatus(user);
    int left = rental().get("faceAttempts").getAsInt() - order.get("faceFails").getAsInt();
    if (!TO_PICK.equals(order.get("orderStatus").getAsString())) {
      body.addProperty("ret", 410);
      body.addProperty("msg", "订单" + order.get("orderStatusName").getAsString() + "，无法取车");
    } else if (left <= 0) {
      body.addProperty("ret", 409);
      body.addProperty("msg", "人脸识别失败次数过多");
    } else if (!image(req, "imageFace") || !image(req, "imageEye")) {
      failFace(order, body, "未采集到人脸照片");
    } else if (!"1".equals(user.certStatus) || !user.realName.equals(req.param("custName"))
        || !user.certNo.equalsIgnoreCase(req.param("custCerNo"))) {
      failFace(order, body, "人脸信息与实名认证信息不一致");
    } else {
      order.addProperty("facePassed", true);
      body.addProperty("ret", 200);
      body.addProperty("msg", "人脸识别通过");
    }
    return Reply.ok(body);
  }

  private void failFace(JsonObject order, JsonObject body, String why) {
    order.addProperty("faceFails", order.get("faceFails").getAsInt() + 1);
    int left = rental().get("faceAttempts").getAsInt() - order.get("faceFails").getAsInt();
    body.addProperty("ret", 400);
    body.addProperty("msg", why + "，还剩" + Math.max(0, left) + "次机会");
  }

  private static boolean image(Request req, String part) {
    byte[] bytes = req.files.get(part);
    return bytes != null && bytes.length > 0;
  }

  /** Multipart: orderNo, lat, lon, file01..file03 (the three sides), more photos file04.. Picks the car up (04). */
  private Reply pick(Request req) {
    JsonObject order = order(req, req.require("orderNo"));
    if (!TO_PICK.equals(order.get("orderStatus").getAsString())) {
      throw new Fail(400, 495, "订单" + order.get("orderStatusName").getAsString() + "，无法取车");
    }
    if (!order.get("facePassed").getAsBoolean()) throw Fail.bad("请先完成人脸识别");
    for (String part : new String[] {"file01", "file02", "file03"}) {
      if (!image(req, part)) throw Fail.bad("请拍摄车辆三个方位的照片");
    }
    int photos = 0;
    for (byte[] bytes : req.files.values()) if (bytes.length > 0) photos++;
    order.addProperty("photos", photos);
    order.addProperty("pickTime", store.now());
    status(order, IN_USE);
    car(order.get("equipId").getAsString()).addProperty("status", "rented");
    JsonObject body = new JsonObject();
    body.addProperty("msg", "取车成功");
    return Reply.ok(body);
  }

  // ---------------------------------------------------------------- in use

  /** Form: orderNo, controlType (01 unlock, 02 lock, 03 horn, 04 power), lon, lat. CarController. */
  private Reply command(Request req) {
    JsonObject order = order(req, req.require("orderNo"));
    String type = req.require("controlType");
    String status = order.get("orderStatus").getAsString();
    JsonObject car = car(order.get("equipId").getAsString());
    if (!IN_USE.equals(status) && !(TO_PICK.equals(status) && "03".equals(type))) {
      throw Fail.bad(TO_PICK.equals(status) ? "请先完成取车" : "订单已结束，无法控制车辆");
    }
    String msg;
    switch (type) {
      case "01":
        car.addProperty("locked", false);
        msg = "开锁成功";
        break;
      case "02":
        car.addProperty("locked", true);
        msg = "锁车成功";
        break;
      case "03":
        msg = "鸣笛成功，请留意车辆位置";
        break;
      case "04":
        car.addProperty("powered", true);
        msg = "车辆已通电";
        break;
      default:
        throw Fail.bad("不支持的控车指令 " + type);
    }
    double lat = req.number("lat", Double.NaN);
    double lon = req.number("lon", Double.NaN);
    if (IN_USE.equals(status) && !Double.isNaN(lat) && !Double.isNaN(lon) && (lat != 0 || lon != 0)) {
      // the car is where its driver is
      car.addProperty("lat", lat);
      car.addProperty("lon", lon);
    }
    JsonObject body = new JsonObject();
    body.addProperty("msg", msg);
    return Reply.ok(body);
  }

  /** Query: orderNo, stationId (the return station). ComputeResult: the cost so far, returning at that station. */
  private Reply liveCost(Request req) {
    JsonObject order = order(req, req.require("orderNo"));
    if (!IN_USE.equals(order.get("orderStatus").getAsString())) throw Fail.bad("订单不在使用中");
    String stationId = req.param("stationId").isEmpty() ? order.get("hcRtId").getAsString() : req.param("stationId");
    JsonObject station = station(stationId);
    JsonObject car = car(order.get("equipId").getAsString());
    double[] at = position(car);
    double km = km(station(order.get("qcRtId").getAsString()), at[0], at[1]);
    Cost cost = cost(order, station, store.now(), km);

    JsonObject content = new JsonObject();
    content.addProperty("totalPrice", money(cost.total));
    content.addProperty("realTimeMileage", money(km));
    content.addProperty("realTimeMinute", String.valueOf(cost.minutes));
    content.addProperty("returnMillFee", money(cost.kmFee));
    content.addProperty("returnTimeFee", money(cost.timeFee));
    content.addProperty("pubMaxAmt", money(cost.dispatch));
    JsonObject body = new JsonObject();
    body.add("content", content);
    body.add("stopStation", stationInfo(station));
    return Reply.ok(body);
  }

  /** Query: orderNo. ReturnCar {stations}: the stations serving the order's rent type; stationOffStatus 0 = full. */
  private Reply returnStations(Request req) {
    JsonObject order = order(req, req.require("orderNo"));
    JsonArray list = new JsonArray();
    for (JsonObject station : store.stations) {
      if (!serves(station, str(order, "rentType", "01"))) continue;
      JsonObject s = stationInfo(station);
      s.addProperty("stationId", station.get("stationId").getAsString());
      s.addProperty("lat", station.get("lat").getAsDouble());
      s.addProperty("lon", station.get("lon").getAsDouble());
      s.addProperty("distance", 0);
      list.add(s);
    }
    JsonObject body = new JsonObject();
    body.add("stations", list);
    return Reply.ok(body);
  }

  /** Query: stationId. ReturnStationResult {data{dispatchAmt, parkNum}}. */
  private Reply stationService(Request req) {
    JsonObject station = station(req.require("stationId"));
    JsonObject data = new JsonObject();
    data.addProperty("dispatchAmt", money(parking(station).get("dispatchAmt").getAsDouble()));
    data.addProperty("parkNum", String.valueOf(freeSpaces(station)));
    JsonObject body = new JsonObject();
    body.add("data", data);
    return Reply.ok(body);
  }

  /** Query: orderNo, stationId, stationName. Sets the return station of an order in use. */
  private Reply setReturnStation(Request req) {
    JsonObject order = order(req, req.require("orderNo"));
    if (!IN_USE.equals(order.get("orderStatus").getAsString())) throw Fail.bad("订单不在使用中");
    JsonObject station = station(req.require("stationId"));
    if (!serves(station, str(order, "rentType", "01"))) throw Fail.bad("该网点不支持此订单还车");
    if (freeSpaces(station) <= 0) throw Fail.bad("该网点已无空余车位");
    order.addProperty("hcRtId", station.get("stationId").getAsString());
    order.addProperty("hcRtName", station.get("stationName").getAsString());
    JsonObject body = new JsonObject();
    body.addProperty("msg", "还车网点已设置为" + station.get("stationName").getAsString());
    return Reply.ok(body);
  }

  /** Query: orderNo, lat, lon. RentOffAreaResult: the return station's parking area, free spaces and dispatch fee. */
  private Reply returnArea(Request req) {
    JsonObject order = order(req, req.require("orderNo"));
    if (!IN_USE.equals(order.get("orderStatus").getAsString())) throw Fail.bad("订单不在使用中");
    JsonObject station = station(order.get("hcRtId").getAsString());
    JsonObject area = new JsonObject();
    area.addProperty("areaName", station.get("stationName").getAsString() + "停车区");
    area.addProperty("lat", station.get("lat").getAsString());
    area.addProperty("lon", station.get("lon").getAsString());
    JsonArray areas = new JsonArray();
    areas.add(area);
    JsonObject body = new JsonObject();
    body.addProperty("orderNo", order.get("orderNo").getAsString());
    body.addProperty("hcRtId", station.get("stationId").getAsString());
    body.addProperty("hcRtName", station.get("stationName").getAsString());
    body.addProperty("parkNum", String.valueOf(freeSpaces(station)));
    body.addProperty("dispatchAmt", money(dispatch(order, station)));
    body.add("stationArea", areas);
    return Reply.ok(body);
  }

  /** Form: orderNo. Returns the locked car at the order's return station; the order is settled and waits for pay (05). */
  private Reply returnCar(Request req) {
    JsonObject order = order(req, req.require("orderNo"));
    if (!IN_USE.equals(order.get("orderStatus").getAsString())) throw Fail.bad("订单不在使用中");
    JsonObject car = car(order.get("equipId").getAsString());
    if (!car.has("locked") || !car.get("locked").getAsBoolean()) throw Fail.bad("请先锁好车门再还车");
    JsonObject station = station(order.get("hcRtId").getAsString());
    if (freeSpaces(station) <= 0) throw Fail.bad("还车网点已无空余车位，请更换还车网点");
    long now = store.now();
    double km = km(station(order.get("qcRtId").getAsString()), station.get("lat").getAsDouble(),
        station.get("lon").getAsDouble());
    Cost cost = cost(order, station, now, km);
    order.addProperty("returnTime", now);
    order.addProperty("minutes", cost.minutes);
    order.addProperty("km", km);
    order.addProperty("total", cost.total);
    order.add("charges", cost.charges);
    order.add("optionCharges", cost.optionCharges);
    status(order, TO_PAY);

    // the car stands at the return station, its range used up by the distance driven
    JsonObject model = model(car);
    double range = car.get("mileage").getAsDouble();
    double full = range / Math.max(1, car.get("soc").getAsDouble()) * 100;
    double left = Math.max(0, range - km);
    car.addProperty("mileage", String.valueOf(Math.round(left)));
    car.addProperty("soc", String.valueOf(Math.round(full <= 0 ? 0 : left / full * 100)));
    car.addProperty("stationId", station.get("stationId").getAsString());
    car.addProperty("status", "idle");
    car.remove("lat");
    car.remove("lon");
    car.addProperty("powered", false);

    JsonObject body = new JsonObject();
    body.addProperty("msg", "还车成功，" + model.get("modelName").getAsString() + "已停入" + station.get("stationName").getAsString());
    body.add("stations", new JsonArray());
    return Reply.ok(body);
  }

  // ---------------------------------------------------------------- cost

  static final class Cost {
    long minutes;
    double timeFee;
    double kmFee;
    double options;
    double dispatch;
    double total;
    JsonArray charges = new JsonArray();
    JsonArray optionCharges = new JsonArray();
  }

  /** The order's cost when returned at the station at the given time, having driven km. */
  private Cost cost(JsonObject order, JsonObject hc, long end, double km) {
    JsonObject model = model(car(order.get("equipId").getAsString()));
    Cost c = new Cost();
    c.minutes = minutes(order, end);
    if ("02".equals(str(order, "rentType", "01"))) {
      JsonObject day = dayPackage(model);
      long days = Math.max(1, (c.minutes + 1439) / 1440);
      double extraKm = Math.max(0, km - days * day.get("dayKm").getAsDouble());
      c.timeFee = round(days * day.get("dayPrice").getAsDouble());
      c.kmFee = round(extraKm * kmPrice(model));
      c.charges.add(charge(day.get("packageName").getAsString() + "（" + days + "天）", c.timeFee,
          days + "天 × " + money(day.get("dayPrice").getAsDouble()) + "元"));
      c.charges.add(charge("超出里程费（" + money(extraKm) + "公里）", c.kmFee,
          money(extraKm) + "公里 × " + money(kmPrice(model)) + "元"));
    } else {
      c.timeFee = round(c.minutes * minutePrice(model));
      c.kmFee = round(km * kmPrice(model));
      c.charges.add(charge("时长费（" + c.minutes + "分钟）", c.timeFee,
          c.minutes + "分钟 × " + money(minutePrice(model)) + "元"));
      c.charges.add(charge("里程费（" + money(km) + "公里）", c.kmFee,
          money(km) + "公里 × " + money(kmPrice(model)) + "元"));
    }
    c.dispatch = dispatch(order, hc);
    if (c.dispatch > 0) c.charges.add(charge("调度费", c.dispatch, hc.get("stationName").getAsString() + "异地还车"));
    for (JsonElement e : rental().getAsJsonArray("options")) {
      JsonObject o = e.getAsJsonObject();
      if (!chosen(order, o)) continue;
      c.options += o.get("price").getAsDouble();
      JsonObject oc = charge(o.get("prodName").getAsString(), o.get("price").getAsDouble(), "每单");
      oc.addProperty("itemDesc", o.get("prodComments").getAsString());
      c.optionCharges.add(oc);
    }
    c.total = round(c.timeFee + c.kmFee + c.dispatch + c.options);
    return c;
  }

  private static JsonObject charge(String name, double amount, String compute) {
    JsonObject c = new JsonObject();
    c.addProperty("itemName", name);
    c.addProperty("costAmount", money(amount));
    c.addProperty("pricingAmt", money(amount));
    c.addProperty("pricingSectName", "");
    c.addProperty("itemDesc", "");
    c.addProperty("compute", compute);
    return c;
  }

  /** Billed minutes since pickup, at least one. */
  private static long minutes(JsonObject order, long end) {
    long ms = end - order.get("pickTime").getAsLong();
    return Math.max(1, (ms + 59999) / 60000);
  }

  private double dispatch(JsonObject order, JsonObject hc) {
    if (hc.get("stationId").getAsString().equals(order.get("qcRtId").getAsString())) return 0;
    return parking(hc).get("dispatchAmt").getAsDouble();
  }

  /** Kilometres (one decimal) from the station to the point. */
  private static double km(JsonObject from, double lat, double lon) {
    return Math.round(StationApi.metres(lat, lon, from) / 100) / 10.0;
  }

  // ---------------------------------------------------------------- helpers

  /** The caller's order (lazily closed when its hold time ran out). */
  JsonObject order(Request req, String orderNo) {
    JsonObject order = store.find(store.orders, "orderNo", orderNo);
    if (order == null || !mine(order, req.user)) throw Fail.bad("订单不存在");
    expire(order);
    return order;
  }

  /** A booked car not picked up within the hold time is released: the order closes (09). */
  void expire(JsonObject order) {
    if (!TO_PICK.equals(order.get("orderStatus").getAsString()) || !order.has("holdUntil")) return;
    if (store.now() < order.get("holdUntil").getAsLong()) return;
    status(order, CLOSED);
    car(order.get("equipId").getAsString()).addProperty("status", "idle");
  }

  private long retainSeconds(JsonObject order) {
    return Math.max(0, (order.get("holdUntil").getAsLong() - store.now()) / 1000);
  }

  static boolean mine(JsonObject order, Store.User user) {
    return order.get("custId").getAsString().equals(user.custId);
  }

  static void status(JsonObject order, String status) {
    order.addProperty("orderStatus", status);
    order.addProperty("orderStatusName", statusName(status));
  }

  static String statusName(String status) {
    switch (status) {
      case TO_PICK:
        return "待取车";
      case IN_USE:
        return "使用中";
      case TO_PAY:
        return "待支付";
      case DONE:
        return "已完成";
      case TO_RATE:
        return "待评价";
      default:
        return "已关闭";
    }
  }

  /** Orders of the user cancelled today. */
  private int cancelsToday(Store.User user) {
    String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(store.now()));
    int n = 0;
    for (JsonObject o : store.orders) {
      if (!mine(o, user) || !o.has("cancelled")) continue;
      if (today.equals(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(o.get("cancelTime").getAsLong())))) n++;
    }
    return n;
  }

  private boolean chosen(JsonObject order, JsonObject option) {
    if (!order.has("options")) return false;
    for (JsonElement id : order.getAsJsonArray("options")) {
      if (id.getAsLong() == option.get("prodId").getAsLong()) return true;
    }
    return false;
  }

  private double fixedDeposit() {
    return store.data.getAsJsonObject("deposit").get("fixedDeposit").getAsDouble();
  }

  /** Paid in full (and not being refunded), or waived. */
  private boolean depositOk(Store.User user) {
    if (user.depositFree) return true;
    return user.depositPaid && user.deposit >= fixedDeposit() && user.depositRefundAt == 0;
  }

  private double depositDue(Store.User user) {
    double paid = user.depositPaid && user.depositRefundAt == 0 ? user.deposit : 0;
    return Math.max(0, fixedDeposit() - paid);
  }

  private JsonObject stationInfo(JsonObject station) {
    JsonObject p = parking(station);
    int free = freeSpaces(station);
    JsonObject s = new JsonObject();
    s.addProperty("stationName", station.get("stationName").getAsString());
    s.addProperty("stationAddr", station.get("stationAddr").getAsString());
    s.addProperty("busiStationType", p.get("busiStationType").getAsString());
    s.addProperty("stationOffStatus", free > 0 ? "1" : "0");
    s.addProperty("parkNum", String.valueOf(free));
    return s;
  }

  /** Parking spaces not taken by the cars standing at the station. */
  private int freeSpaces(JsonObject station) {
    int taken = 0;
    for (JsonObject car : store.cars) {
      if (car.get("stationId").getAsString().equals(station.get("stationId").getAsString())
          && !"rented".equals(car.get("status").getAsString())) {
        taken++;
      }
    }
    return Math.max(0, parking(station).get("parkNum").getAsInt() - taken);
  }

  /** Where the car is: where it was last commanded while rented, else at its station. */
  private double[] position(JsonObject car) {
    if (car.has("lat") && car.has("lon")) return new double[] {car.get("lat").getAsDouble(), car.get("lon").getAsDouble()};
    JsonObject station = station(car.get("stationId").getAsString());
    return new double[] {station.get("lat").getAsDouble(), station.get("lon").getAsDouble()};
  }

  private JsonObject parking(JsonObject station) {
    return rental().getAsJsonObject("stations").getAsJsonObject(station.get("stationId").getAsString());
  }

  JsonObject rental() {
    return store.data.getAsJsonObject("rental");
  }

  JsonObject car(String equipId) {
    JsonObject car = store.find(store.cars, "equipId", equipId);
    if (car == null) throw Fail.bad("车辆不存在");
    return car;
  }

  JsonObject model(JsonObject car) {
    return store.find(store.models, "modelId", car.get("modelId").getAsString());
  }

  private JsonObject dayPackage(JsonObject model) {
    JsonObject packages = rental().getAsJsonObject("dayPackages");
    String id = model.get("modelId").getAsString();
    return packages.has(id) ? packages.getAsJsonObject(id) : null;
  }

  private JsonObject station(String stationId) {
    JsonObject station = store.find(store.stations, "stationId", stationId);
    if (station == null) throw Fail.bad("网点不存在");
    return station;
  }

  private JsonObject district(String code) {
    for (JsonElement e : store.data.getAsJsonArray("districts")) {
      if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
    }
    throw Fail.bad("暂不支持该区域");
  }

  private JsonObject city(String code) {
    for (JsonElement e : store.data.getAsJsonArray("cities")) {
      if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
    }
    throw Fail.bad("暂不支持该城市");
  }

  private static double minutePrice(JsonObject model) {
    return model.get("minutePrice").getAsDouble();
  }

  private static double kmPrice(JsonObject model) {
    return model.get("kmPrice").getAsDouble();
  }

  static String str(JsonObject o, String key, String def) {
    return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
  }

  static double round(double amount) {
    return Math.round(amount * 100) / 100.0;
  }

  static String money(double amount) {
    return String.format(Locale.US, "%.2f", amount);
  }
}
