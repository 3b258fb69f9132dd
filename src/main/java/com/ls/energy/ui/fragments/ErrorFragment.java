/*
 * Shows a fixed error layout under a top bar titled "订单详情", whose back button finishes the host
 * activity.
 */
package com.ls.energy.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ErrorFragment extends Fragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBarLayout;
    @NonNull
    public static ErrorFragment newInstance() {
        return new ErrorFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_error, container, false);
        ButterKnife.bind(this, view);
        mTopBarLayout.setTitle("订单详情");
        // The back button finishes the whole host activity, not only this fragment.
        mTopBarLayout.addLeftBackImageButton().setOnClickListener(v-> getActivity().finish());
        return view;
    }

}
