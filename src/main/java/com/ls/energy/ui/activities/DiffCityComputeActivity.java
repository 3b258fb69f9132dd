/*
 * Shows a rental car passed in the launching intent and the price of returning it in a different
 * city. The user picks pickup and return cities in AreaSearchActivity, and each changed city code
 * goes to the view model. The view model's computeSuccess output sets the price label, and its
 * error output is shown as a toast. The pickup city starts as the car's own city, so the view
 * model has a pickup code before any pick.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.models.AreaItem;
import com.ls.energy.models.RentProdsResult;
import com.ls.energy.viewmodels.DiffCityComputeViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Locale;

@RequiresActivityViewModel(DiffCityComputeViewModel.ViewModel.class)
public class DiffCityComputeActivity extends BaseActivity<DiffCityComputeViewModel.ViewModel> {

  @BindView(R.id.toolbar)
  QMUITopBarLayout topBar;

  @BindView(R.id.car_no)
  TextView mCarNoTv;

  @BindView(R.id.icon)
  SimpleDraweeView mIcon;

  @BindView(R.id.get_city_tv)
  TextView mGetCityTv;

  @BindView(R.id.return_city_tv)
  TextView mReturnCityTv;

  @BindView(R.id.price)
  TextView mPriceTv;

  @BindView(R.id.car_type)
  TextView mCarTypeTv;

  @BindView(R.id.car_seat)
  TextView mCarSeatTv;
  
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_diff_city_compute);

    ButterKnife.bind(this);

    topBar.setTitle("异地还车费用计算");

    topBar.addLeftBackImageButton().setOnClickListener(view -> back());

    setCarData();

    // 计算成功
    viewModel.outputs.computeSuccess()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::computeSuccess);

    // 错误
    viewModel.errors.error()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::onErrors);
  }

  private void setCarData() {
    // The intent must carry a RentProdsResult under RENT_PROD; it is dereferenced with no null
    // check.
    final RentProdsResult result = getIntent().getParcelableExtra(RENT_PROD);
    mIcon.setImageURI(FrescoUtil.createNetUri(result.getCarUrl()));
    mCarNoTv.setText(result.getCarNo());
    mCarTypeTv.setText(result.getCarType());
    mCarSeatTv.setText(getString(R.string.main_station_car_seat, result.getCarSeat()));

    // Shown until the view model emits a price.
    mPriceTv.setText("0.00元");

    viewModel.inputs.getCity(result.getFromCityCode());
    mGetCityTv.setText(result.getFromCityName());
  }

  private void onErrors(String error) {
    Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
  }

  private void computeSuccess(String s) {
    if (!TextUtils.isEmpty(s)) {
      // Formats to two decimals, e.g. "12.5" becomes "12.50元"; a null or empty string shows
      // "0.00元" instead.
      double price = Double.parseDouble(s);
      mPriceTv.setText(String.format(Locale.CHINA, "%.2f元", price));
    } else {
      mPriceTv.setText("0.00元");
    }
  }

  @OnClick(R.id.get_city_tv)
  public void onGetClick() {
    startAreaSearchActivity(GET_CITY);
  }

  @OnClick(R.id.return_city_tv)
  public void onReturnClick() {
    startAreaSearchActivity(RETURN_CITY);
  }

  /**
   * The request code tells onActivityResult which label the chosen area fills.
   */
  private void startAreaSearchActivity(int requestCode) {
    Intent intent = new Intent(DiffCityComputeActivity.this, AreaSearchActivity.class);
    startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A null result, as when the picker closes without a choice, leaves both cities unchanged.
    if (data != null) {
      AreaItem area = data.getParcelableExtra("com.longshine.area");
      if (requestCode == GET_CITY) {
        // The code is sent only when the title differs from the one shown, so picking the same
        // city again does not send it again.
        if (!mGetCityTv.getText().equals(area.getTitle())) {
          viewModel.inputs.getCity(area.getCode());
        }
        mGetCityTv.setText(area.getTitle());
      } else if (requestCode == RETURN_CITY) {
        // Same rule for the return city; its label starts as laid out, so the first pick always
        // differs.
        if (!mReturnCityTv.getText().equals(area.getTitle())) {
          viewModel.inputs.returnCity(area.getCode());
        }
        mReturnCityTv.setText(area.getTitle());
      }
    }
  }

  private static final String RENT_PROD = "com.longshine.rent_prod";

  /**
   * Only their being distinct matters; they route picker results in onActivityResult.
   */
  private static final int GET_CITY = 59311;
  private static final int RETURN_CITY = 59312;
}
