/*
 * Shows an order screen with a switch that reports each change in a short toast, and a bill
 * section that gets six inflated detail rows. Views are bound before setupViews, which registers
 * the listener and adds the rows.
 */
package com.jallanex.MengTai.UI.TakeOut.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.CustomSwitch;

public class TakeOutOrderActivity extends AppCompatActivity {
    @BindView(R.id.cs_take_out_order)
    CustomSwitch customSwitch;
    @BindView(R.id.ll_take_out_order_bill)
    LinearLayout llOrderDetail;
    @BindView(R.id.ll_take_out_order_promotion)
    LinearLayout llOrderPromotion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out_order);

        // Binding follows setContentView so the ids resolve, and precedes setupViews, which reads
        // the bound fields.
        ButterKnife.bind(this);

        setupViews();
    }

    private void setupViews() {
        // The callback receives the new state: true shows one toast text and false another, with
        // no other effect.
        customSwitch.setSelectChangeListener(new CustomSwitch.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean selected) {
                if (selected) {
                    Toast.makeText(TakeOutOrderActivity.this, "选中", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(TakeOutOrderActivity.this, "未选中", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Inflates six detail rows. llOrderDetail supplies their layout params, and each
        // row is then added to it.
        for (int i = 0; i < 6; i++) {
            llOrderDetail.addView(LayoutInflater.from(this).inflate(R.layout.item_take_out_order_detail, llOrderDetail, false));
        }
    }
}
