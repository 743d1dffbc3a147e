/*
 * Builds the review form for one order: one row per purchased item with its picture, a star
 * rating, a comment box and a nested photo grid. setData must be called first. It fills the item
 * lists and seeds a score of 5 and an empty comment for each detail uuid. The bind callbacks then
 * write the user's rating and text back into scores and comments by row index. Each row keeps its
 * own photo grid in photoAdapters, and grid clicks are forwarded to OnCommentActionListener with
 * the row index added. collectParams reads the same indexed lists to build one ProductAppParam per
 * row.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.ProductAppParam;
import com.jallanex.MengTai.ViewHolder.MyPage.OrderCommentContentViewHolder;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.User.UserModel;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentAdapter extends RecyclerView.Adapter<OrderCommentContentViewHolder> {

    private Context context;

    //订单uuid
    private String orderUuid;
    //购买人
    private String customerName;
    //订单详情主键
    private ArrayList<String> orderDetailUuids = new ArrayList<>();
    //图片地址
    private ArrayList<String> imageUrls = new ArrayList<>();
    //评论对象
    private ArrayList<ProductAppParam> productParams = new ArrayList<>();
    //评论的分数
    private ArrayList<Integer> scores = new ArrayList<>();
    //评论的内容
    private ArrayList<String> comments = new ArrayList<>();

    private OnCommentActionListener listener;

    /**
     * One PhotoGridAdapter per row index, created lazily in onBindViewHolder and dropped by
     * setData; setPhotos looks a grid up here, so that row must have been bound first.
     */
    private ArrayList<PhotoGridAdapter> photoAdapters = new ArrayList<>();

    public OrderCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public OrderCommentContentViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {

        View item =  LayoutInflater.from(context).inflate(R.layout.item_evaluate_content_list, parent, false);

        return new OrderCommentContentViewHolder(item);
    }

    @Override
    public void onBindViewHolder(final OrderCommentContentViewHolder holder, final int position) {
        // Four photo cells per grid line.
        holder.getRecyclePhotos().setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        // Grows the list until this row has its own grid, each capped at 5 photos; e.g. binding
        // row 2 on an empty list creates grids for rows 0, 1 and 2.
        while (photoAdapters.size() <= position) {
            photoAdapters.add(new PhotoGridAdapter(context, 5));
        }
        PhotoGridAdapter photoGridAdapter = photoAdapters.get(position);
        holder.getRecyclePhotos().setAdapter(photoGridAdapter);
        // The row position is captured at bind time and passed on as the index, so the listener
        // knows whose photos changed.
        photoGridAdapter.setOnPhotoActionListener(new PhotoGridAdapter.OnPhotoActionListener() {
            @Override
            public void onPhotoPreview(View view, int atPosition, boolean isDel, List<ImageView> photoViews) {
                    if (listener != null) {
                        listener.onPhotoPreview(view, atPosition, position, isDel, photoViews);
                    }
            }

            @Override
            public void onPhotoRemoved(View view, int atPosition) {
                listener.onPhotoRemoved(view, atPosition, position);
            }
        });

        // Every row needs an image URL, since the row count follows imageUrls.
        com.bumptech.glide.Glide.with(context).load(imageUrls.get(position)).error(R.mipmap.ico_default_category)
                .into(holder.getIvOrderCommentGoods());

        holder.getRbOrderCommentGoodsRating().setOnRatingChangeListener(new RatingBarView.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(RatingBarView ratingBarView, float rating) {
                    // The rating is truncated to an int, so 4.5 stars is stored as 4.
                    scores.set(position, (int)rating);
            }
        });

        // A recycled holder still carries its previous row's watcher in the tag; removing it stops
        // text typed here from also overwriting that row's comment.
        if (holder.getEditText().getTag() instanceof TextWatcher) {
            holder.getEditText().removeTextChangedListener((TextWatcher) holder.getEditText().getTag());
        }
        TextWatcher commentWatcher = new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                    // The stored comment is trimmed, while the field keeps the raw text.
                    comments.set(position, holder.getEditText().getText().toString().trim());
            }
        };
        holder.getEditText().addTextChangedListener(commentWatcher);
        // Kept in the tag so the next bind of this holder can detach it.
        holder.getEditText().setTag(commentWatcher);

    }

    @Override
    public int getItemCount() {
        // Row count follows imageUrls, so orderDetailUuids, scores and comments need at least as
        // many entries.
        return imageUrls.size();
    }


    /**
     * Rebuilds productParams from scratch on each call and returns that same list; the customer
     * uuid comes from the locally stored user, which must be present.
     */
    public ArrayList<ProductAppParam> collectParams() {
        productParams.clear();
        UserModel user = LocalStore.getUserModel();
        for (int i = 0; i < getItemCount(); ++ i) {
            ProductAppParam productAppParam = new ProductAppParam();
            // The score is sent as text, e.g. 5 becomes "5".
            productAppParam.setAppScore(String.valueOf(scores.get(i)));
            productAppParam.setContent(filterInvalidChars(comments.get(i)).toString());
            productAppParam.setCustomerName(customerName);
            productAppParam.setOrderDetailUuid(orderDetailUuids.get(i));
            productAppParam.setCustomerUuid(user.getUuid());
            productParams.add(productAppParam);
        }
        return productParams;
    }

    /**
     * Keeps only the chars that isInvalidChar accepts; e.g. "a" followed by an emoji and "b" loses
     * both surrogate halves of the emoji and yields "ab".
     */
    private StringBuffer filterInvalidChars(String input) {
        StringBuffer sb = new StringBuffer();
        char[] auxArray = input.toCharArray();
        for(int i = 0; i < auxArray.length;i++) {
            char retChar = input.charAt(i);
            if(!isInvalidChar(retChar)) {
                sb.append(retChar);
            } else {
                //同时跳过下一个字符（代理对的后半部分）
                i++;
            }
        }
        return sb;
    }

    /**
     * True for control chars below 0x20 other than NUL, tab, LF and CR, for surrogate halves
     * 0xD800 to 0xDFFF, and for 0xFFFE and 0xFFFF; the last range test always holds for a 16-bit
     * char.
     */
    private boolean isInvalidChar(char ch) {
        return (ch != 0x0) && (ch != 0x9) && (ch != 0xA) && (ch != 0xD)
                && ( (ch < 0x20) || (ch > 0xD7FF) )
                && ( (ch < 0xE000) || (ch > 0xFFFD) )
                && ( (ch < 0x10000) || (ch > 0x10FFFF) );
    }

    /**
     * Takes over the caller's lists and drops all photo grids; a default score of 5 and an empty
     * comment are inserted for each detail uuid, starting at index 0.
     */
    public void setData(String orderUuid, String customerName,
                        ArrayList<String> orderDetailUuids, ArrayList<String> imageUrls) {
        this.orderUuid = orderUuid;
        this.customerName = customerName;
        this.orderDetailUuids = orderDetailUuids;
        this.imageUrls = imageUrls;
        photoAdapters.clear();
        for (int i = 0; i < orderDetailUuids.size(); ++i) {
            scores.add(i,5);
            comments.add(i,"");
        }
        notifyDataSetChanged();
    }

    /**
     * position is the comment row index; that row's grid must already exist.
     */
    public void setPhotos(ArrayList<String> photoUrls, int position) {
        photoAdapters.get(position).setPhotos(photoUrls);
    }

    public void setOnCommentActionListener(OnCommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback carries the photo cell position and the comment row index.
     */
    public interface OnCommentActionListener {
        void onPhotoRemoved(View view, int atPosition, int index);
        void onPhotoPreview(View view, int atPosition, int index, boolean isAdd, List<ImageView> photoViews);
    }
}
