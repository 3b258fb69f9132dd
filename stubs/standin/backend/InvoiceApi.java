// Stand-in for the app's backend (the real one can't be had): invoices. The invoiceable orders are
// the caller's rental orders in a paid state (Store.orders with orderStatus 06 done or 07 to
// review) that no invoice holds yet; an order's amount is what was paid for it (realPay). An
// invoice request names its orders (appList) and total (invoiceTAmt): every order must be
// invoiceable and the total must be their sum, else it is refused; the invoice is kept (pending)
// and its orders stop being invoiceable. The invoice history is the caller's invoices, newest first.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class InvoiceApi {
  /** Hourly order states after payment: done, to review. */
  private static final List<String> PAID = Arrays.asList("06", "07");

  private final Store store;

  InvoiceApi(Store store) {
    this.store = store;
  }

  void register(Router router) {
    router.get("def/api/v0.1/invoices", Auth.REQUIRED, this::orders);
    router.post("def/api/v0.1/account/invoice", Auth.REQUIRED, this::invoice);
    router.get("def/api/v0.1/accounts/invoice-log", Auth.REQUIRED, this::history);
  }

  /** Query: startTime, endTime, orderType, pageNum (from 1), totalNum. InvoiceOrders {queryList[Order]}. */
  private Reply orders(Request req) {
    int page = Math.max(1, (int) req.number("pageNum", 1));
    int size = Math.max(1, (int) req.number("totalNum", 20));
    List<JsonObject> invoiceable = invoiceable(req.user);
    JsonArray list = new JsonArray();
    for (int i = (page - 1) * size; i < invoiceable.size() && list.size() < size; i++) {
      list.add(entry(invoiceable.get(i)));
    }
    JsonObject body = new JsonObject();
    body.add("queryList", list);
    return Reply.ok(body);
  }

  /**
   * Form: appChannel, invoiceTitle, invoiceType, invoiceMedia (01 paper, 02 e-mail), invoiceTAmt, invoiceMode,
   * taxNum, recipients, phoneNo, mailAddr (paper) or email (e-mail), postCode, appList (JSON array of orders).
   */
  private Reply invoice(Request req) {
    String title = req.require("invoiceTitle");
    String media = req.param("invoiceMedia");
    String recipients = req.require("recipients");
    String phone = req.require("phoneNo");
    String address = req.require("02".equals(media) ? "email" : "mailAddr");

    Set<String> orderNos = new LinkedHashSet<>();
    try {
      for (JsonElement e : new JsonParser().parse(req.require("appList")).getAsJsonArray()) {
        orderNos.add(e.getAsJsonObject().get("orderNo").getAsString());
      }
    } catch (JsonSyntaxException | IllegalStateException | NullPointerException e) {
      throw Fail.bad("开票订单格式不正确");
    }
    if (orderNos.isEmpty()) throw Fail.bad("请选择开票订单");
    List<JsonObject> invoiceable = invoiceable(req.user);
    List<JsonObject> chosen = new ArrayList<>();
    double sum = 0;
    for (String orderNo : orderNos) {
      JsonObject order = store.find(invoiceable, "orderNo", orderNo);
      if (order == null) throw Fail.bad("订单" + orderNo + "不可开票");
      chosen.add(order);
      sum += amount(order);
    }
    double total = req.number("invoiceTAmt", Double.NaN);
    if (Double.isNaN(total) || Math.abs(total - sum) > 0.005) throw Fail.bad("开票金额与所选订单金额不符");

    String invoiceNo = "INV" + (100001 + store.invoices.size());
    JsonArray appList = new JsonArray();
    for (JsonObject order : chosen) {
      order.addProperty("invoiceAppNo", invoiceNo);
      JsonObject o = entry(order);
      o.remove("message");
      o.remove("hcRtName");
      o.remove("qcRtName");
      o.addProperty("appNo", invoiceNo);
      o.addProperty("invoiceAppNo", invoiceNo);
      appList.add(o);
    }
    JsonObject invoice = new JsonObject();
    invoice.addProperty("custId", req.user.custId);
    invoice.addProperty("invoiceAppNo", invoiceNo);
    invoice.addProperty("appNo", invoiceNo);
    invoice.addProperty("appTime", GiftApi.time(store.now()));
    invoice.addProperty("appChannel", req.param("appChannel"));
    invoice.addProperty("invoiceTitle", title);
    invoice.addProperty("invoiceType", req.param("invoiceType"));
    invoice.addProperty("invoiceTypeName", "02".equals(media) ? "电子发票" : "纸质发票");
    invoice.addProperty("invoiceMode", req.param("invoiceMode"));
    invoice.addProperty("invoiceAmt", String.format(Locale.US, "%.2f", sum));
    invoice.addProperty("invoiceStatus", "01");
    invoice.addProperty("invoiceStatusName", "待开具");
    invoice.addProperty("taxNum", req.param("taxNum"));
    invoice.addProperty("recipients", recipients);
    invoice.addProperty("phoneNo", phone);
    invoice.addProperty("mobile", req.user.mobile);
    invoice.addProperty("mailAddr", address);
    invoice.addProperty("postCode", req.param("postCode"));
    invoice.add("appList", appList);
    store.invoices.add(invoice);

    JsonObject body = new JsonObject();
    body.addProperty("msg", "开票申请已提交");
    return Reply.ok(body);
  }

  /** Query: appStartTime, appEndTime, pageNum (from 1), totalNum. InvoiceHistory {myInvoiceList[Invoice]}. */
  private Reply history(Request req) {
    int page = Math.max(1, (int) req.number("pageNum", 1));
    int size = Math.max(1, (int) req.number("totalNum", 20));
    JsonArray list = new JsonArray();
    int index = 0;
    for (int i = store.invoices.size() - 1; i >= 0; i--) {
      JsonObject invoice = store.invoices.get(i);
      if (!invoice.get("custId").getAsString().equals(req.user.custId)) continue;
      if (index++ < (page - 1) * size || list.size() >= size) continue;
      JsonObject copy = invoice.deepCopy();
      copy.remove("custId");
      list.add(copy);
    }
    JsonObject body = new JsonObject();
    body.add("myInvoiceList", list);
    return Reply.ok(body);
  }

  private List<JsonObject> invoiceable(Store.User user) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject order : store.orders) {
      if (!order.get("custId").getAsString().equals(user.custId)) continue;
      if (!PAID.contains(order.get("orderStatus").getAsString())) continue;
      if (order.has("invoiceAppNo") || amount(order) <= 0) continue;
      list.add(order);
    }
    return list;
  }

  /** InvoiceOrders.Order of a store order. */
  private static JsonObject entry(JsonObject order) {
    JsonObject o = new JsonObject();
    o.addProperty("orderNo", order.get("orderNo").getAsString());
    o.addProperty("orderType", "01");
    o.addProperty("orderTypeName", "分时租车");
    o.addProperty("successTime", string(order, "payTime"));
    o.addProperty("hcRtName", string(order, "hcRtName"));
    o.addProperty("qcRtName", string(order, "qcRtName"));
    o.addProperty("message", "");
    o.addProperty("invoiceAmt", amount(order));
    return o;
  }

  private static double amount(JsonObject order) {
    return order.has("realPay") ? order.get("realPay").getAsDouble() : 0;
  }

  private static String string(JsonObject order, String key) {
    return order.has(key) && !order.get(key).isJsonNull() ? order.get(key).getAsString() : "";
  }
}
