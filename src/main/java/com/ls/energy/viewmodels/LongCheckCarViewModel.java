package com.ls.energy.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.CommonResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.LongCheckCarActivity;
import com.ls.energy.ui.data.CarFileParams1;
import com.ls.energy.ui.data.CarPicParams1;
import com.ls.energy.ui.data.LongCheckCarParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ad;
import okhttp3.ae;
import okhttp3.ai;

import rx.e_2;
import rx.i.b_2;
import rx.i.c_2;

public interface LongCheckCarViewModel {
  interface Outputs {
    e_2<Boolean> setNextButtonIsEnabled();

    e_2<CommonResult> success();
  }

  interface Errors {
    e_2<ErrorEnvelope> error();
  }

  interface Inputs {
    void pic1(String pic1);

    void pic2(String pic2);

    void pic3(String pic3);

    void pic4(String pic4);

    void pic5(String pic5);

    void pic6(String pic6);

    void submit();

    void remark(String remark);

    void file1(File file1);

    void file2(File file1);

    void file3(File file1);

    void file4(File file1);

    void file5(File file1);

    void file6(File file1);

    void pics(List<File> pics);

    void latLng(LatLng latLng);
  }

  final class ViewModel extends ActivityViewModel<LongCheckCarActivity> implements
          LongCheckCarViewModel.Errors, LongCheckCarViewModel.Inputs, LongCheckCarViewModel.Outputs {
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
    //pic
    private final c_2<String> pic1 = c_2.K();
    private final c_2<String> pic2 = c_2.K();
    private final c_2<String> pic3 = c_2.K();
    private final c_2<String> pic4 = c_2.K();
    private final c_2<String> pic5 = c_2.K();
    private final c_2<String> pic6 = c_2.K();
    //file
    private final c_2<File> file1 = c_2.K();
    private final c_2<File> file2 = c_2.K();
    private final c_2<File> file3 = c_2.K();
    private final c_2<File> file4 = c_2.K();
    private final c_2<File> file5 = c_2.K();
    private final c_2<File> file6 = c_2.K();
    //remark
    private final b_2<String> remarkPS = b_2.K();
    //files
    private final c_2<List<File>> pics = c_2.K();
    //orderNo
    private final b_2<String> orderNo = b_2.K();
    //lat lng
    private final b_2<LatLng> latLng = b_2.K();

    private final c_2<View> submitClick = c_2.K();
    private final b_2<Boolean> setNextButtonIsEnabled = b_2.K();
    private final c_2<CommonResult> success = c_2.K();

    @Override
    public e_2<Boolean> setNextButtonIsEnabled() {
      return setNextButtonIsEnabled;
    }

    @Override
    public void remark(final String remark) {
      this.remarkPS.onNext(remark);
    }

    @Override
    public e_2<CommonResult> success() {
      return success;
    }

    @Override
    public e_2<ErrorEnvelope> error() {
      return error.f();
    }

    private c_2<ErrorEnvelope> error = c_2.K();

    @Override
    public void pic1(final String path) {
      this.pic1.onNext(path);
    }

    @Override
    public void pic2(final String path) {
      this.pic2.onNext(path);
    }

    @Override
    public void pic3(final String path) {
      this.pic3.onNext(path);
    }

    @Override
    public void pic4(final String path) {
      this.pic4.onNext(path);
    }

    @Override
    public void pic5(final String path) {
      this.pic5.onNext(path);
    }

    @Override
    public void pic6(final String path) {
      this.pic6.onNext(path);
    }

    @Override
    public void submit() {
      this.submitClick.onNext(null);
    }

    @Override
    public void file1(final File file) {
      this.file1.onNext(file);
    }

    @Override
    public void file2(final File file) {
      this.file2.onNext(file);
    }

    @Override
    public void file3(final File file) {
      this.file3.onNext(file);
    }

    @Override
    public void file4(final File file) {
      this.file4.onNext(file);
    }

    @Override
    public void file5(final File file) {
      this.file5.onNext(file);
    }

    @Override
    public void file6(final File file) {
      this.file6.onNext(file);
    }

    @Override
    public void latLng(final LatLng latLng) {
      this.latLng.onNext(latLng);
    }

    @Override
    public void pics(final List<File> pics) {
      this.pics.onNext(pics);
      this.submitClick.onNext(null);
    }

    public ViewModel(@NonNull final Environment environment) {
      super(environment);

      final ApiClientType apiClient = environment.apiClient();

      // orderNo
      final e_2<String> orderNo = intent()
              .t(intent -> intent.getStringExtra("com.longshine.order_id"))
              .b(String.class)
              .a(bindToLifecycle());

      orderNo.g(this.orderNo::onNext);

      final e_2<CarPicParams1> carPicParams = e_2.a(pic1, pic2, pic3, pic4, pic5, pic6, CarPicParams1::create);
      final e_2<CarFileParams1> carFileParams = e_2.a(pics, e_2.a(file1, file2, file3, file4, file5, file6, (f1, f2, f3, f4, f5, f6)
              -> new LongCheckCarParams(f1, f2, f3, f4, f5, f6)), (pics, carFileParams1) ->
              CarFileParams1.create(carFileParams1.pic1, carFileParams1.pic2, carFileParams1.pic3,
                      carFileParams1.pic4, carFileParams1.pic5, carFileParams1.pic6, pics));

      carPicParams
              .t(ViewModel::isValid)
              .a(bindToLifecycle())
              .b(setNextButtonIsEnabled);

      carFileParams.a(Transformers.takeWhen(submitClick))
              .C(params -> {
                // one part list per submission
                List<ae.b_2> files = new ArrayList<>();
                //参数
                ai requestFile1 = ai.create(ad.b("image/*"), params.file1());
                ai requestFile2 = ai.create(ad.b("image/*"), params.file2());
                ai requestFile3 = ai.create(ad.b("image/*"), params.file3());
                ai requestFile4 = ai.create(ad.b("image/*"), params.file4());
                ai requestFile5 = ai.create(ad.b("image/*"), params.file5());
                ai requestFile6 = ai.create(ad.b("image/*"), params.file6());
                ae.b_2 body1 = ae.b_2.a("fileData01", params.file1().getName(), requestFile1);
                ae.b_2 body2 = ae.b_2.a("fileData02", params.file2().getName(), requestFile2);
                ae.b_2 body3 = ae.b_2.a("fileData03", params.file3().getName(), requestFile3);
                ae.b_2 body4 = ae.b_2.a("fileData04", params.file4().getName(), requestFile4);
                ae.b_2 body5 = ae.b_2.a("fileData05", params.file5().getName(), requestFile5);
                ae.b_2 body6 = ae.b_2.a("fileData06", params.file6().getName(), requestFile6);
                files.add(body1);
                files.add(body2);
                files.add(body3);
                files.add(body4);
                files.add(body5);
                files.add(body6);

                if (!ListUtils.isEmpty(params.files())) {
                  for (int i = 0; i < params.files().size(); i++) {
                    ai requestFile = ai.create(ad.b("image/*"), params.files().get(i));
                    ae.b_2 body = ae.b_2.a("fileData" + (i + 7), params.files().get(i).getName(), requestFile);
                    files.add(body);
                  }
                }

                return apiClient.custOrderCheck(ae.b_2.a("orderId", this.orderNo.Q()),
                        ae.b_2.a("remark", remarkPS.Q()),
                        files)
                        .a(Transformers.pipeApiErrorsTo(error));
              })
              .a(bindToLifecycle())
              .g(this::success);

    }

    private void success(final CommonResult result) {
      if (result.isSuccess()) {
        success.onNext(result);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    private static boolean isValid(final CarPicParams1 carPicParams){
      return carPicParams.pic1().length() > 0 && carPicParams.pic2().length() > 0
              && carPicParams.pic3().length() > 0 && carPicParams.pic4().length() > 0
              && carPicParams.pic5().length() > 0 && carPicParams.pic6().length() > 0;
    }
  }

}
