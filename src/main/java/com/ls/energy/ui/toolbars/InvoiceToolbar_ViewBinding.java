/*
 * Builds on the LSToolbar binder for the title and back button. It also requires an R.id.info view
 * and hooks it to InvoiceToolbar.infoClick through a debouncing click listener. unbind clears that
 * listener and the target before calling the base unbind.
 */
package com.ls.energy.ui.toolbars;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class InvoiceToolbar_ViewBinding extends LSToolbar_ViewBinding {
  private InvoiceToolbar target;

  /**
   * Kept so that unbind can remove the click listener from the info view.
   */
  private View view2131296763;

  @UiThread
  public InvoiceToolbar_ViewBinding(InvoiceToolbar target) {
    this(target, target);
  }

  @UiThread
  public InvoiceToolbar_ViewBinding(final InvoiceToolbar target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.info, "method 'infoClick'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a double unbind: the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296763.setOnClickListener(null);
    view2131296763 = null;

    super.unbind();
  }
}
