/*
 * Lets the user view and edit a set of profile fields, each shown as a tappable row with its
 * current value. loadData asks the presenter for the profile. showAllUserInfo copies the returned
 * values into the text views and into the fields nickname through monthConsumption, and it refills
 * the label/code option lists that the pickers read. Each row's click handler builds its dialog or
 * picker on first use and keeps it for later clicks; on confirm it sets one field and sends all
 * twelve stored values through updateUserInfo. onUserInfoSaved then reloads the profile and sets
 * infoChanged, which the back key turns into RESULT_UPDATED when the screen closes.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.umeng.analytics.MobclickAgent;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.ChangeInfo.UserInfoView;
import com.jallanex.MengTai.Model.Mine.GetAllUserInfoResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ProvinceBean;
import com.jallanex.MengTai.Utils.AssetUtils;
import com.jallanex.MengTai.presenter.mine.UserInfoPresenter;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.UIKit.pickerview.PickerView;
import com.jallanex.SDK.UIKit.pickerview.TimePickerView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the UserInfoView callbacks below. Every call into the presenter casts the inherited
 * presenter field to UserInfoPresenter, so whatever createPresenter returns must be of that type.
 */
public class UserInfoSettingActivity extends BaseActivity implements UserInfoView {

    /**
     * Result code set by onKeyDown when at least one save succeeded while this screen was open, so
     * the caller can tell that the profile changed.
     */
    public static final int RESULT_UPDATED = 1;
    public static final int RESULT_CANCELLED = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_setting;
    }

    /**
     * Rows marked for ButterKnife binding, one per editable field. setUpListeners attaches a click
     * listener to each, so binding must be done before it runs.
     */
    @BindView(R.id.ll_setting_nickname)
    LinearLayout nicknameBar;
    @BindView(R.id.ll_setting_sex)
    LinearLayout sexBar;
    @BindView(R.id.ll_setting_birth)
    LinearLayout birthBar;
    @BindView(R.id.ll_setting_height)
    LinearLayout heightBar;
    @BindView(R.id.ll_setting_education)
    LinearLayout educationBar;
    @BindView(R.id.ll_setting_income)
    LinearLayout incomeBar;
    @BindView(R.id.ll_setting_live_where)
    LinearLayout liveWhereBar;
    @BindView(R.id.ll_setting_work_type)
    LinearLayout workTypeBar;
    @BindView(R.id.ll_setting_consumption_preferences)
    LinearLayout consumptionPreferencesBar;
    @BindView(R.id.ll_setting_consumer)
    LinearLayout consumerBar;


    /**
     * Text views for each field's current display value, filled by showAllUserInfo. The birth view
     * and the picker-based views are also set as soon as a choice is made. The nickname, sex and
     * height views change only when the reload after a successful save brings the new values back.
     */
    @BindView(R.id.tv_setting_nickname)
    TextView userNickname;
    @BindView(R.id.tv_setting_sex)
    TextView userSex;
    @BindView(R.id.tv_setting_birth)
    TextView userBirth;
    @BindView(R.id.tv_setting_height)
    TextView userHeight;
    @BindView(R.id.tv_setting_education)
    TextView userEducation;
    @BindView(R.id.tv_setting_income)
    TextView userIncome;
    @BindView(R.id.tv_setting_live_where)
    TextView userLiveWhere;
    @BindView(R.id.tv_setting_work_type)
    TextView userWorkType;
    @BindView(R.id.tv_setting_consumption_preferences)
    TextView userConsumptionPreferences;
    @BindView(R.id.tv_setting_consumer)
    TextView userConsumer;

    /**
     * Editors built on the first click of their row and reused after that. Their initial content,
     * and the option list handed to each picker, are therefore set up only once per activity.
     */
    private Dialog nicknameDialog;
    private AlertView sexAlert;
    private Dialog heightDialog;
    private PickerView educationPicker;
    private PickerView incomePicker;
    /**
     * Region tables filled from the province_data.json asset by loadRegionData, as parallel lists
     * indexed by the picker's three positions: provinces[i] with provinceCodes[i],
     * cityNameLists[i][j] with cityCodeLists[i][j], and provinceRegionNames[i][j][h] with
     * provinceRegionCodes[i][j][h].
     */
    ArrayList<ProvinceBean> provinces = new ArrayList<>();
    ArrayList<String> provinceCodes = new ArrayList<>();
    ArrayList<List<String>> cityNameLists = new ArrayList<>();
    ArrayList<List<String>> cityCodeLists = new ArrayList<>();
    ArrayList<List<List<String>>> provinceRegionNames = new ArrayList<>();
    ArrayList<List<List<String>>> provinceRegionCodes = new ArrayList<>();
    /**
     * Scratch lists used while parsing. loadRegionData replaces them with new lists for each
     * province (cityNames, cityCodes, cityRegionNames, cityRegionCodes) or for each city
     * (regionNames, regionCodes) before adding them to the tables above, so every table entry owns
     * a separate list.
     */
    ArrayList<String> cityNames;
    ArrayList<String> cityCodes;
    ArrayList<List<String>> cityRegionNames;
    ArrayList<List<String>> cityRegionCodes;
    ArrayList<String> regionNames;
    ArrayList<String> regionCodes;
    /**
     * Option lists for the single-column pickers, filled by showAllUserInfo. The label at index i
     * is what the user sees, and the code at the same index is what gets stored and sent.
     */
    ArrayList<String> educationLabels = new ArrayList<>();
    ArrayList<String> educationCodes = new ArrayList<>();
    ArrayList<String> incomeLabels = new ArrayList<>();
    ArrayList<String> incomeCodes = new ArrayList<>();
    ArrayList<String> workTypeLabels = new ArrayList<>();
    ArrayList<String> workTypeCodes = new ArrayList<>();
    ArrayList<String> hobbyLabels = new ArrayList<>();
    ArrayList<String> hobbyCodes = new ArrayList<>();
    ArrayList<String> consumerLabels = new ArrayList<>();
    ArrayList<String> consumerCodes = new ArrayList<>();
    private PickerView liveWherePicker;
    /**
     * Names of the last picked province, city and region. They are set on selection, but the
     * update call sends only the code fields below.
     */
    private String selectedProvince;
    private String selectedCity;
    private String selectedRegion;
    private PickerView workTypePicker;
    private PickerView consumptionPreferencesPicker;
    private PickerView consumerPicker;

    /**
     * Current profile values, seeded by showAllUserInfo and changed one at a time by the editors.
     * Every update call passes all of them, so a field that was never loaded is passed as null.
     * Education, income, industry, hobby and monthConsumption hold codes, not the labels shown on
     * screen. area keeps the loaded location text, while updates carry provinceCode, cityCode and
     * regionCode instead.
     */
    private String nickname;
    private String sex;
    private String birthday;
    private String height;
    private String education;
    private String income;
    private String area;
    private String provinceCode;
    private String cityCode;
    private String regionCode;
    private String industry;
    private String hobby;
    private String monthConsumption;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected UserInfoPresenter newPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void setUpViews() {
    }

    @Override
    public void loadData() {
        ((UserInfoPresenter) presenter).loadUserInfo();
    }

    @Override
    public void setUpListeners() {
        nicknameBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once, so the input is prefilled from nickname only on the
                // first opening. Later openings show whatever the EditText last held.
                if (nicknameDialog == null) {
                    nicknameDialog = new Dialog(UserInfoSettingActivity.this, R.style.dialog_alert);
                    final View dialogView = LayoutInflater.from(UserInfoSettingActivity.this).inflate(R.layout.dialog_edittext, null);
                    nicknameDialog.setContentView(dialogView);
                    nicknameDialog.setCancelable(true);
                    nicknameDialog.setCanceledOnTouchOutside(true);
                    TextView title = nicknameDialog.findViewById(R.id.tvAlertTitle);
                    title.setText("修改昵称");
                    final EditText editText = nicknameDialog.findViewById(R.id.etAlertInput);
                    editText.setHint(R.string.input_nick_name);
                    editText.setText(nickname);
                    // Moves the cursor after the prefilled text only when it has fewer than 11
                    // characters. A null or longer nickname leaves the cursor where setText put
                    // it.
                    if (nickname != null) {
                        if (nickname.length() < 11) {
                            editText.setSelection(nickname.length());
                        }
                    }
                    editText.setHintTextColor(Color.WHITE);
                    // Cancel only hides the dialog. Any typed text stays in the EditText for the
                    // next opening, and no update is sent.
                    nicknameDialog.findViewById(R.id.alert_no).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            nicknameDialog.dismiss();
                        }
                    });
                    nicknameDialog.findViewById(R.id.alert_yes).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm sends the text exactly as typed, even when it is empty. The
                            // nickname text view is not set here; it changes when the reload after
                            // a successful save returns.
                            nicknameDialog.dismiss();
                            nickname = editText.getText().toString();
                            ((UserInfoPresenter) presenter).updateUserInfo(nickname, sex, birthday, height, education, income, provinceCode, cityCode, regionCode, industry, hobby, monthConsumption);
                        }
                    });
                }
                nicknameDialog.show();
            }
        });

        sexBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action sheet positions map to the stored codes: 男 to "1", 女 to "2" and 保密 to
                // "3". These are the same codes showAllUserInfo decodes. Any other position
                // returns without sending an update.
                if (sexAlert == null) {
                    sexAlert = new AlertView(null, null, "取消", null, new String[]{"男", "女", "保密"}, UserInfoSettingActivity.this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            switch (position) {
                                case 0:
                                    sex = "1";
                                    break;
                                case 1:
                                    sex = "2";
                                    break;
                                case 2:
                                    sex = "3";
                                    break;
                                default:
                                    return;
                            }
                            ((UserInfoPresenter) presenter).updateUserInfo(nickname, sex, birthday, height, education, income, provinceCode, cityCode, regionCode, industry, hobby, monthConsumption);
                        }
                    });
                }
                sexAlert.show();
            }
        });

        birthBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bound of the picker range. The deprecated Date constructor counts years
                // from 1900 and months from 0, so (0, 1, 1) is 1 February 1900. The upper bound,
                // endCalendar, is the current moment.
                Date startDate = new Date(0, 1, 1, 0, 0, 0);
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(startDate);
                Calendar endCalendar = Calendar.getInstance();
                // The picker starts at today unless a birthday is stored. parseDate expects the
                // same yyyy-M-d shape that formatDate writes, and it returns null when the text
                // does not match.
                Calendar mCalendar = Calendar.getInstance();
                if (birthday != null) {
                    mCalendar.setTime(parseDate(birthday));//将生日设置为初始时间
                }

                // Unlike the other rows, this listener builds and shows a new time picker on every
                // click, so nothing from a previous opening carries over and the colours are read
                // again each time.
                int mTransparentColor = getResources().getColor(R.color.transparent);
                int mWhiteColor = getResources().getColor(R.color.white);
                int mWhite9Color = getResources().getColor(R.color.white_defalut_9);
                int mRedColor = getResources().getColor(R.color.red_color);
                int mWhitefColor = getResources().getColor(R.color.white_defalut_9f);
                // 时间选择器
                new TimePickerView.TimePickerBuilder(UserInfoSettingActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The birth text view is set at once, right after the update request,
                        // without waiting for onUserInfoSaved.
                        birthday = formatDate(date);
                        ((UserInfoPresenter) presenter).updateUserInfo(nickname, sex, birthday, height, education, income, provinceCode, cityCode, regionCode, industry, hobby, monthConsumption);
                        userBirth.setText(birthday);
                    }
                })
                        .setDate(mCalendar)
                        .setTitleBgColor(mTransparentColor)
                        .setTitleColor(mWhiteColor)
                        .setCancelColor(mWhitefColor)
                        .setSubmitColor(mWhiteColor)
                        .setBgColor(mWhite9Color)
                        .setSubmitText("确定")
                        .setTextColorCenter(mWhiteColor)
                        .setDividerColor(mRedColor)
                        .setRangeDate(startCalendar, endCalendar)
                        .setLineSpacingMultiplier(2.5f)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build()
                        .show();
            }
        });

        heightBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once, like the nickname dialog. The number-only input type and a
                // three-character LengthFilter limit entries to at most three digits before the
                // watcher below clamps them.
                if (heightDialog == null) {
                    heightDialog = new Dialog(UserInfoSettingActivity.this, R.style.dialog_alert);
                    final View dialogView = LayoutInflater.from(UserInfoSettingActivity.this).inflate(R.layout.dialog_edittext, null);
                    heightDialog.setContentView(dialogView);
                    heightDialog.setCancelable(true);
                    heightDialog.setCanceledOnTouchOutside(true);
                    TextView title = heightDialog.findViewById(R.id.tvAlertTitle);
                    title.setText("修改身高");
                    final EditText editText = heightDialog.findViewById(R.id.etAlertInput);
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editText.setHint(R.string.input_height);

                    // 1.editText.setFilters()方法
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});//最大输入长度为3

                    // 2. 使用TextWatcher进行判断
                    editText.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Clamps the typed value. A lone "0" is cleared, so the height cannot
                            // start with zero, and anything above 301 is replaced with "300".
                            // Typing 3, 5, 0 gives "350", which becomes "300", while "301" itself
                            // is kept. Integer.valueOf cannot overflow because the filter caps
                            // input at three digits. Editing s here calls this method again; the
                            // second pass sees "300" or an empty string and changes nothing, so it
                            // ends there.
                            String editable = s.toString();
                            if (s.toString().length() == 1 && editable.equals("0")) {
                                s.clear();
                            } else if (!TextUtils.isEmpty(editable) && Integer.valueOf(editable) > 301) {    //控制最大值
                                s.clear();
                                s.append("300");
                            }
                        }
                    });
                    // Prefills only a stored height of at most three characters, matching the
                    // length filter. The text still passes through the watcher, so a stored "0" is
                    // cleared and a stored value above 301 shows as 300.
                    if (!TextUtils.isEmpty(height)) {
                        if (height.length() < 4) {
                            editText.setText(height);
                            editText.setSelection(height.length());
                        }
                    }
                    editText.setHintTextColor(Color.WHITE);
                    heightDialog.findViewById(R.id.alert_no).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            heightDialog.dismiss();
                        }
                    });
                    heightDialog.findViewById(R.id.alert_yes).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the digits as typed, including an empty string if the field
                            // was cleared. The height text view updates only after the reload that
                            // follows a successful save.
                            heightDialog.dismiss();
                            height = editText.getText().toString();
                            ((UserInfoPresenter) presenter).updateUserInfo(nickname, sex, birthday, height, education, income, provinceCode, cityCode, regionCode, industry, hobby, monthConsumption);
                        }
                    });
                }
                heightDialog.show();
            }
        });
        // Shared colours for the cached pickers below. They are read once while the listeners are
        // set up and captured by each anonymous listener.
        int mTransparentColor = getResources().getColor(R.color.transparent);
        int mWhiteColor = getResources().getColor(R.color.white);
        int mWhite9Color = getResources().getColor(R.color.white_defalut_9);
        int mRedColor = getResources().getColor(R.color.red_color);
        int mWhitefColor = getResources().getColor(R.color.white_defalut_9f);
        educationBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker and its list are set on the first click only. setPicker receives the
                // educationLabels list itself, and the selection callback reads the label and code
                // at the chosen index from the two lists as they stand at that moment.
                if (educationPicker == null) {
                    educationPicker = new PickerView.Builder(UserInfoSettingActivity.this, new PickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = educationLabels.get(options1);
                            userEducation.setText(tx);
                            education = educationCodes.get(options1);
                            ((UserInfoPresenter) presenter).updateUserInfo(nickname, sex, birthday, height, education, income, provinceCode, cityCode, regionCode, industry, hobby, monthConsumption);
                        }
                    }).setTitleBgColor(mTransparentColor)
                            .setTitleColor(mWhiteColor)
                            .setCancelColor(mWhitefColor)
                            .setSubmitColor(mWhiteColor)
                            .setBgColor(mWhite9Color)
                            .setSubmitText("确定")
                            .setTextColorCenter(mWhiteColor)
                            .setDividerColor(mRedColor)
                            .setLineSpacingMultiplier(2.0f)
                            .build();

                    educationPicker.setPicker(educationLabels);
                    // Starts on the first entry, not on the currently stored education.
                    educationPicker.setSelectOptions(0);
                    educationPicker.show();
                } else {
                    educationPicker.show();
                }
            }
        });

        incomeBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built the same way as the education picker. It reads incomeLabels and
                // incomeCodes, which showAllUserInfo fills from the income list.
                if (incomePicker == null) {
                    incomePicker = new PickerView.Builder(UserInfoSettingActivity.this, new PickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = incomeLabels.get(options1);
                            userIncome.setText(tx);
                            income = incomeCodes.get(options1);
                            ((UserInfoPresenter) presenter).updateUserInfo(nickname, sex, birthday, height, education, income, provinceCode, cityCode, regionCode, industry, hobby, monthConsumption);
                        }
                    }).setTitleBgColor(mTransparentColor)
                            .setTitleColor(mWhiteColor)
                            .setCancelColor(mWhitefColor)
                            .setSubmitColor(mWhiteColor)
                            .setBgColor(mWhite9Color)
                            .setSubmitText("确定")
                            .setTextColorCenter(mWhiteColor)
                            .setDividerColor(mRedColor)
                            .setLineSpacingMultiplier(2.0f)
                            .build();

                    incomePicker.setPicker(incomeLabels);
                    incomePicker.setSelectOptions(0);
                    incomePicker.show();
                } else {
                    incomePicker.show();
                }
            }
        });

        liveWhereBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The region tables are loaded from the asset only here, on the first click.
                // loadRegionData therefore runs once per activity, and its lists stay empty until
                // this row is opened.
                if (liveWherePicker == null) {
                    liveWherePicker = new PickerView.Builder(UserInfoSettingActivity.this, new PickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String region;
                            // 直辖市和港澳只显示"省>区"两级
                            if ("北京市".equals(provinces.get(options1).getPickerViewText()) ||
                                    "上海市".equals(provinces.get(options1).getPickerViewText()) ||
                                    "天津市".equals(provinces.get(options1).getPickerViewText()) ||
                                    "重庆市".equals(provinces.get(options1).getPickerViewText()) ||
                                    "澳门".equals(provinces.get(options1).getPickerViewText()) ||
                                    "香港".equals(provinces.get(options1).getPickerViewText()))
                                region = provinces.get(options1).getPickerViewText() + ">"
                                        + provinceRegionNames.get(options1).get(option2).get(options3);
                            else {
                                region = provinces.get(options1).getPickerViewText() + ">"
                                        + cityNameLists.get(options1).get(option2) + ">"
                                        + provinceRegionNames.get(options1).get(option2).get(options3);
                            }
                            // Names and codes are taken at the same three indexes from the
                            // parallel tables, so loadRegionData must add names and codes in
                            // matching order.
                            selectedProvince = provinces.get(options1).getPickerViewText();
                            selectedCity = cityNameLists.get(options1).get(option2);
                            selectedRegion = provinceRegionNames.get(options1).get(option2).get(options3);

                            provinceCode = provinceCodes.get(options1);
                            cityCode = cityCodeLists.get(options1).get(option2);
                            regionCode = provinceRegionCodes.get(options1).get(option2).get(options3);
                            userLiveWhere.setText(region + "\t");
                            ((UserInfoPresenter) presenter).updateUserInfo(nickname, sex, birthday, height, education, income, provinceCode, cityCode, regionCode, industry, hobby, monthConsumption);
                        }
                    }).setTitleBgColor(mTransparentColor)
                            .setTitleColor(mWhiteColor)
                            .setCancelColor(mWhitefColor)
                            .setSubmitColor(mWhiteColor)
                            .setBgColor(mWhite9Color)
                            .setSubmitText("确定")
                            .setTextColorCenter(mWhiteColor)
                            .setDividerColor(mRedColor)
                            .setLineSpacingMultiplier(2.5f)
                            .build();
                    String json = AssetUtils.readAssetFile(UserInfoSettingActivity.this, "province_data.json");
                    loadRegionData(json);
                    liveWherePicker.setPicker(provinces, cityNameLists, provinceRegionNames);
                    // Starts at the first province, city and region, not at the stored location.
                    liveWherePicker.setSelectOptions(0, 0, 0);
                    liveWherePicker.show();
                } else {
                    liveWherePicker.show();
                }
            }
        });

        workTypeBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built the same way as the other option pickers. The chosen code is stored in
                // industry, the field the update sends for work type.
                if (workTypePicker == null) {
                    workTypePicker = new PickerView.Builder(UserInfoSettingActivity.this, new PickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = workTypeLabels.get(options1);
                            userWorkType.setText(tx);
                            industry = workTypeCodes.get(options1);
                            ((UserInfoPresenter) presenter).updateUserInfo(nickname, sex, birthday, height, education, income, provinceCode, cityCode, regionCode, industry, hobby, monthConsumption);
                        }
                    }).setTitleBgColor(mTransparentColor)
                            .setTitleColor(mWhiteColor)
                            .setCancelColor(mWhitefColor)
                            .setSubmitColor(mWhiteColor)
                            .setBgColor(mWhite9Color)
                            .setSubmitText("确定")
                            .setTextColorCenter(mWhiteColor)
                            .setDividerColor(mRedColor)
                            .setLineSpacingMultiplier(2.0f)
                            .build();

                    workTypePicker.setPicker(workTypeLabels);
                    workTypePicker.setSelectOptions(0);
                    workTypePicker.show();
                } else {
                    workTypePicker.show();
                }
            }
        });

        consumptionPreferencesBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads hobbyLabels and hobbyCodes and stores the chosen code in hobby.
                if (consumptionPreferencesPicker == null) {
                    consumptionPreferencesPicker = new PickerView.Builder(UserInfoSettingActivity.this, new PickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = hobbyLabels.get(options1);
                            userConsumptionPreferences.setText(tx);
                            hobby = hobbyCodes.get(options1);
                            ((UserInfoPresenter) presenter).updateUserInfo(nickname, sex, birthday, height, education, income, provinceCode, cityCode, regionCode, industry, hobby, monthConsumption);
                        }
                    }).setTitleBgColor(mTransparentColor)
                            .setTitleColor(mWhiteColor)
                            .setCancelColor(mWhitefColor)
                            .setSubmitColor(mWhiteColor)
                            .setBgColor(mWhite9Color)
                            .setSubmitText("确定")
                            .setTextColorCenter(mWhiteColor)
                            .setDividerColor(mRedColor)
                            .setLineSpacingMultiplier(2.0f)
                            .build();

                    consumptionPreferencesPicker.setPicker(hobbyLabels);
                    consumptionPreferencesPicker.setSelectOptions(0);
                    consumptionPreferencesPicker.show();
                } else {
                    consumptionPreferencesPicker.show();
                }
            }
        });

        consumerBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads consumerLabels and consumerCodes, which showAllUserInfo fills from the
                // same income list as the income picker. The chosen code is stored in
                // monthConsumption.
                if (consumerPicker == null) {
                    consumerPicker = new PickerView.Builder(UserInfoSettingActivity.this, new PickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = consumerLabels.get(options1);
                            userConsumer.setText(tx);
                            monthConsumption = consumerCodes.get(options1);
                            ((UserInfoPresenter) presenter).updateUserInfo(nickname, sex, birthday, height, education, income, provinceCode, cityCode, regionCode, industry, hobby, monthConsumption);
                        }
                    }).setTitleBgColor(mTransparentColor)
                            .setTitleColor(mWhiteColor)
                            .setCancelColor(mWhitefColor)
                            .setSubmitColor(mWhiteColor)
                            .setBgColor(mWhite9Color)
                            .setSubmitText("确定")
                            .setTextColorCenter(mWhiteColor)
                            .setDividerColor(mRedColor)
                            .setLineSpacingMultiplier(2.0f)
                            .build();

                    consumerPicker.setPicker(consumerLabels);
                    consumerPicker.setSelectOptions(0);
                    consumerPicker.show();
                } else {
                    consumerPicker.show();
                }
            }
        });
    }

    /**
     * Builds year-month-day text without zero padding, adding 1 because Calendar months count from
     * 0. For 5 March 1990 it returns "1990-3-5", which parseDate's yyyy-M-d pattern reads back.
     */
    private String formatDate(Date date) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        return ca.get(Calendar.YEAR) + "-" + (ca.get(Calendar.MONTH) + 1) + "-" + ca.get(Calendar.DATE);

    }

    /**
     * Reads dates in yyyy-M-d form, which also accepts zero-padded text such as "1990-03-05". On a
     * ParseException it prints the stack trace and returns null.
     */
    private Date parseDate(String birth) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        Date date = null;
        try {
            date = sdf.parse(birth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Parses the province array into the region tables, appending to whatever they already hold.
     * For each province it creates fresh city and region lists and fills them city by city. It
     * adds them to the tables only after all of that province's cities are done, so index i means
     * the same province in every table. Only getString can throw here: a missing provinceName or
     * uuid stops parsing before that province is added, so the tables stay aligned. Missing city
     * or region fields become empty strings through optString.
     */
    public void loadRegionData(String jsonData) {
        try {
            JSONArray provinceAry = new JSONArray(jsonData);
            for (int i = 0; i < provinceAry.length(); i++) {
                JSONObject provinceObj = provinceAry.optJSONObject(i);
                String provinceName = provinceObj.getString("provinceName");
                String provinceId = provinceObj.getString("uuid");

                provinces.add(new ProvinceBean(provinceName));
                provinceCodes.add(provinceId);

                JSONArray cityAry = provinceObj.optJSONArray("city");
                cityNames = new ArrayList<>();
                cityCodes = new ArrayList<>();
                cityRegionNames = new ArrayList<>();
                cityRegionCodes = new ArrayList<>();
                for (int j = 0; j < cityAry.length(); j++) {
                    JSONObject cityObj = cityAry.optJSONObject(j);
                    String cityName = cityObj.optString("cityName");
                    String cityId = cityObj.optString("uuid");
                    cityNames.add(cityName);
                    cityCodes.add(cityId);

                    regionNames = new ArrayList<>();
                    regionCodes = new ArrayList<>();
                    JSONArray regionArry = cityObj.optJSONArray("regions");
                    for (int h = 0; h < regionArry.length(); h++) {
                        JSONObject regionObj = regionArry.optJSONObject(h);
                        String regionName = regionObj.optString("regionName");
                        String regionId = regionObj.optString("uuid");
                        regionCodes.add(regionId);
                        regionNames.add(regionName);
                    }
                    cityRegionNames.add(regionNames);
                    cityRegionCodes.add(regionCodes);
                }
                provinceRegionNames.add(cityRegionNames);
                provinceRegionCodes.add(cityRegionCodes);

                cityNameLists.add(cityNames);
                cityCodeLists.add(cityCodes);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void showLoadError(String result) {
        ToastUtils.show(this, result);
        // A failed load closes the screen after showing the message.
        finish();
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String error) {
        ToastUtils.show(this, error);
    }

    /**
     * Set after any successful save and never cleared, so a single success is enough for onKeyDown
     * to report RESULT_UPDATED.
     */
    private boolean infoChanged;

    @Override
    public void onUserInfoSaved() {
        ToastUtils.show(this, "修改成功");
        infoChanged = true;
        ((UserInfoPresenter) presenter).loadUserInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (infoChanged) {
                setResult(RESULT_UPDATED);
                finish();
            } else {
                finish();
            }
        }
        return true;
    }


    @Override
    public void showUpdateError(String string) {
        ToastUtils.show(this, "修改失败");
    }

    @Override
    public void showAllUserInfo(GetAllUserInfoResponse response) {
        // A null response leaves every field, view and option list as it was.
        if (response != null) {
            GetAllUserInfoResponse.CustomerInfoModel infoModel = response.getCustomerInfo();

            // Each field is copied only when the server value is non-empty, so an empty value
            // keeps what the screen already had. For education, income, industry, hobby and
            // monthly consumption, the check is on the display name while the stored field takes
            // the code.
            if (infoModel != null) {
                if (!TextUtils.isEmpty(infoModel.getNickName())) {
                    nickname = infoModel.getNickName();
                    userNickname.setText(nickname);
                }
                if (!TextUtils.isEmpty(infoModel.getSex())) {
                    sex = infoModel.getSex();
                    String sex_str;
                    // Any sex code other than "1" or "2" shows 保密, which matches the third
                    // action-sheet choice that sends "3".
                    if (sex.equals("1")) {
                        sex_str = "男";
                    } else if (sex.equals("2")) {
                        sex_str = "女";
                    } else {
                        sex_str = "保密";
                    }
                    userSex.setText(sex_str);
                }
                if (!TextUtils.isEmpty(infoModel.getBirthday())) {
                    birthday = infoModel.getBirthday();
                    userBirth.setText(birthday);
                }
                if (!TextUtils.isEmpty(infoModel.getStature())) {
                    height = infoModel.getStature();
                    userHeight.setText(height);
                }
                if (!TextUtils.isEmpty(infoModel.getEducationShowName())) {
                    education = infoModel.getEducation();
                    userEducation.setText(infoModel.getEducationShowName());
                }
                if (!TextUtils.isEmpty(infoModel.getIncomeShowName())) {
                    income = infoModel.getIncome();
                    userIncome.setText(infoModel.getIncomeShowName());
                }
                // The location is shown as the single area text from the server, and the three
                // codes are stored for the next update. The region tables are not consulted here.
                if (!TextUtils.isEmpty(infoModel.getArea())) {
                    area = infoModel.getArea();
                    provinceCode = infoModel.getProvince();
                    cityCode = infoModel.getCity();
                    regionCode = infoModel.getRegion();
                    userLiveWhere.setText(area);
                }
                if (!TextUtils.isEmpty(infoModel.getIndustryShowName())) {
                    industry = infoModel.getIndustry();
                    userWorkType.setText(infoModel.getIndustryShowName());
                }
                if (!TextUtils.isEmpty(infoModel.getHobbyStr())) {
                    hobby = infoModel.getHobby();
                    userConsumptionPreferences.setText(infoModel.getHobbyStr());
                }
                if (!TextUtils.isEmpty(infoModel.getMonthConsumptionStr())) {
                    monthConsumption = infoModel.getMonthConsumption();
                    userConsumer.setText(infoModel.getMonthConsumptionStr());
                }
            }

            // These option lists are cleared and refilled on each load, and label i always pairs
            // with code i. The value becomes the label, and the name becomes the code.
            if (response.getConsumeHobbyList() != null && response.getConsumeHobbyList().size() > 0) {
                hobbyLabels.clear();
                hobbyCodes.clear();
                for (GetAllUserInfoResponse.ConsumeHobbyListModel listModel : response.getConsumeHobbyList()) {
                    hobbyLabels.add(listModel.getValue());
                    hobbyCodes.add(listModel.getName());
                }
            }
            if (response.getEducationList() != null && response.getEducationList().size() > 0) {
                educationLabels.clear();
                educationCodes.clear();
                for (GetAllUserInfoResponse.EducationListModel listModel : response.getEducationList()) {
                    educationLabels.add(listModel.getValue());
                    educationCodes.add(listModel.getName());
                }
            }
            // Income options feed two pickers: the income picker and the monthly consumption
            // picker get identical labels and codes.
            if (response.getIncomeList() != null && response.getIncomeList().size() > 0) {
                incomeLabels.clear();
                incomeCodes.clear();
                consumerLabels.clear();
                consumerCodes.clear();
                for (GetAllUserInfoResponse.IncomeListModel listModel : response.getIncomeList()) {
                    incomeLabels.add(listModel.getValue());
                    incomeCodes.add(listModel.getName());
                    consumerLabels.add(listModel.getValue());
                    consumerCodes.add(listModel.getName());
                }
            }
            if (response.getIndustryList() != null && response.getIndustryList().size() > 0) {
                workTypeLabels.clear();
                workTypeCodes.clear();
                for (GetAllUserInfoResponse.IndustryListModel listModel : response.getIndustryList()) {
                    workTypeLabels.add(listModel.getValue());
                    workTypeCodes.add(listModel.getName());
                }
            }
        }
    }
}
