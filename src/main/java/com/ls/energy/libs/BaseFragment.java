/*
 * Every lifecycle callback pushes its FragmentEvent into one BehaviorSubject, which RxLifecycle
 * turns into transformers that end subscriptions. The same callbacks forward to the view model,
 * which is built in onCreate from the class annotation, so it exists before onResume hands it the
 * fragment. Two flags gate lazyLoad so it runs once per view: one is set in onActivityCreated, the
 * other when lazyLoad runs, and onDestroyView resets both. A subclass that overrides a callback
 * must call super, or the events, the view-model calls and the lazy-load gate fall out of step.
 */
package com.ls.energy.libs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ls.energy.ApplicationComponent;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base of the app's fragments: creates the view model named by RequiresFragmentViewModel, feeds it
 * the lifecycle, publishes the lifecycle for bindToLifecycle(), provides a loading dialog, and calls
 * lazyLoad() once the view exists and the fragment is visible to the user (for pages of a
 * ViewPager, when the page is shown).
 */
public abstract class BaseFragment<ViewModelType extends FragmentViewModel> extends Fragment
  implements LifecycleProvider<FragmentEvent> {

  /**
   * A BehaviorSubject replays the latest event to each new subscriber, so a transformer made
   * mid-lifecycle still knows the current stage and can pick the event that ends it.
   */
  private final BehaviorSubject<FragmentEvent> lifecycle = BehaviorSubject.create();

  /**
   * Null when the subclass has no RequiresFragmentViewModel annotation; every forwarding call
   * below checks for that.
   */
  protected ViewModelType viewModel;

  /**
   * Null until onCreate builds it; subclasses show and hide it.
   */
  protected QMUITipDialog loadDialog;

  /**
   * isViewReady holds from onActivityCreated to onDestroyView; isLoaded holds once lazyLoad has
   * run for the current view.
   */
  private boolean isViewReady;
  private boolean isLoaded;

  @Override
  public final @NonNull Observable<FragmentEvent> lifecycle() {
    return this.lifecycle.asObservable();
  }

  @Override
  public final @NonNull <T> LifecycleTransformer<T> bindUntilEvent(final @NonNull FragmentEvent event) {
    // For example, bindUntilEvent(FragmentEvent.PAUSE) completes the stream at the next onPause,
    // whatever stage it was subscribed in.
    return RxLifecycle.bindUntilEvent(this.lifecycle, event);
  }

  /**
   * Completes an observable at the lifecycle event that ends the one it was subscribed in (a
   * subscription made in onCreateView ends in onDestroyView).
   */
  @Override
  public final @NonNull <T> LifecycleTransformer<T> bindToLifecycle() {
    return RxLifecycleAndroid.bindFragment(this.lifecycle);
  }

  @CallSuper
  @Override
  public void onAttach(final @NonNull Context context) {
    super.onAttach(context);
    this.lifecycle.onNext(FragmentEvent.ATTACH);
  }

  @CallSuper
  @Override
  public void onCreate(final @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.lifecycle.onNext(FragmentEvent.CREATE);

    // assignViewModel only builds a view model while the field is null, so a fragment instance
    // keeps the one it got first.
    assignViewModel();
    if (this.viewModel != null) {
      this.viewModel.onCreate(getContext(), savedInstanceState);
    }

    // getContext is non-null here because onAttach has already run.
    this.loadDialog = new QMUITipDialog.Builder(getContext())
      .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
      .setTipWord(getString(R.string.loading))
      .create();
  }

  @CallSuper
  @Override
  public @Nullable View onCreateView(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container,
    final @Nullable Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    this.lifecycle.onNext(FragmentEvent.CREATE_VIEW);
    return view;
  }

  @CallSuper
  @Override
  public void onActivityCreated(final @Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.isViewReady = true;
    // Outside a ViewPager the visible hint defaults to true, so lazyLoad usually runs right here.
    maybeLazyLoad();
  }

  @CallSuper
  @Override
  public void setUserVisibleHint(final boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // When this comes before onActivityCreated, isViewReady is still false and nothing loads; the
    // later onActivityCreated call runs it instead.
    maybeLazyLoad();
  }

  @CallSuper
  @Override
  public void onStart() {
    super.onStart();
    this.lifecycle.onNext(FragmentEvent.START);
  }

  @CallSuper
  @Override
  public void onResume() {
    super.onResume();
    this.lifecycle.onNext(FragmentEvent.RESUME);
    if (this.viewModel != null) {
      // The view model takes the fragment as its view again on every resume.
      this.viewModel.onResume(this);
    }
  }

  @CallSuper
  @Override
  public void onPause() {
    // Ending events are emitted before super and starting events after it, so bound streams stop
    // while the fragment is still in its current state.
    this.lifecycle.onNext(FragmentEvent.PAUSE);
    super.onPause();
    if (this.viewModel != null) {
      this.viewModel.onPause();
    }
  }

  @CallSuper
  @Override
  public void onStop() {
    this.lifecycle.onNext(FragmentEvent.STOP);
    super.onStop();
  }

  @CallSuper
  @Override
  public void onDestroyView() {
    this.lifecycle.onNext(FragmentEvent.DESTROY_VIEW);
    super.onDestroyView();
    this.isViewReady = false;
    // Clearing both flags lets a rebuilt view, such as a ViewPager page that was destroyed and
    // then shown again, load once more.
    this.isLoaded = false;
  }

  @CallSuper
  @Override
  public void onDestroy() {
    this.lifecycle.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
    if (this.viewModel != null) {
      this.viewModel.onDestroy();
    }
  }

  @CallSuper
  @Override
  public void onDetach() {
    super.onDetach();
    if (this.viewModel != null) {
      this.viewModel.onDetach();
    }
    // DETACH is the last event and follows the view model's onDetach.
    this.lifecycle.onNext(FragmentEvent.DETACH);
  }

  protected @NonNull ApplicationComponent component() {
    // Assumes the Application is LSApplication and that the fragment is attached; before that
    // getActivity is null.
    return ((LSApplication) getActivity().getApplication()).component();
  }

  /**
   * Called once per created view, when the view exists and the fragment is visible to the user.
   */
  protected void lazyLoad() {
  }

  private void maybeLazyLoad() {
    // Example: a page that is not shown yet has isViewReady true and the hint false, so nothing
    // runs. When it is swiped to, the hint becomes true and lazyLoad runs. Swiping away and back
    // leaves isLoaded true, so there is no second load.
    if (this.isViewReady && !this.isLoaded && getUserVisibleHint()) {
      this.isLoaded = true;
      lazyLoad();
    }
  }

  @SuppressWarnings("unchecked")
  private void assignViewModel() {
    if (this.viewModel == null) {
      // getClass reads the runtime subclass, so the annotation belongs on the concrete fragment.
      final RequiresFragmentViewModel annotation = getClass().getAnnotation(RequiresFragmentViewModel.class);
      final Class<ViewModelType> viewModelClass = annotation == null ? null : (Class<ViewModelType>) annotation.value();
      if (viewModelClass != null) {
        try {
          // The view model class needs a public constructor that takes an Environment. Without
          // one, the ReflectiveOperationException becomes a RuntimeException thrown from onCreate.
          this.viewModel = viewModelClass.getConstructor(Environment.class).newInstance(component().environment());
        } catch (final ReflectiveOperationException e) {
          throw new RuntimeException("Could not create view model " + viewModelClass.getName(), e);
        }
      }
    }
  }
}
