// Stand-in for the app's backend (the real one can't be had): deposit, wallet, top-up and the trade
// log. The deposit amount is data.json "deposit"; a user's deposit is paid, waived (deposit-free) or
// due. Paying a deposit or topping up creates a payment order for the payment app the user chose
// (Alipay, UnionPay, WeChat); those apps are billing stand-ins that answer unpaid, so the order stays
// unpaid and no money moves. A refund of a paid deposit is refused while an order is open or a
// charge unpaid; otherwise it is paid back (after -Dbackend.reviewSeconds, default at once) and
// recorded. The wallet shows the user's balances; the trade log and its detail are computed from
// the money movements (Store.trades) that this and the other APIs record.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class WalletApi {
  private final Store store;
  private final VerifyApi verify;

  WalletApi(Store store) {
    this.store = store;
    this.verify = new VerifyApi(store);
  }

  void register(Router router) {
    router.get("gateway/api/v0.1/getDepositItemInfo", Auth.REQUIRED, this::depositInfo);
    router.get("gateway/api/v0.1/barnestStatus", Auth.REQUIRED, this::barnestStatus);
    router.post("gateway/api/v0.1/barnest-bal", Auth.REQUIRED, this::refundDeposit);
    router.post("gateway/api/v0.1/cancelExemDeposit", Auth.REQUIRED, this::cancelDepositFree);
    router.post("def/api/v0.2/account/balance", Auth.REQUIRED, this::payOrder);
    router.get("def/api/v0.1/accounts", Auth.REQUIRED, this::wallet);
    router.get("bil/api/v0.1/charge4free", Auth.REQUIRED, this::rechargeItems);
    router.get("def/api/v0.1/accounts/tradelog", Auth.REQUIRED, this::tradeLog);
    router.get("def/api/v0.1/accounts/tradelogDetailByAllNo", Auth.REQUIRED, this::tradeDetail);
  }

  // ---------------------------------------------------------------- deposit

  private double fixedDeposit() {
    return store.data.getAsJsonObject("deposit").get("fixedDeposit").getAsDouble();
  }

  private double paid(Store.User user) {
    return user.depositPaid ? user.deposit : 0;
  }

  /** 1 can pay (nothing or part paid), 3 deposit-free, 4 paid. */
  private String depositStatus(Store.User user) {
    if (user.depositFree) return "3";
    return paid(user) >= fixedDeposit() ? "4" : "1";
  }

  /** What is still to pay of a deposit paid in part; 0 when nothing or all is paid. */
  private double stayMoney(Store.User user) {
    double paid = paid(user);
    return paid > 0 && paid < fixedDeposit() ? fixedDeposit() - paid : 0;
  }

  /** Pays back a refund asked for once its processing time has passed. */
  private void settleRefund(Store.User user) {
    if (user.depositRefundAt == 0 || store.now() < user.depositRefundAt) return;
    store.trade(user, "depositRefund", user.deposit, "押金退还").addProperty("payType", "原路退回");
    user.deposit = 0;
    user.depositPaid = false;
    user.depositRefundAt = 0;
  }

  private void settle(Store.User user) {
    verify.settle(user);
    settleRefund(user);
  }

  /** DepositInfo {depositItem{fixedDeposit, stayMoney, accFree (paid), status (0 can pay), authCode (0 verified), ...}}. */
  private Reply depositInfo(Request req) {
    Store.User user = req.user;
    settle(user);
    JsonObject deposit = store.data.getAsJsonObject("deposit");
    JsonObject item = new JsonObject();
    item.addProperty("fixedDeposit", fixedDeposit());
    item.addProperty("stayMoney", stayMoney(user));
    item.addProperty("accFree", paid(user));
    item.addProperty("status", "1".equals(depositStatus(user)) && user.depositRefundAt == 0 ? "0" : "1");
    item.addProperty("authCode", "1".equals(user.certStatus) ? "0" : "1");
    item.addProperty("authMsg", "1".equals(user.certStatus) ? "已认证" : "请先完成实名认证");
    item.addProperty("actExplain", deposit.get("actExplain").getAsString());
    item.addProperty("eDepositExplainUrl", req.link(deposit.get("eDepositExplainUrl").getAsString()));
    JsonObject body = new JsonObject();
    body.add("depositItem", item);
    return Reply.ok(body);
  }

  /** Deposit {status (0, 1 refund being processed), depositStatus, authCode, stayMoney, fixedDeposit, accFree, ...}. */
  private Reply barnestStatus(Request req) {
    Store.User user = req.user;
    settle(user);
    JsonObject deposit = store.data.getAsJsonObject("deposit");
    JsonObject body = new JsonObject();
    body.addProperty("status", user.depositRefundAt == 0 ? "0" : "1");
    body.addProperty("depositStatus", depositStatus(user));
    body.addProperty("authCode", "1".equals(user.certStatus) ? "0" : "1");
    body.addProperty("stayMoney", stayMoney(user));
    body.addProperty("fixedDeposit", fixedDeposit());
    body.addProperty("accFree", paid(user));
    body.addProperty("accFrozen", money(user.depositRefundAt == 0 ? 0 : user.deposit));
    body.addProperty("eDepositExplainUrl", req.link(deposit.get("eDepositExplainUrl").getAsString()));
    body.addProperty("actExplain", deposit.get("actExplain").getAsString());
    return Reply.ok(body);
  }

  /** DepositExit {outEarnestBal}: the paid deposit goes back the way it came. */
  private Reply refundDeposit(Request req) {
    Store.User user = req.user;
    settle(user);
    if (user.depositRefundAt != 0) throw Fail.bad("押金退还处理中，请勿重复申请");
    if (paid(user) <= 0) throw Fail.bad("您尚未缴纳押金");
    for (JsonObject order : store.orders) {
      if (user.custId.equals(string(order, "custId"))
          && ("03".equals(string(order, "orderStatus")) || "04".equals(string(order, "orderStatus"))
          || "05".equals(string(order, "orderStatus")))) {
        throw Fail.bad("您有未完成的订单，暂不能退还押金");
      }
    }
    for (JsonObject charge : store.charges) {
      if (user.custId.equals(string(charge, "custId")) && "0".equals(string(charge, "status"))) {
        throw Fail.bad("您有未处理的违章或车损，暂不能退还押金");
      }
    }
    double amount = user.deposit;
    user.depositRefundAt = store.now() + Long.getLong("backend.reviewSeconds", 0) * 1000L;
    settleRefund(user);
    JsonObject body = new JsonObject();
    body.addProperty("outEarnestBal", amount);
    body.addProperty("msg", "押金退还申请已提交");
    return Reply.ok(body);
  }

  /** CommonResult: leaves deposit-free status; the deposit is then due. */
  private Reply cancelDepositFree(Request req) {
    Store.User user = req.user;
    if (!user.depositFree) throw Fail.bad("您当前不是免押状态");
    user.depositFree = false;
    JsonObject body = new JsonObject();
    body.addProperty("msg", "已取消免押");
    body.addProperty("data", depositStatus(user));
    return Reply.ok(body);
  }

  // ---------------------------------------------------------------- payment orders (top-up, deposit)

  /**
   * Form: reqType=01, transactionChannel (01 Alipay, 02 UnionPay, 03 WeChat), appType (01 top-up, 0101 deposit),
   * payAmount, c4fId, freeAmt. Recharge {orderNo, orderResultAlipay | orderResultUnion | orderResultWeixin}.
   */
  private Reply payOrder(Request req) {
    Store.User user = req.user;
    settle(user);
    String channel = req.param("transactionChannel");
    if (!channel.equals("01") && !channel.equals("02") && !channel.equals("03")) throw Fail.bad("请选择支付方式");
    double amount = req.number("payAmount", -1);
    if (amount <= 0) throw Fail.bad("请输入正确的金额");
    String appType = req.param("appType");
    double free = 0;
    String subject;
    if ("01".equals(appType)) {
      String c4fId = req.param("c4fId");
      if (!c4fId.isEmpty()) {
        JsonObject item = null;
        for (JsonElement e : store.data.getAsJsonObject("rechargeItems").getAsJsonArray("queryList")) {
          if (c4fId.equals(e.getAsJsonObject().get("c4fId").getAsString())) item = e.getAsJsonObject();
        }
        if (item == null || item.get("charge").getAsDouble() != amount) throw Fail.bad("充值档位与金额不符");
        free = item.get("free").getAsDouble();
      }
      subject = "账户充值";
    } else if ("0101".equals(appType)) {
      if (!"1".equals(user.certStatus)) throw new Fail(400, 1001, "请先完成实名认证");
      if (!"1".equals(depositStatus(user)) || user.depositRefundAt != 0) throw Fail.bad("您无需缴纳押金");
      double due = stayMoney(user) > 0 ? stayMoney(user) : fixedDeposit();
      if (Math.abs(amount - due) > 0.005) throw Fail.bad("押金金额应为" + money(due) + "元");
      subject = "租车押金";
    } else {
      throw Fail.bad("不支持的业务类型 " + appType);
    }
    String orderNo = ("01".equals(appType) ? "RC" : "DP") + (700001 + store.payOrders.size());
    JsonObject order = new JsonObject();
    order.addProperty("custId", user.custId);
    order.addProperty("orderNo", orderNo);
    order.addProperty("appType", appType);
    order.addProperty("channel", channel);
    order.addProperty("amount", amount);
    order.addProperty("free", free);
    order.addProperty("status", "unpaid");
    order.addProperty("createTime", store.now());
    store.payOrders.add(order);

    JsonObject body = new JsonObject();
    body.addProperty("orderNo", orderNo);
    String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(store.now()));
    switch (channel) {
      case "01":
        // the order string the Alipay app is handed (this stand-in has no merchant key to sign it)
        body.addProperty("orderResultAlipay", "out_trade_no=" + orderNo + "&total_amount=" + money(amount)
            + "&subject=" + subject + "&timestamp=" + time);
        break;
      case "02":
        JsonObject union = new JsonObject();
        union.addProperty("txnType", "01");
        union.addProperty("respCode", "00");
        // A real UnionPay tn is issued by UnionPay's server in answer to a signed merchant
        // request; this stub builds one locally from the order number and sends merId, certId and
        // signature empty.
        union.addProperty("tn", "TN" + orderNo);
        union.addProperty("merId", "");
        union.addProperty("txnSubType", "01");
        union.addProperty("version", "5.1.0");
        union.addProperty("signMethod", "01");
        union.addProperty("certId", "");
        union.addProperty("encoding", "UTF-8");
        union.addProperty("bizType", "000201");
        union.addProperty("respMsg", "成功");
        union.addProperty("orderId", orderNo);
        union.addProperty("signature", "");
        union.addProperty("txnTime", time);
        union.addProperty("accessType", "0");
        body.add("orderResultUnion", union);
        break;
      default:
        JsonObject weixin = new JsonObject();
        // Real WeChat Pay app parameters carry the merchant's appid and partnerid, a prepayid
        // issued by WeChat's server and a signature; this stub sends appid, partnerid and sign
        // empty and builds the prepayid from the local order number.
        weixin.addProperty("appid", "");
        weixin.addProperty("partnerid", "");
        weixin.addProperty("prepayid", "WX" + orderNo);
        weixin.addProperty("noncestr", Store.randomToken());
        weixin.addProperty("timestamp", String.valueOf(store.now() / 1000));
        weixin.addProperty("sign", "");
        body.add("orderResultWeixin", weixin);
        break;
    }
    return Reply.ok(body);
  }

  // ---------------------------------------------------------------- wallet

  /** Wallet {accFreeAmt, accRecharge, accC4FAmt, giftCardAmt, depositCode (1 deposit due), depositValue, queryList}. */
  private Reply wallet(Request req) {
    Store.User user = req.user;
    settle(user);
    String depositStatus = depositStatus(user);
    JsonObject body = new JsonObject();
    body.addProperty("accFreeAmt", user.balance);
    body.addProperty("accRecharge", user.balance);
    // top-up bonuses are credited only with a paid top-up, and top-ups stay unpaid here
    body.addProperty("accC4FAmt", 0.0);
    body.addProperty("giftCardAmt", user.giftCardBalance);
    body.addProperty("depositCode", depositStatus);
    body.addProperty("depositValue", "3".equals(depositStatus) ? "免押金"
        : paid(user) > 0 ? money(paid(user)) + "元" : "未缴纳");
    body.addProperty("accGetAmt", money(user.balance));
    body.addProperty("acctotalAmt", money(user.balance + user.giftCardBalance));
    body.addProperty("payPwdFlag", "0");
    JsonArray accounts = new JsonArray();
    accounts.add(account(user, "01", user.balance, 0));
    accounts.add(account(user, "05", paid(user), user.depositRefundAt == 0 ? 0 : user.deposit));
    body.add("queryList", accounts);
    return Reply.ok(body);
  }

  private static JsonObject account(Store.User user, String type, double free, double frozen) {
    JsonObject a = new JsonObject();
    a.addProperty("accId", user.custId + type);
    a.addProperty("accType", type);
    a.addProperty("accFree", free);
    a.addProperty("accFrozen", frozen);
    a.addProperty("extend", 0.0);
    return a;
  }

  /** RechargeItems {c4fOrNot, queryList[{c4fId, charge, free}]} from data.json "rechargeItems". */
  private Reply rechargeItems(Request req) {
    JsonObject items = store.data.getAsJsonObject("rechargeItems");
    JsonObject body = new JsonObject();
    body.addProperty("c4fOrNot", items.get("c4fOrNot").getAsBoolean());
    body.add("queryList", items.getAsJsonArray("queryList").deepCopy());
    return Reply.ok(body);
  }

  // ---------------------------------------------------------------- trade log

  /** The app's appType of a money movement: 01 top-up, 02 payment, 0101 deposit, 05 withdrawal, 06 gift card, 09 refund. */
  static String appType(String type) {
    String t = type.toLowerCase(Locale.US);
    if (t.contains("refund")) return "09";
    if (t.contains("recharge") || t.contains("topup")) return "01";
    if (t.contains("gift")) return "06";
    if (t.contains("deposit")) return "0101";
    if (t.contains("withdraw")) return "05";
    return "02";
  }

  private static String typeName(String appType) {
    switch (appType) {
      case "01":
        return "充值";
      case "06":
        return "礼品卡";
      case "09":
        return "退款";
      case "0101":
        return "押金";
      case "05":
        return "提现";
      default:
        return "消费";
    }
  }

  private static boolean income(String appType) {
    return "01".equals(appType) || "06".equals(appType) || "09".equals(appType);
  }

  private static String payType(JsonObject trade, String appType) {
    if (trade.has("payType")) {
      // the app's pay type codes, or a name as it is
      switch (trade.get("payType").getAsString()) {
        case "0101":
          return "支付宝";
        case "0103":
          return "微信";
        case "0107":
          return "工银e支付";
        case "0201":
          return "账户余额";
        case "0212":
          return "礼品卡";
        default:
          return trade.get("payType").getAsString();
      }
    }
    switch (appType) {
      case "06":
        return "礼品卡";
      case "09":
        return "原路退回";
      default:
        return "账户余额";
    }
  }

  private static String amt(JsonObject trade, String appType) {
    return (income(appType) ? "+" : "-") + money(Math.abs(trade.get("amount").getAsDouble()));
  }

  /** Query: appType ("" all), startTime, endTime, pageNum (from 1), totalNum. Transaction {queryList}, newest first. */
  private Reply tradeLog(Request req) {
    Store.User user = req.user;
    settle(user);
    String filter = req.param("appType");
    int page = Math.max(1, (int) req.number("pageNum", 1));
    int size = Math.max(1, (int) req.number("totalNum", 20));
    List<JsonObject> mine = new ArrayList<>();
    for (int i = store.trades.size() - 1; i >= 0; i--) {
      JsonObject t = store.trades.get(i);
      if (!user.custId.equals(string(t, "custId"))) continue;
      if (!filter.isEmpty() && !filter.equals(appType(string(t, "type")))) continue;
      mine.add(t);
    }
    JsonArray list = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
      JsonObject t = mine.get(i);
      String appType = appType(string(t, "type"));
      JsonObject row = new JsonObject();
      row.addProperty("amt", amt(t, appType));
      if (t.has("orderNo")) row.addProperty("orderNo", string(t, "orderNo"));
      row.addProperty("remark", string(t, "note"));
      row.addProperty("payType", payType(t, appType));
      row.addProperty("orderTypeName", typeName(appType));
      row.addProperty("appType", appType);
      row.addProperty("orderAllNo", string(t, "tradeId"));
      row.addProperty("createTime", time(t.get("time").getAsLong()));
      row.addProperty("reconciliationNo", string(t, "tradeId"));
      row.addProperty("c4fAmt", t.has("free") ? money(t.get("free").getAsDouble()) : "0");
      list.add(row);
    }
    JsonObject body = new JsonObject();
    body.add("queryList", list);
    return Reply.ok(body);
  }

  /** Query: orderAllNo. TransactionsDetail {amt, remark, orderResult, rows[[{key, value}]], appType, appNo, isLongOrder}. */
  private Reply tradeDetail(Request req) {
    Store.User user = req.user;
    JsonObject t = store.find(store.trades, "tradeId", req.require("orderAllNo"));
    if (t == null || !user.custId.equals(string(t, "custId"))) throw new Fail(404, 404, "交易记录不存在");
    String appType = appType(string(t, "type"));
    JsonArray what = new JsonArray();
    what.add(row("交易类型", typeName(appType)));
    what.add(row("支付方式", payType(t, appType)));
    what.add(row("交易金额", money(Math.abs(t.get("amount").getAsDouble())) + "元"));
    JsonArray when = new JsonArray();
    when.add(row("交易时间", time(t.get("time").getAsLong())));
    when.add(row("交易流水号", string(t, "tradeId")));
    JsonArray rows = new JsonArray();
    rows.add(what);
    rows.add(when);
    JsonObject body = new JsonObject();
    body.addProperty("amt", amt(t, appType));
    body.addProperty("isLongOrder", t.has("longOrder") && t.get("longOrder").getAsBoolean() ? "1" : "0");
    body.addProperty("remark", string(t, "note"));
    body.addProperty("orderResult", "交易成功");
    body.add("rows", rows);
    body.addProperty("appType", appType);
    body.addProperty("appNo", t.has("orderNo") ? string(t, "orderNo") : "");
    return Reply.ok(body);
  }

  private static JsonObject row(String key, String value) {
    JsonObject r = new JsonObject();
    r.addProperty("key", key);
    r.addProperty("value", value);
    return r;
  }

  private static String string(JsonObject o, String key) {
    return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
  }

  static String money(double amount) {
    return String.format(Locale.US, "%.2f", amount);
  }

  static String time(long millis) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
  }
}
