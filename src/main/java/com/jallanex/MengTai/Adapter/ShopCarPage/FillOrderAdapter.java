/*
 * Shows a fill-order screen as a sectioned list with one group per store in cartModels: a header
 * with store, coupon and shipping info, one row per cart product, and a footer with invoice,
 * remark and agreement controls. Only the first header also carries the consignee address, read
 * from the consignee field that setConsignee replaces. Clicks are not handled here; they are
 * passed on with their position to the HeaderClickListener and FooterClickListener set from
 * outside. Footers show invoices that callers put into invoiceMap by store uuid. Changes to
 * consignee or invoiceMap appear only after a rebind, such as the one updateHeader requests.
 */
package com.jallanex.MengTai.Adapter.ShopCarPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.SectionAdapter;
import com.jallanex.MengTai.Model.ShopCartPage.CartManagerDetailModel;
import com.jallanex.MengTai.Model.ShopCartPage.CartManagerModel;
import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.Model.ShopCartPage.CouponDetailsModel;
import com.jallanex.MengTai.Model.Mine.InvoiceModel;
import com.jallanex.MengTai.ViewHolder.ShopCarPage.FillOrderFooterViewHolder;
import com.jallanex.MengTai.ViewHolder.ShopCarPage.FillOrderHeaderViewHolder;
import com.jallanex.MengTai.ViewHolder.ShopCarPage.FillOrderProductViewHolder;
import com.jallanex.SDK.Common.ApiConstants;

import java.util.HashMap;

public class FillOrderAdapter extends SectionAdapter {
    private Context context;
    /**
     * One entry per store group: the array length is the group count, and each entry's detail list
     * gives that group's product rows.
     */
    private CartManagerModel[] cartModels;
    /**
     * Null means no address has been chosen yet, which switches the first header to the
     * select-address prompt.
     */
    private ConsigneeModel consignee;
    private HeaderClickListener headerListener;
    private FooterClickListener footerListener;

    public HashMap<String,String> couponMap = new HashMap<>();
    /**
     * Keyed by store uuid, and bindFooterViewHolder casts each value to InvoiceModel, so only
     * InvoiceModel values may be stored here.
     */
    public HashMap<String,Object> invoiceMap = new HashMap<>();
    public HashMap<String,String> remarkMap = new HashMap<>();

    /**
     * Each of these three fields keeps only the most recently created holder of its kind, and
     * every create call overwrites it.
     */
    private RecyclerView.ViewHolder headerHolder;
    private RecyclerView.ViewHolder productHolder;
    private RecyclerView.ViewHolder footerHolder;
    /**
     * Survives view recycling: every bind resets the final footer's checkbox from this value,
     * which starts as checked.
     */
    private boolean agreeChecked = true;

    public FillOrderAdapter(Context context, CartManagerModel[] cartModels, ConsigneeModel consignee) {
        this.context = context;
        this.cartModels = cartModels;
        this.consignee = consignee;
    }

    // 全部的组数
    @Override protected int getGroupCount() {
        // A null or empty array gives zero groups, so nothing is drawn.
        if (cartModels != null && cartModels.length > 0) {
            return cartModels.length;
        }
        return 0;
    }

    // 每个组的商品数
    @Override protected int getChildCount(int groupPosition) {
        // Each product in the store's detail list becomes one row of that group.
        return cartModels[groupPosition].getDetailModelList().length;
    }

    // 创建头 ViewHolder
    @Override protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View customerTaskHeaderView = LayoutInflater.from(context).inflate(R.layout.item_fill_order_header, null);
        this.headerHolder = new FillOrderHeaderViewHolder(customerTaskHeaderView);
        return this.headerHolder;
    }

    // 创建脚 ViewHolder
    @Override protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View customerTaskHeaderView = LayoutInflater.from(context).inflate(R.layout.item_fill_order_footer, null);
        footerHolder = new FillOrderFooterViewHolder(customerTaskHeaderView);
        return footerHolder;
    }

    // 创建 每行商品 的 ViewHolder
    @Override protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View customerTaskItemView = LayoutInflater.from(context).inflate(R.layout.item_cart_order_product, null);
        productHolder = new FillOrderProductViewHolder(customerTaskItemView);
        return productHolder;
    }

    // 绑定头数据
    @Override protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final FillOrderHeaderViewHolder headerViewHolder = (FillOrderHeaderViewHolder)holder;

        // Only the first store group shows the address block. The other headers hide all three
        // address views because a recycled holder may still have them visible.
        if (position == 0) {
            headerViewHolder.getLlFillReceive().setVisibility(View.VISIBLE);
            headerViewHolder.getIvAddressStripe().setVisibility(View.VISIBLE);
            // The visibility set just above is only a default. updateAddressSection then sets the
            // receive, address and stripe views from whether a consignee exists.
            updateAddressSection(headerViewHolder,position);
        }else{
            headerViewHolder.getLlFillReceive().setVisibility(View.GONE);
            headerViewHolder.getLlFillAddress().setVisibility(View.GONE);
            headerViewHolder.getIvAddressStripe().setVisibility(View.GONE);
        }

        // 选择优惠券
        final CartManagerModel cartModel = cartModels[position];
        // The header's position is used as the store index into cartModels, and the same value
        // reaches onCouponClick. The listener field is read at click time, so a listener set after
        // binding still gets the click.
        headerViewHolder.getLlSelectCoupon().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (headerListener != null){
                    headerListener.onCouponClick(view,position);
                }
            }
        });

        // 优惠券
        if (cartModel.getCouponList() != null && cartModel.getCouponList().length > 0){
            headerViewHolder.getLlSelectCoupon().setVisibility(View.VISIBLE);
            if (cartModel.getCouponList().length > 0){
                // A non-empty current coupon id selects the label: the coupon list is scanned for
                // the entry whose uuid equals that id, and that coupon's type name is shown.
                if (cartModel.getNowCouponId() != null && cartModel.getNowCouponId().length() > 0) {
                    for (int i = 0; i < cartModel.getCouponList().length; i++) {
                        CouponDetailsModel couponModel = cartModel.getCouponList()[i];
                        if (couponModel.getUuid().equals(cartModel.getNowCouponId())) {
                            headerViewHolder.getTvSelectCoupon().setText(couponModel.getCouponTypeName());
                        }
                    }
                }else{
                    // With no coupon chosen, the label shows how many coupons are usable, e.g. a
                    // list of 3 gives "3张可用".
                    headerViewHolder.getTvSelectCoupon().setText(String.valueOf(cartModel.getCouponList().length)+"张可用");
                }
            }else{
                headerViewHolder.getTvSelectCoupon().setText("0张可用");
            }
        }else{
            headerViewHolder.getLlSelectCoupon().setVisibility(View.GONE);
        }

        // 运费
        double carriageMoney = Double.parseDouble(cartModel.getAffix());
        // The affix string is parsed as the shipping fee. A value above zero, such as "8.5", shows
        // "¥8.5". A value of "0" or below shows the free-shipping label instead.
        if (Double.compare(carriageMoney,0) > 0){
            headerViewHolder.getTvCarriage().setVisibility(View.GONE);
            headerViewHolder.getTvCarriagePrice().setVisibility(View.VISIBLE);
            headerViewHolder.getTvCarriagePrice().setText("¥" + cartModel.getAffix());
        }else{
            headerViewHolder.getTvCarriage().setVisibility(View.VISIBLE);
            headerViewHolder.getTvCarriagePrice().setVisibility(View.GONE);
            headerViewHolder.getTvCarriage().setText("包邮");
        }

        // 设置总价
        headerViewHolder.getTvProductTotal().setText("¥"+cartModel.getTotalMoney());
        headerViewHolder.getTvGroupName().setText(cartModel.getStoreName());
        // The store logo URL is the file endpoint from ApiConstants followed by the store's logo
        // key.
        Glide.with(context).load(ApiConstants.fileByFileKeyUrl + cartModel.getStoreLogo()).into(headerViewHolder.getIvGroupImage());
    }

    // 底部
    @Override protected void bindFooterViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final FillOrderFooterViewHolder footerViewHolder = (FillOrderFooterViewHolder) holder;
        // Footers are also indexed into cartModels by their position, one per store, because
        // hasFooter returns true for every group.
        final CartManagerModel cartModel = cartModels[position];

        // 发票
        footerViewHolder.getLlBillType().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (footerListener != null){
                    footerListener.onInvoiceClick(view,position);
                }
            }
        });
        // An invoice stored for this store in invoiceMap takes precedence. Otherwise the row shows
        // the "未选择" placeholder when the store offers invoice categories, and is hidden when it
        // offers none.
        if (invoiceMap != null && invoiceMap.get(cartModel.getStoreUuid()) != null){
            footerViewHolder.getLlBillType().setVisibility(View.VISIBLE);
            InvoiceModel invoiceModel = (InvoiceModel)invoiceMap.get(cartModel.getStoreUuid());
            // Title and content are joined by a hyphen, e.g. title "Personal" and content "Goods"
            // give "Personal-Goods".
            footerViewHolder.getTvBillType().setText(invoiceModel.getInvoiceTitle() + "-" + invoiceModel.getInvoiceContent());

        }else{
            if (cartModel.getInvoiceCate() != null && cartModel.getInvoiceCate().length > 0){
                footerViewHolder.getLlBillType().setVisibility(View.VISIBLE);
                footerViewHolder.getTvBillType().setText("未选择");
            }else{
                footerViewHolder.getLlBillType().setVisibility(View.GONE);
            }
        }

        // 备注
        footerViewHolder.getTvSourceName().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (footerListener != null){
                    footerListener.onRemarkClick(view,position);
                }
            }
        });

        // The agreement checkbox belongs only to the final footer and keeps the user's last
        // choice, checked at first.
        if (position == cartModels.length-1){
            // Reapplying the stored choice keeps the checkbox correct when a recycled footer is
            // bound again.
            footerViewHolder.getRlFillOrderAgree().setVisibility(View.VISIBLE);
            footerViewHolder.getCbFillOrderAgree().setChecked(agreeChecked);
            footerViewHolder.getCbFillOrderAgree().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // This is read after the click has toggled the box, so the field already holds
                    // the new state when the listener is called.
                    agreeChecked = footerViewHolder.getCbFillOrderAgree().isChecked();
                    if (footerListener != null){
                        footerListener.onCheckClick(view,position);
                    }
                }
            });
        }else{
            // Hidden on every other footer, since a recycled holder may come from the last group's
            // footer.
            footerViewHolder.getRlFillOrderAgree().setVisibility(View.GONE);
        }
    }

    @Override protected boolean hasFooter(int groupPosition) {
        // Every store group ends with a footer, so each store gets its own invoice and remark
        // controls.
        return true;
    }

    // 绑定 每行商品 的 数据
    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int groupPosition, final int childPosition) {
        FillOrderProductViewHolder productViewHolder = (FillOrderProductViewHolder)holder;
        CartManagerModel cartModel = cartModels[groupPosition];
        // childPosition selects the product within this store's detail list.
        final CartManagerDetailModel detailModel = cartModel.getDetailModelList()[childPosition];

        Glide.with(context).load(ApiConstants.fileByFileKeyUrl + detailModel.getProductImg()).into(productViewHolder.getIvItemOrderProduct());
        productViewHolder.getTvItemOrderProductTitle().setText(detailModel.getProductName());
        productViewHolder.getTvItemOrderProductCount().setText("x "+ detailModel.getBuyNum());
        productViewHolder.getTvItemOrderProductPrice().setText("¥"+detailModel.getNowPrice());

        // Attribute values are joined, each followed by a space, e.g. "Red" and "XL" give "Red XL
        // ". With no attributes the buffer stays empty and the spec line is hidden.
        StringBuffer attrBuffer = new StringBuffer("");
        for (int i = 0; i < detailModel.getAttrValues().length; i++) {
            attrBuffer.append(detailModel.getAttrValues()[i].getValue());
            attrBuffer.append(" ");
        }
        if (attrBuffer.toString() != null && attrBuffer.toString().length() > 0){
            productViewHolder.getTvItemOrderProductSpec().setVisibility(View.VISIBLE);
            productViewHolder.getTvItemOrderProductSpec().setText(attrBuffer.toString());
        }else{
            productViewHolder.getTvItemOrderProductSpec().setVisibility(View.GONE);
        }
    }

    // 设置收货地址
    private void updateAddressSection(FillOrderHeaderViewHolder headerViewHolder, final int position) {
        // Without a consignee the header shows only the prompt, which fires onSelectAddressClick.
        // With one it shows the address block, which fires onAddressClick.
        if (consignee == null) {
            headerViewHolder.getLlFillReceive().setVisibility(View.VISIBLE);
            headerViewHolder.getLlFillAddress().setVisibility(View.GONE);
            headerViewHolder.getIvAddressStripe().setVisibility(View.GONE);
            headerViewHolder.getLlFillReceive().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (headerListener != null) {
                        headerListener.onSelectAddressClick(v, position);
                    }
                }
            });
        }else {
            headerViewHolder.getLlFillReceive().setVisibility(View.GONE);
            headerViewHolder.getLlFillAddress().setVisibility(View.VISIBLE);
            headerViewHolder.getIvAddressStripe().setVisibility(View.VISIBLE);
            // The parts are joined with no separator, in province, city, region, street order.
            String address = consignee.getProvinceName() + consignee.getCityName() + consignee.getRegionName() + consignee.getAddress();
            headerViewHolder.getTvAddress().setText(address);
            headerViewHolder.getTvAddressName().setText("收货人：" + consignee.getConsignee());
            headerViewHolder.getTvAddressPhone().setText(consignee.getMobile());
            headerViewHolder.getLlFillAddress().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (headerListener != null) {
                        headerListener.onAddressClick(v, position);
                    }
                }
            });
        }
    }

    public interface HeaderClickListener{
        void onAddressClick(View v, int position);
        void onSelectAddressClick(View v, int position);
        void onCouponClick(View v, int position);
    }

    public interface FooterClickListener{
        void onInvoiceClick(View v, int position);
        void onCheckClick(View v, int position);
        void onRemarkClick(View v, int position);
    }

    public void setFooterListener(FooterClickListener footerListener) {
        this.footerListener = footerListener;
    }

    public void setHeaderListener(HeaderClickListener headerListener) {
        this.headerListener = headerListener;
    }

    /**
     * Returns the array the adapter draws from, so changes to its entries show on the next bind.
     */
    public CartManagerModel[] rebuildIndex(){
        return cartModels;
    }

    /**
     * Only the field is replaced. The first header shows the new address once it is rebound, for
     * example through updateHeader.
     */
    public void setConsignee(ConsigneeModel consignee) {
        this.consignee = consignee;
    }

    /**
     * Redraws one row, e.g. the first store header after the consignee changed.
     */
    public void updateHeader(int position) {
        notifyItemChanged(position);
    }
}
