/*
 * Collects a new user's nickname, sex and home region plus answers to the security questions, then
 * submits them through ProfilePresenter. The int extra "type" read in loadData picks the mode: 0
 * finishes registration and needs nickname, sex, region and the first answer, while 1 only sets
 * security answers and hides the top section. Question texts and their uuids arrive in
 * showRegisterUserInfo and are stored for the submit call. The region picker is built on first tap
 * from a bundled JSON asset, parsed into nested lists indexed the same way as the picker's three
 * wheels. onRegisterSubmit then opens MainActivity or returns result 1, and finishes in both
 * cases.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.Mine.RegisterUserInfoResponser;
import com.jallanex.MengTai.Model.Mine.SecurityQuestionModel;
import com.jallanex.MengTai.Model.ShopCartPage.ProvinceBean;
import com.jallanex.MengTai.Utils.AssetUtils;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.account.ProfilePresenter;
import com.jallanex.MengTai.view.order.RegisterUserInfoView;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.UIKit.pickerview.PickerView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the RegisterUserInfoView that ProfilePresenter reports to; the view fields below are
 * filled by RegisterUserInfoActivity_ViewBinding.
 */
public class RegisterUserInfoActivity extends BaseActivity implements RegisterUserInfoView {

    @BindView(R.id.ll_user_info_sex)
    LinearLayout ll_user_info_sex;

    @BindView(R.id.tb_register_user_info)
    TitleBar tb_register_user_info;

    @BindView(R.id.tv_user_info_mane)
    TextView tvUserInfoMane;

    @BindView(R.id.ll_user_info_name)
    LinearLayout llUserInfoName;

    @BindView(R.id.tv_user_info_sex)
    TextView tvUserInfoSex;

    @BindView(R.id.tv_user_info_city)
    TextView tvUserInfoCity;

    @BindView(R.id.ll_user_info_city)
    LinearLayout llUserInfoCity;

    @BindView(R.id.tv_user_info_security_one)
    TextView tvUserInfoSecurityOne;

    @BindView(R.id.ll_user_info_security_one)
    LinearLayout llUserInfoSecurityOne;

    @BindView(R.id.et_user_info_security_one)
    EditText etUserInfoSecurityOne;

    @BindView(R.id.tv_user_info_security_two)
    TextView tvUserInfoSecurityTwo;

    @BindView(R.id.ll_user_info_security_two)
    LinearLayout llUserInfoSecurityTwo;

    @BindView(R.id.et_user_info_security_two)
    EditText etUserInfoSecurityTwo;

    @BindView(R.id.tv_user_info_security_three)
    TextView tvUserInfoSecurityThree;

    @BindView(R.id.ll_user_info_security_three)
    LinearLayout llUserInfoSecurityThree;

    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.et_user_info_security_three)
    EditText etUserInfoSecurityThree;
    @BindView(R.id.btn_user_info_security_next)
    Button btnUserInfoSecurityNext;

    private AlertView sexAlertView;

    private Dialog nickNameDialog;

    private PickerView cityPickerView;

    /**
     * Parallel lookup tables that parseProvinceData fills once: provinces.get(i) and
     * provinceUuids.get(i) describe one province, cityNamesAll.get(i).get(j) and
     * cityUuidsAll.get(i).get(j) one of its cities, and regionNamesAll.get(i).get(j).get(k) and
     * regionUuidsAll.get(i).get(j).get(k) one of its regions, so picker indices map straight to
     * names and uuids.
     */
    ArrayList<ProvinceBean> provinces = new ArrayList<>();
    ArrayList<String> provinceUuids = new ArrayList<>();
    ArrayList<List<String>> cityNamesAll = new ArrayList<>();
    /**
     * Working lists that parseProvinceData reassigns for each province or city before storing them
     * in the tables above; they are not read anywhere else.
     */
    ArrayList<String> regionNames;
    ArrayList<List<String>> regionNamesList;
    ArrayList<List<String>> cityUuidsAll = new ArrayList<>();
    ArrayList<String> regionUuids;
    ArrayList<List<String>> regionUuidsList;
    ArrayList<String> cityNames;

    ArrayList<List<List<String>>> regionNamesAll = new ArrayList<>();
    ArrayList<String> cityUuids;
    ArrayList<List<List<String>>> regionUuidsAll = new ArrayList<>();

    /**
     * Current picks, each null until the user chooses it; the codes are JSON uuids and the
     * security uuids come from showRegisterUserInfo.
     */
    private String nickName, sexCode, provinceName, cityName, regionName, provinceCode, cityCode, regionCode, securityUuidOne, securityUuidTwo, securityUuidThree;

    /**
     * 0 means registration completion, 1 means security setup; any other value checks answer one
     * and then submits nothing.
     */
    private int pageType = 0;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Each cast of presenter to ProfilePresenter in this class depends on this factory returning
     * that type.
     */
    protected ProfilePresenter newPresenter() {
        return new ProfilePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_user_info;
    }

    @Override
    public void setUpViews() {
        // The security questions come from the presenter's start(), which nothing else calls.
        ((ProfilePresenter) presenter).start();
    }

    @Override
    public void loadData() {
        // With no intent, pageType stays 0 and the page runs in registration mode.
        if (getIntent() == null) {
            return;
        }
        pageType = getIntent().getIntExtra("type", 0);

        // Security-only mode renames the title bar and hides llTop.
        if (pageType == 1) {//设置密保信息入口
            tb_register_user_info.setTitle("设置密保");
            llTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpListeners() {
        ll_user_info_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action sheet is built once and reused; positions 0, 1 and 2 set sexCode to
                // "1", "2" and "3" with the matching label, and any other position leaves the
                // current choice unchanged.
                if (sexAlertView == null) {
                    sexAlertView = new AlertView(null, null, "取消", null, new String[]{"男", "女","保密"}, RegisterUserInfoActivity.this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {//判断位置
                            if (position == 0) {
                                sexCode = "1";
                                tvUserInfoSex.setText("男");
                            } else if (position == 1) {
                                sexCode = "2";
                                tvUserInfoSex.setText("女");
                            }else if (position == 2) {
                                sexCode = "3";
                                tvUserInfoSex.setText("保密");
                            }
                        }
                    });
                }
                sexAlertView.show();
            }
        });


        llUserInfoName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once, so its EditText keeps earlier input when reopened.
                if (nickNameDialog == null) {
                    nickNameDialog = new Dialog(RegisterUserInfoActivity.this, R.style.dialog_alert);
                    View view = LayoutInflater.from(RegisterUserInfoActivity.this).inflate(R.layout.dialog_edittext, null);
                    nickNameDialog.setContentView(view);
                    nickNameDialog.setCancelable(true);
                    nickNameDialog.setCanceledOnTouchOutside(true);
                    ((TextView) nickNameDialog.findViewById(R.id.tvAlertTitle)).setText("修改昵称");
                    final EditText text = (EditText) nickNameDialog.findViewById(R.id.etAlertInput);
                    text.setHint(R.string.input_nick_name);
                    text.setHintTextColor(Color.WHITE);
                    ((TextView) nickNameDialog.findViewById(R.id.alert_no)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            nickNameDialog.dismiss();

                        }
                    });
                    ((TextView) nickNameDialog.findViewById(R.id.alert_yes)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            nickNameDialog.dismiss();
                            // Confirm stores the text as typed, even when empty; the submit check
                            // then rejects an empty nickname.
                            nickName = text.getText().toString();
                            tvUserInfoMane.setText(nickName);
                        }
                    });
                }
                nickNameDialog.show();
            }
        });


        // Colours are resolved once here and captured as finals by the picker builder below.
        final int transparentColor = getResources().getColor(R.color.transparent);
        final int whiteColor = getResources().getColor(R.color.white);
        final int white9Color = getResources().getColor(R.color.white_defalut_9);
        final int redColor = getResources().getColor(R.color.red_color);
        final int white9fColor = getResources().getColor(R.color.white_defalut_9f);

        llUserInfoCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built lazily, so the asset is read and parsed only on the first tap; later taps
                // reuse the picker and its last selection.
                if (cityPickerView == null) {
                    cityPickerView = new PickerView.Builder(RegisterUserInfoActivity.this, new PickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {

                            String pickName;

                            // 直辖市及港澳只显示省级和区级名称
                            if ("北京市".equals(provinces.get(options1).getPickerViewText())||"上海市".equals(provinces.get(options1).getPickerViewText())||"天津市".equals(provinces.get(options1).getPickerViewText())||"重庆市".equals(provinces.get(options1).getPickerViewText())||"澳门".equals(provinces.get(options1).getPickerViewText())||"香港".equals(provinces.get(options1).getPickerViewText())) {
                                pickName = provinces.get(options1).getPickerViewText() + " " + regionNamesAll.get(options1).get(options2).get(options3);
                            } else {
                                pickName = provinces.get(options1).getPickerViewText() + " " + cityNamesAll.get(options1).get(options2) + " " + regionNamesAll.get(options1).get(options2).get(options3);
                            }


                            // Names and codes are read with the same indices from the parallel
                            // tables, so each name matches its uuid.
                            provinceName = provinces.get(options1).getPickerViewText();
                            cityName = cityNamesAll.get(options1).get(options2);
                            regionName = regionNamesAll.get(options1).get(options2).get(options3);
                            provinceCode = provinceUuids.get(options1);
                            cityCode = cityUuidsAll.get(options1).get(options2);
                            regionCode = regionUuidsAll.get(options1).get(options2).get(options3);

                            tvUserInfoCity.setText(pickName + "\t");
                        }
                    }).setBgColor(transparentColor).setDividerColor(whiteColor).setTitleBgColor(white9fColor).setTextColorCenter(whiteColor).setTextColorOut(white9Color).setSubmitText("确定").setCancelColor(whiteColor).setSubmitColor(redColor).setLineSpacingMultiplier(2.5f).build();


                    String jsonData = AssetUtils.readAssetFile(RegisterUserInfoActivity.this, "province_data.json");
                    parseProvinceData(jsonData);

                    // parseProvinceData must finish first because setPicker reads the three filled
                    // name tables.
                    cityPickerView.setPicker(provinces, cityNamesAll, regionNamesAll);
                    // Opens on the first province, its first city and that city's first region.
                    cityPickerView.setSelectOptions(0, 0, 0);
                    cityPickerView.show();
                } else {
                    cityPickerView.show();
                }
            }
        });


        btnUserInfoSecurityNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 注册完善信息
                if (pageType == 0) {
                    // Profile checks run only in mode 0 and in this order, so the first missing
                    // field is the only one reported.
                    if (TextUtils.isEmpty(nickName)) {
                        ToastUtils.show(RegisterUserInfoActivity.this, "请输入姓名");
                        return;
                    }

                    if (TextUtils.isEmpty(sexCode)) {
                        ToastUtils.show(RegisterUserInfoActivity.this, "请选择性别");
                        return;
                    }

                    if (TextUtils.isEmpty(provinceName)) {
                        ToastUtils.show(RegisterUserInfoActivity.this, "请选择居住地");
                        return;
                    }
                }


                // Only the first answer is required in both modes; answers two and three may be
                // sent empty.
                if (TextUtils.isEmpty(etUserInfoSecurityOne.getText().toString().trim())) {
                    ToastUtils.show(RegisterUserInfoActivity.this, "请输入密保问题一答案");
                    return;
                }

                // 注册完善信息
                if (pageType == 0) {
                    ((ProfilePresenter) presenter).updateProfileAndSecurity(nickName, sexCode, provinceCode, cityCode, regionCode,
                            etUserInfoSecurityOne.getText().toString().trim(), etUserInfoSecurityTwo.getText().toString().trim(),
                            etUserInfoSecurityThree.getText().toString().trim(), securityUuidOne, securityUuidTwo, securityUuidThree);
                }


                // 我的页设置密保信息
                if (pageType == 1) {
                    ((ProfilePresenter) presenter).updateSecurityAnswers(etUserInfoSecurityOne.getText().toString().trim(), etUserInfoSecurityTwo.getText().toString().trim(),
                            etUserInfoSecurityThree.getText().toString().trim(), securityUuidOne, securityUuidTwo, securityUuidThree);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Loading state maps onto the dialog helpers inherited from BaseActivity.
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public Context getViewContext() {
        return null;
    }


    @Override
    public void showRegisterUserInfo(RegisterUserInfoResponser responser) {
        // Fills up to three question labels; a uuid is stored only when its question text is
        // non-empty, and a later index is checked only when the earlier length test passed, e.g. a
        // list of two fills slots one and two and leaves securityUuidThree null.
        SecurityQuestionModel[] securityQuestionList = responser.getSecurityQuestionList();
        if (securityQuestionList != null && securityQuestionList.length > 0) {
            if (!TextUtils.isEmpty(securityQuestionList[0].getQuestion())) {
                tvUserInfoSecurityOne.setText(securityQuestionList[0].getQuestion());
                securityUuidOne = securityQuestionList[0].getUuid();
            }

            if (securityQuestionList != null && securityQuestionList.length > 1) {
                if (!TextUtils.isEmpty(securityQuestionList[1].getQuestion())) {
                    tvUserInfoSecurityTwo.setText(securityQuestionList[1].getQuestion());
                    securityUuidTwo = securityQuestionList[1].getUuid();
                }

                if (securityQuestionList != null && securityQuestionList.length > 2) {
                    if (!TextUtils.isEmpty(securityQuestionList[2].getQuestion())) {
                        tvUserInfoSecurityThree.setText(securityQuestionList[2].getQuestion());
                        securityUuidThree = securityQuestionList[2].getUuid();
                    }
                }
            }
        } else {
            // A null or empty question list ends the page with a server-error toast.
            ToastUtils.show(RegisterUserInfoActivity.this, "服务器错误，请稍后再试");
            finish();
        }
    }

    @Override
    public void onRegisterSubmit() {
        // Mode 0 continues to MainActivity; mode 1 returns result code 1 to the caller; both close
        // this page.
        if (pageType == 0) {
            ToastUtils.show(RegisterUserInfoActivity.this, "完善信息成功");
            Intent intent = new Intent(RegisterUserInfoActivity.this, MainActivity.class);
            startActivity(intent);
        } else if (pageType == 1) {
            ToastUtils.show(RegisterUserInfoActivity.this, "设置密保问题成功");

            setResult(1);
        }
        finish();
    }

    /**
     * Expects an array of provinces, each with provinceName, uuid and a city array whose items
     * have cityName, uuid and a regions array of regionName and uuid; results are appended to the
     * tables, so a second call would add duplicates.
     */
    public void parseProvinceData(String data) {
        try {

            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject provinceObject = jsonArray.optJSONObject(i);
                // getString throws for a missing key, and the catch below then stops parsing,
                // keeping only the provinces already added.
                String provinceName = provinceObject.getString("provinceName");
                String provinceUuid = provinceObject.getString("uuid");

                provinces.add(new ProvinceBean(provinceName));
                provinceUuids.add(provinceUuid);

                JSONArray cityArray = provinceObject.optJSONArray("city");
                // New lists are made per province, so lists already stored for earlier provinces
                // are left unchanged.
                cityNames = new ArrayList<>();
                cityUuids = new ArrayList<>();
                regionNamesList = new ArrayList<>();
                regionUuidsList = new ArrayList<>();

                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject cityObject = cityArray.optJSONObject(j);
                    // optString yields an empty string for a missing city or region field instead
                    // of throwing.
                    String cityName = cityObject.optString("cityName");
                    String cityUuid = cityObject.optString("uuid");

                    cityNames.add(cityName);
                    cityUuids.add(cityUuid);
                    regionNames = new ArrayList<>();
                    regionUuids = new ArrayList<>();

                    JSONArray regionArray = cityObject.optJSONArray("regions");
                    for (int k = 0; k < regionArray.length(); k++) {
                        JSONObject regionObject = regionArray.optJSONObject(k);
                        String regionName = regionObject.optString("regionName");
                        String regionUuid = regionObject.optString("uuid");

                        regionUuids.add(regionUuid);

                        regionNames.add(regionName);
                    }
                    // Region lists are added in city order, so regionNamesList.get(j) belongs to
                    // cityNames.get(j).
                    regionNamesList.add(regionNames);
                    regionUuidsList.add(regionUuids);
                }


                // All four tables are appended together per province, keeping their outer sizes
                // equal.
                regionNamesAll.add(regionNamesList);
                regionUuidsAll.add(regionUuidsList);
                cityNamesAll.add(cityNames);
                cityUuidsAll.add(cityUuids);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
