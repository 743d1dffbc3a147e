/*
 * Lists favourited products in swipe-menu rows whose menu offers finding similar products and
 * cancelling the favourite, with an edit mode that shows a checkbox per row. items and selections
 * are parallel lists: setItems and selectAll size selections to match items, setEditMode rebuilds
 * it, and appendItems adds one flag per appended row. An empty list shows a single placeholder row
 * with the "no favourites" message. The listener from setListener receives the all-checked state
 * after each checkbox tap and the favourite uuid when cancel is tapped.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.ProductFavoriteAppInteractiveModel;
import com.jallanex.MengTai.UI.MyPage.Activity.FindLikeProductActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.CollectionGoodViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.Widght.SwipeMenuLayout;

import java.util.ArrayList;

public class CollectionGoodAdapter extends RecyclerView.Adapter {

    public interface CollectionActionCallback {
        void onSelectionChanged(boolean isAll);
        void onItemClicked(String uuid);
    }

    /**
     * Every position gets TYPE_EMPTY when items is empty, which pairs with the count of one to
     * show the placeholder.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;
    private CollectionActionCallback listener;
    private ArrayList<ProductFavoriteAppInteractiveModel> items = new ArrayList<>();
    private ArrayList<Boolean> selections = new ArrayList<>();
    private boolean editMode = false;
    private boolean swipeEnabled = true;

    public CollectionGoodAdapter(Context context) {
        this.context = context;
    }

    public void setListener(CollectionActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false);
            EmptyViewHolder gv = new EmptyViewHolder(view);
            return gv;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection_good, parent, false);
        RecyclerView.ViewHolder gv = new CollectionGoodViewHolder(view);
        return gv;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CollectionGoodViewHolder) {
            final CollectionGoodViewHolder myHolder = (CollectionGoodViewHolder) holder;
            // update select item
            if (editMode) {
                myHolder.getCheckBox().setVisibility(View.VISIBLE);
                // The checkbox is set from the stored flag on each bind, so a recycled row does
                // not keep another row's state.
                myHolder.getCheckBox().setChecked(selections.get(position));
                myHolder.getCheckBox().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position at click time. The box and the flag are both set to
                        // the inverse of the stored flag, and then every flag is scanned to tell
                        // the listener whether all rows are checked.
                        Boolean checked = selections.get(myHolder.getAdapterPosition());
                        myHolder.getCheckBox().setChecked(!checked);
                        selections.set(myHolder.getAdapterPosition(), !checked);

                        boolean isAll = true;
                        for (int i = 0; i < selections.size(); ++i) {
                            if (!selections.get(i)) {
                                isAll = false;
                                break;
                            }
                        }
                        // Unlike the cancel button, this call has no null check, so setListener
                        // must have run before edit mode is used.
                        listener.onSelectionChanged(isAll);
                    }
                });
            } else {
                myHolder.getCheckBox().setVisibility(View.GONE);
            }

            // The row's root view must be a SwipeMenuLayout for this cast.
            final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout)myHolder.itemView;
            // Closes the swipe menu first, then opens the similar-product screen without passing
            // any product.
            myHolder.getBtnfindlike().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeMenuLayout.closeMenu();
                    Intent intent = new Intent(context, FindLikeProductActivity.class);
                    context.startActivity(intent);
                }
            });
            swipeMenuLayout.setSwipeEnable(swipeEnabled);

            // update content
            final ProductFavoriteAppInteractiveModel model = items.get(position);
            Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + model.getImageUrl())
                    .error(R.mipmap.ico_default_category)
                    .into(myHolder.getGoodAvatar());
            myHolder.getTitle().setText(model.getName());
            // Price arrives as a string, so "15" becomes "¥15.00"; a null or non-numeric value
            // throws on parse.
            myHolder.getPrice().setText("¥" + String.format("%.2f", Double.parseDouble(model.getPrice())));
            myHolder.getSpec().setText("销量 " + model.getSaleCount());
            // A non-null price comparison is parsed and shown as the drop since favouriting, so
            // "3.5" gives "比关注时降 ¥3.50".
            if(model.getPriceComparison()!=null){
                myHolder.getTvItemCollectionGoodFavor().setVisibility(View.VISIBLE);
                myHolder.getTvItemCollectionGoodFavor().setText("比关注时降 ¥" + String.format("%.2f",Double.parseDouble(model.getPriceComparison())));
            }
            else{
                myHolder.getTvItemCollectionGoodFavor().setVisibility(View.GONE);
                myHolder.getTvItemCollectionGoodFavor().setText("比关注时降 ¥" + model.getPriceComparison());
            }

            myHolder.getTvItemCollectionGoodFavor().setVisibility(View.GONE);

            // show detail
            myHolder.getLlContent().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodDetailActivity.class);
                    intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                    intent.putExtra("uuid", model.getProductSku());
                    context.startActivity(intent);
                }
            });
            // Cancel closes the menu and, when a listener is set, hands it the favourite's uuid,
            // not the SKU.
            myHolder.getBtncancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeMenuLayout.closeMenu();
                    if (listener != null)
                        listener.onItemClicked(model.getUuid());
                }
            });
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder myHolder = (EmptyViewHolder) holder;
            myHolder.getIvEmpty().setImageResource(R.mipmap.ico_collection_null);
            myHolder.getTvEmpty().setText("无收藏");
        }
    }

    @Override
    public int getItemCount() {
        // At least one row, so the placeholder appears when items is empty.
        return items.size() > 0 ? items.size() : 1;
    }

    public void setItems(ArrayList<ProductFavoriteAppInteractiveModel> items) {
        this.items.clear();
        this.items.addAll(items);

        selections.clear();
        for (int i = 0; i < items.size(); ++i) {
            selections.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the page after the existing rows plus one unchecked flag per added row, so existing
     * checks stay: 20 rows and 10 new ones give 30 rows and 10 more flags.
     */
    public void appendItems(ArrayList<ProductFavoriteAppInteractiveModel> items) {
        this.items.size();
        this.items.addAll(items);

        for (int i = 0; i < items.size(); ++i) {
            selections.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Entering or leaving edit mode clears all checks; leaving it empties selections.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selections.clear();
        if (editMode) {
            for (int i = 0; i < items.size(); i++) {
                selections.add(false);
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        editMode = true;
        selections.clear();
        for (int i = 0; i < items.size(); i++) {
            selections.add(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when there are no flags and "" when none is checked. Otherwise each checked
     * uuid is followed by a comma, so a and c checked give "a,c,".
     */
    public String getSelectedUuids() {
        StringBuilder builder = new StringBuilder();
        if (selections.size() == 0)
            return null;
        for (int i = 0; i < selections.size(); ++i) {
            if (selections.get(i)) {
                builder.append(items.get(i).getUuid());
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Rebinds every row so each SwipeMenuLayout picks up the new setting.
     */
    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.size() == 0 ? TYPE_EMPTY : TYPE_ITEM;
    }
}
