// Stand-in for SuperNova-Emoji's EmojIconActions (hani.momanii.supernova_emoji_library, not served
// by any registry here): wires an emoji button to an EmojiconEditText. The button shows the smiley
// icon; a tap opens a small panel of Unicode emoji at the bottom of the root view (the button then
// shows the keyboard icon), a tap on an emoji types it at the cursor, and another tap on the button
// closes the panel and brings the soft keyboard back.
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class EmojIconActions {

    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18",
            "\uD83D\uDE0E", "\uD83D\uDE22", "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4F",
            "\uD83D\uDE4F", "\u2764\uFE0F", "\uD83C\uDF89", "\uD83D\uDE97", "\u26A1"
    };

    private final Context mContext;
    private final View mRootView;
    private final EmojiconEditText mEditText;
    private final ImageView mEmojiButton;
    private int mKeyboardIcon;
    private int mSmileyIcon;
    private PopupWindow mPanel;

    public EmojIconActions(Context context, View rootView, EmojiconEditText emojiconEditText, ImageView emojiButton) {
        mContext = context;
        mRootView = rootView;
        mEditText = emojiconEditText;
        mEmojiButton = emojiButton;
    }

    /** The icons the button shows: {@code keyboardIcon} while the panel is open, {@code smileyIcon} otherwise. */
    public void setIconsIds(int keyboardIcon, int smileyIcon) {
        mKeyboardIcon = keyboardIcon;
        mSmileyIcon = smileyIcon;
    }

    /** Makes the button open and close the emoji panel. */
    public void ShowEmojIcon() {
        if (mSmileyIcon != 0) {
            mEmojiButton.setImageResource(mSmileyIcon);
        }
        mEmojiButton.setOnClickListener(v -> {
            if (mPanel != null && mPanel.isShowing()) {
                mPanel.dismiss();
                showKeyboard();
            } else {
                openPanel();
            }
        });
    }

    private void openPanel() {
        if (mPanel == null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            for (final String emoji : EMOJI) {
                TextView key = new TextView(mContext);
                key.setText(emoji);
                key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                key.setGravity(Gravity.CENTER);
                int pad = (int) (8 * density);
                key.setPadding(pad, pad, pad, pad);
                key.setOnClickListener(v -> {
                    Editable text = mEditText.getText();
                    int start = Math.max(mEditText.getSelectionStart(), 0);
                    int end = Math.max(mEditText.getSelectionEnd(), 0);
                    text.replace(Math.min(start, end), Math.max(start, end), emoji);
                });
                row.addView(key);
            }
            HorizontalScrollView scroll = new HorizontalScrollView(mContext);
            scroll.setBackgroundColor(0xFFF5F5F5);
            scroll.addView(row);
            mPanel = new PopupWindow(scroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPanel.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPanel.setOutsideTouchable(false);
            mPanel.setOnDismissListener(() -> {
                if (mSmileyIcon != 0) {
                    mEmojiButton.setImageResource(mSmileyIcon);
                }
            });
        }
        hideKeyboard();
        mPanel.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
        if (mKeyboardIcon != 0) {
            mEmojiButton.setImageResource(mKeyboardIcon);
        }
    }

    private void showKeyboard() {
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
}
