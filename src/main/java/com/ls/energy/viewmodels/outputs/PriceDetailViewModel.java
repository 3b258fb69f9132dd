/*
 * Activity view model that passes the view the CarOrderDetail carried in its launching intent. The
 * constructor takes the parcelable extra, keeps it only if it is a CarOrderDetail, and stores it
 * in mDetail. getDetail emits that stored value on a PublishSubject that is read through
 * orderDetail(). The subject does not replay, so the view must subscribe before it calls
 * getDetail.
 */
package com.ls.energy.viewmodels.outputs;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.ui.activities.PriceDetailActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface PriceDetailViewModel {

  interface Inputs { void getDetail();}

  interface Outputs { Observable<CarOrderDetail> orderDetail();}

  final class ViewModel extends ActivityViewModel<PriceDetailActivity> implements Inputs, Outputs{
    public ViewModel(final @NonNull Environment environment) {
      super(environment);

      intent()
              .map(intent -> intent.getParcelableExtra("com.longshine.order"))
              .ofType(CarOrderDetail.class)
              .compose(bindToLifecycle())
              .subscribe(mDetail -> { this.mDetail = mDetail; });
    }

    public final Inputs inputs = this;
    public final Outputs outputs = this;

    private CarOrderDetail mDetail;
    private final PublishSubject<CarOrderDetail> orderDetail = PublishSubject.create();

    @Override public Observable<CarOrderDetail> orderDetail() {
      return this.orderDetail.asObservable();
    }

    @Override public void getDetail() {
      // Until an intent with a matching extra arrives, calls here emit nothing.
      if (mDetail != null) {
        orderDetail.onNext(mDetail);
      }
    }
  }
}
