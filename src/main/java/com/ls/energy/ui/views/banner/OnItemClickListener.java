/*
 * Callback that receives the position of the clicked item.
 */
package com.ls.energy.ui.views.banner;

public interface OnItemClickListener {
    void onItemClick(int position);
}
