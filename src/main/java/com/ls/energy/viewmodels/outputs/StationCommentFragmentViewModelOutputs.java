package com.ls.energy.viewmodels.outputs;

import com.ls.energy.models.EvaluatorModel;

import java.util.List;

import rx.Observable;

public interface StationCommentFragmentViewModelOutputs {

    /** Emits the list of evaluate model. */
    Observable<List<EvaluatorModel.OrderEvaListBean>> success();

    /** Emits when the request has succeeded and is loading more evaluate models. */
    Observable<EvaluatorModel.OrderEvaListBean> loadMoreSuccess();

    /** Emits when the refresh request has succeeded. */
    Observable<EvaluatorModel.OrderEvaListBean> refreshSuccess();
}
