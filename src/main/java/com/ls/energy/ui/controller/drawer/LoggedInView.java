/*
 * Custom header view for a signed-in user in the drawer. init inflates its child layout and binds
 * the fields, and the public setters then fill in the avatar, name, authentication state, deposit
 * state and credit, each updating its widget at once. setDepositTip stores the deposit flag that
 * setDepositClick later reads, so the tip must be set before the click listener. Tapping the
 * authentication tip opens IdentityAuthActivity.
 */
package com.ls.energy.ui.controller.drawer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.utils.TextViewDrawableUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.ui.activities.IdentityAuthActivity;

public class LoggedInView extends RelativeLayout {

    private static final int AUTHENTICATION = 0;

    /**
     * Last value passed to setDepositTip. setDepositClick uses it to decide whether the deposit
     * tip stays clickable.
     */
    private boolean isDeposit;

    @BindView(R.id.people_image)
    SimpleDraweeView peopleImage;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.authentication)
    TextView authentication;

    @BindView(R.id.credit)
    TextView credit;

    @BindView(R.id.deposit_tip)
    TextView depositTip;

    @BindView(R.id.authentication_tip)
    TextView authenticationTip;


    public LoggedInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the only constructor, and it inflates and binds right away, so the bound fields
        // are usable as soon as the view exists.
        init();
    }

    public void setAvatar(String url) {
        // A null or empty URL is ignored, leaving whatever image was shown before.
        if (!TextUtils.isEmpty(url))
            peopleImage.setImageURI(url);
    }

    public void setName(String _name) {
        name.setText(_name);
    }

    public void setDepositTip(boolean isDeposit) {
        this.isDeposit = isDeposit;
        new TextViewDrawableUtil("缴纳押金").setLeftDrawable(getContext(), isDeposit ? R.mipmap.drawer_success : R.mipmap.drawer_fail, depositTip);
    }

    public void setAuthentication(String authentication) {
        // authentication must not be null, since equals is called on it. Only the exact strings
        // "01" and "1" count as authenticated, so "0", "001" or " 1" pick the second label and the
        // fail icon.
        boolean isAuth = authentication.equals("01") || authentication.equals("1");

        this.authentication.setText(isAuth ? "已认证" : "未认证");

        new TextViewDrawableUtil("实名认证").setLeftDrawable(getContext(), isAuth ? R.mipmap.drawer_success : R.mipmap.drawer_fail, authenticationTip);
    }

    public void setCredit(double credit) {
        // credit is passed as the format argument of the credit_u string resource.
        this.credit.setText(getContext().getResources().getString(R.string.credit_u, credit));
    }

    @OnClick(R.id.mobile_tip)
    void mobileClick() {

    }

    @OnClick(R.id.authentication_tip)
    void authenticationClick() {
        startActivityAuthenticationActivity();
    }

    public void setCreditClick(OnClickListener listener) {
        credit.setOnClickListener(listener);
    }

    public void setDepositClick(OnClickListener listener) {
        // The listener is cleared first, so when isDeposit is true the tip ends up with no
        // listener, even if one was set before.
        depositTip.setOnClickListener(null);
        if (isDeposit)
            return;

        depositTip.setOnClickListener(listener);
    }

    private void init() {
        // The background is set before inflating. inflate attaches the layout's children to this
        // view, and ButterKnife.bind then looks them up through LoggedInView_ViewBinding.
        setBackgroundResource(R.mipmap.drawer_loggeed_in_head);
        inflate(getContext(), R.layout.view_drawer_loggen_in, this);
        ButterKnife.bind(this);
    }

    private void startActivityAuthenticationActivity() {
        Intent intent = new Intent(getContext(), IdentityAuthActivity.class);
        getContext().startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }
}
