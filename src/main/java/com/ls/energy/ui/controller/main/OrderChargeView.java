/*
 * Shows one charge order as a card with a name, a gun name, a formatted cost and a next button.
 * Its setters write straight into the bound child views, which exist only after init has inflated
 * the layout and bound them.
 */
package com.ls.energy.ui.controller.main;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;

public class OrderChargeView extends RelativeLayout {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.gun_name)
    TextView gunName;
    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.next)
    Button next;

    public void setName(String name) {
        this.name.setText(name);
    }

    public void setGunName(String name) {
        // Puts a fixed label in front of the gun name; a null name is shown as the text null.
        this.gunName.setText("名称:" + name);
    }

    public void setCost(double money) {
        // Formats money into the string resource and parses the result as HTML, so any markup in
        // the resource styles the amount.
        this.cost.setText(Html.fromHtml(getContext().getString(R.string.main_order_charge_money, money)));
    }

    public void setNext(View.OnClickListener listener) {
        next.setOnClickListener(listener);
    }

    public OrderChargeView(Context context) {
        super(context);
    }

    public OrderChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderChargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        setBackgroundResource(R.color.window_background);
        inflate(getContext(), R.layout.view_main_order_charge, this);
        ButterKnife.bind(this);
    }
}
