/*
 * Item view that shows order cars as swipeable pages with a page indicator. setList builds a fresh
 * DemoPageAdapter for each list it gets and shows the indicator only when there is more than one
 * page.
 */
package com.ls.energy.ui.controller.main;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.models.Home;
import com.ls.energy.ui.views.PagePointView;

import java.util.ArrayList;
import java.util.List;

public class OrderCarView extends RelativeLayout {
    @BindView(R.id.point)
    PagePointView pagePointView;
    @BindView(R.id.pager)
    ViewPager viewPager;
    List<Home.OrderCar> list = new ArrayList<>();

    public OrderCarView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and binds the pager and indicator, so setList
     * needs a view created through it.
     */
    public OrderCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Marked for API 23 and up, which the setForegroundGravity call on the indicator requires.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setList(List<Home.OrderCar> l) {
        list = l;
        viewPager.setAdapter(new DemoPageAdapter(getContext(), l));
        // With zero or one car the indicator is hidden; with two or more it is linked to the
        // pager.
        if (list.size() > 1) {
            pagePointView.setVisibility(VISIBLE);
            pagePointView.setViewPager(viewPager);
            pagePointView.setForegroundGravity(13);
        } else {
            pagePointView.setVisibility(GONE);
        }
    }

    private void init() {
        inflate(getContext(), R.layout.viewpage_main_order, this);
        ButterKnife.bind(this);
    }
}
