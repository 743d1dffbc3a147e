/*
 * Shows a list of products the user can share, or one placeholder row when the list is empty. Each
 * row shows the product's image, title, price and an optional share reward. Rows come from
 * replaceItems or appendItems, and onBindViewHolder builds a ShareDataModel for each product whose
 * link embeds the id set through setDistributorUuid. Tapping a row opens the product detail
 * screen. Tapping its share area (at most once per interval across all rows, and only once a
 * distributor id is set) opens a dialog with platform buttons, a copy-link button and a QR code of
 * the link drawn on a worker thread. The context is cast to Activity and BaseActivity while
 * sharing, so it must be one.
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
import com.jallanex.MengTai.Model.Mine.ProductFavoriteAppInteractiveModel;
import com.jallanex.MengTai.Service.ShareService;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Model.ShareDataModel;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品分享
 */

public class ShareProductAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for the rows. It is only cleared and refilled, never reassigned, so bound rows
     * always read its current contents.
     */
    private ArrayList<ProductFavoriteAppInteractiveModel> items = new ArrayList<>();
    /**
     * VIEW_TYPE_EMPTY is used only for the single placeholder row shown while items is empty;
     * otherwise every row is VIEW_TYPE_GOOD.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_GOOD = 1;

    private Context context;
    /**
     * Platform codes given to ShareClickListener, which maps each one to a UMeng platform for the
     * install check and to a ShareService type for the share.
     */
    public static final int SHARE_TYPE_QQ = 1;
    public static final int SHARE_TYPE_WEIXIN = 2;
    public static final int SHARE_TYPE_FRIENDS = 3;
    public static final int SHARE_TYPE_WEIBO = 4;
    /**
     * The dialog last opened by showShareDialog; the close, copy-link and platform listeners all
     * dismiss it through this field.
     */
    private Dialog shareDialog;

    /**
     * Distributor id appended to every share link; while it is empty, the share button only shows
     * a toast.
     */
    private String distributorUuid;

    public ShareProductAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows with the given elements and redraws everything; passing an empty list
     * leaves only the placeholder row.
     */
    public void replaceItems(ArrayList<ProductFavoriteAppInteractiveModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void appendItems(ArrayList<ProductFavoriteAppInteractiveModel> items) {

        // Position where the new items start: with 10 rows and 5 appended, rows 10 to 14 are
        // announced as inserted.
        int insertStartPos = this.items.size();
        this.items.addAll(items);

        // Only the new range is announced, so the existing rows keep their bindings. Appending to
        // an empty list replaces the single placeholder row, so the whole list is refreshed then.
        if (insertStartPos == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(insertStartPos, items.size());
        }

    }

    /**
     * Stores the id for share links and redraws every row, so each row rebuilds its link with the
     * new id.
     */
    public void setDistributorUuid(String uuid) {
        this.distributorUuid = uuid;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_EMPTY) {

            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false));

        } else {

            return new GoodViewHolder(LayoutInflater.from(context).inflate(R.layout.item_share_list_good, parent, false));

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof GoodViewHolder) {

            final GoodViewHolder goodViewHolder = (GoodViewHolder) holder;

            // position indexes items directly; this is valid because getItemViewType returns the
            // good type only while items is non-empty.
            final ProductFavoriteAppInteractiveModel product = items.get(position);

            // The image key is appended to the file base url; if loading fails, a default category
            // icon is shown instead.
            Glide.with(context).load(ApiConstants.fileByFileKeyUrl + product.getImageUrl())
                    .error(R.mipmap.ico_default_category)
                    .into(goodViewHolder.productImage);

            goodViewHolder.titleText.setText(product.getName());//商品标题

            //商品价格
            goodViewHolder.priceText.setText("¥" + String.format("%.2f", Double.parseDouble(product.getPrice())));

            //分享可赚多少钱
            if (!TextUtils.isEmpty(product.getRedMoney())) {

                // Like the price, the reward is parsed as a double and shown with two decimals, so
                // "3" becomes 3.00, and a non-number makes parseDouble throw. A null or empty
                // reward sets the label to GONE, which also clears it on recycled rows.
                goodViewHolder.redMoneyText.setText("分享可赚红包" + String.format("%.2f", Double.parseDouble(product.getRedMoney())));

                goodViewHolder.redMoneyText.setVisibility(View.VISIBLE);

            } else {

                goodViewHolder.redMoneyText.setVisibility(View.GONE);

            }

            //商品详情
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the detail screen as a B2C product.
                    Intent intent = new Intent(context, GoodDetailActivity.class);

                    // The uuid extra carries the SKU, not a separate id.
                    intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                    intent.putExtra("uuid", product.getProductSku());//商品id

                    context.startActivity(intent);
                }
            });

            // A new share model is built on every bind and captured by this row's listener, so the
            // dialog always shares this row's product.
            final ShareDataModel shareData = new ShareDataModel();
            shareData.setTitle(product.getName());
            shareData.setShareType("1");
            shareData.setSkuNo(product.getProductSku());
            shareData.setDesc(product.getName() + "，Baby，期待够热卖好货，分享给你");
            shareData.setImageUrl(ApiConstants.fileByFileKeyUrl + product.getImageUrl());
            // distributorUuid is read at bind time; setDistributorUuid rebinds every row so the
            // link picks up the new value.
            shareData.setUrl(ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/detail/b2b-product-detail.html?skuNo=" + product.getProductSku() + "&shareDistributorUuid=" + distributorUuid);

            //商品点击分享
            goodViewHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // lastClickTime is an adapter field, not a per-row one, so a tap on any row
                    // within CLICK_INTERVAL_MS of the last accepted tap is ignored. It starts at
                    // zero, so the first tap always passes.
                    if ((System.currentTimeMillis() - lastClickTime) > CLICK_INTERVAL_MS) { // 两次之间的点击间隔要大于2秒

                        // The time is stored only for accepted taps, so repeated ignored taps do
                        // not extend the wait.
                        lastClickTime = System.currentTimeMillis();

                        // distributorUuid is read at tap time, so an id that arrives after binding
                        // still passes this check.
                        if (!TextUtils.isEmpty(distributorUuid)) {

                            showShareDialog(shareData, product.getRedMoney(), product.getShareMoney());

                        } else {

                            ToastUtils.show(context, "还未获取分销商ID");

                        }
                    }

                }
            });

        } else if (holder instanceof EmptyViewHolder) {

            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;

            emptyViewHolder.getIvEmpty().setImageResource(R.mipmap.ico_empty_list);

            emptyViewHolder.getTvEmpty().setText("无分享");

        }
    }

    /**
     * Minimum gap in milliseconds between accepted share taps.
     */
    public static final int CLICK_INTERVAL_MS = 2000;
    private double lastClickTime;

    @Override
    public int getItemCount() {
        // Reports one row while empty so the placeholder can be shown.
        return items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, chosen by whether items is empty rather than by position.
        return items.size() == 0 ? VIEW_TYPE_EMPTY : VIEW_TYPE_GOOD;
    }

    /**
     * Holds one product row's views, looked up once when the row is created.
     */
    private class GoodViewHolder extends RecyclerView.ViewHolder {

        private final ImageView productImage;//商品图片
        private final TextView titleText;//商品标题
        private final TextView priceText;//商品价格
        private final ImageView shareIcon;//分享图标
        private final TextView redMoneyText;//分享可赚钱
        private final LinearLayout shareLayout;

        public GoodViewHolder(View view) {

            super(view);

            productImage = (ImageView) view.findViewById(R.id.iv_share_list_good_avatar);
            titleText = (TextView) view.findViewById(R.id.tv_share_list_good_title);
            shareIcon = (ImageView) view.findViewById(R.id.iv_share_list_good_share);
            redMoneyText = (TextView) view.findViewById(R.id.tv_share_list_good_content);
            priceText = (TextView) view.findViewById(R.id.tv_share_list_good_price);
            shareLayout = (LinearLayout) view.findViewById(R.id.ll_share);
        }
    }

    /**
     * Encodes str as a UTF-8 QR code of w by h pixels and returns a bitmap, or null if encoding
     * fails. Each matrix cell fills the pixel at index y * w + x: 0x00000000 for set cells, which
     * is black because RGB_565 stores no alpha, and white otherwise. An 800 by 800 code needs
     * 640000 ints.
     */
    private Bitmap createQrCode(String str, int w, int h) { //生成二维码图片
        QRCodeWriter writer = new QRCodeWriter();
        try {
            Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); //设置二维码的字符集
            BitMatrix bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, w, h, hst);
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * w + x] = 0X00000000;
                    } else {
                        pixels[y * w + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bmap = Bitmap.createBitmap(pixels, 0, w, w, h, Bitmap.Config.RGB_565);
            return bmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Creates a new dialog on every call and stores it in shareDialog, then wires the close, four
     * platform and copy-link buttons. The reward title and QR code are filled later, after the
     * worker thread finishes. shareMoney must parse as a number.
     */
    private void showShareDialog(final ShareDataModel model, final String redMoney, final String shareMoney) {
        shareDialog = new Dialog(context, R.style.dialog_alert);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_makemoney, null);
        shareDialog.setContentView(view);
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);
        ImageView closeImage = (ImageView) shareDialog.findViewById(R.id.iv_dialog_delete);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        // The title and QR image views are final so the UI-thread runnable below can fill them.
        final TextView title = (TextView) shareDialog.findViewById(R.id.tv_dialog_top);

        LinearLayout ll_qq = (LinearLayout) shareDialog.findViewById(R.id.ll_share_qq);
        ll_qq.setOnClickListener(new ShareClickListener(SHARE_TYPE_QQ, model));
        LinearLayout ll_wx = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weixin);
        ll_wx.setOnClickListener(new ShareClickListener(SHARE_TYPE_WEIXIN, model));
        LinearLayout ll_circle = (LinearLayout) shareDialog.findViewById(R.id.ll_share_friends);
        ll_circle.setOnClickListener(new ShareClickListener(SHARE_TYPE_FRIENDS, model));
        LinearLayout ll_weibo = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weibo);
        ll_weibo.setOnClickListener(new ShareClickListener(SHARE_TYPE_WEIBO, model));
        final ImageView qrCordImage = (ImageView) shareDialog.findViewById(R.id.dialog_share_code_pic);

        LinearLayout ll_copy_text = (LinearLayout) shareDialog.findViewById(R.id.ll_share_copy_text);
        ll_copy_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareDialog.dismiss();

                // Copies the share link itself, not the description, to the clipboard.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(model.getUrl());

                ToastUtils.show(context, "链接已复制成功");
            }
        });

        // The worker thread only draws the QR code; the title and code are set on the UI thread
        // after it.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // runOnUiThread belongs to Activity, so the context must be an Activity here.
                final Activity activity = (Activity) context;

                // Encodes the same link used by the copy-link button and the platform shares.
                final Bitmap qrCord = createQrCode(model.getUrl(), 800, 800);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The fixed prefix is 16 characters long, so with shareMoney "8.5" the
                        // text is the prefix plus ¥8.50, with ¥ at index 16. The spans below set
                        // indices 0 to 16 at 15sp, and from ¥ to the end at 17sp in yellow.
                        SpannableStringBuilder builder = new SpannableStringBuilder("若好友购买此商品，你可以赚取零钱¥" + String.format("%.2f", Double.parseDouble(shareMoney)));
                        //动态设置字体大小
                        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        //设置样式，文字大小
                        builder.setSpan(new AbsoluteSizeSpan(17, true), 16, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //设置状态，文字颜色
                        builder.setSpan(new ForegroundColorSpan(0xFFFDE760), 16, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        title.setText(builder);
                        // If encoding failed, qrCord is null and the image is left empty.
                        qrCordImage.setImageBitmap(qrCord);
                    }
                });
            }
        }).start();
        // Shown right away, before the worker finishes, so the title and QR code appear a moment
        // after the dialog opens.
        shareDialog.show();
    }

    /**
     * Handles one platform button, holding the platform code and the model to share.
     */
    private class ShareClickListener implements View.OnClickListener {

        private int shareType;
        private ShareDataModel shareData;

        public ShareClickListener(int shareType, ShareDataModel shareData) {
            this.shareType = shareType;
            this.shareData = shareData;
        }

        @Override
        public void onClick(View v) {
            // Dismissed first, so the dialog closes whether or not the share goes ahead.
            shareDialog.dismiss();

            // A share type that matches no branch only closes the dialog.
            if (SHARE_TYPE_QQ == shareType) {
                if (UMShareAPI.get(context).isInstall((BaseActivity) context, SHARE_MEDIA.QQ)) {
                    ShareService.share((BaseActivity) context, ShareService.Type.QQ, shareData);
                } else {
                    ToastUtils.show(context, "请安装QQ客户端");
                }
            } else if (SHARE_TYPE_WEIXIN == shareType) {
                if (UMShareAPI.get(context).isInstall((BaseActivity) context, SHARE_MEDIA.WEIXIN)) {
                    ShareService.share((BaseActivity) context, ShareService.Type.WEIXIN, shareData);
                } else {
                    ToastUtils.show(context, "请安装微信客户端");
                }
            } else if (SHARE_TYPE_FRIENDS == shareType) {
                // Moments shares through the WeChat app, so its missing-app toast is the same as
                // the WeChat one.
                if (UMShareAPI.get(context).isInstall((BaseActivity) context, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareService.share((BaseActivity) context, ShareService.Type.WXMOMENT, shareData);
                } else {
                    ToastUtils.show(context, "请安装微信客户端");
                }
            } else if (SHARE_TYPE_WEIBO == shareType) {
                if (UMShareAPI.get(context).isInstall((BaseActivity) context, SHARE_MEDIA.SINA)) {
                    ShareService.share((BaseActivity) context, ShareService.Type.SINA, shareData);
                } else {
                    ToastUtils.show(context, "请安装新浪客户端");
                }
            }

        }
    }
}
