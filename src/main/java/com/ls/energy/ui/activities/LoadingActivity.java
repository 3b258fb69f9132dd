/*
 * Runs the launch screen: on a first entry it shows a three-page image guide and an onboarding
 * consent dialog, and otherwise it goes straight to the permission and location steps. onCreate
 * picks the path from the is_first_enter preference, and consent leads to onSuccess, which asks
 * for runtime permissions on API 23 and above and then calls next(). next() starts a location fix,
 * stores the city and district through AMapManager, and opens the main screen only when this is
 * not a first entry. On a first entry the user leaves through the in button on the last guide
 * page, which stays blocked while errMsg holds a location error.
 */
package com.ls.energy.ui.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.ls.android.libs.location.AMapManager;
import com.ls.energy.R;
import com.ls.energy.app.GoActivityManager;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.StatusBarUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.Infos;
import com.ls.energy.ui.adapters.LoadingAdapterViewpager;
import com.ls.energy.ui.views.MultipleTextViewLayout;
import com.ls.energy.ui.views.UserOnboardingDialogFragment;
import com.ls.energy.viewmodels.LoadingViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Field injection happens in onCreate through component().inject(this), after ButterKnife.bind, so
 * SP, mEnvironment and aMapManager are null until then and must not be read earlier.
 */
@RequiresActivityViewModel(LoadingViewModel.ViewModel.class)
public class LoadingActivity extends BaseActivity<LoadingViewModel.ViewModel> {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.in)
    TextView inButton;

    /**
     * Guide pages in display order; the list's size also fixes which index counts as the last page
     * in onPageSelected, so adding a fourth image moves the in button to index 3.
     */
    private ArrayList<View> localImages = new ArrayList<>();
    /**
     * Set only by a failed location fix in next(); while it is non-empty, onInClick shows it as a
     * toast, clears it and starts a new fix instead of opening the main screen.
     */
    private String errMsg;

    @Inject
    SharedPreferences SP;
    @Inject
    Environment mEnvironment;
    @Inject
    AMapManager aMapManager;
    @Inject
    CurrentUserType mCurrentUser;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_);
        StatusBarUtils.transparent(this);
        ButterKnife.bind(this);
        component().inject(this);

        // Both flags are written unconditionally on every launch, before the first-entry check;
        // is_first_enter itself is only read in this class, never written.
        SP.edit().putBoolean("com.longshine.is_first", true).apply();
        SP.edit().putBoolean("com.longshine.banner_has_gone", false).apply();
        // A missing is_first_enter key counts as true, so a fresh install shows the guide pager;
        // the branch below and next() use the same default.
        viewPager.setVisibility(SP.getBoolean("com.longshine.is_first_enter", true) ? View.VISIBLE : View.GONE);
        localImages.add(getImageView(R.mipmap.img_guide_1));
        localImages.add(getImageView(R.mipmap.img_guide_2));
        localImages.add(getImageView(R.mipmap.img_guide_3));
        viewPager.setAdapter(new LoadingAdapterViewpager(localImages));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three pages the last index is 2, so the in button appears only on page 2
                // and hides again if the user swipes back to 0 or 1.
                if (position == localImages.size() - 1) {
                    inButton.setVisibility(View.VISIBLE);
                } else {
                    inButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (SP.getBoolean("com.longshine.is_first_enter", true)) {
            // If the onboarding fragment is already attached under its class-name tag, for example
            // after the activity is recreated, no second copy is shown and onSuccess is not called
            // from here.
            if (getSupportFragmentManager().findFragmentByTag(UserOnboardingDialogFragment.class.getName()) != null) {
                return;
            }
            UserOnboardingDialogFragment.show(getSupportFragmentManager(), this, false, new UserOnboardingDialogFragment.ConfirmCallBack() {
                @Override
                public void onAction(boolean isAgree) {
                    // Refusal calls the activity manager's finishActivity() instead of onSuccess,
                    // so no permission request or location fix starts.
                    if (!isAgree) {
                        GoActivityManager.getInstance().finishActivity();
                    } else {
                        onSuccess();
                    }
                }
            });

        } else {
            onSuccess();
        }


    }

    /**
     * Builds a consent dialog that can't be dismissed by back or outside taps: privacy text, a row
     * of four coloured text pieces whose two link pieces open agreements, and cancel and confirm
     * buttons; confirm dismisses it and continues with onSuccess.
     */
    private void showDialog() {
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.frist_dialog_layout, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();

        dialog.setCancelable(false);


        ScrollView scroll_view = dialogView.findViewById(R.id.scroll_view);
        LinearLayout ll_tap = dialogView.findViewById(R.id.ll_tap);
        TextView textView = dialogView.findViewById(R.id.content);
        LinearLayout llTitle = dialogView.findViewById(R.id.ll_title);
        textView.setText("“GO自游”（我们）非常重视您的隐私和个人信息保护。您在使用我们的产品或服务时，我们可能会收集和使用您的相关信息。特向您说明如下：\n" +
                "1、为向您提供更好的出行服务，我们会遵循正当、合法、适当、必要的原则收集和使用您的个人信息。\n" +
                "2、基于您的授权，我们可能会收集您的身份信息、驾驶资格信息、位置信息、通讯信息等，您有权拒绝或取消授权。\n" +
                "3、未经您的授权同意，我们不会将您的个人信息做商业上的使用或您未授权的其他用途。\n" +
                "4、您可以访问、纠正、删除您的个人信息，更改您的授权范围或者停止使用本服务，我们也提供账户注销的渠道。\n" +
                "5、我们仅会在您的授权范围内调用您的点子签章。\n" +
                "6、如果您有任何疑问，请停止继续操作，您可以拨打我们的客服电话（4001234567）进行咨询。\n\n");
        // strings and integers are paired by index: pieces 0 and 2 are grey plain text and pieces
        // 1 and 3 are green link text, so both lists must keep the same length and order.
        List<String> strings = new ArrayList<>();
        List<Integer> integers = new ArrayList<>();
        integers.add(Color.parseColor("#666666"));
        integers.add(Color.parseColor("#28A55D"));
        integers.add(Color.parseColor("#666666"));
        integers.add(Color.parseColor("#28A55D"));
        strings.add("已充分理解并同意");
        strings.add("《用户租车协议》");
        strings.add("及");
        strings.add("《隐私政策》");
        MultipleTextViewLayout multipleTextViewLayout = dialogView.findViewById(R.id.multi_layout);

        multipleTextViewLayout.setOnMultipleTVItemClickListener(new MultipleTextViewLayout.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View v, int position) {
                // Only the link positions 1 and 3 react: position 1 opens entry 1 of the agreement
                // list and position 3 opens entry 0, so the list needs at least two entries; any
                // ret other than 200 leaves the click with no effect.
                switch (position) {
                    case 1:
                        mEnvironment.apiClient().userAgreement().share()
                                .compose(Transformers.neverError())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(model -> {
                                    if (model.ret() == 200) {
                                        Infos.Agreement agreement = model.infoList().get(1);
                                        startActivityWebActivity(agreement.contentUrl(), agreement.title());
                                    }
                                }, throwable -> {
                                });

                        break;
                    case 3:
                        mEnvironment.apiClient().userAgreement().share().compose(Transformers.neverError()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(model -> {
                                    if (model.ret() == 200) {
                                        Infos.Agreement agreement = model.infoList().get(0);
                                        startActivityWebActivity(agreement.contentUrl(), agreement.title());
                                    }
                                }, throwable -> {
                                });
                        break;

                }


            }
        });
        multipleTextViewLayout.setTextViews(strings, integers);
        dialogView.findViewById(R.id.cancel).setOnClickListener(view -> {
          // On the first tap ll_tap is still hidden, so the title, links and text are hidden,
          // ll_tap is shown and the cancel label is changed; a second tap, with ll_tap visible,
          // finishes the activity.
          if (ll_tap.getVisibility()==View.GONE){
              llTitle.setVisibility(View.GONE);
              multipleTextViewLayout.setVisibility(View.GONE);
              scroll_view.setVisibility(View.GONE);
              ll_tap.setVisibility(View.VISIBLE);
              // view is the clicked cancel view, and findViewById on a view matches its own id, so
              // this returns that same TextView.
              TextView tvCancle = view.findViewById(R.id.cancel);
              tvCancle.setText("退出");
          }else {
              LoadingActivity.this.finish();

          }
        });
        dialogView.findViewById(R.id.confirm).setOnClickListener(view -> {
            dialog.dismiss();
            onSuccess();
        });
        dialog.show();

        // The width is four fifths of the display, with the integer division done first: a
        // 1080-pixel display gives 1080/5 = 216, times 4 = 864, and 1083 also gives 864 because
        // the remainder is dropped.
        dialog.getWindow().setLayout(this.getWindowManager().getDefaultDisplay().getWidth() / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    /**
     * The URL goes through Uri.parse and back to a string before it is stored under the intent_url
     * key, with the title under intent_toolbar_title.
     */
    private void startActivityWebActivity(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", title);
        startActivity(intent);
    }

    @Override
    @Nullable
    protected Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.slideInFromLeft();
    }

    private void onSuccess() {
        // Runtime permission requests exist from API 23; below that, permissions come with
        // installation, so next() runs at once.
        if (Build.VERSION.SDK_INT >= 23) {
            new RxPermissions(this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.WRITE_SETTINGS,
                            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        // The granted value is ignored, so next() runs whether or not the
                        // requested permissions were given.
                        next();
                    });
        } else {
            next();
        }
    }

    /**
     * CENTER_CROP scales each guide image to cover its page, keeping the aspect ratio, and crops
     * the overflow.
     */
    private ImageView getImageView(int resId) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(resId);
        return imageView;
    }


    @OnClick(R.id.in)
    public void onInClick() {
        // Any non-empty errMsg blocks the way on; a null or empty one opens the main screen and
        // finishes this activity so it leaves the back stack.
        if (!TextUtils.isEmpty(errMsg)) {
            Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
            errMsg = null;
            next();
        } else {
            ApplicationUtils.startMainActivity_(this);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void next() {
        aMapManager.startLocation(aMapLocation -> {
            // Success needs both the success error code and a non-empty city; a fix that has no
            // city is handled as a failure.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS && !TextUtils.isEmpty(aMapLocation.getCity())) {
                aMapManager.putCity(aMapLocation.getCity());
                aMapManager.putRegisterCity(aMapLocation.getDistrict(), aMapLocation.getAdCode());

                // On a first entry the guide pager stays up and the user continues with the in
                // button; otherwise the main screen opens as soon as the city is stored.
                if (!SP.getBoolean("com.longshine.is_first_enter", true)) {
                    ApplicationUtils.startMainActivity_(this);
                    finish();
                }
            } else {
                // The same message is shown now and kept in errMsg for later taps on the in
                // button.
                errMsg = "定位失败";
                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
                if (!SP.getBoolean("com.longshine.is_first_enter", true)) {
                    ApplicationUtils.startMainActivity_(this);
                    finish();
                }
            }
        });
    }

}
