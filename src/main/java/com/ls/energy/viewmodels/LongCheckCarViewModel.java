/*
 * Collects six required check-car photo paths, six matching photo files, an optional list of extra
 * photos, a remark and the order id from the launching intent, then uploads them as one multipart
 * request. The six path strings only drive the next-button state. The six files plus the extra
 * list form the upload payload, and the two streams are independent, so setting a path does not
 * supply its file. Each time submitClick fires, through submit() or pics(), an upload is built
 * from the latest combined file params. The server result is then split between the success and
 * error outputs.
 */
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
import com.ls.energy.ui.data.LongCarFileParams;
import com.ls.energy.ui.data.LongCarPicParams;
import com.ls.energy.ui.data.LongCheckCarParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface LongCheckCarViewModel {
  interface Outputs {
    /**
     * Emits true only when all six photo paths hold non-empty strings; see isValid.
     */
    Observable<Boolean> setNextButtonIsEnabled();

    Observable<CommonResult> success();
  }

  interface Errors {
    Observable<ErrorEnvelope> error();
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

    void file2(File file2);

    void file3(File file3);

    void file4(File file4);

    void file5(File file5);

    void file6(File file6);

    void pics(List<File> pics);

    void latLng(LatLng latLng);
  }

  /**
   * The class implements all three facets itself. The public inputs, outputs and errors fields are
   * all this, typed to narrow what a caller sees.
   */
  final class ViewModel extends ActivityViewModel<LongCheckCarActivity> implements
          LongCheckCarViewModel.Errors, LongCheckCarViewModel.Inputs, LongCheckCarViewModel.Outputs {
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
    //pic
    private final PublishSubject<String> pic1 = PublishSubject.create();
    private final PublishSubject<String> pic2 = PublishSubject.create();
    private final PublishSubject<String> pic3 = PublishSubject.create();
    private final PublishSubject<String> pic4 = PublishSubject.create();
    private final PublishSubject<String> pic5 = PublishSubject.create();
    private final PublishSubject<String> pic6 = PublishSubject.create();
    //file
    private final PublishSubject<File> file1 = PublishSubject.create();
    private final PublishSubject<File> file2 = PublishSubject.create();
    private final PublishSubject<File> file3 = PublishSubject.create();
    private final PublishSubject<File> file4 = PublishSubject.create();
    private final PublishSubject<File> file5 = PublishSubject.create();
    private final PublishSubject<File> file6 = PublishSubject.create();
    //remark
    private final BehaviorSubject<String> remarkPS = BehaviorSubject.create();
    //files
    private final PublishSubject<List<File>> pics = PublishSubject.create();
    //orderNo
    private final BehaviorSubject<String> orderNo = BehaviorSubject.create();
    //lat lng
    private final BehaviorSubject<LatLng> latLng = BehaviorSubject.create();

    /**
     * A signal-only stream that is always fed null, so only the emission matters, never its value.
     */
    private final PublishSubject<View> submitClick = PublishSubject.create();
    /**
     * A behavior subject, so a view that subscribes after the last path change still receives the
     * current enabled state.
     */
    private final BehaviorSubject<Boolean> setNextButtonIsEnabled = BehaviorSubject.create();
    private final PublishSubject<CommonResult> success = PublishSubject.create();

    @Override
    public Observable<Boolean> setNextButtonIsEnabled() {
      return setNextButtonIsEnabled;
    }

    @Override
    public void remark(final String remark) {
      this.remarkPS.onNext(remark);
    }

    @Override
    public Observable<CommonResult> success() {
      return success;
    }

    @Override
    public Observable<ErrorEnvelope> error() {
      return error.asObservable();
    }

    /**
     * Shared by the API error pipe in the upload chain and by success() for non-success results.
     */
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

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
      // The list is pushed before the submit signal, so the combined file params already hold this
      // list when the submission samples them. Because combineLatest needs at least one list
      // emission, no upload can happen until pics() has been called once, even with an empty list.
      this.pics.onNext(pics);
      this.submitClick.onNext(null);
    }

    public ViewModel(@NonNull final Environment environment) {
      super(environment);

      final ApiClientType apiClient = environment.apiClient();

      // orderNo
      final Observable<String> orderNo = intent()
              .map(intent -> intent.getStringExtra("com.longshine.order_id"))
              .ofType(String.class)
              .compose(bindToLifecycle());

      // ofType(String.class) drops a missing extra, which arrives as null, so only real ids reach
      // this subject.
      orderNo.subscribe(this.orderNo::onNext);

      // combineLatest emits nothing until each of the six path subjects has emitted once. After
      // that it re-emits on every later change to any of them.
      final Observable<LongCarPicParams> carPicParams = Observable.combineLatest(pic1, pic2, pic3, pic4, pic5, pic6, LongCarPicParams::create);
      // This is a nested combine. The six files are first bundled into LongCheckCarParams, then
      // paired with the latest extra-photo list. A LongCarFileParams appears only after all six
      // files and at least one list have arrived.
      final Observable<LongCarFileParams> carFileParams = Observable.combineLatest(pics, Observable.combineLatest(file1, file2, file3, file4, file5, file6, (f1, f2, f3, f4, f5, f6)
              -> new LongCheckCarParams(f1, f2, f3, f4, f5, f6)), (pics, checkCarParams) ->
              LongCarFileParams.create(checkCarParams.pic1, checkCarParams.pic2, checkCarParams.pic3,
                      checkCarParams.pic4, checkCarParams.pic5, checkCarParams.pic6, pics));

      // The state is re-evaluated on each path change. For example, five non-empty paths with pic6
      // set to "" gives false, and setting pic6 to a real path then flips it to true.
      carPicParams
              .map(ViewModel::isValid)
              .compose(bindToLifecycle())
              .subscribe(setNextButtonIsEnabled);

      // switchMap unsubscribes from a still-running upload when submit fires again, so only the
      // newest submission's reply reaches success().
      carFileParams.compose(Transformers.takeWhen(submitClick))
              .switchMap(params -> {
                // one part list per submission
                List<MultipartBody.Part> files = new ArrayList<>();
                //参数
                RequestBody requestFile1 = RequestBody.create(MediaType.parse("image/*"), params.file1());
                RequestBody requestFile2 = RequestBody.create(MediaType.parse("image/*"), params.file2());
                RequestBody requestFile3 = RequestBody.create(MediaType.parse("image/*"), params.file3());
                RequestBody requestFile4 = RequestBody.create(MediaType.parse("image/*"), params.file4());
                RequestBody requestFile5 = RequestBody.create(MediaType.parse("image/*"), params.file5());
                RequestBody requestFile6 = RequestBody.create(MediaType.parse("image/*"), params.file6());
                MultipartBody.Part body1 = MultipartBody.Part.createFormData("fileData01", params.file1().getName(), requestFile1);
                MultipartBody.Part body2 = MultipartBody.Part.createFormData("fileData02", params.file2().getName(), requestFile2);
                MultipartBody.Part body3 = MultipartBody.Part.createFormData("fileData03", params.file3().getName(), requestFile3);
                MultipartBody.Part body4 = MultipartBody.Part.createFormData("fileData04", params.file4().getName(), requestFile4);
                MultipartBody.Part body5 = MultipartBody.Part.createFormData("fileData05", params.file5().getName(), requestFile5);
                MultipartBody.Part body6 = MultipartBody.Part.createFormData("fileData06", params.file6().getName(), requestFile6);
                files.add(body1);
                files.add(body2);
                files.add(body3);
                files.add(body4);
                files.add(body5);
                files.add(body6);

                // Extra photos are numbered after the six fixed ones, with no zero padding. Three
                // extras become fileData7, fileData8 and fileData9. When ListUtils.isEmpty reports
                // the list as empty, only the six fixed parts are sent.
                if (!ListUtils.isEmpty(params.files())) {
                  for (int i = 0; i < params.files().size(); i++) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), params.files().get(i));
                    MultipartBody.Part body = MultipartBody.Part.createFormData("fileData" + (i + 7), params.files().get(i).getName(), requestFile);
                    files.add(body);
                  }
                }

                // Order id and remark are read from their behavior subjects at this moment, so the
                // last values set before the submit are the ones sent. API errors from the request
                // are diverted to the error subject.
                return apiClient.custOrderCheck(MultipartBody.Part.createFormData("orderId", this.orderNo.getValue()),
                        MultipartBody.Part.createFormData("remark", remarkPS.getValue()),
                        files)
                        .compose(Transformers.pipeApiErrorsTo(error));
              })
              .compose(bindToLifecycle())
              .subscribe(this::success);

    }

    /**
     * A reply is judged by isSuccess(). True goes to success; otherwise its msg is wrapped as an
     * ErrorEnvelope and pushed to error.
     */
    private void success(final CommonResult result) {
      if (result.isSuccess()) {
        success.onNext(result);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    /**
     * combineLatest guarantees each path has a value when this runs. The result is true only when
     * every one of the six has length above zero.
     */
    private static boolean isValid(final LongCarPicParams carPicParams){
      return carPicParams.pic1().length() > 0 && carPicParams.pic2().length() > 0
              && carPicParams.pic3().length() > 0 && carPicParams.pic4().length() > 0
              && carPicParams.pic5().length() > 0 && carPicParams.pic6().length() > 0;
    }
  }

}
