/*
 * Lists the titles of user-guide agreements from HelperViewModel and opens the chosen one in
 * WebViewActivity. The list arrives through agreementSuccess on the UI thread. Each arrival builds
 * a new QuickAdapter, and the activity becomes that adapter's item-click listener. Nothing in this
 * activity requests the data; it only subscribes to the view model's output.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Infos;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.viewmodels.HelperViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

@RequiresActivityViewModel(HelperViewModel.ViewModel.class)
public class HelperActivity extends BaseActivity<HelperViewModel.ViewModel> implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.toolbar) QMUITopBarLayout topBarLayout;

    private QuickAdapter<Infos.Agreement> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_helper_);
        ButterKnife.bind(this);

        topBarLayout.setTitle("用户指南");
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> back());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        viewModel.outputs.agreementSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onAgreementSuccess);

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    private void onAgreementSuccess(List<Infos.Agreement> list) {
        // The last two entries are left out, so 5 agreements show the first 3. The list needs at
        // least two entries, because a shorter one gives subList a negative end index and throws.
        adapter = adapter(list.subList(0, list.size() - 2));
        this.recyclerView.setAdapter(adapter);

        // The listener has to be set on each new adapter, because the previous adapter is
        // replaced.
        adapter.setOnItemClickListener(this);
    }

    private QuickAdapter<Infos.Agreement> adapter(List<Infos.Agreement> list) {
        return new QuickAdapter<Infos.Agreement>(R.layout.rv_item_help, list) {
            @Override protected void convert(QuickHolder holder, Infos.Agreement item) {
                holder.setText(R.id.title, item.title());
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Infos.Agreement agreement = (Infos.Agreement) adapter.getData().get(position);
        // A contentType of "2" opens linkUrl. Any other value, including null, which
        // TextUtils.equals accepts, opens contentUrl.
        if (TextUtils.equals(agreement.contentType(), "2")) {
            startActivityWebActivity(agreement.linkUrl(), agreement.title());
        } else {
            startActivityWebActivity(agreement.contentUrl(), agreement.title());
        }
    }

    private void startActivityWebActivity(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Uses the same intent keys that GroupBuyWebActivity reads for its URL and title.
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", title);
        startActivity(intent);
    }
}
