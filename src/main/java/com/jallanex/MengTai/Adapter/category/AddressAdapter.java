/*
 * Shows a list of delivery addresses as selectable rows and tracks which one the user picked. A
 * row counts as selected when its uuid equals selectedUuid, which starts from the constructor
 * argument. A click on a row replaces that uuid and redraws every row so the highlight moves.
 * Callers read the choice back through getSelectedUuid and getSelectedAddress.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.GoodAddressModel;

public class AddressAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Uuid of the selected row; a null value leaves every row unselected, since equals on null is
     * false.
     */
    private String selectedUuid;
    private final GoodAddressModel[] addresses;
    /**
     * Stays null until the user clicks a row, even when the uuid passed to the constructor matches
     * one of the rows.
     */
    private String selectedAddress;

    public AddressAdapter(Context context, GoodAddressModel[] addresses, String selectedUuid) {
        this.context = context;
        this.addresses = addresses;
        this.selectedUuid = selectedUuid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_good_detail_address, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        final GoodAddressModel address = addresses[position];

        // Both the selected state and the check icon come from the same uuid comparison, so they
        // always agree for a row.
        viewHolder.itemView.setSelected(address.getUuid().equals(selectedUuid));
        viewHolder.addressText.setText(address.getArea() + " " + address.getAddress());
        viewHolder.selectIcon.setVisibility(address.getUuid().equals(selectedUuid) ?
                View.VISIBLE : View.GONE);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is stored in the same "area address" form as the row shows it.
                // notifyDataSetChanged then rebinds all rows, so the row that was selected before
                // loses its icon.
                selectedUuid = address.getUuid();
                selectedAddress = address.getArea() + " " + address.getAddress();
                notifyDataSetChanged();
            }
        });
    }

    private class AddressViewHolder extends RecyclerView.ViewHolder {
        private final TextView addressText;
        private final ImageView selectIcon;

        public AddressViewHolder(View view) {
            super(view);
            addressText = (TextView) view.findViewById(R.id.tv_good_detail_address);
            selectIcon = (ImageView) view.findViewById(R.id.iv_good_detail_select);
        }
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list rather than an error.
        return addresses != null ? addresses.length : 0;
    }

    public String getSelectedUuid() {
        return selectedUuid;
    }

    public String getSelectedAddress() {
        return selectedAddress;
    }
}
