package com.ls.energy.ui.views.banner;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    /**
     * create ItemView
     */
    public  View createView(Context context);

    /**
     * bind data to the view
     */
    public void UpdateUI(Context context, int position, T data);

}
