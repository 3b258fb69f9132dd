/*
 * Builds, in onCreate on first show, a centred rounded white card with the share icon, a prompt
 * line and two text buttons. Cancel only dismisses. The share button dismisses and then calls
 * onShare on the CallBack set through setCallBack, if one is set. The dialog itself shares
 * nothing; what happens next is left entirely to the callback.
 */
package com.ls.energy.ui.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ls.energy.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Centred dialog inviting the user to share after an order is paid; its share button hands over to
 * the {@link CallBack} (which opens the share sheet).
 */
public class ShareCenterDialog extends Dialog {

    private final Activity mActivity;
    private CallBack mCallBack;

    public ShareCenterDialog(Activity activity) {
        super(activity, R.style.CommonDialog);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One 20dp unit pads the card, and half of it spaces the prompt and the button text.
        int padding = QMUIDisplayHelper.dp2px(mActivity, 20);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundResource(R.drawable.bg_radius_white);
        root.setPadding(padding, padding, padding, padding);

        ImageView image = new ImageView(mActivity);
        image.setImageResource(R.mipmap.icon_share);
        // The icon is shown at its own drawable size.
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView content = new TextView(mActivity);
        content.setText("分享给好友，一起畅享出行");
        content.setGravity(Gravity.CENTER);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setTextColor(ContextCompat.getColor(mActivity, R.color.order_black_text));
        content.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(mActivity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);

        TextView cancel = new TextView(mActivity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cancel.setTextColor(ContextCompat.getColor(mActivity, R.color.order_gray_text));
        cancel.setPadding(padding, padding / 2, padding, padding / 2);
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);

        TextView share = new TextView(mActivity);
        share.setText("去分享");
        share.setGravity(Gravity.CENTER);
        share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        share.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
        share.setPadding(padding, padding / 2, padding, padding / 2);
        // Dismiss comes first, so the callback runs with this dialog already closing; without a
        // callback, the tap just closes it.
        share.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.onShare();
            }
        });
        buttons.addView(share);
        root.addView(buttons);

        setContentView(root);
    }

    /**
     * The callback is read at tap time, so it may be set before or after show.
     */
    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * The single hook for the share button; cancel does not call it.
     */
    public interface CallBack {
        void onShare();
    }
}
