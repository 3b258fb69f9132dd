/*
 * Connects GifCardActivity's bound fields and handlers to views under a root view. Each required
 * view is looked up and cast. The code field gets a text watcher that forwards to onCodeChange,
 * and four views get click listeners that call the activity's handlers. References to those views
 * and the watcher are kept so unbind can detach every listener and null the activity's fields.
 * unbind may run only once.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GifCardActivity_ViewBinding implements Unbinder {
  private GifCardActivity target;

  private View view2131296701;

  private TextWatcher view2131296701TextWatcher;

  private View view2131296535;

  private View view2131297192;

  private View view2131296658;

  private View view2131297183;

  @UiThread
  public GifCardActivity_ViewBinding(GifCardActivity target) {
    // Binding against the decor view needs the content view to be set already, as GifCardActivity
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GifCardActivity_ViewBinding(final GifCardActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type throws, and the quoted text names the field or method in the
    // error message.
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyTv'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBar'", QMUITopBarLayout.class);
    // The code view is both a bound field and the source of onCodeChange, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.gif_code, "field 'codeEt' and method 'onCodeChange'");
    target.codeEt = Utils.castView(view, R.id.gif_code, "field 'codeEt'", EditText.class);
    // The view and its watcher are kept so unbind can remove exactly this listener.
    view2131296701 = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks do nothing.
    view2131296701TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCodeChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296701TextWatcher);
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteIv' and method 'onDeleteClick'");
    target.deleteIv = Utils.castView(view, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    view2131296535 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    // The scan, exchange and rule views have handlers but no field, so only the local holder
    // references keep them for unbind.
    view = Utils.findRequiredView(source, R.id.scan_btn, "method 'onScanClick'");
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange, "method 'onExchangeClick'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rule, "method 'onRuleClick'");
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GifCardActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.topBar = null;
    target.codeEt = null;
    target.deleteIv = null;

    ((TextView) view2131296701).removeTextChangedListener(view2131296701TextWatcher);
    view2131296701TextWatcher = null;
    view2131296701 = null;
    // Setting listeners to null drops the anonymous listeners, which capture the activity.
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
  }
}
