/*
 * Displays one message passed in the launching intent: the "com.longshine.title" extra goes to the
 * top bar and "com.longshine.content" goes to the content text, while the top bar's back view
 * finishes the activity.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MessageDetailActivity extends AppCompatActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_message_detail);
        // Binding follows setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        topbar.setTitle(getIntent().getStringExtra("com.longshine.title"));
        topbar.addLeftBackImageButton().setOnClickListener(v-> finish());
        content.setText(getIntent().getStringExtra("com.longshine.content"));
    }
}
