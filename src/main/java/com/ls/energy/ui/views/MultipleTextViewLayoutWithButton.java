/*
 * Builds a row of 14sp text pieces inside the wrapping RuleFlexLayout from a list of strings. The
 * last piece is styled as an outlined accent-coloured button and every earlier piece as plain dark
 * text. setTextViews rebuilds all children on each call, and each child's click is forwarded to
 * the listener together with its index in the list. The listener is read at tap time, so it can be
 * set before or after the pieces.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ls.energy.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

/**
 * A run of text pieces flowing and wrapping like one line of text, whose last piece is shown as a
 * button; a tap on a piece reports the piece's position.
 */
public class MultipleTextViewLayoutWithButton extends RuleFlexLayout {

  private OnMultipleTVItemClickListener onMultipleTVItemClickListener;

  public MultipleTextViewLayoutWithButton(Context context) {
    super(context);
  }

  public MultipleTextViewLayoutWithButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MultipleTextViewLayoutWithButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * @param texts the pieces, in order; the last one is the button
   */
  public void setTextViews(List<String> texts) {
    // Clearing first makes each call replace the pieces rather than append to them; an empty list
    // leaves the layout with no children.
    removeAllViews();
    for (int i = 0; i < texts.size(); i++) {
      // The index is copied into a final local so that each click lambda reports its own piece.
      final int position = i;
      TextView textView = new TextView(getContext());
      textView.setText(texts.get(i));
      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
      // RuleFlexLayout casts every child's params to MarginLayoutParams, so these are passed
      // explicitly with the child.
      MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      if (i == texts.size() - 1) {
        // All the button spacing comes from one 6dp unit. At density 2 that is 12px, which gives
        // 24px side padding, 6px top and bottom padding and a 12px left margin that keeps the
        // button off the preceding text.
        int padding = QMUIDisplayHelper.dp2px(getContext(), 6);
        textView.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
        textView.setBackgroundResource(R.drawable.shape_stroke_green_5);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        params.leftMargin = padding;
      } else {
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.order_black_text));
      }
      textView.setOnClickListener(v -> {
        if (onMultipleTVItemClickListener != null) {
          onMultipleTVItemClickListener.onMultipleTVItemClick(v, position);
        }
      });
      addView(textView, params);
    }
  }

  public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener onMultipleTVItemClickListener) {
    this.onMultipleTVItemClickListener = onMultipleTVItemClickListener;
  }

  public interface OnMultipleTVItemClickListener {
    void onMultipleTVItemClick(View view, int position);
  }
}
