/*
 * Activity view model that fetches a price rule through the API client. The constructor copies
 * three string extras from the launching intent into mOrderNo, mModeId and mEquipId. Each of these
 * stays an empty string until an intent supplies it. getRule sends the current values to
 * priceRule. Transport and API errors go to the error subject, and neverError keeps the stream
 * from terminating. Each response is then split by its ret code in ruleSuccess.
 */
package com.ls.energy.viewmodels.outputs;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.PriceRule;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.PriceRuleActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface PriceRuleViewModel {

  interface Inputs { void getRule();}

  interface Outputs {
    Observable<PriceRule> ruleSuccess();
  }

  interface Errors{
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<PriceRuleActivity> implements Inputs, Outputs, Errors{
    public ViewModel(final @NonNull Environment environment) {
      super(environment);

      this.mClient = environment.apiClient();

      // ofType(String.class) drops null, so a missing extra leaves the earlier value in place.
      intent()
              .map(intent -> intent.getStringExtra("com.longshine.order_no"))
              .ofType(String.class)
              .compose(bindToLifecycle())
              .subscribe(mOrderNo -> { this.mOrderNo = mOrderNo; });

      intent()
              .map(intent -> intent.getStringExtra("com.longshine.mode_id"))
              .ofType(String.class)
              .compose(bindToLifecycle())
              .subscribe(mModeId -> { this.mModeId = mModeId; });

      intent()
              .map(intent -> intent.getStringExtra("com.longshine.equip_id"))
              .ofType(String.class)
              .compose(bindToLifecycle())
              .subscribe(mEquipId -> { this.mEquipId = mEquipId; });
    }

    private ApiClientType mClient;
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;

    private String mOrderNo = "";
    private String mEquipId = "";
    private String mModeId = "";

    private final PublishSubject<PriceRule> ruleSuccess = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    @Override public Observable<String> error() {
      return this.error.map(ErrorEnvelope::errorMessage);
    }

    /**
     * Each call starts a new request. Subscribe to ruleSuccess() and error() first, because these
     * PublishSubjects do not replay.
     */
    @Override public void getRule() {
      this.mClient.priceRule(mEquipId, mModeId, mOrderNo)
              .compose(bindToLifecycle())
              .compose(Transformers.pipeApiErrorsTo(error))
              .compose(Transformers.neverError())
              .subscribe(rule -> { this.ruleSuccess(rule); });
    }

    private void ruleSuccess(PriceRule rule) {
      // Only ret 200 counts as success. For example, ret 500 sends the response's msg to error()
      // instead of ruleSuccess().
      if (rule.getRet() == 200) {
        ruleSuccess.onNext(rule);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(rule.getMsg()));
      }
    }

    @Override public Observable<PriceRule> ruleSuccess() {
      return this.ruleSuccess.asObservable();
    }
  }
}
