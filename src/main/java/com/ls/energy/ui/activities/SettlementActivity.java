/*
 * Shows the settlement layout. The annotation names SettlementViewModel.ViewModel as this
 * activity's view model type; beyond that, onCreate only sets the content view.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.viewmodels.SettlementViewModel;

@RequiresActivityViewModel(SettlementViewModel.ViewModel.class)
public class SettlementActivity extends BaseActivity<SettlementViewModel.ViewModel> {
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settlement_);
  }
}
