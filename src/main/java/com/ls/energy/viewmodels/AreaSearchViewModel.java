/*
 * Runs an area station search for each search text and exposes the result or an error message.
 * search() pushes the text into a subject that the constructor switch-maps onto
 * client.queryAreaStationEnable. Starting a new search therefore drops the reply of one still
 * pending. Replies with ret 200 go out on searchSuccess. Other codes put the server message on the
 * same error subject that also receives piped API errors.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.AreaSearchResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.AreaSearchActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface AreaSearchViewModel {

    //input 输入信息
    public interface Inputs{
        void search(String content);

    }

    //output 输出信息
    public interface Outputs{
        Observable<AreaSearchResult> searchSuccess();

    }

    public interface Errors{

        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<AreaSearchActivity> implements Errors, Inputs, Outputs {

        public final Inputs inputs = this;
        private final PublishSubject<String> search = PublishSubject.create();
        public final Outputs outputs = this;
        private final PublishSubject<AreaSearchResult> searchSuccess = PublishSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();
            search
                    .switchMap(c -> client.queryAreaStationEnable(c).compose(Transformers.pipeApiErrorsTo(this.error)).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(
                            this::searchSuccess
                    );
        }
      //搜索结果处理
        private void searchSuccess(AreaSearchResult result) {
            // The whole result is emitted, not just part of it, so the view reads what it needs
            // from AreaSearchResult itself.
            if (result.ret() == 200) {
                this.searchSuccess.onNext(result);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }


        @Override
        public Observable<AreaSearchResult> searchSuccess() {
            return searchSuccess.asObservable();
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void search(String content) {
            // Every call starts a request, including repeated or empty text; nothing here filters
            // or debounces the input.
            search.onNext(content);
        }
    }
}
