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
import java.util.List;
import java.util.Map;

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
  /** Money movements (top-ups, payments, refunds, gift cards), oldest first: custId, tradeId, type, amount, time, note. */
  final List<JsonObject> trades = new ArrayList<>();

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
