/*
 * Shows a list of consignee addresses in a BaseRecyclerAdapter. onCreateViewHolder inflates each
 * row, and onBindViewHolder fills in the name, the phone, a joined address line and a
 * default-address toggle from the list. Click handlers forward taps to the OnAddressActionListener
 * given to setListener. setListener must be called before any row's edit, delete or default view
 * is tapped. getList and setList expose the backing list, and getAdapterItemCount reports its
 * size.
 */
package com.jallanex.MengTai.Adapter.ShopCarPage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.ViewHolder.ShopCarPage.AddressManageViewHolder;
import com.jallanex.SDK.UIKit.ARefreshview.recyclerview.BaseRecyclerAdapter;

import java.util.List;

/**
 * 地址管理列表 Adapter
 */
public class AddressManageAdapter extends BaseRecyclerAdapter<AddressManageViewHolder> {

    /**
     * Read directly by onBindViewHolder; setList replaces it without notifying, so callers must
     * refresh the adapter themselves.
     */
    protected List<ConsigneeModel> list;
    private Context context;

    /**
     * Holds only the most recently created holder, which getViewHolder returns.
     */
    private AddressManageViewHolder holder;
    private ConsigneeModel consignee;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it appear once the
     * adapter is refreshed.
     */
    public AddressManageAdapter(Context context, List<ConsigneeModel> list, ConsigneeModel consignee) {
        super();
        this.context = context;
        this.list = list;
        this.consignee = consignee;

    }

    @Override
    public AddressManageViewHolder getViewHolder(View view) {
        // 返回最近创建的 ViewHolder
        return holder;
    }

    @Override
    public AddressManageViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {//初始化各个布局

        // With a null parent the inflater attaches nothing, and the layout_ attributes on the
        // row's root are not resolved against a parent.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_address_manage, null);
        holder = new AddressManageViewHolder(convertView);

        return holder;

    }

    @Override
    public void onBindViewHolder(final AddressManageViewHolder holder, final int position, boolean isItem) {


        // position indexes the list directly; a null entry returns early and leaves a recycled row
        // showing whatever it was last bound to.
        final ConsigneeModel consigneeModel = list.get(position);
        if (consigneeModel == null) {
            return;
        }
        holder.getTvAddressManageConsigneeName().setText(consigneeModel.getConsignee());

        holder.getTvAddressManagePhone().setText(consigneeModel.getMobile());

        // Province, city, region and street address are appended in that order with no separator,
        // and each null or empty part is skipped; with only the city and the address set, the line
        // is just those two run together.
        StringBuffer stringBuffer = new StringBuffer("");
        if (consigneeModel.getProvinceName() != null && consigneeModel.getProvinceName().length() > 0) {

            stringBuffer.append(consigneeModel.getProvinceName());

        }
        if (consigneeModel.getCityName() != null && consigneeModel.getCityName().length() > 0) {
            stringBuffer.append(consigneeModel.getCityName());
        }
        if (consigneeModel.getRegionName() != null && consigneeModel.getRegionName().length() > 0) {
            stringBuffer.append(consigneeModel.getRegionName());
        }
        if (consigneeModel.getAddress() != null && consigneeModel.getAddress().length() > 0) {
            stringBuffer.append(consigneeModel.getAddress());
        }
        holder.getTvAddressManageAddress().setText(stringBuffer.toString());

        // getIsDefault is called directly, so a null flag throws; "1" marks the default address,
        // and any other value shows the set-as-default prompt.
        if (consigneeModel.getIsDefault().equals("1")) {
            holder.getTvDefaultAddress().setText("默认地址");
            int colorId = context.getResources().getColor(R.color.red_color);
            holder.getTvDefaultAddress().setTextColor(colorId);
            Drawable mAlterAttentionDrawable = context.getResources().getDrawable(R.mipmap.selected);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            mAlterAttentionDrawable.setBounds(0, 0, mAlterAttentionDrawable.getMinimumWidth(), mAlterAttentionDrawable.getMinimumHeight());
            holder.getTvDefaultAddress().setCompoundDrawables(mAlterAttentionDrawable, null, null, null);

        } else {
            holder.getTvDefaultAddress().setText("设为默认");
            int colorId = context.getResources().getColor(R.color.default_gray_6);
            holder.getTvDefaultAddress().setTextColor(colorId);
            Drawable mAlterAttentionDrawable = context.getResources().getDrawable(R.mipmap.unselect);
            mAlterAttentionDrawable.setBounds(0, 0, mAlterAttentionDrawable.getMinimumWidth(), mAlterAttentionDrawable.getMinimumHeight());
            holder.getTvDefaultAddress().setCompoundDrawables(mAlterAttentionDrawable, null, null, null);

        }

        // Tapping the address area reports the row position through onEditClick and, only when a
        // listener is set, changes the row frame's background to adress_bg.
        holder.getRlAddressManageAddress().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditClick(v, position);
                    holder.getFlAddressManage().setBackgroundResource(R.color.adress_bg);

                }

            }
        });

        // The edit view reports onDeleteClick with the row position, not the model.
        holder.getTvAddressManageEdit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(v, position);

            }
        });

        // The delete view reports onEditClick with the bound ConsigneeModel.
        holder.getTvAddressManageDel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClick(v, consigneeModel);
            }
        });

        // The default-address view reports onDeleteClick with the bound ConsigneeModel; this
        // handler does not change the label or icon itself.
        holder.getTvDefaultAddress().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(v, consigneeModel);

            }
        });

    }

    @Override
    public int getAdapterItemCount() {
        // A null or empty list gives 0.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * There are two overload pairs: the int versions carry the row position, and the
     * ConsigneeModel versions carry the row's data.
     */
    public interface OnAddressActionListener {
        void onEditClick(View view, int position);

        void onDeleteClick(View view, int position);

        void onEditClick(View viw, ConsigneeModel consigneeModel);

        void onDeleteClick(View view, ConsigneeModel consigneeModel);


    }

    private OnAddressActionListener listener;

    public void setListener(OnAddressActionListener listener) {
        this.listener = listener;

    }

    public List<ConsigneeModel> getList() {
        return list;
    }

    public void setList(List<ConsigneeModel> list) {
        this.list = list;
    }
}
