// Stand-in for the app's backend (the real one can't be had): a small router that maps
// method + path pattern to a handler, parses query/form/JSON parameters, identifies the user from
// "Authorization: Bearer <token>" and writes the app's envelope ({ret, msg, ...}) or its
// ErrorEnvelope shape ({ret, msg, httpCode, resultStatus, payMoney}) for failures.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router {
  /** Whether a route needs a signed-in user: NONE ignores the token, OPTIONAL reads it when sent. */
  enum Auth { NONE, OPTIONAL, REQUIRED }

  interface Handler {
    Reply handle(Request request);
  }

  /** Thrown by handlers to answer with an ErrorEnvelope. */
  static final class Fail extends RuntimeException {
    final int http;
    final int ret;
    String resultStatus;

    Fail(int http, int ret, String msg) {
      super(msg);
      this.http = http;
      this.ret = ret;
    }

    static Fail bad(String msg) {
      return new Fail(400, 400, msg);
    }

    Fail resultStatus(String resultStatus) {
      this.resultStatus = resultStatus;
      return this;
    }

    /** ErrorEnvelope.payMoney: the deposit still to pay (ret 1002). */
    String payMoney;

    Fail payMoney(String payMoney) {
      this.payMoney = payMoney;
      return this;
    }
  }

  static final class Request {
    final String method;
    final String path;
    final Map<String, String> params = new HashMap<>();
    final Map<String, String> vars = new HashMap<>();
    /** File parts of a multipart body by part name (their bytes); text parts go to params. */
    final Map<String, byte[]> files = new HashMap<>();
    final String base;
    final String bearer;
    Store.User user;

    Request(String method, String path, String base, String bearer) {
      this.method = method;
      this.path = path;
      this.base = base;
      this.bearer = bearer;
    }

    /** A parameter (query, form or JSON body) or a path variable; "" when absent. */
    String param(String name) {
      String v = vars.containsKey(name) ? vars.get(name) : params.get(name);
      return v == null ? "" : v.trim();
    }

    String require(String name) {
      String v = param(name);
      if (v.isEmpty()) throw Fail.bad("缺少参数 " + name);
      return v;
    }

    /** A number parameter, or def when absent or not a number. */
    double number(String name, double def) {
      try {
        return Double.parseDouble(param(name));
      } catch (NumberFormatException e) {
        return def;
      }
    }

    /** Resolves a relative link from the data against the address the app called. */
    String link(String url) {
      if (url == null || url.isEmpty() || url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) return url;
      return base + (url.startsWith("/") ? url.substring(1) : url);
    }
  }

  static final class Reply {
    final int status;
    final String contentType;
    final String body;
    /** The body as bytes when it is not text (a file); null for text bodies. */
    byte[] raw;

    private Reply(int status, String contentType, String body) {
      this.status = status;
      this.contentType = contentType;
      this.body = body;
    }

    /** HTTP 200 with the body; ret 200 and msg "成功" are added when the body lacks them. */
    static Reply ok(JsonObject body) {
      if (!body.has("ret")) body.addProperty("ret", 200);
      if (!body.has("msg")) body.addProperty("msg", "成功");
      return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body));
    }

    static Reply error(int http, int ret, String msg, String resultStatus) {
      return error(http, ret, msg, resultStatus, null);
    }

    static Reply error(int http, int ret, String msg, String resultStatus, String payMoney) {
      JsonObject body = new JsonObject();
      body.addProperty("ret", ret);
      body.addProperty("msg", msg);
      body.addProperty("httpCode", http);
      if (resultStatus != null) body.addProperty("resultStatus", resultStatus);
      if (payMoney != null) body.addProperty("payMoney", payMoney);
      return new Reply(http, "application/json; charset=utf-8", GSON.toJson(body));
    }

    static Reply html(String html) {
      return new Reply(200, "text/html; charset=utf-8", html);
    }

    /** HTTP 200 with a file's bytes. */
    static Reply file(String contentType, byte[] bytes) {
      Reply reply = new Reply(200, contentType, "");
      reply.raw = bytes;
      return reply;
    }
  }

  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  private static final class Route {
    final String method;
    final Pattern pattern;
    final List<String> names;
    final Auth auth;
    final Handler handler;

    Route(String method, Pattern pattern, List<String> names, Auth auth, Handler handler) {
      this.method = method;
      this.pattern = pattern;
      this.names = names;
      this.auth = auth;
      this.handler = handler;
    }
  }

  private final List<Route> routes = new ArrayList<>();
  private final Store store;
  private final boolean log = Boolean.getBoolean("backend.log");

  Router(Store store) {
    this.store = store;
  }

  void get(String pattern, Auth auth, Handler handler) {
    add("GET", pattern, auth, handler);
  }

  void post(String pattern, Auth auth, Handler handler) {
    add("POST", pattern, auth, handler);
  }

  /** pattern: a path without a leading slash; "{name}" matches one segment, read with param(name). */
  private void add(String method, String pattern, Auth auth, Handler handler) {
    List<String> names = new ArrayList<>();
    Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
    StringBuilder regex = new StringBuilder();
    int last = 0;
    while (m.find()) {
      regex.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
      names.add(m.group(1));
      last = m.end();
    }
    regex.append(Pattern.quote(pattern.substring(last)));
    routes.add(new Route(method, Pattern.compile(regex.toString()), names, auth, handler));
  }

  void handle(HttpExchange ex) throws IOException {
    Reply reply;
    String path = normalize(rawPath(ex.getRequestURI()));
    try {
      reply = dispatch(ex, path);
    } catch (Fail f) {
      reply = Reply.error(f.http, f.ret, f.getMessage(), f.resultStatus, f.payMoney);
    } catch (RuntimeException e) {
      e.printStackTrace();
      reply = Reply.error(500, 500, "服务器异常: " + e, null);
    }
    if (log) System.out.println("[backend] " + ex.getRequestMethod() + " /" + path + " -> " + reply.status);
    byte[] bytes = reply.raw != null ? reply.raw : reply.body.getBytes(StandardCharsets.UTF_8);
    SimpleDateFormat date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
    date.setTimeZone(TimeZone.getTimeZone("GMT"));
    ex.getResponseHeaders().set("Date", date.format(new Date()));
    ex.getResponseHeaders().set("Content-Type", reply.contentType);
    ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  private Reply dispatch(HttpExchange ex, String path) throws IOException {
    boolean pathKnown = false;
    for (Route route : routes) {
      Matcher m = route.pattern.matcher(path);
      if (!m.matches()) continue;
      pathKnown = true;
      if (!route.method.equals(ex.getRequestMethod())) continue;

      String host = ex.getRequestHeaders().getFirst("Host");
      String base = host == null ? store.baseUrl : "http://" + host + "/";
      String auth = ex.getRequestHeaders().getFirst("Authorization");
      String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
      Request request = new Request(ex.getRequestMethod(), path, base, bearer);
      for (int i = 0; i < route.names.size(); i++) {
        request.vars.put(route.names.get(i), decode(m.group(i + 1)));
      }
      parseInto(request.params, ex.getRequestURI().getRawQuery());
      readBody(ex, request.params, request.files);

      synchronized (store) {
        if (route.auth != Auth.NONE && (bearer != null && !bearer.isEmpty() || route.auth == Auth.REQUIRED)) {
          request.user = store.userForAccessToken(bearer);
          if (request.user == null) return Reply.error(401, 401, "登录已失效，请重新登录", null);
        }
        return route.handler.handle(request);
      }
    }
    if (pathKnown) return Reply.error(405, 405, "不支持的请求方法 " + ex.getRequestMethod(), null);
    return Reply.error(404, 404, "接口不存在: /" + path, null);
  }

  /** The path as sent: a request line "//cst/api/..." parses as authority "cst", so it is put back. */
  private static String rawPath(URI uri) {
    if (uri.getScheme() == null && uri.getRawAuthority() != null) {
      return "//" + uri.getRawAuthority() + (uri.getRawPath() == null ? "" : uri.getRawPath());
    }
    return uri.getRawPath();
  }

  /** Drops leading/trailing slashes and folds "//" (the app builds some URLs as base + "/cst/..."). */
  static String normalize(String rawPath) {
    String p = rawPath == null ? "" : rawPath.replaceAll("/{2,}", "/");
    if (p.startsWith("/")) p = p.substring(1);
    if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
    return p;
  }

  private static void readBody(HttpExchange ex, Map<String, String> params, Map<String, byte[]> files) throws IOException {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    try (InputStream in = ex.getRequestBody()) {
      byte[] chunk = new byte[4096];
      for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
    }
    String body = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    if (body.trim().isEmpty()) return;
    String type = ex.getRequestHeaders().getFirst("Content-Type");
    if (type != null && type.contains("multipart/form-data") && type.contains("boundary=")) {
      parseMultipart(buffer.toByteArray(), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params, files);
    } else if (type != null && type.contains("json")) {
      JsonElement json = new JsonParser().parse(body);
      if (json.isJsonObject()) {
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
          JsonElement v = e.getValue();
          params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
      }
    } else if (type == null || type.contains("x-www-form-urlencoded")) {
      parseInto(params, body);
    }
  }

  /** multipart/form-data: a part with a filename is a file (kept as bytes), any other a text field. */
  private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
    // ISO-8859-1 maps bytes to chars one to one, so part bodies can be cut out by index
    String text = new String(body, StandardCharsets.ISO_8859_1);
    String delimiter = "--" + boundary;
    int start = text.indexOf(delimiter);
    while (start >= 0) {
      int headersStart = start + delimiter.length();
      if (text.startsWith("--", headersStart)) break;
      int headersEnd = text.indexOf("\r\n\r\n", headersStart);
      int next = text.indexOf("\r\n" + delimiter, headersEnd < 0 ? headersStart : headersEnd);
      if (headersEnd < 0 || next < 0) break;
      String headers = text.substring(headersStart, headersEnd);
      Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
      if (name.find()) {
        byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
        if (headers.contains("filename=")) {
          files.put(name.group(1), content);
        } else {
          params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
        }
      }
      start = next + 2;
    }
  }

  private static void parseInto(Map<String, String> params, String encoded) {
    if (encoded == null || encoded.isEmpty()) return;
    for (String pair : encoded.split("&")) {
      if (pair.isEmpty()) continue;
      int eq = pair.indexOf('=');
      String key = decode(eq < 0 ? pair : pair.substring(0, eq));
      String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
      params.put(key, value);
    }
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s, "UTF-8");
    } catch (IOException | IllegalArgumentException e) {
      return s;
    }
  }
}
