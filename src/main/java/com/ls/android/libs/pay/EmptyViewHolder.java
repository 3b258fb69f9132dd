/*
 * Wraps an item view as a RecyclerView holder and adds no fields or binding of its own.
 */
package com.ls.android.libs.pay;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
