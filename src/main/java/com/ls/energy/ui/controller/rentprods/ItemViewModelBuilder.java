package com.ls.energy.ui.controller.rentprods;

import android.widget.CompoundButton;

import com.airbnb.epoxy.ah;
import com.airbnb.epoxy.ai;
import com.airbnb.epoxy.ak;
import com.airbnb.epoxy.t;

public interface ItemViewModelBuilder {
    ItemViewModelBuilder tipVisibility(boolean tipVisibility);

    ItemViewModelBuilder checkVisibility(boolean checkVisibility);

    ItemViewModelBuilder id(@android.support.annotation.NonNull java.lang.CharSequence key);

    ItemViewModelBuilder id(@android.support.annotation.NonNull CharSequence key, @android.support.annotation.NonNull java.lang.CharSequence... otherKeys);

    ItemViewModelBuilder id(@android.support.annotation.NonNull CharSequence key, long secondaryId);

    ItemViewModelBuilder id(@android.support.annotation.NonNull java.lang.Number... keys);

    ItemViewModelBuilder id(long id);

    ItemViewModelBuilder id(long id, long secondaryId);

    ItemViewModelBuilder spanSizeOverride(@android.support.annotation.Nullable t.b_2 spanSizeCallback);

    ItemViewModelBuilder checkedListener(@android.support.annotation.Nullable CompoundButton.OnCheckedChangeListener checkedListener);

    ItemViewModelBuilder title(@android.support.annotation.NonNull CharSequence title);

    ItemViewModelBuilder title(@android.support.annotation.StringRes int stringRes);

    ItemViewModelBuilder title(@android.support.annotation.StringRes int stringRes, Object... formatArgs);

    ItemViewModelBuilder titleQuantityRes(@android.support.annotation.PluralsRes int pluralRes, int quantity, Object... formatArgs);

    ItemViewModelBuilder desc(@android.support.annotation.NonNull CharSequence desc);

    ItemViewModelBuilder desc(@android.support.annotation.StringRes int stringRes);

    ItemViewModelBuilder desc(@android.support.annotation.StringRes int stringRes, Object... formatArgs);

    ItemViewModelBuilder descQuantityRes(@android.support.annotation.PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * <i>Optional:</i>
     */
    ItemViewModelBuilder onTipClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener onTipClickListener);

    /**
     * <i>Optional:</i>
     */
    ItemViewModelBuilder onTipClickListener(ai<ItemViewModel_, ItemView> arg);

    /**
     * <i>Optional:</i>
     */
    ItemViewModelBuilder onBind(ah<ItemViewModel_, ItemView> listener);

    /**
     * <i>Optional:</i>
     */
    ItemViewModelBuilder onUnbind(ak<ItemViewModel_, ItemView> listener);
}
