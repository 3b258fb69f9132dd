/*
 * Callback with no arguments; implementers respond in onLocateClick.
 */
package com.ls.energy.ui.views.cities;

public interface OnLocateInfoClickListener {

    public void onLocateClick();
}
