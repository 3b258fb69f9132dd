// Stand-in for the app's backend (the real one can't be had): messages and notices.
// Every new user gets the welcome messages of data.json ("welcomeMessages": announcements 0103 and
// activities 0201); violation messages (0205) are sent when a charge is recorded on an order
// (ViolationApi). Messages are listed by type and page, newest first, with their read flag; a
// message is marked read by id (the app taps activities and violation messages), and announcements
// are read by being listed, as their tab has no read call and no unread mark. The unread count
// (ContentApi) counts what is left. Notices are the same for everyone ("notices" of data.json).
// The store keeps readFlag "0" unread / "1" read; the app's codes are "01" unread / "02" read.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class MessageApi {
  /** Types whose messages count as read once they are listed. */
  private static final List<String> READ_WHEN_LISTED = Arrays.asList("0103");

  private final Store store;

  MessageApi(Store store) {
    this.store = store;
  }

  void register(Router router) {
    router.get("pub/api/v0.1/group-msg", Auth.REQUIRED, this::messages);
    router.get("pub/api/v0.1/updateMsgReaded", Auth.REQUIRED, this::read);
    router.get("pub/api/v0.1/getNoticeList", Auth.OPTIONAL, this::notices);
  }

  /** Sends the welcome messages of data.json to a new user. */
  static void welcome(Store store, Store.User user) {
    for (JsonElement e : store.data.getAsJsonArray("welcomeMessages")) {
      JsonObject t = e.getAsJsonObject();
      JsonObject link = new JsonObject();
      if (t.has("link")) {
        for (Map.Entry<String, JsonElement> l : t.getAsJsonObject("link").entrySet()) link.add(l.getKey(), l.getValue());
      }
      send(store, user.custId, t.get("msgType").getAsString(), t.get("msgTitle").getAsString(),
          t.get("msgContent").getAsString(), link, t.has("actIsOn") ? t.get("actIsOn").getAsString() : "");
    }
  }

  /** Adds an unread message for the user; link holds the keys the app reads from it (URLs relative to the backend). */
  static JsonObject send(Store store, String custId, String msgType, String title, String content, JsonObject link,
      String actIsOn) {
    JsonObject m = new JsonObject();
    m.addProperty("custId", custId);
    m.addProperty("msgSendId", "M" + (100001 + store.messages.size()));
    m.addProperty("msgType", msgType);
    m.addProperty("readFlag", "0");
    m.addProperty("msgTitle", title);
    m.addProperty("msgContent", content);
    m.addProperty("msgTime", time(store.now()));
    m.add("link", link);
    m.addProperty("actIsOn", actIsOn);
    store.messages.add(m);
    return m;
  }

  /** Query sendType, msgType (one type or a comma list), pageNum, totalNum. Infos {msgList[Message]}. */
  private Reply messages(Request req) {
    List<String> types = Arrays.asList(req.require("msgType").split(","));
    List<JsonObject> mine = new ArrayList<>();
    for (JsonObject m : store.messages) {
      if (m.get("custId").getAsString().equals(req.user.custId) && types.contains(m.get("msgType").getAsString())) {
        mine.add(0, m);
      }
    }
    JsonArray list = new JsonArray();
    for (JsonObject m : page(mine, req.param("pageNum"), req.param("totalNum"))) {
      JsonObject link = new JsonObject();
      for (Map.Entry<String, JsonElement> l : m.getAsJsonObject("link").entrySet()) {
        link.addProperty(l.getKey(), l.getKey().endsWith("Url") ? req.link(l.getValue().getAsString()) : l.getValue().getAsString());
      }
      JsonObject o = new JsonObject();
      o.addProperty("msgSendId", m.get("msgSendId").getAsString());
      o.addProperty("msgType", m.get("msgType").getAsString());
      o.addProperty("msgTitle", m.get("msgTitle").getAsString());
      o.addProperty("msgContent", m.get("msgContent").getAsString());
      o.addProperty("msgTime", m.get("msgTime").getAsString());
      o.addProperty("readFlag", "0".equals(m.get("readFlag").getAsString()) ? "01" : "02");
      o.addProperty("link", link.size() == 0 ? "" : Router.GSON.toJson(link));
      o.addProperty("remark", "");
      o.addProperty("actIsOn", m.get("actIsOn").getAsString());
      list.add(o);
      if (READ_WHEN_LISTED.contains(m.get("msgType").getAsString())) m.addProperty("readFlag", "1");
    }
    JsonObject body = new JsonObject();
    body.add("msgList", list);
    return Reply.ok(body);
  }

  /** Query msgSendId: marks the caller's message read. CommonResult. */
  private Reply read(Request req) {
    String id = req.require("msgSendId");
    JsonObject m = store.find(store.messages, "msgSendId", id);
    if (m == null || !m.get("custId").getAsString().equals(req.user.custId)) throw new Fail(404, 404, "消息不存在");
    m.addProperty("readFlag", "1");
    JsonObject body = new JsonObject();
    body.addProperty("msg", "已读");
    return Reply.ok(body);
  }

  /** Query pageNum, totalNum. NoticeResult {success, data{total, size, page, pages, record[notice]}}, newest first. */
  private Reply notices(Request req) {
    List<JsonObject> all = new ArrayList<>();
    for (JsonElement e : store.data.getAsJsonArray("notices")) all.add(0, e.getAsJsonObject());
    int size = size(req.param("totalNum"));
    JsonArray record = new JsonArray();
    for (JsonObject n : page(all, req.param("pageNum"), req.param("totalNum"))) record.add(n.deepCopy());
    JsonObject data = new JsonObject();
    data.addProperty("total", all.size());
    data.addProperty("size", size);
    data.addProperty("page", pageNo(req.param("pageNum")));
    data.addProperty("pages", (all.size() + size - 1) / size);
    data.add("record", record);
    JsonObject body = new JsonObject();
    body.addProperty("success", true);
    body.add("data", data);
    return Reply.ok(body);
  }

  /** The entries of page pageNum (from 1) with totalNum entries a page. */
  static <T> List<T> page(List<T> all, String pageNum, String totalNum) {
    int size = size(totalNum);
    int from = (pageNo(pageNum) - 1) * size;
    return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
  }

  static int pageNo(String pageNum) {
    try {
      return Math.max(1, Integer.parseInt(pageNum));
    } catch (NumberFormatException e) {
      return 1;
    }
  }

  static int size(String totalNum) {
    try {
      return Math.max(1, Integer.parseInt(totalNum));
    } catch (NumberFormatException e) {
      return 20;
    }
  }

  static String time(long millis) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
  }
}
