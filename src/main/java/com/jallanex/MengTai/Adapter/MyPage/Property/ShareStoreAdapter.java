/*
 * Lists stores as RecyclerView rows, where tapping a row opens that store's home screen and
 * tapping its share area opens a share dialog for a store link tagged with the distributor id. The
 * owner fills the list through replaceStores or appendStores and must call setDistributorUuid
 * before the share dialog will open; an empty list shows one placeholder row instead. A share tap
 * is throttled by lastClickTime and builds a dialog whose options pass one ShareDataModel to
 * ShareOptionClickListener or to the clipboard. Meanwhile a background thread renders the link as
 * a QR bitmap and posts it back to the UI thread. The context must be a BaseActivity, since the QR
 * and share paths cast it.
 */
package com.jallanex.MengTai.Adapter.MyPage.Property;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Model.Mine.StoreFavoriteModel;
import com.jallanex.MengTai.Service.ShareService;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Model.ShareDataModel;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShareStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and read by onCreateViewHolder to choose between the placeholder
     * layout and the store row layout.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Passed to ShareOptionClickListener so that one listener class can serve all four share
     * buttons in the dialog.
     */
    public static final int SHARE_TYPE_QQ = 1;
    public static final int SHARE_TYPE_WEIXIN = 2;
    public static final int SHARE_TYPE_MOMENTS = 3;
    public static final int SHARE_TYPE_WEIBO = 4;
    /**
     * Minimum gap between accepted share taps, compared against System.currentTimeMillis() minus
     * lastClickTime.
     */
    public static final int CLICK_INTERVAL_MS = 2000;

    private Context context;
    /**
     * Backing rows, mutated only by replaceStores and appendStores; when it is empty, getItemCount
     * still reports one row for the placeholder.
     */
    private ArrayList<StoreFavoriteModel> storeList = new ArrayList<>();
    /**
     * Holds the most recently created dialog; each accepted share tap overwrites it, and the
     * close, copy and share-option listeners dismiss whatever it holds at click time.
     */
    private Dialog shareDialog;
    /**
     * Stays null until setDistributorUuid is called; a share tap shows a toast instead of the
     * dialog while it is null or empty.
     */
    private String distributorUuid;
    /**
     * One value for the whole adapter, so an accepted tap on any row blocks share taps on every
     * row for two seconds. It starts at zero, so the first tap always passes.
     */
    private long lastClickTime; //上次点击时间

    public ShareStoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType, so an empty list inflates list_empty with an
        // EmptyViewHolder and anything else inflates the store row layout.
        View view;
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_EMPTY) {
            view = LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false);
            holder = new EmptyViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_share_list_shop, parent, false);
            holder = new ShareStoreViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShareStoreViewHolder) {
            final ShareStoreViewHolder shareStoreHolder = (ShareStoreViewHolder) holder;
            // Only reached for real rows, because the placeholder position yields an
            // EmptyViewHolder and never indexes storeList.
            final StoreFavoriteModel store = storeList.get(position);
            // Resets the recycled avatar to the default first, so a reused row does not show the
            // previous store's logo while Glide loads the new one; a failed load falls back to the
            // category icon.
            shareStoreHolder.shopAvatar.setImageResource(R.mipmap.ico_default_shop);
            //加载图片
            Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + store.getStoreLogo())
                    .error(R.mipmap.ico_default_category)
                    .into(shareStoreHolder.shopAvatar);
            shareStoreHolder.shopTitle.setText(store.getStoreName());
            // A store with no red money hides the line; otherwise the amount passes through
            // DensityUtils.formatMoney before display.
            if (!TextUtils.isEmpty(store.getRedMoney())) {
                shareStoreHolder.redMoneyText.setVisibility(View.VISIBLE);
                shareStoreHolder.redMoneyText.setText("分享可赚红包" + DensityUtils.formatMoney(store.getRedMoney()));
            } else {
                shareStoreHolder.redMoneyText.setVisibility(View.GONE);
            }

            //item点击，进入店铺详情
            shareStoreHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the store page, passing the store's uuid under the "store_id" extra.
                    Intent intent = new Intent(context, StoreHomeActivity.class);
                    intent.putExtra("store_id", store.getStoreUuid());
                    context.startActivity(intent);
                }
            });

            //点击分享，弹出弹窗
            final ShareDataModel shareData = new ShareDataModel();
            shareData.setTitle(store.getStoreName());
            shareData.setShareType("2");

            shareData.setDesc(store.getStoreName() + "，Baby，我找到了你爱的那家店");
            // Without a logo, no image URL is set on the share data.
            if (!TextUtils.isEmpty(store.getStoreLogo())) {
                shareData.setImageUrl(ApiConstants.fileByFileKeyUrl + store.getStoreLogo());
            }
            // The URL is built when the row is bound and rebuilt at tap time, after the isEmpty
            // check below, so it carries the distributorUuid current at that moment.
            shareData.setUrl(ApiConstants.BASE_URL_APP+"/h5/CustomerH5/WebContent/h5/templet/onlineStore/osindex.html?storeUuid="+store.getStoreUuid()+"&shareDistributorUuid="+distributorUuid);
            shareStoreHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //分享防止重复点击
                    if (System.currentTimeMillis() - lastClickTime > CLICK_INTERVAL_MS) {
                        // The timestamp is updated before the distributor check, so a tap that
                        // only shows the missing-id toast still starts the two-second block.
                        lastClickTime = System.currentTimeMillis();
                        // Rebuilding the URL here uses the distributor id set after the row was
                        // bound, and the QR code and copied link both read this value.
                        if (!TextUtils.isEmpty(distributorUuid)) {
                            shareData.setUrl(ApiConstants.BASE_URL_APP+"/h5/CustomerH5/WebContent/h5/templet/onlineStore/osindex.html?storeUuid="+store.getStoreUuid()+"&shareDistributorUuid="+distributorUuid);
                            //弹出分享弹窗
                            shareDialog = new Dialog(context, R.style.dialog_alert);
                            View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_makemoney, null);
                            shareDialog.setContentView(view);
                            shareDialog.setCancelable(true);
                            shareDialog.setCanceledOnTouchOutside(true);
                            TextView tv_top = (TextView) shareDialog.findViewById(R.id.tv_dialog_top);
                            String showMoney;
                            // A non-empty getRedMoney() must parse as a double here; for example
                            // "3.5" becomes "3.50", and an empty value shows "0.00".
                            if (!TextUtils.isEmpty(store.getRedMoney())) {
                                showMoney = String.format("%.2f", Double.parseDouble(store.getRedMoney()));
                            } else {
                                showMoney = "0.00";
                            }
                            // The fixed prefix is exactly 10 characters, which is why the spans
                            // split at index 10. For "3.50" the text has length 14: characters
                            // 0–10 get 15sp, and characters 10–14 get 17sp in yellow.
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("分享店铺可以获取红包" + showMoney);
                            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(17, true), 10, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xfffde760), 10, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_top.setText(spannableStringBuilder);
                            shareDialog.findViewById(R.id.ll_share_qq).setOnClickListener(new ShareOptionClickListener(SHARE_TYPE_QQ, shareData));
                            shareDialog.findViewById(R.id.ll_share_weixin).setOnClickListener(new ShareOptionClickListener(SHARE_TYPE_WEIXIN, shareData));
                            shareDialog.findViewById(R.id.ll_share_friends).setOnClickListener(new ShareOptionClickListener(SHARE_TYPE_MOMENTS, shareData));
                            shareDialog.findViewById(R.id.ll_share_weibo).setOnClickListener(new ShareOptionClickListener(SHARE_TYPE_WEIBO, shareData));
                            //更新二维码
                            final ImageView iv_code = (ImageView) shareDialog.findViewById(R.id.dialog_share_code_pic);
                            //1.后台线程生成二维码
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The cast requires the adapter's context to be an Activity so
                                    // that runOnUiThread can post the bitmap back.
                                    final Activity mainActivity = (Activity) context;
                                    // Encoding 800×800 pixels runs off the UI thread; the result
                                    // may be null if encoding fails, and setImageBitmap then
                                    // receives that null.
                                    final Bitmap bitmapCode = createQrCodeBitmap(shareData.getUrl(), 800, 800);
                                    //2.主线程显示图片
                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            iv_code.setImageBitmap(bitmapCode);
                                        }
                                    });
                                }
                            }).start();
                            //关闭弹窗
                            shareDialog.findViewById(R.id.iv_dialog_delete).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareDialog.dismiss();
                                }
                            });
                            // Dismisses the dialog first, then puts the tap-time share URL on the
                            // clipboard and confirms with a toast.
                            shareDialog.findViewById(R.id.ll_share_copy_text).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareDialog.dismiss();
                                    //复制到剪切板
                                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    cm.setText(shareData.getUrl());
                                    ToastUtils.show(context, "链接已复制成功");
                                }
                            });
                            TextView tv_copy_text = (TextView) shareDialog.findViewById(R.id.tv_share_copy_text);
                            tv_copy_text.setText("复制网店连接");
                            shareDialog.show();
                        } else {
                            ToastUtils.show(context, "还未获取分销商ID");
                        }
                    }
                }
            });
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder)holder).getIvEmpty().setImageResource(R.mipmap.ico_empty_list);
            ((EmptyViewHolder)holder).getTvEmpty().setText("无分享");
        }

    }

    /**
     * 方法功能描述：生成二维码bitmap。<br>
     */
    private Bitmap createQrCodeBitmap(String url, int width, int height) {
        // The cast requires the context to be a BaseActivity; dismissDialog is called through it
        // only when encoding succeeds.
        final BaseActivity mainActivity = (BaseActivity) context;
        // 用于设置QR二维码参数
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, Object> qrParam = new HashMap<EncodeHintType, Object>();
        qrParam.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            // 开始利用二维码数据创建Bitmap图片，分别设为黑（0x00000000）白（0xFFFFFFFF）两色
            BitMatrix bitMatrix = qrCodeWriter.encode(url,
                    BarcodeFormat.QR_CODE, width, height, qrParam);

            // One int per pixel in row-major order, so position (x, y) sits at index y * width +
            // x; at 800×800 that is 640,000 entries.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules become 0x00000000 and the rest become opaque white; RGB_565
                    // stores no alpha, so the zero value shows as black.
                    if (bitMatrix.get(x, y))
                        pixels[y * width + x] = 0x00000000;
                    else
                        pixels[y * width + x] = 0xffffffff;
                }
            }
            mainActivity.dismissDialog();
            return Bitmap.createBitmap(pixels, 0, width, width, height,
                    Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException, which is logged; the caller then receives null.
        return null;
    }

    @Override
    public int getItemCount() {
        // Reports one row when the list is empty so the placeholder can be shown; getItemViewType
        // marks that row as the empty type.
        if (storeList.size() > 0)
            return storeList.size();
        else
            return 1;
    }

    /**
     * Replaces the whole list and refreshes everything, which also covers moving between the
     * placeholder and real rows in either direction.
     */
    public void replaceStores(ArrayList<StoreFavoriteModel> stores) {
        storeList.clear();
        //append新加载的数据
        storeList.addAll(stores);
        notifyDataSetChanged();
    }

    public void appendStores(ArrayList<StoreFavoriteModel> stores) {
        // Captured before adding, so it becomes the start position of the inserted range.
        int itemCountBeforeInsert = storeList.size();
        storeList.addAll(stores);
        // While the list was empty, the only visible row was the placeholder, so a full refresh
        // replaces it instead of inserting beside it. If stores is also empty, the placeholder
        // stays.
        if (itemCountBeforeInsert == 0) {
            notifyDataSetChanged();
        } else {
            // For example, 20 existing rows plus 10 new ones notifies an insertion at position 20
            // with a count of 10.
            notifyItemRangeInserted(itemCountBeforeInsert, stores.size());
        }
    }

    /**
     * Caches the row's views once per inflation so that onBindViewHolder only sets content and
     * listeners.
     */
    private class ShareStoreViewHolder extends RecyclerView.ViewHolder {
        private final ImageView shopAvatar;
        private final TextView shopTitle;
        private final ImageView shareIcon;
        private final TextView redMoneyText;
        private final LinearLayout shareLayout;

        public ShareStoreViewHolder(View itemView) {
            super(itemView);
            shopAvatar = (ImageView) itemView.findViewById(R.id.iv_share_list_shop_avatar);
            shopTitle = (TextView) itemView.findViewById(R.id.tv_share_list_shop_title);
            shareIcon = (ImageView) itemView.findViewById(R.id.iv_share_list_good_share);
            redMoneyText = (TextView) itemView.findViewById(R.id.tv_share_list_good_content);
            shareLayout = (LinearLayout) itemView.findViewById(R.id.ll_share);
        }
    }

    /**
     * Takes effect at the next share tap, because the tap handler rebuilds the URL from this field
     * before opening the dialog.
     */
    public void setDistributorUuid(String distributorUuid) {
        this.distributorUuid = distributorUuid;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position gets the empty type while the list has no stores, which with getItemCount
        // means exactly one placeholder row.
        if (storeList.size() == 0) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * 内部类功能描述：点击分享弹窗item
     */
    private class ShareOptionClickListener implements View.OnClickListener{

        private int shareType;
        private ShareDataModel shareData;

        public ShareOptionClickListener(int shareType, ShareDataModel shareData) {
            this.shareType = shareType;
            this.shareData = shareData;
        }

        /**
         * Closes the current dialog first, then checks through UMShareAPI whether the target
         * client is installed. If it is, the same ShareDataModel goes to ShareService with the
         * matching Type; if not, a toast asks the user to install the client.
         */
        @Override
        public void onClick(View v) {
            //1、shareDialog dismiss
            shareDialog.dismiss();

            //2、分享sdk
            if (SHARE_TYPE_QQ == shareType) {
                //3、调用第三方
                if (UMShareAPI.get(context).isInstall((BaseActivity)context, SHARE_MEDIA.QQ)) {
                    ShareService.share((BaseActivity)context, ShareService.Type.QQ, shareData);
                } else {
                    ToastUtils.show(context, "请安装QQ客户端");
                }
            } else if (SHARE_TYPE_WEIXIN == shareType) {
                //3、调用第三方
                if (UMShareAPI.get(context).isInstall((BaseActivity)context, SHARE_MEDIA.WEIXIN)) {
                    ShareService.share((BaseActivity)context, ShareService.Type.WEIXIN, shareData);
                } else {
                    ToastUtils.show(context, "请安装微信客户端");
                }
            } else if (SHARE_TYPE_MOMENTS == shareType) {
                //3、调用第三方
                if (UMShareAPI.get(context).isInstall((BaseActivity)context, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    // The moments option checks for the WEIXIN_CIRCLE media but shares with
                    // ShareService.Type.WXMOMENT.
                    ShareService.share((BaseActivity)context, ShareService.Type.WXMOMENT, shareData);
                } else {
                    ToastUtils.show(context, "请安装微信客户端");
                }
            } else if (SHARE_TYPE_WEIBO == shareType) {
                //3、调用第三方
                if (UMShareAPI.get(context).isInstall((BaseActivity)context, SHARE_MEDIA.SINA)) {
                    ShareService.share((BaseActivity)context, ShareService.Type.SINA, shareData);
                } else {
                    ToastUtils.show(context, "请安装新浪客户端");
                }
            }
        }
    }
}
