/*
 * Keeps a station search history in SharedPreferences as a Gson JSON string under one fixed key.
 * setHistory serializes the whole list and overwrites the stored value. getHistory reads and
 * parses the value on an io thread and delivers the list on historySuccess on the main thread. A
 * missing or empty stored value comes back as an empty list.
 */
package com.ls.energy.viewmodels;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.models.CarStationsResult.Station;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.StationSearchActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public interface StationSearchViewModel {

    interface Inputs {

        void setHistory(List<Station> stations);

        void getHistory();
    }

    interface Outputs {

        Observable<List<Station>> historySuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<StationSearchActivity> implements Inputs,
            Outputs, Errors {

        public final Inputs inputs = this;

        /**
         * A PublishSubject, so each list reaches only subscribers present when getHistory delivers
         * it. Subscribe to historySuccess before calling getHistory.
         */
        private PublishSubject<List<Station>> historySuccess = PublishSubject.create();


        public final Outputs outputs = this;

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        private final SharedPreferences mSP;

        private final Gson mGson;

        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            mSP = environment.sharedPreferences();
            mGson = environment.gson();
        }


        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        /**
         * 写入搜索历史
         */
        @Override
        public void setHistory(List<Station> stations) {
            String history = mGson.toJson(stations);
            // The whole history is replaced, not appended to. apply updates the in-memory
            // preferences at once and writes to disk in the background.
            mSP.edit().putString("com.longshine.station_search_history", history).apply();
        }

        /**
         * 获取搜索历史
         */
        @Override
        public void getHistory() {
            final Observable<List<Station>> history = Observable.create(subscriber -> {
                String string = mSP.getString("com.longshine.station_search_history", "");
                // getString returns the empty default when the key is missing, and
                // TextUtils.isEmpty treats that the same as an empty stored string.
                if (!TextUtils.isEmpty(string)) {
                    // The anonymous TypeToken keeps the List<Station> element type, which Gson
                    // needs to rebuild Station objects rather than generic maps.
                    subscriber.onNext(mGson.fromJson(string, new TypeToken<List<Station>>() {
                    }.getType()));
                } else {
                    subscriber.onNext(new ArrayList<>());
                }
            });

            history
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stations->{
                       historySuccess.onNext(stations);
                    });
        }

        @Override
        public Observable<List<Station>> historySuccess() {
            return this.historySuccess.asObservable();
        }


    }
}
