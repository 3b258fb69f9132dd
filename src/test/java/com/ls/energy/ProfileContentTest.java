/*
 * Exercises the profile, invitation, help, settings and account-deletion screens, the article feed
 * with likes and comments, the car guides and the partner web pages under Robolectric against the
 * test backend. Before each test, `signIn` logs in a fresh mobile and stores its session and
 * preferences; the envelope is kept in `first` so a test can switch back to that user after
 * signing in another. Tests build activities directly, take the intents they start from their
 * shadows, and build the next screen from that intent. Web screens are checked in two steps:
 * `webPage` loads the screen and confirms its URL, and `fetch`/`read` then download the same URL
 * over HTTP. `httpStatus` probes the gateway with a bearer token to see whether a session is still
 * accepted.
 */
package com.ls.energy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.JSAndroid;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.ui.PreferenceKey;
import com.ls.energy.models.EssayCommentVo;
import com.ls.energy.models.User;
import com.ls.energy.services.EssayCommentParams;
import com.ls.energy.services.apiresponses.AccessTokenEnvelope;
import com.ls.energy.ui.activities.AboutActivity;
import com.ls.energy.ui.activities.ArticleActivity;
import com.ls.energy.ui.activities.ArticleMessageActivity;
import com.ls.energy.ui.activities.CarVideoActivity;
import com.ls.energy.ui.activities.GoPlayActivity;
import com.ls.energy.ui.activities.GroupBuyWebActivity;
import com.ls.energy.ui.activities.HelperActivity;
import com.ls.energy.ui.activities.InvitationActivity;
import com.ls.energy.ui.activities.MainActivity;
import com.ls.energy.ui.activities.PersonalActivity;
import com.ls.energy.ui.activities.PicDetailActivity;
import com.ls.energy.ui.activities.SettingActivity;
import com.ls.energy.ui.activities.WebViewActivity;
import com.ls.energy.ui.views.ShareBottomDialog;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile, invite, help, settings and account, articles, car guides, partner pages. */
@RunWith(RobolectricTestRunner.class)
public class ProfileContentTest extends AppTestBase {
  private static int nextMobile = 0;
  private String mobile;
  private Environment env;
  private AccessTokenEnvelope first;

  @Before
  public void signInAFreshUser() {
    env = ((LSApplication) RuntimeEnvironment.getApplication()).component().environment();
    // nextMobile 0 gives "13700003000"; the counter is incremented after use.
    mobile = "1370000" + String.format("%04d", 3000 + nextMobile++);
    first = signIn(mobile);
  }

  /** Logs the mobile in through the app's API client and keeps the session as the login dialog does. */
  private AccessTokenEnvelope signIn(String mobile) {
    env.apiClient().verification(mobile, "05", "0", "sign", "device").toBlocking().first();
    AccessTokenEnvelope envelope = env.apiClient()
        .login("01", "127.0.0.1", "02", mobile, backend.lastCode(mobile), "device").toBlocking().first();
    env.currentUser().login(envelope.user(), envelope.accessToken(), envelope.refreshToken());
    // Both keys are overwritten at every sign-in, so they always describe the user signed in last.
    PreferenceUtil.save(RuntimeEnvironment.getApplication(), "com.longshine.id", mobile);
    PreferenceUtil.save(RuntimeEnvironment.getApplication(), "com.longshine.cust_id", envelope.user().custId());
    return envelope;
  }

  @Test
  public void j30ProfileChangesNicknameSexAndAvatar() throws Exception {
    PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class)).setup().get();
    TextView nickname = personal.findViewById(R.id.nicknameTv);
    TextView sex = personal.findViewById(R.id.sexTv);
    // The nickname defaults to the masked mobile: the first three digits, four asterisks, then the
    // last four digits, e.g. 13700003000 gives 137****3000.
    waitFor(() -> nickname.getText().toString().equals(mobile.substring(0, 3) + "****" + mobile.substring(7)));
    assertEquals("男", sex.getText().toString());

    personal.findViewById(R.id.nicknameLLayout).performClick();
    MaterialDialog nickDialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    ((EditText) nickDialog.getCustomView().findViewById(R.id.nickname)).setText("小明");
    nickDialog.getActionButton(DialogAction.POSITIVE).performClick();
    waitFor(() -> nickname.getText().toString().equals("小明"));

    personal.findViewById(R.id.sexLLayout).performClick();
    MaterialDialog sexDialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    // Index 1 is the second choice of the sex dialog.
    sexDialog.setSelectedIndex(1);
    sexDialog.getActionButton(DialogAction.POSITIVE).performClick();
    waitFor(() -> sex.getText().toString().equals("女"));
    // Saving the sex must leave the nickname set just before unchanged.
    assertEquals("小明", nickname.getText().toString());

    // avatar: the picker hands back a picture; it is uploaded, stored and served at the returned URL
    File picture = File.createTempFile("avatar", ".png");
    // These exact bytes are compared with what the avatar URL serves at the end.
    byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
    Files.write(picture.toPath(), bytes);
    personal.findViewById(R.id.headLay).performClick();
    // The avatar row starts the picker for a result, so the intent is taken from the for-result
    // queue.
    Intent pick = shadowOf(personal).getNextStartedActivityForResult().intent;
    assertEquals(BoxingActivity.class.getName(), pick.getComponent().getClassName());
    BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class,
        new Intent(pick).putExtra("image_path", picture.getPath())).setup().get();
    // The picker's result code and intent are fed back to the profile screen as if the picker had
    // returned.
    shadowOf(personal).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    // The upload is asynchronous, so the account is polled until it reports a non-empty thumbnail
    // URL.
    waitFor(() -> {
      User user = env.apiClient().account().toBlocking().first().data();
      return user.avatar() != null && !user.avatar().thumb().isEmpty();
    });
    String url = env.apiClient().account().toBlocking().first().data().avatar().thumb();
    assertArrayEquals(bytes, read(url));
  }

  @Test
  public void j31InviteShowsCampaignSharesAndOpensRules() throws Exception {
    InvitationActivity invitation = Robolectric.buildActivity(InvitationActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), InvitationActivity.class)).setup().get();
    // The top-bar button appears only once the campaign has loaded, so its presence marks the
    // screen as ready.
    waitFor(() -> invitation.findViewById(R.id.topbar_right_invitation_button) != null);

    // sharing goes to the Umeng stand-in, which reports a cancel
    invitation.findViewById(R.id.share_friends).performClick();
    // Idling runs the share callback, which posts its toast.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("分享取消", ShadowToast.getTextOfLatestToast());

    invitation.findViewById(R.id.topbar_right_invitation_button).performClick();
    Intent rules = shadowOf(invitation).getNextStartedActivity();
    assertEquals("活动详情", rules.getStringExtra("com.longshine.intent_toolbar_title"));
    assertTrue(webPage(rules).contains("邀请奖励券"));

    // the link shared is the user's own invitation page
    String link = env.apiClient().share("android", "2.4.3.1").toBlocking().first().getInviteUrl();
    assertTrue(fetch(link).contains(env.currentUser().getUser().name() + " 邀请你一起用车"));
  }

  @Test
  public void j32HelpListsGuidesWithoutTheLastTwoAndOpensOne() throws Exception {
    HelperActivity helper = Robolectric.buildActivity(HelperActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), HelperActivity.class)).setup().get();
    RecyclerView list = helper.findViewById(R.id.recycler_view);
    waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
    // Five guides listed by the adapter.
    assertEquals(5, list.getAdapter().getItemCount());
    // Child 2 is the third visible row; with no scrolling, visible children follow adapter order
    // from the top.
    View rent = list.getChildAt(2);
    assertEquals("如何租车", ((TextView) rent.findViewById(R.id.title)).getText().toString());

    rent.performClick();
    Intent page = shadowOf(helper).getNextStartedActivity();
    assertEquals("如何租车", page.getStringExtra("com.longshine.intent_toolbar_title"));
    assertTrue(webPage(page).contains("在地图上选择附近的网点"));
  }

  @Test
  public void j33AboutAndDeletingTheAccount() throws Exception {
    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    RecyclerView rows = settings.findViewById(R.id.recycler);
    // Idling binds the settings rows: row 0 opens About, row 1 logs out and row 2 deletes the
    // account.
    shadowOf(Looper.getMainLooper()).idle();

    // about: version, support phone to the dialer, update check
    rows.getChildAt(0).performClick();
    Intent aboutIntent = shadowOf(settings).getNextStartedActivity();
    assertEquals(AboutActivity.class.getName(), aboutIntent.getComponent().getClassName());
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class, aboutIntent).setup().get();
    assertEquals(about.getString(R.string.about_version, "2.4.3.1"),
        ((TextView) about.findViewById(R.id.current_version)).getText().toString());
    about.findViewById(R.id.tel_layout).performClick();
    Intent dial = shadowOf(about).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:400-0000-000", dial.getDataString());
    // the newer version that the update address offers is shown and kept; the running one is already the latest
    shadowOf(Looper.getMainLooper()).idle();
    about.findViewById(R.id.version_layout).performClick();
    TextView version = about.findViewById(R.id.version);
    waitFor(() -> version.getText().toString().equals(about.getString(R.string.about_version, "2.4.4.0")));
    // The offered version is also stored under LAST_VERSION.
    assertEquals("2.4.4.0", PreferenceUtil.getStr(about, PreferenceKey.LAST_VERSION));
    backend.offerVersion("2.4.3.1");
    try {
      about.findViewById(R.id.version_layout).performClick();
      waitFor(() -> about.getString(R.string.about_no_update).equals(ShadowToast.getTextOfLatestToast()));
    } finally {
      // Restored in finally, so later tests still see the newer version offered even if this check
      // fails.
      backend.offerVersion("2.4.4.0");
    }

    // delete the account: the server's warning, confirm, the server's answer, logged out
    String custId = env.currentUser().getUser().custId();
    String token = env.currentUser().getAccessToken();
    rows.getChildAt(2).performClick();
    // The warning arrives asynchronously from the server, so the wait needs both the dialog type
    // and it being shown.
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    Dialog warning = ShadowDialog.getLatestDialog();
    assertTrue(((TextView) warning.findViewById(R.id.content)).getText().toString().contains("无法恢复"));
    warning.findViewById(R.id.confirm).performClick();
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
    MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertEquals("账户已注销", done.getContentView().getText().toString());
    done.getActionButton(DialogAction.POSITIVE).performClick();
    assertNull(env.currentUser().getUser());
    assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    assertTrue(settings.isFinishing());

    // the account is gone: its token is refused, and the same mobile signs up as a new user
    assertEquals(401, httpStatus("gateway/api/v1/user", token));
    env.apiClient().verification(mobile, "05", "0", "sign", "device").toBlocking().first();
    AccessTokenEnvelope again = env.apiClient()
        .login("01", "127.0.0.1", "02", mobile, backend.lastCode(mobile), "device").toBlocking().first();
    // The same mobile logs in as a first login with a new custId, and the old user's invitation
    // page is gone (404).
    assertEquals("1", again.isFirstLogin());
    assertNotEquals(custId, again.user().custId());
    assertEquals(404, httpStatus("pub/pages/invite/" + custId, again.accessToken()));
  }

  @Test
  public void logOutOnlyEndsTheSessionOnThisPhone() throws Exception {
    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    RecyclerView rows = settings.findViewById(R.id.recycler);
    shadowOf(Looper.getMainLooper()).idle();
    String token = env.currentUser().getAccessToken();

    // Row 1 asks for confirmation; confirming clears the local user and returns to the main
    // screen.
    rows.getChildAt(1).performClick();
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    assertNull(env.currentUser().getUser());
    assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    // The token is still accepted with 200, so logging out ends only the local session.
    assertEquals(200, httpStatus("gateway/api/v1/user", token));
  }

  @Test
  public void anAccountWithMoneyLeftCannotBeDeleted() {
    // This fixed mobile is outside the per-test range while fewer than 999 tests have run, and the
    // test expects the backend to refuse its deletion.
    signIn("13700003999");
    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    RecyclerView rows = settings.findViewById(R.id.recycler);
    shadowOf(Looper.getMainLooper()).idle();

    rows.getChildAt(2).performClick();
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
    MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertEquals("暂时无法注销：\n您的账户余额尚未用完", refused.getContentView().getText().toString());
    refused.getActionButton(DialogAction.POSITIVE).performClick();
    assertNotNull(env.currentUser().getUser());
    // Calling the delete API directly is refused as well, with ret 1001, and the account still
    // answers 200.
    assertEquals(1001, env.apiClient().LogoutUser(env.currentUser().getUser().custId()).toBlocking().first().ret());
    assertEquals(200, env.apiClient().account().toBlocking().first().ret());
  }

  @Test
  public void j34FeedOpensAnArticleToReadLikeAndComment() throws Exception {
    GoPlayActivity feed = Robolectric.buildActivity(GoPlayActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), GoPlayActivity.class)).setup().get();
    // The article list is the second child of the feed's container.
    RecyclerView essays = (RecyclerView) ((ViewGroup) feed.findViewById(R.id.recycler_view)).getChildAt(1);
    waitFor(() -> essays.getChildCount() > 1);
    assertEquals(1 + 3, essays.getAdapter().getItemCount()); // the adverts' header, then the articles
    // Child 1 is the first article, since child 0 is the adverts' header.
    essays.getChildAt(1).performClick();
    Intent open = shadowOf(feed).getNextStartedActivity();
    assertEquals("E001", open.getStringExtra("com.longshine.essay_id"));

    ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, open).setup().get();
    TextView title = article.findViewById(R.id.article_title);
    TextView reads = article.findViewById(R.id.look_count);
    TextView likes = article.findViewById(R.id.love_count);
    TextView total = article.findViewById(R.id.comment_count);
    // The title and the comment count load separately, so the wait needs both before the counters
    // are read.
    waitFor(() -> title.getText().toString().equals("中山陵一日游：电动车自驾攻略") && total.getText().length() > 0);
    assertTrue(shadowOf((WebView) article.findViewById(R.id.article_content)).getLastLoadDataWithBaseURL().data
        .contains("新街口站取车"));
    // the article's pictures head it; a tap opens them full screen
    assertEquals(View.VISIBLE, article.findViewById(R.id.banner_layout).getVisibility());
    ViewPager pictures = article.findViewById(R.id.view_pager);
    waitFor(() -> pictures.getChildCount() > 0);
    pictures.getChildAt(0).performClick();
    Intent viewer = shadowOf(article).getNextStartedActivity();
    PicDetailActivity detail = Robolectric.buildActivity(PicDetailActivity.class, viewer).setup().get();
    // The viewer shows the tapped picture as the first of two.
    assertEquals(detail.getString(R.string.violate_pic_position, 1, 2),
        ((TextView) detail.findViewById(R.id.position_tv)).getText().toString());
    // The second picture's URL must serve the picture file: the bytes at offsets 1 to 3 are read
    // as ASCII and compared.
    assertEquals("PNG", new String(read(viewer.getStringArrayListExtra("com.longshine.pic_list").get(1)), 1, 3,
        StandardCharsets.US_ASCII));

    // Drops the three-character label before the number, so "阅读 12" parses as 12.
    int read = Integer.parseInt(reads.getText().toString().substring(3));
    int liked = Integer.parseInt(likes.getText().toString());
    int comments = Integer.parseInt(total.getText().toString());

    likes.performClick();
    waitFor(() -> likes.getText().toString().equals(String.valueOf(liked + 1)));
    assertEquals("点赞成功!", ShadowToast.getTextOfLatestToast());

    total.performClick();
    // Tapping the comment count opens a reply popup rather than a dialog, so it is taken from the
    // application's shadow.
    PopupWindow reply = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ((EditText) reply.getContentView().findViewById(R.id.dialog_edit)).setText("路线很实用");
    reply.getContentView().findViewById(R.id.dialog_submit).performClick();
    waitFor(() -> total.getText().toString().equals(String.valueOf(comments + 1)));
    RecyclerView list = article.findViewById(R.id.comment_recycler);
    waitFor(() -> list.getChildCount() > 0);
    // The new comment is expected first in the list.
    View mine = list.getChildAt(0);
    assertEquals("路线很实用", ((TextView) mine.findViewById(R.id.item_content)).getText().toString());
    assertEquals(env.currentUser().getUser().name(), ((TextView) mine.findViewById(R.id.item_name)).getText().toString());

    // opened again, the article keeps the like and counts one more read
    ArticleActivity again = Robolectric.buildActivity(ArticleActivity.class, open).setup().get();
    TextView readsAgain = again.findViewById(R.id.look_count);
    waitFor(() -> readsAgain.getText().toString().equals("阅读 " + (read + 1)));
    assertEquals(String.valueOf(liked + 1), ((TextView) again.findViewById(R.id.love_count)).getText().toString());
  }

  @Test
  public void repliesReachTheCommenterAndOnlyTheAuthorDeletes() {
    String commenter = env.currentUser().getUser().name();
    EssayCommentParams params = new EssayCommentParams("E002");
    params.setCommentText("湖边骑行很舒服");
    params.setParentCommentId("");
    // Posted through the API as the @Before user, so that user is the comment's author.
    env.apiClient().addComment(params).toBlocking().first();

    // another reader answers the comment
    signIn("1370000" + String.format("%04d", 3500 + nextMobile));
    Intent open = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class).putExtra("com.longshine.essay_id", "E002");
    ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, open).setup().get();
    RecyclerView list = article.findViewById(R.id.comment_recycler);
    waitFor(() -> list.getChildCount() == 1);
    list.getChildAt(0).performClick();
    PopupWindow reply = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    EditText edit = reply.getContentView().findViewById(R.id.dialog_edit);
    // Tapping a comment opens a reply whose hint names the commenter.
    assertEquals("回复 " + commenter, edit.getHint().toString());
    edit.setText("同感");
    reply.getContentView().findViewById(R.id.dialog_submit).performClick();
    waitFor(() -> list.getChildCount() == 2);
    // The reply shows as a second row whose text includes the commenter's name.
    assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.item_content)).getText().toString().contains(commenter));
    int commentId = env.apiClient().commentList("E002", "1").toBlocking().first().getComment().get(0).getCommentId();
    // A reader who did not write the comment is refused with 403.
    assertEquals(403, env.apiClient().commentDelete(commentId).toBlocking().first().ret());

    // the commenter sees the reply among the article's messages, then deletes the comment and its reply with it
    env.currentUser().login(first.user(), first.accessToken(), first.refreshToken());
    ArticleActivity mine = Robolectric.buildActivity(ArticleActivity.class, open).setup().get();
    RecyclerView comments = mine.findViewById(R.id.comment_recycler);
    View replies = mine.findViewById(R.id.reply_count);
    // The reply count appears only for the comment's author, and both rows have to load before the
    // next steps.
    waitFor(() -> replies.getVisibility() == View.VISIBLE && comments.getChildCount() == 2);
    assertEquals(mine.getString(R.string.play_reply_count, 1), ((TextView) replies).getText().toString());
    replies.performClick();
    ArticleMessageActivity messages = Robolectric.buildActivity(ArticleMessageActivity.class,
        shadowOf(mine).getNextStartedActivity()).setup().get();
    RecyclerView messageList = (RecyclerView) ((ViewGroup) messages.findViewById(R.id.recycler)).getChildAt(1);
    waitFor(() -> messageList.getChildCount() == 1);
    assertEquals("同感", ((TextView) messageList.getChildAt(0).findViewById(R.id.item_content)).getText().toString());

    comments.getChildAt(0).performClick();
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    // Deleting the comment also removes its reply, so the list empties and the server's total
    // becomes "0".
    waitFor(() -> comments.getChildCount() == 0);
    assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
    assertEquals("0", env.apiClient().commentList("E002", "1").toBlocking().first().getCommentCountTotal());
  }

  @Test
  public void likesToggleAndARepeatIsRefused() {
    assertEquals(200, env.apiClient().articleDoLike("E003", "1").toBlocking().first().ret());
    // Repeating a like, or an unlike, gives 409; the second argument selects like or unlike.
    assertEquals(409, env.apiClient().articleDoLike("E003", "1").toBlocking().first().ret());
    assertEquals(200, env.apiClient().articleDoLike("E003", "0").toBlocking().first().ret());
    assertEquals(409, env.apiClient().articleDoLike("E003", "0").toBlocking().first().ret());

    EssayCommentParams params = new EssayCommentParams("E003");
    params.setCommentText("收藏了");
    params.setParentCommentId("");
    env.apiClient().addComment(params).toBlocking().first();
    int commentId = env.apiClient().commentList("E003", "1").toBlocking().first().getComment().get(0).getCommentId();
    // A comment like toggles: the first call sets the count to 1 and marks it liked, the second
    // brings it back to 0.
    env.apiClient().commentDoLike(commentId).toBlocking().first();
    EssayCommentVo.Comment liked = env.apiClient().commentList("E003", "1").toBlocking().first().getComment().get(0);
    assertEquals(1, liked.getLikeCnt());
    assertTrue(liked.isLikeOrNot());
    env.apiClient().commentDoLike(commentId).toBlocking().first();
    assertEquals(0, env.apiClient().commentList("E003", "1").toBlocking().first().getComment().get(0).getLikeCnt());
  }

  @Test
  public void advertsOpenTheirArticleOrTheirPage() throws Exception {
    GoPlayActivity feed = Robolectric.buildActivity(GoPlayActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), GoPlayActivity.class)).setup().get();
    RecyclerView essays = (RecyclerView) ((ViewGroup) feed.findViewById(R.id.recycler_view)).getChildAt(1);
    waitFor(() -> essays.getChildCount() > 0);
    ViewPager adverts = essays.getChildAt(0).findViewById(R.id.view_pager);
    // Two advert pages: the first opens an article by id, the second a titled web page.
    waitFor(() -> adverts.getChildCount() == 2);

    adverts.getChildAt(0).performClick();
    Intent article = shadowOf(feed).getNextStartedActivity();
    assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
    assertEquals("E001", article.getStringExtra("com.longshine.essay_id"));

    adverts.getChildAt(1).performClick();
    Intent page = shadowOf(feed).getNextStartedActivity();
    assertEquals("拼团用车", page.getStringExtra("com.longshine.intent_toolbar_title"));
    assertTrue(webPage(page).contains("三人成团"));
  }

  @Test
  public void j35NewUserTipOpensTheCarGuides() throws Exception {
    // a first login marks the user as new; the main screen then offers the car guides
    PreferenceUtil.save(RuntimeEnvironment.getApplication(), "com.longshine.is_register", true);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_go) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.dialog_go).performClick();
    Intent guidesIntent = shadowOf(main).getNextStartedActivity();
    // The main screen may start other activities first; they are skipped until the guides intent
    // is found.
    while (!CarVideoActivity.class.getName().equals(guidesIntent.getComponent().getClassName())) {
      guidesIntent = shadowOf(main).getNextStartedActivity();
    }

    CarVideoActivity guides = Robolectric.buildActivity(CarVideoActivity.class, guidesIntent).setup().get();
    RecyclerView models = guides.findViewById(R.id.recycler);
    // Two car models are listed; tapping one opens its guide as a titled web page.
    waitFor(() -> models.getChildCount() == 2);
    assertEquals("纯电轿车 E5", ((TextView) models.getChildAt(0).findViewById(R.id.name)).getText().toString());
    models.getChildAt(0).performClick();
    Intent guide = shadowOf(guides).getNextStartedActivity();
    assertEquals("E5用车指南", guide.getStringExtra("com.longshine.intent_toolbar_title"));
    assertTrue(webPage(guide).contains("一键启动"));
  }

  @Test
  public void j36PartnerPagesOpenInTheWebViewWithItsBridge() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    View buyCar = main.findViewById(R.id.main_rent_rong);
    waitFor(() -> buyCar.getVisibility() == View.VISIBLE);

    // buy a car: the partner's token is fetched and kept, then the partner's page opens
    buyCar.performClick();
    // Peeking waits for the start without consuming the intent.
    waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
    Intent carBuy = shadowOf(main).getNextStartedActivity();
    assertEquals(GroupBuyWebActivity.class.getName(), carBuy.getComponent().getClassName());
    assertEquals("购车", carBuy.getStringExtra("com.longshine.intent_toolbar_title"));
    assertEquals(backend.url() + "pub/pages/partner/carbuy", carBuy.getStringExtra("com.longshine.intent_url"));
    // The partner token from the API must equal the one stored in shared preferences.
    assertEquals(env.apiClient().getSaasToken().toBlocking().first().saasToken().accessToken(),
        env.sharedPreferences().getString("com.longshine.saas_tokent", null));

    // group buy: the page loads in the app's web view with the "Android" bridge; its share link asks the
    // page for the link and offers the share sheet
    main.findViewById(R.id.go_group).performClick();
    Intent groupBuy = shadowOf(main).getNextStartedActivity();
    GroupBuyWebActivity web = Robolectric.buildActivity(GroupBuyWebActivity.class, groupBuy).setup().get();
    WebView view = web.findViewById(R.id.web_view);
    String url = shadowOf(view).getLastLoadedUrl();
    assertEquals(backend.url() + "pub/pages/partner/groupbuy", url);
    // The web view identifies itself as the app through this user-agent suffix.
    assertTrue(view.getSettings().getUserAgentString().endsWith(";android_app"));
    assertTrue(shadowOf(view).getJavascriptInterface("Android") instanceof JSAndroid);
    assertTrue(fetch(url).contains("href=\"share://groupbuy\""));

    // The client intercepts the share link, returns true so the web view does not load it, and
    // asks the page for its share URL.
    assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "share://groupbuy"));
    assertEquals("javascript:getShareUrl()", shadowOf(view).getLastEvaluatedJavascript());
    // evaluateJavascript hands back JSON-encoded results, so the URL is passed as a quoted string;
    // receiving it opens the share sheet.
    shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + url + "\"");
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet instanceof ShareBottomDialog && sheet.isShowing());
  }

  /** The page a web screen started with this intent shows: the screen loads it, and the backend serves it. */
  private static String webPage(Intent intent) throws Exception {
    // Always built as a WebViewActivity, whatever screen the intent names, and only the URL extra
    // is used.
    Activity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    String url = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
    // The screen must load exactly the URL passed in the intent.
    assertEquals(intent.getStringExtra("com.longshine.intent_url"), url);
    return fetch(url);
  }

  private static String fetch(String url) throws Exception {
    return new String(read(url), StandardCharsets.UTF_8);
  }

  private static int httpStatus(String path, String token) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
    // Sends the token as a bearer token, as the app's client does.
    connection.setRequestProperty("Authorization", "Bearer " + token);
    return connection.getResponseCode();
  }

  private static byte[] read(String url) throws Exception {
    // The stream is closed when the block ends; chunks are copied until read stops returning
    // bytes.
    try (InputStream in = new URL(url).openStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] chunk = new byte[4096];
      for (int n; (n = in.read(chunk)) > 0; ) out.write(chunk, 0, n);
      return out.toByteArray();
    }
  }
}
