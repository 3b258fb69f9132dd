package com.ls.energy.viewmodels.outputs;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.PriceRule;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.PriceRuleActivity;

import rx.e_2;
import rx.i.c_2;

public interface PriceRuleViewModel {

  interface Inputs { void getRule();}

  interface Outputs {
    e_2<PriceRule> ruleSuccess();
  }

  interface Errors{
    e_2<String> error();
  }

  final class ViewModel extends ActivityViewModel<PriceRuleActivity> implements Inputs, Outputs, Errors{
    public ViewModel(final @NonNull Environment environment) {
      super(environment);

      this.mClient = environment.apiClient();

      intent()
              .t(intent -> intent.getStringExtra("com.longshine.order_no"))
              .b(String.class)
              .a(bindToLifecycle())
              .g(mOrderNo -> { this.mOrderNo = mOrderNo; });

      intent()
              .t(intent -> intent.getStringExtra("com.longshine.mode_id"))
              .b(String.class)
              .a(bindToLifecycle())
              .g(mModeId -> { this.mModeId = mModeId; });

      intent()
              .t(intent -> intent.getStringExtra("com.longshine.equip_id"))
              .b(String.class)
              .a(bindToLifecycle())
              .g(mEquipId -> { this.mEquipId = mEquipId; });
    }

    private ApiClientType mClient;
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;

    private String mOrderNo = "";
    private String mEquipId = "";
    private String mModeId = "";

    private final c_2<PriceRule> ruleSuccess = c_2.K();
    private final c_2<ErrorEnvelope> error = c_2.K();

    @Override public e_2<String> error() {
      return this.error.t(ErrorEnvelope::errorMessage);
    }

    @Override public void getRule() {
      this.mClient.priceRule(mEquipId, mModeId, mOrderNo)
              .a(bindToLifecycle())
              .a(Transformers.pipeApiErrorsTo(error))
              .a(Transformers.neverError())
              .g(rule -> { this.ruleSuccess(rule); });
    }

    private void ruleSuccess(PriceRule rule) {
      if (rule.getRet() == 200) {
        ruleSuccess.onNext(rule);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(rule.getMsg()));
      }
    }

    @Override public e_2<PriceRule> ruleSuccess() {
      return this.ruleSuccess.f();
    }
  }
}
