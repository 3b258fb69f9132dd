/*
 * Shows one charging station as a card: the constructor inflates the card layout into this
 * RelativeLayout and binds its child views with ButterKnife. Callers then push station data
 * through the setters, each of which writes one child view. Most text setters fill a string
 * resource with the given values and parse the result as HTML, so markup in the resource renders
 * as styling. Every setter uses the bound fields, so it works only after the constructor has run
 * init.
 */
package com.ls.energy.ui.controller.main;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.energy.R;
import com.ls.energy.libs.utils.StringUtils;

public class StationView extends RelativeLayout {

  @BindView(R.id.title)
  TextView title;

  @BindView(R.id.ratingBar)
  SimpleRatingBar ratingBar;

  @BindView(R.id.address)
  TextView address;

  @BindView(R.id.distance)
  TextView distance;

  @BindView(R.id.quick)
  TextView quick;

  @BindView(R.id.slow)
  TextView slow;

  @BindView(R.id.on_off_line)
  TextView onOffLine;

  @BindView(R.id.chargeCost)
  TextView chargeCost;

  @BindView(R.id.serviceCost)
  TextView serviceCost;

  @BindView(R.id.operator)
  TextView operator;

  @BindView(R.id.stopCost)
  TextView stopCost;

  @BindView(R.id.payment)
  TextView payment;

  @BindView(R.id.businessHours)
  TextView businessHours;

  @BindView(R.id.cost)
  LinearLayout costLinearLayout;

  public void setTitle(String title) {
    this.title.setText(title);
  }

  public void setRatingBar(double average, double max) {
    // A zero average gives a rating of 0 without dividing; otherwise the rating is average / max /
    // 2, for example average 8 and max 2 give 2.0. A max of 0 with a non-zero average yields
    // infinity.
    float rating = average == 0 ? 0 : (float) (average / max / 2);
    this.ratingBar.setRating(rating);
  }

  public void setAddress(String address) {
    this.address.setText(address);
  }

  public void setDistance(float distance) {
    this.distance.setText(getContext().getString(R.string.distance, distance));
  }

  public void setQuick(int free, int total) {
    // The free and total counts are formatted into R.string.free, and the HTML result is set as
    // styled text.
    this.quick.setText(Html.fromHtml(getContext().getString(R.string.free,free, total)));
  }

  public void setSlow(int free, int total) {
    // Uses the same R.string.free format as setQuick, so both rows read alike.
    this.slow.setText(Html.fromHtml(getContext().getString(R.string.free, free, total)));
  }

  public void setOnOffLine(String status) {
    // Only the exact string "0" hides the label; any other value, null included, shows it, since
    // TextUtils.equals treats null as unequal to "0".
    this.onOffLine.setVisibility(TextUtils.equals(status, "0") ? GONE : VISIBLE);
  }

  public void setChargeCost(String chargeCost) {
    // The value passes through StringUtils.nullStrToEmpty before it is formatted into the
    // resource.
    this.chargeCost.setText(Html.fromHtml(getContext().getString(R.string.chargeCost,
        StringUtils.nullStrToEmpty(chargeCost))));
  }

  public void setServiceCost(String serviceCost) {
    this.serviceCost.setText(Html.fromHtml(getContext().getString(R.string.serviceCost,
        StringUtils.nullStrToEmpty(serviceCost))));
  }

  public void setOperator(String operator) {
    this.operator.setText(Html.fromHtml(getContext().getString(R.string.operator,
        StringUtils.nullStrToEmpty(operator))));
  }

  public void setStopCost(String stopCost) {
    this.stopCost.setText(Html.fromHtml(getContext().getString(R.string.stopCost,
        StringUtils.nullStrToEmpty(stopCost))));
  }

  public void setPayment(String payment) {
    this.payment.setText(Html.fromHtml(getContext().getString(R.string.payment,
        StringUtils.nullStrToEmpty(payment))));
  }

  public void setBusinessHours(String businessHours) {
    this.businessHours.setText(Html.fromHtml(getContext().getString(R.string.businessHours,
        StringUtils.nullStrToEmpty(businessHours))));
  }

  public StationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    // Inflating with this as root attaches the layout's children to this view; it must come before
    // bind, or the id lookups would find nothing.
    inflate(getContext(), R.layout.view_main_station, this);
    ButterKnife.bind(this);
  }


  /**
   * Expects one of the View constants VISIBLE, INVISIBLE or GONE, applied to the whole cost row.
   */
  public void setCostVisible(int visibility) {
    costLinearLayout.setVisibility(visibility);
  }
}
