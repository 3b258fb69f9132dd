/*
 * Shows one article with its recommendations and comments. onCreate binds views, sets up a
 * horizontal recommendation list, the comment list and the WebView, and subscribes to each
 * view-model output on the UI thread. It then requests the article detail by the id taken from the
 * launching intent. Comments are fetched again on every resume and after each add or delete, so
 * the list follows server state. The article's like flag and count are kept locally and toggled on
 * each reported like success. One reply popup is created lazily and shared by top-level comments
 * and replies; mModifyCommentId tells it which parent the next send targets.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.jakewharton.rxbinding.view.RxView;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.StringUtils;
import com.ls.energy.models.ArticleResult;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.EssayCommentVo;
import com.ls.energy.services.EssayCommentParams;
import com.ls.energy.ui.adapters.ArticleCommentAdapter;
import com.ls.energy.ui.views.ArticleReplyPopup;
import com.ls.energy.ui.views.ArticleViewPager;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.ls.energy.viewmodels.ArticleViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RequiresActivityViewModel(ArticleViewModel.ViewModel.class)
public class ArticleActivity extends BaseActivity<ArticleViewModel.ViewModel>
    implements NestedScrollView.OnScrollChangeListener,
               ArticleCommentAdapter.OnCommentListener {

  @BindView(R.id.back)
  ImageView mBackBtn;
  @BindView(R.id.top_bar)
  FrameLayout mTopBar;
  @BindView(R.id.top_bar_title)
  TextView mTopBarTitle;
  @BindView(R.id.look_all)
  FrameLayout mLookAllBtn;
  @BindView(R.id.root_view)
  View mRootView;
  @BindView(R.id.scrollView)
  NestedScrollView mScrollView;
  @BindView(R.id.scroll_bar)
  FrameLayout mScrollBar;
  @BindView(R.id.scroll_title)
  TextView mScrollTitle;

  @BindView(R.id.view_pager)
  ArticleViewPager mViewPager;
  @BindView(R.id.banner_count)
  TextView mBannerCount;
  @BindView(R.id.banner_layout)
  FrameLayout mBannerLayout;
  @BindView(R.id.temp_img)
  SimpleDraweeView mTemImg;
  @BindView(R.id.article_title)
  TextView mArticleTitle;
  @BindView(R.id.article_address)
  TextView mArticleAddress;
  @BindView(R.id.look_count)
  TextView mLookCount;
  @BindView(R.id.love_count)
  TextView mLoveCountTv;

  @BindView(R.id.refer_layout)
  LinearLayout mReferLayout;
  @BindView(R.id.refer_recycler)
  RecyclerView mReferRecycler;
  @BindView(R.id.user_icon)
  SimpleDraweeView mUserIcon;
  @BindView(R.id.comment_count)
  TextView mCommentCount;
  @BindView(R.id.reply_count)
  TextView mReplyCount;
  @BindView(R.id.comment_recycler)
  RecyclerView mCommentRecycler;
  @BindView(R.id.article_content)
  WebView mArticleContent;

  private QuickAdapter<ArticleResult.Recommend>  mReferAdapter;
  private ArticleCommentAdapter                  mCommentAdapter;
  private ArticleReplyPopup                      mReplyPopup;
  private String                                 mEssayId;
  private String                                 mCustId;
  /**
   * Whether the user has liked the article. It is seeded from the detail, flipped on each
   * articleLikeSuccess, and decides whether a tap on the count sends "0" or "1".
   */
  private boolean                                isLikeClick;
  /**
   * True when the detail had no top images; the scroll listener then leaves the sticky bar alone.
   */
  private boolean                                isNoAdvert;
  /**
   * Local like count, moved by one on each like toggle without refetching the detail.
   */
  private int                                    mLoveCount;
  /**
   * Parent comment id for the next send; it is empty for a top-level comment.
   */
  private String                                 mModifyCommentId;
  /**
   * Created once per essay and reused; the parent id and text are overwritten before each send.
   */
  private EssayCommentParams                     mCommentParams;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);

    setContentView(R.layout.activity_article);
    ButterKnife.bind(this);

    mReferRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    mCommentRecycler.setLayoutManager(new LinearLayoutManager(this));
    mReferAdapter = getReferAdapter();
    mCommentAdapter = new ArticleCommentAdapter(this);
    mCommentAdapter.setListener(this);
    mReferRecycler.setAdapter(mReferAdapter);
    mCommentRecycler.setAdapter(mCommentAdapter);
    // The comment list sits inside the NestedScrollView, so it leaves all scrolling to that outer
    // view.
    mCommentRecycler.setHasFixedSize(true);
    mCommentRecycler.setNestedScrollingEnabled(false);

    WebSettings settings = mArticleContent.getSettings();
    // JavaScript is on so scripts in the article HTML run; zooming and its controls are turned
    // off.
    settings.setJavaScriptEnabled(true);
    settings.setSupportZoom(false);
    settings.setBuiltInZoomControls(false);
    settings.setDisplayZoomControls(false);

    // Every output below is bound to the activity lifecycle and observed on the UI thread, so
    // handlers may touch views and stop when the activity ends.
    viewModel.outputs.essaySuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onSuccess);

    viewModel.outputs.commentSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::commentSuccess);

    viewModel.outputs.commentLikeSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::commentLikeSuccess);

    viewModel.outputs.addCommentSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::addCommentSuccess);

    viewModel.outputs.articleLikeSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::articleLikeSuccess);

    viewModel.outputs.deleteCommentSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::deleteCommentSuccess);

    viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(s -> Toasty.error(this, s).show());

    // A missing extra gives a null id, which is passed on as is to the params and the requests.
    mEssayId = getIntent().getStringExtra("com.longshine.essay_id");
    mCommentParams = new EssayCommentParams(mEssayId);

    // Detail is requested once per creation. Comments are requested in onResume instead, so they
    // also refresh when the screen returns from the reply or message screens.
    viewModel.inputs.detail(mEssayId);

    // throttleFirst lets only the first tap in each second through. The value sent is the opposite
    // of the current state: "0" to unlike when liked, "1" to like otherwise.
    RxView.clicks(mLoveCountTv)
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(e -> viewModel.inputs.likeClick(isLikeClick ? "0" : "1"));

    mScrollView.setOnScrollChangeListener(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    viewModel.inputs.comment(mEssayId);
  }

  /**
   * Fills every detail view from one result; the recommendation section is hidden when the list is
   * empty.
   */
  private void onSuccess(ArticleResult result) {
    // 推荐文章
    mReferLayout.setVisibility(ListUtils.isEmpty(result.getData().getEssayRecommends())
                               ? View.GONE : View.VISIBLE);
    mReferAdapter.replaceAll(result.getData().getEssayRecommends());

    // 文章顶部广告
    initTopLayout(result.getData().getImgUrls());

    mArticleTitle.setText(result.getData().getEssayDetail().getTitle());
    mTopBarTitle.setText(result.getData().getEssayDetail().getTitle());
    mScrollTitle.setText(result.getData().getEssayDetail().getTitle());
    String scenicName = result.getData().getEssayDetail().getContactScenicName();
    mArticleAddress.setVisibility(TextUtils.isEmpty(scenicName) ? View.GONE : View.VISIBLE);
    mArticleAddress.setText(scenicName);
    // The read-count label is fixed text followed by the number.
    mLookCount.setText("阅读 " + result.getData().getEssayDetail().getReadNum());
    mLoveCount = result.getData().getEssayDetail().getLikeNum();
    mLoveCountTv.setText(String.valueOf(mLoveCount));
    isLikeClick = result.getData().getEssayDetail().isLikeClick();
    // With an avatar URL, that URI is evicted from the disk and memory caches first, so a changed
    // avatar at the same URL is fetched fresh. Without one, a bundled image is picked from the
    // last part of the customer id.
    if (!TextUtils.isEmpty(result.getData().getCustInfo().getAvatarUrl())) {
      Uri uri = FrescoUtil.createNetUri(result.getData().getCustInfo().getAvatarUrl());
      Fresco.getImagePipeline().evictFromDiskCache(uri);
      Fresco.getImagePipeline().evictFromMemoryCache(uri);
      mUserIcon.setImageURI(uri);
    } else {
      mUserIcon.setImageURI(FrescoUtil.createResUri(ApplicationUtils.getResId(StringUtils.getLastStr(result.getData().getCustInfo().getCustId()))));
    }
    mCustId = result.getData().getCustInfo().getCustId();
    mCommentAdapter.setCustId(mCustId);
    // Runs after isLikeClick is set, so the icon matches the fetched state.
    changeLikeStatus();

    // With a null base URL the HTML string is loaded directly as UTF-8 text/html.
    mArticleContent.loadDataWithBaseURL(null, result.getData().getEssayDetail().getContent(),
                                        "text/html", "utf-8", null);
  }

  /**
   * With images, a banner with its own back button replaces the plain top bar. With a null or
   * empty list, the top bar shows and the banner is hidden.
   */
  private void initTopLayout(ArrayList<String> imgUrls) {
    isNoAdvert = ListUtils.isEmpty(imgUrls);
    if (!isNoAdvert) {
      mTopBar.setVisibility(View.GONE);
      mBackBtn.setVisibility(View.VISIBLE);
      mBannerLayout.setVisibility(View.VISIBLE);
      // Only the first image sets the pager height; all images go to the pager.
      resizeViewPager(imgUrls.get(0));
      mViewPager.setCountText(mBannerCount);
      mViewPager.setImages(imgUrls);
    } else {
      mTopBar.setVisibility(View.VISIBLE);
      mBackBtn.setVisibility(View.GONE);
      mBannerLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Loads the image into mTemImg. Once the image is decoded, the pager height is set to the screen
   * width times the image's height/width ratio, and the placeholder is hidden. Example: an 800x600
   * image on a 1080-px-wide screen gives 0.75 × 1080 = 810 px. On failure the pager keeps its
   * layout height and the placeholder stays visible.
   */
  private void resizeViewPager(String imageUrl) {
    BaseControllerListener listener =new BaseControllerListener<ImageInfo>(){
      @Override
      public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo,
                                  @Nullable Animatable animatable) {
        // No image info means there are no dimensions to scale by, so the layout is left
        // unchanged.
        if (imageInfo == null) {
          return;
        }
        int realHeight = (int) (((float) imageInfo.getHeight() / imageInfo.getWidth()) *
                                com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(ArticleActivity.this));
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        layoutParams.height = realHeight;
        mViewPager.setLayoutParams(layoutParams);
        mTemImg.setVisibility(View.GONE);
      }
      @Override
      public void onFailure(String id, Throwable throwable) { }
    };

    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setControllerListener(listener)
        .setUri(FrescoUtil.createNetUri(imageUrl))
        .build();

    mTemImg.setController(controller);
  }

  private void changeLikeStatus() {
    Drawable drawable = getResources().getDrawable(isLikeClick ? R.mipmap.icon_love_select : R.mipmap.icon_love_normal);
    // setCompoundDrawables uses the drawable's own bounds, so without setting them the icon would
    // have zero size.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    mLoveCountTv.setCompoundDrawables(drawable, null, null, null);
  }

  /**
   * Flattens the comments so each top-level comment is followed directly by its children. Children
   * are cleared on the parent so the adapter sees one flat list. At most 8 rows are shown.
   * Example: three comments with 2, 0 and 4 replies give 9 rows, which is more than 8, so the
   * first 8 show and "look all" appears.
   */
  private void commentSuccess(EssayCommentVo vo) {
    List<EssayCommentVo.Comment> items = new ArrayList<>();
    if (!ListUtils.isEmpty(vo.getComment())) {
      for (EssayCommentVo.Comment item : vo.getComment()) {
        items.add(item);
        if (!ListUtils.isEmpty(item.getChildrenComments())) {
          items.addAll(item.getChildrenComments());
          item.setChildrenComments(null);
        }
      }
    }
    boolean isMore = items.size() > 8;
    mLookAllBtn.setVisibility(isMore ? View.VISIBLE : View.GONE);
    mCommentAdapter.setData(isMore ? items.subList(0, 8) : items,
                            vo.getAuthName());
    // The reply count is hidden when there are no comments, but its text is still updated.
    mReplyCount.setVisibility(vo.getCommentCount() == 0 ? View.GONE : View.VISIBLE);
    mReplyCount.setText(getString(R.string.play_reply_count, vo.getCommentCount()));
    mCommentCount.setText(vo.getCommentCountTotal());
  }

  private void commentLikeSuccess(CommonResult result) {
    // The adapter flips the like state of the comment it last reported through onLikeClick.
    mCommentAdapter.changeLikeStatus();
  }

  /**
   * The like is toggled first, and the count then follows the new state. Example: 5 likes and not
   * liked becomes liked with 6; tapping again gives unliked with 5.
   */
  private void articleLikeSuccess(CommonResult result) {
    isLikeClick = !isLikeClick;
    changeLikeStatus();
    if (isLikeClick) {
      mLoveCount++;
      Toast.makeText(this, "点赞成功!", Toast.LENGTH_SHORT).show();
    } else {
      mLoveCount--;
      Toast.makeText(this, "取消成功!", Toast.LENGTH_SHORT).show();
    }
    mLoveCountTv.setText(String.valueOf(mLoveCount));
  }

  private void addCommentSuccess(CommonResult result) {
    // The popup exists here, because a comment can only be sent from it. It is cleared so the next
    // open starts empty, and comments are refetched to show the new one.
    mReplyPopup.dismiss();
    mReplyPopup.clearEdit();
    Toast.makeText(this, "发表成功!", Toast.LENGTH_SHORT).show();
    viewModel.inputs.comment(mEssayId);
  }

  private void deleteCommentSuccess(CommonResult result) {
    viewModel.inputs.comment(mEssayId);
    Toast.makeText(this, "删除成功!", Toast.LENGTH_SHORT).show();
  }

  /**
   * Each recommendation shows its image. A tap on an item with a non-empty URL reports the read to
   * the view model, then opens WebViewActivity with that URL and the site name as title. Taps on
   * items without a URL do nothing.
   */
  private QuickAdapter<ArticleResult.Recommend> getReferAdapter() {
    return new QuickAdapter<ArticleResult.Recommend>(this, R.layout.item_article_refer, null) {
      @Override
      protected void convert(RecyclerHolder holder, ArticleResult.Recommend recommend, int position) {
        holder.setFrescoNet(R.id.item_img, recommend.getEssayRecommendUrl());
        holder.setOnClickListener(R.id.item_img, view -> {
          if (!TextUtils.isEmpty(recommend.getUrl())) {
            viewModel.inputs.doReadRecommend(recommend.getWebsiteName());
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("com.longshine.intent_url", Uri.parse(recommend.getUrl()).toString())
                .putExtra("com.longshine.intent_toolbar_title", recommend.getWebsiteName());
            mContext.startActivity(intent);
          }
        });
      }
    };
  }

  @OnClick({
      R.id.comment_hint,
      R.id.comment_layout
          })
  public void onCommentClick () {
    showReplyPopup("", "");
  }

  /**
   * The send lambda reads mModifyCommentId when it runs, not when it was created. So the popup,
   * built once, always posts to the parent from the latest open: an empty id means a top-level
   * comment, otherwise a reply to that comment.
   */
  private void showReplyPopup(String id, String name) {
    mModifyCommentId = id;
    if (mReplyPopup == null) {
      mReplyPopup = new ArticleReplyPopup(this, mRootView);
      mReplyPopup.setOnSendClick(v -> {
        // Empty text is refused with a toast, and nothing is sent.
        if (TextUtils.isEmpty(mReplyPopup.getComment())) {
          Toast.makeText(this, R.string.play_reply_empty, Toast.LENGTH_SHORT).show();
          return;
        }
        mCommentParams.setParentCommentId(mModifyCommentId);
        mCommentParams.setCommentText(mReplyPopup.getComment());
        viewModel.inputs.addComment(mCommentParams);
      });
    }

    if (!TextUtils.isEmpty(id)) {
      mReplyPopup.setEditHint("回复 " + name);
    } else {
      mReplyPopup.setEditHint("写个回复");
    }
    mReplyPopup.show();
  }

  @OnClick({R.id.back, R.id.toolbar_back})
  public void onBackClick () {
    back();
  }

  @OnClick(R.id.top_bar_message)
  public void onMessageClick () {
    Intent intent = new Intent(this, ArticleMessageActivity.class);
    intent.putExtra("com.longshine.essay_id", mEssayId);
    intent.putExtra("com.longshine.cust_id", mCustId);
    startActivity(intent);
  }

  @OnClick(R.id.look_all)
  public void onLookAllClick () {
    Intent intent = new Intent(this, ArticleReplyActivity.class);
    intent.putExtra("com.longshine.essay_id", mEssayId);
    intent.putExtra("com.longshine.cust_id", mCustId);
    startActivity(intent);
  }

  /**
   * Only the position is passed; the view model resolves which comment it is.
   */
  @Override
  public void onLikeClick(int position) {
    viewModel.inputs.like(position);
  }

  @Override
  public void onCommentClick(String id, String name) {
    showReplyPopup(id, name);
  }

  @Override
  public void onCommentDeleteClick(int position) {
    // The delete is requested only if the user confirms; cancelling sends nothing.
    new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
        .content("是否删除该评论")
        .positiveText(R.string.ok)
        .negativeText(R.string.cancel)
        .onPositive((dialog, action) -> {
          viewModel.inputs.deleteComment(position);
          dialog.dismiss();
        })
        .show();
  }

  /**
   * The sticky title bar shows once the scroll has passed the banner's height. Example: a height
   * of 810 with scrollY 810 gives 0, so the bar shows; at scrollY 500 it hides. Without a banner
   * the bar is never changed here.
   */
  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    if (!isNoAdvert) {
      mScrollBar.setVisibility(mViewPager.getCurHeight() - scrollY <= 0 ? View.VISIBLE : View.GONE);
    }
  }
}
