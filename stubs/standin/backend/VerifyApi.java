// Stand-in for the app's backend (the real one can't be had): identity verification. The app sends
// the ID card (certType 0-2, image parts 0101 front / 0102 back), then the driving licence (certType
// 3-4, parts 0201 / 0203), then a face image (certType 5, part 0601) to one multipart endpoint. Each
// submission is stored on the user and reviewed by rules computed from what was sent: a missing
// image is refused (resultStatus names it), an ID number that is given must be a valid one, an
// expiry date (yyyyMMdd) in the past means expired, a licence whose ID number differs from the ID
// card's fails, the face needs both cards. The review state of each entry moves the overall
// certStatus on. A review takes -Dbackend.reviewSeconds (read at each submission, default 0: done
// at once); until then the entry shows "02" (checking).
package standin.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.backend.Router.Auth;
import standin.backend.Router.Fail;
import standin.backend.Router.Reply;
import standin.backend.Router.Request;

final class VerifyApi {
  // entry review states, as the app reads them
  static final String CHECKING = "02";
  static final String PASSED = "03";
  static final String FAILED = "04";
  static final String EXPIRED = "05";

  private final Store store;

  VerifyApi(Store store) {
    this.store = store;
  }

  void register(Router router) {
    router.get("cst/api/v0.1/certStatus", Auth.REQUIRED, this::certStatus);
    router.post("cst/api/v0.1/idCardCert", Auth.REQUIRED, this::idCardCert);
  }

  /** AuthStatus: overall certStatus, face check, and the ID card / driving licence entries once submitted. */
  private Reply certStatus(Request req) {
    return Reply.ok(authStatus(req.user));
  }

  /** Multipart: certNo, certType, custName, cardExpiredDate, then per type its fields and image parts. */
  private Reply idCardCert(Request req) {
    Store.User user = req.user;
    String certType = req.require("certType");
    long reviewAt = store.now() + Long.getLong("backend.reviewSeconds", 0) * 1000L;
    JsonObject entry = new JsonObject();
    entry.addProperty("certType", certType);
    entry.addProperty("custName", req.param("custName"));
    entry.addProperty("certNo", req.param("certNo"));
    entry.addProperty("cardExpiredDate", req.param("cardExpiredDate"));
    entry.addProperty("reviewAt", reviewAt);
    entry.addProperty("submitTime", store.now());
    switch (certType) {
      case "0":
      case "1":
      case "2":
        image(req, "0101", "3", "请上传身份证人像面照片");
        image(req, "0102", "0", "请上传身份证国徽面照片");
        entry.addProperty("nationality", req.param("nationality"));
        entry.addProperty("decision", cardDecision(entry, !"2".equals(certType)));
        user.idCard = entry;
        break;
      case "3":
      case "4":
        if (user.idCard == null || failedOrExpired(state(user.idCard))) throw Fail.bad("请先完成身份证认证");
        image(req, "0201", "1", "请上传驾驶证正页照片");
        image(req, "0203", "4", "请上传驾驶证副页照片");
        entry.addProperty("dCardType", req.param("dCardType"));
        entry.addProperty("beginGetDrivingCardDate", req.param("beginGetDrivingCardDate"));
        entry.addProperty("dataNo", req.param("dataNo"));
        String decision = cardDecision(entry, false);
        String idNo = user.idCard.get("certNo").getAsString();
        String no = req.param("certNo");
        // a licence must be the ID card holder's: a number read from it that differs fails
        if (PASSED.equals(decision) && !no.isEmpty() && !idNo.isEmpty() && !no.equalsIgnoreCase(idNo)) decision = FAILED;
        entry.addProperty("decision", decision);
        user.dCard = entry;
        break;
      case "5":
        if (user.idCard == null || user.dCard == null
            || failedOrExpired(state(user.idCard)) || failedOrExpired(state(user.dCard))) {
          throw Fail.bad("请先完成身份证和驾驶证认证");
        }
        image(req, "0601", "5", "未收到人脸照片");
        entry.addProperty("decision", PASSED);
        user.face = entry;
        break;
      default:
        throw Fail.bad("不支持的证件类型 " + certType);
    }
    JsonObject body = authStatus(user);
    body.addProperty("msg", "提交成功");
    return Reply.ok(body);
  }

  /** The AuthStatus of the user; also brings the user's certStatus, faceStatus, realName and certNo up to date. */
  JsonObject authStatus(Store.User user) {
    settle(user);
    JsonObject body = new JsonObject();
    body.addProperty("certStatus", user.certStatus);
    body.addProperty("isCheckPic", user.faceStatus);
    body.addProperty("tip", tip(user));
    body.addProperty("custId", user.custId);
    if (user.idCard != null) body.add("idCard", status(user.idCard));
    if (user.dCard != null) body.add("dCard", status(user.dCard));
    return body;
  }

  /** Overall: 0 nothing sent, 4 an entry failed, 3 an entry expired, 2 one is being checked, 1 all passed, 5 some still to send. */
  void settle(Store.User user) {
    String id = user.idCard == null ? null : state(user.idCard);
    String d = user.dCard == null ? null : state(user.dCard);
    String face = user.face == null ? null : state(user.face);
    user.faceStatus = face == null ? "0" : CHECKING.equals(face) ? "2" : "1";
    if (id == null && d == null && face == null) {
      user.certStatus = "0";
    } else if (FAILED.equals(id) || FAILED.equals(d)) {
      user.certStatus = "4";
    } else if (EXPIRED.equals(id) || EXPIRED.equals(d)) {
      user.certStatus = "3";
    } else if (CHECKING.equals(id) || CHECKING.equals(d) || CHECKING.equals(face)) {
      user.certStatus = "2";
    } else if (PASSED.equals(id) && PASSED.equals(d) && PASSED.equals(face)) {
      user.certStatus = "1";
    } else {
      user.certStatus = "5";
    }
    if ("1".equals(user.certStatus)) {
      user.realName = user.idCard.get("custName").getAsString();
      user.certNo = user.idCard.get("certNo").getAsString();
    }
  }

  private String tip(Store.User user) {
    switch (user.certStatus) {
      case "1":
        return "";
      case "2":
        return "资料审核中";
      case "3":
        return "证件已过期，请重新上传";
      case "4":
        return "认证未通过，请重新上传";
      default:
        return user.idCard == null ? "请上传身份证" : user.dCard == null ? "请上传驾驶证" : "请完成人脸识别";
    }
  }

  private String state(JsonObject entry) {
    return store.now() < entry.get("reviewAt").getAsLong() ? CHECKING : entry.get("decision").getAsString();
  }

  private static boolean failedOrExpired(String state) {
    return FAILED.equals(state) || EXPIRED.equals(state);
  }

  private JsonObject status(JsonObject entry) {
    JsonObject s = new JsonObject();
    s.addProperty("custName", entry.get("custName").getAsString());
    s.addProperty("certStatus", state(entry));
    s.addProperty("certNo", entry.get("certNo").getAsString());
    return s;
  }

  /** Expired when the expiry date is past; failed when an ID number that should be one is given and is not. */
  private String cardDecision(JsonObject entry, boolean idNumber) {
    String expiry = entry.get("cardExpiredDate").getAsString();
    String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(store.now()));
    if (expiry.matches("\\d{8}") && expiry.compareTo(today) < 0) return EXPIRED;
    String no = entry.get("certNo").getAsString();
    if (idNumber && !no.isEmpty() && !validIdNumber(no)) return FAILED;
    return PASSED;
  }

  /** A resident ID number: 17 digits and a check character (ISO 7064 MOD 11-2). */
  static boolean validIdNumber(String no) {
    if (!no.matches("\\d{17}[\\dXx]")) return false;
    int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    int sum = 0;
    for (int i = 0; i < 17; i++) sum += (no.charAt(i) - '0') * weights[i];
    return "10X98765432".charAt(sum % 11) == Character.toUpperCase(no.charAt(17));
  }

  /** A required image part; missing or empty, the submission is refused with resultStatus naming the image. */
  private static void image(Request req, String part, String resultStatus, String msg) {
    byte[] bytes = req.files.get(part);
    if (bytes == null || bytes.length == 0) throw Fail.bad(msg).resultStatus(resultStatus);
  }
}
