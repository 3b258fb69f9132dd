// Stand-in for the app's backend (the real one can't be had): traffic violations and car-damage
// charges on orders. Charges are recorded on an order of the user from the templates of data.json
// ("charges": "01" hourly orders, "02" long-term orders; charge() is the one way in, there is no
// API path that records them), each pending ("0") or already processed ("1"); a pending charge on
// an hourly order also sends the user a violation message (0205) that links to the order.
// The lists give the caller's charges of one kind and status by page. Paying a pending damage
// charge checks the amount due and opens a payment with the chosen payment app (Alipay, WeChat;
// ICBC e-pay only for a signed user, and nobody here has signed): the payment apps are billing
// stand-ins that never report a payment, so the charge stays pending and the payment order unpaid.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class ViolationApi {
  static final String HOURLY = "01";
  static final String LONG = "02";

  /** The Item fields the app reads; absent ones are sent as "". */
  private static final String[] FIELDS = {"rentCdwId", "violId", "orderNo", "orderId", "licenseNo", "type",
      "violationDate", "violationArea", "violationAct", "violationMoney", "violationFen", "cdwPart", "cdwPartStr",
      "cdwCost", "lateFee", "realLateFee", "deductionAmt", "claimDeductionAmt", "realPayAmt", "settleAmt",
      "signStatus", "submitTime"};

  private final Store store;

  ViolationApi(Store store) {
    this.store = store;
  }

  void register(Router router) {
    router.get("ord/api/v0.1/violCheckAndDamageOrder", Auth.REQUIRED, this::hourlyList);
    router.get("ord/api/long-order/cdw-viol", Auth.REQUIRED, this::longList);
    router.post("def/api/v0.1/cdwPays", Auth.REQUIRED, this::payHourly);
    router.post("def/api/longOrder/payOrderCdw", Auth.REQUIRED, this::payLong);
  }

  /**
   * Records the data.json charges of the kind (HOURLY or LONG) on the user's order; returns them.
   * A pending charge on an hourly order sends a violation message that links to the order.
   */
  static List<JsonObject> charge(Store store, String custId, String kind, String orderNo, String orderId,
      String licenseNo) {
    List<JsonObject> made = new ArrayList<>();
    for (JsonElement e : store.data.getAsJsonObject("charges").getAsJsonArray(kind)) {
      JsonObject t = e.getAsJsonObject();
      JsonObject c = new JsonObject();
      for (Map.Entry<String, JsonElement> f : t.entrySet()) {
        if (!f.getKey().startsWith("msg")) c.add(f.getKey(), f.getValue().deepCopy());
      }
      String id = "C" + (100001 + store.charges.size());
      c.addProperty("custId", custId);
      c.addProperty("kind", kind);
      c.addProperty("rentCdwId", id);
      c.addProperty("violId", id);
      c.addProperty("orderNo", orderNo);
      c.addProperty("orderId", orderId);
      c.addProperty("licenseNo", licenseNo);
      c.addProperty("signStatus", "0");
      c.addProperty("submitTime", MessageApi.time(store.now()));
      store.charges.add(c);
      made.add(c);
      if (HOURLY.equals(kind) && "0".equals(c.get("status").getAsString())) {
        JsonObject link = new JsonObject();
        link.addProperty("orderNo", orderNo);
        MessageApi.send(store, custId, "0205", t.get("msgTitle").getAsString(),
            String.format(t.get("msgContent").getAsString(), orderNo, licenseNo), link, "");
      }
    }
    return made;
  }

  /** Query pageNo, status ("0" pending, "1" processed). ViolateResult {orderList[Item]}, 20 a page. */
  private Reply hourlyList(Request req) {
    String status = req.param("status").isEmpty() ? "0" : req.param("status");
    JsonArray list = new JsonArray();
    for (JsonObject c : MessageApi.page(mine(req, HOURLY, status), req.param("pageNo"), "20")) list.add(item(c));
    JsonObject body = new JsonObject();
    body.add("orderList", list);
    return Reply.ok(body);
  }

  /** Query page, cdwViolType ("0" pending, "2" processed), size. ViolateResult {data{page, pages, record[Item]}}. */
  private Reply longList(Request req) {
    String type = req.param("cdwViolType");
    String status = "2".equals(type) ? "1" : "0";
    List<JsonObject> mine = mine(req, LONG, status);
    int size = MessageApi.size(req.param("size"));
    JsonArray record = new JsonArray();
    for (JsonObject c : MessageApi.page(mine, req.param("page"), String.valueOf(size))) record.add(item(c));
    JsonObject data = new JsonObject();
    data.addProperty("page", MessageApi.pageNo(req.param("page")));
    data.addProperty("pages", (mine.size() + size - 1) / size);
    data.add("record", record);
    JsonObject body = new JsonObject();
    body.add("data", data);
    body.add("orderList", new JsonArray());
    return Reply.ok(body);
  }

  /**
   * Form: reqType, transactionChannel (01 Alipay, 03 WeChat, 08 ICBC e-pay), appType, payAmount, c4fId,
   * freeAmt, rentCdwId. Recharge {orderNo, orderResultAlipay | orderResultWeixin}.
   */
  private Reply payHourly(Request req) {
    JsonObject c = pending(req, HOURLY, req.require("rentCdwId"));
    String due = due(c);
    if (new BigDecimal(req.number("payAmount", -1) + "").compareTo(new BigDecimal(due)) != 0) {
      throw Fail.bad("支付金额与待付金额" + due + "元不符");
    }
    String channel = req.param("transactionChannel");
    JsonObject pay = payOrder(c, channel, due);
    JsonObject body = new JsonObject();
    body.addProperty("orderNo", pay.get("orderNo").getAsString());
    if ("01".equals(channel)) {
      body.addProperty("orderResultAlipay", alipayOrder(pay, "违章车损支付"));
    } else if ("03".equals(channel)) {
      body.add("orderResultWeixin", wechatOrder(pay));
    } else {
      throw new IllegalStateException(channel);
    }
    return Reply.ok(body);
  }

  /** Form: orderNo, payType (0101 Alipay, 0103 WeChat, 08 ICBC e-pay), custId, rentCdwId. LongDepositResult {data{payType, payStr, payOrderNo}}. */
  private Reply payLong(Request req) {
    JsonObject c = pending(req, LONG, req.require("rentCdwId"));
    if (!c.get("orderNo").getAsString().equals(req.param("orderNo"))) throw Fail.bad("订单号与车损记录不符");
    String payType = req.param("payType");
    String channel = "0101".equals(payType) ? "01" : "0103".equals(payType) ? "03" : payType;
    JsonObject pay = payOrder(c, channel, due(c));
    JsonObject data = new JsonObject();
    data.addProperty("payType", payType);
    data.addProperty("payOrderNo", pay.get("orderNo").getAsString());
    data.addProperty("payStr", "01".equals(channel) ? alipayOrder(pay, "长租车损支付") : Router.GSON.toJson(wechatOrder(pay)));
    JsonObject body = new JsonObject();
    body.add("data", data);
    return Reply.ok(body);
  }

  /** The caller's charges of the kind and status, newest first. */
  private List<JsonObject> mine(Request req, String kind, String status) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject c : store.charges) {
      if (c.get("custId").getAsString().equals(req.user.custId) && c.get("kind").getAsString().equals(kind)
          && c.get("status").getAsString().equals(status)) {
        list.add(0, c);
      }
    }
    return list;
  }

  private JsonObject pending(Request req, String kind, String rentCdwId) {
    JsonObject c = store.find(store.charges, "rentCdwId", rentCdwId);
    if (c == null || !c.get("custId").getAsString().equals(req.user.custId) || !c.get("kind").getAsString().equals(kind)) {
      throw Fail.bad("违章车损记录不存在");
    }
    if (!"0".equals(c.get("status").getAsString())) throw Fail.bad("该记录已处理");
    if (new BigDecimal(due(c)).signum() <= 0) throw Fail.bad("该记录无需支付");
    return c;
  }

  /** What is left to pay: hourly cdwCost + lateFee - deductionAmt - realPayAmt (as the app computes it); long-term settleAmt. */
  private static String due(JsonObject c) {
    if (LONG.equals(c.get("kind").getAsString())) return amount(c, "settleAmt").setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    return amount(c, "cdwCost").add(amount(c, "lateFee")).subtract(amount(c, "deductionAmt"))
        .subtract(amount(c, "realPayAmt")).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
  }

  private static BigDecimal amount(JsonObject c, String key) {
    String v = c.has(key) ? c.get(key).getAsString() : "";
    return new BigDecimal(v.isEmpty() ? "0" : v);
  }

  /** Opens an unpaid payment of the amount for the charge through the channel (01 Alipay, 03 WeChat) in Store.payOrders. */
  private JsonObject payOrder(JsonObject c, String channel, String amount) {
    if ("08".equals(channel) && !"1".equals(c.get("signStatus").getAsString())) throw Fail.bad("您还未签约工银e支付");
    if (!"01".equals(channel) && !"03".equals(channel)) throw Fail.bad("不支持的支付方式");
    JsonObject pay = new JsonObject();
    pay.addProperty("custId", c.get("custId").getAsString());
    pay.addProperty("orderNo", "CP" + (700001 + store.payOrders.size()));
    pay.addProperty("appType", "cdw");
    pay.addProperty("rentCdwId", c.get("rentCdwId").getAsString());
    pay.addProperty("channel", channel);
    pay.addProperty("amount", new BigDecimal(amount).doubleValue());
    pay.addProperty("status", "unpaid");
    pay.addProperty("createTime", store.now());
    store.payOrders.add(pay);
    return pay;
  }

  private static String alipayOrder(JsonObject pay, String subject) {
    try {
      return "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + pay.get("orderNo").getAsString()
          + "&total_amount=" + new BigDecimal(pay.get("amount").getAsString()).setScale(2, BigDecimal.ROUND_HALF_UP)
          + "&subject=" + URLEncoder.encode(subject, "UTF-8") + "&sign=standin";
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  private static JsonObject wechatOrder(JsonObject pay) {
    JsonObject w = new JsonObject();
    w.addProperty("appid", "standin");
    w.addProperty("partnerid", "standin");
    w.addProperty("prepayid", pay.get("orderNo").getAsString());
    w.addProperty("noncestr", Store.randomToken());
    w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    w.addProperty("sign", "standin");
    return w;
  }

  /** The app's ViolateResult.Item of a charge. */
  private static JsonObject item(JsonObject c) {
    JsonObject o = new JsonObject();
    for (String f : FIELDS) o.addProperty(f, c.has(f) ? c.get(f).getAsString() : "");
    o.add("attachUrls", c.has("attachUrls") ? c.get("attachUrls").deepCopy() : new JsonArray());
    return o;
  }
}
