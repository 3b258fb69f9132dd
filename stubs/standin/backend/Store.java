// Stand-in for the app's backend (the real one can't be had): the in-memory store behind it.
// It holds the seed data read from data.json (stations, cars, models, banners, agreement texts) and
// what requests create: users, SMS codes, sessions (access + refresh tokens with expiry), and the
// per-user orders and messages that the dashboard and unread count are computed from.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
  static final class User {
    final String custId;
    final String mobile;
    String name;
    String sex;
    String type;
    double credit;
    double balance;
    double deposit;
    boolean depositPaid;
    double giftCardBalance;
    /** "0" not verified; the app's codes otherwise ("1" all verified, "2" checking, ...). */
    String certStatus = "0";
    /** Face check: "0" not done, "1" passed, "2" checking. */
    String faceStatus = "0";
    String realName = "";
    String certNo = "";
    String avatarUrl = "";
    /** Verification entries as submitted (VerifyApi): ID card, driving licence, face; each with its review state. */
    JsonObject idCard;
    JsonObject dCard;
    JsonObject face;
    /** Deposit waived (deposit-free) instead of paid; when a deposit refund asked for is paid back (0 = none asked). */
    boolean depositFree;
    long depositRefundAt;
    /** "01" in use, "02" cancelled by its user (ProfileApi): its sessions end and its mobile signs up anew. */
    String accountStatus = "01";
    /** The buy-car partner's tokens (ProfileApi), issued on the first ask. */
    String saasAccessToken;
    String saasRefreshToken;

    User(String custId, String mobile) {
      this.custId = custId;
      this.mobile = mobile;
    }

    /** The app's User model (its @AutoGson accessor names). */
    JsonObject toJson() {
      JsonObject avatar = new JsonObject();
      avatar.addProperty("medium", avatarUrl);
      avatar.addProperty("small", avatarUrl);
      avatar.addProperty("thumb", avatarUrl);
      JsonObject u = new JsonObject();
      u.addProperty("custId", custId);
      u.addProperty("name", name);
      u.addProperty("sex", sex);
      u.addProperty("type", type);
      u.addProperty("credit", credit);
      u.addProperty("balance", balance);
      u.addProperty("deposit", deposit);
      u.add("avatar", avatar);
      u.addProperty("isAuthentication", certStatus);
      u.addProperty("isDeposit", depositPaid);
      return u;
    }
  }

  static final class Session {
    final String custId;
    final String accessToken = randomToken();
    final String refreshToken = randomToken();
    final long accessUntil;
    final long refreshUntil;

    Session(String custId, long now, long accessTtl, long refreshTtl) {
      this.custId = custId;
      this.accessUntil = now + accessTtl;
      this.refreshUntil = now + refreshTtl;
    }
  }

  static final class SmsCode {
    final String code;
    final String verifyType;
    final long issuedAt;
    final long expiresAt;
    /** Set once a login used it; a code works once. */
    boolean used;

    SmsCode(String code, String verifyType, long issuedAt, long expiresAt) {
      this.code = code;
      this.verifyType = verifyType;
      this.issuedAt = issuedAt;
      this.expiresAt = expiresAt;
    }
  }

  static final SecureRandom RANDOM = new SecureRandom();

  // Lifetimes in milliseconds; system properties (seconds) can shorten them, e.g. for tests.
  final long accessTtl = seconds("backend.tokenTtl", 2 * 3600);
  final long refreshTtl = seconds("backend.refreshTtl", 30 * 24 * 3600);
  final long smsTtl = seconds("backend.smsTtl", 5 * 60);
  final long smsInterval = seconds("backend.smsInterval", 60);

  final JsonObject data;
  final List<JsonObject> models;
  final List<JsonObject> stations;
  final List<JsonObject> cars;
  /** Rental orders: custId, orderNo, orderStatus, orderStatusName, equipId, qcRtName, ... */
  final List<JsonObject> orders = new ArrayList<>();
  /** User messages: custId, msgSendId, msgType, readFlag ("0" unread), ... */
  final List<JsonObject> messages = new ArrayList<>();
  /**
   * Money movements (top-ups, payments, refunds, gift cards), oldest first: custId, tradeId, type, amount, time, note.
   * Types the trade log knows (WalletApi): recharge, pay (an order or charge paid), refund, deposit, depositRefund,
   * giftCard, withdraw; amount is positive for money in, negative for money out. A caller may add to the returned
   * object: orderNo (and longOrder true) for the related order, payType (how it was paid, e.g. "账户余额" or a code).
   */
  final List<JsonObject> trades = new ArrayList<>();
  /** Payment orders handed to a payment app (WalletApi: top-ups and deposits); they stay unpaid: custId, orderNo, appType, amount, ... */
  final List<JsonObject> payOrders = new ArrayList<>();
  /** Gift cards activated (each code once): custId, code, amount, activateTime. */
  final List<JsonObject> giftCardActivations = new ArrayList<>();
  /** Claimed coupons: custId, cpnId, offer, cpnName, cpnAmt, cpnDctType, prodBusiType, cpnMarks, eftDate, expDate, useStatus (01, 03 used). */
  final List<JsonObject> coupons = new ArrayList<>();
  /** Invoice requests: custId, invoiceAppNo, appTime, invoiceTitle, invoiceAmt, invoiceStatus, appList[orders], ... */
  final List<JsonObject> invoices = new ArrayList<>();
  /** Violation and damage charges on orders (ViolationApi): custId, kind (01 hourly, 02 long-term), rentCdwId, orderNo, status ("0" pending, "1" processed), ... */
  final List<JsonObject> charges = new ArrayList<>();
  /** Long-term rental orders (LongApi): custId, orderId, orderNo, orderStatus (0-8), stationId, modelId, licenseNo, times, amounts, photos, ... */
  final List<JsonObject> longOrders = new ArrayList<>();

  /** Uploaded avatars by file name (ProfileApi), served at the URL the upload returns. */
  final Map<String, byte[]> avatars = new HashMap<>();
  /** Article comments, oldest first (ArticleApi): commentId, essayId, custId, text, parentId, rootId, time. */
  final List<JsonObject> comments = new ArrayList<>();
  /** Likes (ArticleApi): "custId/essayId" for an article, "custId/#commentId" for a comment. */
  final Set<String> likes = new HashSet<>();
  /** Reads per article id and clicks per advert id (ArticleApi). */
  final Map<String, Integer> essayReads = new HashMap<>();
  final Map<String, Integer> advertClicks = new HashMap<>();

  final Map<String, User> usersByMobile = new HashMap<>();
  final Map<String, User> usersById = new HashMap<>();
  final Map<String, SmsCode> codes = new HashMap<>();
  private final Map<String, Session> byAccess = new HashMap<>();
  private final Map<String, Session> byRefresh = new HashMap<>();
  private int nextCustId = 10001;

  /** Set by Backend once the port is known; used when a request has no Host header. */
  volatile String baseUrl = "http://127.0.0.1/";

  Store(Path dataFile) throws IOException {
    try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
      data = new JsonParser().parse(reader).getAsJsonObject();
    }
    models = objects(data.getAsJsonArray("models"));
    stations = objects(data.getAsJsonArray("stations"));
    cars = objects(data.getAsJsonArray("cars"));
    // customers who signed up before (data "users"): deposit paid or waived, balances
    if (data.has("users")) {
      for (JsonObject u : objects(data.getAsJsonArray("users"))) {
        User user = createUser(u.get("mobile").getAsString());
        user.balance = u.has("balance") ? u.get("balance").getAsDouble() : 0;
        user.giftCardBalance = u.has("giftCardBalance") ? u.get("giftCardBalance").getAsDouble() : 0;
        user.depositFree = u.has("depositFree") && u.get("depositFree").getAsBoolean();
        // earlier money movements, oldest first: type, amount, note, daysAgo, and what else the trade log shows
        for (JsonObject h : u.has("history") ? objects(u.getAsJsonArray("history")) : new ArrayList<JsonObject>()) {
          JsonObject t = trade(user, h.get("type").getAsString(), h.get("amount").getAsDouble(), h.get("note").getAsString());
          t.addProperty("time", now() - h.get("daysAgo").getAsLong() * 24 * 3600 * 1000);
          for (String key : h.keySet()) {
            if (!t.has(key) && !key.equals("daysAgo")) t.add(key, h.get(key));
          }
        }
        if (u.has("deposit")) {
          user.deposit = u.get("deposit").getAsDouble();
          user.depositPaid = true;
          trade(user, "deposit", -user.deposit, "押金缴纳").addProperty("payType", "支付宝");
        }
      }
    }
  }

  long now() {
    return System.currentTimeMillis();
  }

  User createUser(String mobile) {
    JsonObject defaults = data.getAsJsonObject("newUser");
    User user = new User(String.valueOf(nextCustId++), mobile);
    user.name = mobile.substring(0, 3) + "****" + mobile.substring(7);
    user.sex = defaults.get("sex").getAsString();
    user.type = defaults.get("type").getAsString();
    user.credit = defaults.get("credit").getAsDouble();
    usersByMobile.put(mobile, user);
    usersById.put(user.custId, user);
    MessageApi.welcome(this, user);
    return user;
  }

  Session openSession(User user) {
    Session s = new Session(user.custId, now(), accessTtl, refreshTtl);
    byAccess.put(s.accessToken, s);
    byRefresh.put(s.refreshToken, s);
    return s;
  }

  /** The user of a live access token, or null (unknown or expired). */
  User userForAccessToken(String token) {
    Session s = token == null ? null : byAccess.get(token);
    if (s == null || s.accessUntil <= now()) return null;
    return usersById.get(s.custId);
  }

  /** Replaces the session of a live refresh token with a new one; null when the token is unknown or expired. */
  Session refresh(String refreshToken) {
    Session old = byRefresh.remove(refreshToken);
    if (old == null) return null;
    byAccess.remove(old.accessToken);
    if (old.refreshUntil <= now()) return null;
    return openSession(usersById.get(old.custId));
  }

  /** Cancels the user's account: its sessions end, and its mobile no longer finds it (a new login signs up anew). */
  void cancelAccount(User user) {
    user.accountStatus = "02";
    usersByMobile.remove(user.mobile);
    byAccess.values().removeIf(s -> s.custId.equals(user.custId));
    byRefresh.values().removeIf(s -> s.custId.equals(user.custId));
  }

  /** Records a money movement of the user; the trade log and its detail are computed from these. */
  JsonObject trade(User user, String type, double amount, String note) {
    JsonObject t = new JsonObject();
    t.addProperty("custId", user.custId);
    t.addProperty("tradeId", "T" + (100000 + trades.size()));
    t.addProperty("type", type);
    t.addProperty("amount", amount);
    t.addProperty("time", now());
    t.addProperty("note", note);
    trades.add(t);
    return t;
  }

  JsonObject find(List<JsonObject> list, String key, String value) {
    for (JsonObject o : list) {
      if (o.get(key).getAsString().equals(value)) return o;
    }
    return null;
  }

  static String randomToken() {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < 32; i++) sb.append("0123456789abcdefghijklmnopqrstuvwxyz".charAt(RANDOM.nextInt(36)));
    return sb.toString();
  }

  private static long seconds(String property, long def) {
    return Long.getLong(property, def) * 1000L;
  }

  private static List<JsonObject> objects(JsonArray array) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement e : array) list.add(e.getAsJsonObject());
    return list;
  }
}
