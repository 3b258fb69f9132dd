/*
 * Builds its content in onCreate, on first show, from the order detail passed in. The content is a
 * vertical rounded white card with an optional 120dp win image, a red title, a grey detail text
 * and a row of two text buttons. The close button only dismisses. The confirm button dismisses and
 * then calls doConfirm on the listener set through setClicklistener, if one is set. The detail
 * object is read while building the views, so it must be non-null when the dialog is first shown.
 */
package com.ls.energy.ui.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.models.CarOrderDetail;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Dialog shown after an order is paid when the order wins red packets to send to friends: the
 * order's win picture, title and detail, and a button that confirms sending them.
 */
public class SendRedDialog extends Dialog {

    private final Activity mActivity;
    private final CarOrderDetail mDetail;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();
    }

    public SendRedDialog(Activity activity, CarOrderDetail detail) {
        super(activity, R.style.CommonDialog);
        mActivity = activity;
        mDetail = detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One 20dp unit sets the card padding, and halves of it space the title, the detail and
        // the buttons.
        int padding = QMUIDisplayHelper.dp2px(mActivity, 20);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundResource(R.drawable.bg_radius_white);
        root.setPadding(padding, padding, padding, padding);

        // Without a win picture URL the image is left out entirely, and the title moves up to the
        // top of the card.
        if (!TextUtils.isEmpty(mDetail.getShowWinURL())) {
            SimpleDraweeView image = new SimpleDraweeView(mActivity);
            image.setImageURI(mDetail.getShowWinURL());
            int size = QMUIDisplayHelper.dp2px(mActivity, 120);
            // The picture gets a fixed 120dp square rather than wrap_content, which Fresco's
            // drawee views do not support.
            root.addView(image, new LinearLayout.LayoutParams(size, size));
        }

        TextView title = new TextView(mActivity);
        title.setText(mDetail.getWinTitle());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(ContextCompat.getColor(mActivity, R.color.new_red));
        title.setPadding(0, padding / 2, 0, 0);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView detail = new TextView(mActivity);
        detail.setText(mDetail.getWinDetail());
        detail.setGravity(Gravity.CENTER);
        detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        detail.setTextColor(ContextCompat.getColor(mActivity, R.color.order_gray_text));
        detail.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(detail, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(mActivity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);

        TextView close = new TextView(mActivity);
        close.setText("关闭");
        close.setGravity(Gravity.CENTER);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        close.setTextColor(ContextCompat.getColor(mActivity, R.color.order_gray_text));
        close.setPadding(padding, padding / 2, padding, padding / 2);
        close.setOnClickListener(v -> dismiss());
        buttons.addView(close);

        TextView confirm = new TextView(mActivity);
        confirm.setText("发红包");
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        confirm.setTextColor(ContextCompat.getColor(mActivity, R.color.new_red));
        confirm.setPadding(padding, padding / 2, padding, padding / 2);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before calling back means the confirm action runs with this dialog
                // already closing; with no listener set, the tap simply closes it.
                dismiss();
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm();
                }
            }
        });
        buttons.addView(confirm);
        root.addView(buttons);

        setContentView(root);
    }

    /**
     * Can be called before or after show, because the listener field is read only when confirm is
     * tapped.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
