/*
 * Shows the order header as a vertical LinearLayout. The constructor inflates the inner layout
 * into itself and binds its six child views, after which HeaderModel's bind calls the setters to
 * fill in the text, the image and the nav button's click.
 */
package com.ls.energy.ui.controller.orderdetail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;

public class HeaderView extends LinearLayout {
    @BindView(R.id.headImg)
    SimpleDraweeView image;
    @BindView(R.id.orderNoTv)
    TextView no;
    @BindView(R.id.addressTv)
    TextView address;
    @BindView(R.id.timeTv)
    TextView time;
    @BindView(R.id.moneyTv)
    TextView money;
    @BindView(R.id.navIv)
    ImageView nav;

    public void setImage(String url) {
        // Null or empty urls are skipped, so a recycled view keeps whatever image it showed
        // before.
        if (!TextUtils.isEmpty(url)) {
            image.setImageURI(url);
        }
    }

    public void setNo(String no) {
        this.no.setText(no);
    }

    public void setAddress(String address) {
        this.address.setText(address);
    }

    public void setTime(String time) {
        this.time.setText(time);
    }

    public void setMoney(String money) {
        this.money.setText(money);
    }

    /**
     * A null listener removes the previous one, and HeaderModel passes its field on as it is.
     */
    public void setNavOnClick(View.OnClickListener listener) {
        nav.setOnClickListener(listener);
    }

    public HeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.colorAccent);

        // Inflation must come before ButterKnife.bind, which looks up the children by id and fails
        // if any of them is missing.
        inflate(getContext(), R.layout.view_order_detail_head, this);
        ButterKnife.bind(this);
    }
}
