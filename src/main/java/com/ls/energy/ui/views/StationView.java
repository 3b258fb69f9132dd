/*
 * Shows a station's name, address, distance, title, number and an optional fee line, with a next
 * button. Both constructors inflate R.layout.view_station into this RelativeLayout and bind its
 * children, so every setter can be called right after construction. setV hides both ll1 and ll2.
 * setChat can show ll2 again when it is called later with a non-zero amount, so the order of those
 * two calls matters.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;

public class StationView extends RelativeLayout {

    @BindView(R.id.distance)
    TextView distance;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.tips)
    TextView tips;

    @BindView(R.id.dispatchamt)
    TextView dispatchamt;

    @BindView(R.id.next_button)
    Button nextButton;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.ll2)
    LinearLayout ll2;

    @BindView(R.id.ll1)
    LinearLayout ll1;

    public void setName(String name) {
        this.name.setText(name);
    }

    /**
     * ll2 stays hidden only until setChat receives a showable amount, which makes ll2 visible
     * again.
     */
    public void setV() {
        ll1.setVisibility(GONE);
        ll2.setVisibility(GONE);
    }


    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setNum(String num) {
        this.tv_num.setText(num);
    }

    public void setChat(String chat) {
        // Null or one-character values hide the tips, ll2 and amount views. Longer values are
        // shown, so "12.50元" is displayed.
        if (chat != null && chat.length()>1) {
            this.dispatchamt.setText(chat);
            tips.setVisibility(VISIBLE);
            ll2.setVisibility(VISIBLE);
            dispatchamt.setVisibility(VISIBLE);
            // The text was already set above, so the amount view holds the value even when these
            // two zero amounts hide it.
            if(chat.equals("0.00元") || chat.equals("0.0元"))
            {
                tips.setVisibility(GONE);
                ll2.setVisibility(GONE);
                dispatchamt.setVisibility(GONE);
            }
        }else
        {
            tips.setVisibility(GONE);
            ll2.setVisibility(GONE);
            dispatchamt.setVisibility(GONE);
        }
    }

    public void setAddress(String address) {
        this.address.setText(address);
    }

    public void setDistance(String distance) {
        this.distance.setText(distance);
    }

/**
 * The listener goes on the next button only, not on the whole view.
 */
public void setNextListener(OnClickListener onClickListener){
        nextButton.setOnClickListener(onClickListener);
}


    public StationView(Context context) {
        super(context);
        init();
    }


    public StationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflation must come before bind, so that the ids are present inside this view when
     * ButterKnife looks them up.
     */
    private void init() {
        inflate(getContext(), R.layout.view_station, this);
        ButterKnife.bind(this);
    }
}
