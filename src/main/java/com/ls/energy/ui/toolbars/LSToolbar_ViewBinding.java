/*
 * Binds the parts shared by every LSToolbar layout. The title TextView and the back button are
 * both optional: a layout without them still binds, leaving the field null and no listener set.
 * Subclass binders call this constructor first, and must call this unbind last, as @CallSuper
 * requires.
 */
package com.ls.energy.ui.toolbars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.energy.R;

public class LSToolbar_ViewBinding implements Unbinder {
  private LSToolbar target;

  /**
   * Holds the back button only when the layout has one; unbind tests it for null for that reason.
   */
  private View view2131296360;

  @UiThread
  public LSToolbar_ViewBinding(LSToolbar target) {
    this(target, target);
  }

  @UiThread
  public LSToolbar_ViewBinding(final LSToolbar target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    // A plain lookup rather than a required one, because many toolbar layouts have no back button.
    view = source.findViewById(R.id.back_button);
    if (view != null) {
      view2131296360 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backButtonClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before nulling it, so the title field can still be cleared
    // afterwards.
    LSToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    if (view2131296360 != null) {
      view2131296360.setOnClickListener(null);
      view2131296360 = null;
    }
  }
}
