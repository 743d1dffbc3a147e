/*
 * Feeds one RecyclerView with product rows for the after-sale screens, drawn from either a list of
 * after-service records or a list of order lines. The after-service list takes priority: while it
 * holds any row, getItemCount and onBindViewHolder use it and ignore the order list. Order lines
 * come from setOrderItems or, through setComplaint, from a complaint's own lines. A set complaint
 * or the hidePrice flag blanks the price, and a complaint also sends row taps to the complaint
 * detail screen. displayMode, fixed at construction, decides whether a tag icon comes before each
 * title.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.ComplaintsModel;
import com.jallanex.MengTai.Model.Mine.OrderAfterServiceDetailModel;
import com.jallanex.MengTai.Model.Mine.OrderDetailModel;
import com.jallanex.MengTai.UI.MyPage.Activity.AfterSaleComplaintDetailActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.AfterSaleDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.Utils.ProductTagUtils;
import com.jallanex.MengTai.ViewHolder.MyPage.AfterSaleProductInfoViewHolder;
import com.jallanex.SDK.Common.ApiConstants;

import java.util.ArrayList;
import java.util.Collections;

public class AfterSaleProductAdapter extends RecyclerView.Adapter{

    public interface ActionCallback {
        void onSelectionChanged(boolean isAll);
        void onItemClicked(String orderUuid);
    }

    private Context context;
    private ActionCallback listener;
    /**
     * Any value other than "1" makes each title start with the tag icon ProductTagUtils picks for
     * this mode, followed by the product name.
     */
    private String displayMode;
    private ArrayList<OrderAfterServiceDetailModel> afterServiceItems = new ArrayList<>();
    private ArrayList<OrderDetailModel> orderItems = new ArrayList<>();
    /**
     * Non-null once setComplaint has run; while set, order rows show no price and tapping one
     * opens the complaint detail keyed by its uuid.
     */
    private ComplaintsModel complaint;
    /**
     * Set only by setOrderItems and read only for order rows, so it does not affect after-service
     * rows.
     */
    private boolean hidePrice;

    public AfterSaleProductAdapter(Context context, String displayMode) {
        this.context = context;
        this.displayMode = displayMode;
    }

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.item_after_sale_product_info, parent, false);
        RecyclerView.ViewHolder gv = new AfterSaleProductInfoViewHolder(view);
        return gv;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AfterSaleProductInfoViewHolder) {
            final AfterSaleProductInfoViewHolder myHolder = (AfterSaleProductInfoViewHolder) holder;

            // Checked first, matching getItemCount, so when both lists hold data the position
            // indexes the after-service list.
            if (afterServiceItems != null && afterServiceItems.size() > 0) {
                final OrderAfterServiceDetailModel model = afterServiceItems.get(position);
                // The image URL is the file-key path prefix plus the product's main image key; if
                // loading fails, the default category icon is shown.
                Glide.with(context)
                        .load(ApiConstants.fileByFileKeyPath + model.getOd().getProductMainImageKey())
                        .error(R.mipmap.ico_default_category)
                        .into(myHolder.getGoodAvatar());
                // Tagged title: the name is appended after whatever setTagIcon has put into the
                // title view, rather than replacing it.
                if(!"1".equals(displayMode)){
                    ProductTagUtils.setTagIcon(context,displayMode,myHolder.getTitle());
                    if(!TextUtils.isEmpty(model.getProductName())){
                        myHolder.getTitle().append(model.getProductName());
                    }
                }else{
                    if(!TextUtils.isEmpty(model.getProductName())){
                        myHolder.getTitle().setText(model.getProductName());
                    }
                }
                // Price with two decimals and the quantity cast to int: base price 12.5 and buy
                // count 3.0 give "¥12.50   x3", and a count of 2.9 would show x2.
                myHolder.getPrice().setText("¥" + String.format("%.2f", model.getOd().getBasePrice())
                        + "   x" + (int)model.getOd().getBuyNum());

                // Joins every spec as "name : value" plus two spaces, so Color/Red and Size/L give
                // "Color : Red  Size : L  ". With no spec array, the text view is left as it is.
                if(model.getOd().getSpecList()!=null){
                    String goodType ="";
                    for(int i=0;i<model.getOd().getSpecList().length;i++){
                        StringBuffer buf = new StringBuffer();
                        buf.append(model.getOd().getSpecList()[i].getName()+" : "+model.getOd().getSpecList()[i].getValue()+"  ");
                         goodType+=buf.toString();
                    }
                    myHolder.getSpec().setText(goodType);
                }

                // Opens the after-service detail for this record, passing its after-service uuid
                // under "serviceUuid".
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AfterSaleDetailActivity.class);
                        intent.putExtra("serviceUuid", model.getAfterServiceUuid());
                        context.startActivity(intent);
                    }
                });
            }
            else if(orderItems != null && orderItems.size() > 0){
                final OrderDetailModel model = orderItems.get(position);
                Glide.with(context)
                        .load(ApiConstants.fileByFileKeyPath + model.getProductMainImageKey())
                        .error(R.mipmap.ico_default_category)
                        .into(myHolder.getGoodAvatar());
                //displayMode 不为 "1" 时，在标题前加标签图标
                if(!"1".equals(displayMode)){
                    ProductTagUtils.setTagIcon(context,displayMode,myHolder.getTitle());
                    if(!TextUtils.isEmpty(model.getProductName())){
                        myHolder.getTitle().append(model.getProductName());
                    }
                }else{
                    if(!TextUtils.isEmpty(model.getProductName())){
                        myHolder.getTitle().setText(model.getProductName());
                    }
                }
                // Complaint rows and callers that passed hidePrice get an empty price instead of
                // the price-and-quantity text.
                if(complaint != null || hidePrice) {
                    myHolder.getPrice().setText("");
                }else{
                    myHolder.getPrice().setText("¥" + String.format("%.2f", model.getBasePrice())
                            + "   x" + (int)model.getBuyNum());
                }
                if(model.getSpecList()!=null){
                    String goodType ="";
                    for(int i=0;i<model.getSpecList().length;i++){
                        StringBuffer buf = new StringBuffer();
                        buf.append(model.getSpecList()[i].getName()+" : "+model.getSpecList()[i].getValue()+"  ");
                        goodType+=buf.toString();
                    }
                    myHolder.getSpec().setText(goodType);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a complaint, the row links to the product page with type "1" and
                        // the line's SKU number. With one, every row opens the same complaint.
                        if(complaint == null) {
                            Intent intent = new Intent(context, GoodDetailActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("uuid", model.getSkuNo());
                            context.startActivity(intent);
                        }else{
                            Intent intent = new Intent(context, AfterSaleComplaintDetailActivity.class);
                            intent.putExtra("complaintUuid", complaint.getUuid());
                            context.startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the after-service list when it has rows and the order list otherwise, the same
        // choice onBindViewHolder makes; the result is zero when both are empty.
        ArrayList temp;
        if(afterServiceItems.size() > 0)
            temp = afterServiceItems;
        else
            temp = orderItems;
        return temp.size();
    }

    /**
     * Replaces the after-service rows wholesale; models must be non-null, since Collections.addAll
     * iterates the array.
     */
    public void setAfterServiceItems(OrderAfterServiceDetailModel[] models){
        afterServiceItems.clear();
        Collections.addAll(afterServiceItems, models);
        notifyDataSetChanged();
    }

    /**
     * Replaces the order lines and records whether their prices are shown. This changes nothing on
     * screen while after-service rows exist.
     */
    public void setOrderItems(OrderDetailModel[] models, boolean hidePrice){
        this.hidePrice = hidePrice;
        orderItems.clear();
        Collections.addAll(orderItems, models);
        notifyDataSetChanged();
    }

    /**
     * complaint must be non-null, since its order lines are read straight away. They replace any
     * lines from setOrderItems, and the complaint stays set for later binds.
     */
    public void setComplaint(ComplaintsModel complaint){
        this.complaint = complaint;
        orderItems.clear();
        Collections.addAll(orderItems, complaint.getOdm());
        notifyDataSetChanged();
    }

}
