/*
 * Lets a component expose its activity lifecycle events as an RxJava stream.
 */
package com.ls.energy.libs;

import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;

public interface ActivityLifecycleType {
  Observable<ActivityEvent> lifecycle();
}
