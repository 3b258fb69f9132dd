// Stand-in for the app's backend (the real one can't be had): paying a returned hourly/daily order
// and what follows. The amount due is the cost settled at return (RentalApi) less a coupon of the
// user's (Store.coupons, CouponApi) that fits the order: unused, unexpired, for its rent type and
// meeting the "满N元" minimum its marks state. Wallet (User.balance) and gift-card
// (User.giftCardBalance) payments deduct the balance, record the money movement (Store.trade) and
// move the order to paid (07, to rate); a red-packet car also gives the user a coupon of its
// red-packet amount. Alipay and WeChat get a payment order string for the payment app, a billing
// stand-in that answers unpaid, so the order stays unpaid. Rating a paid order completes it (06);
// the rating is read back; the red packet of a paid order can be shared. The order list is the
// caller's rental orders by tab and page, newest first.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class RentalPayApi {
  private final Store store;
  private final RentalApi rental;

  RentalPayApi(Store store) {
    this.store = store;
    this.rental = new RentalApi(store);
  }

  void register(Router router) {
    router.get("def/api/v0.1/account/enable-payList", Auth.REQUIRED, this::payable);
    router.get("gateway/api/v0.1/rent-pay-actscpns", Auth.REQUIRED, this::coupons);
    router.post("gateway/api/v0.1/pays", Auth.REQUIRED, this::pay);
    router.post("ord/api/v0.2/order-eva", Auth.REQUIRED, this::rate);
    router.get("ord/api/v0.1/eva-dtl", Auth.REQUIRED, this::rating);
    router.get("bil/api/initReceive", Auth.REQUIRED, this::shareRedPacket);
    router.get("gateway/api/v0.1/my-rent-orders", Auth.REQUIRED, this::orders);
  }

  // ---------------------------------------------------------------- paying

  /** Query: orderNo, orderType. OrderCost: the amount due and the balances that could pay it. */
  private Reply payable(Request req) {
    JsonObject order = toPay(req, req.require("orderNo"));
    Store.User user = req.user;
    double total = order.get("total").getAsDouble();
    JsonObject body = new JsonObject();
    body.addProperty("totalAmt", RentalApi.money(total));
    body.addProperty("personAmt", RentalApi.money(total));
    body.addProperty("accFreeAmt", RentalApi.money(user.balance));
    body.addProperty("giftCardAmt", RentalApi.money(user.giftCardBalance));
    body.addProperty("accDepositAmt", RentalApi.money(user.depositPaid ? user.deposit : 0));
    body.addProperty("isNoPassWord", "0");
    body.addProperty("payPwdFlag", "0");
    body.addProperty("c4fDepict", "");
    body.addProperty("settleTBal", "0.00");
    body.add("effAccList", new JsonArray());
    body.add("returnDetails", new JsonArray());
    return Reply.ok(body);
  }

  /** Query: orderNo. OrderCoupons {coupons}: the caller's unused coupons, isUseFlag "0" when one fits the order. */
  private Reply coupons(Request req) {
    JsonObject order = toPay(req, req.require("orderNo"));
    JsonArray list = new JsonArray();
    for (int i = store.coupons.size() - 1; i >= 0; i--) {
      JsonObject c = store.coupons.get(i);
      if (!c.get("custId").getAsString().equals(req.user.custId)) continue;
      if (!"01".equals(c.get("useStatus").getAsString()) || expired(c)) continue;
      JsonObject coupon = new JsonObject();
      for (String key : new String[] {"cpnId", "cpnName", "cpnAmt", "eftDate", "expDate", "prodBusiType", "cpnMarks"}) {
        coupon.add(key, c.get(key));
      }
      coupon.addProperty("cpnSpAmt", "");
      coupon.addProperty("spAmt", "");
      coupon.addProperty("isUseFlag", fits(c, order) ? "0" : "1");
      list.add(coupon);
    }
    JsonObject body = new JsonObject();
    body.add("coupons", list);
    body.addProperty("cpnSendText", "");
    body.addProperty("continueCheck", false);
    return Reply.ok(body);
  }

  /**
   * Form: orderNo, reqType, cpnId, payType (0101 Alipay, 0103 WeChat, 0107 bank e-pay, 0201 wallet, 0212 gift card),
   * detailAmt (what the app shows as due). Pay.
   */
  private Reply pay(Request req) {
    Store.User user = req.user;
    JsonObject order = toPay(req, req.require("orderNo"));
    double total = order.get("total").getAsDouble();
    String cpnId = req.param("cpnId");
    JsonObject coupon = null;
    if (!cpnId.isEmpty()) {
      coupon = store.find(store.coupons, "cpnId", cpnId);
      if (coupon == null || !coupon.get("custId").getAsString().equals(user.custId)
          || !"01".equals(coupon.get("useStatus").getAsString()) || expired(coupon) || !fits(coupon, order)) {
        throw Fail.bad("该优惠券不可用于本订单");
      }
    }
    double deduct = coupon == null ? 0 : Math.min(total, coupon.get("cpnAmt").getAsDouble());
    double due = RentalApi.round(total - deduct);
    double asked = req.number("detailAmt", -1);
    if (Math.abs(asked - due) > 0.005) throw Fail.bad("支付金额有误，应付" + RentalApi.money(due) + "元");
    String payType = req.require("payType");
    if (due == 0 && !"0201".equals(payType)) throw Fail.bad("应付金额为0，请使用账户余额支付");

    JsonObject body = new JsonObject();
    body.addProperty("orderNo", order.get("orderNo").getAsString());
    body.addProperty("payType", payType);
    switch (payType) {
      case "0201":
        if (user.balance + 0.005 < due) throw Fail.bad("账户余额不足");
        user.balance = RentalApi.round(user.balance - due);
        paid(user, order, coupon, deduct, due, "账户余额");
        body.addProperty("msg", "支付成功");
        return Reply.ok(body);
      case "0212":
        if (user.giftCardBalance + 0.005 < due) throw Fail.bad("礼品卡余额不足");
        user.giftCardBalance = RentalApi.round(user.giftCardBalance - due);
        paid(user, order, coupon, deduct, due, "礼品卡");
        body.addProperty("msg", "支付成功");
        return Reply.ok(body);
      case "0101":
      case "0103":
        JsonObject payOrder = payOrder(user, order, coupon, due, payType);
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(store.now()));
        if ("0101".equals(payType)) {
          // the order string the Alipay app is handed (this stand-in has no merchant key to sign it)
          body.addProperty("orderResultAlipay", "out_trade_no=" + payOrder.get("orderNo").getAsString()
              + "&total_amount=" + RentalApi.money(due) + "&subject=租车订单" + order.get("orderNo").getAsString()
              + "&timestamp=" + time);
        } else {
          JsonObject weixin = new JsonObject();
          weixin.addProperty("appid", "");
          weixin.addProperty("partnerid", "");
          weixin.addProperty("prepayid", "WX" + payOrder.get("orderNo").getAsString());
          weixin.addProperty("noncestr", Store.randomToken());
          weixin.addProperty("timestamp", String.valueOf(store.now() / 1000));
          weixin.addProperty("sign", "");
          body.add("orderResultWeixin", weixin);
        }
        return Reply.ok(body);
      case "0107":
        throw Fail.bad("您尚未开通工银e支付小额免密支付");
      default:
        throw Fail.bad("不支持的支付方式 " + payType);
    }
  }

  /** The order is paid: money movement, coupon used, red-packet coupon of the car given, order to rate (07). */
  private void paid(Store.User user, JsonObject order, JsonObject coupon, double deduct, double due, String payType) {
    long now = store.now();
    JsonObject trade = store.trade(user, "pay", -due, "租车订单支付");
    trade.addProperty("orderNo", order.get("orderNo").getAsString());
    trade.addProperty("payType", payType);
    if (coupon != null) {
      coupon.addProperty("useStatus", "03");
      order.addProperty("cpnId", coupon.get("cpnId").getAsString());
      order.addProperty("cpnName", coupon.get("cpnName").getAsString());
      order.addProperty("cpnDeduct", deduct);
    }
    order.addProperty("realPay", due);
    order.addProperty("payType", payType);
    order.addProperty("payTime", WalletApi.time(now));
    RentalApi.status(order, RentalApi.TO_RATE);
    String cpnAmt = RentalApi.str(order, "cpnAmt", "");
    if (!cpnAmt.isEmpty()) {
      // a red-packet car: the user gets a coupon of its amount
      Calendar end = Calendar.getInstance();
      end.setTimeInMillis(now);
      end.add(Calendar.DAY_OF_MONTH, 30);
      end.set(Calendar.HOUR_OF_DAY, 23);
      end.set(Calendar.MINUTE, 59);
      end.set(Calendar.SECOND, 59);
      JsonObject red = new JsonObject();
      red.addProperty("custId", user.custId);
      red.addProperty("cpnId", "CP" + (100001 + store.coupons.size()));
      red.addProperty("offer", "redcar/" + order.get("orderNo").getAsString());
      red.addProperty("cpnName", "红包车奖励券");
      red.addProperty("cpnAmt", cpnAmt);
      red.addProperty("cpnDctType", "01");
      red.addProperty("prodBusiType", "分时租车");
      red.addProperty("cpnMarks", "租用红包车奖励，分时租车可用");
      red.addProperty("eftDate", WalletApi.time(now));
      red.addProperty("expDate", WalletApi.time(end.getTimeInMillis()));
      red.addProperty("useStatus", "01");
      store.coupons.add(red);
      order.addProperty("cpnSendText", "本单为红包车订单，已为您发放" + cpnAmt + "元优惠券");
    }
  }

  /** A payment order handed to a payment app; it stays unpaid (the apps are billing stand-ins). */
  private JsonObject payOrder(Store.User user, JsonObject order, JsonObject coupon, double due, String payType) {
    JsonObject p = new JsonObject();
    p.addProperty("custId", user.custId);
    p.addProperty("orderNo", "RP" + (700001 + store.payOrders.size()));
    p.addProperty("appType", "02");
    p.addProperty("rentOrderNo", order.get("orderNo").getAsString());
    p.addProperty("channel", "0101".equals(payType) ? "01" : "03");
    p.addProperty("amount", due);
    p.addProperty("cpnId", coupon == null ? "" : coupon.get("cpnId").getAsString());
    p.addProperty("status", "unpaid");
    p.addProperty("createTime", store.now());
    store.payOrders.add(p);
    return p;
  }

  /** The caller's order waiting for payment. */
  private JsonObject toPay(Request req, String orderNo) {
    JsonObject order = rental.order(req, orderNo);
    if (!RentalApi.TO_PAY.equals(order.get("orderStatus").getAsString())) {
      throw Fail.bad("订单" + order.get("orderStatusName").getAsString() + "，无需支付");
    }
    return order;
  }

  /** A coupon fits an order of its rent type whose cost reaches the "满N元" minimum of its marks. */
  private static boolean fits(JsonObject coupon, JsonObject order) {
    String type = "02".equals(RentalApi.str(order, "rentType", "01")) ? "日租" : "分时租车";
    if (!type.equals(coupon.get("prodBusiType").getAsString())) return false;
    Matcher min = Pattern.compile("满(\\d+(?:\\.\\d+)?)元").matcher(coupon.get("cpnMarks").getAsString());
    return !min.find() || order.get("total").getAsDouble() >= Double.parseDouble(min.group(1));
  }

  private boolean expired(JsonObject coupon) {
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
      return sdf.parse(coupon.get("expDate").getAsString()).getTime() < store.now();
    } catch (ParseException e) {
      throw new IllegalStateException(e);
    }
  }

  // ---------------------------------------------------------------- after the trip

  /**
   * Form: orderNo, evaUserType, evaScore (stars x 2), evaRemark, orderEvaItemList (JSON [{evaItemCode, evaScore}]).
   * Rates a paid order once; it is then done (06).
   */
  private Reply rate(Request req) {
    JsonObject order = rental.order(req, req.require("orderNo"));
    if (!RentalApi.TO_RATE.equals(order.get("orderStatus").getAsString())) {
      throw Fail.bad("订单" + order.get("orderStatusName").getAsString() + "，不能评价");
    }
    double score = req.number("evaScore", 0);
    if (score <= 0 || score > 10) throw Fail.bad("请为本次用车评分");
    JsonArray items = new JsonArray();
    String list = req.param("orderEvaItemList");
    if (!list.isEmpty()) {
      for (JsonElement e : new JsonParser().parse(list).getAsJsonArray()) {
        JsonObject given = e.getAsJsonObject();
        double s = given.get("evaScore").getAsDouble();
        if (s <= 0 || s > 10) throw Fail.bad("请为每一项评分");
        JsonObject item = new JsonObject();
        item.addProperty("evaItemCode", given.get("evaItemCode").getAsString());
        item.addProperty("evaScore", given.get("evaScore").getAsString());
        item.addProperty("evaRemark", RentalApi.str(given, "evaRemark", ""));
        item.addProperty("orderNo", order.get("orderNo").getAsString());
        items.add(item);
      }
    }
    JsonObject eva = new JsonObject();
    eva.addProperty("orderNo", order.get("orderNo").getAsString());
    eva.addProperty("evaScore", req.param("evaScore"));
    eva.addProperty("evaRemark", req.param("evaRemark"));
    eva.addProperty("evaUserType", req.param("evaUserType"));
    eva.addProperty("evaUserName", req.user.name);
    eva.addProperty("evaTime", WalletApi.time(store.now()));
    eva.addProperty("evaObjectName", RentalApi.str(order, "qcRtName", ""));
    eva.add("orderEvaItemList", items);
    order.add("evaluation", eva);
    RentalApi.status(order, RentalApi.DONE);
    JsonObject body = new JsonObject();
    body.addProperty("msg", "评价成功");
    return Reply.ok(body);
  }

  /** Query: orderNo, evaUserType, stationId, pageNum, totalNum. EvaluatorModel {orderEvaList}. */
  private Reply rating(Request req) {
    JsonObject order = rental.order(req, req.require("orderNo"));
    JsonArray list = new JsonArray();
    if (order.has("evaluation")) list.add(order.get("evaluation").deepCopy());
    JsonObject body = new JsonObject();
    body.add("orderEvaList", list);
    return Reply.ok(body);
  }

  /** Query: orderNo. CommonResult {data: the share title} of a paid order's red packet. */
  private Reply shareRedPacket(Request req) {
    JsonObject order = rental.order(req, req.require("orderNo"));
    String status = order.get("orderStatus").getAsString();
    if (!RentalApi.TO_RATE.equals(status) && !RentalApi.DONE.equals(status)) throw Fail.bad("订单完成支付后才能分享红包");
    order.addProperty("redPacketShared", true);
    JsonObject body = new JsonObject();
    body.addProperty("data", rental.rental().getAsJsonObject("redPacket").get("title").getAsString());
    return Reply.ok(body);
  }

  // ---------------------------------------------------------------- my orders

  /**
   * Query: orderRentStatus (01 to pay, 02 under way, 03 finished, 00 all), pageIndex (from 1), pageSize.
   * Orders {orderStatusNumberList[CarOrder]}, newest first.
   */
  private Reply orders(Request req) {
    List<String> statuses;
    switch (req.param("orderRentStatus")) {
      case "01":
        statuses = Arrays.asList(RentalApi.TO_PAY);
        break;
      case "02":
        statuses = Arrays.asList(RentalApi.TO_PICK, RentalApi.IN_USE);
        break;
      case "03":
        statuses = Arrays.asList(RentalApi.TO_RATE, RentalApi.DONE, RentalApi.CLOSED);
        break;
      default:
        statuses = null;
        break;
    }
    int page = Math.max(1, (int) req.number("pageIndex", 1));
    int size = Math.max(1, (int) req.number("pageSize", 20));
    List<JsonObject> mine = new ArrayList<>();
    for (int i = store.orders.size() - 1; i >= 0; i--) {
      JsonObject o = store.orders.get(i);
      if (!RentalApi.mine(o, req.user)) continue;
      rental.expire(o);
      if (statuses != null && !statuses.contains(o.get("orderStatus").getAsString())) continue;
      mine.add(o);
    }
    JsonArray list = new JsonArray();
    for (JsonObject o : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
      JsonObject car = rental.car(o.get("equipId").getAsString());
      JsonObject model = rental.model(car);
      String rentType = RentalApi.str(o, "rentType", "01");
      JsonObject c = new JsonObject();
      c.addProperty("orderNo", o.get("orderNo").getAsString());
      c.addProperty("orderStatus", o.get("orderStatus").getAsString());
      c.addProperty("orderStatusName", o.get("orderStatusName").getAsString());
      c.addProperty("rentType", rentType);
      c.addProperty("rentTypeName", "02".equals(rentType) ? "日租" : "分时租车");
      c.addProperty("qcRtName", RentalApi.str(o, "qcRtName", ""));
      c.addProperty("hcRtName", RentalApi.str(o, "hcRtName", ""));
      c.addProperty("modelHeadImgUrl", req.link(model.get("modelHeadImgUrl").getAsString()));
      c.addProperty("displayRemark", car.get("licenseNo").getAsString() + " " + model.get("modelName").getAsString());
      c.addProperty("settleTBal", o.has("realPay") ? RentalApi.money(o.get("realPay").getAsDouble())
          : o.has("total") ? RentalApi.money(o.get("total").getAsDouble()) : "");
      list.add(c);
    }
    JsonObject body = new JsonObject();
    body.add("orderStatusNumberList", list);
    return Reply.ok(body);
  }
}
