/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, identity verification
 * status and deposit status. onCreate binds the views, builds a shared progress dialog, prepares a
 * square-crop image picker configuration and subscribes to four view-model streams. Clicks push
 * values into the view model's inputs and trigger requests. Results come back through
 * onQuerySuccess, onHeadSuccess, onModifySuccess and onError, which redraw the screen. A
 * successful modification asks for the profile again, so edits appear by redrawing from fresh data
 * rather than by patching individual views.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.ActivityRequestCodes;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.Logout;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.Image;
import com.ls.energy.models.User;
import com.ls.energy.viewmodels.PersonalViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

@RequiresActivityViewModel(PersonalViewModel.ViewModel.class)
public class PersonalActivity extends BaseActivity<PersonalViewModel.ViewModel> {
    @BindView(R.id.people_image) SimpleDraweeView headSimpleDraweeView;
    @BindView(R.id.nicknameTv) TextView nicknameTextView;
    @BindView(R.id.sexTv) TextView sexTextView;
    @BindView(R.id.topBar) QMUITopBarLayout topBarLayout;
    @BindView(R.id.authentication) TextView authenticationTextView;
    @BindView(R.id.deposit) TextView depositTextView;
    @BindView(R.id.authenticationLinearLayout) LinearLayout authenticationLinearLayout;
    @BindView(R.id.depositLinearLayout) LinearLayout depositLinearLayout;
    @BindView(R.id.headLay) LinearLayout headLinearLayout;
    @BindView(R.id.nicknameLLayout) LinearLayout nicknameLinearLayout;
    @BindView(R.id.sexLLayout) LinearLayout sexLinearLayout;

    @Inject Logout logout;
    /**
     * Picker setup, which stays null when no cache directory is available; headImageClick checks
     * for that before launching the picker.
     */
    private BoxingConfig config;
    /**
     * Progress dialog for the avatar flow: shown before the picker opens and dismissed on an empty
     * pick result, a successful upload or any error.
     */
    private MaterialDialog materialDialog;
    private String sex;
    private String isAuthentication;
    private boolean isDeposit;

    @Override protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_);
        ButterKnife.bind(this);

        topBarLayout.setTitle("个人信息");
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> back());

        // Indeterminate progress dialog built once and reused, so every show and dismiss call acts
        // on the same instance.
        materialDialog = new MaterialDialog.Builder(this)
                .progress(true, 15, true)
                .content(R.string.loading)
                .build();

        ((LSApplication) getApplicationContext()).component().inject(this);

        // An empty cache path means picked images cannot be stored, so the picker is left
        // unconfigured and the user is told storage access is denied.
        final String rootPath = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(rootPath)) {
            Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
        } else {
            // The crop output file is named after the current time in milliseconds, formatted with
            // Locale.US so the digits are plain ASCII. It is fixed once here, so every crop made
            // during this activity instance writes to the same file.
            final Uri destination = new Uri.Builder().scheme("file")
                    .appendPath(rootPath).appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis())).build();
            BoxingCropOption option = new BoxingCropOption(destination);
            // A 1:1 aspect ratio forces a square avatar crop.
            option.aspectRatio(1f, 1f);
            config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                    .withCropOption(option)
                    .withMediaPlaceHolderRes(R.mipmap.ic_boxing_default_image);
            config.needCamera(R.mipmap.ic_camera_photo);
        }

        // Each output stream is bound to the activity lifecycle and passed through
        // Transformers.observeForUI before subscribing, so the handlers touch views only while the
        // activity is alive.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        viewModel.outputs.querySuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onQuerySuccess);

        viewModel.outputs.headSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onHeadSuccess);

        viewModel.outputs.modifySuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onModifySuccess);
    }

    /**
     * Closes the progress dialog so that a failed upload does not leave it spinning, then shows
     * the message.
     */
    private void onError(String msg) {
        materialDialog.dismiss();
        Toasty.error(this, msg).show();
    }

    /**
     * Requests the profile again instead of updating the changed field locally; onQuerySuccess
     * then redraws the nickname and sex from the returned user.
     */
    private void onModifySuccess(String msg) {
        Toasty.success(this, msg, 0).show();
        viewModel.inputs.queryInfo();
    }

    /**
     * Ends the avatar flow by closing the progress dialog opened in headImageClick, then shows the
     * uploaded image's URL in the avatar view.
     */
    private void onHeadSuccess(Image image) {
        materialDialog.dismiss();
        headSimpleDraweeView.setImageURI(image.imageUrl());
        Toast.makeText(this, image.msg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request is handled; any other request code falls into the empty default.
        switch (requestCode) {
            case ActivityRequestCodes.PICTURE_CODE:
                final ArrayList<BaseMedia> medias = Boxing.getResult(data);
                // A non-empty result sends only its first item to the view model, because the
                // picker runs in single-image mode. An empty or cancelled pick closes the progress
                // dialog here, since no upload will follow to close it.
                if (!ListUtils.isEmpty(medias)) {
                    viewModel.inputs.image((ImageMedia) medias.get(0));
                } else {
                    materialDialog.dismiss();
                }
                break;
            default:
        }
    }

    private void onQuerySuccess(User user) {
        nicknameTextView.setText(user.name());
        // Sex code "02" is shown as the second label, and any other value as the first. The same
        // test gives the view model index 1 or 0, so a later modification starts from the loaded
        // value.
        sexTextView.setText(TextUtils.equals(user.sex(), "02") ? "女" : "男");
        viewModel.inputs.sex(TextUtils.equals(user.sex(), "02") ? 1 : 0);
        // An empty thumbnail leaves the current avatar in place rather than clearing it.
        if (!TextUtils.isEmpty(user.avatar().thumb())) {
            headSimpleDraweeView.setImageURI(user.avatar().thumb());
        }
        isAuthentication = user.isAuthentication();
        // Codes "1" to "4" each get their own label. Only "1" uses the accent color; any other
        // code falls to the default label, shown in red.
        switch (user.isAuthentication()) {
            case "1":
                authenticationTextView.setText("已认证");
                authenticationTextView.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case "4":
                authenticationTextView.setText("不通过");
                authenticationTextView.setTextColor(getResources().getColor(R.color.red));
                break;
            case "2":
                authenticationTextView.setText("待审核");
                authenticationTextView.setTextColor(getResources().getColor(R.color.red));
                break;
            case "3":
                authenticationTextView.setText("证件过期");
                authenticationTextView.setTextColor(getResources().getColor(R.color.red));
                break;
            default:
                authenticationTextView.setText("未认证");
                authenticationTextView.setTextColor(getResources().getColor(R.color.red));
                break;
        }
        if (user.isDeposit()) {
            depositTextView.setText("已缴纳");
            depositTextView.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            depositTextView.setText("未缴纳");
            depositTextView.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Without a picker configuration, the storage message is shown again and nothing is launched.
     * Otherwise the progress dialog is shown first and stays up until onActivityResult or an
     * upload result closes it.
     */
    @OnClick(R.id.headLay) public void headImageClick() {
        if (config == null) {
            Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        materialDialog.show();
        Boxing.of(config)
                .withIntent(this, BoxingActivity.class)
                .start(this, ActivityRequestCodes.PICTURE_CODE);
    }

    /**
     * Single-choice sex picker with the first item preselected.
     */
    @OnClick(R.id.sexLLayout) public void sexClick() {
        new MaterialDialog.Builder(this)
                .title((CharSequence) "选择")
                .items(R.array.sex)
                .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                    // The sex index and the nickname currently on screen are both pushed before
                    // modifySexClick fires, so the request carries the unchanged nickname
                    // alongside the new sex.
                    viewModel.inputs.sex(which);
                    viewModel.inputs.nick(nicknameTextView.getText().toString());
                    viewModel.inputs.modifySexClick();
                    return true;
                })
                .positiveText("选择")
                .show();
    }

    private EditText nickInput;

    /**
     * Builds a fresh nickname dialog on every click. Typed text is streamed into the view model as
     * it changes, and the positive button only fires modifyNickClick, which works from the
     * nickname pushed last.
     */
    @OnClick(R.id.nicknameLLayout) public void nickClick() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title((CharSequence) "修改昵称")
                .customView(R.layout.dialog_nick, true)
                .positiveText(R.string.modify)
                .negativeText(R.string.cancel)
                .onPositive((d, action) -> viewModel.inputs.modifyNickClick())
                .build();

        // The button is fetched before the text watcher is attached, because the watcher enables
        // and disables it.
        nickPositiveAction = dialog.getActionButton(DialogAction.POSITIVE);
        nickInput = dialog.getCustomView().findViewById(R.id.nickname);
        nickInput.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input keeps the button disabled; for example, "  " trims to
                // length 0.
                nickPositiveAction.setEnabled(s.toString().trim().length() > 0);
                viewModel.inputs.nick(s.toString());
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void afterTextChanged(Editable s) {}
        });
        dialog.show();
        // Disabled after show, so the dialog opens with an empty field that cannot be submitted
        // until something is typed.
        nickPositiveAction.setEnabled(false);
    }

    /**
     * Positive button of the most recently built nickname dialog, read by that dialog's text
     * watcher.
     */
    private View nickPositiveAction;

    @OnClick(R.id.authenticationLinearLayout) public void authenticationClick() {
        startActivityIdentityAuthActivity();
    }

    /**
     * Opens the identity verification screen with a slide-in-from-right transition.
     */
    private void startActivityIdentityAuthActivity() {
        startActivity(new Intent(this, IdentityAuthActivity.class));
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }
}
