/*
 * Screen that confirms returning a rented car: it reads the target station and two photo file
 * lists from the launching intent, takes one AMap location fix, and sends each of four checkbox
 * states to the view model, which decides when submit is enabled. Submitting needs a stored fix
 * and passes the order number, coordinates and both file lists to the view model. Its success,
 * error and check-result streams come back on the UI thread and lead to the payment screen, an
 * error toast, or a car-returned summary with an optional overdue payment. The stored fix mCurrLoc
 * is shared by submit, navigation and the area list distances.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.ls.android.libs.pay.OutOfPayLongOrderActivity;
import com.ls.android.libs.pay.PayOrderActivity;
import com.ls.android.ui.event.CheckCarRequest;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.libs.utils.TypeConversionUtils;
import com.ls.energy.models.RentOffAreaResult;
import com.ls.energy.models.ReturnCar;
import com.ls.energy.models.ReturnCarCheckResult;
import com.ls.energy.models.ReturnLongCar;
import com.ls.energy.ui.EventManager;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.ui.views.NavBottomDialog;
import com.ls.energy.viewmodels.ReturnCarCheckViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Ties this screen to ReturnCarCheckViewModel.ViewModel, the type of the inherited viewModel whose
 * inputs, outputs and errors are used below.
 */
@RequiresActivityViewModel(ReturnCarCheckViewModel.ViewModel.class)
public class ReturnCarCheckActivity extends BaseActivity<ReturnCarCheckViewModel.ViewModel> implements AMapLocationListener {
	/**
	 * Filled by the component injection in onCreate; it is package-private so the members injector
	 * can assign it directly.
	 */
	@Inject
	Gson gson;

	@BindView(R.id.ps)
	TextView ps;
	@BindView(R.id.topBar)
	QMUITopBarLayout topBarLayout;
	@BindView(R.id.checkboxFrameLayout)
	FrameLayout checkboxFrameLayout;
	@BindView(R.id.submit)
	Button submit;
	@BindView(R.id.cancel)
	Button cancel;
	@BindView(R.id.buttonBody)
	LinearLayout buttonBody;
	@BindView(R.id.checkbox1)
	CheckBox checkbox1;
	@BindView(R.id.checkbox2)
	CheckBox checkbox2;
	@BindView(R.id.checkbox3)
	CheckBox checkbox3;
	@BindView(R.id.checkbox4)
	CheckBox checkbox4;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.parkNum)
	TextView parkNum;
	@BindView(R.id.map)
	TextView map;
	@BindView(R.id.dispatchAmt)
	TextView dispatchAmt;
	@BindView(R.id.ll2)
	LinearLayout ll;
	@BindView(R.id.tips)
	LinearLayout tips;
	@BindView(R.id.payButton)
	Button payButton;
	@BindView(R.id.overdueBalFH)
	TextView overdueBalFH;
	@BindView(R.id.overdueBal)
	TextView overdueBalTextView;
	@BindView(R.id.overdueBalTv)
	TextView overdueBalTv;
	@BindView(R.id.img)
	SimpleDraweeView img;
	@BindView(R.id.carname)
	TextView carname;
	@BindView(R.id.carno)
	TextView carno;
	@BindView(R.id.return_car_rl)
	RelativeLayout return_car_rl;
	@BindView(R.id.distance)
	TextView distance;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	/**
	 * Destination from the "station" extra; its distance and name build the title, and its
	 * coordinates are the target of the map button.
	 */
	ReturnLongCar.Station station;
	/**
	 * Both lists are overwritten in onCreate from the "files" and "fileList" extras and passed
	 * unchanged to uploadImageReturn on submit.
	 */
	List<File> fileList = new ArrayList<>();
	List<File> allList = new ArrayList<>();
	/**
	 * Becomes true once a check result with ret 200 arrives, and switches the top-bar back button
	 * from back() to returning to the main screen.
	 */
	boolean isSuccess = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_returncar_);
		// Must follow setContentView so the bound views exist, and must come before any code below
		// that touches them.
		ButterKnife.bind(this);
		topBarLayout.setTitle("还车确认");
		// After a successful return, back posts a CheckCarRequest with null, brings the main
		// activity forward and closes this screen instead of the normal back().
		topBarLayout.addLeftBackImageButton().setOnClickListener(view -> {
			if (isSuccess) {
				EventBus.getDefault().post(new CheckCarRequest(null));
				ApplicationUtils.resumeMainActivity(this);
				finish();
			} else {
				back();
			}
		});
		((LSApplication) getApplicationContext()).component().inject(this);
		// Created before its options and listener are set; onDestroy releases it.
		locationClient = new AMapLocationClient(getApplicationContext());
		//隐藏取消按钮
		cancel.setVisibility(View.GONE);
		//隐藏提醒信息
		tips.setVisibility(View.GONE);
		//变更按钮文字
		submit.setText("确认还车");

		// The title line below dereferences station, so the launching intent must carry this
		// extra.
		station = getIntent().getParcelableExtra("station");
		fileList = (List<File>) getIntent().getSerializableExtra("files");
		allList = (List<File>) getIntent().getSerializableExtra("fileList");

		// Asks for a single fix with an address and with the location cache turned off; the
		// listener is registered before startLocation so that fix reaches onLocationChanged.
		AMapLocationClientOption option = new AMapLocationClientOption();
		option.setOnceLocation(true);
		option.setNeedAddress(true);
		option.setLocationCacheEnable(false);
		locationClient.setLocationOption(option);
		locationClient.setLocationListener(this);
		locationClient.startLocation();

		// The distance goes through the R.string.m_u format and is followed by the station name.
		title.setText("还车点：" + getString(R.string.m_u, station.getDistance()) + " | " + station.getStationName() + "     ");
		map.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityGPSNaviActivity(station.getLat(), station.getLon(), station.getStationName());
			}
		});
		// Indeterminate progress dialog that touching outside cannot dismiss.
		materialDialog = new MaterialDialog.Builder(this).progress(true, 15, true).content(R.string.loading).build();
		materialDialog.setCanceledOnTouchOutside(false);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = adapter(new ArrayList<>());
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener((adapter, view, position) -> {
			startActivityGPSNaviActivity(
					TypeConversionUtils.toDouble(this.adapter.getData().get(position).lat()),
					TypeConversionUtils.toDouble(this.adapter.getData().get(position).lon()),
					this.adapter.getData().get(position).areaName());
		});
		// Every stream is bound to the activity lifecycle and observed on the UI thread, because
		// each handler changes views or dialogs.
		viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(error -> onError(error));
		viewModel.outputs.success().compose(bindToLifecycle()).compose(Transformers.observeForUI())
				.subscribe(result -> onSuccess(result));
		viewModel.outputs.returnCarCheckResultPublishSubject().compose(bindToLifecycle()).compose(Transformers.observeForUI())
				.subscribe(result -> returnCarSuccess(result));
		// The view model computes this flag from the four checkbox inputs sent below.
		viewModel.outputs.setSubmitButtonIsEnabled().compose(bindToLifecycle()).compose(Transformers.observeForUI())
				.subscribe(enable -> setSubmitButtonIsEnabled(enable));
	}

	/**
	 * 显示还车结果及超时支付信息
	 */
	private void returnCarSuccess(ReturnCarCheckResult data) {
		// Read before ret is checked, so data() must be non-null even for a failed result.
		final String overdueBal = data.data().overdueBal();        //超时支付额
		// The loading dialog shown in submit is closed whatever the outcome.
		loadDialog.dismiss();
		// Only ret 200 reveals the summary panel and marks the return as done.
		if (data.ret() == 200) {
			isSuccess = true;
			return_car_rl.setVisibility(View.VISIBLE);
			topBarLayout.setTitle("还车成功");
			// "02" gives the fuel-car label, "01" the pure-electric label, anything else the
			// hybrid label; for example "01", loadNum 5 and mileage 300 show the electric label,
			// then ·5座·续航约300km.
			carname.setText((data.data().fuelType().equals("02") ? "燃油汽车" : data.data().fuelType().equals("01") ? "纯电动汽车" : "油电混合汽车") + "·" + data.data().loadNum() + "座·" + "续航约"+data.data().mileage()+"km");
			carno.setText(data.data().licenseNo());
			img.setController(FrescoUtil.createController(data.data().carImageUrl()));
			// The text must parse as a float or parseFloat throws; "12.50" gives 12.5 > 0 and
			// shows the payment views, while "0" leaves them as laid out.
			if (overdueBal != null) {
				if (Float.parseFloat(overdueBal) > 0) {
					payButton.setVisibility(View.VISIBLE);
					overdueBalTv.setVisibility(View.VISIBLE);
					overdueBalFH.setVisibility(View.VISIBLE);
					overdueBalTextView.setVisibility(View.VISIBLE);
					overdueBalTextView.setText(overdueBal);
					payButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Opens the overdue payment screen with the order number, the amount
							// as text and type "06", then closes this screen.
							Intent intent = new Intent(ReturnCarCheckActivity.this, OutOfPayLongOrderActivity.class)
									.putExtra("orderNo", data.data().orderNo()).
											putExtra("price", data.data().overdueBal() + "").
											putExtra("type", "06");
							startActivity(intent);
							TransitionUtils.transition(ReturnCarCheckActivity.this, TransitionUtils.slideInFromRight());
							ReturnCarCheckActivity.this.finish();
						}
					});
				}
			}
		} else {
			// Any other ret only shows the server message, leaving isSuccess false and the screen
			// open.
			Toast.makeText(this, data.message(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the location client created in onCreate.
		locationClient.onDestroy();
	}

	private AMapLocation mCurrLoc;
	/**
	 * Minimum change in degrees before a new fix replaces the stored one.
	 */
	private double mIgnoreLLDiff = 0.001; //经纬度之差小于此值，忽略

	@Override
	public void onLocationChanged(AMapLocation location) {
		// Null results are ignored, leaving mCurrLoc unchanged.
		if (location == null) {
			return;
		}
		// Error code 0 means a valid fix; any other code only shows the client's error text.
		if (location.getErrorCode() == 0) {
			// The first fix is always stored; later ones replace it only when stored minus new is
			// at least 0.001, e.g. stored latitude 30.005 and new 30.003 give 0.002, so the new
			// fix is kept.
			if (mCurrLoc == null || (mCurrLoc.getLatitude() - location.getLatitude() >= mIgnoreLLDiff)
					|| (mCurrLoc.getLongitude()
					- location.getLongitude() >= mIgnoreLLDiff)) {
				mCurrLoc = location;
			}
		} else {
			Toasty.error(this, location.getErrorInfo(), Toast.LENGTH_SHORT).show();
		}
	}

	private AMapLocationClient locationClient;

	/**
	 * Binds each area row with its name and its straight-line distance from mCurrLoc, so a fix
	 * must be stored before any row is bound.
	 */
	private QuickAdapter<RentOffAreaResult.Area> adapter(List<RentOffAreaResult.Area> areas) {
		return new QuickAdapter<RentOffAreaResult.Area>(R.layout.rv_item_area, areas) {
			@Override
			protected void convert(QuickHolder holder, RentOffAreaResult.Area area) {
				holder.setText(R.id.title, area.areaName());

				double distance = AMapUtils.calculateLineDistance(
						new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()),
						new LatLng(TypeConversionUtils.toDouble(area.lat()), TypeConversionUtils.toDouble(area.lon())));
				// Below 1000 m the metre format is used; 2500 m is shown as 2.5 through
				// R.string.distance.
				if (distance < 1000) {
					holder.setText(R.id.distance, getString(R.string.m_u, distance));
				} else {
					holder.setText(R.id.distance, getString(R.string.distance, distance / 1000));
				}
			}
		};
	}

	private QuickAdapter<RentOffAreaResult.Area> adapter;

	private void setSubmitButtonIsEnabled(Boolean aButton) {
		submit.setEnabled(aButton);
	}

	/**
	 * Each checkbox sends its new state to its own view model input; the listeners are attached in
	 * the view binding.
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
	 * Posts the event that finishes the car control screen, then opens the payment screen before
	 * closing this one.
	 */
	private void onSuccess(ReturnCar car) {
		EventBus.getDefault().post(new EventManager.finishTaskCarControllerActivity());
		loadDialog.dismiss();
		Toasty.success(this, car.msg()).show();
		startActivityPayOrderActivity();
		finish();
	}

	/**
	 * Closes the loading dialog so the user can try again, and shows the error text.
	 */
	private void onError(String error) {
		loadDialog.dismiss();
		Toasty.error(this, error).show();
	}

	private MaterialDialog materialDialog;

	@OnClick(R.id.cancel)
	void cancel() {
		finish();
	}

	@OnClick(R.id.submit)
	void submit() {
		// Submitting needs a stored fix; without one it asks for another single fix and returns
		// without showing the dialog.
		if (mCurrLoc == null) {
			Toasty.error(this, "正在定位，请稍后再试", Toast.LENGTH_SHORT).show();
			locationClient.startLocation();
			return;
		}
		loadDialog.show();
		// The order number comes from the "com.longshine.order_no" extra, which the payment screen
		// opened later also uses.
		viewModel.uploadImageReturn(getIntent().getStringExtra("com.longshine.order_no"), mCurrLoc.getLatitude(), mCurrLoc.getLongitude(), fileList, allList);
	}

	/**
	 * Opens the payment screen for this order with type "05", sliding in from the right.
	 */
	private void startActivityPayOrderActivity() {
		startActivity(new Intent(this, PayOrderActivity.class).putExtra("orderNo",
				getIntent().getStringExtra("com.longshine.order_no")).
				putExtra("type", "05"));
		TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
	}

	private void startActivityGPSNaviActivity(double lat, double lon, String areaName) {
		// Navigation needs a start point, so without a stored fix it requests one and returns.
		if (mCurrLoc == null) {
			Toasty.error(this, "正在定位，请稍后再试", Toast.LENGTH_SHORT).show();
			locationClient.startLocation();
			return;
		}
		// Opens the navigation sheet from the stored fix to the given point, with the "drive" mode
		// string and the given name.
		new NavBottomDialog(this, new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()), new LatLng(lat, lon), "drive", areaName).show();
	}
}
