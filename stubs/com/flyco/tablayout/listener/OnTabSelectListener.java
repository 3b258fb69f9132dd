// Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener, not served by
// any registry here): told when a tab is picked, or picked again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
