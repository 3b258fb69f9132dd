package com.ls.android.libs.pay;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.ah;
import com.airbnb.epoxy.ai;
import com.airbnb.epoxy.ak;
import com.airbnb.epoxy.t;

public interface LongButtonViewModelBuilder {
    LongButtonViewModelBuilder cancelVisibility(boolean cancelVisibility);

    LongButtonViewModelBuilder detailVisibility(boolean detailVisibility);

    LongButtonViewModelBuilder id(long id);

    LongButtonViewModelBuilder id(long id1, long id2);

    LongButtonViewModelBuilder id(@NonNull CharSequence key);

    LongButtonViewModelBuilder id(@NonNull CharSequence key, long id);

    LongButtonViewModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... keys);

    LongButtonViewModelBuilder id(@NonNull Number... ids);

    LongButtonViewModelBuilder onBind(ah<LongButtonViewModel_, LongButtonView> onModelBoundListener);

    LongButtonViewModelBuilder onCancelClickListener(@Nullable View.OnClickListener onCancelClickListener);

    LongButtonViewModelBuilder onCancelClickListener(ai<LongButtonViewModel_, LongButtonView> onCancelClickListener);

    LongButtonViewModelBuilder onDetailClickListener(@Nullable View.OnClickListener onDetailClickListener);

    LongButtonViewModelBuilder onDetailClickListener(ai<LongButtonViewModel_, LongButtonView> onDetailClickListener);

    LongButtonViewModelBuilder onSubmitClickListener(@Nullable View.OnClickListener onSubmitClickListener);

    LongButtonViewModelBuilder onSubmitClickListener(ai<LongButtonViewModel_, LongButtonView> onSubmitClickListener);

    LongButtonViewModelBuilder onUnbind(ak<LongButtonViewModel_, LongButtonView> onModelUnboundListener);

    LongButtonViewModelBuilder spanSizeOverride(@Nullable t.b_2 spanSizeOverride);
}
