/*
 * A bottom popup for writing a reply, with an emoji-capable edit field, a keyboard/emoji toggle
 * icon and a send button. While it is shown it dims the host activity's window, and dismiss
 * restores it. A global-layout listener on the host root view measures how much the visible frame
 * has shrunk and grows the popup by that amount while the soft keyboard is up. This keeps the edit
 * field above the keyboard.
 */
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
import com.jakewharton.rxbinding.view.RxView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;
import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ArticleReplyPopup extends PopupWindow {

    private Activity mContext;
    private EmojiconEditText mReplyEdit;
    private TextView mSendBtn;
    /**
     * Height of the content without the keyboard: 130dp, converted to pixels.
     */
    private int originalHeight;
    /**
     * Visible frame height taken at the first layout callback, used as the no-keyboard baseline.
     * It is 0 until that first callback runs.
     */
    private int rootVisibleHeight;

    public ArticleReplyPopup(Activity context, View rootView) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_comment_reply_dialog, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mReplyEdit = (EmojiconEditText) view.findViewById(R.id.dialog_edit);
        mSendBtn = view.findViewById(R.id.dialog_submit);
        ImageView icon = view.findViewById(R.id.change_keyboard);

        originalHeight = QMUIDisplayHelper.dp2px(context, 130);

        // Focusable so that the edit field can take keyboard input inside the popup window.
        setFocusable(true);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setTouchable(true);
        // Asks for the soft keyboard to be shown when the popup gains focus.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Lets the icon switch between the soft keyboard and an emoji panel for the edit field.
        // setIconsIds supplies the two icon states.
        EmojIconActions helper = new EmojIconActions(context,
                rootView,
                mReplyEdit,
                icon);
        helper.setIconsIds(R.mipmap.icon_keyboard, R.mipmap.icon_keyboard_smile);
        helper.ShowEmojIcon();

        // The first callback only records the baseline. Later ones compare against it: with a
        // baseline of 1800px and a frame now 1000px tall, heightDiff is 800. On a 1920px screen
        // that is above 640, so the content becomes originalHeight + 800.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            if (rootVisibleHeight == 0) {
                rootVisibleHeight = r.height();
                return;
            }
            int heightDiff = rootVisibleHeight - r.height();
            boolean isKeyboardShowing = false;
            // A shrinkage of a third of the screen height or less is treated as no keyboard.
            if (heightDiff > QMUIDisplayHelper.getScreenHeight(context) / 3) {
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
        // Dims the activity to half alpha before showing the popup at the bottom of the screen.
        setBackgroundAlpha(0.5f);
        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    public String getComment() {
        // Returns the trimmed text, so input that is only whitespace gives an empty string.
        return mReplyEdit.getText().toString().trim();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full alpha, which also clears the dim flag through setBackgroundAlpha.
        setBackgroundAlpha(1f);
    }

    public void clearEdit() {
        mReplyEdit.setText("");
    }

    public void setEditHint(String hint) {
        mReplyEdit.setHint(hint);
    }

    public void setOnSendClick(Action1<Void> onNext) {
        // throttleFirst passes the first tap and drops any further taps for 2 seconds, guarding
        // against double sends.
        RxView.clicks(mSendBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(onNext);
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Only exactly 1 counts as undimmed. Any other value sets FLAG_DIM_BEHIND on the activity
        // window.
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }
}
