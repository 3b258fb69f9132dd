/*
 * Wraps a DrawerController as a raw RxJava Action1 that casts each emitted item to List and hands
 * it to setData.
 */
package com.ls.android.ui.home;

import com.ls.energy.ui.controller.DrawerController;

import java.util.List;

import rx.functions.Action1;

final class DrawerSetDataAction implements Action1 {
  private final DrawerController controller;

  private DrawerSetDataAction(DrawerController controller) {
    this.controller = controller;
  }

  static Action1 create(DrawerController controller) {
    return new DrawerSetDataAction(controller);
  }

  @Override
  public void call(Object o) {
    // An emission that is not a List fails here with ClassCastException.
    controller.setData((List) o);
  }
}
