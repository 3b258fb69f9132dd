/*
 * Returns an hourly car. The order number arrives as the order_no extra. A one-shot location fix
 * is passed to the view model, which asks for the return areas around it; the return station, its
 * free parking spaces, the dispatch fee and the areas with their distances are then shown, and
 * tapping an area offers navigation to it. The four checklist boxes must all be ticked before the
 * return can be submitted. A successful return closes the car screen and this one and opens the
 * payment of the order.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.ls.android.libs.pay.PayOrderActivity;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.libs.utils.TypeConversionUtils;
import com.ls.energy.models.RentOffAreaResult;
import com.ls.energy.models.ReturnCar;
import com.ls.energy.ui.EventManager;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.ui.views.NavBottomDialog;
import com.ls.energy.viewmodels.ReturnCarViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The annotation names the view model class. viewModel and loadDialog are not declared here and
 * come from BaseActivity. The activity itself receives location fixes as the AMap listener.
 */
@RequiresActivityViewModel(ReturnCarViewModel.ViewModel.class)
public class ReturnCarActivity extends BaseActivity<ReturnCarViewModel.ViewModel> implements AMapLocationListener {
	/**
	 * Filled by the inject call in onCreate, not by ButterKnife.
	 */
	@Inject
	Gson gson;

	@BindView(R.id.topBar)
	QMUITopBarLayout topBarLayout;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.parkNum)
	TextView parkNum;
	@BindView(R.id.dispatchAmt)
	TextView dispatchAmt;
	@BindView(R.id.submit)
	Button submit;
	@BindView(R.id.checkbox1)
	CheckBox checkbox1;
	@BindView(R.id.checkbox2)
	CheckBox checkbox2;
	@BindView(R.id.checkbox3)
	CheckBox checkbox3;
	@BindView(R.id.checkbox4)
	CheckBox checkbox4;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	/**
	 * Created in onCreate and released in onDestroy.
	 */
	private AMapLocationClient locationClient;
	/**
	 * Holds the latest successful fix and stays null until the first one arrives. The distance
	 * column and navigation both read it.
	 */
	private AMapLocation mCurrLoc;
	/**
	 * Starts empty and receives its rows in onAreaSuccess.
	 */
	private QuickAdapter<RentOffAreaResult.Area> adapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_returncar_);
		ButterKnife.bind(this);
		topBarLayout.setTitle("还车");
		topBarLayout.addLeftBackImageButton().setOnClickListener(view -> back());
		((LSApplication) getApplicationContext()).component().inject(this);

		//四项都勾选后才能还车
		submit.setEnabled(false);

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = adapter(new ArrayList<>());
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener((adapter, view, position) -> {
			startActivityGPSNaviActivity(
					TypeConversionUtils.toDouble(this.adapter.getData().get(position).lat()),
					TypeConversionUtils.toDouble(this.adapter.getData().get(position).lon()),
					this.adapter.getData().get(position).areaName());
		});

		locationClient = new AMapLocationClient(getApplicationContext());
		AMapLocationClientOption option = new AMapLocationClientOption();
		// Asks for a single fix with the cache switched off, so an old stored position is not
		// reused and one callback is expected per start.
		option.setOnceLocation(true);
		option.setNeedAddress(true);
		option.setLocationCacheEnable(false);
		locationClient.setLocationOption(option);
		locationClient.setLocationListener(this);
		locationClient.startLocation();

		// Each output is tied to the activity lifecycle through bindToLifecycle, so its
		// subscription ends with the screen.
		viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI())
				.subscribe(error -> onError(error));
		viewModel.outputs.success().compose(bindToLifecycle()).compose(Transformers.observeForUI())
				.subscribe(result -> onSuccess(result));
		viewModel.outputs.areaSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI())
				.subscribe(result -> onAreaSuccess(result));
		// The view model decides when all four boxes are ticked. This line only mirrors its answer
		// on the button.
		viewModel.outputs.setSubmitButtonIsEnabled().compose(bindToLifecycle()).compose(Transformers.observeForUI())
				.subscribe(enable -> setSubmitButtonIsEnabled(enable));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the location client after the base class teardown.
		locationClient.onDestroy();
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location == null) {
			return;
		}
		// Error code 0 is AMap's success. Any other code only shows the error text and leaves
		// mCurrLoc unchanged, and the view model receives no position for that fix.
		if (location.getErrorCode() == 0) {
			// Assigned before the view model hears of the position, so anything it emits in reply
			// already finds a non-null fix.
			mCurrLoc = location;
			viewModel.inputs.latLng(new LatLng(location.getLatitude(), location.getLongitude()));
		} else {
			Toasty.error(this, location.getErrorInfo(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 显示还车点、剩余车位、调度费及可还车区域
	 */
	private void onAreaSuccess(RentOffAreaResult result) {
		title.setText("还车点：" + result.hcRtName());
		parkNum.setText("剩余" + result.parkNum() + "个车位");
		dispatchAmt.setText("调度费" + result.dispatchAmt() + "元");
		// setNewData replaces the whole list, so each result discards the rows of the previous
		// one.
		adapter.setNewData(result.stationArea());
	}

	private QuickAdapter<RentOffAreaResult.Area> adapter(List<RentOffAreaResult.Area> areas) {
		return new QuickAdapter<RentOffAreaResult.Area>(R.layout.rv_item_area, areas) {
			@Override
			protected void convert(QuickHolder holder, RentOffAreaResult.Area area) {
				holder.setText(R.id.title, area.areaName());

				// Straight-line distance in metres from the current fix to the area.
				double distance = AMapUtils.calculateLineDistance(
						new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()),
						new LatLng(TypeConversionUtils.toDouble(area.lat()), TypeConversionUtils.toDouble(area.lon())));
				// Below 1000 metres the raw value goes to the m_u string; otherwise it is divided
				// by 1000 for the distance string. For example, 850 is shown through m_u as 850,
				// and 2350 through distance as 2.35.
				if (distance < 1000) {
					holder.setText(R.id.distance, getString(R.string.m_u, distance));
				} else {
					holder.setText(R.id.distance, getString(R.string.distance, distance / 1000));
				}
			}
		};
	}

	private void setSubmitButtonIsEnabled(Boolean aButton) {
		submit.setEnabled(aButton);
	}

	/**
	 * Each box forwards its state to its own view-model input, and unticking sends false as well.
	 */
	@OnCheckedChanged(R.id.checkbox1)
	void OnChecked1Changed(boolean status) {
		viewModel.inputs.check1(status);
	}

	@OnCheckedChanged(R.id.checkbox2)
	void OnChecked2Changed(boolean status) {
		viewModel.inputs.check2(status);
	}

	@OnCheckedChanged(R.id.checkbox3)
	void OnChecked3Changed(boolean status) {
		viewModel.inputs.check3(status);
	}

	@OnCheckedChanged(R.id.checkbox4)
	void OnChecked4Changed(boolean status) {
		viewModel.inputs.check4(status);
	}

	/**
	 * Posts the close event for the car control screen and dismisses the dialog that submit
	 * opened. It then shows the server message, opens the payment screen and closes this one.
	 */
	private void onSuccess(ReturnCar car) {
		EventBus.getDefault().post(new EventManager.finishTaskCarControllerActivity());
		loadDialog.dismiss();
		Toasty.success(this, car.msg()).show();
		startActivityPayOrderActivity();
		finish();
	}

	/**
	 * Dismisses the dialog opened by submit, so a failed return leaves the screen usable for
	 * another try.
	 */
	private void onError(String error) {
		loadDialog.dismiss();
		Toasty.error(this, error).show();
	}

	@OnClick(R.id.cancel)
	void cancel() {
		finish();
	}

	@OnClick(R.id.submit)
	void submit() {
		// The progress dialog opens before the request starts. In this class, only onSuccess and
		// onError dismiss it.
		loadDialog.show();
		viewModel.inputs.returnClick();
	}

	private void startActivityPayOrderActivity() {
		// The order number is read from this screen's intent under the com.longshine.order_no key
		// and passed on as orderNo. getStringExtra returns null when that extra is absent.
		startActivity(new Intent(this, PayOrderActivity.class).putExtra("orderNo",
				getIntent().getStringExtra("com.longshine.order_no")).
				putExtra("type", "05"));
		TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
	}

	private void startActivityGPSNaviActivity(double lat, double lon, String areaName) {
		// The route starts at mCurrLoc, uses the drive mode string and labels the destination with
		// the area name.
		new NavBottomDialog(this, new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()), new LatLng(lat, lon), "drive", areaName).show();
	}
}
