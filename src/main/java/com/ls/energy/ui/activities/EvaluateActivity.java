/*
 * Builds a rating screen from an EvaluateData object sent as JSON in the intent extra
 * "com.longshine.evaluate", fills the header, time and label views from it, and passes the order
 * number, mode and user type on to EvaluateViewModel. The view model is driven through its inputs:
 * each rating bar change and each content edit is forwarded as it happens, and a submit click
 * shows the loading dialog and calls submitClick. Results come back through the view model's
 * outputs and errors, which enable the submit button, close the screen on success or error, or
 * fill in a stored evaluation when the screen is opened read-only.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.TypeConversionUtils;
import com.ls.energy.models.EvaluatorModel;
import com.ls.energy.ui.data.EvaluateData;
import com.ls.energy.viewmodels.EvaluateViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The activity is the single rating-bar listener for all four bars and tells them apart by view id
 * in onRatingChanged.
 */
@RequiresActivityViewModel(EvaluateViewModel.ViewModel.class)
public class EvaluateActivity extends BaseActivity<EvaluateViewModel.ViewModel> implements SimpleRatingBar.OnRatingBarChangeListener {

  @BindView(R.id.topBar)
  QMUITopBarLayout topBarLayout;

  @BindView(R.id.image)
  SimpleDraweeView image;

  @BindView(R.id.no)
  TextView no;

  @BindView(R.id.tip1)
  TextView tip1;

  @BindView(R.id.tip2)
  TextView tip2;

  @BindView(R.id.status)
  TextView status;

  @BindView(R.id.topLinearLayout)
  LinearLayout topLinearLayout;

  @BindView(R.id.startTitle)
  TextView startTitle;

  @BindView(R.id.startTimeTitle)
  TextView startTimeTitle;

  @BindView(R.id.startTimeContent)
  TextView startTimeContent;

  @BindView(R.id.startTime)
  LinearLayout startTime;

  @BindView(R.id.time_content1)
  TextView timeContent1;

  @BindView(R.id.time_content2)
  TextView timeContent2;

  @BindView(R.id.endTitle)
  TextView endTitle;

  @BindView(R.id.endTimeTitle)
  TextView endTimeTitle;

  @BindView(R.id.endTimeContent)
  TextView endTimeContent;

  @BindView(R.id.endTime)
  LinearLayout endTime;

  @BindView(R.id.timeLinearLayout)
  LinearLayout timeLinearLayout;

  @BindView(R.id.timeFrameLayout)
  FrameLayout timeFrameLayout;

  @BindView(R.id.evaluateLinearLayout)
  LinearLayout evaluateLinearLayout;

  @BindView(R.id.bottomFrameLayout)
  FrameLayout bottomFrameLayout;

  @BindView(R.id.submitFrameLayout)
  FrameLayout submitFrameLayout;

  @BindView(R.id.submit)
  Button submitButton;

  @BindView(R.id.average)
  SimpleRatingBar averageRating;

  @BindView(R.id.rating1)
  SimpleRatingBar rating1;

  @BindView(R.id.rating2)
  SimpleRatingBar rating2;

  @BindView(R.id.rating3)
  SimpleRatingBar rating3;

  @BindView(R.id.content)
  EditText contentEditText;

  @BindView(R.id.rating1TextView)
  TextView rating1TextView;

  @BindView(R.id.rating2TextView)
  TextView rating2TextView;

  @BindView(R.id.rating3TextView)
  TextView rating3TextView;

  /**
   * Modal loading dialog built in onCreate; it is shown on submit and dismissed by both onSuccess
   * and onError, so every request path must end in one of them.
   */
  private MaterialDialog materialDialog;

  /**
   * Set by the component injection in onCreate, which has to run before the intent JSON is parsed
   * with it.
   */
  @Inject
  Gson gson;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_evaluate_);
    ButterKnife.bind(this);
    materialDialog = new MaterialDialog.Builder(this)
      .progress(true, 15, true)
      .content(R.string.loading)
      .build();

    ((LSApplication) getApplicationContext()).component().inject(this);

    topBarLayout.setTitle("评价");
    topBarLayout.addLeftBackImageButton()
      .setOnClickListener(v -> back());

    averageRating.setOnRatingBarChangeListener(this);
    rating1.setOnRatingBarChangeListener(this);
    rating2.setOnRatingBarChangeListener(this);
    rating3.setOnRatingBarChangeListener(this);

    // The extra must be present and valid JSON; every later call on evaluateData assumes the parse
    // returned an object.
    final EvaluateData evaluateData = gson.fromJson(getIntent().getStringExtra("com.longshine.evaluate"), EvaluateData.class);

    image.setImageURI(evaluateData.image());

    // The flag only selects the three item labels; a value of 0 or 1 sets them, and any other
    // value leaves the labels as the layout defines them, though the flag still goes to the view
    // model.
    viewModel.inputs.mode(evaluateData.flag());
    switch (evaluateData.flag()) {
      case 0:
        rating1TextView.setText("卫生情况");
        rating2TextView.setText("新旧程度");
        rating3TextView.setText("驾驶感受");
        break;

      case 1:
        rating1TextView.setText("车位情况");
        rating2TextView.setText("新旧程度");
        rating3TextView.setText("充电速度");
        break;
    }

    viewModel.inputs.orderNo(evaluateData.no());

    viewModel.inputs.evaUserType("02");

    // Status "07" shows the submit area for a new evaluation, and "06" makes the screen read-only
    // and loads the stored one; status must not be null, and any other value leaves the layout's
    // defaults untouched.
    if (evaluateData.status()
      .equals("07")) {
      submitFrameLayout.setVisibility(View.VISIBLE);
    }
    else if (evaluateData.status()
      .equals("06")) {
      submitFrameLayout.setVisibility(View.GONE);
      contentEditText.setEnabled(false);
      // Indicator mode stops user input on each bar, so the values that onDetailSuccess fills in
      // cannot be changed.
      averageRating.setIndicator(true);
      rating1.setIndicator(true);
      rating2.setIndicator(true);
      rating3.setIndicator(true);
      // Runs after orderNo and evaUserType are set above, so the query has both values; its result
      // arrives through detailSuccess.
      viewModel.inputs.query();
    }

    // Both timestamps must match this pattern exactly or parse throws; each is then shown split
    // into a month-day title and an hour-minute line.
    DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    DateTime startDateTime = DateTime.parse(evaluateData.startTime(), formatter);
    DateTime endDateTime = DateTime.parse(evaluateData.endTime(), formatter);

    startTimeTitle.setText(startDateTime.toString("MM-dd"));
    startTimeContent.setText(startDateTime.toString("HH:mm"));

    endTimeTitle.setText(endDateTime.toString("MM-dd"));
    endTimeContent.setText(endDateTime.toString("HH:mm"));

    // The time string must contain at least one comma: "a,b" puts "a" in timeContent1 and "b" in
    // timeContent2, while a string without a comma leaves the array with one element and index 1
    // throws.
    final String[] timeArray = evaluateData.time()
      .split(",");

    timeContent1.setText(timeArray[0]);
    timeContent2.setText(timeArray[1]);

    image.setImageURI(evaluateData.image());

    no.setText("订单号:" + evaluateData.no());
    tip1.setText(evaluateData.tip1());
    tip2.setText(evaluateData.tip2());
    status.setText(evaluateData.statusName());
    startTitle.setText(evaluateData.startTitle());
    endTitle.setText(evaluateData.endTitle());

    // Seeds the view model with empty content, because the text watcher only reports edits and
    // would otherwise send nothing until the user types.
    viewModel.inputs.content("");
    // Each subscription below is bound to the activity lifecycle and delivered through
    // observeForUI, so the handlers can touch views directly.
    viewModel.errors.error()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::onError);

    viewModel.outputs.setSubmitButtonIsEnabled()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::setSubmitButtonIsEnabled);

    viewModel.outputs.success()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::onSuccess);

    viewModel.outputs.detailSuccess()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::onDetailSuccess);
  }

  /**
   * Fills the read-only screen from the first evaluation in the list and does nothing when the
   * list is empty. Stored scores are halved to fit the bars, and each item is matched to a bar by
   * its code, so the codes "01xx" and "02xx" share the bars across both modes.
   */
  private void onDetailSuccess(EvaluatorModel evaluatorModel) {
    if (!ListUtils.isEmpty(evaluatorModel.getOrderEvaList())) {
      final EvaluatorModel.OrderEvaListBean orderEvaListBean = evaluatorModel.getOrderEvaList()
        .get(0);
      // For example, a stored score of "8" becomes 8 / 2 = 4 stars on the bar.
      averageRating.setRating(TypeConversionUtils.toFloat(orderEvaListBean.getEvaScore()) / 2);
      contentEditText.setText(orderEvaListBean.getEvaRemark());
      for (EvaluatorModel.OrderEvaListBean.OrderEvaItemListBean evaItem : orderEvaListBean.getOrderEvaItemList()) {
        // An item whose code matches none of the six listed values is skipped, and its bar keeps
        // its current rating.
        if (evaItem.getEvaItemCode()
              .equals("0101") || evaItem.getEvaItemCode()
          .equals("0201")) {
          rating1.setRating(TypeConversionUtils.toFloat(evaItem.getEvaScore()) / 2);
        }
        else if (evaItem.getEvaItemCode()
                   .equals("0102") || evaItem.getEvaItemCode()
          .equals("0202")) {
          rating2.setRating(TypeConversionUtils.toFloat(evaItem.getEvaScore()) / 2);
        }
        else if (evaItem.getEvaItemCode()
                   .equals("0103") || evaItem.getEvaItemCode()
          .equals("0203")) {
          rating3.setRating(TypeConversionUtils.toFloat(evaItem.getEvaScore()) / 2);
        }
      }
    }
  }

  /**
   * Shows the server message as a success toast and closes the screen once the submit succeeds.
   */
  private void onSuccess(String message) {
    materialDialog.dismiss();
    Toasty.success(this, message)
      .show();
    finish();
  }

  private void setSubmitButtonIsEnabled(Boolean isEnabled) {
    submitButton.setEnabled(isEnabled);
  }

  /**
   * Any error from the view model closes the screen, not just a failed submit, so a failed detail
   * query also finishes the activity.
   */
  private void onError(String message) {
    materialDialog.dismiss();
    Toasty.error(this, message)
      .show();
    finish();
  }

  /**
   * Shows the dialog before forwarding the click, so the dialog stays up until success or error
   * dismisses it.
   */
  @OnClick(R.id.submit)
  void onSubmitClick() {
    materialDialog.show();
    viewModel.inputs.submitClick();
  }

  @OnTextChanged(R.id.content)
  void onContentTextChange(CharSequence content) {
    viewModel.inputs.content(content.toString());
  }

  /**
   * Forwards every change, whether or not the user made it, to the view model input that matches
   * the bar's id; an id not listed here is ignored.
   */
  @Override
  public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean isInteraction) {
    switch (simpleRatingBar.getId()) {
      case R.id.average:
        viewModel.inputs.averageScore(rating);
        break;

      case R.id.rating1:
        viewModel.inputs.rating1(rating);
        break;

      case R.id.rating2:
        viewModel.inputs.rating2(rating);
        break;

      case R.id.rating3:
        viewModel.inputs.rating3(rating);
        break;
    }
  }
}
