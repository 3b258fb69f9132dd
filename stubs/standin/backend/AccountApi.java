// Stand-in for the app's backend (the real one can't be had): sign-in and account endpoints.
// SMS codes are random, kept per mobile with an expiry and printed to stdout (no SMS is sent);
// login with a right code creates the user if new and opens a session; the refresh call rotates
// the tokens; user info is read from the store (verification status: VerifyApi).
package standin.backend;

import com.google.gson.JsonObject;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class AccountApi {
  private final Store store;

  AccountApi(Store store) {
    this.store = store;
  }

  void register(Router router) {
    router.post("cst/api/v1/sms", Auth.NONE, this::sms);
    router.post("gateway/api/v1/login", Auth.NONE, this::login);
    router.post("cst/api/v0.2/tokens", Auth.NONE, this::refreshToken);
    router.get("gateway/api/v1/user", Auth.REQUIRED, this::user);
    router.get("cst/api/v0.1/personStatus", Auth.REQUIRED, this::personStatus);
  }

  /** Form: mobile, verifyType (05 login), timestamp, sign (any), deviceUniqueCode. */
  private Reply sms(Request req) {
    String mobile = mobile(req);
    String type = req.param("verifyType");
    long now = store.now();
    Store.SmsCode last = store.codes.get(mobile);
    if (last != null && !last.used && last.expiresAt > now && now - last.issuedAt < store.smsInterval) {
      long wait = (store.smsInterval - (now - last.issuedAt) + 999) / 1000;
      // resultStatus = seconds to wait; the app then shows the code input with that countdown
      throw Fail.bad("验证码已发送，请" + wait + "秒后再试").resultStatus(String.valueOf(wait));
    }
    String code = String.format("%06d", Store.RANDOM.nextInt(1000000));
    store.codes.put(mobile, new Store.SmsCode(code, type, now, now + store.smsTtl));
    System.out.println("[backend] SMS code for " + mobile + ": " + code);
    JsonObject body = new JsonObject();
    body.addProperty("msg", "验证码已发送");
    return Reply.ok(body);
  }

  /** Form: loginChannel, ipAddress, loginType (02 = SMS code), mobile, verifyCode, deviceUniqueCode. */
  private Reply login(Request req) {
    String mobile = mobile(req);
    String code = req.require("verifyCode");
    Store.SmsCode sent = store.codes.get(mobile);
    if (sent == null || !"05".equals(sent.verifyType)) throw Fail.bad("请先获取验证码");
    if (sent.used || sent.expiresAt <= store.now()) throw Fail.bad("验证码已失效，请重新获取");
    if (!sent.code.equals(code)) throw Fail.bad("验证码错误");
    sent.used = true;

    Store.User user = store.usersByMobile.get(mobile);
    boolean first = user == null;
    if (first) user = store.createUser(mobile);
    Store.Session session = store.openSession(user);

    JsonObject body = new JsonObject();
    body.addProperty("msg", "登录成功");
    body.addProperty("accessToken", session.accessToken);
    body.addProperty("token", session.accessToken);
    body.addProperty("refreshToken", session.refreshToken);
    body.addProperty("isFirstLogin", first ? "1" : "0");
    body.add("user", user.toJson());
    return Reply.ok(body);
  }

  /**
   * Form: timestamp, sign (any), refreshToken. A live refresh token gives new tokens; otherwise
   * HTTP 200 with ret 400, which the app's interceptor takes as "log out".
   */
  private Reply refreshToken(Request req) {
    Store.Session session = store.refresh(req.param("refreshToken"));
    JsonObject body = new JsonObject();
    if (session == null) {
      body.addProperty("ret", 400);
      body.addProperty("msg", "登录已失效，请重新登录");
      return Reply.ok(body);
    }
    body.addProperty("token", session.accessToken);
    body.addProperty("refreshToken", session.refreshToken);
    body.addProperty("newRefreshTokenStr", session.refreshToken);
    return Reply.ok(body);
  }

  /** Personal {data: User}. */
  private Reply user(Request req) {
    JsonObject body = new JsonObject();
    body.add("data", req.user.toJson());
    return Reply.ok(body);
  }

  /** PersonStatusResult: the verified name and ID number ("" until verified). */
  private Reply personStatus(Request req) {
    JsonObject body = new JsonObject();
    body.addProperty("custName", req.user.realName);
    body.addProperty("custCertNo", req.user.certNo);
    return Reply.ok(body);
  }

  private static String mobile(Request req) {
    String mobile = req.require("mobile");
    if (!mobile.matches("1\\d{10}")) throw Fail.bad("手机号码格式不正确");
    return mobile;
  }
}
