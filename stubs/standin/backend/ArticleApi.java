// Stand-in for the app's backend (the real one can't be had): content endpoints of the travel
// feed, the car model guides and the partner pages. Articles, adverts, guides, partner pages and
// pictures (plain PNGs of a size and colour: the articles', the invite poster) are seeded from
// data.json; reads, likes, advert clicks and comments are kept in the store, and every count the
// app shows is counted from there. Comments form threads: a top-level comment and the replies
// under it (a reply may answer another reply). Only its author may delete a comment, and deleting
// it also deletes the replies that answer it.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.imageio.ImageIO;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class ArticleApi {
  /** Articles a page of the feed. */
  private static final int PAGE_SIZE = 20;

  private final Store store;

  ArticleApi(Store store) {
    this.store = store;
    // the seeded comments (by the articles' authors) start the store's comment list
    for (JsonElement e : store.data.getAsJsonArray("essays")) {
      JsonObject essay = e.getAsJsonObject();
      if (!essay.has("comments")) continue;
      for (JsonElement c : essay.getAsJsonArray("comments")) {
        JsonObject seed = c.getAsJsonObject();
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", nextCommentId());
        comment.addProperty("essayId", essay.get("aid").getAsString());
        comment.addProperty("custId", seed.get("custId").getAsString());
        comment.addProperty("custName", seed.get("custName").getAsString());
        comment.addProperty("text", seed.get("text").getAsString());
        comment.addProperty("parentId", 0);
        comment.addProperty("rootId", 0);
        comment.addProperty("time", seed.get("time").getAsString());
        store.comments.add(comment);
      }
    }
  }

  void register(Router router) {
    router.get("pub/api/v0.1/essayList", Auth.OPTIONAL, this::essayList);
    router.post("pub/api/v0.1/clickAdvert", Auth.OPTIONAL, this::clickAdvert);
    router.get("pub/api/v0.1/essayContent", Auth.OPTIONAL, this::essayContent);
    router.post("pub/api/v0.1/doLike", Auth.REQUIRED, this::essayLike);
    router.post("pub/api/v0.1/doReadRecommend", Auth.OPTIONAL, this::readRecommend);
    router.get("pub/api/v0.1/essay/commentList", Auth.OPTIONAL, this::commentList);
    router.get("pub/api/v0.1/essay/myCommentList", Auth.REQUIRED, this::myCommentList);
    router.post("pub/api/v0.1/comment/add", Auth.REQUIRED, this::addComment);
    router.post("pub/api/v0.1/comment/doLike", Auth.REQUIRED, this::commentLike);
    router.post("pub/api/v0.1/comment/delete", Auth.REQUIRED, this::deleteComment);
    router.get("pub/pages/adverts/{advertId}", Auth.NONE, this::advertPage);
    router.get("pub/pages/essay-links/{aid}/{index}", Auth.NONE, this::recommendPage);
    router.get("gateway/api/v0.1/getAllCatTypeDetail", Auth.NONE, this::carGuides);
    router.get("pub/pages/carguide/{modelId}", Auth.NONE, this::carGuidePage);
    router.get("pub/pages/partner/{page}", Auth.NONE, this::partnerPage);
    router.get("pub/pics/{name}", Auth.NONE, this::picture);
  }

  /** Query pageNo (from 1). GoPlayResult {data{adverts[], essays[]}}: 20 articles a page; the adverts head every page. */
  private Reply essayList(Request req) {
    int pageNo = Math.max(1, (int) req.number("pageNo", 1));
    List<JsonObject> essays = objects(store.data.getAsJsonArray("essays"));
    JsonArray page = new JsonArray();
    for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(essays.size(), pageNo * PAGE_SIZE); i++) {
      JsonObject essay = essays.get(i);
      JsonObject item = new JsonObject();
      item.addProperty("aid", essay.get("aid").getAsString());
      item.addProperty("title", essay.get("title").getAsString());
      item.addProperty("imgUrl", req.link(essay.get("imgUrl").getAsString()));
      item.addProperty("likeNum", String.valueOf(likeNum(essay)));
      item.addProperty("contactScenicName", essay.get("contactScenicName").getAsString());
      item.addProperty("isLikeClick", req.user != null && store.likes.contains(essayLikeKey(req.user, essay)));
      page.add(item);
    }
    JsonArray adverts = new JsonArray();
    for (JsonElement e : store.data.getAsJsonArray("essayAdverts")) {
      JsonObject advert = e.getAsJsonObject().deepCopy();
      advert.addProperty("advertImg", req.link(advert.get("advertImg").getAsString()));
      if ("2".equals(advert.get("advertType").getAsString())) {
        advert.addProperty("advertUrl", req.link("pub/pages/adverts/" + advert.get("advertId").getAsString()));
      }
      advert.remove("text");
      adverts.add(advert);
    }
    JsonObject data = new JsonObject();
    data.add("adverts", adverts);
    data.add("essays", page);
    JsonObject body = new JsonObject();
    body.add("data", data);
    return Reply.ok(body);
  }

  /** Form: advertId. Counts the click. */
  private Reply clickAdvert(Request req) {
    JsonObject advert = advert(req.require("advertId"));
    store.advertClicks.merge(advert.get("advertId").getAsString(), 1, Integer::sum);
    return Reply.ok(new JsonObject());
  }

  /** Query essayId, isRead (true counts a read). ArticleResult {data{essayDetail, custInfo, essayRecommends[], imgUrls[]}}. */
  private Reply essayContent(Request req) {
    JsonObject essay = essay(req.require("essayId"));
    String aid = essay.get("aid").getAsString();
    if ("true".equals(req.param("isRead"))) store.essayReads.merge(aid, 1, Integer::sum);

    JsonObject detail = new JsonObject();
    detail.addProperty("title", essay.get("title").getAsString());
    detail.addProperty("content", essay.get("content").getAsString());
    detail.addProperty("contactScenicName", essay.get("contactScenicName").getAsString());
    detail.addProperty("readNum", essay.get("readNum").getAsInt() + store.essayReads.getOrDefault(aid, 0));
    detail.addProperty("likeNum", likeNum(essay));
    detail.addProperty("isLikeClick", req.user != null && store.likes.contains(essayLikeKey(req.user, essay)));
    // the reader, whose avatar the comment box shows and whose comments may be deleted
    JsonObject custInfo = new JsonObject();
    custInfo.addProperty("custId", req.user == null ? "" : req.user.custId);
    custInfo.addProperty("avatarUrl", req.user == null ? "" : req.user.avatarUrl);
    JsonArray recommends = new JsonArray();
    JsonArray seeds = essay.getAsJsonArray("recommends");
    for (int i = 0; i < seeds.size(); i++) {
      JsonObject seed = seeds.get(i).getAsJsonObject();
      JsonObject recommend = new JsonObject();
      recommend.addProperty("websiteName", seed.get("websiteName").getAsString());
      recommend.addProperty("url", req.link("pub/pages/essay-links/" + aid + "/" + i));
      recommend.addProperty("essayRecommendUrl", req.link(seed.get("imgUrl").getAsString()));
      recommends.add(recommend);
    }
    JsonArray imgUrls = new JsonArray();
    for (JsonElement e : essay.getAsJsonArray("imgUrls")) imgUrls.add(req.link(e.getAsString()));

    JsonObject data = new JsonObject();
    data.add("essayDetail", detail);
    data.add("custInfo", custInfo);
    data.add("essayRecommends", recommends);
    data.add("imgUrls", imgUrls);
    JsonObject body = new JsonObject();
    body.add("data", data);
    return Reply.ok(body);
  }

  /** Form: essayId, isLike ("1" like, "0" take the like back). Refused when it would change nothing. */
  private Reply essayLike(Request req) {
    JsonObject essay = essay(req.require("essayId"));
    String key = essayLikeKey(req.user, essay);
    JsonObject body = new JsonObject();
    if ("1".equals(req.param("isLike"))) {
      if (!store.likes.add(key)) return refuse(409, "您已经赞过这篇文章");
      body.addProperty("msg", "点赞成功");
    } else if ("0".equals(req.param("isLike"))) {
      if (!store.likes.remove(key)) return refuse(409, "您还没有赞过这篇文章");
      body.addProperty("msg", "已取消点赞");
    } else {
      throw Fail.bad("isLike 不正确");
    }
    return Reply.ok(body);
  }

  /** Form: essayId, recommendTypeName (the recommended site's name). Counts the visit. */
  private Reply readRecommend(Request req) {
    JsonObject essay = essay(req.require("essayId"));
    store.essayReads.merge(essay.get("aid").getAsString() + "#" + req.require("recommendTypeName"), 1, Integer::sum);
    return Reply.ok(new JsonObject());
  }

  /**
   * Query essayId, pageIndex (from 1), pageSize. EssayCommentVo: a page of top-level comments, newest
   * first, each with its replies (oldest first); commentCountTotal counts every comment of the article
   * and commentCount the replies others made to the reader's comments (the reader's messages).
   */
  private Reply commentList(Request req) {
    JsonObject essay = essay(req.require("essayId"));
    String aid = essay.get("aid").getAsString();
    List<JsonObject> tops = new ArrayList<>();
    int total = 0;
    for (JsonObject c : store.comments) {
      if (!c.get("essayId").getAsString().equals(aid)) continue;
      total++;
      if (c.get("rootId").getAsInt() == 0) tops.add(c);
    }
    Collections.reverse(tops);
    JsonArray list = new JsonArray();
    for (JsonObject top : page(tops, req)) {
      JsonObject item = comment(top, essay, req.user);
      JsonArray children = new JsonArray();
      for (JsonObject c : store.comments) {
        if (c.get("rootId").getAsInt() == top.get("commentId").getAsInt()) children.add(comment(c, essay, req.user));
      }
      item.add("childrenComments", children);
      list.add(item);
    }
    JsonObject body = new JsonObject();
    body.addProperty("authName", essay.get("authName").getAsString());
    body.addProperty("commentCount", req.user == null ? 0 : repliesTo(req.user, aid).size());
    body.addProperty("commentCountTotal", String.valueOf(total));
    body.add("comment", list);
    return Reply.ok(body);
  }

  /** Query essayId, pageIndex, pageSize. EssayCommentVo: the replies others made to the reader's comments, newest first. */
  private Reply myCommentList(Request req) {
    JsonObject essay = essay(req.require("essayId"));
    List<JsonObject> replies = repliesTo(req.user, essay.get("aid").getAsString());
    Collections.reverse(replies);
    JsonArray list = new JsonArray();
    for (JsonObject c : page(replies, req)) {
      JsonObject item = comment(c, essay, req.user);
      item.add("childrenComments", new JsonArray());
      list.add(item);
    }
    JsonObject body = new JsonObject();
    body.addProperty("authName", essay.get("authName").getAsString());
    body.addProperty("commentCount", replies.size());
    body.addProperty("commentCountTotal", String.valueOf(replies.size()));
    body.add("comment", list);
    return Reply.ok(body);
  }

  /** Form: essayId, commentText, parentCommentId ("" for a top-level comment, else the comment answered). */
  private Reply addComment(Request req) {
    JsonObject essay = essay(req.require("essayId"));
    String text = req.param("commentText");
    if (text.isEmpty()) return refuse(400, "评论内容不能为空");
    if (text.length() > 500) return refuse(400, "评论不能超过500字");
    int parentId = 0;
    int rootId = 0;
    if (!req.param("parentCommentId").isEmpty()) {
      JsonObject parent = comment(req.param("parentCommentId"));
      if (parent == null || !parent.get("essayId").getAsString().equals(essay.get("aid").getAsString())) {
        return refuse(404, "回复的评论已删除");
      }
      parentId = parent.get("commentId").getAsInt();
      rootId = parent.get("rootId").getAsInt() == 0 ? parentId : parent.get("rootId").getAsInt();
    }
    JsonObject comment = new JsonObject();
    comment.addProperty("commentId", nextCommentId());
    comment.addProperty("essayId", essay.get("aid").getAsString());
    comment.addProperty("custId", req.user.custId);
    comment.addProperty("text", text);
    comment.addProperty("parentId", parentId);
    comment.addProperty("rootId", rootId);
    comment.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(store.now())));
    store.comments.add(comment);
    JsonObject body = new JsonObject();
    body.addProperty("msg", "发表成功");
    body.addProperty("data", comment.get("commentId").getAsString());
    return Reply.ok(body);
  }

  /** Form: commentId. Likes the comment, or takes the reader's like back when there is one. */
  private Reply commentLike(Request req) {
    JsonObject comment = comment(req.require("commentId"));
    if (comment == null) return refuse(404, "评论已删除");
    String key = req.user.custId + "/#" + comment.get("commentId").getAsInt();
    JsonObject body = new JsonObject();
    if (store.likes.add(key)) {
      body.addProperty("msg", "点赞成功");
    } else {
      store.likes.remove(key);
      body.addProperty("msg", "已取消点赞");
    }
    return Reply.ok(body);
  }

  /** Form: commentId. Only the comment's author may delete it; the replies that answer it go with it. */
  private Reply deleteComment(Request req) {
    JsonObject comment = comment(req.require("commentId"));
    if (comment == null) return refuse(404, "评论已删除");
    if (!comment.get("custId").getAsString().equals(req.user.custId)) return refuse(403, "只能删除自己的评论");
    Set<Integer> gone = new HashSet<>();
    gone.add(comment.get("commentId").getAsInt());
    for (boolean more = true; more; ) {
      more = false;
      for (JsonObject c : store.comments) {
        if (gone.contains(c.get("parentId").getAsInt()) && gone.add(c.get("commentId").getAsInt())) more = true;
      }
    }
    store.comments.removeIf(c -> gone.contains(c.get("commentId").getAsInt()));
    store.likes.removeIf(k -> k.contains("/#") && gone.contains(Integer.valueOf(k.substring(k.indexOf("/#") + 2))));
    JsonObject body = new JsonObject();
    body.addProperty("msg", "删除成功");
    return Reply.ok(body);
  }

  /** The page an advert of type "2" opens. */
  private Reply advertPage(Request req) {
    JsonObject advert = advert(req.param("advertId"));
    if (!advert.has("text")) throw new Fail(404, 404, "页面不存在");
    return page(advert.get("advertName").getAsString(), lines(advert.get("text").getAsString()));
  }

  /** The page a recommended link of an article opens. */
  private Reply recommendPage(Request req) {
    JsonArray recommends = essay(req.param("aid")).getAsJsonArray("recommends");
    int index = (int) req.number("index", -1);
    if (index < 0 || index >= recommends.size()) throw new Fail(404, 404, "页面不存在");
    JsonObject recommend = recommends.get(index).getAsJsonObject();
    return page(recommend.get("websiteName").getAsString(), lines(recommend.get("text").getAsString()));
  }

  /** CarVideo {dataList[{modelId, modelName, modelHeadImgUrl, carGuideUrl, modeTypeName}]}: the models with a guide. */
  private Reply carGuides(Request req) {
    JsonObject guides = store.data.getAsJsonObject("carGuides");
    JsonArray list = new JsonArray();
    for (JsonObject model : store.models) {
      String modelId = model.get("modelId").getAsString();
      if (!guides.has(modelId)) continue;
      JsonObject item = new JsonObject();
      item.addProperty("modelId", modelId);
      item.addProperty("modelName", model.get("modelName").getAsString());
      item.addProperty("modelHeadImgUrl", req.link(model.get("modelHeadImgUrl").getAsString()));
      item.addProperty("carGuideUrl", req.link("pub/pages/carguide/" + modelId));
      item.addProperty("modeTypeName", guides.getAsJsonObject(modelId).get("title").getAsString());
      list.add(item);
    }
    JsonObject body = new JsonObject();
    body.add("dataList", list);
    return Reply.ok(body);
  }

  private Reply carGuidePage(Request req) {
    JsonObject guides = store.data.getAsJsonObject("carGuides");
    if (!guides.has(req.param("modelId"))) throw new Fail(404, 404, "页面不存在");
    JsonObject guide = guides.getAsJsonObject(req.param("modelId"));
    return page(guide.get("title").getAsString(), lines(guide.get("text").getAsString()));
  }

  /**
   * A partner page (group buy, buy a car). A page that can be shared has a "share:" link, which the
   * app's web screen catches and answers by asking the page's getShareUrl() for the link to share.
   */
  private Reply partnerPage(Request req) {
    JsonObject pages = store.data.getAsJsonObject("partnerPages");
    if (!pages.has(req.param("page"))) throw new Fail(404, 404, "页面不存在");
    JsonObject seed = pages.getAsJsonObject(req.param("page"));
    StringBuilder extra = new StringBuilder();
    if (seed.has("share")) {
      extra.append("<p><a href=\"share://").append(escape(req.param("page"))).append("\">")
          .append(escape(seed.get("share").getAsString())).append("</a></p>")
          .append("<script>function getShareUrl() { return window.location.href; }</script>");
    }
    return page(seed.get("title").getAsString(), lines(seed.get("text").getAsString()), extra.toString());
  }

  /** A picture of data.json "pictures": a plain PNG of its size and colour. */
  private Reply picture(Request req) {
    JsonObject pictures = store.data.getAsJsonObject("pictures");
    String name = req.param("name").replaceFirst("\\.png$", "");
    if (!pictures.has(name)) throw new Fail(404, 404, "图片不存在");
    JsonObject seed = pictures.getAsJsonObject(name);
    BufferedImage image = new BufferedImage(seed.get("width").getAsInt(), seed.get("height").getAsInt(),
        BufferedImage.TYPE_INT_RGB);
    int rgb = Integer.parseInt(seed.get("color").getAsString().substring(1), 16);
    for (int y = 0; y < image.getHeight(); y++) {
      for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    try {
      ImageIO.write(image, "png", png);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return Reply.file("image/png", png.toByteArray());
  }

  /** A plain HTML page: the title and one paragraph a line. */
  static Reply page(String title, List<String> lines) {
    return page(title, lines, "");
  }

  private static Reply page(String title, List<String> lines, String extraHtml) {
    StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
        + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + escape(title) + "</title></head><body><h3>"
        + escape(title) + "</h3>");
    for (String line : lines) html.append("<p>").append(escape(line)).append("</p>");
    return Reply.html(html.append(extraHtml).append("</body></html>").toString());
  }

  private JsonObject essay(String aid) {
    for (JsonElement e : store.data.getAsJsonArray("essays")) {
      if (e.getAsJsonObject().get("aid").getAsString().equals(aid)) return e.getAsJsonObject();
    }
    throw new Fail(404, 404, "文章不存在");
  }

  private JsonObject advert(String advertId) {
    for (JsonElement e : store.data.getAsJsonArray("essayAdverts")) {
      if (e.getAsJsonObject().get("advertId").getAsString().equals(advertId)) return e.getAsJsonObject();
    }
    throw new Fail(404, 404, "广告不存在");
  }

  /** The stored comment with that id, or null. */
  private JsonObject comment(String commentId) {
    for (JsonObject c : store.comments) {
      if (c.get("commentId").getAsString().equals(commentId)) return c;
    }
    return null;
  }

  /** The app's EssayCommentVo.Comment for a stored comment, as the reader sees it (childrenComments left to the caller). */
  private JsonObject comment(JsonObject c, JsonObject essay, Store.User reader) {
    int id = c.get("commentId").getAsInt();
    JsonObject item = new JsonObject();
    item.addProperty("commentId", id);
    item.addProperty("commentText", c.get("text").getAsString());
    item.addProperty("custId", c.get("custId").getAsString());
    item.addProperty("custName", author(c));
    Store.User user = store.usersById.get(c.get("custId").getAsString());
    item.addProperty("avatarUrl", user == null ? "" : user.avatarUrl);
    item.addProperty("createTime", c.get("time").getAsString());
    int likes = 0;
    for (String key : store.likes) {
      if (key.endsWith("/#" + id)) likes++;
    }
    item.addProperty("likeCnt", likes);
    item.addProperty("isLikeOrNot", reader != null && store.likes.contains(reader.custId + "/#" + id));
    item.addProperty("isAuth", isAuthor(c, essay) ? 1 : 0);
    item.addProperty("belongToCommentId", c.get("rootId").getAsInt());
    JsonObject parent = c.get("parentId").getAsInt() == 0 ? null : comment(c.get("parentId").getAsString());
    item.addProperty("parentCustName", parent == null ? "" : author(parent));
    item.addProperty("isParentAuth", parent != null && isAuthor(parent, essay) ? 1 : 0);
    return item;
  }

  /** The comments of the article that answer one of the user's comments, made by others; oldest first. */
  private List<JsonObject> repliesTo(Store.User user, String aid) {
    List<JsonObject> replies = new ArrayList<>();
    for (JsonObject c : store.comments) {
      if (!c.get("essayId").getAsString().equals(aid) || c.get("parentId").getAsInt() == 0) continue;
      if (c.get("custId").getAsString().equals(user.custId)) continue;
      JsonObject parent = comment(c.get("parentId").getAsString());
      if (parent != null && parent.get("custId").getAsString().equals(user.custId)) replies.add(c);
    }
    return replies;
  }

  /** The shown name of a comment's author: the user's name as it is now, or the seeded name. */
  private String author(JsonObject c) {
    Store.User user = store.usersById.get(c.get("custId").getAsString());
    if (user != null) return user.name;
    return c.has("custName") ? c.get("custName").getAsString() : "";
  }

  private static boolean isAuthor(JsonObject c, JsonObject essay) {
    return c.get("custId").getAsString().equals(essay.get("authCustId").getAsString());
  }

  /** The seeded likes plus the app users' likes. */
  private int likeNum(JsonObject essay) {
    int n = essay.get("likeNum").getAsInt();
    for (String key : store.likes) {
      if (key.endsWith("/" + essay.get("aid").getAsString())) n++;
    }
    return n;
  }

  private static String essayLikeKey(Store.User user, JsonObject essay) {
    return user.custId + "/" + essay.get("aid").getAsString();
  }

  private int nextCommentId() {
    int max = 0;
    for (JsonObject c : store.comments) max = Math.max(max, c.get("commentId").getAsInt());
    return max + 1;
  }

  /** The page of items that pageIndex (from 1) and pageSize (20 when absent) ask for. */
  private static List<JsonObject> page(List<JsonObject> items, Request req) {
    int size = Math.max(1, (int) req.number("pageSize", 20));
    int index = Math.max(1, (int) req.number("pageIndex", 1));
    int from = Math.min(items.size(), (index - 1) * size);
    return items.subList(from, Math.min(items.size(), from + size));
  }

  /** A refusal the app shows: HTTP 200 with ret other than 200 and the message. */
  private static Reply refuse(int ret, String msg) {
    JsonObject body = new JsonObject();
    body.addProperty("ret", ret);
    body.addProperty("msg", msg);
    return Reply.ok(body);
  }

  private static List<String> lines(String text) {
    List<String> lines = new ArrayList<>();
    Collections.addAll(lines, text.split("\n"));
    return lines;
  }

  private static List<JsonObject> objects(JsonArray array) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement e : array) list.add(e.getAsJsonObject());
    return list;
  }

  private static String escape(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
