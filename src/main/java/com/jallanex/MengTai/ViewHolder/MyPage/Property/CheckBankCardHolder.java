/*
 * Holds one RecyclerView row with a text view and an image view, each looked up once by id when
 * the holder is built. The constructor hands the row to ButterKnife, which fills both fields, and
 * callers then reach the views through the getters.
 */
package com.jallanex.MengTai.ViewHolder.MyPage.Property;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class CheckBankCardHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_check_bank)
    TextView tv_check_bank;
    @BindView(R.id.iv_check_bank_card)
    ImageView iv_check_bank_card;

    public TextView getTvCheckBank() {
        return tv_check_bank;
    }

    /**
     * Replacing a view here changes only this holder's reference; the row layout itself is
     * untouched.
     */
    public void setTvCheckBank(TextView tv_check_bank) {
        this.tv_check_bank = tv_check_bank;
    }

    public ImageView getIvCheckBankCard() {
        return iv_check_bank_card;
    }

    public void setIvCheckBankCard(ImageView iv_check_bank_card) {
        this.iv_check_bank_card = iv_check_bank_card;
    }

    public CheckBankCardHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
