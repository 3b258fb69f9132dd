/*
 * Runs the home screen's top bar: the city title, the unread-message dot, the rental tabs and the
 * shop and car-buy entries. It registers with EventBus and a broadcast receiver in onCreate and
 * unregisters from both in onDestroy. The receiver answers BannerFragment's
 * action.refreshTabLayout broadcast by reading the car-buy settings from SharedPreferences.
 * View-model outputs drive the red dot, the car-buy page once a SAAS token arrives, and error
 * toasts, and onStart asks for a refresh each time. Clicks mostly post ControlEvent codes, with
 * ControlEvent(8) posted when an action needs a logged-in user.
 */
package com.ls.android.ui.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.model.LatLng;
import com.baidu.idl.util.NetUtil;
import com.ls.android.contract.HomeMessageViewModelType;
import com.ls.android.libs.location.AMapManager;
import com.ls.android.ui.event.CheckCarRequest;
import com.ls.android.ui.event.ControlEvent;
import com.ls.android.ui.event.FailureEvent;
import com.ls.android.ui.event.MapActionEvent;
import com.ls.energy.R;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.MobclickAgentUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.AreaItem;
import com.ls.energy.models.MessageTypeResult;
import com.ls.energy.models.RongSaasTokenResult;
import com.ls.energy.ui.activities.AreaSearchActivity;
import com.ls.energy.ui.activities.GroupBuyWebActivity;
import com.ls.energy.ui.activities.MessagesActivity;
import com.ls.energy.ui.activities.StationSearchActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresFragmentViewModel(HomeMessageViewModelType.HomeMessageViewModel.class)
public class HomeFragment extends BaseFragment<HomeMessageViewModelType.HomeMessageViewModel> {

    /**
     * mHourRadio, mLongRadio and mRongRadio act as one exclusive group through setSelected.
     * mShopRadio is bound but never selected.
     */
    @BindView(R.id.main_title) TextView mTitleTv;
    @BindView(R.id.red_point) View mRedPoint;
    @BindView(R.id.main_rent_hour) TextView mHourRadio;
    @BindView(R.id.main_rent_long) TextView mLongRadio;
    @BindView(R.id.main_rent_rong) TextView mRongRadio;
    @BindView(R.id.main_rent_shop) TextView mShopRadio;

    @Inject CurrentUserType currentUser;
    @Inject SharedPreferences preferences;
    @Inject AMapManager mapManager;

    private Context context;
    /**
     * Used until the refresh receiver reads car_buy_url. The same default is the fallback when
     * that key is absent.
     */
    private String carBuyUrl = "http://203.0.113.10/gofree/searchCarlist";
    private String saasToken;

    /**
     * Built once in onCreate and shown only while a SAAS token fetch is pending.
     */
    private MaterialDialog loadingDialog;

    @NonNull
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 注册刷新广播
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action.refreshTabLayout")) {
                //刷新Tab
                boolean isOpenCarBuy = preferences.getBoolean("com.longshine.is_open_car_buy", false);
                // The URL is updated even when the tab stays hidden.
                carBuyUrl = preferences.getString("com.longshine.car_buy_url", "http://203.0.113.10/gofree/searchCarlist");
                if (isOpenCarBuy) {
                    mRongRadio.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        component().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events and broadcasts can arrive
        // between onDestroyView and onDestroy.
        EventBus.getDefault().register(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.refreshTabLayout");
        getContext().registerReceiver(refreshReceiver, intentFilter);
        // An indeterminate progress dialog that shows the loading string.
        loadingDialog = new MaterialDialog.Builder(getContext()).progress(true, 15, true).content(R.string.loading).build();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Shows the last stored city. The placeholder text appears until a city has been saved.
        String currCity = preferences.getString("com.longshine.curr_city", "选择城市");
        // This context is also used by openStationSearch and onDestroy.
        context = getContext();
        mTitleTv.setText(currCity);
        viewModel.messageOutput.messageType()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> {
                    updateRedPoint(result);
                });
        viewModel.messageOutput.saasToken()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> {
                    onSaasTokenLoaded(result);
                });
        // An error also closes the loading dialog, so a failed token fetch does not leave it on
        // screen.
        viewModel.errorOutput.errorMessages()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(msg -> {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    showMessage(msg);
                });
        // The hour tab starts selected every time the view is created.
        mHourRadio.setSelected(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showMessage(String msg) {
        Toasty.error(getContext(), msg).show();
    }

    private void openStationSearch() {
        // Without a network connection, a toast is shown and search does not open.
        if (!NetUtil.isConnected(context)) {
            Toast.makeText(context, R.string.net_error, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(context, StationSearchActivity.class));
        TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
    }

    @OnClick({R.id.main_message, R.id.main_mine, R.id.main_rent_long, R.id.main_title, R.id.main_search, R.id.main_rent_hour, R.id.main_rent_rong, R.id.main_rent_shop})
    public void onMainClick(View view) {
        switch (view.getId()) {
            case R.id.main_search:
                //搜索
                MobclickAgentUtil.click_app_zyoocar01_search(getContext());
                openStationSearch();
                break;
            case R.id.main_message:
                MobclickAgentUtil.click_app_zyoocar01_msg(getContext());
                if (currentUser.getUser() != null) openMessages();
                else {
                    EventBus.getDefault().post(new ControlEvent(8));
                }
                break;
            case R.id.main_title:
                openAreaSearch();
                break;
            case R.id.main_mine:
                EventBus.getDefault().post(new ControlEvent(5));
                break;
            case R.id.main_rent_hour:
                // Acts only when the hour tab is not already selected. ControlEvent(7) is
                // therefore posted only on a real switch.
                if (!mHourRadio.isSelected()) {
                    mHourRadio.setSelected(true);
                    mLongRadio.setSelected(false);
                    mRongRadio.setSelected(false);
                    EventBus.getDefault().post(new ControlEvent(7));
                }

                break;
            case R.id.main_rent_long:
                // Without a logged-in user, ControlEvent(8) is posted and the selection stays as
                // it was.
                if (!mLongRadio.isSelected()) {
                    if (currentUser.getUser() == null)
                        EventBus.getDefault().post(new ControlEvent(8));
                    else {
                        mHourRadio.setSelected(false);
                        mLongRadio.setSelected(true);
                        mRongRadio.setSelected(false);

                        EventBus.getDefault().post(new ControlEvent(6));
                    }
                }

                break;
            case R.id.main_rent_rong:

                // Tab selection is not changed here. The car-buy page opens later in
                // onSaasTokenLoaded, once the token arrives.
                if (currentUser.getUser() == null)
                    EventBus.getDefault().post(new ControlEvent(8));
                else {
                    viewModel.fetchSaasToken();
                    loadingDialog.show();
                }
                break;
            case R.id.main_rent_shop:
                //跳转商城
                Intent intent = new Intent(getContext(), GroupBuyWebActivity.class);
                intent.putExtra("com.longshine.intent_url", Uri.parse("https://mart.carshare.example/plugins/mobile/h5/mall/1/?#/pages/index/index").toString())
                        .putExtra("com.longshine.intent_toolbar_title", "生活出行  一站购齐");
                getContext().startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the one used in openAreaSearch.
        if (2 == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            AreaItem item = data.getParcelableExtra("com.longshine.area");
            currentCity = item.getTitle();
            mTitleTv.setText(currentCity);
            preferences.edit().putString("com.longshine.curr_city", currentCity).apply();
            // Passes the chosen city's coordinates and name along with event code 4.
            EventBus.getDefault().post(new MapActionEvent(4, new LatLng(item.getLat(), item.getLon()), currentCity));
        }
    }

    /**
     * Overwritten by an area-search result or a FailureEvent. The title shown on view creation
     * comes from preferences, not from this field.
     */
    String currentCity =  "宁德市";

    private void updateRedPoint(MessageTypeResult rlt) {
        // Compares the count as a string, so only exactly "0" hides the dot. "00" or an empty
        // string leaves it visible.
        mRedPoint.setVisibility((rlt.unReadCount().equals("0") ? View.GONE : View.VISIBLE));
    }

    /**
     * Closes the loading dialog, stores the access token under the saas_tokent key, then opens
     * carBuyUrl as the car-buy page.
     */
    private void onSaasTokenLoaded(RongSaasTokenResult result) {
        loadingDialog.dismiss();
        saasToken = result.saasToken().accessToken();
        preferences.edit().putString("com.longshine.saas_tokent", saasToken).apply();

        Intent intent = new Intent(getContext(), GroupBuyWebActivity.class);
        intent.putExtra("com.longshine.intent_url", Uri.parse(carBuyUrl).toString())
                .putExtra("com.longshine.intent_toolbar_title", "购车");
        getContext().startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing on every onStart updates the red dot when the user returns to this screen.
        viewModel.refreshInput.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog outlives the view, so it is dismissed here if still showing.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Uses the context saved in onCreateView, because getContext() is no longer relied on at
        // this point.
        context.unregisterReceiver(refreshReceiver);
    }

    /***************************************城市选择重置******************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeEvent(FailureEvent event) {
        // Only code 0 with non-empty data changes the title. Unlike onActivityResult, this path
        // does not save the city to preferences.
        if (event.code == 0 && event.data != null && !TextUtils.isEmpty(event.data.toString())) {
            currentCity =  event.data.toString();
            mTitleTv.setText(currentCity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnCarCheckEvent(CheckCarRequest event) {
        // Forces the long-rent tab selected without posting ControlEvent(6) as a click on that tab
        // would.
        mHourRadio.setSelected(false);
        mLongRadio.setSelected(true);
        mRongRadio.setSelected(false);
    }

    private void openMessages() {
        Intent intent = new Intent(getContext(), MessagesActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }

    private void openAreaSearch() {

        // City selection needs a logged-in user; otherwise ControlEvent(8) is posted.
        if (currentUser.getUser() != null) {
            Intent intent = new Intent(getContext(), AreaSearchActivity.class);
            intent.putExtra("com.longshine.title", "城市选择");
            startActivityForResult(intent, 2);
            TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
        } else {
            EventBus.getDefault().post(new ControlEvent(8));
        }
    }

}
