package com.ls.energy.viewmodels.outputs;

import com.ls.energy.models.EvaluatorModel;

import java.util.List;

import rx.e_2;

public interface StationCommentFragmentViewModelOutputs {

    /** Emits the list of evaluate model. */
    e_2<List<EvaluatorModel.OrderEvaListBean>> success();

    /** Emits when the request has succeeded and is loading more evaluate models. */
    e_2<EvaluatorModel.OrderEvaListBean> loadMoreSuccess();

    /** Emits when the refresh request has succeeded. */
    e_2<EvaluatorModel.OrderEvaListBean> refreshSuccess();
}
