/*
 * Drives the personal profile screen: loading the account, uploading an avatar, and changing sex
 * and nickname. Input methods push values into subjects, and the constructor wires those subjects
 * to API calls. Results are written back into the cached current user and re-emitted through
 * output subjects. Each request pipes API failures into the shared error subject, which error()
 * exposes as message strings. Profile loading runs on every resume and on queryInfo, and each load
 * chains a second request for the certification status before the user is published.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.View;

import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Environment;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.Image;
import com.ls.energy.models.Personal;
import com.ls.energy.models.User;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.PersonalActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import static com.ls.energy.libs.rx.transformers.Transformers.combineLatestPair;
import static com.ls.energy.libs.rx.transformers.Transformers.neverError;
import static com.ls.energy.libs.rx.transformers.Transformers.pipeApiErrorsTo;
import static com.ls.energy.libs.rx.transformers.Transformers.takeWhen;

public interface PersonalViewModel {

    interface Inputs {

        /**
         * Query personal information(个人信息查询接口)
         */
        void queryInfo();

        /**
         * 选择上传或修改的头像
         * @param imageMedia
         */
        void image(ImageMedia imageMedia);

        /**
         * 选择上传或修改的sex
         * @param sex
         */
        void sex(int sex);

        /**
         * 选择上传或修改的nick
         * @param nick
         */
        void nick(String nick);

        /**
         * 修改完nick点击提交
         */
        void modifyNickClick();

        /**
         * 修改完sex点击提交
         */
        void modifySexClick();
    }

    interface Outputs {

        /**
         * 查询个人信息成功
         * @return
         */
        Observable<User> querySuccess();

        /**
         * 头像上传成功
         * @return
         */
        Observable<Image> headSuccess();

        /**
         * 个人信息修改成功
         * @return
         */
        Observable<String> modifySuccess();


    }
    interface Errors {

        /**
         * 失败错误显示error
         * @return
         */
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<PersonalActivity> implements Inputs, Outputs,
            Errors {

        private final CurrentUserType currentUser;
        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            // The subject fields are initialized right after super() returns and before the rest
            // of this body runs, so the chains below can subscribe to them here.
            super(environment);
            client = environment.apiClient();
            // The avatar chain below sends each selected image through head and hands the uploaded
            // Image to headSuccess, which updates currentUser before emitting.
            currentUser = environment.currentUser();

            //upload head
            image
                    .flatMap(this::head)
                    .compose(bindToLifecycle())
                    .subscribe(this::headSuccess);

            //点击修改nick
            Observable<Pair<Integer, String>> sexAndNick =
                    sex.compose(combineLatestPair(nick));

            // Both click chains read the same sexAndNick pair, so either click sends the current
            // sex and the current nickname together to modify. Both chains report through the same
            // modifySuccess handler.
            sexAndNick
                    .compose(takeWhen(this.modifyNickClick))
                    .flatMap(pair -> modify(pair.first, pair.second))
                    .compose(bindToLifecycle())
                    .subscribe(this::modifySuccess);

            //点击修改sex
            sexAndNick
                    .compose(takeWhen(this.modifySexClick))
                    .flatMap(pair -> modify(pair.first, pair.second))
                    .compose(bindToLifecycle())
                    .subscribe(this::modifySuccess);

        }

        /**
         * The profile is reloaded on every resume with the same request that queryInfo issues on
         * demand.
         */
        @Override
        protected void onResume(@NonNull PersonalActivity view) {
            super.onResume(view);

            query()
                    .compose(bindToLifecycle())
                    .subscribe(this::querySuccess);
        }

        /**
         * 获取用户信息
         * @return
         */
        private Observable<Personal> query() {
            // single() requires the account call to emit exactly one item. API errors are piped
            // into the error subject before neverError is applied.
            return client.account()
                    .single()
                    .compose(pipeApiErrorsTo(error))
                    .compose(neverError());
        }

        /**
         * 修改个人信息
         * @param sex
         * @param nick
         * @return
         */
        private Observable<CommonResult> modify(int sex, String nick) {
            // Maps the integer sex to the code sent with the nickname: 0 becomes "01", and any
            // other value, such as 1 or 2, becomes "02".
            String account = sex == 0 ? "01" : "02";
            return client.account(account, nick)
                    .compose(pipeApiErrorsTo(error))
                    .compose(neverError());
        }

        /**
         * 上传头像
         * @param media
         * @return
         */
        private Observable<Image> head(@NonNull ImageMedia media) {
            // Builds a multipart part named "pic" from the file at the media's path. It is sent
            // with type image/png and the file's own name, so a path ending in a.jpg is sent as
            // a.jpg.
            File file = new File(media.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("pic", file.getName(), requestFile);
            return client.account(body)
                    .compose(pipeApiErrorsTo(error))
                    .compose(neverError());
        }

        /**
         * 查询成功
         * @param personal
         */
        private void querySuccess(Personal personal) {
            // Runs once per loaded profile. It fetches the certification status on the io
            // scheduler and merges it into the profile's user via updateAuth. It then stores that
            // user in currentUser and only afterwards emits it to querySuccess().
            client.certStatus()
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .compose(neverError())
                    .subscribe(authStatus -> {
                        User user = personal.data().updateAuth(authStatus.certStatus());
                        currentUser.refresh(user);
                        // user is a BehaviorSubject, so a view that subscribes after the load
                        // still receives the last user.
                        this.user.onNext(user);
                    });
        }

        /**
         * 上传头像成功
         * @param image
         */
        private void headSuccess(Image image) {
            // The avatar URL is stored on the current user before the view is notified, so readers
            // of currentUser already see the new avatar.
            currentUser.setAvatar(image.imageUrl());
            headSuccess.onNext(image);
        }

        /**
         * 修改个人信息
         * @param result
         */
        private void modifySuccess(CommonResult result) {
            modifySuccess.onNext(result);
        }

        /**
         * These are input subjects; the two click subjects carry a null placeholder because only
         * the event itself matters.
         */
        private final PublishSubject<ImageMedia> image = PublishSubject.create();
        private final PublishSubject<String> nick = PublishSubject.create();
        private final PublishSubject<Integer> sex = PublishSubject.create();
        private final PublishSubject<View> modifyNickClick = PublishSubject.create();
        private final PublishSubject<View> modifySexClick = PublishSubject.create();
        public final Inputs inputs = this;

        @Override
        public void image(ImageMedia imageMedia) {
            this.image.onNext(imageMedia);
        }

        @Override
        public void sex(int sex) {
            this.sex.onNext(sex);
        }

        @Override
        public void nick(String nick) {
            this.nick.onNext(nick);
        }

        @Override
        public void queryInfo() {
            query()
                    .compose(bindToLifecycle())
                    .subscribe(this::querySuccess);
        }

        @Override
        public void modifyNickClick() {
            modifyNickClick.onNext(null);
        }

        @Override
        public void modifySexClick() {
            modifySexClick.onNext(null);
        }

        private final BehaviorSubject<User> user = BehaviorSubject.create();
        private final PublishSubject<CommonResult> modifySuccess = PublishSubject.create();
        /**
         * headSuccess replays the latest uploaded image to late subscribers, while modifySuccess
         * only reaches current subscribers.
         */
        private final BehaviorSubject<Image> headSuccess = BehaviorSubject.create();
        public final Outputs outputs = this;

        @Override
        public Observable<User> querySuccess() {
            return user.asObservable();
        }

        @Override
        public Observable<Image> headSuccess() {
            return headSuccess.asObservable();
        }

        @Override
        public Observable<String> modifySuccess() {
            // Exposes only the message text of each modify result.
            return modifySuccess.map(CommonResult::message);
        }

        public final Errors errors = this;
        /**
         * Shared by query, modify and head through pipeApiErrorsTo.
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }
    }
}
