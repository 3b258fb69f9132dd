/*
 * Shows a settings screen as a three-row list: about, log out, and account cancellation. onCreate
 * binds the views, injects logout and mEnvironment, and attaches a QuickAdapter whose rows are
 * styled by position. onItemClick dispatches on those same positions, so the list order in
 * onCreate, the branches in convert and the switch cases must stay in step. Plain log out only
 * asks for confirmation. Cancelling the account first asks the server for the account's status,
 * then shows a custom confirm dialog, then calls the cancel endpoint, and logs out locally only on
 * a 200 result.
 */
package com.ls.energy.ui.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.Logout;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.ui.views.recyclerview.MultiItemTypeAdapter;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as its own row-click listener; long clicks are not consumed.
 */
public class SettingActivity extends AppCompatActivity implements MultiItemTypeAdapter.OnItemClickListener {

  @BindView(R.id.top_bar) QMUITopBarLayout mTopBar;
  @BindView(R.id.recycler) RecyclerView mRecycler;

  /**
   * Both injected fields are filled from the application component in onCreate and are null before
   * that.
   */
  @Inject Logout logout;
  @Inject Environment mEnvironment;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    setContentView(R.layout.activity_recycler);
    // Binding needs setContentView first. Injection follows, so logout and mEnvironment are set
    // before any click can reach them.
    ButterKnife.bind(this);
    ((LSApplication) getApplication()).component().inject(this);
    mTopBar.setTitle("设置");
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    mRecycler.setLayoutManager(new LinearLayoutManager(this));

    // Row order here fixes the positions used by convert and onItemClick: 0 is about, 1 is log
    // out, 2 is cancel account.
    QuickAdapter<String> adapter = adapter(Arrays.asList("关于我们", "退出登录","注销账户"));
    adapter.setOnItemClickListener(this);
    mRecycler.setAdapter(adapter);
  }

  /**
   * Builds the adapter. convert picks each row's icon from its position, not its text, and shows
   * the space view on all three known rows; a fourth row would get only its title.
   */
  private QuickAdapter<String> adapter(List<String> data) {
    return new QuickAdapter<String>(this, R.layout.view_setting_item, data) {
      @Override protected void convert(RecyclerHolder holder, String item, int position) {

        holder.setText(R.id.title, item);

        if (position == 1) {
          holder.setVisible(R.id.space,true);
          holder.setImageResource(R.id.image, R.mipmap.setting_exit);
        } else if (position == 0) {
          holder.setVisible(R.id.space,true);
          holder.setImageResource(R.id.image, R.mipmap.setting_about);
        } else if (position==2){
          holder.setVisible(R.id.space,true);
          holder.setImageResource(R.id.image, R.mipmap.icon_set_logout);
        }
      }
    };
  }

  /**
   * Dispatches by row position, matching the list built in onCreate; other positions do nothing.
   */
  @Override public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, Object o, int position) {
    switch (position) {
      case 0:
        startAboutActivity();
        break;
      case 1:
        logout();
        break;
      case 2:
        // The stored customer id is passed to the status check and, through showDialog, on to the
        // cancel call.
        String custId =  PreferenceUtil.getStr(this,"com.longshine.cust_id");
        // The status check must return before anything is cancelled. The error handler is empty,
        // so a failed request leaves the screen unchanged.
        mEnvironment.apiClient().getLogoutStatus(custId)
                .share()
                .compose(Transformers.neverError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                  // A 200 result lets the user confirm cancellation in the custom dialog, which
                  // shows the server message. Any other code only shows that message.
                  if(result.ret()==200){
                    showDialog(result.msg(),custId);
                  }else {
                    // Some messages hold a backslash followed by n as two plain characters;
                    // replace turns each such pair into a real line break.
                    new MaterialDialog.Builder(this)
                            .title("提示")
                            .content(result.msg().replace("\\n","\n"))
                            .positiveText("确定")
                            .onPositive((dialog,which)->{
                              dialog.dismiss();
                            }).show();
                  }
                },e->{
                });
        break;
    }
  }

  @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, Object o, int position) {
    return false;
  }

  /**
   * Shows the cancel confirmation. Only its confirm button calls logoutUser; the dialog is
   * cancelable, so back or an outside tap just dismisses it.
   */
  private void showDialog(String message,String custId){
    android.app.AlertDialog dialog;
    // Inflated with no parent, so the dialog's width is set on its window below rather than taken
    // from the layout root.
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_logout,null,false);
    dialog = new AlertDialog.Builder(this)
            .setView(view)
            .create();
    dialog.setCancelable(true);
    TextView textView = view.findViewById(R.id.content);
    textView.setText(message);
    view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        logoutUser(custId);
        dialog.dismiss();
      }
    });
    dialog.show();
    // Width is four fifths of the screen, with the division done first: 1080 px gives 1080/5*4 =
    // 864, and 1079 px gives 215*4 = 860. Height follows the content.
    dialog.getWindow().setLayout(getWindowManager().getDefaultDisplay().getWidth()/5*4, LinearLayout.LayoutParams.WRAP_CONTENT);
    // A transparent window background leaves only the inflated layout's own drawing visible.
    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
  }
  /**
   * Calls the cancel endpoint and always shows its message. The local logout steps run only when
   * the user confirms and the result was 200.
   */
  private void logoutUser(String custId){
    mEnvironment.apiClient().LogoutUser(custId).share()
            .compose(Transformers.neverError())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
              new MaterialDialog.Builder(this)
                  .title("提示")
                  .content(result.msg().replace("\\n","\n"))
                  .positiveText("确定")
                  .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    if (result.ret() == 200) {
                      // Removes the push alias using the stored user id before logout.execute
                      // runs, then starts the main activity and closes this screen. logout()
                      // repeats the same sequence.
                      ApplicationUtils.removeAlias(getApplicationContext(),PreferenceUtil.getStr(getApplicationContext(), "com.longshine.id"));
                      logout.execute();
                      ApplicationUtils.startMainActivity_(this);
                      finish();
                    }
                  })
                  .show();
            });
  }

  /**
   * Opens the about screen, applying the slide-in-from-right transition after startActivity.
   */
  private void startAboutActivity() {
    startActivity(new Intent(this, AboutActivity.class));
    TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
  }

  /**
   * Plain log out asks for confirmation only; no server call is made here.
   */
  private void logout() {
    new MaterialDialog.Builder(this)
        .title("温馨提示")
        .content("是否退出登录?")
        .positiveText(R.string.ok)
        .onPositive((dialog, which) -> {
          ApplicationUtils.removeAlias(getApplicationContext(),PreferenceUtil.getStr(getApplicationContext(), "com.longshine.id"));
          logout.execute();
          ApplicationUtils.startMainActivity_(this);
          finish();
        })
        .negativeText(R.string.cancel)
        .show();
  }
}
