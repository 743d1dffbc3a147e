/*
 * Lets the user create a delivery address, or edit one passed in the intent, then hands the filled
 * ConsigneeModel to one of two presenters for saving. loadData reads the intent, creates both
 * presenters and builds a three-level province/city/district picker from parallel name and uuid
 * lists parsed from an assets JSON file. Picking a district, or opening a saved address that has a
 * street code, calls addressPresenter.loadTownAddress; showTownAddress then builds a one-level
 * street picker. saveAddress validates the form, copies the fields into the consignee and calls
 * the presenter chosen by isNewAddress. The two result callbacks set RESULT_ADDRESS_CHANGED and
 * finish.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopCartPage.AddressModel;
import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.Model.ShopCartPage.NewConsigneeResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ProvinceBean;
import com.jallanex.MengTai.Model.ShopCartPage.TownAddressResponse;
import com.jallanex.MengTai.Utils.AssetUtils;
import com.jallanex.MengTai.Utils.PhoneUtils;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.payment.ConsigneeAddressPresenter;
import com.jallanex.MengTai.payment.NewConsigneePresenter;
import com.jallanex.MengTai.shopcart2.ConsigneeListView;
import com.jallanex.MengTai.shopcart2.NewConsigneeView;
import com.jallanex.SDK.UIKit.pickerview.PickerView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建（编辑）收货地址页面
 */
public class CreateAddressActivity extends BaseActivity implements ConsigneeListView, NewConsigneeView {

    @BindView(R.id.tb_create_address)
    TitleBar tb_create_address;
    @BindView(R.id.tv_create_address_save)
    TextView tv_create_address_save;
    @BindView(R.id.et_create_address_name)
    EditText et_create_address_name;
    @BindView(R.id.et_create_address_phone)
    EditText et_create_address_phone;
    @BindView(R.id.tv_create_address_city)
    TextView tv_create_address_city;
    @BindView(R.id.tv_create_address_street)
    TextView tv_create_address_street;
    @BindView(R.id.et_create_address_minute)
    EditText et_create_address_minute;
    @BindView(R.id.cb_setting_default_address)
    CheckBox cb_setting_default_address;

    /**
     * cityPicker is built once in loadData. streetPicker stays null until the first non-empty
     * showTownAddress response, which is why the street click handler checks it.
     */
    PickerView cityPicker, streetPicker;

    /**
     * parseProvinceData fills provinces and provinceUuids in step, so index i of one list names
     * the same province as index i of the other.
     */
    ArrayList<ProvinceBean> provinces = new ArrayList<>();          //省份对象集合
    ArrayList<String> provinceUuids = new ArrayList<>();            //省份uuid集合

    /**
     * Indexed [province][city]. cityUuidLists has the same shape, so one pair of picker indexes
     * reads a city's name and its uuid.
     */
    ArrayList<List<String>> cityNameLists = new ArrayList<>();      //城市集合的集合
    /**
     * cityNames, cityUuids and the region scratch fields below are replaced by parseProvinceData
     * for each province or city; afterwards they still point at the last lists it built.
     */
    ArrayList<String> cityNames;                                    //城市名称集合

    ArrayList<List<String>> cityUuidLists = new ArrayList<>();      //城市uuid集合的集合
    ArrayList<String> cityUuids;                                    //城市uuid集合

    /**
     * Indexed [province][city][district] to match regionUuidLists, and passed with the two outer
     * lists straight to cityPicker.setPicker.
     */
    ArrayList<List<List<String>>> regionNameLists = new ArrayList<>();          //区县集合的集合的集合
    ArrayList<List<String>> cityRegionNames;                                    //区县集合的集合
    ArrayList<String> regionNames;                                              //区县集合

    ArrayList<List<List<String>>> regionUuidLists = new ArrayList<>();          //区县uuid集合的集合的集合
    ArrayList<List<String>> cityRegionUuids;                                    //区县uuid集合的集合
    ArrayList<String> regionUuids;                                              //区县uuid集合

    /**
     * validateInput requires provinceName and regionName to be non-empty, so a new address must go
     * through the picker before it can be saved.
     */
    private String provinceName;                     //省份名称
    private String cityName;                         //市名称
    private String regionName;                       //地区名称
    private String streetName;                       //街道名称

    /**
     * These three uuids are the ones saveAddress copies into the consignee.
     */
    private String province;                     //省份uuid
    private String city;                         //市uuid
    private String region;                       //地区uuid

    /**
     * This second set is what getProvinceUuid, getCityUuid and getRegionUuid return. streetCode is
     * written to the consignee on save and is null while no street is chosen.
     */
    private String provinceUuid;                     //省份uuid
    private String cityUuid;                         //市uuid
    private String regionUuid;                       //地区uuid
    private String streetCode;                       //街道uuid

    /**
     * Null for a new address until saveAddress creates one; when editing, saveAddress overwrites
     * the fields of this same object.
     */
    private ConsigneeModel consignee;               //从上一个页面传过来的对象
    private AddressModel addressModel = new AddressModel();             //组装的提交的地址

    private ConsigneeAddressPresenter addressPresenter;         //地址选择器presenter
    private NewConsigneePresenter consigneePresenter;           //编辑收货地址的Presenter

    /**
     * Set in loadIntentData from whether an editConsignee extra was present. It picks the
     * presenter in saveAddress and decides whether showTownAddress looks for the saved street.
     */
    private Boolean isNewAddress = true;                         //是否新建地址    true : 新建   false : 编辑

    /**
     * Read from the enter_type extra; only showNewConsigneeResult checks it.
     */
    private int enterType = 0;                                  // 0 正常的入口，编辑和新增  1 保存后把地址返回给填写订单页

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_address;
    }

    /**
     * Returns null; the two presenters this screen uses are created in loadData instead.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    // Both view contracts declare these three with empty defaults; the screen keeps them empty.
    @Override
    public void getCategoryId() {
    }

    @Override
    public void showConsigneeEmpty() {
    }

    @Override
    public void refreshConsigneeList() {
    }

    @Override
    public void setUpViews() {

        tv_create_address_city.setInputType(InputType.TYPE_NULL);       //控制收货城市编辑框不弹出键盘

    }

    @Override
    public void loadData() {
        // Must run first: fillForm sets consignee, isNewAddress and the uuid fields that the
        // street branch below reads.
        loadIntentData();               //加载跳转数据，没有数据就是新建
        addressPresenter = new ConsigneeAddressPresenter(this);         //地址选择器presenter
        consigneePresenter = new NewConsigneePresenter(this);           //编辑收货地址的Presenter

        if (consignee != null && !TextUtils.isEmpty(consignee.getStreetCode())) {         //编辑已带街道的地址时加载街道

            addressPresenter.loadTownAddress();

        } else {
            // The street row stays hidden until showTownAddress receives a non-empty list.
            tv_create_address_street.setVisibility(View.GONE);
        }

        //通用配置
        int transColor = getResources().getColor(R.color.transparent);          //透明色
        int topBarColor = getResources().getColor(R.color.white);
        int leftTextColor = getResources().getColor(R.color.white_defalut_9);
        int rightTextColor = getResources().getColor(R.color.red_color);
        int lineColor = getResources().getColor(R.color.red_defalut_9f);

        //创建城市、区县选择器
        cityPicker = new PickerView.Builder(this, new PickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String address = "";

                // For these six entries the label leaves out the city level and cityUuid takes the
                // province's uuid, so 北京市 with district k shows as "北京市 " plus that district name.
                if ("北京市".equals(provinces.get(options1).getPickerViewText()) || "上海市".equals(provinces.get(options1).getPickerViewText())
                        || "天津市".equals(provinces.get(options1).getPickerViewText()) || "重庆市".equals(provinces.get(options1).getPickerViewText())
                        || "澳门".equals(provinces.get(options1).getPickerViewText()) || "香港".equals(provinces.get(options1).getPickerViewText())) {

                    address = provinces.get(options1).getPickerViewText()
                            + " " + regionNameLists.get(options1).get(options2).get(options3);

                    cityUuid = provinceUuids.get(options1);
                    regionUuid = regionUuidLists.get(options1).get(options2).get(options3);

                } else {

                    address = provinces.get(options1).getPickerViewText()
                            + " " + cityNameLists.get(options1).get(options2)
                            + " " + regionNameLists.get(options1).get(options2).get(options3);

                    provinceUuid = provinceUuids.get(options1);
                    cityUuid = cityUuidLists.get(options1).get(options2);
                    regionUuid = regionUuidLists.get(options1).get(options2).get(options3);
                }

                // Whatever the branch, the name fields and province/city/region are filled the
                // same way. addressModel receives the same three uuids.
                provinceName = provinces.get(options1).getPickerViewText();
                cityName = cityNameLists.get(options1).get(options2);
                regionName = regionNameLists.get(options1).get(options2).get(options3);

                province = provinceUuids.get(options1);
                city = cityUuidLists.get(options1).get(options2);
                region = regionUuidLists.get(options1).get(options2).get(options3);

                addressModel.setProvince(provinceUuids.get(options1));
                addressModel.setCity(cityUuidLists.get(options1).get(options2));
                addressModel.setRegion(regionUuidLists.get(options1).get(options2).get(options3));

                tv_create_address_city.setText(address + "\t");
                tv_create_address_city.setTextColor(getResources().getColor(R.color.default_text_color));

                // Picking a new region refetches streets and clears a previously chosen streetCode
                // until a new street is picked.
                streetName = null;
                streetCode = null;
                addressPresenter.loadTownAddress();
            }
        }).setBgColor(transColor).setTitleBgColor(topBarColor).setDividerColor(lineColor)
                .setTextColorCenter(topBarColor).setTextColorOut(leftTextColor).setSubmitText("确定")
                .setCancelColor(topBarColor).setSubmitColor(rightTextColor)
                .setLineSpacingMultiplier(2.5f).build();

        // The lists must be filled before setPicker. parseProvinceData only appends, so a second
        // call would duplicate every entry.
        parseProvinceData(AssetUtils.readAssetFile(this, "province_data.json")); //解析assets中的省市区数据
        cityPicker.setPicker(provinces, cityNameLists, regionNameLists);
        // 设置默认选中的三级项目
        cityPicker.setSelectOptions(0, 0, 0);

    }

    /**
     * 获取跳转携带过来的数据
     */
    private void loadIntentData() {

        if (getIntent() != null) {

            // When the extra is absent, getSerializableExtra returns null and the screen stays in
            // create mode; when present it must be a ConsigneeModel for the cast to succeed.
            consignee = (ConsigneeModel) getIntent().getSerializableExtra("editConsignee");

            enterType = getIntent().getIntExtra("enter_type", 0);

            if (consignee != null) {
                isNewAddress = false;
                fillForm(consignee);
                tv_create_address_city.setTextColor(getResources().getColor(R.color.default_text_color));
            } else {
                isNewAddress = true;
            }

        }

    }

    @Override
    public void setUpListeners() {


        tv_create_address_city.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The city field is a non-editable TextView, so tapping it leaves any keyboard
                // from the name, phone or detail fields open; that keyboard is hidden here.
                cityPicker.show();
                InputMethodManager imm = (InputMethodManager) CreateAddressActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            }
        });

        tv_create_address_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAddress();
            }
        });

        tv_create_address_street.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // streetPicker only exists once showTownAddress has received streets, so taps
                // before that do nothing.
                if (streetPicker == null) {
                    return;
                }
                streetPicker.show();
                InputMethodManager imm = (InputMethodManager) CreateAddressActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

    }


    /**
     * 将跳转携带数据填充到输入框中，不忘赋值三个编号
     */
    private void fillForm(ConsigneeModel consignee) {

        if (consignee == null) {
            return;
        }

        et_create_address_name.setText(consignee.getConsignee());
        et_create_address_phone.setText(consignee.getMobile());
        // The area label joins the three names with no separator, unlike the space-separated text
        // the picker writes.
        tv_create_address_city.setText(consignee.getProvinceName() + consignee.getCityName() + consignee.getRegionName());
        // Both uuid sets start from the saved codes, so an edit that never reopens the picker
        // keeps them.
        province = consignee.getProvince();
        city = consignee.getCity();
        region = consignee.getRegion();

        provinceName = consignee.getProvinceName();
        cityName = consignee.getCityName();
        regionName = consignee.getRegionName();

        provinceUuid = consignee.getProvince();
        cityUuid = consignee.getCity();
        regionUuid = consignee.getRegion();
        // Kept so showTownAddress can preselect the saved street. saveAddress writes it back
        // unchanged unless a new district pick clears it or a street pick replaces it.
        streetCode = consignee.getStreetCode();

        et_create_address_minute.setText(consignee.getAddress());
        // The string "1" marks the default address; any other value leaves the box unchecked.
        if (consignee.getIsDefault().equals("1")) {
            cb_setting_default_address.setChecked(true);
        } else {
            cb_setting_default_address.setChecked(false);
        }

    }

    /**
     * 对输入框数据进行校验
     *
     * @return true    校验通过    false    校验未通过
     */
    private Boolean validateInput() {

        // Checks run in order and stop at the first failure, so only one toast shows. The phone is
        // tested for emptiness first and then with PhoneUtils.isPhoneNumber.
        if (TextUtils.isEmpty(et_create_address_name.getText().toString())) {
            Toast.makeText(this, "请输入收货人", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(et_create_address_phone.getText().toString())) {
            Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!PhoneUtils.isPhoneNumber(et_create_address_phone.getText().toString())) {
            Toast.makeText(this, "请输入正确的联系方式", Toast.LENGTH_SHORT).show();
            return false;
        }

        // provinceName and regionName come from fillForm or a picker selection; cityName is not
        // checked.
        if (TextUtils.isEmpty(provinceName)) {
            Toast.makeText(this, "请选择所在地区", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(regionName)) {
            Toast.makeText(this, "请选择所在地区", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * 保存信息
     */
    private void saveAddress() {


        // This rule runs before validateInput, so a 4-character detail such as "12号楼" gets this
        // toast even when the name is also empty.
        if (et_create_address_minute.getText().toString().length() < 5) {
            ToastUtils.show(this, "输入的地址少于5个字");
            return;
        }
        if (!validateInput()) {
            return;
        }


        // A new address gets a fresh model. An edit reuses the intent's object, and
        // getSelectedConsignee returns that same object.
        if (isNewAddress) {         //新增
            consignee = new ConsigneeModel();
        }

        consignee.setConsignee(et_create_address_name.getText().toString());
        consignee.setMobile(et_create_address_phone.getText().toString());
        consignee.setProvinceName(provinceName);
        consignee.setProvince(province);
        consignee.setCityName(cityName);
        consignee.setCity(city);
        consignee.setRegion(region);
        consignee.setRegionName(regionName);
        consignee.setStreetCode(streetCode);
        // Area reads back the names just set, giving for example "广东省广州市天河区" with no separators.
        consignee.setArea(consignee.getProvinceName() + consignee.getCityName() + consignee.getRegionName());
        // The checkbox maps to "1" or "0", the same encoding fillForm reads.
        consignee.setIsDefault(cb_setting_default_address.isChecked() ? "1" : "0");
        consignee.setAddress(et_create_address_minute.getText().toString());

        // New addresses go through addressPresenter and edits through consigneePresenter; each was
        // created with this activity as its view.
        if (isNewAddress) {
            addressPresenter.loadNewConsignee();
        } else {
            consigneePresenter.loadNewConsignee();
        }


    }


    /**
     * 初始化数据，整理json数据填充到数组中
     */
    public void parseProvinceData(String json) {

        // Expects a JSON array of provinces. Each has provinceName, uuid and a city array whose
        // items carry cityName, uuid and a regions array of regionName/uuid objects. Each fully
        // read province adds one entry to all six top-level lists, which keeps them index-aligned.
        try {
            JSONArray data = new JSONArray(json);

            for (int i = 0; i < data.length(); i++) {

                JSONObject jsonObject = data.optJSONObject(i);

                // getString throws on a missing key, which ends parsing at the catch below. City
                // and region fields use optString, which yields an empty string instead.
                String provinceName = jsonObject.getString("provinceName");         //省份名称
                String provinceCode = jsonObject.getString("uuid");         //省份uuid

                provinces.add(new ProvinceBean(provinceName));          //省份集合
                provinceUuids.add(provinceCode);                        //省份uuid集合

                JSONArray cityArray = jsonObject.optJSONArray("city");

                cityNames = new ArrayList<>();                  //城市集合
                cityUuids = new ArrayList<>();                  //城市uuid集合
                cityRegionNames = new ArrayList<>();            //区县集合的集合
                cityRegionUuids = new ArrayList<>();          //区县uuid集合的集合

                for (int j = 0; j < cityArray.length(); j++) {

                    JSONObject cityObject = cityArray.optJSONObject(j);

                    String cityName = cityObject.optString("cityName");         //城市名称
                    String cityUuid = cityObject.optString("uuid");         //城市uuid

                    cityNames.add(cityName);        //城市集合
                    cityUuids.add(cityUuid);        //城市uuid集合

                    // Fresh lists are made for each city, so every city's district list is a
                    // separate object.
                    regionNames = new ArrayList<>();            //区县名称集合的一个
                    regionUuids = new ArrayList<>();            //区县uuid集合的一个

                    JSONArray regionArray = cityObject.optJSONArray("regions");

                    for (int k = 0; k < regionArray.length(); k++) {

                        JSONObject regionObject = regionArray.optJSONObject(k);

                        String regionName = regionObject.optString("regionName");
                        String regionCode = regionObject.optString("uuid");
                        regionUuids.add(regionCode);                //区县uuid集合的一个
                        regionNames.add(regionName);                //区县名字集合的一个
                    }

                    cityRegionNames.add(regionNames);               //区县名称的集合
                    cityRegionUuids.add(regionUuids);               //区县uuid的集合

                }

                // The province's lists are appended only after all its cities are read, so the
                // outer index matches the position in provinces.
                regionNameLists.add(cityRegionNames);       //市区县名称的集合
                regionUuidLists.add(cityRegionUuids);       //市区县uuid的集合

                cityNameLists.add(cityNames);               //市名称的集合
                cityUuidLists.add(cityUuids);               //市的uuid

            }
        } catch (JSONException e) {
            // After an error the lists keep whatever was appended before it, and the picker shows
            // that.
            e.printStackTrace();

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open city picker and consumes the key; otherwise the normal back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (cityPicker != null && cityPicker.isShowing()) {
                cityPicker.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        // An open picker is dismissed before the activity is torn down.
        if (null != cityPicker) {
            if (cityPicker.isShowing()) {
                cityPicker.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    public void showNewConsignee(NewConsigneeResponse response) {      //添加新地址
        // The target class in the intent only carries the result.
        setResult(AddressManageActivity.RESULT_ADDRESS_CHANGED, new Intent(this, AddressManageActivity.class));
        finish();
    }

    @Override
    public void showNewConsigneeResult(NewConsigneeResponse response) {      //编辑收货地址
        // Only the order-filling entry gets the edited consignee back, under the consignee extra.
        // Both branches report RESULT_ADDRESS_CHANGED.
        if (enterType == 1) {
            Intent intent = new Intent(this, FillOrderActivity.class);
            intent.putExtra("consignee", consignee);
            setResult(AddressManageActivity.RESULT_ADDRESS_CHANGED, intent);
        } else {
            setResult(AddressManageActivity.RESULT_ADDRESS_CHANGED, new Intent(this, AddressManageActivity.class));
        }
        finish();
    }

    @Override
    public void showTownAddress(TownAddressResponse response) {        //街道

        ArrayList<String> streetNames;

        // A null or empty street list hides the row, so a district without streets saves with
        // streetCode still null from the picker reset.
        if (response.getData() != null && response.getData().length > 0) {
            tv_create_address_street.setText("请选择街道");
            tv_create_address_street.setTextColor(getResources().getColor(R.color.cccccc_text_color));
            // index is the wheel position preselected below; it stays 0 unless the saved street is
            // found.
            int index = 0;
            // In edit mode the saved street code is matched against the response. A match at
            // position 4 shows that street's name, restores streetCode and preselects position 4.
            // This check also runs after a new district is picked, still comparing against the
            // original consignee's code.
            if (!isNewAddress) {
                for (int i = 0; i < response.getData().length; i++) {
                    if (TextUtils.equals(consignee.getStreetCode(), response.getData()[i].getUuid())) {
                        streetName = response.getData()[i].getStreetName();
                        streetCode = response.getData()[i].getUuid();
                        index = i;
                        tv_create_address_street.setVisibility(View.VISIBLE);
                        tv_create_address_street.setText(streetName);
                        tv_create_address_street.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }
            }
            tv_create_address_street.setVisibility(View.VISIBLE);

            // streetNames and streetUuids are built in step, so a picked index reads the name and
            // code of the same street.
            ArrayList<String> streetUuids = new ArrayList<>();
            streetNames = new ArrayList<>();
            for (int i = 0; i < response.getData().length; i++) {
                streetNames.add(response.getData()[i].getStreetName());
                streetUuids.add(response.getData()[i].getUuid());
            }

            //通用配置
            int transColor = getResources().getColor(R.color.transparent);          //透明色
            int topBarColor = getResources().getColor(R.color.white);
            int leftTextColor = getResources().getColor(R.color.white_defalut_9);
            int rightTextColor = getResources().getColor(R.color.red_color);
            int lineColor = getResources().getColor(R.color.red_defalut_9f);

            //创建街道选择器
            streetPicker = new PickerView.Builder(this, new PickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    tv_create_address_street.setText(streetNames.get(options1));
                    tv_create_address_street.setTextColor(getResources().getColor(R.color.default_text_color));
                    streetName = streetNames.get(options1);
                    streetCode = streetUuids.get(options1);

                }
            }).setBgColor(transColor).setTitleBgColor(topBarColor).setDividerColor(lineColor)
                    .setTextColorCenter(topBarColor).setTextColorOut(leftTextColor).setSubmitText("确定")
                    .setCancelColor(topBarColor).setSubmitColor(rightTextColor)
                    .setLineSpacingMultiplier(2.5f).build();

            // The picker has one level, so the listener uses only options1.
            streetPicker.setPicker(streetNames);
            streetPicker.setSelectOptions(index);

        } else {
            tv_create_address_street.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetworkError() {

    }

    /**
     * Returns the object saveAddress filled, or null in create mode before a save.
     */
    @Override
    public ConsigneeModel getSelectedConsignee() {
        return consignee;
    }

    /**
     * These getters return the *Uuid set, not province/city/region. After one of the six
     * single-level entries is picked, cityUuid equals the province uuid.
     */
    @Override
    public String getProvinceUuid() {
        return provinceUuid;
    }

    @Override
    public String getCityUuid() {
        return cityUuid;
    }

    @Override
    public String getRegionUuid() {
        return regionUuid;
    }


}
