/*
 * Submits an identity-certification form with document photos and reports the server's answer to
 * the fragment. auth(params) builds a multipart body whose parts depend on the certificate type
 * and posts it through idCardCert. success(status) then routes the reply: ret 200 goes to
 * authSuccess, and anything else becomes an ErrorEnvelope on error. depositStatus is answered
 * synchronously from the current user held by the environment, not through a stream.
 */
package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;

import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.FragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.AuthParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.fragments.IdentityAuthFragment;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface IdentityAuthFragmentViewModel {

    interface Inputs{
        void auth(AuthParams params);
    }

    interface Outputs {
        Observable<AuthStatus> authSuccess();

       boolean depositStatus();
    }


    interface Errors {
        Observable<ErrorEnvelope> error();
    }

    final class ViewModel extends FragmentViewModel<IdentityAuthFragment> implements Inputs,Outputs,Errors{
        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        /**
         * PublishSubjects emit only to subscribers present at emission time, so the fragment
         * should subscribe to authSuccess and error before calling auth, or it may miss the
         * result.
         */
        private final PublishSubject<AuthStatus> authSuccess = PublishSubject.create();
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        private ApiClientType client;
        private CurrentUserType mUserType;


        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            // Client and current user are captured once here; auth and depositStatus read these
            // fields later.
            client = environment.apiClient();
            mUserType = environment.currentUser();
        }

        @Override
        public Observable<ErrorEnvelope> error() {
            return error.asObservable();
        }

        @Override
        public boolean depositStatus(){
            // The user is looked up at call time, so the answer follows whatever user the
            // CurrentUserType holds when depositStatus is called.
            return mUserType.getUser().isDeposit();
        }

        @Override
        public void auth(final AuthParams params) {
            // FORM gives the body the multipart/form-data type, so text fields and image files
            // travel in one request.
            final MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);

            // These four text parts are added for every certificate type; the switch below only
            // appends more parts after them.
            builder.addFormDataPart("certNo",params.getIdNumber());
            builder.addFormDataPart("certType",params.getCertType());
            builder.addFormDataPart("custName",params.getName());
            builder.addFormDataPart("cardExpiredDate",params.getExpiryDate());

            // Switching on a String throws NullPointerException when getCertType() returns null,
            // so params must carry a type. An unlisted type such as "5" falls to default and sends
            // only the four common fields, with no images.
            switch (params.getCertType()){
                case "0":
                case "2":
                case "1":
                    final File idFont = new File(params.getIdFrontPath());
                    final File idBack = new File(params.getIdBackPath());

                    builder.addFormDataPart("nationality",params.getEthnic());
                    // File.length() returns 0 both for an empty file and for a path that does not
                    // exist, so a missing photo just leaves its part out instead of failing the
                    // upload.
                    if (idFont.length() > 0) {
                        final RequestBody font = RequestBody.create(MediaType.parse("image/*"), idFont);
                        builder.addFormDataPart("0101", idFont.getName(),font);
                    }
                    if (idBack.length() > 0) {
                        final RequestBody back = RequestBody.create(MediaType.parse("image/*"), idBack);
                        builder.addFormDataPart("0102", idBack.getName(),back);
                    }
                    break;
                case "3":
                case "4":
                    // Types "3" and "4" send the driver fields and the two driver photos instead
                    // of nationality and the ID photos.
                    builder.addFormDataPart("dCardType",params.getDriverType());
                    builder.addFormDataPart("beginGetDrivingCardDate",params.getBeginGetDrivingCardDate());//初次领取日期
                    builder.addFormDataPart("dataNo",params.getDucNumber());
                    final File fDriver = new File(params.getDriverPath());
                    final File bDriver = new File(params.getDriverBackPath());
                    if (fDriver.length() > 0) {
                        final RequestBody font = RequestBody.create(MediaType.parse("image/*"), fDriver);
                        builder.addFormDataPart("0201", fDriver.getName(),font);
                    }
                    if (bDriver.length() > 0) {
                        final RequestBody back = RequestBody.create(MediaType.parse("image/*"), bDriver);
                        builder.addFormDataPart("0203", bDriver.getName(),back);
                    }
                    break;
                default:
                    break;
            }

            // No switchMap or sharing here, so each call to auth subscribes a fresh upload. Two
            // quick calls send two requests, and each reply passes through success on its own.
            client.idCardCert(builder.build())
                    .compose(bindToLifecycle())
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .subscribe(this::success);
        }


        private void success(final AuthStatus status){
            // ret 200 is the only success code. Other codes carry their text in msg, which is
            // wrapped as an ErrorEnvelope so rejected certifications reach the fragment on the
            // same error stream.
            if (status.ret() == 200) {
                authSuccess.onNext(status);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(status.msg()));
            }
        }

        @Override
        public Observable<AuthStatus> authSuccess() {
            return authSuccess.asObservable();
        }
    }


}
