/*
 * Builds a shop home screen as a fixed list of six rows, where getItemViewType returns the
 * position: row 0 is the category grid, 1 the red-packet marquee, 2 the promotion images, 3 best
 * sellers, 4 recommended stores and 5 the guess-like grid. Data arrives through setMsgResponse and
 * setRedPackets, and each call forces a full rebind. onCreateViewHolder inflates a row layout
 * whose holder binds its views by id. onBindViewHolder then rebuilds each list row's child adapter
 * and fills it from the stored response, skipping parts that are null. Product taps in the last
 * row go to the listener from setProductClickListener.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.jallanex.MengTai.Adapter.MyPage.RecommendAdapter;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarLikeProductModel;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.ProductAppInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.RedPacketModel;
import com.jallanex.MengTai.Model.ShopPage.ShopPageMsgResponse;
import com.jallanex.MengTai.UI.CategoryPage.Activity.GoodListActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.RedBagsActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.MoreStoreActivity;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.UIKit.MarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺首页
 */

public class ShopPageHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type ids. Since getItemViewType returns the position, each value also
     * fixes the row's place in the list, so reordering rows means changing these numbers together
     * with getItemCount.
     */
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_DYNAMIC = 1;
    public static final int TYPE_PROMOTION = 2;
    public static final int TYPE_BEST_SELLERS = 3;
    public static final int TYPE_ONLINE = 4;
    public static final int TYPE_GUESS_LIKE = 5;

    /**
     * Used to inflate row and marquee layouts, to load images with Glide and to start every
     * activity opened from a click.
     */
    private Context context;

    /**
     * Holds the last category holder passed to onBindViewHolder; each of the six holder fields
     * below is reassigned on every bind of its type.
     */
    private ShopPageCategoryViewHolder categoryHolder;

    private ShopPageDynamicViewHolder dynamicHolder;

    private ShopPagePromotionViewHolder promotionHolder;

    private ShopPageBestSellersViewHolder bestSellersHolder;

    private ShopPageOnlineViewHolder onlineHolder;

    private ShopPageGuessLikeViewHolder guessLikeHolder;

    /**
     * Shared slot that onCreateViewHolder fills and returns; it keeps the most recently created
     * holder of any type.
     */
    private RecyclerView.ViewHolder holder;

    /**
     * Child adapters are recreated on each bind of their row, so these fields point at the adapter
     * of the latest bind and lose any state the previous one held.
     */
    private ShopPageCategoryAdapter categoryAdapter;

    private ShopPageOnlineListAdapter recommendedStoreAdapter;

    private ShopPageBestSellersAdapter bestSellersAdapter;

    private RecommendAdapter guessLikeAdapter;


    /**
     * Source for the category, promotion, best-seller, store and guess-like rows. While it is
     * null, the list rows bind with empty child adapters and the promotion row is left as it was.
     */
    private ShopPageMsgResponse msgResponse;
    /**
     * Feeds only the marquee row; when it is null or empty, the marquee's setViews is not called
     * during that bind.
     */
    private RedPacketModel[] redPackets;

    public ShopPageHomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the response and calls notifyDataSetChanged, which rebinds all six rows, not only
     * those that read the response, so every child adapter is rebuilt.
     */
    public void setMsgResponse(ShopPageMsgResponse msgResponse) {
        this.msgResponse = msgResponse;
        notifyDataSetChanged();
    }

    /**
     * Same pattern as setMsgResponse: the array reference is stored and a full rebind rebuilds the
     * marquee pages from it.
     */
    public void setRedPackets(RedPacketModel[] redPackets) {
        this.redPackets = redPackets;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own row layout with attachToRoot false, since RecyclerView
        // attaches the item view itself; the holder constructor then binds the row's views by id.
        switch (viewType) {
            case TYPE_CATEGORY:
                holder = new ShopPageCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_page_category, parent, false));
                break;
            case TYPE_DYNAMIC:
                holder = new ShopPageDynamicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_page_dynamic, parent, false));
                break;
            case TYPE_PROMOTION:
                holder = new ShopPagePromotionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_page_promotion, parent, false));
                break;
            case TYPE_BEST_SELLERS:
                holder = new ShopPageBestSellersViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_page_best_sellers, parent, false));
                break;
            case TYPE_ONLINE:
                holder = new ShopPageOnlineViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_page_online, parent, false));
                break;
            case TYPE_GUESS_LIKE:
                holder = new ShopPageGuessLikeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_page_guess_like, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is read from the position rather than from the holder, which works because
        // getItemViewType returns its argument, so position and holder type agree.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_CATEGORY:
                categoryHolder = (ShopPageCategoryViewHolder) viewHolder;
                //分类(有分类样式设置)
                categoryHolder.getRcvShopPageCategory().setLayoutManager(new GridLayoutManager(context, 4));
                // With nested scrolling off, the inner list does not take part in the outer list's
                // scrolling, and the outer list handles the drag.
                categoryHolder.getRcvShopPageCategory().setNestedScrollingEnabled(false);
                categoryAdapter = new ShopPageCategoryAdapter(context);
                categoryHolder.getRcvShopPageCategory().setAdapter(categoryAdapter);
                // Without a response or navigation data, the grid keeps the empty adapter just
                // created.
                if (msgResponse != null && msgResponse.getNavigation() != null) {
                    categoryAdapter.setNavModels(msgResponse.getNavigation());
                }
                break;
            case TYPE_DYNAMIC:
                dynamicHolder = (ShopPageDynamicViewHolder) viewHolder;
                //红包动态滚动数据适配, 每页三条
                List<View> list = new ArrayList<View>();
                // Notes are grouped three to a page: i steps by 3, and the inner checks hide
                // unused lines on the last page. With 5 packets, page i=0 shows notes 0, 1 and 2,
                // and page i=3 shows notes 3 and 4 with tv3 gone. With 4 packets, page i=3 shows
                // note 3 only, with tv2 and tv3 gone.
                if (redPackets != null && redPackets.length > 0) {
                    for (int i = 0; i < redPackets.length; i += 3) {
                        // Inflated with a null parent, so the page is built detached and its root
                        // layout params from the XML are dropped.
                        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_hot_view, null);
                        TextView tv1 = (TextView) linearLayout.findViewById(R.id.tv1);
                        TextView tv2 = (TextView) linearLayout.findViewById(R.id.tv2);
                        TextView tv3 = (TextView) linearLayout.findViewById(R.id.tv3);
                        // Each note is parsed as HTML, so markup in the note text is rendered as
                        // styled text.
                        tv1.setText(Html.fromHtml(redPackets[i].getNote()));
                        if (i + 1 < redPackets.length) {
                            tv2.setText(Html.fromHtml(redPackets[i + 1].getNote()));
                            if (i + 2 < redPackets.length) {
                                tv3.setText(Html.fromHtml(redPackets[i + 2].getNote()));
                            } else {
                                tv3.setVisibility(View.GONE);
                            }
                        } else {
                            tv2.setVisibility(View.GONE);
                            tv3.setVisibility(View.GONE);
                        }
                        list.add(linearLayout);
                        // The marquee receives the growing list after every page is added, so once
                        // the loop ends it holds all pages in order.
                        dynamicHolder.getMavAutoTextview().setViews(list);
                        // 点击事件: 已登录进入红包页, 否则进入登录页
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Login state is checked at click time, not at bind time, so a
                                // login made after binding sends the next tap to RedBagsActivity.
                                if (LocalStore.isLogin()) {
                                    Intent intent = new Intent(context, RedBagsActivity.class);
                                    context.startActivity(intent);

                                } else {
                                    Intent intent = new Intent(context, UserLoginActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        });
                    }
                }
                break;
            case TYPE_PROMOTION:

                promotionHolder = (ShopPagePromotionViewHolder) viewHolder;
                // With no response, this row is left unchanged and keeps whatever visibility and
                // images an earlier bind set.
                if (msgResponse!=null){
                    // Declared final because the three click listeners below capture it; slots 0,
                    // 1 and 2 of the array map to the first, second and third image view.
                    final BannerInteractiveModel[] banners = msgResponse.getAdWindow();
                    if (banners != null && banners.length > 0) {
                        if (banners[0] != null && banners[0].getImageUrl() != null) {
                            promotionHolder.getIvAdPreSale().setVisibility(View.VISIBLE);
                            // The image address is ApiConstants.fileByFileKeyUrl with the banner's
                            // imageUrl appended as is, with no separator added.
                            Glide.with(context).load(ApiConstants.fileByFileKeyUrl+banners[0].getImageUrl()).into(promotionHolder.getIvAdPreSale());
                        } else {
                            // A missing banner or image URL hides the view, and a view set to GONE
                            // takes no space in the row and is not shown.
                            promotionHolder.getIvAdPreSale().setVisibility(View.GONE);
                        }
                        //预售专场点击事件
                        promotionHolder.getIvAdPreSale().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActionClickUtil.dispatchActionJson(context, (banners[0].getActionType()));
                            }
                        });

                        // The length is checked before indexing, so a shorter array hides the
                        // later views: with two banners, the first two images load and the third
                        // view is hidden.
                        if (banners.length > 1 && banners[1] != null && banners[1].getImageUrl() != null) {
                            promotionHolder.getIvAdFightGroups().setVisibility(View.VISIBLE);
                            Glide.with(context).load(ApiConstants.fileByFileKeyUrl+banners[1].getImageUrl()).into(promotionHolder.getIvAdFightGroups());
                        } else {
                            promotionHolder.getIvAdFightGroups().setVisibility(View.GONE);
                        }
                        //拼团专场点击事件
                        promotionHolder.getIvAdFightGroups().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActionClickUtil.dispatchActionJson(context, (banners[1].getActionType()));

                            }
                        });

                        if (banners.length > 2 && banners[2] != null && banners[2].getImageUrl() != null) {
                            promotionHolder.getIvAdSeckill().setVisibility(View.VISIBLE);
                            Glide.with(context).load(ApiConstants.fileByFileKeyUrl+banners[2].getImageUrl()).into(promotionHolder.getIvAdSeckill());
                        } else {
                            promotionHolder.getIvAdSeckill().setVisibility(View.GONE);
                        }
                        //秒杀专场点击事件
                        promotionHolder.getIvAdSeckill().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActionClickUtil.dispatchActionJson(context, (banners[2].getActionType()));
                            }
                        });
                    } else {
                        // An empty or null ad window hides all three images.
                        promotionHolder.getIvAdPreSale().setVisibility(View.GONE);
                        promotionHolder.getIvAdSeckill().setVisibility(View.GONE);
                        promotionHolder.getIvAdFightGroups().setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_BEST_SELLERS:
                bestSellersHolder = (ShopPageBestSellersViewHolder) viewHolder;
                // Html.fromHtml draws the part inside the font and b tags bold in the given color,
                // and the remaining text in the view's own style.
                bestSellersHolder.getTvBestSellersRise().setText(Html.fromHtml("<font color='#4f4f4f'><b>最新热卖 | </b></font>够新够热"));
                //最新热卖 横向列表
                LinearLayoutManager demandLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                bestSellersHolder.getRcvBestSellers().setLayoutManager(demandLayoutManager);
                bestSellersHolder.getRcvBestSellers().setNestedScrollingEnabled(false);
                bestSellersAdapter = new ShopPageBestSellersAdapter(context);
                bestSellersHolder.getRcvBestSellers().setAdapter(bestSellersAdapter);
                // The more link opens GoodListActivity with no extras, whatever the response
                // holds.
                bestSellersHolder.getTvBestSellersMore().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,GoodListActivity.class);
                        context.startActivity(intent);
                    }
                });

                // Products come from the response's first item window; without it the horizontal
                // list stays empty.
                if (msgResponse!=null&&msgResponse.getFirstItemWindow() != null) {

                    bestSellersAdapter.setProducts(msgResponse.getFirstItemWindow());
                }
                break;
            case TYPE_ONLINE:
                onlineHolder = (ShopPageOnlineViewHolder) viewHolder;
                onlineHolder.getTvOnlineRise().setText(Html.fromHtml("<font color='#4f4f4f'><b>推荐网店 | </b></font>为您精心挑选"));
                //推荐网店 RecyclerView
                onlineHolder. getRcvOnline().setLayoutManager(new GridLayoutManager(context, 2));
                onlineHolder.getRcvOnline().setNestedScrollingEnabled(false);
                recommendedStoreAdapter = new ShopPageOnlineListAdapter(context);
                onlineHolder.getRcvOnline().setAdapter(recommendedStoreAdapter);

                // The more link's listener is attached only when recommended stores exist;
                // otherwise the link keeps any listener from an earlier bind, or none.
                if (msgResponse!=null&&msgResponse.getRecommendedStore() != null) {
                    onlineHolder.getTvOnlineMore().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 查看更多推荐网店
                            Intent intent = new Intent(context,MoreStoreActivity.class);
                            intent.putExtra("mobCompNo","recommendedStore");
                            context.startActivity(intent);
                        }
                    });
                    recommendedStoreAdapter.setStores(msgResponse.getRecommendedStore());
                }
                break;
            case TYPE_GUESS_LIKE:
                guessLikeHolder = (ShopPageGuessLikeViewHolder) viewHolder;

                guessLikeHolder.getTvGuessLikeRise().setText(Html.fromHtml("<font color='#4f4f4f'><b>猜你喜欢 | </b></font>懂你所想"));
                //猜你喜欢页面 RecyclerView
                guessLikeHolder.getRcvGuessLikePage().setLayoutManager(new GridLayoutManager(context, 2));
                guessLikeHolder.getRcvGuessLikePage().setNestedScrollingEnabled(false);
                // The grid uses RecommendAdapter with two columns, and its app products come from
                // the response's second item window.
                guessLikeAdapter = new RecommendAdapter(context);
                guessLikeHolder.getRcvGuessLikePage().setAdapter(guessLikeAdapter);

                if (msgResponse!=null&&msgResponse.getSecondItemWindow() != null) {
                    guessLikeAdapter.setAppProducts(msgResponse.getSecondItemWindow());
                }
                // The adapter's callback carries a product and a cart product, but only the view
                // and the product are forwarded. productClickListener is read at tap time, so a
                // listener set after binding is still used, and with no listener set, taps do
                // nothing here.
                guessLikeAdapter.setOnProductClickListener(new RecommendAdapter.GuessLikeItemListener() {
                    //选择商品详情
                    @Override
                    public void onProductClick(View view, ProductAppInteractiveModel
                                product, ShopCarLikeProductModel shopCarProduct) {
                        if (productClickListener != null) {
                            productClickListener.onProductClick(view, product);
                        }
                    }

                });
                break;
        }
    }

    /**
     * Callback for product taps in the guess-like row, receiving the tapped view and its product.
     */
    public interface ProductClickListener {
        void onProductClick(View view, ProductAppInteractiveModel product);
    }

    /**
     * Null until setProductClickListener is called, and while it is null, taps are ignored.
     */
    private ProductClickListener productClickListener;

    public void setProductClickListener(ProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    @Override
    public int getItemCount() {
        // Always six rows, one per view type, whether or not any data has arrived.
        return 6;
    }

    @Override
    public int getItemViewType(int i) {
        // Identity mapping: position 0 gives TYPE_CATEGORY and position 5 gives TYPE_GUESS_LIKE.
        // As a result, each row has its own type, and holders are recycled only within the same
        // row.
        return i;
    }

    public class ShopPageCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rcv_shop_page_category)
        RecyclerView rcv_shop_page_category;

        public ShopPageCategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public RecyclerView getRcvShopPageCategory() {
            return rcv_shop_page_category;
        }
    }

    /**
     * Holds the red-packet marquee and its surrounding layout, both set by ButterKnife.bind in the
     * constructor.
     */
    public class ShopPageDynamicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mav_auto_textview)
        MarqueeView mav_auto_textview;
        @BindView(R.id.ll_shop_page_dynamic)
        LinearLayout ll_shop_page_dynamic;

        public ShopPageDynamicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public LinearLayout getLlShopPageDynamic() {
            return ll_shop_page_dynamic;
        }

        public MarqueeView getMavAutoTextview() {
            return mav_auto_textview;
        }
    }

    /**
     * Holds the three promotion images, which are filled from slots 0, 1 and 2 of the ad window in
     * that order.
     */
    public class ShopPagePromotionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_ad_pre_sale)
        ImageView iv_ad_pre_sale;
        @BindView(R.id.iv_ad_fight_groups)
        ImageView iv_ad_fight_groups;
        @BindView(R.id.iv_ad_seckill)
        ImageView iv_ad_seckill;

        public ShopPagePromotionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public ImageView getIvAdPreSale() {
            return iv_ad_pre_sale;
        }

        public ImageView getIvAdFightGroups() {
            return iv_ad_fight_groups;
        }

        public ImageView getIvAdSeckill() {
            return iv_ad_seckill;
        }
    }

    /**
     * Holds the best-sellers heading, the more link and the horizontal product list.
     */
    public class ShopPageBestSellersViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_best_sellers_rise)
        TextView tv_best_sellers_rise;
        @BindView(R.id.tv_best_sellers_more)
        TextView tv_best_sellers_more;
        @BindView(R.id.rcv_best_sellers)
        RecyclerView rcv_best_sellers;

        public ShopPageBestSellersViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getTvBestSellersRise() {
            return tv_best_sellers_rise;
        }

        public TextView getTvBestSellersMore() {
            return tv_best_sellers_more;
        }

        public RecyclerView getRcvBestSellers() {
            return rcv_best_sellers;
        }
    }

    /**
     * Holds the store heading, the more link and the two-column store grid.
     */
    public class ShopPageOnlineViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_online_rise)
        TextView tv_online_rise;
        @BindView(R.id.tv_online_more)
        TextView tv_online_more;
        @BindView(R.id.rcv_online)
        RecyclerView rcv_online;

        public ShopPageOnlineViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getTvOnlineRise() {
            return tv_online_rise;
        }

        public TextView getTvOnlineMore() {
            return tv_online_more;
        }

        public RecyclerView getRcvOnline() {
            return rcv_online;
        }
    }

    /**
     * Holds the guess-like heading and its two-column product grid.
     */
    public class ShopPageGuessLikeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_guess_like_rise)
        TextView tv_guess_like_rise;
        @BindView(R.id.rcv_guess_like_page)
        RecyclerView rcv_guess_like_page;

        public ShopPageGuessLikeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getTvGuessLikeRise() {
            return tv_guess_like_rise;
        }

        public RecyclerView getRcvGuessLikePage() {
            return rcv_guess_like_page;
        }
    }

}
