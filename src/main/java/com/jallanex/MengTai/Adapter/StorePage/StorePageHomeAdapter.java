/*
 * Feeds the store home page list. Positions 0, 1 and 2 are fixed sections: a rotating banner, a
 * paged grid of categories and up to three promotion images. Every later position is a store card,
 * or a single empty-state item while the store list is empty. Section data arrives through the
 * constructor and setters; the banner and promotion setters refresh only their own row, while
 * appendStores refreshes everything. The navigation row hands its category array to the inner
 * pager adapter, whose page count reads this adapter's current category response, and holder
 * fields keep the most recently bound holder of each kind.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeADResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeBannerResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeCateModel;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeCateResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeNearsResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeStoreModel;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.MengTai.Utils.GlideImageLoader;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.MengTai.ViewHolder.StorePage.StorePageBannerViewHolder;
import com.jallanex.MengTai.ViewHolder.StorePage.StorePageGuessLikeViewHolder;
import com.jallanex.MengTai.ViewHolder.StorePage.StorePageHotAssemblyViewHolder;
import com.jallanex.MengTai.ViewHolder.StorePage.StorePageNavigationViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StorePageHomeAdapter extends RecyclerView.Adapter {
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_NAVIGATION = 1;
    public static final int TYPE_HOT_ASSEMBLY = 2;
    /**
     * Returned only for position 3 when there are no stores; it cannot collide with a position
     * because positions start at 0.
     */
    private static final int TYPE_EMPTY = -1;

    private Context context;
    /**
     * Set by onCreateViewHolder to the holder it just built; onBindViewHolder's parameter of the
     * same name hides this field.
     */
    private RecyclerView.ViewHolder holder;
    /**
     * These four fields hold the last holder bound for each section; the pager listener reads
     * navigationHolder when a page is selected, so it acts on the most recently bound navigation
     * row.
     */
    private StorePageNavigationViewHolder navigationHolder;
    private StorePageBannerViewHolder bannerHolder;
    private StorePageHotAssemblyViewHolder hotAssemblyHolder;
    private StorePageGuessLikeViewHolder guessLikeHolder;
    private NavigationPagerAdapter navigationPagerAdapter;
    private StorePageHomeCateResponse cateResponse;
    private StorePageHomeNearsResponse nearsResponse;
    private StorePageHomeBannerResponse bannerResponse;
    private StorePageHomeADResponse adResponse;
    /**
     * Cleared and rebuilt on every banner bind, so repeated binds do not pile up duplicate images.
     */
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Guards the indicator so the two dots are added once per adapter and not again each time the
     * navigation row is rebound.
     */
    private boolean navigationDotsAdded = false;

    /**
     * Backing list for the rows from position 3 on; row p shows stores.get(p - 3).
     */
    private ArrayList<StorePageHomeStoreModel> stores = new ArrayList<>();

    /**
     * Banner and promotion data start as null, and their rows show nothing until setBannerResponse
     * and setAdResponse run.
     */
    public StorePageHomeAdapter(Context context, StorePageHomeCateResponse cateResponse, StorePageHomeNearsResponse nearsResponse) {
        this.context = context;
        this.cateResponse = cateResponse;
        this.nearsResponse = nearsResponse;
    }

    public void setBannerResponse(StorePageHomeBannerResponse bannerResponse) {
        this.bannerResponse = bannerResponse;
        // Rebinds only the banner row at position 0.
        notifyItemChanged(0);
    }

    public void setAdResponse(StorePageHomeADResponse adResponse) {
        this.adResponse = adResponse;
        // Rebinds only the promotion row at position 2.
        notifyItemChanged(2);
    }

    // Position 3 shows the empty view while no stores are loaded
    @Override
    public int getItemViewType(int position) {
        if (position == 3 && stores.size() == 0) {
            return TYPE_EMPTY;
        }
        // Every other position is its own view type: 0 to 2 pick the fixed sections, and 3, 4, 5
        // and so on all fall to the default store-card branch. RecyclerView therefore keeps a
        // separate holder pool for each store position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_EMPTY : holder = new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false));
                break;
            case TYPE_BANNER : holder = new StorePageBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_page_banner, parent, false));
                break;
            case TYPE_NAVIGATION : holder = new StorePageNavigationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_page_component, parent, false));
                break;
            case TYPE_HOT_ASSEMBLY : holder = new StorePageHotAssemblyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_page_hot_assembly, parent, false));
                break;
            // Any type not listed above, meaning every store position from 3 up, gets a store
            // card.
            default: holder = new StorePageGuessLikeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_page_guess_like, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_EMPTY:
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                emptyViewHolder.getIvEmpty().setImageResource(R.mipmap.ico_empty_list);
                emptyViewHolder.getTvEmpty().setText("暂无门店");
                break;
            case TYPE_BANNER:
                bannerHolder = (StorePageBannerViewHolder) holder;
                if (bannerResponse != null) {
                    BannerInteractiveModel[] ads = bannerResponse.getAdList();
                    bannerUrls.clear();
                    if (ads != null) {
                        for (int i = 0; i < ads.length; i++) {
                            BannerInteractiveModel ad = ads[i];
                            // Each image URL is the file-key base URL followed by the ad's image
                            // key.
                            bannerUrls.add(ApiConstants.fileByFileKeyUrl + ad.getImageUrl());
                        }
                        bannerHolder.getBannerStorePage().setImageLoader(new GlideImageLoader());
                        bannerHolder.getBannerStorePage().setImages(bannerUrls);
                        bannerHolder.getBannerStorePage().start();
                    } else {
                        // A response without an ad array hides the banner; the click listener
                        // below is still attached.
                        bannerHolder.getBannerStorePage().setVisibility(View.GONE);
                    }
                    bannerHolder.getBannerStorePage().setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The banner reports the clicked page index, which indexes the ads
                            // array captured when this row was bound.
                            ActionClickUtil.dispatchActionJson(context, ads[position].getActionType());
                        }

                    });
                }
                break;
            case TYPE_NAVIGATION:
                if (cateResponse != null) {
                    navigationHolder = (StorePageNavigationViewHolder) holder;
                    // Each page is a four-column grid, so more than four categories need a second
                    // grid row and the section gets 220dp instead of 110dp; for example, 6
                    // categories give 220dp and 3 give 110dp.
                    if (cateResponse.getRelist() != null && cateResponse.getRelist().length > 4) {
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) navigationHolder.getLlComponentStorePage().getLayoutParams();
                        params.height = DensityUtils.dp2px(220, context);
                        navigationHolder.getLlComponentStorePage().setLayoutParams(params);
                    } else {
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) navigationHolder.getLlComponentStorePage().getLayoutParams();
                        params.height = DensityUtils.dp2px(110, context);
                        navigationHolder.getLlComponentStorePage().setLayoutParams(params);
                    }

                    // A new pager adapter is built on every bind, so the pager reflects the
                    // category array current at that bind.
                    navigationPagerAdapter = new NavigationPagerAdapter(context, cateResponse.getRelist());
                    navigationHolder.getVpComponentStorePage().setAdapter(navigationPagerAdapter);

                    // More than eight categories fill two pages, which is the same test the
                    // pager's getCount makes, so the dot indicator is shown; for example, 10
                    // categories give two pages and two dots.
                    if (cateResponse.getRelist() != null && cateResponse.getRelist().length > 8) {
                        navigationHolder.getLlIndicatorStorePage().setVisibility(View.VISIBLE);
                        if (!navigationDotsAdded) {
                            for (int i = 0; i < 2; i++) {
                                View view = new View(context);
                                // Dot size and margins are raw pixels, not dp.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
                                params.setMargins(10, 20, 10, 10);
                                view.setLayoutParams(params);
                                // The first dot starts selected to match page 0.
                                if (i == 0) {
                                    view.setBackgroundResource(R.drawable.shape_store_page_s);
                                } else {
                                    view.setBackgroundResource(R.drawable.shape_store_page_n);
                                }
                                navigationHolder.getLlIndicatorStorePage().addView(view);
                                navigationDotsAdded = true;
                            }
                        }
                        navigationHolder.getVpComponentStorePage().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Marks the dot whose index equals the new page as selected and
                                // every other dot as unselected.
                                for (int i = 0; i< navigationHolder.getLlIndicatorStorePage().getChildCount(); i++) {
                                    if (i == position) {
                                        navigationHolder.getLlIndicatorStorePage().getChildAt(i).setBackgroundResource(R.drawable.shape_store_page_s);
                                    } else {
                                        navigationHolder.getLlIndicatorStorePage().getChildAt(i).setBackgroundResource(R.drawable.shape_store_page_n);
                                    }
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    } else {
                        // With eight or fewer categories there is a single page, so the indicator
                        // is hidden.
                        navigationHolder.getLlIndicatorStorePage().setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_HOT_ASSEMBLY:
                hotAssemblyHolder = (StorePageHotAssemblyViewHolder) holder;
                if (adResponse != null) {
                    // Images fill the slots from the first onward. With 2 ads, slots 1 and 2 load
                    // ads 0 and 1, and slot 3 is not loaded.
                    if (adResponse.getAdList() != null && adResponse.getAdList().length > 0) {
                        if (adResponse.getAdList().length > 2) {
                            Glide.with(context).load(ApiConstants.fileByFileKeyUrl + adResponse.getAdList()[0].getImageUrl()).into(hotAssemblyHolder.getIvAssemblyStorePage1());
                            Glide.with(context).load(ApiConstants.fileByFileKeyUrl + adResponse.getAdList()[1].getImageUrl()).into(hotAssemblyHolder.getIvAssemblyStorePage2());
                            Glide.with(context).load(ApiConstants.fileByFileKeyUrl + adResponse.getAdList()[2].getImageUrl()).into(hotAssemblyHolder.getIvAssemblyStorePage3());
                        } else if (adResponse.getAdList().length == 2) {
                            Glide.with(context).load(ApiConstants.fileByFileKeyUrl + adResponse.getAdList()[0].getImageUrl()).into(hotAssemblyHolder.getIvAssemblyStorePage1());
                            Glide.with(context).load(ApiConstants.fileByFileKeyUrl + adResponse.getAdList()[1].getImageUrl()).into(hotAssemblyHolder.getIvAssemblyStorePage2());
                        } else if (adResponse.getAdList().length == 1) {
                            Glide.with(context).load(ApiConstants.fileByFileKeyUrl + adResponse.getAdList()[0].getImageUrl()).into(hotAssemblyHolder.getIvAssemblyStorePage1());
                        } else {
                            hotAssemblyHolder.getIvAssemblyStorePage1().setVisibility(View.GONE);
                            hotAssemblyHolder.getIvAssemblyStorePage2().setVisibility(View.GONE);
                            hotAssemblyHolder.getIvAssemblyStorePage3().setVisibility(View.GONE);
                        }
                        // Slot 1 needs no length check because the enclosing test ensures at least
                        // one ad. Slots 2 and 3 check the length of the current adResponse at
                        // click time.
                        hotAssemblyHolder.getIvAssemblyStorePage1().setOnClickListener( (v)->{
                                ActionClickUtil.dispatchActionJson(context, adResponse.getAdList()[0].getActionType());
                        });
                        hotAssemblyHolder.getIvAssemblyStorePage2().setOnClickListener( (v)->{
                                if (adResponse.getAdList().length > 1) {
                                    ActionClickUtil.dispatchActionJson(context, adResponse.getAdList()[1].getActionType());
                                }
                        });
                        hotAssemblyHolder.getIvAssemblyStorePage3().setOnClickListener( (v)->{
                                if (adResponse.getAdList().length > 2) {
                                    ActionClickUtil.dispatchActionJson(context, adResponse.getAdList()[2].getActionType());
                                }
                        });
                    }
                }
                break;
            default:
                // Store rows are filled only when a store response exists and the list is
                // non-empty; otherwise the card stays as inflated.
                if (nearsResponse != null && stores != null && stores.size() > 0) {
                    // Position 3 maps to the first store; for example, position 7 shows
                    // stores.get(4).
                    StorePageHomeStoreModel store = stores.get(position - 3);
                    guessLikeHolder = (StorePageGuessLikeViewHolder) holder;
                    if (store.getShopLogo() != null && store.getShopLogo().length() > 0) {
                        Glide.with(context).load(ApiConstants.fileByFileKeyUrl + store.getShopLogo()).into(guessLikeHolder.getIvGuessLikeImg());
                    }
                    guessLikeHolder.getTvGuessLikeTitle().setText(store.getStoreName());
                    try {
                        // The score must parse as a whole number. A value such as 4.5 or an empty
                        // string throws, the exception is swallowed, and the rating bar keeps its
                        // previous value.
                        guessLikeHolder.getRbStorePageRating().setRating(Integer.parseInt(store.getScore()));
                    } catch (NumberFormatException e) {
                    }
                    if (store.getDistance() != null && store.getDistance().length() > 0) {
                        // Area name and distance are joined with no separator; for example, Center
                        // and 300m give Center300m.
                        guessLikeHolder.getTvGuessLikeAddress().setText(store.getTradingAreaName() + store.getDistance());
                    } else {
                        guessLikeHolder.getTvGuessLikeAddress().setText(store.getTradingAreaName());
                    }
                    // Only the exact string 1 shows the second promotion tag; null or any other
                    // value hides it.
                    if ("1".equals(store.getSalePay())) {
                        guessLikeHolder.getTvStorePagePromotion2().setVisibility(View.VISIBLE);
                    } else {
                        guessLikeHolder.getTvStorePagePromotion2().setVisibility(View.GONE);
                    }
                    if (store.getGroupName() != null && store.getGroupName().length() > 0) {
                        guessLikeHolder.getLlStorePagePromotion1().setVisibility(View.VISIBLE);
                        // The first promotion tag shows the text before the first semicolon; for
                        // example, A;B shows A. A group name without a semicolon hides the tag.
                        if (store.getGroupName().contains(";") && store.getGroupName().length() > 1) {
                            guessLikeHolder.getTvStorePagePromotion1().setText(store.getGroupName().split(";")[0]);
                        } else {
                            guessLikeHolder.getLlStorePagePromotion1().setVisibility(View.GONE);
                        }
                    } else {
                        guessLikeHolder.getLlStorePagePromotion1().setVisibility(View.GONE);
                    }
                    guessLikeHolder.getTvGuessLikeType().setText(store.getCategoryName());
                    // For example, a consumption of 50 reads ¥50/人.
                    guessLikeHolder.getTvGuessLikePrice().setText("¥" + store.getConsumption() + "/人");
                    guessLikeHolder.getRlStorePageGuessLike().setOnClickListener( (v) -> {
                        // Opens the detail screen for this store's UUID.
                        StorePageDetailActivity.start(context, store.getStoreUuid());
                    });
                }
                break;
        }
    }

    /**
     * This setter does not notify, so the navigation row picks up the new value only when position
     * 1 is next rebound, for example after appendStores.
     */
    public void setCateResponse(StorePageHomeCateResponse cateResponse) {
        this.cateResponse = cateResponse;
    }

    /**
     * Page 1 replaces the list and any other page number appends to it. Results are copied in from
     * the response array, and a response with no data or no results leaves the list as it is. The
     * response also becomes the nearsResponse that store rows require before they bind.
     */
    public void appendStores(StorePageHomeNearsResponse response, int page) {
        this.nearsResponse = response;
        if (page == 1) {
            stores.clear();
            notifyDataSetChanged();
        }
        if (response.getData() != null && response.getData().getResults() != null) {
            Collections.addAll(stores, response.getData().getResults());
        }
        notifyDataSetChanged();
    }

    public void clearStores() {
        // This does not notify, so the rows change only after the next refresh, for example from
        // appendStores.
        stores.clear();
    }

    // Three fixed sections (banner, navigation, hot assembly) followed by the stores or one empty item
    @Override
    public int getItemCount() {
        if (stores != null && stores.size() > 0) {
            // For example, 5 stores give 8 rows, and no stores give 4, the fourth being the empty
            // item.
            return 3 + stores.size();
        } else {
            return 4;
        }
    }

    /**
     * Non-static, so getCount can read the outer adapter's current cateResponse. Each page holds a
     * four-column grid whose adapter receives the page index and the full category array.
     */
    public class NavigationPagerAdapter extends PagerAdapter {
        private Context context;
        private StorePageHomeCateModel[] categories;

        public NavigationPagerAdapter(Context context, StorePageHomeCateModel[] cates) {
            this.context = context;
            this.categories = cates;
        }

        @Override
        public int getCount() {
            // Two pages for more than eight categories; one page otherwise, including when the
            // list is null.
            return cateResponse.getRelist() != null && cateResponse.getRelist().length > 8 ? 2 : 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_store_page_nav, container, false);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rcv_store_page_nav);
            // Nested scrolling is turned off so the grid does not take part in nested scrolling
            // with the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(new StorePageNavAdapter(context, position, categories));
            // The pager expects instantiateItem to add its page to the container itself.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((RecyclerView) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key object that instantiateItem returns.
            return view == object;
        }
    }
}
