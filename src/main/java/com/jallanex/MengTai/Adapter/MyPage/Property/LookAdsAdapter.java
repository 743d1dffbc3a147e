/*
 * Shows a list of ads in a RecyclerView, with one placeholder row when the list is empty. setData
 * replaces the rows and the reward price shared by all rows, addData appends more rows, and
 * onBindViewHolder fills each row and opens WebViewActivity on the ad's detail page when the row
 * is tapped. The empty state is decided from the list size alone, so getItemCount and
 * getItemViewType must stay in step.
 */
package com.jallanex.MengTai.Adapter.MyPage.Property;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.LookAdsListModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.User.UserModel;

import java.util.ArrayList;

public class LookAdsAdapter extends RecyclerView.Adapter {

    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;

    private ArrayList<LookAdsListModel> adsList = new ArrayList<>();

    /**
     * Reward amount shown on every row; set by setData and replaced with "0.00" during binding
     * when empty.
     */
    private String price;

    public LookAdsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given list into the adapter's own list rather than keeping the caller's
     * reference, then redraws everything; passing null throws from addAll.
     */
    public void setData(ArrayList<LookAdsListModel> adsList, String price) {
        this.price = price;
        this.adsList.clear();
        this.adsList.addAll(adsList);
        notifyDataSetChanged();
    }

    public void addData(ArrayList<LookAdsListModel> list) {
        int positionStart = adsList.size();
        adsList.addAll(list);
        // Starting from zero rows means row 0 was the empty placeholder, which changes type, so a
        // full refresh is needed; otherwise the new rows are reported as inserted at the old size,
        // e.g. 10 existing plus 5 new gives an insert at 10 of length 5.
        if (positionStart == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(positionStart, list.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false));
        } else {
            return new AdsViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_look_ads, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AdsViewHolder) {
            AdsViewHolder holder = (AdsViewHolder) viewHolder;
            // Only reached when the list is non-empty, since getItemViewType gives the item type
            // only then, so position is a valid index.
            final LookAdsListModel model = adsList.get(position);
            // The picture URL is the file-by-key base plus the ad's picture key; if loading fails
            // the default category icon is shown.
            Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getAdPicKey()).error(R.mipmap.ico_default_category).into(holder.picView);
            holder.nameView.setText(model.getAdName());
            // Writes back to the field, so later rows also see "0.00".
            if (TextUtils.isEmpty(price)) {
                price = "0.00";
            }
            // Formats to two decimals, e.g. "3.5" shows as 3.50; a non-numeric price makes
            // parseDouble throw NumberFormatException.
            holder.priceView.setText("零钱¥" + String.format("%.2f", Double.parseDouble(price)));
            // Remaining views are the total minus those already used, e.g. 100 and 40 give 60.
            holder.numView.setText("剩余" + (model.getAdPNum() - model.getAdPNowNum())+"人次观看");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stays empty when no user is stored or the stored uuid is empty, leaving
                    // customerUuid with no value in the URL.
                    String customerUuid = "";
                    String sessionId = LocalStore.getInstance().getString("sessionId", "");
                    String token = LocalStore.getInstance().getString("token", "");
                    UserModel userModel = LocalStore.getUserModel();
                    if (userModel != null) {
                        String uuid = userModel.getUuid();
                        if (uuid.length() > 0) {
                            customerUuid = uuid;
                        }

                    }

                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("loadType", WebViewActivity.LOAD_TYPE_URL);
                    intent.putExtra("webTitle", "广告");
                    // The detail page gets the ad's uuid plus the customer uuid, session id and
                    // token read from LocalStore at tap time, so they reflect the login state when
                    // tapped rather than when bound.
                    intent.putExtra("webActionUrl", ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/personal/mak-money/advertisingDetails.html?storeAdUuid=" + model.getUuid() + "&customerUuid=" + customerUuid + "&sessionId=" + sessionId + "&token=" + token);
                    context.startActivity(intent);
                }
            });
        } else if (viewHolder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) viewHolder;
            emptyViewHolder.getIvEmpty().setImageResource(R.mipmap.ico_empty_list);
            emptyViewHolder.getTvEmpty().setText("无广告");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, the placeholder.
        return adsList.size() > 0 ? adsList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, chosen by whether the list is empty.
        return adsList.size() == 0 ? TYPE_EMPTY : TYPE_ITEM;
    }

    private class AdsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView picView;
        private final TextView nameView;
        private final TextView numView;
        private final TextView priceView;

        public AdsViewHolder(View view) {
            super(view);
            picView = (ImageView) view.findViewById(R.id.iv_pic);
            nameView = (TextView) view.findViewById(R.id.tv_look_ads_name);
            numView = (TextView) view.findViewById(R.id.tv_look_ads_num);
            priceView = (TextView) view.findViewById(R.id.tv_look_ads_price);
        }
    }
}
