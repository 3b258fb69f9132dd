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

import okhttp3.ad;
import okhttp3.ae;
import okhttp3.ai;

import rx.e_2;
import rx.i.c_2;

public interface IdentityAuthFragmentViewModel {

    interface Inputs{
        void auth(AuthParams params);
    }

    interface Outputs {
        e_2<AuthStatus> authSuccess();

       boolean depositStatus();
    }


    interface Errors {
        e_2<ErrorEnvelope> error();
    }

    final class ViewModel extends FragmentViewModel<IdentityAuthFragment> implements Inputs,Outputs,Errors{
        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        private final c_2<AuthStatus> authSuccess = c_2.K();
        private c_2<ErrorEnvelope> error = c_2.K();

        private ApiClientType client;
        private CurrentUserType mUserType;


        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            client = environment.apiClient();
            mUserType = environment.currentUser();
        }

        @Override
        public e_2<ErrorEnvelope> error() {
            return error.f();
        }

        @Override
        public boolean depositStatus(){
            return mUserType.getUser().isDeposit();
        }

        @Override
        public void auth(final AuthParams params) {
            final ae.a_2 builder = new ae.a_2()
                    .a(ae.b);

            builder.a("certNo",params.getIdNumber());
            builder.a("certType",params.getCertType());
            builder.a("custName",params.getName());
            builder.a("cardExpiredDate",params.getExpiryDate());

            switch (params.getCertType()){
                case "0":
                case "2":
                case "1":
                    final File idFont = new File(params.getIdFrontPath());
                    final File idBack = new File(params.getIdBackPath());

                    builder.a("nationality",params.getEthnic());
                    if (idFont.length() > 0) {
                        final ai font = ai.create(ad.b("image/*"), idFont);
                        builder.a("0101", idFont.getName(),font);
                    }
                    if (idBack.length() > 0) {
                        final ai back = ai.create(ad.b("image/*"), idBack);
                        builder.a("0102", idBack.getName(),back);
                    }
                    break;
                case "3":
                case "4":
                    builder.a("dCardType",params.getDriverType());
                    builder.a("beginGetDrivingCardDate",params.getBeginGetDrivingCardDate());//初次领取日期
                    builder.a("dataNo",params.getDucNumber());
                    final File fDriver = new File(params.getDriverPath());
                    final File bDriver = new File(params.getDriverBackPath());
                    if (fDriver.length() > 0) {
                        final ai font = ai.create(ad.b("image/*"), fDriver);
                        builder.a("0201", fDriver.getName(),font);
                    }
                    if (bDriver.length() > 0) {
                        final ai back = ai.create(ad.b("image/*"), bDriver);
                        builder.a("0203", bDriver.getName(),back);
                    }
                    break;
                default:
                    break;
            }

            client.idCardCert(builder.a())
                    .a(bindToLifecycle())
                    .a(Transformers.pipeApiErrorsTo(error))
                    .a(Transformers.neverError())
                    .g(this::success);
        }


        private void success(final AuthStatus status){
            if (status.ret() == 200) {
                authSuccess.onNext(status);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(status.msg()));
            }
        }

        @Override
        public e_2<AuthStatus> authSuccess() {
            return authSuccess.f();
        }
    }


}
