package com.ls.energy.libs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.view.View;

import com.ls.energy.ApplicationComponent;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.app.GoActivityManager;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base of the app's activities: creates the view model named by RequiresActivityViewModel, feeds
 * it the intent and lifecycle, publishes the lifecycle for bindToLifecycle(), and provides a
 * loading dialog and back navigation with an optional exit transition.
 */
public abstract class BaseActivity<ViewModelType extends ActivityViewModel> extends AppCompatActivity
  implements ActivityLifecycleType, LifecycleProvider<ActivityEvent> {

  private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();

  protected ViewModelType viewModel;

  protected QMUITipDialog loadDialog;

  @Override
  public final @NonNull Observable<ActivityEvent> lifecycle() {
    return this.lifecycle.asObservable();
  }

  @Override
  public final @NonNull <T> LifecycleTransformer<T> bindUntilEvent(final @NonNull ActivityEvent event) {
    return RxLifecycle.bindUntilEvent(this.lifecycle, event);
  }

  /**
   * Completes an observable at the lifecycle event that ends the one it was subscribed in (a
   * subscription made in onCreate ends in onDestroy).
   */
  @Override
  public final @NonNull <T> LifecycleTransformer<T> bindToLifecycle() {
    return RxLifecycleAndroid.bindActivity(this.lifecycle);
  }

  @CallSuper
  @Override
  protected void onCreate(final @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.lifecycle.onNext(ActivityEvent.CREATE);
    GoActivityManager.getInstance().addActivity(this);

    assignViewModel();
    if (this.viewModel != null) {
      this.viewModel.onCreate(this, savedInstanceState);
      this.viewModel.intent(getIntent());
    }

    this.loadDialog = new QMUITipDialog.Builder(this)
      .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
      .setTipWord(getString(R.string.loading))
      .create();

    setBlackTextStatus();
  }

  @CallSuper
  @Override
  protected void onNewIntent(final Intent intent) {
    super.onNewIntent(intent);
    if (this.viewModel != null) {
      this.viewModel.intent(intent);
    }
  }

  @CallSuper
  @Override
  protected void onStart() {
    super.onStart();
    this.lifecycle.onNext(ActivityEvent.START);
  }

  @CallSuper
  @Override
  protected void onResume() {
    super.onResume();
    this.lifecycle.onNext(ActivityEvent.RESUME);
    if (this.viewModel != null) {
      this.viewModel.onResume(this);
    }
  }

  @CallSuper
  @Override
  protected void onPause() {
    this.lifecycle.onNext(ActivityEvent.PAUSE);
    super.onPause();
    if (this.viewModel != null) {
      this.viewModel.onPause();
    }
  }

  @CallSuper
  @Override
  protected void onStop() {
    this.lifecycle.onNext(ActivityEvent.STOP);
    super.onStop();
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    this.lifecycle.onNext(ActivityEvent.DESTROY);
    super.onDestroy();
    GoActivityManager.getInstance().removeActivity(this);
    if (this.viewModel != null) {
      this.viewModel.onDestroy();
    }
  }

  @CallSuper
  @Override
  public void onBackPressed() {
    goBack();
  }

  protected @NonNull ApplicationComponent component() {
    return ((LSApplication) getApplication()).component();
  }

  /**
   * Leaves the screen as the back key does, playing the exit transition if there is one.
   */
  public void back() {
    goBack();
  }

  /**
   * The enter and exit animations played when the screen is left through back(); none by default.
   */
  protected @Nullable Pair<Integer, Integer> exitTransition() {
    return null;
  }

  /**
   * Gives the screen dark status bar text. Screens that keep the theme's status bar override it
   * with an empty body.
   */
  protected void setBlackTextStatus() {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }

  /**
   * Shows the fragment in the given container in place of the one there.
   */
  public void replaceFragment(final @IdRes int containerViewId, final @NonNull Fragment fragment) {
    getSupportFragmentManager()
      .beginTransaction()
      .replace(containerViewId, fragment)
      .commitAllowingStateLoss();
  }

  private void goBack() {
    super.onBackPressed();

    final Pair<Integer, Integer> exitTransitions = exitTransition();
    if (exitTransitions != null) {
      overridePendingTransition(exitTransitions.first, exitTransitions.second);
    }
  }

  @SuppressWarnings("unchecked")
  private void assignViewModel() {
    if (this.viewModel == null) {
      final RequiresActivityViewModel annotation = getClass().getAnnotation(RequiresActivityViewModel.class);
      final Class<ViewModelType> viewModelClass = annotation == null ? null : (Class<ViewModelType>) annotation.value();
      if (viewModelClass != null) {
        try {
          this.viewModel = viewModelClass.getConstructor(Environment.class).newInstance(component().environment());
        } catch (final ReflectiveOperationException e) {
          throw new RuntimeException("Could not create view model " + viewModelClass.getName(), e);
        }
      }
    }
  }
}
