package com.ls.energy.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * A run of text pieces, each its own TextView in its own colour, flowing and wrapping like one
 * paragraph; a tap on a piece reports the piece's position.
 */
public class MultipleTextViewLayout extends RuleFlexLayout {

  private OnMultipleTVItemClickListener onMultipleTVItemClickListener;

  public MultipleTextViewLayout(Context context) {
    super(context);
  }

  public MultipleTextViewLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MultipleTextViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * @param texts  the pieces, in order
   * @param colors the text colour of each piece, paired with texts by index
   */
  public void setTextViews(List<String> texts, List<Integer> colors) {
    removeAllViews();
    for (int i = 0; i < texts.size(); i++) {
      final int position = i;
      TextView textView = new TextView(getContext());
      textView.setText(texts.get(i));
      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
      textView.setTextColor(colors.get(i));
      textView.setOnClickListener(v -> {
        if (onMultipleTVItemClickListener != null) {
          onMultipleTVItemClickListener.onMultipleTVItemClick(v, position);
        }
      });
      addView(textView);
    }
  }

  public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener onMultipleTVItemClickListener) {
    this.onMultipleTVItemClickListener = onMultipleTVItemClickListener;
  }

  public interface OnMultipleTVItemClickListener {
    void onMultipleTVItemClick(View view, int position);
  }
}
