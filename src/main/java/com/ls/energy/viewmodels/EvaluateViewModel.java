/*
 * Collects an order rating from the screen and submits it, and separately fetches an existing
 * rating for an order. Four score inputs decide whether the submit button is enabled. Those
 * scores, the order number, user type and content are merged into one parameter object that a
 * submit click sends to the server. A query signal takes the latest order number and requests its
 * rating detail. Every reply is checked for ret 200 and either reaches its success output or
 * becomes a message on the shared error subject.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.EvaluatorModel;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.EvaluateParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.EvaluateActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface EvaluateViewModel {
    interface Inputs {
        // 综合评分
        void averageScore(float averageScore);

        // 评分 1
        void rating1(float rating);

        // 评分 2
        void rating2(float rating);

        // 评分 3
        void rating3(float rating);

        // 评价内容
        void content(String content);

        // 订单号
        void orderNo(String orderNo);

        // 评价用户类型
        void evaUserType(String evaUserType);

        // 点击给予评论按钮
        void submitClick();

        // 查询评价详情
        void query();

        // 模式  1 -- 使用 list_charge  其他 -- 使用 list_rental
        void mode(Integer mode);
    }

    interface Outputs {
        Observable<Boolean> setSubmitButtonIsEnabled();

        Observable<String> success();

        Observable<EvaluatorModel> detailSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<EvaluateActivity> implements Inputs, Outputs, Errors {

        public final Inputs inputs = this;
        /**
         * BehaviorSubject so submit can read the current mode synchronously with getValue at click
         * time; the other inputs are PublishSubjects and replay nothing to late subscribers.
         */
        private BehaviorSubject<Integer> mode = BehaviorSubject.create();
        private PublishSubject<Float> averageScore = PublishSubject.create();
        private PublishSubject<Float> rating1 = PublishSubject.create();
        private PublishSubject<Float> rating2 = PublishSubject.create();
        private PublishSubject<Float> rating3 = PublishSubject.create();
        private PublishSubject<String> content = PublishSubject.create();
        private PublishSubject<String> orderNo = PublishSubject.create();
        private PublishSubject<String> evaUserType = PublishSubject.create();
        /**
         * Pure signal subjects: their input methods push null, so only the moment of emission
         * matters.
         */
        private PublishSubject<View> submitClick = PublishSubject.create();
        private PublishSubject<View> query = PublishSubject.create();

        /**
         * BehaviorSubject so a view that subscribes after the scores arrive still gets the latest
         * enabled state.
         */
        private final BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();
        private PublishSubject<String> success = PublishSubject.create();
        private PublishSubject<EvaluatorModel> detailSuccess = PublishSubject.create();

        public final Outputs outputs = this;

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            client = environment.apiClient();

            // combineLatest emits nothing until all four scores have emitted once, so no button
            // state is produced before then; after that any score change recomputes it.
            Observable.combineLatest(averageScore, rating1, rating2, rating3, ViewModel::isValid)
                    .compose(bindToLifecycle())
                    .subscribe(setSubmitButtonIsEnabled);

            // Emits only after all seven inputs have each emitted at least once, so content and
            // evaUserType must be pushed, even as empty strings, before a click can yield
            // parameters.
            Observable<EvaluateParams> evaluateParams = Observable.combineLatest(
                    orderNo,
                    evaUserType,
                    averageScore,
                    rating1,
                    rating2,
                    rating3,
                    content,
                    EvaluateParams::create);

            // Each submit click takes the latest parameters; switchMap drops an earlier submission
            // whose reply has not arrived yet.
            evaluateParams
                    .compose(Transformers.takeWhen(submitClick))
                    .switchMap(this::submit)
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // A query signal uses the most recently pushed order number to fetch that order's
            // rating detail.
            orderNo
                    .asObservable()
                    .compose(Transformers.takeWhen(query))
                    .switchMap(this::query)
                    .compose(bindToLifecycle())
                    .subscribe(this::detailSuccess);
        }

        /**
         * On a non-200 reply the error carries a fixed message rather than the server's msg.
         */
        private void detailSuccess(final EvaluatorModel data) {
            if (data.getRet() == 200) {
                detailSuccess.onNext(data);
            } else {
                error.onNext(ErrorEnvelope.errorMessage("查询评价详情失败"));
            }
        }

        /**
         * Filters by order number only: user type and station go out as empty strings, and evalist
         * gets the fixed arguments 1 and 1.
         */
        private Observable<EvaluatorModel> query(final String orderNo) {
            final Map<String, String> paramPair = new HashMap<>();

            paramPair.put("orderNo", orderNo);
            paramPair.put("evaUserType", "");
            paramPair.put("stationId", "");

            return client
                    .evalist(paramPair, 1, 1)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .share();
        }

        /**
         * On success the server's msg itself becomes the success output.
         */
        private void success(@NonNull final CommonResult result) {
            if (result.ret() == 200) {
                success.onNext(result.msg());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * All four scores must be strictly positive; for example 4, 5, 3 and 0 gives false and
         * keeps the button disabled.
         */
        private static boolean isValid(final Float averageScore,
                                       @NonNull final Float rating1,
                                       @NonNull final Float rating2,
                                       @NonNull final Float rating3) {
            return averageScore > 0 && rating1 > 0 && rating2 > 0 && rating3 > 0;
        }

        /**
         * The average score is doubled before sending, so a 4.5 rating goes out as the string form
         * of 9. A mode must have been set before a submit, since its current value chooses which
         * list is sent.
         */
        private Observable<CommonResult> submit(@NonNull final EvaluateParams p) {
            return client
                    .evaluator(
                            p.orderNo(),
                            p.evaUserType(),
                            String.valueOf(p.average() * 2),
                            p.content(),
                            mode.getValue() == 1 ? p.list_charge() : p.list_rental())
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError());
        }

        /**
         * Messages from failed requests, rejected submissions and failed detail queries all arrive
         * through this one stream.
         */
        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void averageScore(float averageScore) {
            this.averageScore.onNext(averageScore);
        }

        @Override
        public void rating1(float rating) {
            this.rating1.onNext(rating);
        }

        @Override
        public void rating2(float rating) {
            this.rating2.onNext(rating);
        }

        @Override
        public void rating3(float rating) {
            this.rating3.onNext(rating);
        }

        @Override
        public void content(String content) {
            this.content.onNext(content);
        }

        @Override
        public void orderNo(String orderNo) {
            this.orderNo.onNext(orderNo);
        }

        @Override
        public void evaUserType(String evaUserType) {
            this.evaUserType.onNext(evaUserType);
        }

        @Override
        public void submitClick() {
            // null is pushed as a bare click signal.
            submitClick.onNext(null);
        }

        @Override
        public void query() {
            query.onNext(null);
        }

        @Override
        public void mode(Integer mode) {
            this.mode.onNext(mode);
        }

        @Override
        public Observable<Boolean> setSubmitButtonIsEnabled() {
            return this.setSubmitButtonIsEnabled;
        }

        @Override
        public Observable<String> success() {
            return success.asObservable();
        }

        @Override
        public Observable<EvaluatorModel> detailSuccess() {
            return detailSuccess.asObservable();
        }
    }
}
