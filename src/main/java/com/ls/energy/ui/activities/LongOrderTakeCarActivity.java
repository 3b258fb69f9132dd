/*
 * Shows a long-term rental order before pickup and drives its next step. Each onResume asks the
 * view model for the order, and rentalSuccess fills the car, time, station and price views and
 * keeps the order in dataBean, which every click handler reads. The deposit radio group sets
 * depositType and isSelect, which decide the shown total and which path takeCar takes at status 4.
 * The deposit-free path runs payDeposit, zhimaSuccess then starts Alipay, a finished payment calls
 * zhimaStatus, and zhimaResult opens the payment screen.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.libs.location.AMapManager;
import com.ls.android.libs.pay.PayLongOrderActivity;
import com.ls.android.ui.event.InfoEvent;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.AliResult;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.LongDepositResult;
import com.ls.energy.models.LongTakeCarResult;
import com.ls.energy.ui.views.MultipleTextViewLayoutWithButton;
import com.ls.energy.ui.views.NavBottomDialog;
import com.ls.energy.viewmodels.LongOrderTakeCarViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

@RequiresActivityViewModel(LongOrderTakeCarViewModel.ViewModel.class)
public class LongOrderTakeCarActivity extends BaseActivity<LongOrderTakeCarViewModel.ViewModel> {
	@BindView(R.id.top_bar)
	QMUITopBarLayout topBar;
	@BindView(R.id.car_icon)
	SimpleDraweeView simpleDraweeView;
	@BindView(R.id.car_power)
	TextView carPower;
	@BindView(R.id.car_seat)
	TextView carSeat;
	@BindView(R.id.car_mileage)
	TextView carMileage;
	@BindView(R.id.car_no)
	TextView carNo;
	@BindView(R.id.qc_time2)
	TextView qc_time2;
	@BindView(R.id.day)
	TextView day;
	@BindView(R.id.multi_layout)
	MultipleTextViewLayoutWithButton multiLayout;
	@BindView(R.id.qc_time)
	TextView qc_time;
	@BindView(R.id.station_name)
	TextView stationName;
	@BindView(R.id.prepayBal)
	TextView prepayBal;
	@BindView(R.id.payable)
	TextView payable;
	@Inject
	SharedPreferences SP;
	@BindView(R.id.other_text)
	TextView other_text;
	@Inject
	AMapManager mMapManager;
	LongTakeCarResult.DataBean dataBean;
	@BindView(R.id.nav)
	TextView nav;
	@BindView(R.id.nav2)
	TextView nav2;
	@BindView(R.id.deposit_method)
	RadioGroup depositMethod;
	@BindView(R.id.yj_fl)
	FrameLayout yjFl;//压金选择器
	/**
	 * 1 selects the deposit-free route and 0 direct deposit payment; starting at 1 matches
	 * isSelect starting true.
	 */
	int depositType=1;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		QMUIStatusBarHelper.translucent(this, ContextCompat.getColor(this,R.color.colorAccent));
		setContentView(R.layout.activity_long_order_takecar);
		ButterKnife.bind(this);
		component().inject(this);
		EventBus.getDefault().register(this);
		topBar.addLeftBackImageButton().setOnClickListener(v -> back());
		getIntent().getStringExtra("com.longshine.order_no");
		getIntent().getStringExtra("com.longshine.order_id");
		// Errors close loadDialog before showing the message; all four streams are bound to the
		// lifecycle and observed on the UI thread.
		viewModel.errors.error()
			.compose(bindToLifecycle())
			.compose(Transformers.observeForUI())
			.subscribe(msg->{
				loadDialog.dismiss();
				Toasty.error(this,msg).show();
			});
		viewModel.outputs.rentalSuccess()
			.compose(bindToLifecycle())
			.compose(Transformers.observeForUI())
			.subscribe(this::rentalSuccess);
		viewModel.outputs.zhimaResult()
			.compose(bindToLifecycle())
			.compose(Transformers.observeForUI())
			.subscribe(this::zhimaResult);
		viewModel.outputs.zhimaSuccess()
			.compose(bindToLifecycle())
			.compose(Transformers.observeForUI())
			.subscribe(this::zhimaSuccess);

	}
	/**
	 * Set once the station name has been split and never reset, so later layout passes and later
	 * order loads keep the first split.
	 */
	boolean isWrite=false;
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from the pay or check screens reloads the order and
		// rentalSuccess runs again.
		viewModel.takeCar(getIntent().getStringExtra("com.longshine.order_no"));
	}
	@OnClick(R.id.checkbox2)
	public void showDetail(){
		new MaterialDialog.Builder(this)
			.title((CharSequence) "押金方式")
			.content("当前我们提供两种方式支付租车押金：\n" +
				"1、直接支付押金。实际押金金额以APP展示的为准；\n" +
				"2、芝麻免押。通过支付宝预授权申请，芝麻分650分及以上，经综合评估通过后可免押租车")
			.positiveText(R.string.ok)
			.show();
	}
	@OnClick({R.id.nav,R.id.nav2})
	public void onNavClick() {
		// Ignored until the first order load has set dataBean.
		if(dataBean==null){
			return;
		}
		// Navigation starts from the last location held by mMapManager and ends at the order's
		// station.
		AMapLocation aMapLocation =mMapManager.getLastLocation();
		NavBottomDialog navBottomDialog = new NavBottomDialog(this, new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude()), new LatLng(dataBean.getLat(),dataBean.getLon()),"drive", dataBean.getStationName());
		navBottomDialog.show();
	}

	public void rentalSuccess(LongTakeCarResult result){
			 dataBean = result.getData();
			topBar.setTitle(dataBean.getBrandName()+" "+dataBean.getModelName());
			simpleDraweeView.setController(FrescoUtil.createController(dataBean.getCarImageUrl()));
			// Fuel codes 02 and 01 each pick their own label; any other code gets the hybrid
			// label.
			carPower.setText( getString(R.string.long_car_type, dataBean.getFuelType().equals("02")?"燃油":dataBean.getFuelType().equals("01")?"纯电动":"油电混合"));
			carSeat.setText(getString(R.string.main_station_car_seat, dataBean.getLoadNum()+""));
			carMileage.setText(getString(R.string.long_mileage,dataBean.getMileage()+""));
			carNo.setText(dataBean.getLicenseNo()+"");
			String start=dataBean.getReservedHcTime();
			// Keeps the text after the first '-' and before the last ':', so "a-b:c:d" becomes
			// "b:c"; a value lacking either mark is shown unchanged.
			if (start!=null&&start.indexOf("-")!=-1&&start.indexOf(":")!=-1){

				start=start.substring(start.indexOf("-")+1);
				start=start.substring(0,start.lastIndexOf(":"));

			}
			String getTime=dataBean.getReservedQcTime();
			if (getTime!=null&&getTime.indexOf("-")!=-1&&getTime.indexOf(":")!=-1){

				getTime=getTime.substring(getTime.indexOf("-")+1);
				getTime=getTime.substring(0,getTime.lastIndexOf(":"));
			}
			qc_time.setText(getTime);
			qc_time2.setText(start);
			day.setText(dataBean.getReservedDay()+"天");

			// Each character of the station name becomes its own item, followed by one navigation
			// item, so only the last position opens the navigation dialog.
			List<String> strings = new ArrayList<>();
			for (int i = 0; i <dataBean.getStationName().length(); i++) {
				strings.add(dataBean.getStationName().substring(i, i + 1));
			}
			strings.add( "导航");
			multiLayout.setTextViews(strings);
			multiLayout.setOnMultipleTVItemClickListener(new MultipleTextViewLayoutWithButton.OnMultipleTVItemClickListener() {
				@Override
				public void onMultipleTVItemClick(View v, int position) {
					if(position==strings.size()-1){
						if(dataBean==null){
							return;
						}
						AMapLocation aMapLocation =mMapManager.getLastLocation();
						NavBottomDialog navBottomDialog = new NavBottomDialog(LongOrderTakeCarActivity.this, new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude()), new LatLng(dataBean.getLat(),dataBean.getLon()),"drive", dataBean.getStationName());
						navBottomDialog.show();
					}
				}
			});
			stationName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
				@Override
				public void onGlobalLayout() {
					if (isWrite)
						return;
					int width = stationName.getWidth();
					Paint paint=new Paint();
					Rect rect=new Rect();
					paint.getTextBounds("游",0,1,rect);
					// pre is how many characters fit on one line, counting each as 1.5 times the
					// glyph bounds width at the default Paint size; with width 300 and glyph width
					// 20, pre = 300 / 30 = 10.
					int pre=width/(rect.width()*3/2) ;
					isWrite=true;
					// With pre 10, a 25-character name shows 20 characters in stationName and 5 in
					// other_text, and a 15-character name splits 10 and 5; either way nav hides. A
					// name of at most pre characters fits, so nav2 and other_text hide instead.
					if (dataBean.getStationName().length()>pre){

						if (dataBean.getStationName().length()>2*pre){

							stationName.setText(dataBean.getStationName().substring(0,2*pre));
							other_text.setText(dataBean.getStationName().substring(2*pre));
						}else {
							stationName.setText(dataBean.getStationName().substring(0,pre));
							other_text.setText(dataBean.getStationName().substring(pre));
						}
						nav.setVisibility(View.GONE);
					}else {
						nav2.setVisibility(View.GONE);
						stationName.setText(dataBean.getStationName().toString());
						other_text.setVisibility(View.GONE);
					}
				}
			});
			double prepayBl=dataBean.getPrepayBal();
			// Two decimals, so 12.5 shows as ¥12.50.
			prepayBal.setText("¥"+String.format("%.2f",prepayBl));
			double earnestBal=dataBean.getEarnestBal();
			payable.setText("应缴纳押金：¥"+String.format("%.2f",earnestBal));
			// With deposit-free selected the total is the prepaid amount alone; otherwise the
			// deposit is added, so prepay 100 and deposit 50 show ¥150.00.
			if (isSelect){
				tv_total_payment.setText("¥"+String.format("%.2f",prepayBl));
				payable.setVisibility(View.GONE);
			}else {
				tv_total_payment.setText("¥"+String.format("%.2f",prepayBl+earnestBal));
				payable.setVisibility(View.VISIBLE);

			}
			// At status 5 no deposit choice is offered.
			if (dataBean.getOrderStatus()==5){
				depositMethod.setVisibility(View.GONE);
				yjFl.setVisibility(View.GONE);
			}
			// The listener captures this load's amounts and keeps isSelect and depositType in step
			// with the checked button; takeCar reads depositType.
			depositMethod.setOnCheckedChangeListener((group, checkedId) -> {
				isSelect=checkedId==R.id.rb_sesamefree;
				payable.setVisibility(checkedId==R.id.rb_sesamefree?View.GONE:View.VISIBLE);
				tv_total_payment.setText("¥"+String.format("%.2f",checkedId==R.id.rb_sesamefree?prepayBl:earnestBal+prepayBl)+"");
				depositType = (checkedId==R.id.rb_sesamefree?1:0);
			});
	}
	/**
	 * Starts true, the deposit-free choice.
	 */
	private boolean isSelect=true;
	@BindView(R.id.tv_total_payment)
	TextView tv_total_payment;

	/**
	 * 押金请求返回后，芝麻免押时发起支付宝支付
	 */
	private void zhimaSuccess(LongDepositResult result) {
		// Acts only on the deposit-free route; a missing or empty pay string shows an error toast
		// instead of starting payment.
		if (depositType==1)
			if (result.getData().getPayStr()==null||result.getData().getPayStr().equals(""))
				Toast.makeText(this, "服务器错误，请稍后重试", Toast.LENGTH_SHORT).show();
			else
				payByAlipay(result.getData().getPayStr(),result.getData().getPayOrderNo());
	}
	/**
	 * 芝麻免押结果
	 */
	private void zhimaResult(CommonResult result) {
		if (result.isSuccess()){
			// After deposit-free approval the user goes on to pay only the prepaid amount, with
			// the same extras as the status 5 branch of takeCar.
			Intent intent=new Intent(this,
				PayLongOrderActivity.class).putExtra("orderNo", getIntent().getStringExtra("com.longshine.order_no"))
				.putExtra("price", ""+dataBean.getPrepayBal())
				.putExtra("type", "05");
			startActivity(intent);
			TransitionUtils.transition(this,  TransitionUtils.slideInFromRight());
		}else{
			Toast.makeText(this, "芝麻免押失败，请重试", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * 支付宝支付
	 *
	 * @param payStr 支付宝请求签名
	 * @param payreqNo 支付订单号
	 */
	private void payByAlipay(String payStr,String payreqNo) {
		// 加入rxjava
		rx.Observable.create((rx.Observable.OnSubscribe<Map<String, String>>) subscriber -> {
			// 注意返回的 Map<String, String> 这里并没有使用新的类，而是直接使用了 Map
			PayTask payTask = new PayTask(this);
			// payV2 gets the trimmed pay string, and the map it returns is observed on the main
			// thread.
			Map<String, String> result = payTask.payV2(payStr.trim(), true);
			subscriber.onNext(result);
		}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onTerminateDetach().subscribe(o -> {
			loadDialog.dismiss();
			AliResult aliResult = new AliResult((Map<String, String>) o);
			aliResult.getResult();
			String resultStatus = aliResult.getResultStatus();
			// Status 9000 and any status not listed ask the view model to check the deposit for
			// this order and pay number; 6001, 6002, 4000 and 5000 stop after the dialog is
			// dismissed.
			switch (resultStatus) {
				case "9000":
					viewModel.inputs.zhimaStatus(getIntent().getStringExtra("com.longshine.order_no"),payreqNo);
					break;
				case "6001":
					break;
				case "6002":
					break;
				case "4000":
					break;
				case "5000":
					break;
				default:
					viewModel.inputs.zhimaStatus(getIntent().getStringExtra("com.longshine.order_no"),payreqNo);
					break;
			}

		});
	}
	@OnClick(R.id.btn_cancel_order)
	public void takeCar(){
		if(dataBean==null){
			return;
		}
		// An order not on the same day stops here with the server's message.
		if(!dataBean.isSameDay()){
			Toast.makeText(this, dataBean.getLongOrderErrorMsg(), Toast.LENGTH_SHORT).show();
			return;
		}
		// The status checks are separate ifs, each opening its own screen: 2 the car check, 3 a
		// contract web page, 4 deposit payment, 5 prepay payment.
		if (dataBean.getOrderStatus() == 2) {
			Intent intent = new Intent(this, LongCheckCarActivity.class)
				.putExtra("com.longshine.order_no", dataBean.getOrderNo())
				.putExtra("com.longshine.order_id", getIntent().getStringExtra("com.longshine.order_id"))
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			TransitionUtils.transition(this,  TransitionUtils.slideInFromRight());
		}
		if(dataBean.getOrderStatus()==3){
			String url = "https://rental.example/groupbuy/contractInfoSure?orderId=" + getIntent().getStringExtra("com.longshine.order_id");
			Intent intent = new Intent(this, FaceWebViewActivity.class);
			intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
				.putExtra("com.longshine.intent_toolbar_title", "合同信息确认");
			startActivity(intent);
		}
		if (dataBean.getOrderStatus()==4) {
			if (depositType==0) {
				Intent intent = new Intent(this,
					LongOrderPayActivity.class);
				intent.putExtra("com.longshine.order_no",getIntent().getStringExtra("com.longshine.order_no"));
				// Direct deposit pays both amounts, so prepay 100 and deposit 50 send "150.0".
				intent.putExtra("com.longshine.price",""+ (dataBean.getPrepayBal()+dataBean.getEarnestBal()));
				startActivity(intent);
			}else {//芝麻免押
				// Sends depositType as "1"; the reply arrives through zhimaSuccess.
				viewModel.payDeposit(getIntent().getStringExtra("com.longshine.order_no"),depositType+"");
			}
		}
		if(dataBean.getOrderStatus()==5){
			Intent intent=new Intent(this,
				PayLongOrderActivity.class).putExtra("orderNo", getIntent().getStringExtra("com.longshine.order_no"))
				.putExtra("price", ""+dataBean.getPrepayBal())
				.putExtra("type", "05");
			startActivity(intent);
			TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the EventBus.getDefault().register(this) call in onCreate, passing the same activity.
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAboutEvent(InfoEvent event) {
	}
}
