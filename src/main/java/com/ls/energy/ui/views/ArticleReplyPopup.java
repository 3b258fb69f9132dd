package com.ls.energy.ui.views;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ls.energy.R;
import com.qmuiteam.qmui.util.e_2;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;
import hani.momanii.supernova_emoji_library.a.a_2;

import java.util.concurrent.TimeUnit;

import rx.c.c_2;

public class ArticleReplyPopup extends PopupWindow {

    private Activity mContext;
    private EmojiconEditText mReplyEdit;
    private TextView mSendBtn;
    private int originalHeight;
    private int rootVisibleHeight;

    public ArticleReplyPopup(Activity context, View rootView) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_comment_reply_dialog, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mReplyEdit = (EmojiconEditText) view.findViewById(R.id.dialog_edit);
        mSendBtn = (TextView) view.findViewById(R.id.dialog_submit);
        ImageView icon = (ImageView) view.findViewById(R.id.change_keyboard);

        originalHeight = e_2.a(context, 130);

        setFocusable(true);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        a_2 helper = new a_2(context,
                rootView,
                mReplyEdit,
                icon);
        helper.a(R.mipmap.icon_keyboard, R.mipmap.icon_keyboard_smile);
        helper.a();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            if (rootVisibleHeight == 0) {
                rootVisibleHeight = r.height();
                return;
            }
            int heightDiff = rootVisibleHeight - r.height();
            boolean isKeyboardShowing = false;
            if (heightDiff > e_2.e(context) / 3) {
                isKeyboardShowing = true;
            }
            if (isKeyboardShowing) {
                ViewGroup.LayoutParams params = getContentView().getLayoutParams();
                params.height = originalHeight + heightDiff;
                getContentView().setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = getContentView().getLayoutParams();
                params.height = originalHeight;
                getContentView().setLayoutParams(params);
            }

        });
    }

    public void show() {
        setBackgroundAlpha(0.5f);
        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    public String getComment() {
        return mReplyEdit.getText().toString().trim();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    public void clearEdit() {
        mReplyEdit.setText("");
    }

    public void setEditHint(String hint) {
        mReplyEdit.setHint(hint);
    }

    public void setOnSendClick(c_2<Void> onNext) {
        com.jakewharton.rxbinding.view.e_2.d(mSendBtn)
                .n(2, TimeUnit.SECONDS)
                .g(onNext);
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }
}
