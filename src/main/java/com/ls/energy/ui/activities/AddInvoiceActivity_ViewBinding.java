/*
 * Binds AddInvoiceActivity's views and handlers. The constructor looks up each view by id in
 * source, stores it in the activity's field, and attaches a TextWatcher or
 * DebouncingOnClickListener that forwards to the matching activity method. Every view that
 * received a listener is also kept here with its watcher, because unbind needs those exact objects
 * to detach them. unbind clears the activity's fields and detaches the listeners; it may run only
 * once.
 */
package com.ls.energy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private AddInvoiceActivity target;

  /**
   * Each view/watcher pair is kept so unbind can remove the same TextWatcher instance, since
   * removeTextChangedListener matches by listener object.
   */
  private View titleView;
  private TextWatcher titleTextWatcher;
  private View nameView;
  private TextWatcher nameTextWatcher;
  private View mobileView;
  private TextWatcher mobileTextWatcher;
  private View addressView;
  private TextWatcher addressTextWatcher;
  private View submitView;
  private View taxNumberView;
  private TextWatcher taxNumberTextWatcher;
  private View addressCodeView;
  private TextWatcher addressCodeTextWatcher;
  /**
   * Click-only views have no target field; they are held here only so unbind can clear their
   * listeners.
   */
  private View contentSelfView;
  private View contentCompanyView;
  private View typeSelfView;
  private View typePaperView;

  /**
   * Uses the window's decor view as the search root, so every id must be in the activity's current
   * content; call it only after setContentView.
   */
  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyTextView'", TextView.class);
    // A view with both a field and a handler is looked up once untyped, then cast with
    // Utils.castView, which throws if the view is not an EditText. The untyped reference is the
    // one stored and given the watcher.
    view = Utils.findRequiredView(source, R.id.title, "field 'titleEditText' and method 'onTitleTextChanged'");
    target.titleEditText = Utils.castView(view, R.id.title, "field 'titleEditText'", EditText.class);
    titleView = view;
    // Only onTextChanged forwards. p0 is the whole text after the change, not just the inserted
    // part; the other two callbacks do nothing.
    titleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTitleTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(titleTextWatcher);
    // The name, mobile, address, tax-number and address-code fields repeat this sequence of
    // lookup, cast, store and watch. Each has its own watcher, which forwards to the handler for
    // that field.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameEditText' and method 'onNameTextChanged'");
    target.nameEditText = Utils.castView(view, R.id.name, "field 'nameEditText'", EditText.class);
    nameView = view;
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.mobile, "field 'mobileEditText' and method 'onMobileTextChanged'");
    target.mobileEditText = Utils.castView(view, R.id.mobile, "field 'mobileEditText'", EditText.class);
    mobileView = view;
    mobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMobileTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.address, "field 'addressEditText' and method 'onAddressTextChanged'");
    target.addressEditText = Utils.castView(view, R.id.address, "field 'addressEditText'", EditText.class);
    addressView = view;
    addressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAddressTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(addressTextWatcher);
    // The submit button fills submitButton and also gets a click listener; the activity separately
    // enables or disables it from the view model.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitButton' and method 'submitClick'");
    target.submitButton = Utils.castView(view, R.id.submit, "field 'submitButton'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable task has run on the
    // main thread. That guard is shared by all such listeners, not kept per view, so a fast double
    // tap calls submitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    // Icon views have no handlers, so they are fetched already typed and are not stored in this
    // binding.
    target.contentSelfIcon = Utils.findRequiredViewAsType(source, R.id.self_icon, "field 'contentSelfIcon'", ImageView.class);
    target.contentCompanyIcon = Utils.findRequiredViewAsType(source, R.id.company_icon, "field 'contentCompanyIcon'", ImageView.class);
    target.typeSelfIcon = Utils.findRequiredViewAsType(source, R.id.ele_icon, "field 'typeSelfIcon'", ImageView.class);
    target.typeCompanyIcon = Utils.findRequiredViewAsType(source, R.id.paper_icon, "field 'typeCompanyIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.taxNumber, "field 'taxNumberEditText' and method 'onTaxNumberTextChanged'");
    target.taxNumberEditText = Utils.castView(view, R.id.taxNumber, "field 'taxNumberEditText'", EditText.class);
    taxNumberView = view;
    taxNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTaxNumberTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(taxNumberTextWatcher);
    target.taxNumberLinearLayout = Utils.findRequiredViewAsType(source, R.id.taxNumberLinearLayout, "field 'taxNumberLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addressCode, "field 'addressCode' and method 'onAddressCodeTextChanged'");
    target.addressCode = Utils.castView(view, R.id.addressCode, "field 'addressCode'", EditText.class);
    addressCodeView = view;
    addressCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAddressCodeTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(addressCodeTextWatcher);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    // The option views content_self, content_company, type_ele and type_paper receive the clicks;
    // the activity then changes the separate icon ImageViews bound above.
    view = Utils.findRequiredView(source, R.id.content_self, "method 'onContentSelfClick'");
    contentSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentSelfClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_company, "method 'onContentCompanyClick'");
    contentCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentCompanyClick();
      }
    });
    // type_ele forwards to onTypeSelfClick and type_paper to onTypeCompanyClick; the handler names
    // do not follow the ids.
    view = Utils.findRequiredView(source, R.id.type_ele, "method 'onTypeSelfClick'");
    typeSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeSelfClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_paper, "method 'onTypeCompanyClick'");
    typePaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeCompanyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, any activity code that touches them afterwards gets a
    // NullPointerException.
    target.topBarLayout = null;
    target.moneyTextView = null;
    target.titleEditText = null;
    target.nameEditText = null;
    target.mobileEditText = null;
    target.addressEditText = null;
    target.submitButton = null;
    target.contentSelfIcon = null;
    target.contentCompanyIcon = null;
    target.typeSelfIcon = null;
    target.typeCompanyIcon = null;
    target.taxNumberEditText = null;
    target.taxNumberLinearLayout = null;
    target.addressCode = null;
    target.addressName = null;

    ((TextView) titleView).removeTextChangedListener(titleTextWatcher);
    // Each watcher and its view are cleared only after removeTextChangedListener has used both.
    titleTextWatcher = null;
    titleView = null;
    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    ((TextView) mobileView).removeTextChangedListener(mobileTextWatcher);
    mobileTextWatcher = null;
    mobileView = null;
    ((TextView) addressView).removeTextChangedListener(addressTextWatcher);
    addressTextWatcher = null;
    addressView = null;
    // Setting null detaches the click listener, so later clicks on these views no longer reach the
    // activity.
    submitView.setOnClickListener(null);
    submitView = null;
    ((TextView) taxNumberView).removeTextChangedListener(taxNumberTextWatcher);
    taxNumberTextWatcher = null;
    taxNumberView = null;
    ((TextView) addressCodeView).removeTextChangedListener(addressCodeTextWatcher);
    addressCodeTextWatcher = null;
    addressCodeView = null;
    contentSelfView.setOnClickListener(null);
    contentSelfView = null;
    contentCompanyView.setOnClickListener(null);
    contentCompanyView = null;
    typeSelfView.setOnClickListener(null);
    typeSelfView = null;
    typePaperView.setOnClickListener(null);
    typePaperView = null;
  }
}
