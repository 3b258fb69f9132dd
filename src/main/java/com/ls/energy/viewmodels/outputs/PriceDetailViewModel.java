package com.ls.energy.viewmodels.outputs;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.ui.activities.PriceDetailActivity;

import rx.e_2;
import rx.i.c_2;

public interface PriceDetailViewModel {

  interface Inputs { void getDetail();}

  interface Outputs { e_2<CarOrderDetail> orderDetail();}

  final class ViewModel extends ActivityViewModel<PriceDetailActivity> implements Inputs, Outputs{
    public ViewModel(final @NonNull Environment environment) {
      super(environment);

      intent()
              .t(intent -> intent.getParcelableExtra("com.longshine.order"))
              .b(CarOrderDetail.class)
              .a(bindToLifecycle())
              .g(mDetail -> { this.mDetail = mDetail; });
    }

    public final Inputs inputs = this;
    public final Outputs outputs = this;

    private CarOrderDetail mDetail;
    private final c_2<CarOrderDetail> orderDetail = c_2.K();

    @Override public e_2<CarOrderDetail> orderDetail() {
      return this.orderDetail.f();
    }

    @Override public void getDetail() {
      if (mDetail != null) {
        orderDetail.onNext(mDetail);
      }
    }
  }
}
