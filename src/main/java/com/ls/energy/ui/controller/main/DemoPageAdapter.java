/*
 * Pager adapter that builds one page view per order car up front in its constructor and keeps them
 * in a list, so the pager only attaches and detaches existing views. Each page shows the car's
 * model name, plate number, state of charge and mileage, or a tip in place of the last two when
 * the order status is "04", and opens the order detail screen when tapped. Each page view doubles
 * as its own pager key.
 */
package com.ls.energy.ui.controller.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ls.energy.R;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.Home;
import com.ls.energy.ui.activities.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

class DemoPageAdapter extends PagerAdapter {
    private List<View> mViewList; //界面列表
    /**
     * Replaced by the constructor argument, so the adapter holds the caller's list reference.
     */
    List<Home.OrderCar> list = new ArrayList<>();
    public DemoPageAdapter(final Context context, List<Home.OrderCar> l) {
        mViewList = new ArrayList<View>();
        list = l;
        for (int i = 0; i < list.size(); i++) {
            // Captured as final so each page's click listener opens the order of that page's car.
            final Home.OrderCar car = list.get(i);
            RelativeLayout view = (RelativeLayout) View.inflate(context,R.layout.view_main_order_car, null);//引入界面
            TextView name = view.findViewById(R.id.name);
            TextView licenseNo = view.findViewById(R.id.licenseNo);
            TextView soc = view.findViewById(R.id.soc);
            TextView tip = view.findViewById(R.id.tip);
            TextView mileage = view.findViewById(R.id.mileage);
            TextView next = view.findViewById(R.id.next);
            RelativeLayout rl = view.findViewById(R.id.rl_main);
            name.setText(car.modelName());
            licenseNo.setText(car.licenseNo());
            // The numbers become text through + "" and are inserted into HTML-formatted resource
            // strings, so markup in those strings is rendered.
            soc.setText(Html.fromHtml(context.getString(R.string.take_car_soc,car.soc() + "")));
            mileage.setText(Html.fromHtml(context.getString(R.string.take_car_mileage,car.mileage() + "")));
            // All three visibility calls test the same status, so soc and mileage always show
            // together and the tip shows exactly when they are hidden.
            soc.setVisibility(car.orderStatus().equals("04") ? View.GONE : View.VISIBLE);
            mileage.setVisibility(car.orderStatus().equals("04") ? View.GONE : View.VISIBLE);
            tip.setVisibility(car.orderStatus().equals("04") ? View.VISIBLE : View.GONE);
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // The order number goes to the detail screen as an intent extra; the slide
                        // transition is requested after startActivity.
                        Intent intent = new Intent(context, OrderDetailActivity.class).putExtra("com.longshine.order_no", car.orderNo());
                        ApplicationUtils.initFlag(context, intent);
                        context.startActivity(intent);
                        TransitionUtils.transition(context,TransitionUtils.slideInFromRight());
                }
            });
            mViewList.add(view);
        }
    }

    /**
     * 返回页卡的数量
     */
    @Override
    public int getCount() {
        // An empty car list gives zero pages.
        return mViewList.size();
    }

    /**
     * 通过kEY判断是否由对象生成的页面
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    /**
     * 实例化页面
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //实例化一个页卡
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    /**
     * 释放页面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in mViewList, so the same instance is re-added if the page is
        // instantiated again.
        container.removeView(mViewList.get(position));
    }
}
