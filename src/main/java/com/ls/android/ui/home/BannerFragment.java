/*
 * Runs the overlay controls over the home map and the banner pop-up. onCreateView binds the views,
 * asks the view model to refresh and subscribes to its Home output. Each Home that arrives is
 * stored and copied into SharedPreferences, and it may open the register tip dialog or the banner
 * dialog. It then starts an update check and broadcasts a tab refresh. Button clicks become
 * EventBus events or activity starts, and the banner and group-buy actions do nothing until a Home
 * has arrived. onDestroyView dismisses the register dialog and releases the ButterKnife bindings.
 */
package com.ls.android.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.ls.android.contract.BannerContract;
import com.ls.android.ui.event.ControlEvent;
import com.ls.android.ui.event.MapActionEvent;
import com.ls.energy.R;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.MobclickAgentUtil;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.Home;
import com.ls.energy.ui.activities.CarVideoActivity;
import com.ls.energy.ui.activities.GroupBuyWebActivity;
import com.ls.energy.ui.activities.LongCarTypeActivity;
import com.ls.energy.ui.activities.WebViewActivity;
import com.ls.energy.ui.views.BannerDialogView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.lzh.framework.updatepluginlib.UpdateBuilder;

/**
 * The BannerViewModel named here is used through viewModel.inputs.refresh() and
 * viewModel.outputs.home().
 */
@RequiresFragmentViewModel(BannerContract.BannerViewModel.class)
public class BannerFragment extends BaseFragment<BannerContract.BannerViewModel> {

    /**
     * Holds the first-run flags and the values copied from Home. HomeFragment's tab-refresh
     * receiver reads the same is_open_car_buy and car_buy_url key names.
     */
    @Inject SharedPreferences preferences;
    @Inject CurrentUserType currentUser;

    @BindView(R.id.banner) ImageView banner;
    @BindView(R.id.myLocation) ImageView myLocation;
    @BindView(R.id.all) ImageView showAll;
    @BindView(R.id.long_dis_car) SimpleDraweeView longDisCar;
    /**
     * Built on the first call to showRegisterTip and reused by later calls.
     */
    private Dialog registerDialog;
    /**
     * Starts true, so the first filter click switches to the selected icon and sets this to false.
     * The second click switches both back.
     */
    private boolean allSelected = true;
    /**
     * Stays null until the first Home arrives. showBanner and the go_group click both check it
     * before use.
     */
    private Home home;
    private Activity activity;
    /**
     * A new instance is created in every onCreateView.
     */
    private BannerDialogView bannerDialog;
    private Unbinder unbinder;

    @NonNull
    public static BannerFragment newInstance() {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs after super.onAttach, so preferences and currentUser are set before
        // onCreateView uses them.
        component().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_banner, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        bannerDialog = new BannerDialogView();
        // The Home this requests is delivered through outputs.home(), which is subscribed a few
        // lines below.
        viewModel.inputs.refresh();
        // Loads the index_icon_long mipmap through a Fresco controller, so an animated image
        // starts playing as soon as it is attached to longDisCar.
        AbstractDraweeController controller
                = Fresco.newDraweeControllerBuilder()
                .setUri(FrescoUtil.createResUri(R.mipmap.index_icon_long))
                //设置自动播放动画
                .setAutoPlayAnimations(true)
                .build();
        longDisCar.setController(controller);
        // bindToLifecycle ends this subscription with the fragment lifecycle. Each Home is handed
        // to onHomeLoaded.
        viewModel.outputs.home()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(home -> {
                    onHomeLoaded(home);
                });
        // Cleared on every view creation, not only the first one.
        preferences.edit().putBoolean("com.longshine.is_first_enter", false).apply();
        // throttleFirst drops any tap within 1 second of an accepted tap. A quick double tap
        // therefore logs one click and opens the dialog once.
        RxView.clicks(banner).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> {
                    MobclickAgentUtil.click_app_zyoocar01_activity(activity);
                    showBanner();
                });
        return view;
    }

    /**
     * Stores the Home and writes three values from it to preferences. It then picks at most one
     * dialog: the register tip takes priority, then the one-time banner. Last, it checks for
     * updates and notifies the tab layout.
     */
    private void onHomeLoaded(Home home) {
        this.home = home;
        // Only a financeLeaseTab value of exactly 1 stores true. 0, 2 and every other value store
        // false.
        preferences.edit().putBoolean("com.longshine.is_open_car_buy", this.home.financeLeaseTab() == 1).apply();  //是否显示购车租车tab
        preferences.edit().putString("com.longshine.car_buy_url", this.home.financeLeaseUrl()).apply();
        preferences.edit().putLong("com.longshine.reserve_rent_time", this.home.reserveRentTime()).apply();
        // Taking the register branch leaves is_first untouched. If a later Home arrives after
        // showRegisterTip has cleared is_register, the banner then opens once through the else
        // branch.
        if (preferences.getBoolean("com.longshine.is_register", false)) {
            showRegisterTip();
        } else if (preferences.getBoolean("com.longshine.is_first", true)) {
            // The isAdded check runs before is_first is cleared, so a detached fragment does not
            // use up the one-time banner.
            if (!isAdded()) return;
            preferences.edit().putBoolean("com.longshine.is_first", false).apply();
            showBanner();
        }
        // Runs on every Home that arrives, not once per launch.
        UpdateBuilder.create().check();

        // Sent after the preference writes above. A receiver reading those keys when it gets the
        // broadcast sees the new values, because apply() updates the in-memory preferences at
        // once.
        Intent intent = new Intent();
        intent.setAction("action.refreshTabLayout");
        activity.sendBroadcast(intent);
    }

    private void showBanner() {
        // Returns silently when no Home has arrived yet or its banner list is empty.
        if (home == null || ListUtils.isEmpty(home.bannerList())) return;
        Bundle bundle = new Bundle();
        // The raw cast requires bannerList() to be an ArrayList at runtime. Any other List type
        // throws ClassCastException here.
        bundle.putParcelableArrayList("images", (ArrayList) home.bannerList());
        bannerDialog.setArguments(bundle);
        // The dialog is shown through the child fragment manager under the tag bannerFragment.
        bannerDialog.show(getChildFragmentManager(), "bannerFragment");
    }

    /**
     * One handler serves all five buttons; the view id selects the action.
     */
    @OnClick({R.id.all, R.id.myLocation, R.id.long_dis_car, R.id.custom, R.id.go_group})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.all:
                //站点筛选
                MobclickAgentUtil.click_app_zyoocar01_site_screening(activity);
                if (allSelected) {
                    showAll.setBackgroundResource(R.mipmap.index_icon_zhandian_select);
                    allSelected = false;
                } else {
                    showAll.setBackgroundResource(R.mipmap.index_icon_zhandian);
                    allSelected = true;
                }
                // The same event goes out for both toggle states. The new allSelected value is not
                // carried in it.
                EventBus.getDefault().post(new MapActionEvent(7));
                break;
            case R.id.myLocation:
                //回到当前位置
                EventBus.getDefault().post(new MapActionEvent(3));
                break;
            case R.id.go_group:
                // Requires a loaded Home and a non-empty group-buy URL; otherwise the click does
                // nothing.
                if (home != null && !TextUtils.isEmpty(home.groupBuyUrl())) {
                    openGroupBuy(home.groupBuyUrl(), home.groupBuyName());
                }
                break;
            case R.id.long_dis_car:
                // Without a logged-in user, ControlEvent(8) is posted instead, the same event
                // HomeFragment posts in that case.
                if (currentUser.getUser() != null)
                    startActivity(new Intent(activity, LongCarTypeActivity.class));
                else EventBus.getDefault().post(new ControlEvent(8));
                break;
            case R.id.custom:
                openCustomerService();
                break;
        }
    }

    /**
     * Both dialog buttons dismiss the dialog and then show the banner. The go button also opens
     * the car video.
     */
    private void showRegisterTip() {
        if (registerDialog == null) {
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_register_tip, null, false);
            dialogView.findViewById(R.id.dialog_jump).setOnClickListener(v -> {
                registerDialog.dismiss();
                showBanner();
            });
            dialogView.findViewById(R.id.dialog_go).setOnClickListener(v -> {
                registerDialog.dismiss();
                showBanner();
                openCarVideo();
            });
            registerDialog = new Dialog(activity, R.style.CommonDialog);
            registerDialog.setContentView(dialogView);
            // Outside touches cannot close the dialog. Back is still allowed, and closing it that
            // way skips showBanner.
            registerDialog.setCanceledOnTouchOutside(false);
            if (registerDialog.getWindow() != null) {
                registerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // The width is 76% of the screen, truncated to an int: a 1080 px screen gives 820
                // px, from 820.8.
                registerDialog.getWindow().setLayout((int) (com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(activity) * 0.76), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        registerDialog.show();
        // The stored register phone and the is_register flag are cleared as soon as the tip shows,
        // so it appears once per registration.
        PreferenceUtil.saveCanEmptyStr(activity, "com.longshine.register_phone", "");
        PreferenceUtil.save(activity, "com.longshine.is_register", false);
    }

    private void openCarVideo() {
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing CarVideoActivity in the task and finishes the
        // activities above it.
        startActivity(new Intent(activity, CarVideoActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        TransitionUtils.transition(activity, TransitionUtils.slideInFromRight());
    }

    private void openCustomerService() {
        MobclickAgentUtil.click_app_zyoocar01_53cs(activity);
        Intent intent = new Intent(activity, WebViewActivity.class);
        // Opens the customer-service web page in WebViewActivity, with its title passed under
        // intent_toolbar_title.
        intent.putExtra("com.longshine.intent_url", Uri.parse("https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1?device=android&header=none").toString())
                .putExtra("com.longshine.intent_toolbar_title", "客服");
        startActivity(intent);
    }

    private void openGroupBuy(String url, String title) {
        // Uses the same URL and title extras as openCustomerService, but the page opens in
        // GroupBuyWebActivity.
        Intent intent = new Intent(getContext(), GroupBuyWebActivity.class);
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", title);
        getContext().startActivity(intent);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing a showing dialog here keeps its window from outliving the view.
        if (registerDialog != null && registerDialog.isShowing())
            registerDialog.dismiss();
        // Setting unbinder to null afterwards makes a repeat call skip unbind, which would
        // otherwise throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
