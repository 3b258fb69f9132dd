/*
 * Declares what the app-wide Dagger component exposes: two provision methods that hand out the
 * shared AMapManager and Environment, and member-injection methods for objects the app or Android
 * creates itself, such as activities, fragments, views, the application and a few helpers. Those
 * objects are not built by constructor injection, so each one calls the matching inject overload
 * to have its @Inject fields filled from the component. ApplicationComponent extends this
 * interface, so making a new class injectable means adding an overload for its exact type here.
 */
package com.ls.energy;

import com.ls.android.libs.location.AMapManager;
import com.ls.android.libs.pay.OutOfPayLongOrderActivity;
import com.ls.android.libs.pay.PayLongOrderActivity;
import com.ls.android.libs.pay.PayOrderActivity;
import com.ls.android.ui.home.BannerFragment;
import com.ls.android.ui.home.HomeFragment;
import com.ls.android.ui.home.MenuFragment;
import com.ls.android.ui.home.StationFragment;
import com.ls.android.ui.home.TipFragment;
import com.ls.android.ui.map.StationMapFragment;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.Koala;
import com.ls.energy.libs.boxing.BoxingFrescoLoader;
import com.ls.energy.libs.utils.ApplicationLifecycleUtil;
import com.ls.energy.ui.activities.AboutActivity;
import com.ls.energy.ui.activities.CarTestingActivity;
import com.ls.energy.ui.activities.ConfirmInfoActivity;
import com.ls.energy.ui.activities.DepositPayActivity;
import com.ls.energy.ui.activities.EvaluateActivity;
import com.ls.energy.ui.activities.FaceErrActivity;
import com.ls.energy.ui.activities.FaceLivenessExpActivity;
import com.ls.energy.ui.activities.FaceLivenessExpActivityForTakeCar;
import com.ls.energy.ui.activities.LoadingActivity;
import com.ls.energy.ui.activities.LongCheckCarActivity;
import com.ls.energy.ui.activities.LongDateActivity;
import com.ls.energy.ui.activities.LongDetailActivity;
import com.ls.energy.ui.activities.LongOrderDetailActivity;
import com.ls.energy.ui.activities.LongOrderTakeCarActivity;
import com.ls.energy.ui.activities.LongReturnCarActivity;
import com.ls.energy.ui.activities.MessagesActivity;
import com.ls.energy.ui.activities.OrderCouponsActivity;
import com.ls.energy.ui.activities.OrdersActivity;
import com.ls.energy.ui.activities.PersonalActivity;
import com.ls.energy.ui.activities.PreviewRentalActivity;
import com.ls.energy.ui.activities.ReturnCarActivity;
import com.ls.energy.ui.activities.ReturnCarCheckActivity;
import com.ls.energy.ui.activities.ReturnCarMapActivity;
import com.ls.energy.ui.activities.ReturnLongCarMapActivity;
import com.ls.energy.ui.activities.SettingActivity;
import com.ls.energy.ui.activities.StationSearchActivity;
import com.ls.energy.ui.fragments.OrderTakeFragment;
import com.ls.energy.ui.views.GoPlayViewPager;
import com.ls.energy.ui.views.IconTextView;
import com.ls.energy.ui.views.LSWebView;
import com.ls.energy.ui.views.LoginDialogView;
import com.ls.energy.ui.views.UserOnboardingDialogFragment;
import com.ls.energy.ui.views.order.CarInfoView;
import com.ls.energy.ui.views.order.LongUsingView;
import com.ls.energy.ui.views.order.RedPackageView;
import com.ls.energy.ui.views.order.UsingView;

public interface ApplicationGraph {

    AMapManager aMapManager();
    Environment environment();

    void inject(OutOfPayLongOrderActivity activity);
    void inject(PayLongOrderActivity activity);
    void inject(PayOrderActivity activity);

    /**
     * Fragments need one overload each for the same reason as activities; a single method taking a
     * base Fragment type would leave each subclass's fields unset.
     */
    void inject(BannerFragment fragment);
    void inject(HomeFragment fragment);
    void inject(MenuFragment fragment);
    void inject(StationFragment fragment);
    void inject(TipFragment fragment);
    void inject(StationMapFragment fragment);

    /**
     * The application object is instantiated by Android, not by Dagger, so it can only receive its
     * fields through member injection after the component exists.
     */
    void inject(LSApplication lsApplication);

    /**
     * Helpers that are created outside the graph and then handed to the component to fill their
     * fields.
     */
    void inject(Koala koala);
    void inject(BoxingFrescoLoader boxingFrescoLoader);
    void inject(ApplicationLifecycleUtil applicationLifecycleUtil);

    void inject(AboutActivity activity);
    void inject(CarTestingActivity activity);
    void inject(ConfirmInfoActivity activity);
    void inject(DepositPayActivity activity);
    void inject(EvaluateActivity activity);
    void inject(FaceErrActivity activity);
    void inject(FaceLivenessExpActivity activity);
    void inject(FaceLivenessExpActivityForTakeCar activity);
    void inject(LoadingActivity activity);
    void inject(LongCheckCarActivity activity);
    void inject(LongDateActivity activity);
    void inject(LongDetailActivity activity);
    void inject(LongOrderDetailActivity activity);
    void inject(LongOrderTakeCarActivity activity);
    void inject(LongReturnCarActivity activity);
    void inject(MessagesActivity activity);
    void inject(OrderCouponsActivity activity);
    void inject(OrdersActivity activity);
    void inject(PersonalActivity activity);
    void inject(PreviewRentalActivity activity);
    void inject(ReturnCarActivity activity);
    void inject(ReturnCarCheckActivity activity);
    void inject(ReturnCarMapActivity activity);
    void inject(ReturnLongCarMapActivity activity);
    void inject(SettingActivity activity);
    void inject(StationSearchActivity activity);

    void inject(OrderTakeFragment fragment);

    /**
     * Custom views are constructed by layout inflation rather than by Dagger, so they request
     * member injection the same way activities do.
     */
    void inject(LSWebView lsWebView);
    void inject(LoginDialogView loginDialogView);
    void inject(UserOnboardingDialogFragment userOnboardingDialogFragment);
    void inject(IconTextView iconTextView);
    void inject(GoPlayViewPager goPlayViewPager);

    // Order
    void inject(CarInfoView carInfoView);
    void inject(UsingView usingView);
    void inject(LongUsingView longUsingView);
    void inject(RedPackageView redPackageView);

}
