// Stand-in for the app's backend (the real one can't be had): coupons. The claimable coupons are
// the offers of data.json ("coupons"); each user can claim each offer once, which puts a coupon of
// its own in the store (Store.coupons), valid from the claim for the offer's validDays. The user's
// coupons are listed by status (01 unused, 03 used, 04 expired; computed from useStatus and
// expDate) and page; the claimable list leaves out the offers the user has already claimed.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class CouponApi {
  private final Store store;

  CouponApi(Store store) {
    this.store = store;
  }

  void register(Router router) {
    router.get("gateway/api/v0.1/coupons", Auth.REQUIRED, this::mine);
    router.get("bil/api/v0.1/coupons", Auth.REQUIRED, this::claimable);
    router.post("bil/api/v0.1/coupons", Auth.REQUIRED, req -> claim(req, false));
    router.post("bil/api/v0.1/couponsNew", Auth.REQUIRED, req -> claim(req, true));
  }

  /** Query: useStatus, pageIndex (from 0), pageSize. Coupons {coupons[Coupon]}, newest first. */
  private Reply mine(Request req) {
    String status = req.param("useStatus");
    int page = Math.max(0, (int) req.number("pageIndex", 0));
    int size = Math.max(1, (int) req.number("pageSize", 20));
    JsonArray list = new JsonArray();
    int index = 0;
    for (int i = store.coupons.size() - 1; i >= 0; i--) {
      JsonObject c = store.coupons.get(i);
      if (!c.get("custId").getAsString().equals(req.user.custId)) continue;
      if (!status.isEmpty() && !status.equals(status(c))) continue;
      if (index++ < page * size || list.size() >= size) continue;
      JsonObject coupon = new JsonObject();
      for (String key : new String[] {"cpnId", "cpnName", "cpnAmt", "eftDate", "expDate", "cpnDctType", "prodBusiType",
          "cpnMarks"}) {
        coupon.add(key, c.get(key));
      }
      list.add(coupon);
    }
    JsonObject body = new JsonObject();
    body.addProperty("status", status);
    body.add("coupons", list);
    return Reply.ok(body);
  }

  /** Query: prodBusiType, actId (either may be ""). Coupons {cpnList[CpnListBean]}: the offers not yet claimed. */
  private Reply claimable(Request req) {
    String type = req.param("prodBusiType");
    String actId = req.param("actId");
    JsonArray list = new JsonArray();
    for (JsonElement e : store.data.getAsJsonArray("coupons")) {
      JsonObject offer = e.getAsJsonObject();
      if (!type.isEmpty() && !type.equals(offer.get("prodBusiType").getAsString())) continue;
      if (!actId.isEmpty() && !actId.equals(offer.get("actId").getAsString())) continue;
      if (claimed(req.user, offer)) continue;
      JsonObject bean = offer.deepCopy();
      bean.remove("validDays");
      bean.remove("cpnDctType");
      list.add(bean);
    }
    JsonObject body = new JsonObject();
    body.add("cpnList", list);
    return Reply.ok(body);
  }

  /** Form: getChannel, cpnId (and actId for an activity offer). CpnResult {cpnAmt}; an offer is claimed once. */
  private Reply claim(Request req, boolean activity) {
    String cpnId = req.require("cpnId");
    String actId = activity ? req.param("actId") : "";
    JsonObject offer = null;
    for (JsonElement e : store.data.getAsJsonArray("coupons")) {
      JsonObject o = e.getAsJsonObject();
      if (o.get("cpnId").getAsString().equals(cpnId) && o.get("isNew").getAsBoolean() == activity
          && (!activity || o.get("actId").getAsString().equals(actId))) {
        offer = o;
      }
    }
    if (offer == null) throw Fail.bad("优惠券不存在");
    if (claimed(req.user, offer)) throw Fail.bad("您已领取过该优惠券");

    Calendar now = Calendar.getInstance();
    now.setTimeInMillis(store.now());
    Calendar end = (Calendar) now.clone();
    end.add(Calendar.DAY_OF_MONTH, offer.get("validDays").getAsInt());
    end.set(Calendar.HOUR_OF_DAY, 23);
    end.set(Calendar.MINUTE, 59);
    end.set(Calendar.SECOND, 59);
    JsonObject coupon = new JsonObject();
    coupon.addProperty("custId", req.user.custId);
    coupon.addProperty("cpnId", "CP" + (100001 + store.coupons.size()));
    coupon.addProperty("offer", offerKey(offer));
    for (String key : new String[] {"cpnName", "cpnAmt", "cpnDctType", "prodBusiType", "cpnMarks"}) {
      coupon.add(key, offer.get(key));
    }
    coupon.addProperty("eftDate", format(now));
    coupon.addProperty("expDate", format(end));
    coupon.addProperty("useStatus", "01");
    store.coupons.add(coupon);

    JsonObject body = new JsonObject();
    body.addProperty("msg", "领取成功");
    body.addProperty("cpnAmt", offer.get("cpnAmt").getAsString());
    return Reply.ok(body);
  }

  private boolean claimed(Store.User user, JsonObject offer) {
    for (JsonObject c : store.coupons) {
      if (c.get("custId").getAsString().equals(user.custId) && c.get("offer").getAsString().equals(offerKey(offer))) {
        return true;
      }
    }
    return false;
  }

  /** 03 once used; else 04 once past its expiry; else 01. */
  private String status(JsonObject coupon) {
    if ("03".equals(coupon.get("useStatus").getAsString())) return "03";
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
      if (sdf.parse(coupon.get("expDate").getAsString()).getTime() < store.now()) return "04";
    } catch (ParseException e) {
      throw new IllegalStateException(e);
    }
    return "01";
  }

  private static String offerKey(JsonObject offer) {
    return offer.get("actId").getAsString() + "/" + offer.get("cpnId").getAsString();
  }

  private static String format(Calendar c) {
    return GiftApi.time(c.getTimeInMillis());
  }
}
