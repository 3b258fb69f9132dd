// Stand-in for the app's backend (the real one can't be had): gift cards. The cards are the codes
// of data.json ("giftCards": code and amount). Activating a known code that nobody has used raises
// the caller's gift-card balance by its amount once, records the money movement and the activation;
// a used or unknown code is refused with status "1" and the balance as it is (the app shows the
// message either way). The activation history is the caller's activations, newest first, by page.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.backend.Router.Auth;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class GiftApi {
  private final Store store;

  GiftApi(Store store) {
    this.store = store;
  }

  void register(Router router) {
    router.post("bil/api/v0.1/giftcardActivate", Auth.REQUIRED, this::activate);
    router.get("bil/api/v0.1/activatedRecords", Auth.REQUIRED, this::records);
  }

  /** Form: code. GifActivateResult {status ("0" activated), activateMsg, userRestAmount (gift-card balance)}. */
  private Reply activate(Request req) {
    Store.User user = req.user;
    String code = req.param("code");
    JsonObject card = card(code);
    String status;
    String msg;
    if (code.isEmpty() || card == null) {
      status = "1";
      msg = "礼品卡兑换码无效";
    } else if (store.find(store.giftCardActivations, "code", code) != null) {
      status = "1";
      msg = "该礼品卡已被激活";
    } else {
      double amount = card.get("amount").getAsDouble();
      user.giftCardBalance += amount;
      store.trade(user, "giftCard", amount, "礼品卡激活 " + code);
      JsonObject activation = new JsonObject();
      activation.addProperty("custId", user.custId);
      activation.addProperty("code", code);
      activation.addProperty("amount", amount);
      activation.addProperty("activateTime", time(store.now()));
      store.giftCardActivations.add(activation);
      status = "0";
      msg = String.format(Locale.US, "激活成功，%.2f元已存入礼品卡余额", amount);
    }
    JsonObject body = new JsonObject();
    body.addProperty("status", status);
    body.addProperty("activateMsg", msg);
    body.addProperty("userRestAmount", String.format(Locale.US, "%.2f", user.giftCardBalance));
    return Reply.ok(body);
  }

  /** Query: start (page, from 1), limit. GifRecords {activatedRecords[{amount, code, activateTime}]}. */
  private Reply records(Request req) {
    int page = Math.max(1, (int) req.number("start", 1));
    int limit = Math.max(1, (int) req.number("limit", 20));
    JsonArray list = new JsonArray();
    int index = 0;
    for (int i = store.giftCardActivations.size() - 1; i >= 0; i--) {
      JsonObject a = store.giftCardActivations.get(i);
      if (!a.get("custId").getAsString().equals(req.user.custId)) continue;
      if (index++ < (page - 1) * limit || list.size() >= limit) continue;
      JsonObject r = new JsonObject();
      r.addProperty("amount", a.get("amount").getAsDouble());
      r.addProperty("code", a.get("code").getAsString());
      r.addProperty("activateTime", a.get("activateTime").getAsString());
      list.add(r);
    }
    JsonObject body = new JsonObject();
    body.add("activatedRecords", list);
    return Reply.ok(body);
  }

  private JsonObject card(String code) {
    for (JsonElement e : store.data.getAsJsonArray("giftCards")) {
      if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
    }
    return null;
  }

  static String time(long millis) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
  }
}
