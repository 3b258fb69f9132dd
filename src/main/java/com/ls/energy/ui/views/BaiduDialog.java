/*
 * A Dialog built through a nested Builder. The Builder collects a title, a message and an optional
 * negative button with its listener; create() inflates widget_face_dialog with the BaiduDialog
 * theme and fills in the layout from those values. Setters return the builder, so calls can be
 * chained before create().
 */
package com.ls.energy.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ls.energy.R;

public class BaiduDialog extends Dialog {

	public BaiduDialog(Context context, int theme) {
		super(context, theme);
	}

    public BaiduDialog(Context context) {
        super(context);
    }

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String negative;
		private OnClickListener negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

    	public Builder setMessage(String message) {
      		this.message = message;
      		return this;
    	}

    	public Builder setMessage(int message) {
      		// getText returns a CharSequence, which is cast to String here, as it is for the title
      		// and the button label.
      		this.message = (String) context.getText(message);
      		return this;
    	}

		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}
		public Builder setNegativeButton(int negative,
				OnClickListener listener) {

			this.negative = (String) context.getText(negative);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negative,
				OnClickListener listener) {
			this.negative = negative;
			this.negativeButtonClickListener = listener;
			return this;
		}

		public BaiduDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The dialog gets the R.style.BaiduDialog theme, and the layout is wrapped in
			// WRAP_CONTENT params.
			final BaiduDialog dialog = new BaiduDialog(context, R.style.BaiduDialog);
			View layout = inflater.inflate(R.layout.widget_face_dialog, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            // A null label hides the button. With a label but no listener, the button shows but
            // does nothing when tapped.
            if (negative != null) {
                ((TextView) layout.findViewById(R.id.dialog_button)).setText(negative);
				// set the cancel button
				if (negativeButtonClickListener != null) {
					layout.findViewById(R.id.dialog_button)
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									// The listener receives the dialog and BUTTON_NEGATIVE.
									// Nothing here dismisses the dialog, so the listener must
									// dismiss it if it should close.
									negativeButtonClickListener.onClick(
											dialog, DialogInterface.BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				// if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.dialog_button).setVisibility(
						View.GONE);
			}
			// set the content message
			if (message != null) {
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
			}
			// The message view is only filled when a message was given; otherwise it keeps
			// whatever text the layout defines.
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
