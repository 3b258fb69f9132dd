/*
 * Binds a LongDetailActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches text watchers and debounced click listeners
 * that call activity methods. Every view that gets a listener is also kept in a field here, so
 * unbind can detach exactly those listeners later. Binding runs on the UI thread, and every id
 * must exist under the source view. unbind may run only once: it clears the activity's view fields
 * first, then the listeners.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.ui.views.MultipleTextViewLayoutWithButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LongDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private LongDetailActivity target;

  /**
   * Each view is stored with its watcher so that unbind removes the same TextWatcher instance that
   * was added.
   */
  private View nameEditView;
  private TextWatcher nameEditWatcher;
  private View phoneEditView;
  private TextWatcher phoneEditWatcher;
  /**
   * Views that carry click listeners, kept only so unbind can clear those listeners.
   */
  private View nav2View;
  private View navView;
  private View priceDateView;
  private View serviceDescView;
  private View bjmpDescView;
  private View readyDescView;
  private View changeTimeView;

  @UiThread
  public LongDetailActivity_ViewBinding(LongDetailActivity target) {
    // Searches the window's decor view, so any view in the activity's window hierarchy can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongDetailActivity_ViewBinding(final LongDetailActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each id that needs both a field and a listener, or a listener
    // alone.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mCarIcon = Utils.findRequiredViewAsType(source, R.id.car_icon, "field 'mCarIcon'", SimpleDraweeView.class);
    target.mCarPower = Utils.findRequiredViewAsType(source, R.id.car_power, "field 'mCarPower'", TextView.class);
    target.mCarSeat = Utils.findRequiredViewAsType(source, R.id.car_seat, "field 'mCarSeat'", TextView.class);
    target.mCarMileage = Utils.findRequiredViewAsType(source, R.id.car_mileage, "field 'mCarMileage'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.price_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mStationTv = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'mStationTv'", TextView.class);
    // The lookup and the cast are done as two steps so the untyped view can be kept for listener
    // removal. The description string appears in the exception thrown if the id is missing or the
    // type is wrong.
    view = Utils.findRequiredView(source, R.id.name_edit, "field 'mNameEdit' and method 'onNameChange'");
    target.mNameEdit = Utils.castView(view, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    nameEditView = view;
    // Only onTextChanged forwards to the activity. It passes the full current text p0, not the
    // changed range. The before and after callbacks do nothing.
    nameEditWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameEditWatcher);
    // Same pattern as the name field: the phone field gets its own watcher, which forwards the
    // whole text to onPhoneChange on every change.
    view = Utils.findRequiredView(source, R.id.mobile_edit, "field 'mPhoneEdit' and method 'onPhoneChange'");
    target.mPhoneEdit = Utils.castView(view, R.id.mobile_edit, "field 'mPhoneEdit'", EditText.class);
    phoneEditView = view;
    phoneEditWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneEditWatcher);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.qc_time, "field 'mTimeTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day, "field 'dayTv'", TextView.class);
    target.bjmpAmt = Utils.findRequiredViewAsType(source, R.id.bjmpAmt, "field 'bjmpAmt'", TextView.class);
    target.readyAmt = Utils.findRequiredViewAsType(source, R.id.readyAmt, "field 'readyAmt'", TextView.class);
    target.serviceAmt = Utils.findRequiredViewAsType(source, R.id.serviceAmt, "field 'serviceAmt'", TextView.class);
    target.avgPrice = Utils.findRequiredViewAsType(source, R.id.avgPrice, "field 'avgPrice'", TextView.class);
    target.allprice = Utils.findRequiredViewAsType(source, R.id.allprice, "field 'allprice'", TextView.class);
    target.qc_time2 = Utils.findRequiredViewAsType(source, R.id.qc_time2, "field 'qc_time2'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.up_service = Utils.findRequiredViewAsType(source, R.id.up_service, "field 'up_service'", LinearLayout.class);
    target.service_view = Utils.findRequiredViewAsType(source, R.id.service_view, "field 'service_view'", FrameLayout.class);
    target.ready_view = Utils.findRequiredViewAsType(source, R.id.ready_view, "field 'ready_view'", FrameLayout.class);
    target.other_text = Utils.findRequiredViewAsType(source, R.id.other_text, "field 'other_text'", TextView.class);
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'mPayBtn'", Button.class);
    // Both nav2 and nav call onNavClick, so tapping either view triggers the same action. The
    // debouncing listener drops repeat clicks that arrive before it re-enables itself on the main
    // thread.
    view = Utils.findRequiredView(source, R.id.nav2, "field 'nav2' and method 'onNavClick'");
    target.nav2 = Utils.castView(view, R.id.nav2, "field 'nav2'", TextView.class);
    nav2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav, "field 'nav' and method 'onNavClick'");
    target.nav = Utils.castView(view, R.id.nav, "field 'nav'", TextView.class);
    navView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClick();
      }
    });
    target.multiLayout = Utils.findRequiredViewAsType(source, R.id.multi_layout, "field 'multiLayout'", MultipleTextViewLayoutWithButton.class);
    // These ids bind only a click method and no field, so the activity holds no reference to these
    // views. Only this binding keeps them, for unbind.
    view = Utils.findRequiredView(source, R.id.price_date, "method 'openDate'");
    priceDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceDesc, "method 'serviceDesc'");
    serviceDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceDesc();
      }
    });
    view = Utils.findRequiredView(source, R.id.bjmpDesc, "method 'bjmpDesc'");
    bjmpDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bjmpDesc();
      }
    });
    view = Utils.findRequiredView(source, R.id.readyDesc, "method 'readyDesc'");
    readyDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readyDesc();
      }
    });
    // The change_time view opens the time picker through timePickClick. It is the last listener
    // bound and the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.change_time, "method 'timePickClick'");
    changeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timePickClick();
      }
    });

    // This is a resource lookup, not a view binding. It uses the source view's context, and unbind
    // does not clear it.
    target.hourArr = source.getContext().getResources().getStringArray(R.array.hourLong);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable so the field can be nulled straight after the
    // guard, while the activity's fields are still reachable.
    LongDetailActivity target = this.target;
    // Calling unbind a second time throws instead of failing on the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity no longer references any bound view. Activity code that
    // touches these fields after unbind will get null.
    target.mTopBar = null;
    target.mCarIcon = null;
    target.mCarPower = null;
    target.mCarSeat = null;
    target.mCarMileage = null;
    target.mRecyclerView = null;
    target.mStationTv = null;
    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mTimeTv = null;
    target.dayTv = null;
    target.bjmpAmt = null;
    target.readyAmt = null;
    target.serviceAmt = null;
    target.avgPrice = null;
    target.allprice = null;
    target.qc_time2 = null;
    target.totalPrice = null;
    target.tips = null;
    target.checkBox = null;
    target.up_service = null;
    target.service_view = null;
    target.ready_view = null;
    target.other_text = null;
    target.mPayBtn = null;
    target.nav2 = null;
    target.nav = null;
    target.multiLayout = null;

    ((TextView) nameEditView).removeTextChangedListener(nameEditWatcher);
    // The watcher is removed before the references are dropped. The stored View is cast back to
    // TextView because only TextView has removeTextChangedListener.
    nameEditWatcher = null;
    nameEditView = null;
    ((TextView) phoneEditView).removeTextChangedListener(phoneEditWatcher);
    phoneEditWatcher = null;
    phoneEditView = null;
    // Setting a null listener detaches the debounced click handler, so the view no longer points
    // back to the activity.
    nav2View.setOnClickListener(null);
    nav2View = null;
    navView.setOnClickListener(null);
    navView = null;
    priceDateView.setOnClickListener(null);
    priceDateView = null;
    serviceDescView.setOnClickListener(null);
    serviceDescView = null;
    bjmpDescView.setOnClickListener(null);
    bjmpDescView = null;
    readyDescView.setOnClickListener(null);
    readyDescView = null;
    changeTimeView.setOnClickListener(null);
    changeTimeView = null;
  }
}
