/*
 * Shows a single service order as one RecyclerView row, reusing the order row layout.
 * setResultModel stores the order and redraws. Until it is called, the one row binds nothing,
 * since getItemCount is fixed at 1 and onBindViewHolder skips its work on a null model. The spec
 * view is hidden, and the total price is shown with two decimals after the currency sign, so 8
 * becomes 8.00. A row click opens one of two detail screens, chosen from the order's after-service
 * state and the type given to the constructor.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.StorePageOrderListResultModel;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceOrderAfterSaleDetailActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceOrderDetailActivity;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;

public class StorePageOrderListItemAdapter extends RecyclerView.Adapter<StorePageOrderListItemAdapter.StorePageOrderListItemViewHolder> {
    private Context context;
    /**
     * Null until setResultModel is called. The click handler reads it again at click time, so a
     * click uses whatever model is present then.
     */
    private StorePageOrderListResultModel resultModel;
    /**
     * Only compared with 4 in the click handler.
     */
    private int type;

    public StorePageOrderListItemAdapter(Context context,int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public StorePageOrderListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePageOrderListItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final StorePageOrderListItemViewHolder holder, int position) {
        // With no model, the row's views are left as they were, whether from inflation or from an
        // earlier bind.
        if (resultModel != null) {
            //商品图片
            com.bumptech.glide.Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + resultModel.getProductMainImageKey())
                    .asBitmap()
                    .error(R.mipmap.ico_default_category).into(holder.iv_item_order_avatar);

            //商品标题
            DensityUtils.setText(holder.tv_item_order_title,resultModel.getProductName());

            //商品规格
                holder.tv_item_order_spec.setVisibility(View.GONE);

            //商品价格
            DensityUtils.setText(holder.tv_item_order_price, "\u00a5" + String.format("%.2f", Double.parseDouble(String.valueOf(resultModel.getTotalPrice()))));
            //购买数量
            DensityUtils.setText(holder.tv_item_order_count, "x" + String.valueOf(resultModel.getProductCount()));
            // With a non-empty after-service state and type 4, the click opens
            // ServiceOrderAfterSaleDetailActivity with serviceUuid. Every other case opens
            // ServiceOrderDetailActivity with orderUuid; for example, type 4 with an empty state
            // still opens the order detail.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(resultModel.getAfterServiceState()) && type == 4) {
                        Intent intent = new Intent(context, ServiceOrderAfterSaleDetailActivity.class);
                        intent.putExtra("serviceUuid",resultModel.getServiceUuid());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ServiceOrderDetailActivity.class);
                        intent.putExtra("orderUuid", resultModel.getUuid());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Replaces the single order and redraws. Passing null makes later binds skip the row, leaving
     * its previous content in place.
     */
    public void setResultModel(StorePageOrderListResultModel resultModel) {
        this.resultModel = resultModel;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always one row, even before setResultModel supplies a model.
        return 1;
    }

    /**
     * Holds the five views of item_order_list_item; ButterKnife.bind fills the annotated fields
     * when the holder is created.
     */
    class StorePageOrderListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_order_avatar)
        ImageView iv_item_order_avatar;
        @BindView(R.id.tv_item_order_title)
        TextView tv_item_order_title;
        @BindView(R.id.tv_item_order_spec)
        TextView tv_item_order_spec;
        @BindView(R.id.tv_item_order_price)
        TextView tv_item_order_price;
        @BindView(R.id.tv_item_order_count)
        TextView tv_item_order_count;

        public StorePageOrderListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
