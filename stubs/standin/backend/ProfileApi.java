// Stand-in for the app's backend (the real one can't be had): the user's own account endpoints.
// The profile (nickname, sex, avatar) is changed on the user in the store; an uploaded avatar is kept
// and served at the URL the upload returns. The invite link is the user's own landing page. Deleting
// the account is refused while the store holds something of the user's that is still open (an order
// under way, an unsettled charge, a deposit or balance not yet refunded); once done, the user's
// sessions end and logging in with the same mobile signs up a new user. The buy-car partner's token
// is issued once per user.
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class ProfileApi {
  /** Hourly order states still under way: to pick up, in use, to pay. */
  private static final List<String> ONGOING = Arrays.asList("03", "04", "05");

  private final Store store;

  ProfileApi(Store store) {
    this.store = store;
  }

  void register(Router router) {
    router.post("cst/api/v0.1/custinfo", Auth.REQUIRED, this::custInfo);
    router.post("cst/api/v0.1/custhead", Auth.REQUIRED, this::custHead);
    router.get("pub/avatars/{file}", Auth.NONE, this::avatar);
    router.get("pub/api/v0.1/invite", Auth.REQUIRED, this::invite);
    router.get("pub/pages/invite/{custId}", Auth.NONE, this::invitePage);
    router.get("pub/pages/invite-rules", Auth.NONE, this::inviteRules);
    router.post("gateway/api/v1/logoutStatus", Auth.REQUIRED, this::logoutStatus);
    router.post("gateway/api/v1/logout", Auth.REQUIRED, this::logout);
    router.get("cst/api/v0.1/getSaasToken", Auth.REQUIRED, this::saasToken);
  }

  /** Form: sex ("01" male, "02" female), custNickname. CommonResult. */
  private Reply custInfo(Request req) {
    String sex = req.require("sex");
    if (!sex.equals("01") && !sex.equals("02")) throw Fail.bad("性别不正确");
    String nickname = req.require("custNickname");
    if (nickname.length() > 20) throw Fail.bad("昵称不能超过20个字");
    req.user.sex = sex;
    req.user.name = nickname;
    JsonObject body = new JsonObject();
    body.addProperty("msg", "修改成功");
    return Reply.ok(body);
  }

  /** Multipart: the file part "pic". Image {imageUrl}: where the stored picture is served. */
  private Reply custHead(Request req) {
    byte[] pic = req.files.get("pic");
    if (pic == null || pic.length == 0) throw Fail.bad("请选择头像图片");
    String file = req.user.custId + "-" + (store.avatars.size() + 1) + ".png";
    store.avatars.put(file, pic);
    req.user.avatarUrl = req.link("pub/avatars/" + file);
    JsonObject body = new JsonObject();
    body.addProperty("msg", "头像上传成功");
    body.addProperty("imageUrl", req.user.avatarUrl);
    return Reply.ok(body);
  }

  private Reply avatar(Request req) {
    byte[] pic = store.avatars.get(req.param("file"));
    if (pic == null) throw new Fail(404, 404, "图片不存在");
    return Reply.file("image/png", pic);
  }

  /** Query clientType, version. ShareResult: the user's invite link with the poster and campaign of data.json. */
  private Reply invite(Request req) {
    JsonObject seed = store.data.getAsJsonObject("invite");
    JsonObject body = new JsonObject();
    body.addProperty("title", seed.get("title").getAsString());
    body.addProperty("desc", seed.get("desc").getAsString());
    body.addProperty("imgUrl", req.link(seed.get("imgUrl").getAsString()));
    body.addProperty("picWidth", seed.get("picWidth").getAsString());
    body.addProperty("picHeight", seed.get("picHeight").getAsString());
    body.addProperty("inviteUrl", req.link("pub/pages/invite/" + req.user.custId));
    body.addProperty("actUrl", req.link("pub/pages/invite-rules"));
    return Reply.ok(body);
  }

  /** The page an invite link opens: who invites, and the campaign. */
  private Reply invitePage(Request req) {
    Store.User inviter = store.usersById.get(req.param("custId"));
    if (inviter == null || !"01".equals(inviter.accountStatus)) throw new Fail(404, 404, "邀请链接已失效");
    JsonObject seed = store.data.getAsJsonObject("invite");
    return ArticleApi.page(seed.get("title").getAsString(),
        Arrays.asList(inviter.name + " 邀请你一起用车", seed.get("desc").getAsString()));
  }

  private Reply inviteRules(Request req) {
    JsonObject seed = store.data.getAsJsonObject("invite");
    return ArticleApi.page("活动说明", Arrays.asList(seed.get("rules").getAsString().split("\n")));
  }

  /**
   * Query custId (the caller's). CommonResult: ret 200 with the warning to confirm, or another ret
   * with what still stands in the way (the app shows it; "\n" in the message is the app's line break).
   */
  private Reply logoutStatus(Request req) {
    List<String> open = openItems(self(req));
    JsonObject body = new JsonObject();
    if (!open.isEmpty()) {
      body.addProperty("ret", 1001);
      body.addProperty("msg", "暂时无法注销：\\n" + String.join("\\n", open));
      return Reply.ok(body);
    }
    body.addProperty("msg", "注销后账户信息、优惠券和礼品卡余额将被清除且无法恢复，确定注销吗？");
    return Reply.ok(body);
  }

  /** Query custId (the caller's). CommonResult; on 200 the account is gone (see Store.cancelAccount). */
  private Reply logout(Request req) {
    Store.User user = self(req);
    if (!openItems(user).isEmpty()) return logoutStatus(req);
    store.cancelAccount(user);
    JsonObject body = new JsonObject();
    body.addProperty("msg", "账户已注销");
    return Reply.ok(body);
  }

  /** What of the user's is still open: an order under way, an unsettled charge, a deposit or balance. */
  private List<String> openItems(Store.User user) {
    List<String> open = new ArrayList<>();
    for (JsonObject order : store.orders) {
      if (order.get("custId").getAsString().equals(user.custId)
          && order.has("orderStatus") && ONGOING.contains(order.get("orderStatus").getAsString())) {
        open.add("您有未完成的订单");
        break;
      }
    }
    for (JsonObject charge : store.charges) {
      if (charge.get("custId").getAsString().equals(user.custId) && "0".equals(charge.get("status").getAsString())) {
        open.add("您有未处理的违章或车损");
        break;
      }
    }
    if (user.depositPaid) open.add("您的押金尚未退还");
    if (user.balance > 0) open.add("您的账户余额尚未用完");
    return open;
  }

  /** RongSaasTokenResult {saasToken{accessToken, refreshToken}}: the user's token pair at the buy-car partner. */
  private Reply saasToken(Request req) {
    Store.User user = req.user;
    if (user.saasAccessToken == null) {
      user.saasAccessToken = Store.randomToken();
      user.saasRefreshToken = Store.randomToken();
    }
    JsonObject token = new JsonObject();
    token.addProperty("accessToken", user.saasAccessToken);
    token.addProperty("refreshToken", user.saasRefreshToken);
    JsonObject body = new JsonObject();
    body.add("saasToken", token);
    return Reply.ok(body);
  }

  /** The signed-in user, who must be the custId the app names. */
  private static Store.User self(Request req) {
    if (!req.require("custId").equals(req.user.custId)) throw new Fail(403, 403, "无权操作该账户");
    return req.user;
  }
}
