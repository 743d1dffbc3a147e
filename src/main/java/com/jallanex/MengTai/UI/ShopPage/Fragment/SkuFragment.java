/*
 * Lets the user pick product attribute values and a quantity, then hands the result to a listener
 * while dismissing the sheet in DetailActivity. newInstance packs an action tag, the item model
 * and a promotion uuid into arguments. onActivityCreated then runs initData, which preselects
 * values and builds the adapter, before bindListeners, which needs that adapter. Each attribute
 * tap rewrites the selection strings and starts a SpecPresenter. The presenter gets this fragment
 * as its SpecView, and showSpecs takes its response and updates price, stock and skuNo. The
 * confirm button and a CountHolder event both end in submitSku; the EventBus registration lasts
 * from onActivityCreated to onDestroy.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.SkuPropertyAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopCartPage.SpecJsonModel;
import com.jallanex.MengTai.Model.ShopPage.AttributeValueModel;
import com.jallanex.MengTai.Model.ShopPage.ChoosedAttributeInValueJson;
import com.jallanex.MengTai.Model.ShopPage.ItemDetailModel;
import com.jallanex.MengTai.Model.ShopPage.SpceResponse;
import com.jallanex.MengTai.presenter.shop.SpecPresenter;
import com.jallanex.MengTai.UI.ShopPage.Activity.DetailActivity;
import com.jallanex.MengTai.View.ShopPage.SpecView;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.CountHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment backed by fragment_sku, acting as the SpecView for spec lookups; lint's
 * fragment-constructor check is suppressed on it.
 */
@SuppressLint("ValidFragment")
public class SkuFragment extends BaseFragment implements SpecView{
    @BindView(R.id.iv_sku_product_img)
    ImageView iv_sku_product_img;
    @BindView(R.id.tv_sku_price)
    TextView tv_sku_price;
    @BindView(R.id.tv_sku_repertory)
    TextView tv_sku_repertory;
    @BindView(R.id.iv_sku_del_img)
    ImageView iv_sku_del_img;
    @BindView(R.id.tv_sku_property)
    TextView tv_sku_property;
    @BindView(R.id.ll_sku_cart_minus_or_add)
    LinearLayout ll_sku_cart_minus_or_add;
    @BindView(R.id.iv_sku_cart_minus)
    ImageView iv_sku_cart_minus;
    @BindView(R.id.et_sku_cart_number)
    EditText et_sku_cart_number;
    @BindView(R.id.iv_sku_cart_plus)
    ImageView iv_sku_cart_plus;
    @BindView(R.id.rcv_sku_property)
    RecyclerView rcv_sku_property;
    @BindView(R.id.btn_sku_confirm)
    Button btn_sku_confirm;
    private SkuPropertyAdapter adapter;
    /**
     * Tag read from the arguments and passed to submitSku by the confirm button; the event path
     * uses the event's count instead.
     */
    private int action = 0;

    private SpecPresenter presenter21;
    /**
     * Quantity to submit, kept at 1 or more by the minus button and set back to 1 by every spec
     * response.
     */
    private int quantity = 1;
    /**
     * Stock of the last spec response; stays 0 until one arrives.
     */
    private int stock;
    /**
     * Turns true on the first attribute tap and chooses which stock limit the plus button checks
     * against.
     */
    private boolean specSelected = false;
    /**
     * Selected value uuids joined by "-", one slot per attribute group in group order, e.g. "a-c".
     */
    private String selectedValueUuids = "";
    /**
     * Selected value names joined by a space, in the same slot order as selectedValueUuids, e.g.
     * "Red S".
     */
    private String selectedValueNames = "";

    //Sku相关
    private ItemDetailModel itemModel;
    private SpceResponse specResponse;

    /**
     * Left empty, so presenter messages are not shown.
     */
    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sku;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no base presenter; the SpecPresenter is made in onAttributeSelected instead.
        return null;
    }

    @Override
    public void showSpecs(SpceResponse specResponse) {
        // Resets the quantity to 1, matching the "1" that the attribute tap already wrote into the
        // quantity field.
        quantity=1;
        this.specResponse = specResponse;
        if (specResponse != null) {
            tv_sku_price.setText(specResponse.getSelecSpceData().getPrice());
            Glide.with(context).load(specResponse.getSelecSpceData().getCenterPictureUrl()).into(iv_sku_product_img);
            // Keeps the SKU number of the latest spec, so submitSku reports the variant last
            // chosen.
            skuNo = specResponse.getSelecSpceData().getSkuNo();
            //刷新界面
            tv_sku_property.setText(selectedValueNames);
            // Parses the stock as an int; non-numeric text throws. Stock 5 with quantity 1 shows
            // the sufficient label and enables plus; stock 1 gives 1 > 1 false, so plus is
            // disabled.
            stock = Integer.parseInt(specResponse.getSelecSpceData().getStock());
            if (stock > quantity){
                tv_sku_repertory.setText("(库存充足)");
                iv_sku_cart_plus.setEnabled(true);
            }else {
                tv_sku_repertory.setText("(库存不足)");
                iv_sku_cart_plus.setEnabled(false);
            }
        }
    }

    @Override
    public Context getViewContext() {
        // Returns null rather than the fragment's context.
        return null;
    }

    /**
     * Arguments survive fragment recreation; the item model must be Serializable to be stored in
     * the Bundle.
     */
    public static SkuFragment newInstance(int tag, ItemDetailModel itemModel,String promotion) {
        SkuFragment fragment = new SkuFragment();
        Bundle args = new Bundle();
        args.putInt("action", tag);
        args.putSerializable("itemModel", itemModel);
        args.putCharSequence("promotion",promotion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must come first, because it creates the adapter that bindListeners attaches its
        // click listener to.
        initData();
        bindListeners();
        // Registered only after the views and listeners are ready, since onEveMain reads them.
        EventBus.getDefault().register(this);
    }

    private void initData() {
        // Assumes the fragment was built by newInstance; without arguments, getArguments returns
        // null.
        action = getArguments().getInt("action");
        itemModel = (ItemDetailModel) getArguments().getSerializable("itemModel");
        promotion = getArguments().getString("promotion");
        skuNo = itemModel.getSkuNo();
        et_sku_cart_number.setText(String.valueOf(quantity));
        // The field is not editable, so its text only ever holds numbers this class writes, which
        // the plus and minus listeners parse back.
        et_sku_cart_number.setEnabled(false);
        tv_sku_price.setText("¥" +itemModel.getShopPrice());
        Glide.with(context).load(itemModel.getSmallImageUrl()).into(iv_sku_product_img);

        //属性
        rcv_sku_property.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Preselection runs only when the item has attribute groups; otherwise both selection
        // strings stay empty.
        if (itemModel.getSelectAttrValues() != null && itemModel.getSelectAttrValues().length > 0) {
            StringBuffer selectedNameBuffer = new StringBuffer("");
            List<String> selectedUuids = new ArrayList<>();
            SpecJsonModel[] specs = itemModel.getAttrStock().getSpecModel();
            if (specs==null){
                // With no preset spec model nothing is marked as selected, and the adapter is
                // still set up below.
                specs = new SpecJsonModel[0];
            }
            // Collects the preset value uuids and joins their names with spaces, e.g. values Red
            // and XL give "Red XL".
            for (int i = 0; i < specs.length; i++) {
                SpecJsonModel spec = specs[i];
                selectedUuids.add(spec.getValueUuid());
                if (i == 0) {
                    selectedNameBuffer.append(spec.getValue());
                } else {
                    selectedNameBuffer.append(" ");
                    selectedNameBuffer.append(spec.getValue());
                }
            }
            selectedValueNames = selectedNameBuffer.toString();
            tv_sku_property.setText(selectedValueNames);
            StringBuffer buffer = new StringBuffer("");
            // Marks every value whose uuid was preset and clears the rest. The "-" separator is
            // skipped only for the value at [0][0], so groups [[a,b],[c,d]] with b and c selected
            // give "-b-c". onAttributeSelected strips that leading "-".
            for (int i = 0; i < itemModel.getSelectAttrValues().length; i++) {
                ChoosedAttributeInValueJson attribute = itemModel.getSelectAttrValues()[i];
                for (int j = 0; j < attribute.getValues().length; j++) {
                    AttributeValueModel value = attribute.getValues()[j];
                    if(selectedUuids.contains(value.getValueUuid())){//选择规格
                        value.setIsSelected(true);
                        if (j == 0 && i == 0) {
                            buffer.append(value.getValueUuid());
                        } else {
                            buffer.append("-");
                            buffer.append(value.getValueUuid());
                        }
                    }else {
                        value.setIsSelected(false);
                    }
                }
            }
            selectedValueUuids = buffer.toString();
        }
        // The adapter is built even with no attribute groups, and receives the joined uuid string
        // as its starting selection.
        adapter = new SkuPropertyAdapter(getActivity(), itemModel.getSelectAttrValues(),selectedValueUuids,itemModel);
        rcv_sku_property.setAdapter(adapter);
        rcv_sku_property.setHasFixedSize(true);
    }

    /**
     * Callback set by the host; when it is null, submitSku only dismisses the sheet.
     */
    public SkuConfirmListener skuListener;

    public void setSkuListener(SkuConfirmListener skuListener) {
        this.skuListener = skuListener;
    }

    private void bindListeners() {
        adapter.setClickListener(new SkuPropertyAdapter.OnSkuValueClickListener() {
            @Override
            public void onSkuClick(View view, int parentPos, int childPos) {
                // From now on the plus button checks against the spec response's stock instead of
                // the item's.
                specSelected = true;
                // Resets the shown count to 1; the quantity field itself is reset only when
                // showSpecs runs.
                et_sku_cart_number.setText("1");
                onAttributeSelected(parentPos, childPos);
            }
        });
        iv_sku_del_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DetailActivity) getActivity()).topFragment.dismiss();
                ((DetailActivity) getActivity()).sheetShown = false;
            }
        });

        iv_sku_cart_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values below 2 are refused, so the count never drops under 1; 3 becomes 2 and
                // quantity follows.
                int number = Integer.valueOf(et_sku_cart_number.getText().toString());
                if(number<2){
                    Toast.makeText(context, "不能再减了", Toast.LENGTH_SHORT).show();
                }else{
                    number--;
                    quantity = number;
                    et_sku_cart_number.setText(String.valueOf(number));
                }
            }
        });
        iv_sku_cart_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops exactly at the stock through an equality check: with stock "3", a count of
                // 3 shows the shortage label and stays 3, while 2 becomes 3.
                int number = Integer.valueOf(et_sku_cart_number.getText().toString());
                if (!specSelected){//没选择规格
                    // With no item model there is no stock to compare, so the count goes up
                    // without a limit.
                    if (itemModel!=null){
                        if (number == (Integer.parseInt(itemModel.getStock()))){
                            ToastUtils.show(context,"库存不足,不能在加了");
                            tv_sku_repertory.setText("(库存不足)");
                        } else {
                            number++;
                            quantity = number;
                        }
                    }else {
                        number++;
                        quantity = number;
                    }
                }else {
                    // specResponse is non-null only after a spec response has arrived.
                    // specSelected turns true on a tap, before that response, so a tap here in the
                    // gap goes up without a stock check.
                    if (specResponse != null && specResponse.getSelecSpceData()!=null) {
                        if (number == (Integer.parseInt(specResponse.getSelecSpceData().getStock()))){
                            ToastUtils.show(context,"库存不足,不能在加了");
                            tv_sku_repertory.setText("(库存不足)");
                        } else {
                            number++;
                            quantity = number;
                        }
                    }else {
                        number++;
                        quantity = number;
                    }
                }
                et_sku_cart_number.setText(String.valueOf(number));
            }
        });
        btn_sku_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an item model present, the path below only needs a non-zero quantity before
                // hiding the keyboard and submitting with the stored action tag.
                if (itemModel==null){
                    if (quantity == 0) {
                        ToastUtils.show(getActivity(), "请输入购买数量");
                        return;
                    }
                    if (stock > quantity){
                        ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        submitSku(action);
                    }else {
                        ToastUtils.show(getActivity(), "库存不足");
                    }
                    submitSku(action);
                    return;
                }
                // Quantity starts at 1 and the minus button never goes below 1, so this check only
                // stops a count of 0.
                if (quantity == 0) {
                    ToastUtils.show(getActivity(), "请输入购买数量");
                    return;
                }
                //隐藏虚拟键盘
                ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                submitSku(action);

            }
        });
    }

    /**
     * SKU number taken from the item model in initData and replaced by each spec response.
     */
    private String skuNo;

    /**
     * Rebuilds both selection strings with one slot replaced. Example: "a-c" and "Red S" with
     * group 1's value d (named M) become "a-d" and "Red M". Both strings must already hold
     * attributeIndex+1 slots, or the array writes below throw.
     */
    public void onAttributeSelected( int attributeIndex, int valueIndex) {
        // Drops the leading "-" that initData leaves when the first match is not at [0][0], so the
        // split slots line up with the groups.
        if (selectedValueUuids.startsWith("-")){
            selectedValueUuids = selectedValueUuids.substring(1);
        }
        String[] uuids = selectedValueUuids.split("-");
        String [] names = selectedValueNames.split(" ");
        ChoosedAttributeInValueJson attribute = itemModel.getSelectAttrValues()[attributeIndex];
        for (int i = 0; i < attribute.getValues().length; i++) {
            AttributeValueModel value = attribute.getValues()[i];
            // Only one value per group stays selected: the tapped one.
            if (i == valueIndex) {
                value.setIsSelected(true);
                uuids[attributeIndex] = value.getValueUuid();
                names[attributeIndex] = value.getValue();

            } else {
                value.setIsSelected(false);
            }
        }
        StringBuffer nameBuffer = new StringBuffer("");
        StringBuffer uuidBuffer = new StringBuffer("");
        for (int i=0;i<uuids.length;i++) {
            if (i==0){
                uuidBuffer.append(uuids[i]);
                nameBuffer.append(names[i]);
            } else {
                uuidBuffer.append("-");
                uuidBuffer.append(uuids[i]);
                nameBuffer.append(" ");
                nameBuffer.append(names[i]);
            }
        }
        selectedValueUuids = uuidBuffer.toString();
        selectedValueNames = nameBuffer.toString();
        itemModel.getSelectAttrValues()[attributeIndex] = attribute;
        // Gives the adapter the updated selected flags and redraws the list.
        adapter.setAttributes(itemModel.getSelectAttrValues());
        adapter.notifyDataSetChanged();
        //请求规格
        presenter21 = new SpecPresenter(this);
        presenter21.loadSpecs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so no events reach the fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public interface SkuConfirmListener {
        /**
         * Receives the chosen SKU number, the space-joined value names, the item model, the
         * quantity and the action tag.
         */
        void onSkuConfirmed(String skuNo, String propertyName, ItemDetailModel itemModel, int quantity, int actionTag);
    }

    /**
     * 提交选择
     */
    private void submitSku(int tag) {
        ((DetailActivity) getActivity()).topFragment.dismiss();
        ((DetailActivity) getActivity()).sheetShown = false;
        // Writes the chosen SKU number back into the item model that is passed on to the listener.
        itemModel.setSkuNo(skuNo);
        if (skuListener != null) {
            skuListener.onSkuConfirmed(skuNo, selectedValueNames, itemModel, quantity, tag);
        }
    }

    @Override
    public String getProductUuid() {
        // SpecView getter; requires initData to have loaded the item model.
        return itemModel.getProductUuid();
    }

    @Override
    public String getSelectUuids() {
        // SpecView getter returning the "-"-joined uuids, one per attribute group.
        return selectedValueUuids;
    }

    @Override
    public String getPromotionUuid() {
        // SpecView getter for the promotion uuid taken from the arguments.
        return promotion;
    }
    private String promotion;

    /**
     * Runs on the main thread for each CountHolder event while registered. It follows the confirm
     * button's steps, but uses the event's count as the action tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(CountHolder event) {

        if (itemModel==null){
            if (quantity == 0) {
                ToastUtils.show(getActivity(), "请输入购买数量");
                return;
            }
            if (stock > quantity){
                ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                submitSku(event.count);
            }else {
                ToastUtils.show(getActivity(), "库存不足");
            }
            submitSku(event.count);
            return;
        }

        if (quantity == 0) {
            ToastUtils.show(getActivity(), "请输入购买数量");
            return;
        }

        //隐藏虚拟键盘
        ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_sku_cart_number.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Uses the quantity field's window token to hide the keyboard, since no clicked view is at
        // hand.
        submitSku(event.count);
    }
}
