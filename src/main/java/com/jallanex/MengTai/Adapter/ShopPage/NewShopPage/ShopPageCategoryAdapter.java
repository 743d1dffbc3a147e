/*
 * Fills a RecyclerView of navigation entries; each row shows a name and a Glide-loaded icon, and a
 * tap routes to an action. setNavModels supplies the array and refreshes the list, which stays
 * empty until that call. On a tap, the row label and the entry's action string decide whether the
 * user must be logged in. For gated entries, a logged-in user gets the action dispatched through
 * ActionClickUtil and anyone else is sent to UserLoginActivity. Every other entry dispatches
 * directly.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.NavigationInteractiveModel;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Utils.CommonParams;

public class ShopPageCategoryAdapter extends RecyclerView.Adapter<ShopPageCategoryAdapter.ShopPageNavViewHolder> {

    private Context context;
    /**
     * Null until setNavModels runs; getItemCount and onBindViewHolder both treat null as zero
     * rows.
     */
    private NavigationInteractiveModel [] navModels;

    public ShopPageCategoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the array reference as given, and notifyDataSetChanged redraws every row.
     */
    public void setNavModels(NavigationInteractiveModel [] navModels) {
        this.navModels = navModels;
        notifyDataSetChanged();
    }

    @Override
    public ShopPageNavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopPageNavViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_page_nav_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopPageNavViewHolder holder, int position) {
        if (navModels != null) {
            NavigationInteractiveModel nav = navModels[position];
            holder.getTextView().setText(nav.getNavName());
            // The icon URL is the file-key base URL from ApiConstants with the entry's image key
            // appended.
            Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + nav.getImgUrl())
                    .into(holder.getImageView());
            // The label used for matching is read back from the TextView and trimmed, so leading
            // or trailing spaces in the entry's name do not prevent a match.
            String navName = holder.getTextView().getText().toString().trim();
            // Each bind of a recycled row replaces its listener, so a tap acts on the entry now at
            // this position.
            holder.getLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // some entries require a logged-in user, otherwise the login page is opened
                    if("去分销".equals(navName)){
                        if(LocalStore.isLogin())
                            ActionClickUtil.dispatchActionJson(context,ApiConstants.BASE_URL_APP
                                    + "/h5/DistributorH5/WebContent/h5/templet/order/distribution-order.html?customerUuid=" + CommonParams.getCommonParams().get("customerUuid")+"&type=1");
                        else{
                            Intent intent = new Intent(context, UserLoginActivity.class);
                            context.startActivity(intent);
                        }
                    }else if("去赚钱".equals(navName)){
                        if(LocalStore.isLogin())
                            ActionClickUtil.dispatchActionJson(context,nav.getActionType());
                        else{
                            Intent intent = new Intent(context, UserLoginActivity.class);
                            context.startActivity(intent);
                        }
                    }else if(nav.getActionType().contains("/personal/gongre/gongre.html")){
                        if(LocalStore.isLogin())
                            ActionClickUtil.dispatchActionJson(context,nav.getActionType());
                        else{
                            Intent intent = new Intent(context, UserLoginActivity.class);
                            context.startActivity(intent);
                        }
                    }else{
                        // Entries not matched above dispatch their action with no login check.
                        ActionClickUtil.dispatchActionJson(context,nav.getActionType());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return navModels != null ? navModels.length : 0;
    }

    public class ShopPageNavViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_nav_list_item)
        TextView tv_nav_list_item;

        @BindView(R.id.ll_nav_list_item)
        LinearLayout ll_nav_list_item;

        @BindView(R.id.iv_nav_list_item)
        ImageView iv_nav_list_item;

        public ShopPageNavViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getTextView() { return tv_nav_list_item; }
        public LinearLayout getLayout() { return ll_nav_list_item; }
        public ImageView getImageView() { return iv_nav_list_item; }
    }
}
