/*
 * Shows the signed-in user's profile: basic info, up to three security questions, interest tags,
 * completion counts, red-envelope hints and the avatar, and lets the user change the avatar.
 * onCreate inflates the layout, creates the two presenters and binds views, then asks
 * UserInfoPresenter to load; the response arrives in showUserBaseInfo, which fills every section.
 * Tapping a row opens an editing screen for a result, and a result code of 1 from any of them
 * reloads the profile. For the avatar, an action sheet passes the choice to CustomHelper, and
 * takeSuccess shows a non-cancelable spinner and uploads the file through AvatarPresenter. The
 * upload callbacks dismiss the spinner, and success triggers a reload of interactive info that
 * redraws the avatar.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.umeng.analytics.MobclickAgent;
import com.jallanex.MengTai.Adapter.MyPage.UserBaseInfoInterestAdapter;
import com.jallanex.MengTai.Model.Mine.CustomerAppInteractiveInfoModel;
import com.jallanex.MengTai.Model.Mine.CustomerInfoModel;
import com.jallanex.MengTai.Model.Mine.SecurityQuestionModel;
import com.jallanex.MengTai.Model.Mine.TagsModel;
import com.jallanex.MengTai.Model.Mine.UserBaseInfoResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.RegisterUserInfoActivity;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.account.UserInfoPresenter;
import com.jallanex.MengTai.presenter.mine.AvatarPresenter;
import com.jallanex.MengTai.view.order.UserBaseInfoView;
import com.jallanex.MengTai.Contract.ChangeInfo.CustomerServiceView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.TakePhoto.app.TakePhotoActivity;
import com.jallanex.SDK.TakePhoto.model.TResult;
import com.jallanex.SDK.TakePhoto.uitl.CustomHelper;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 功能描述:用户基本资料
 */
@SuppressLint("WrongConstant")
public class UserBaseInfoActivity extends TakePhotoActivity implements CustomerServiceView, UserBaseInfoView {

    @BindView(R.id.tb_user_base_info)
    TitleBar tbUserBaseInfo;
    @BindView(R.id.tv_user_base_info_nick_name)
    TextView tvUserBaseInfoNickName;
    @BindView(R.id.tv_user_base_info_percentage)
    TextView tvUserBaseInfoPercentage;
    @BindView(R.id.ll_user_base_info_setting)
    LinearLayout ll_user_base_info_setting;
    @BindView(R.id.cv_user_base_info_avatar)
    CircleImageView cvUserBaseInfoAvatar;
    @BindView(R.id.tv_user_base_info_name)
    TextView tvUserBaseInfoName;
    @BindView(R.id.ll_user_base_info_intetest)
    LinearLayout ll_user_base_info_intetest;
    @BindView(R.id.rcy_user_base_info_interest)
    RecyclerView rcy_user_base_info_interest;
    @BindView(R.id.ll_user_base_info_security_question)
    LinearLayout ll_user_base_info_security_question;
    @BindView(R.id.tv_user_base_info_question_one)
    TextView tvUserBaseInfoQuestionOne;
    @BindView(R.id.tv_user_base_info_question_two)
    TextView tvUserBaseInfoQuestionTwo;
    @BindView(R.id.tv_user_base_info_question_three)
    TextView tvUserBaseInfoQuestionThree;
    @BindView(R.id.tv_user_base_info_baseinfo_nickname)
    TextView tvUserBaseInfoBaseinfoNickname;
    @BindView(R.id.tv_user_base_info_baseinfo_sex)
    TextView tvUserBaseInfoBaseinfoSex;
    @BindView(R.id.tv_user_base_info_baseinfo_birthday)
    TextView tvUserBaseInfoBaseinfoBirthday;
    @BindView(R.id.tv_user_base_info_baseinfo_stature)
    TextView tvUserBaseInfoBaseinfoStature;
    @BindView(R.id.tv_user_base_info_baseinfo_educationshowname)
    TextView tvUserBaseInfoBaseinfoEducationshowname;
    @BindView(R.id.tv_user_base_info_baseinfo_incomeshowname)
    TextView tvUserBaseInfoBaseinfoIncomeshowname;
    @BindView(R.id.tv_user_base_info_baseinfo_area)
    TextView tvUserBaseInfoBaseinfoArea;
    @BindView(R.id.tv_user_base_info_baseinfo_industryshowname)
    TextView tvUserBaseInfoBaseinfoIndustryshowname;
    @BindView(R.id.tv_user_base_info_baseinfo_hobbytagname)
    TextView tvUserBaseInfoBaseinfoHobbytagname;
    @BindView(R.id.tv_user_base_info_baseinfo_consumption)
    TextView tvUserBaseInfoBaseinfoConsumption;
    @BindView(R.id.tv_info_red_bags)
    TextView tv_info_red_bags;
    @BindView(R.id.tv_interest_red_bags)
    TextView tv_interest_red_bags;
    @BindView(R.id.tv_security_red_bags)
    TextView tv_security_red_bags;
    @BindView(R.id.tv_user_base_info_customer_info)
    TextView tv_user_base_info_customer_info;
    @BindView(R.id.tv_user_base_info_security_question)
    TextView tv_user_base_info_security_question;

    /**
     * Grid adapter for interest tags; it must exist before profile data arrives, because
     * showUserBaseInfo hands the tags to it.
     */
    private UserBaseInfoInterestAdapter interestAdapter;
    /**
     * Built from the inflated root view in onCreate; turns an action-sheet position into a camera
     * or gallery request on the take-photo object.
     */
    private CustomHelper takeHelper;

    private AvatarPresenter avatarPresenter;

    /**
     * Created anew for each upload in showSaveProgress, so it stays null until a photo is taken;
     * this is why the callbacks check it before dismissing.
     */
    private ProgressDialog progressDialog;

    /**
     * Nulled in onDestroy right after it is detached.
     */
    private UserInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating explicitly keeps a reference to the root view, which CustomHelper.of needs
        // below.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_user_base_info, null);
        setContentView(contentView);

        presenter = new UserInfoPresenter(this);
        avatarPresenter = new AvatarPresenter(this);
        takeHelper = CustomHelper.of(contentView);

        // Binding comes after setContentView so the ids resolve. It also comes before the three
        // calls below, since each of them dereferences bound fields.
        ButterKnife.bind(this);

        // The adapter is installed before loading starts, so a response can always reach
        // interestAdapter.
        setupInterestList();
        loadData();
        bindClickListeners();

    }

    private void loadData() {
        presenter.loadUserInfo();
    }

    public void setupInterestList() {
        // Tags are laid out four per row.
        rcy_user_base_info_interest.setLayoutManager(new GridLayoutManager(this, 4));
        interestAdapter = new UserBaseInfoInterestAdapter(this, true);
        rcy_user_base_info_interest.setAdapter(interestAdapter);
        rcy_user_base_info_interest.setHasFixedSize(true);
    }

    /**
     * Reloads only the interactive info, which showCustomerInfo uses to repaint the avatar, rather
     * than the whole profile.
     */
    public void refreshAvatarInfo() {
        avatarPresenter.loadInteractiveInfo();
    }

    public void bindClickListeners() {
        //兴趣爱好
        ll_user_base_info_intetest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserBaseInfoActivity.this, UserInterestActivity.class);
                // Request codes 0, 1 and 2 tell the three child screens apart, but
                // onActivityResult ignores them and looks only at the result code.
                startActivityForResult(intent, 0);
            }
        });
        //基本资料设置
        ll_user_base_info_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserBaseInfoActivity.this, UserInfoSettingActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        //更换头像
        cvUserBaseInfoAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is the index into the two-item array ("拍照", "从相册中选择") and is passed
                // unchanged to the helper together with the take-photo object.
                AlertView alertView = new AlertView(null, null, "取消", null, new String[]{"拍照", "从相册中选择"}, UserBaseInfoActivity.this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        takeHelper.onClick(getTakePhoto(), position, 1, false);
                    }
                });
                alertView.show();
            }
        });
        //安全问题设置
        ll_user_base_info_security_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserBaseInfoActivity.this, RegisterUserInfoActivity.class);
                // The registration info screen is reused here and opened with the extra "type" set
                // to 1.
                intent.putExtra("type", 1);
                startActivityForResult(intent, 2);
            }
        });

    }


    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each part of the response is null-checked separately, so a missing section leaves the others
     * drawn and its own views unchanged.
     */
    @Override
    public void showUserBaseInfo(UserBaseInfoResponse response) {

        CustomerInfoModel customerInfoModel = response.getCustomerInfoModel();
        SecurityQuestionModel[] securityQuestionList = response.getSecurityQuestionList();
        TagsModel[] tagsModels = response.getTags();

        DensityUtils.setText(tvUserBaseInfoPercentage, response.getPercentage());

        // The checks are nested, so only as many question views are filled as there are questions.
        // For example, with two questions the first and second views get text and the third keeps
        // whatever it showed before.
        if (securityQuestionList != null && securityQuestionList.length > 0) {
            DensityUtils.setText(tvUserBaseInfoQuestionOne, securityQuestionList[0].getQuestion());
            if (securityQuestionList != null && securityQuestionList.length > 1) {
                DensityUtils.setText(tvUserBaseInfoQuestionTwo, securityQuestionList[1].getQuestion());
                if (securityQuestionList != null && securityQuestionList.length > 2) {
                    DensityUtils.setText(tvUserBaseInfoQuestionThree, securityQuestionList[2].getQuestion());
                }
            }
        }
        if (customerInfoModel != null) {
            DensityUtils.setText(tvUserBaseInfoBaseinfoNickname, customerInfoModel.getNickName());
            String sex = customerInfoModel.getSex();
            if (sex != null && !sex.equals("1")) {
                if (sex.equals("2")) {
                }
            }
            DensityUtils.setText(tvUserBaseInfoBaseinfoSex, customerInfoModel.getSexStr());
            DensityUtils.setText(tvUserBaseInfoBaseinfoBirthday, customerInfoModel.getBirthday());
            // The unit is appended only when a stature is present, so "170" shows as "170CM". An
            // empty value leaves the view as it was instead of showing a bare "CM".
            if (!TextUtils.isEmpty(customerInfoModel.getStature())) {
                DensityUtils.setText(tvUserBaseInfoBaseinfoStature, customerInfoModel.getStature() + "CM");
            }

            DensityUtils.setText(tvUserBaseInfoBaseinfoEducationshowname, customerInfoModel.getEducationShowName());
            DensityUtils.setText(tvUserBaseInfoBaseinfoIncomeshowname, customerInfoModel.getIncomeShowName());
            DensityUtils.setText(tvUserBaseInfoBaseinfoArea, customerInfoModel.getArea());

            DensityUtils.setText(tvUserBaseInfoBaseinfoIndustryshowname, customerInfoModel.getIndustryShowName());
            DensityUtils.setText(tvUserBaseInfoBaseinfoHobbytagname, customerInfoModel.getHobbyStr());
            DensityUtils.setText(tvUserBaseInfoBaseinfoConsumption, customerInfoModel.getMonthConsumptionStr());

            // The nickname appears twice, in the header name and in the basic-info row.
            DensityUtils.setText(tvUserBaseInfoName, customerInfoModel.getNickName());

            // The model holds a file key, which is appended to ApiConstants.fileByFileKeyUrl to
            // form the download URL. asBitmap makes Glide decode it as a static bitmap for the
            // circular view.
            if (!TextUtils.isEmpty(customerInfoModel.getImage())) {
                Glide.with(this).load(ApiConstants.fileByFileKeyUrl + customerInfoModel.getImage()).asBitmap().into(cvUserBaseInfoAvatar);
            }
        }
        if (tagsModels != null) {
            // The array is copied into a list because the adapter takes its tags that way; a null
            // array leaves the previous tags in place.
            ArrayList tags = new ArrayList<>();
            Collections.addAll(tags, tagsModels);
            interestAdapter.setTags(tags);
        }

        // The prefix "基本资料(" is five characters long, so the completed count always starts at
        // index 5. For example, with 3 of 12 done the text is "基本资料(3/12)".
        SpannableString spanneds = new SpannableString("基本资料(" + response.getCustomerInfoCompleteNum() + "/" + response.getCustomerInfoTotalNum() + ")");
        SpannableString spanneds1 = new SpannableString("密保设置(" + response.getSecurityQuestionCompleteNum() + "/" + response.getSecurityQuestionTotalNum() + ")");

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ea413c"));
        // colour the completed count: one digit, or two when above 9
        spanneds.setSpan(foregroundColorSpan, 5, response.getCustomerInfoCompleteNum() > 9 ? 2 + 5 : 1 + 5, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        // The prefix "密保设置(" is also five characters, and this span always colours exactly one
        // character: the first digit of the completed security-question count.
        spanneds1.setSpan(foregroundColorSpan, 5, 6, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_user_base_info_customer_info.setText(spanneds);
        tv_user_base_info_security_question.setText(spanneds1);
        tv_interest_red_bags.setText("增加爱好送红包");
        // The hint appears only for a positive amount; GONE otherwise, so the row takes no space.
        if (response.getCustomerInfoRedEnvelope() > 0) {
            tv_info_red_bags.setVisibility(View.VISIBLE);
            tv_info_red_bags.setText("可获红包 " + response.getCustomerInfoRedEnvelope());
        } else {
            tv_info_red_bags.setVisibility(View.GONE);
        }
        if (response.getSecurityQuestionRedEnvelope() > 0) {
            tv_security_red_bags.setVisibility(View.VISIBLE);
            tv_security_red_bags.setText("可获红包 " + response.getSecurityQuestionRedEnvelope());
        } else {
            tv_security_red_bags.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCustomerInfo(CustomerAppInteractiveInfoModel data) {
        if (!TextUtils.isEmpty(data.getImage())) {
            Glide.with(this).load(ApiConstants.fileByFileKeyUrl + data.getImage()).asBitmap().into(cvUserBaseInfoAvatar);
        }
    }

    /**
     * The spinner is dismissed only if an upload created one, then a failure toast is shown.
     */
    @Override
    public void showRequestFailed() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.show(this, "失败");
    }

    /**
     * After a successful upload, the avatar is reloaded from the server so it shows the stored
     * image.
     */
    @Override
    public void onAvatarUploaded(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.show(this, "成功");
        refreshAvatarInfo();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The base handler runs first; then the spinner appears before the upload starts.
        super.takeSuccess(result);
        showSaveProgress();
        // The original path of the chosen image is the file that is uploaded.
        File file = new File(result.getImage().getOriginalPath());
        avatarPresenter.uploadImage(file);
    }

    private void showSaveProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("保存中，请稍后。。。");
        progressDialog.setIndeterminate(false);
        // The spinner cannot be cancelled, so it stays up until showRequestFailed or
        // onAvatarUploaded dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached before their fields are cleared, because detachView can no
        // longer be called once the reference is gone.
        presenter.detachView();
        avatarPresenter.detachView();
        avatarPresenter = null;
        presenter = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session analytics needs onResume and onPause called in matching pairs; onPause
        // below makes the closing call.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check ignores the request code, so a child screen that finishes with result code 1
        // triggers a full profile reload. That value equals Activity.RESULT_FIRST_USER, so each
        // child must set it explicitly.
        if (resultCode == 1) {
            presenter.loadUserInfo();
        }
    }
}
