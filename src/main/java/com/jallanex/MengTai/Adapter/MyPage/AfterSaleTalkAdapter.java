/*
 * Shows an after-sale log as a chat-like list, with one row per OrderAfterServiceLogModel from the
 * array given to setData. Binding aligns each row left or right by operator type, writes the
 * names, time and note text, and loads up to three evidence images with Glide. For each row
 * position it records the shown image URLs and their ImageViews in two maps. Tapping a picture
 * reads those maps back by the same position and opens a full-screen preview through the
 * ImagePreviewManager, starting at the tapped picture.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.CustomerInfoModel;
import com.jallanex.MengTai.Model.Mine.OrderAfterServiceLogModel;
import com.jallanex.MengTai.ViewHolder.MyPage.AfterSaleDetailTalkViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.SDK.UIKit.tilibrary.provider.ActivityImageProvider;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewBuilder;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewManager;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("WrongConstant")
public class AfterSaleTalkAdapter extends RecyclerView.Adapter {
    private Context context;
    private CustomerInfoModel customerInfo;
    /**
     * Null until setData is called; getItemCount treats null as no rows, so bindTalk never indexes
     * a null array.
     */
    private OrderAfterServiceLogModel[] logs;
    private String orderUuid;
    /**
     * Obtained once in the constructor from the context and reused for every preview this adapter
     * opens.
     */
    private ImagePreviewManager imageBrowser;
    /**
     * For each row position, holds the full URLs of the evidence images shown in that row, in the
     * order pic1, pic2, pic3 with empty slots skipped; it is rewritten on every bind of that
     * position.
     */
    private HashMap<Integer, ArrayList<String>> evidenceUrls = new HashMap<>();
    /**
     * Runs parallel to evidenceUrls: entry i of a row's view list is the ImageView showing URL i,
     * and openImagePreview hands both lists to the preview together.
     */
    private HashMap<Integer, ArrayList<ImageView>> evidenceViews = new HashMap<>();

    public AfterSaleTalkAdapter(Context context) {
        this.context = context;
        imageBrowser = ImagePreviewManager.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createHolder(parent, i);
    }

    public AfterSaleDetailTalkViewHolder createHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_after_sale_talk, parent, false);
        AfterSaleDetailTalkViewHolder holder = new AfterSaleDetailTalkViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindTalk((AfterSaleDetailTalkViewHolder) holder, i);
    }

    /**
     * New lists are created on each call, so the lists stored under this position replace the
     * earlier ones instead of being appended to.
     */
    public void bindTalk(AfterSaleDetailTalkViewHolder holder, final int position) {
        ArrayList<String> pictures = new ArrayList<>();
        ArrayList<ImageView> picViews = new ArrayList<>();
        pictures.clear();
        picViews.clear();

        OrderAfterServiceLogModel itemData = logs[position];
        // Operator type "1" gives a left-aligned row with the title and customer name; every other
        // value gives a right-aligned row with the shop name. Both name views get the same
        // operTypeName text, and only their visibility differs.
        if ("1".equals(itemData.getOperType())) {
            holder.getContent().setGravity(Gravity.LEFT);
            holder.getPicSpace().setGravity(Gravity.LEFT);
            holder.getAftersalDetailTitle().setVisibility(View.VISIBLE);
            holder.getShopName().setVisibility(View.GONE);
            holder.getCustomerName().setVisibility(View.VISIBLE);
        } else {
            holder.getContent().setGravity(Gravity.RIGHT);
            holder.getPicSpace().setGravity(Gravity.RIGHT);
            holder.getAftersalDetailTitle().setVisibility(View.GONE);
            holder.getShopName().setVisibility(View.VISIBLE);
            holder.getCustomerName().setVisibility(View.GONE);
        }

        holder.getShopName().setText(itemData.getOperTypeName());
        holder.getCustomerName().setText(itemData.getOperTypeName());
        holder.getTime().setText(itemData.getCreateOpeTime());

        // The after content is inserted only when it is present; otherwise the label is followed
        // directly by a newline and the note.
        if (TextUtils.isEmpty(itemData.getAfterContent()) == false) {
            holder.getContent().setText("备注说明:" + itemData.getAfterContent() + "\n" + itemData.getNote());
        } else {
            holder.getContent().setText("备注说明:\n" + itemData.getNote());
        }
        // Evidence 1 sets the first visibility of the picture area, and evidences 2 and 3 can only
        // turn it back on, so the area is hidden only when all three are empty.
        if (TextUtils.isEmpty(itemData.getEvidence1()) == false) {
            holder.getPicSpace().setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyPath + itemData.getEvidence1()).placeholder(R.mipmap.ic_null).into(holder.getPic1());
            //初始化当前已有的图片
            pictures.add(ApiConstants.fileByFileKeyPath + itemData.getEvidence1());
            picViews.add(holder.getPic1());
        } else {
            holder.getPicSpace().setVisibility(View.GONE);
        }
        // When evidence 1 is empty, evidence 2's URL goes to index 0, so pic2's click looks up
        // its own place in the stored view list.
        if (TextUtils.isEmpty(itemData.getEvidence2())) {
            holder.getPic2().setVisibility(View.GONE);
        } else {
            holder.getPicSpace().setVisibility(View.VISIBLE);
            holder.getPic2().setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyPath + itemData.getEvidence2()).placeholder(R.mipmap.ic_null).into(holder.getPic2());
            pictures.add(ApiConstants.fileByFileKeyPath + itemData.getEvidence2());
            picViews.add(holder.getPic2());
        }
        if (TextUtils.isEmpty(itemData.getEvidence3())) {
            holder.getPic3().setVisibility(View.GONE);
        } else {
            holder.getPicSpace().setVisibility(View.VISIBLE);
            holder.getPic3().setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyPath + itemData.getEvidence3()).placeholder(R.mipmap.ic_null).into(holder.getPic3());
            pictures.add(ApiConstants.fileByFileKeyPath + itemData.getEvidence3());
            picViews.add(holder.getPic3());
        }
        // Example: an empty evidence1 with evidence2 "a" and evidence3 "b" stores
        // [fileByFileKeyPath+"a", fileByFileKeyPath+"b"] and [pic2, pic3] under this position.
        evidenceUrls.put(position, pictures);
        evidenceViews.put(position, picViews);

        holder.getPic1().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is the key, so the lookup finds the lists
                // from this holder's latest bind.
                ArrayList<String> pictures = evidenceUrls.get(position);
                // pic1 checks for an empty list and pic2 opens at its own place in the list. pic3
                // opens the preview whatever the list size.
                if (pictures.size() > 0) {
                    openImagePreview(position, 0);
                }
            }
        });
        holder.getPic2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf compares the clicked view with the stored views, so -1 means pic2 was
                // not recorded for this row and no preview opens.
                int picIndex = evidenceViews.get(position).indexOf(v);
                if (picIndex >= 0) {
                    openImagePreview(position, picIndex);
                }
            }
        });
        holder.getPic3().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImagePreview(position, 2);
            }
        });
    }

    /**
     * index selects the row's stored URL and view lists, and picturePosition is the index into
     * those lists where the preview opens. Each image the preview loads is passed to
     * ImagePreviewUtils.handleImage with this adapter's context.
     */
    private void openImagePreview(int index, int picturePosition) {
        ImagePreviewBuilder builder = ImagePreviewBuilder
                .builder()
                .setImageLoader(ActivityImageProvider.with(context))
                .setErrorPlaceholder(R.mipmap.ic_null)
                .setShowBottomBar(true)
                .setCurrentIndex(picturePosition)
                .setImageUrls(evidenceUrls.get(index))
                .setImageViews(evidenceViews.get(index))
                .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                    @Override
                    public void onImageLoad(ImageView iv, int position) {
                        ImagePreviewUtils.handleImage(iv, context);
                    }
                })
                .build();
        imageBrowser.apply(builder).show();
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData is called or after it is given a null array.
        if (logs != null) {
            return logs.length;
        } else {
            return 0;
        }
    }

    /**
     * Replaces the log array and customer info and rebinds every row, which rebuilds the evidence
     * maps for each bound position.
     */
    public void setData(OrderAfterServiceLogModel[] logs, CustomerInfoModel customerInfo) {
        this.logs = logs;
        this.customerInfo = customerInfo;
        notifyDataSetChanged();
    }
}
