/*
 * Feeds a RecyclerView for one featured category page whose first four rows are fixed sections
 * (banner carousel, four-column category grid, hot-goods strip and store strip), followed by one
 * row per goods group in the loaded model. setData stores the model and refreshes; each bind then
 * reads that shared model, builds a fresh child adapter for the nested list and hands it the
 * matching array. Because the view type equals the position, onCreateViewHolder picks the layout
 * from the position, and every row at position 4 or beyond uses the pick-list layout.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.FeatureCateDataModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.MoreProductActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.MoreStoreActivity;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.MengTai.Utils.GlideImageLoader;
import com.jallanex.SDK.Common.ApiConstants;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 甄选详细列表适配器
 */
public class FeatureCateListAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate layouts, to load images with Glide and to start activities from click
     * handlers.
     */
    private Context context;
    /**
     * Null until setData is called; sections read it at bind time, and the two more buttons read
     * it again when tapped, so they act on whatever model is current at the moment of the tap.
     */
    private FeatureCateDataModel data;
    /**
     * Kept only to pass into each FeatureListCateAdapter built for the category grid row.
     */
    private String categoryName;
    /**
     * These four constants equal positions 0 to 3, since getItemViewType returns the position
     * itself.
     */
    public static final int TYPE_BANNER = 0;//轮播图
    public static final int TYPE_CATE_LIST = 1;//分类列表
    public static final int TYPE_HOT = 2;//爆款
    public static final int TYPE_STORE = 3;//店铺
    /**
     * Overwritten on every create, so it holds only the last holder made; the typed holder fields
     * below likewise hold only the last holder bound for each kind.
     */
    private RecyclerView.ViewHolder currentHolder;//当前ViewHolder
    //viewholder
    private FeatureBannerViewHolder bannerHolder;
    private FeatureCateListViewHolder cateListHolder;
    private FeatureHotViewHolder hotHolder;
    private FeatureStoreViewHolder storeHolder;
    private FeatureListItemViewHolder listItemHolder;

    //轮播
    private List<String> imageUrls = new ArrayList<>();

    public FeatureCateListAdapter(Context context, String categoryName) {
        this.context = context;
        this.categoryName = categoryName;
    }

    /**
     * 设置数据
     */
    public void setData(FeatureCateDataModel data) {
        // Replaces the whole model and redraws every row, which also rebuilds each nested adapter
        // in onBindViewHolder.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * viewType is the adapter position, so cases 0 to 3 pick the fixed section layouts and any
     * larger value, for example 6, falls through to the pick-list layout used for goods rows.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //根据不同的viewtype显示不同的视图
        switch (viewType) {

            case TYPE_BANNER:
                currentHolder = new FeatureBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feature_list_banner, parent, false));
                break;
            case TYPE_CATE_LIST:
                currentHolder = new FeatureCateListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feature_list_cate, parent, false));
                break;
            case TYPE_HOT:
                currentHolder = new FeatureHotViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feature_list_hot, parent, false));
                break;
            case TYPE_STORE:
                currentHolder = new FeatureStoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feature_list_store, parent, false));
                break;
            default:
                currentHolder = new FeatureListItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_today_pick, parent, false));
        }

        return currentHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Since view types equal positions, this is simply the position; for example, position 5
        // reaches the default case and reads goods group 5 - 4 = 1.
        int viewType = getItemViewType(position);

        switch (viewType) {

            case TYPE_BANNER:

                bannerHolder = (FeatureBannerViewHolder) holder;

                //轮播图
                if (data != null) {
                    // Kept final so the click listener below can index the same array the image
                    // URLs are built from.
                    final BannerInteractiveModel[] banners = data.getChainAd();
                    // Cleared before refilling so that a rebind after setData does not append the
                    // old URLs a second time.
                    imageUrls.clear();
                    if (banners != null) {

                        for (BannerInteractiveModel imageModel : banners) {
                            // Each URL is the file-key base from ApiConstants with the banner's
                            // image key appended.
                            imageUrls.add(ApiConstants.fileByFileKeyUrl + imageModel.getImageUrl());
                        }
                        //设置banner样式
                        bannerHolder.getBannerFeature().setImageLoader(new GlideImageLoader());
                        bannerHolder.getBannerFeature().setImages(imageUrls);
                        // start() runs only after the loader and images are set; when the ad array
                        // is null the banner is hidden instead.
                        bannerHolder.getBannerFeature().start();
                    } else {
                        bannerHolder.getBannerFeature().setVisibility(View.GONE);
                    }

                    // The click index is the carousel page index, which lines up one-to-one with
                    // banners because each banner added exactly one URL.
                    bannerHolder.getBannerFeature().setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            ActionClickUtil.dispatchActionJson(context, banners[position].getActionType());
                        }
                    });
                }

                break;
            case TYPE_CATE_LIST:

                cateListHolder = (FeatureCateListViewHolder) holder;

                //九宫格设置

                cateListHolder.getRcvFeatureList().setLayoutManager(new GridLayoutManager(context, 4));
                // Turning off nested scrolling lets the outer list handle scroll gestures over the
                // inner grid.
                cateListHolder.getRcvFeatureList().setNestedScrollingEnabled(false);
                // A new grid adapter is made on every bind; it receives the navigation items only
                // when the model has them, otherwise the grid stays empty.
                FeatureListCateAdapter cateAdapter = new FeatureListCateAdapter(context, categoryName);
                cateListHolder.getRcvFeatureList().setAdapter(cateAdapter);

                if (data != null && data.getChainNavigation() != null) {
                    cateAdapter.setNavItems(data.getChainNavigation());
                }

                break;
            case TYPE_HOT:

                hotHolder = (FeatureHotViewHolder) holder;
                //爆款
                LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
                hotHolder.getRcvFeatureHot().setLayoutManager(layoutManager);
                hotHolder.getRcvFeatureHot().setNestedScrollingEnabled(false);
                // A fresh hot-goods adapter is made per bind; goods are passed in below only when
                // that array is present.
                FeatureHotListAadpter hotListAdapter = new FeatureHotListAadpter(context);
                hotHolder.getRcvFeatureHot().setAdapter(hotListAdapter);

                hotHolder.getTvFeatureHotMore().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads data when tapped, so it opens MoreProductActivity with the hot
                        // goods type of the model current at that moment, and does nothing before
                        // any data arrives.
                        if(data!=null){
                            MoreProductActivity.start(context,data.getHotGoodsType());
                        }
                    }
                });

                if (data != null && data.getImportedExplosionWindow()!= null) {
                    hotListAdapter.setGoods(data.getImportedExplosionWindow());
                }

                break;
            case TYPE_STORE:

                storeHolder = (FeatureStoreViewHolder) holder;
                //店铺
                LinearLayoutManager storeLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
                storeHolder.getRcvFeatureStore().setLayoutManager(storeLayoutManager);
                storeHolder.getRcvFeatureStore().setNestedScrollingEnabled(false);
                FeatureStoreAdapter storeAdapter = new FeatureStoreAdapter(context);
                storeHolder.getRcvFeatureStore().setAdapter(storeAdapter);

                // Opens MoreStoreActivity with the store type under the extra key mobCompNo;
                // nothing happens while data is null.
                storeHolder.getTvFeatureStoreMore().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(data!=null){
                            Intent intent = new Intent(context, MoreStoreActivity.class);
                            intent.putExtra("mobCompNo",data.getStoreType());
                            context.startActivity(intent);
                        }
                    }
                });

                // The store adapter gets stores only when the online store array exists; otherwise
                // the strip is left empty.
                if(data!=null&&data.getOnlineStoreWindow()!=null){
                    storeAdapter.setStores(data.getOnlineStoreWindow());
                }
                break;
            default:

                // Goods rows: row position p shows goods group p - 4, so with three groups,
                // positions 4, 5 and 6 show groups 0, 1 and 2.
                listItemHolder = (FeatureListItemViewHolder) holder;
                //列表
                LinearLayoutManager listLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
                listItemHolder.getRcvPickProduct().setLayoutManager(listLayoutManager);
                listItemHolder.getRcvPickProduct().setNestedScrollingEnabled(false);
                // The child adapter is built with the current type name of this row's goods group.
                FeatureListItemAdapter featureListItemAdapter = new FeatureListItemAdapter(context,data.getGoodsModels().get(position-4).getCurrentTypeName());
                listItemHolder.getRcvPickProduct().setAdapter(featureListItemAdapter);

                //当列表goods或adModels不存在时，隐藏
                if (data != null&&data.getGoodsModels() !=null&&data.getGoodsModels().get(position-4).getProductModels() != null) {
                    featureListItemAdapter.setProducts(data.getGoodsModels().get(position-4).getProductModels());
                }else{
                    // Without product models, the horizontal product list is hidden.
                    listItemHolder.getRcvPickProduct().setVisibility(View.GONE);
                }

                // The banner image uses only the first ad model, and only when the ad array is
                // non-empty; otherwise the image view is hidden.
                if(data!=null&&data.getGoodsModels()!=null&&data.getGoodsModels().get(position-4).getAdModels()!=null&&data.getGoodsModels().get(position-4).getAdModels().length>0){
                    Glide.with(context).load(ApiConstants.fileByFileKeyUrl+data.getGoodsModels().get(position-4).getAdModels()[0].getImageUrl()).into(listItemHolder.getIvPickBanner());
                    listItemHolder.getIvPickBanner().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The listener captures the bind-time position, and on a tap it looks
                            // up that same group index in the model current at that moment.
                            ActionClickUtil.dispatchActionJson(context, data.getGoodsModels().get(position-4).getAdModels()[0].getActionType());
                        }
                    });
                }else{
                    listItemHolder.getIvPickBanner().setVisibility(View.GONE);
                }

        }

    }

    @Override
    public int getItemCount() {
        // The loop adds one per goods group, so count ends up equal to the list size.
        int count = 0;
        if(data!=null&&data.getGoodsModels()!=null){
            for(int i = 0 ; i < data.getGoodsModels().size() ; i++){
                count ++;
            }
        }
        // Four fixed section rows come first; for example, 3 goods groups give 7 rows, while null
        // data or a null goods list gives 4.
        return count+4;//多加四个，是四个布局的位置
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only at the position
        // it was created for, and rows map to sections by index alone.
        return position;
    }

    /**
     * 轮播ViewHolder
     */
    public
    class FeatureBannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * The field is package-private so that the binding class in this package can assign it.
         */
        @BindView(R.id.banner_feature)
        Banner banner_feature;

        public FeatureBannerViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind fills the @BindView fields from itemView through the matching
            // _ViewBinding class; the Unbinder it returns is not kept.
            ButterKnife.bind(this, itemView);
        }

        public Banner getBannerFeature() {
            return banner_feature;
        }
    }

    /**
     * 分类ViewHolder
     */
    public
    class FeatureCateListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rcv_feature_list)
        RecyclerView rcv_feature_list;

        public FeatureCateListViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public RecyclerView getRcvFeatureList() {
            return rcv_feature_list;
        }
    }

    /**
     * 爆款ViewHolder
     */
    public
    class FeatureHotViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_feature_hot_rise)
        TextView tv_feature_hot_rise;
        @BindView(R.id.tv_feature_hot_more)
        TextView tv_feature_hot_more;
        @BindView(R.id.rcv_feature_hot)
        RecyclerView rcv_feature_hot;

        public FeatureHotViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public TextView getTvFeatureHotRise() {
            return tv_feature_hot_rise;
        }

        public TextView getTvFeatureHotMore() {
            return tv_feature_hot_more;
        }

        public RecyclerView getRcvFeatureHot() {
            return rcv_feature_hot;
        }
    }

    /**
     * 店铺ViewHolder
     */
    public
    class FeatureStoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_feature_store_rise)
        TextView tv_feature_store_rise;
        @BindView(R.id.tv_feature_store_more)
        TextView tv_feature_store_more;
        @BindView(R.id.rcv_feature_store)
        RecyclerView rcv_feature_store;

        public FeatureStoreViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public TextView getTvFeatureStoreRise() {
            return tv_feature_store_rise;
        }

        public TextView getTvFeatureStoreMore() {
            return tv_feature_store_more;
        }

        public RecyclerView getRcvFeatureStore() {
            return rcv_feature_store;
        }
    }

    /**
     * 列表ViewHolder
     */
    public class FeatureListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pick_banner)
        ImageView iv_pick_banner;
        @BindView(R.id.rcv_pick_product)
        RecyclerView rcv_pick_product;

        public FeatureListItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public ImageView getIvPickBanner() {
            return iv_pick_banner;
        }

        public RecyclerView getRcvPickProduct() {
            return rcv_pick_product;
        }
    }
}
