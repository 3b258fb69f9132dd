/*
 * Shows one charging station's details as a vertical white card. The constructor inflates
 * R.layout.dialog_charge_station into this view and binds its child views, and then callers fill
 * each field through its setter. Click listeners go on the charge and navigation rows. Most
 * setters format their argument through a string resource. The cost and pile-count setters pass
 * the result through Html.fromHtml, so those resources can carry markup. The business-hours,
 * operator and payment setters show their text as plain text.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.energy.R;
import com.ls.energy.libs.utils.ScreenUtils;

public class StationInfoView extends LinearLayout {

    @BindView(R.id.on_off_line)
    TextView onOffLine;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.quick)
    TextView quick;
    @BindView(R.id.slow)
    TextView slow;
    @BindView(R.id.chargeCost)
    TextView chargeCost;
    @BindView(R.id.serviceCost)
    TextView serviceCost;
    @BindView(R.id.stopCost)
    TextView stopCost;
    @BindView(R.id.businessHours)
    TextView businessHours;
    @BindView(R.id.operator)
    TextView operator;
    @BindView(R.id.payment)
    TextView payment;

    @BindView(R.id.cost)
    LinearLayout costLinearLayout;

    @BindView(R.id.chargeLL)
    LinearLayout chargeLL;
    @BindView(R.id.navLL)
    LinearLayout navLL;

    public void setCostLinearLayout(int visibility) {
        costLinearLayout.setVisibility(visibility);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * A zero rating stays 0 without dividing, so rating 0 with max 0 gives 0 rather than NaN. Any
     * other rating is divided by max and then by 2: rating 8 with max 2 gives 8 / 2 / 2 = 2.0
     * stars.
     */
    public void setRating(double rating,double max) {
        float v = rating == 0.0 ? 0.0f : (float) (rating / max / 2);
        ratingBar.setRating(v);
    }

    public void setDistance(float distance) {
        // The formatted distance is wrapped in parentheses, so the value 1.5 shows as "(" plus the
        // R.string.distance text for 1.5 plus ")".
        this.distance.setText("(" + getContext().getString(R.string.distance, distance) + ")");
    }

    public void setAddress(String address) {
        this.address.setText(address);
    }

    /**
     * Free and total are cut to int before formatting, so 2.9 free of 4.0 shows as 2 of 4. setSlow
     * uses the same R.string.free format.
     */
    public void setQuick(double free, double total) {
        quick.setText(Html.fromHtml(getContext().getString(R.string.free, (int) free, (int) total)));
    }

    public void setSlow(double free, double total) {
        slow.setText(Html.fromHtml(getContext().getString(R.string.free, (int) free, (int) total)));
    }

    public void setOnOffLine(String text){
        // Only the exact string "0" hides the indicator. Null and every other value leave it
        // visible, because TextUtils.equals(null, "0") is false.
        onOffLine.setVisibility(TextUtils.equals(text,"0") ? GONE : VISIBLE);
    }

    /**
     * The result is parsed as HTML, so markup in R.string.chargeCost is rendered. The same holds
     * for the service and stop cost setters.
     */
    public void setChargeCost(String time) {
        chargeCost.setText(Html.fromHtml(getContext().getString(R.string.chargeCost, time)));
    }

    public void setServiceCost(String time) {
        serviceCost.setText(Html.fromHtml(getContext().getString(R.string.serviceCost, time)));
    }

    public void setStopCost(String time) {
        stopCost.setText(Html.fromHtml(getContext().getString(R.string.stopCost, time)));
    }

    public void setBusinessHours(String time) {
        businessHours.setText(getContext().getString(R.string.businessHours, time));
    }

    public void setOperator(String time) {
        operator.setText(getContext().getString(R.string.operator, time));
    }

    public void setPayment(String time) {
        payment.setText(getContext().getString(R.string.payment, time));
    }



    /**
     * This is the only constructor, so the view can be created only with attributes, as it is when
     * inflated from XML.
     */
    public StationInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }


    private void init() {
        setBackgroundResource(R.color.white);
        // The top padding is 10dp turned into pixels for the current screen. The other sides get
        // no padding.
        setPadding(0, ScreenUtils.dp2px(10, getContext()), 0, 0);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);


        inflate(getContext(), R.layout.dialog_charge_station, this);
        ButterKnife.bind(this);
    }



    /**
     * The listener goes on the charge row container, not on the whole card. setNavOnClickListener
     * does the same for the navigation row.
     */
    public void setChargeOnClickListener(OnClickListener onClickListener){
        chargeLL.setOnClickListener(onClickListener);
    }

    public void setNavOnClickListener(OnClickListener onClickListener){
        navLL.setOnClickListener(onClickListener);
    }
}
