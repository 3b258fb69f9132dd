/*
 * Shows a list of product options in a RecyclerView with an optional checkbox per row, and reports
 * the checked product ids. checkArr holds one checked flag per list position; the adapter, the
 * checkbox listeners and getOptions all read or write it by index. setData must run before
 * getOptions can return anything. setComputeData stores the result that the diff-city button sends
 * to DiffCityComputeActivity, and shows that button only when the result has a from-city code.
 */
package com.ls.energy.ui.views.order;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ls.energy.R;
import com.ls.energy.models.RentProdsResult;
import com.ls.energy.ui.activities.DiffCityComputeActivity;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceView extends FrameLayout {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.title)
    TextView titleTv;

    @BindView(R.id.diff_city_layout)
    FrameLayout mDiffCityLayout;

    private Context mContext;
    private List<RentProdsResult.ProdOptionsBean> mLists;
    private RentProdsResult mProdsResult;
    /**
     * Parallel to mLists by index, with entries starting as true. It is never cleared, so a later
     * setData keeps the earlier checked states position by position.
     */
    private List<Boolean> checkArr;

    public ServiceView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ServiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.view_order_card, this);
        ButterKnife.bind(this);
        mContext = context;
        checkArr = new ArrayList<>();
    }

    public void setData(List<RentProdsResult.ProdOptionsBean> lists, boolean isCheck) {
        mLists = lists;
        //初始化array
        if (mLists.size() > checkArr.size()) {
            for (RentProdsResult.ProdOptionsBean options : mLists) {
                checkArr.add(true);
            }
        }

        // A new adapter is built on each call and captures isCheck, which controls whether the tip
        // and checkbox can appear for every row.
        mRecyclerView.setAdapter(adapter(isCheck));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        titleTv.setText(R.string.order_up_service);
    }

    public void setComputeData(RentProdsResult prodsResult) {
        this.mProdsResult = prodsResult;
        // An empty or null fromCityCode hides the diff-city layout; any other value shows it.
        mDiffCityLayout.setVisibility(TextUtils.isEmpty(prodsResult.getFromCityCode()) ? View.GONE : View.VISIBLE);
    }

    private QuickAdapter<RentProdsResult.ProdOptionsBean> adapter(boolean isCheck) {
        return new QuickAdapter<RentProdsResult.ProdOptionsBean>(mContext, R.layout.item_valuation, mLists) {
            @Override
            protected void convert(RecyclerHolder helper, RentProdsResult.ProdOptionsBean item, int position) {
                helper.setText(R.id.title, item.getProdName());
                helper.setText(R.id.desc, item.getPcInstName());
                helper.setText(R.id.detail, "\u67e5\u770b\u8be6\u60c5");
                helper.setVisible(R.id.detail, !TextUtils.isEmpty(item.getProdComments()));
                // The tip shows only in check mode and only when the option has a description.
                helper.setVisible(R.id.tip, isCheck && !TextUtils.isEmpty(item.getOptionDescription()));
                helper.setText(R.id.tip, item.getOptionDescription());
                // Must-selected options never show a checkbox, so their flag stays true and
                // getOptions always includes them.
                helper.setVisible(R.id.check, isCheck && !item.isMustSelected());
                helper.setOnClickListener(R.id.detail,
                        v -> showDialog(item.getProdName(), item.getProdComments()));

                //基础保险不能被选择
                if (item.getProdName().equals("\u57fa\u7840\u4fdd\u9669")) {
                    helper.setVisible(R.id.check, false);
                }

                // The listener for this position is registered before the saved state is restored.
                // Any callback that setChecked triggers therefore writes to this row's index, not
                // to the row the recycled view showed before.
                helper.setOnCheckListener(R.id.check, (buttonView, isChecked) -> {
                    checkArr.set(position, isChecked);
                });
                helper.setChecked(R.id.check, checkArr.get(position));
            }
        };
    }

    @OnClick(R.id.diff_city_compute_tv)
    public void onDiffComputeClick() {
        Intent intent = new Intent(mContext, DiffCityComputeActivity.class);
        // Sends whatever setComputeData last stored; if that method was never called, the extra is
        // null.
        intent.putExtra("com.longshine.rent_prod", mProdsResult);
        mContext.startActivity(intent);
    }

    /**
     * Collects the prodId of every option whose flag is true, in list order. For example, ids 11,
     * 12, 13 with flags [true, false, true] give [11, 13]. Before any setData call it returns an
     * empty list.
     */
    public List<Long> getOptions() {
        List<Long> lists = new ArrayList<>();
        if (mLists == null) {
            mLists = new ArrayList<>();
        }
        for (int i = 0; i < mLists.size(); i++) {
            if (checkArr.get(i)) {
                lists.add(mLists.get(i).getProdId());
            }
        }
        return lists;
    }

    /**
     * A plain information dialog; the positive button only dismisses it.
     */
    private void showDialog(String title, String content) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .content(content)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> dialog.dismiss())
                .show();
    }

}
