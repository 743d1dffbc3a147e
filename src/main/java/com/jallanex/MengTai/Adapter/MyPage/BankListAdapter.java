/*
 * Shows a fixed array of bank models as a list of name rows and reports the tapped row's model to
 * one optional listener. The caller passes the array once in the constructor and may set the
 * listener at any time, because each click reads the listener field only when it fires.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.BankListModel;

public class BankListAdapter extends RecyclerView.Adapter {

    private BankSelectListener listener;
    private Context context;
    private BankListModel[] banks;

    public BankListAdapter(Context context, BankListModel[] bankList) {
        this.context = context;
        banks = bankList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_select_bank_text, parent, false);
        return new BankViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BankViewHolder bankViewHolder = (BankViewHolder) holder;
        // The model is captured at bind time, so a tap reports the bank bound to that row.
        final BankListModel bank = banks[position];
        bankViewHolder.bankNameView.setText(bank.getBankName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View backButton) {
                // With no listener set, taps are ignored.
                if (listener != null)
                    listener.onBankSelected(bank);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of a failure.
        return banks != null ? banks.length : 0;
    }

    public void setBankSelectListener(BankSelectListener listener) {
        this.listener = listener;
    }

    public interface BankSelectListener {
        void onBankSelected(BankListModel bank);
    }

    private class BankViewHolder extends RecyclerView.ViewHolder {
        private final TextView bankNameView;

        public BankViewHolder(View itemView) {
            super(itemView);
            bankNameView = (TextView) itemView.findViewById(R.id.tv_select_bank);
        }
    }
}
