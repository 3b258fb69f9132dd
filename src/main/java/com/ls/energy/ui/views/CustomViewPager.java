package com.ls.energy.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off; pages are then changed only with setCurrentItem.
 */
public class CustomViewPager extends ViewPager {

  private boolean noScroll = false;

  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setNoScroll(boolean noScroll) {
    this.noScroll = noScroll;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (noScroll) {
      return false;
    }
    return super.onTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (noScroll) {
      return false;
    }
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public void setCurrentItem(int item) {
    // Without swiping, pages change without the scroll animation.
    super.setCurrentItem(item, !noScroll);
  }
}
