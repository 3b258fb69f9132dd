/*
 * Fragment view model that reports whether the current user has a deposit, and that exposes a
 * stream of error messages. The constructor keeps the environment's current-user holder.
 * depositStatus reads the user from that holder on each call rather than caching the answer. The
 * error stream maps each ErrorEnvelope pushed into a private subject to its message.
 */
package com.ls.energy.viewmodels.outputs;

import android.support.annotation.NonNull;

import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.fragments.AuthListFragment;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface AuthListFragmentViewModel {

  interface Inputs {
  }

  interface Outputs {

    boolean depositStatus();
  }

  interface Errors {
    /**
     * 错误信息
     */
    Observable<String> error();
  }

  final class ViewModel extends FragmentViewModel<AuthListFragment> implements Inputs,
          Outputs, Errors {
    public ViewModel(final @NonNull Environment environment) {
      super(environment);
      this.mUserType = environment.currentUser();
    }

    private CurrentUserType mUserType;

    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;

    private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    @Override
    public Observable<String> error() {
      return error.map(ErrorEnvelope::errorMessage);
    }

    /**
     * This throws if getUser returns null, so callers should only ask once a user is present.
     */
    @Override public boolean depositStatus() {
      return this.mUserType.getUser().isDeposit();
    }
  }
}
