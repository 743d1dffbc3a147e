/*
 * Shows the goods of one store on the create-order page and reports quantity changes through
 * OnGoodNumChangeListener, with an empty cart number and the product's SKU. In mode 0 each row
 * shows minus and plus buttons and an editable quantity; other modes hide them. The quantity is
 * held between 1 and the lower of the product's sold number and 100, both by the buttons and by a
 * TextWatcher that rewrites out-of-range input. Each bind swaps the watcher, so filling in the
 * displayed number does not itself report a change.
 */
package com.jallanex.MengTai.Adapter.ShopCarPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopCartPage.AttValues;
import com.jallanex.MengTai.Model.ShopCartPage.CartManagerProductModel;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * 创建订单中店铺商品列表
 */
public class CreateOrderGoodAdapter extends RecyclerView.Adapter {
    private Context context;
    private CartManagerProductModel[] goods;
    private OnGoodNumChangeListener listener;
    /**
     * 0 shows the quantity controls; any other value hides them.
     */
    private int mode;

    public CreateOrderGoodAdapter(Context context, CartManagerProductModel[] goods, int mode, OnGoodNumChangeListener listener) {
        this.mode = mode;
        this.context = context;
        this.goods = goods;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_create_order_item_good, parent, false);
        return new GoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final GoodViewHolder goodHolder = (GoodViewHolder) holder;
        final CartManagerProductModel product = goods[position];
        goodHolder.changeNumLayout.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        // The watcher from an earlier bind of this recycled holder is removed before the text is set.
        if (goodHolder.numWatcher != null) {
            goodHolder.numEdit.removeTextChangedListener(goodHolder.numWatcher);
        }
        // Runs with no watcher attached, so filling in the bound quantity fires no onNumChanged.
        goodHolder.numEdit.setText(String.valueOf(product.getBuyNum()));
        goodHolder.subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handlers only report the new count and leave numEdit unchanged. parseInt
                // throws if the field is not a number, and at 1 the count stays and a toast is
                // shown.
                int current = Integer.parseInt(goodHolder.numEdit.getText().toString());
                if (current > 1) {
                    current--;
                    CreateOrderGoodAdapter.this.listener.onNumChanged("", product.getSkuNo(), current);
                } else {
                    ToastUtils.show(context, "已经最低，无法再减少");
                }
            }
        });
        goodHolder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int current = Integer.parseInt(goodHolder.numEdit.getText().toString());
                // Increments only while the count is below both getSoldNum and 100; with a sold
                // number of 5 and the field at 5, the toast shows instead.
                if (current < product.getSoldNum() && current < 100 ) {
                    current++;
                    CreateOrderGoodAdapter.this.listener.onNumChanged("", product.getSkuNo(), current);
                } else {
                    ToastUtils.show(context, "已达最大值");
                }
            }
        });
        goodHolder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit below changes the Editable, which calls afterTextChanged again, so a
                // case may take several passes before one value is reported.
                if(editable != null && editable.length() > 0) {
                    // A leading zero is dropped and this pass stops; typing 05 becomes 5, and the
                    // next pass reports 5.
                    if(editable.length() > 0 && editable.charAt(0) =='0'){
                        editable.delete(0,1);
                        return;
                    }
                    // Values above the sold number are replaced by it: with a sold number of 30,
                    // input 45 becomes 30 and the next pass reports 30. Input too long for an int
                    // makes parseInt throw.
                    if (Integer.parseInt(editable.toString()) > product.getSoldNum()) {
                        editable.replace(0,editable.length(),String.valueOf(product.getSoldNum()));
                    } else if(Integer.parseInt(editable.toString()) > 100){
                        editable.replace(0,editable.length(),"100");
                        ToastUtils.show(context,"购物车上限为100");
                    } else {
                        CreateOrderGoodAdapter.this.listener.onNumChanged("", product.getSkuNo(), Integer.valueOf(editable.toString()));
                    }
                }else{
                    // An emptied field gets 1 put back, which the next pass reports.
                    editable.append('1');
                }

            }
        };
        goodHolder.numEdit.addTextChangedListener(goodHolder.numWatcher);
        // An empty image key shows the bundled placeholder; otherwise the key is appended to
        // fileByFileKeyUrl and loaded by Glide.
        if (TextUtils.isEmpty(product.getProductImg())) {
            goodHolder.imageView.setImageResource(R.mipmap.bg_default_good);
        } else {
            Glide.with(context).load(ApiConstants.fileByFileKeyUrl + product.getProductImg()).into(goodHolder.imageView);
        }
        goodHolder.nameView.setText(product.getProductName());
        AttValues[] values = product.getSpecList();
        if (values != null && values.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (AttValues value : values) {
                sb.append(value.getName());
                sb.append(":");
                sb.append(value.getValue());
                sb.append(";");
            }
            // Each spec is written as name:value; and the final semicolon is cut, so specs
            // colour/red and size/L give colour:red;size:L.
            goodHolder.attrView.setText(sb.substring(0, sb.length() - 1));
        } else {
            goodHolder.attrView.setText("无属性");
        }
        goodHolder.priceView.setText("¥" + product.getBasePrice());
    }

    @Override
    public int getItemCount() {
        return goods != null ? goods.length : 0;
    }

    private class GoodViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView nameView;
        private final TextView attrView;
        private final LinearLayout changeNumLayout;
        private final ImageView subButton;
        private final EditText numEdit;
        private final ImageView addButton;
        private final TextView priceView;
        /**
         * Kept per holder so the next bind can detach the watcher left by the previous one.
         */
        private TextWatcher numWatcher;

        GoodViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_create_order_good_avatar);
            nameView = (TextView) view.findViewById(R.id.tv_create_order_good_name);
            attrView = (TextView) view.findViewById(R.id.tv_create_order_good_attr);
            changeNumLayout = (LinearLayout) view.findViewById(R.id.ll_create_order_change_num);
            subButton = (ImageView) view.findViewById(R.id.iv_create_order_good_sub);
            numEdit = (EditText) view.findViewById(R.id.et_create_order_good_num);
            addButton = (ImageView) view.findViewById(R.id.iv_create_order_good_add);
            priceView = (TextView) view.findViewById(R.id.tv_create_order_item_good_price);
        }
    }

    public interface OnGoodNumChangeListener {
        void onNumChanged(String cartNo,String skuNo, int num);
    }
}
