/*
 * Drives the tip panel on the home screen: it shows either the user's current rental orders or an
 * advert banner, along with a route row and an animated go-play entry. onCreateView binds views,
 * registers with EventBus and subscribes to the view model's home and error outputs; each onResume
 * asks for a refresh, and the result reaches bindHome, which chooses between the orders and the
 * banner. ProgressEvents posted over EventBus update the description, the route row and routeData,
 * and the walk and drive buttons send that routeData back out as MapActionEvents. Closing the
 * banner stores a SharedPreferences flag, so later bindHome calls keep the banner hidden.
 */
package com.ls.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.ls.android.contract.TipViewModelType;
import com.ls.android.ui.data.RotueData;
import com.ls.android.ui.event.ControlEvent;
import com.ls.android.ui.event.MapActionEvent;
import com.ls.android.ui.event.ProgressEvent;
import com.ls.energy.R;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.MobclickAgentUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.Home;
import com.ls.energy.ui.activities.GoPlayActivity;
import com.ls.energy.ui.activities.GroupBuyWebActivity;
import com.ls.energy.ui.activities.OrderDetailActivity;
import com.ls.energy.ui.activities.WebViewActivity;
import com.ls.energy.ui.controller.main.OrderCarView;
import com.ls.energy.ui.views.banner.ConvenientBanner;
import com.ls.energy.ui.views.banner.Holder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

@RequiresFragmentViewModel(TipViewModelType.TipViewModel.class)
public class TipFragment extends BaseFragment<TipViewModelType.TipViewModel> {

    @Inject
    CurrentUserType userType;
    @Inject
    SharedPreferences prefs;
    @BindView(R.id.stationName)
    TextView stationName;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.driverIv)
    ImageView driverIv;
    @BindView(R.id.walkIv)
    ImageView walkIv;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.order)
    OrderCarView orderCarView;
    @BindView(R.id.fl_order)
    FrameLayout flOrder;
    @BindView(R.id.fl_route)
    FrameLayout flRoute;
    @BindView(R.id.go_play)
    SimpleDraweeView goPlayIcon;
    @BindView(R.id.tip_banner)
    ConvenientBanner<Home.Advertise> mConvenientBanner;
    @BindView(R.id.banner_close)
    ImageView mBannerClose;

    /**
     * Stays null until onTipEvent receives code 0 with data false, which is why the walk and drive
     * handlers check it.
     */
    private RotueData routeData;
    /**
     * Captured in onCreateView and used by the toasts, click handlers and activity launches.
     */
    private Context context;

    @NonNull
    public static TipFragment newInstance() {
        final TipFragment fragment = new TipFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Injecting here makes userType and prefs available before bindHome and the click handlers
        // can run.
        component().inject(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_home_tip, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        // Paired with the unregister in onDestroyView, so each new view registers once.
        EventBus.getDefault().register(this);
        viewModel.homeOutput.home()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::bindHome);
        viewModel.errorOutput.errorMessages().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(message -> Toasty.error(context, message).show());

        // Loads the go-play icon from a local mipmap resource and plays its animation
        // automatically.
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(FrescoUtil.createResUri(R.mipmap.icon_go_play))
                .setAutoPlayAnimations(true)
                .build();
        goPlayIcon.setController(draweeController);

        ViewGroup.LayoutParams layoutParams = mConvenientBanner.getLayoutParams();
        // Width is the screen width minus 32dp, and the height keeps a 345:47 ratio; for example,
        // a 1080 px screen at density 3 gives 1080 - 96 = 984 px wide and 984 * 47 / 345 = 134 px
        // high after integer division.
        layoutParams.width = QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 32);
        layoutParams.height = layoutParams.width * 47 / 345;//广告尺寸适配
        mConvenientBanner.setLayoutParams(layoutParams);
        // throttleFirst passes only the first click in each one-second window. Signed-in users get
        // an analytics event and the go-play screen; everyone else causes a ControlEvent with code
        // 8.
        RxView.clicks(goPlayIcon)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(v -> {
                    if (userType.getUser() != null) {
                        MobclickAgentUtil.click_app_zyoocar01_huichehuiwan(context);
                        openGoPlay();
                    } else {
                        EventBus.getDefault().post(new ControlEvent(8));
                    }
                });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the home data reloads each time the user returns to this
        // screen.
        this.viewModel.refreshInput.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded because the banner field can be null if the view has already been unbound.
        if (mConvenientBanner != null) {
            mConvenientBanner.stopTurning();
        }
    }

    /**
     * A non-empty order list takes priority: the order frame is shown and the banner and its close
     * button are hidden. Otherwise the banner appears only if the user has never closed it and at
     * least one advert is left to show.
     */
    private void bindHome(final Home home) {
        if (!ListUtils.isEmpty(home.rentOrderMapList())) {
            flOrder.setVisibility(View.VISIBLE);
            mConvenientBanner.setVisibility(View.GONE);
            mBannerClose.setVisibility(View.GONE);
            final Home.OrderCar order = home.rentOrderMapList().get(0);
            this.orderCarView.setVisibility(View.VISIBLE);
            this.orderCarView.setList(home.rentOrderMapList());
        } else {
            flOrder.setVisibility(View.GONE);
            if (!prefs.getBoolean("com.longshine.banner_has_gone", false)) {
                mConvenientBanner.setVisibility(View.VISIBLE);
                mBannerClose.setVisibility(View.VISIBLE);
                if (!ListUtils.isEmpty(home.advertisementList()) && userType.getUser() != null) {// 已登录用户移除第一个 imgType 为 1 的广告
                    // For signed-in users, the first advert whose imgType is "1" is removed from
                    // the list in place, and the loop stops after that one removal.
                    for (int i = 0; i < home.advertisementList().size(); i++) {
                        if ("1".equals(home.advertisementList().get(i).imgType())) {
                            home.advertisementList().remove(i);
                            break;
                        }
                    }
                }
                // A single advert is shown still; two or more pages turn automatically every 4000
                // ms.
                if (home.advertisementList().size() > 0) {
                    setupBanner(home.advertisementList());
                    if (home.advertisementList().size() == 1) {
                        mConvenientBanner.stopTurning();
                    } else {
                        mConvenientBanner.startTurning(4000);
                    }
                } else {
                    mConvenientBanner.setVisibility(View.GONE);
                    mBannerClose.setVisibility(View.GONE);
                }
            } else {
                mConvenientBanner.setVisibility(View.GONE);
                mBannerClose.setVisibility(View.GONE);
            }
        }
    }

    private void setupBanner(final List<Home.Advertise> list) {
        // Looping is turned off when there is only one page.
        mConvenientBanner.setCanLoop(list.size() != 1);
        // The factory builds a new AdvertiseHolder for each page, and the two drawables are the
        // normal and selected indicator states.
        mConvenientBanner.setPages(() -> new AdvertiseHolder(getContext()), list)
                .setPageIndicator(new int[]{R.drawable.indicator_rec_normal, R.drawable.indicator_rec_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(position -> {
                    if (!ListUtils.isEmpty(list)) {
                        if ("1".equals(list.get(position).imgType())) {
                            EventBus.getDefault().post(new ControlEvent(8));
                        } else {
                            if (!TextUtils.isEmpty(list.get(position).linkUrl())) {
                                if (list.get(position).type().equals("2")) {
                                    // 跳转到 团购的页面
                                    Intent intent = new Intent(getContext(), GroupBuyWebActivity.class)
                                            .putExtra("com.longshine.intent_url", Uri.parse(list.get(position).linkUrl()).toString())
                                            .putExtra("com.longshine.intent_toolbar_title", "生活出行  一站购齐");
                                    getContext().startActivity(intent);
                                } else {
                                    openWebPage(list.get(position).linkUrl(), list.get(position).imgName());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Stops the automatic page turning so it does not run on after the view is gone.
        mConvenientBanner.stopTurning();
    }

    /**
     * Walk posts MapActionEvent code 5 and drive posts code 6, each carrying the start and end
     * points of routeData. With no route, walk does nothing while drive shows a toast.
     */
    @OnClick({R.id.walkIv, R.id.driverIv, R.id.banner_close})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.walkIv:
                if (routeData != null)
                    EventBus.getDefault().post(new MapActionEvent(5, new LatLonPoint(routeData.getStartLatLng().latitude, routeData.getStartLatLng().longitude),
                            new LatLonPoint(routeData.getEndLatLng().latitude, routeData.getEndLatLng().longitude)));
                break;
            case R.id.driverIv:
                if (routeData != null)
                    EventBus.getDefault().post(new MapActionEvent(6, new LatLonPoint(routeData.getStartLatLng().latitude, routeData.getStartLatLng().longitude),
                            new LatLonPoint(routeData.getEndLatLng().latitude, routeData.getEndLatLng().longitude)));
                else
                    Toast.makeText(context, "线路规划失败", Toast.LENGTH_SHORT).show();
                break;
            case R.id.banner_close:
                mConvenientBanner.stopTurning();
                mConvenientBanner.setVisibility(View.GONE);
                mBannerClose.setVisibility(View.GONE);
                // This persisted flag is what keeps bindHome from showing the banner again.
                prefs.edit().putBoolean("com.longshine.banner_has_gone", true).apply();
                // Casting to LinearLayout.LayoutParams requires goPlayIcon's parent to be a
                // LinearLayout; the 25dp margin becomes 75 px at density 3.
                LinearLayout.LayoutParams goPlayIconParams = (LinearLayout.LayoutParams) goPlayIcon.getLayoutParams();
                goPlayIconParams.topMargin = (int) (25 * getResources().getDisplayMetrics().density);
                goPlayIcon.setLayoutParams(goPlayIconParams);
                break;
            default:
        }
    }

    /**
     * Code 3 refreshes the data and code 1 puts a String from data into desc. Code 0 hides the
     * route row whenever orders are visible; otherwise a boolean data value of true hides the row,
     * and false shows it, stores extra as routeData and displays the start name. Any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTipEvent(ProgressEvent event) {
        switch (event.code) {
            case 3:
                this.viewModel.refreshInput.refresh();
                break;
            case 1:
                desc.setText((String) event.data);
                break;
            case 0:
                if (flOrder.getVisibility() == View.VISIBLE) {
                    flRoute.setVisibility(View.GONE);
                    return;
                }
                if ((boolean) event.data) {
                    flRoute.setVisibility(View.GONE);
                } else {
                    flRoute.setVisibility(View.VISIBLE);
                    this.routeData = (RotueData) event.extra;
                    stationName.setText(routeData.getStartName());
                }
                break;
        }
    }

    /**
     * Passes the order number under "com.longshine.order_no", lets ApplicationUtils.initFlag
     * adjust the intent, and slides the new screen in from the right.
     */
    private void openOrderDetail(final String orderNo) {
        final Intent intent = new Intent(context, OrderDetailActivity.class)
                .putExtra("com.longshine.order_no", orderNo);
        ApplicationUtils.initFlag(context, intent);
        startActivity(intent);
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    /**
     * The URL goes through Uri.parse and back to a string before being put in the intent,
     * alongside the toolbar title.
     */
    private void openWebPage(String url, String title) {
        Intent intent = new Intent(getContext(), WebViewActivity.class)
                .putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", title);
        getContext().startActivity(intent);
    }

    private void openGoPlay() {
        startActivity(new Intent(context, GoPlayActivity.class));
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    /**
     * The page view for each banner item. createView inflates view_tip_banner into this layout and
     * keeps its img view, so it must run before UpdateUI, which casts the data to Home.Advertise
     * and loads its imgUrl through a Fresco controller.
     */
    private class AdvertiseHolder extends LinearLayout implements Holder {

        private SimpleDraweeView image;

        public AdvertiseHolder(Context context) {
            super(context);
        }

        public AdvertiseHolder(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView();
        }


        @Override
        public View createView(Context context) {
            setOrientation(VERTICAL);
            setBackgroundResource(R.color.transparent);

            View root = View.inflate(getContext(), R.layout.view_tip_banner, this);
            image = root.findViewById(R.id.img);
            return root;
        }

        @Override
        public void UpdateUI(Context context, int position, Object data) {
            bindAdvertise(context, position, (Home.Advertise) data);
        }

        public void bindAdvertise(final Context context, final int position, final Home.Advertise data) {
            image.setController(FrescoUtil.createController(data.imgUrl()));
        }

        private void initView() {
        }
    }
}
