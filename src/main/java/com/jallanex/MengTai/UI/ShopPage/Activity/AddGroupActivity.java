/*
 * Drives a group-buy join page. On load it asks the presenter for the group's details and the
 * first page of a product list, and the presenter answers through the AddGroupView callbacks
 * below. The group details are kept in groupInfo and also passed to the list adapter. Product
 * pages fill or extend that adapter, and pageIndex and totalPages decide whether load-more stays
 * on. Tapping a listed product adds it to the cart or opens login. The share button builds a link
 * from groupInfo and shows a dialog with channel buttons, a copy-link button and a QR code of the
 * link that is rendered off the UI thread.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrHandler;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.fulijingpin.xxxx.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallanex.MengTai.Adapter.category.AddGroupGuessAdapter;
import com.jallanex.MengTai.Adapter.category.GroupBuyAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Category.AddGroupLikeProductModel;
import com.jallanex.MengTai.Model.Category.AddGroupProductListResponse;
import com.jallanex.MengTai.Model.Category.AddGroupProductModel;
import com.jallanex.MengTai.Model.Category.AddGroupResponse;
import com.jallanex.MengTai.Service.ShareService;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.Utils.PopupwindowCustomized;
import com.jallanex.MengTai.presenter.cart.GroupCartPresenter;
import com.jallanex.MengTai.view.AddGroupView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.ShareDataModel;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.ValueHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * describe：我要参团
 */
public class AddGroupActivity extends BaseActivity implements AddGroupView {

    @BindView(R.id.iv_add_group_back)
    ImageView ivBack;
    @BindView(R.id.iv_add_group_share)
    ImageView ivShare;
    @BindView(R.id.fl_add_group_message)
    FrameLayout flMessage;
    @BindView(R.id.rv_add_group_guess)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr_add_group)
    PtrClassicFrameLayout mPtrClassicFrameLayout;


    /**
     * Serves both the group details and the product rows. It is created in setUpViews, so the
     * presenter callbacks and onDestroy depend on that having run.
     */
    private GroupBuyAdapter likeProductAdapter;
    /**
     * These three values come from the launching Intent in initData and are null when an extra is
     * absent. All three go out with the addGroup request, and skuNo and promotionUuid are also
     * handed to the adapter.
     */
    private String skuNo;
    private String grouponNo;
    private String promotionUuid;
    /**
     * Holds the latest addGroup response; it is read only when building the share data.
     */
    private AddGroupResponse groupInfo;

    /**
     * The 1-based page last requested. totalPages is overwritten by every product-list response.
     */
    private int pageIndex = 1;
    private int totalPages = 2;
    /**
     * Kept as a string because the presenter's paging call takes strings.
     */
    private final String pageSize = "10";
    /**
     * Kept as a field so the close, copy and channel listeners all dismiss the dialog currently
     * shown. Each call to showShareDialog replaces it.
     */
    private Dialog shareDialog;

    /**
     * This is a protected factory, so a subclass may supply another GroupCartPresenter. The casts
     * throughout this class require that type.
     */
    protected GroupCartPresenter newPresenter() {
        return new GroupCartPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initData() {
        skuNo = getIntent().getStringExtra("skuNo");
        grouponNo = getIntent().getStringExtra("grouponNo");
        promotionUuid = getIntent().getStringExtra("promotionUuid");
    }

    /**
     * Both requests are sent together, and their responses may arrive in either order.
     */
    // The load hook BaseActivity runs after initData.
    @Override
    public void loadData() {
        ((GroupCartPresenter) presenter).addGroup(skuNo, grouponNo, promotionUuid);
        ((GroupCartPresenter) presenter).loadGroupProducts(String.valueOf(pageIndex), pageSize);
    }

    // Runs after initData (BaseActivity calls setUpViews after initData), as the adapter needs.
    @Override
    public void setUpViews() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_1dp_default_color));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setNestedScrollingEnabled(false);

        // The adapter receives promotionUuid and skuNo as they stand when this runs.
        likeProductAdapter = new GroupBuyAdapter(this, promotionUuid, skuNo,new AddGroupGuessAdapter.OnProductClickListener() {
            @Override
            public void onProductClick(AddGroupLikeProductModel product) {
                // Logged-out users are sent to the login screen instead, and the tap is not
                // replayed after they log in.
                if (LocalStore.isLogin()) {
                    ((GroupCartPresenter) presenter).addToCart(product.getSkuNo(), "", "1", "");
                } else {
                    startActivity(new Intent(AddGroupActivity.this, UserLoginActivity.class));
                }
            }
        });
        // Wrapping in RecyclerAdapterWithHF lets the pull-to-refresh layout attach its load-more
        // footer around the adapter's rows.
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(likeProductAdapter);
        mRecyclerView.setAdapter(wrapperAdapter);

        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        // Load-more stays off until the first page arrives; showProductList then enables it only
        // if more pages exist.
        mPtrClassicFrameLayout.setLoadMoreEnable(false);
        // pull-to-refresh is disabled, only load-more is used
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Returning false means a pull gesture never starts a refresh, which is why
                // onRefreshBegin can stay empty.
                return false;
            }
        });
        mPtrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The index is advanced before the check, so it names the page being requested.
                // For example, pageIndex 1 with totalPages 3 requests page 2. Once past the last
                // page, no request is sent.
                pageIndex++;
                if (pageIndex <= totalPages) {
                    ((GroupCartPresenter) presenter).loadGroupProducts(String.valueOf(pageIndex), pageSize);
                }
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();
            }
        });

        flMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the shared popup anchored under the message frame.
                PopupwindowCustomized.showPopupWindow(AddGroupActivity.this, flMessage);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddGroupActivity.this.finish();
            }
        });

    }

    private void showShareDialog() {
        final ShareDataModel shareData = new ShareDataModel();
        shareData.setShareType("1");
        shareData.setProductType("0");
        // groupInfo is only set by showAddGroupResult, so the share button does nothing until the
        // addGroup response has arrived.
        if (groupInfo == null) {
            return;
        }
        final AddGroupProductModel skuInfo = groupInfo.getSkuInfo();
        shareData.setSkuNo(skuInfo.getSkuNo());
        shareData.setTitle(skuInfo.getProductName());
        shareData.setDesc(skuInfo.getAttrName());
        // The image link is the file-download base URL followed by the product's image key.
        shareData.setImageUrl(ApiConstants.fileByFileKeyUrl + skuInfo.getImgKey());
        // The three %s slots take the group's sku, the promotion id from the Intent and the
        // customer uuid from the common request parameters. This one string is what gets copied,
        // shared and encoded into the QR code.
        shareData.setUrl(String.format(ApiConstants.BASE_URL_APP+"/h5/CustomerH5/WebContent/h5/templet/detail/fight_groupsdetails.html?groupBuySkuNo=%s&groupBuyPomotionUuid=%s&shareDistributorUuid=%s",
                skuInfo.getSkuNo(),promotionUuid,CommonParams.getCommonParams().get("customerUuid")));

        //dialog参数设置
        shareDialog = new Dialog(this, R.style.dialog_alert);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_share_makemoney, null);
        shareDialog.setContentView(layout);
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);//设置点击空白处可以取消弹窗
        // The close icon only dismisses the dialog.
        ImageView deleteImageView = (ImageView) shareDialog.findViewById(R.id.iv_dialog_delete);
        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });

        // Each channel row gets its own code from 1 to 4, and ShareChannelClickListener branches
        // on that code.
        LinearLayout QQ = (LinearLayout) shareDialog.findViewById(R.id.ll_share_qq);
        QQ.setOnClickListener(new ShareChannelClickListener(1, shareData));
        LinearLayout WeChat = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weixin);
        WeChat.setOnClickListener(new ShareChannelClickListener(2, shareData));
        LinearLayout Friends = (LinearLayout) shareDialog.findViewById(R.id.ll_share_friends);
        Friends.setOnClickListener(new ShareChannelClickListener(3, shareData));
        LinearLayout Weibo = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weibo);
        Weibo.setOnClickListener(new ShareChannelClickListener(4, shareData));
        final ImageView QrCode = (ImageView) shareDialog.findViewById(R.id.dialog_share_code_pic);
        LinearLayout CopyText = (LinearLayout) shareDialog.findViewById(R.id.ll_share_copy_text);
        CopyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
                // Puts the share link on the system clipboard as plain text.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(shareData.getUrl());
                ToastUtils.showToast(AddGroupActivity.this, "链接已复制成功");
            }
        });

        // Encoding an 800×800 QR code runs on a worker thread so the dialog can show at once. The
        // bitmap is posted back with runOnUiThread because views may only be touched on the UI
        // thread. If encoding fails, null is set and the image stays blank.
        new Thread(new Runnable() {
            @Override
            public void run() {

                final Bitmap bitmap = createQrCode(shareData.getUrl(), 800, 800);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QrCode.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();

        shareDialog.show();

    }


    @Override
    public void showAddGroupResult(AddGroupResponse groupResponse) {
        // Saving the response is what lets the share button work, and the adapter receives it too.
        // It may arrive before or after the first product page.
        this.groupInfo =groupResponse;
        likeProductAdapter.setGroupResponse(groupResponse);
    }

    @Override
    public void showProductList(AddGroupProductListResponse response) {
        // totalPages is refreshed from every response, so load-more decisions use the latest
        // count.
        totalPages = response.getData().getTotalPage();
        AddGroupLikeProductModel[] data = response.getData().getResults();
        // Page 1 replaces the list and turns load-more on only when more pages remain; for
        // example, totalPages 3 at pageIndex 1 enables it. Later pages are appended, and
        // loadMoreComplete is told whether more pages remain, so at page 3 of 3 it receives false.
        if (pageIndex <= 1) {
            mPtrClassicFrameLayout.refreshComplete();
            likeProductAdapter.showLikeProducts(data);
            mPtrClassicFrameLayout.setLoadMoreEnable(totalPages > pageIndex);
        } else {
            mPtrClassicFrameLayout.loadMoreComplete(totalPages > pageIndex);
            likeProductAdapter.appendLikeProducts(data);
        }
    }

    @Override
    public void onAddCartSuccess() {
        ToastUtils.showToast(this, "加入购物车成功");
        // Posts an event carrying the refresh-cart text on the default EventBus, so any subscriber
        // for it can react.
        EventBus.getDefault().post(new ValueHolder("刷新购物车"));
    }

    @Override
    public void showLoading() {
        // Both loading hooks reuse BaseActivity's progress UI.
        showProgressBar();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the adapter's countdown when the screen is destroyed, which relies on setUpViews
        // having created the adapter.
        likeProductAdapter.cancelCountDown();
    }

    /**
     * Encodes url as a UTF-8 QR code of width×height pixels and returns it as a bitmap. It returns
     * null when ZXing throws WriterException.
     */
    private Bitmap createQrCode(String url, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> map = new HashMap<EncodeHintType, Object>();
        // 设置编码格式
        map.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height,
                    map);
            // Pixels are stored row-major, so module (x, y) goes to index y*width+x. With width
            // 800, the point x=5, y=2 lands at index 1605.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules become 0x00000000, which RGB_565 draws as black because it drops
                    // alpha. Unset modules become white.
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0x00000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // The stride equals width because each row of pixels is exactly width entries long.
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                    Bitmap.Config.RGB_565);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_group;
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * Maps a channel code from showShareDialog to a ShareService type: 1 is QQ, 2 is WeChat, 3 is
     * WeChat Moments and 4 is Sina Weibo. Any other code only closes the dialog.
     */
    private class ShareChannelClickListener implements View.OnClickListener {

        private int shareChannel;
        private ShareDataModel shareData;

        public ShareChannelClickListener(int shareChannel, ShareDataModel shareData) {
            this.shareChannel = shareChannel;
            this.shareData = shareData;
        }

        @Override
        public void onClick(View v) {
            // The dialog closes first in every case, whether or not the share goes ahead.
            shareDialog.dismiss();
            if (1 == shareChannel) {
                // Each branch asks UMShareAPI whether the target app is installed before sharing.
                // If it is not, a toast asks the user to install that client; channel 3 asks for
                // WeChat.
                if (UMShareAPI.get(AddGroupActivity.this).isInstall(AddGroupActivity.this, SHARE_MEDIA.QQ)) {
                    ShareService.share(AddGroupActivity.this, ShareService.Type.QQ, shareData);
                } else {
                    ToastUtils.showToast(AddGroupActivity.this, "请安装QQ客户端");
                }

            } else if (2 == shareChannel) {
                if (UMShareAPI.get(AddGroupActivity.this).isInstall(AddGroupActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ShareService.share(AddGroupActivity.this, ShareService.Type.WEIXIN, shareData);
                } else {
                    ToastUtils.showToast(AddGroupActivity.this, "请安装微信客户端");
                }

            } else if (3 == shareChannel) {
                if (UMShareAPI.get(AddGroupActivity.this).isInstall(AddGroupActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareService.share(AddGroupActivity.this, ShareService.Type.WXMOMENT, shareData);
                } else {
                    ToastUtils.showToast(AddGroupActivity.this, "请安装微信客户端");
                }

            } else if (4 == shareChannel) {
                if (UMShareAPI.get(AddGroupActivity.this).isInstall(AddGroupActivity.this, SHARE_MEDIA.SINA)){
                    ShareService.share(AddGroupActivity.this, ShareService.Type.SINA, shareData);
                } else{
                    ToastUtils.showToast(AddGroupActivity.this, "请安装新浪客户端");
                }
            }

        }
    }

}
