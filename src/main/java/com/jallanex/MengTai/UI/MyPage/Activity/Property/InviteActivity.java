/*
 * Invite screen. loadData opens a loading dialog and asks CollectionPresenter2 for a distributor
 * uuid, and showDistributorUuid turns that uuid into a registration link drawn as a QR code. Every
 * onResume separately fetches the reward amounts over HttpClient and writes them into
 * tv_invite_content. The QQ, WeChat and Sina buttons share the link through ShareService after an
 * install check, and the copy button puts it on the clipboard. Activity results are handed to
 * UMShareAPI. createPresenter returns null; presenter5 serves as the screen's presenter and is
 * detached in onDestroy.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.GetInviteRedBagsResponse;
import com.jallanex.MengTai.Model.Mine.GoodCollectionListResponse;
import com.jallanex.MengTai.Model.Mine.ShopCollectionResponse;
import com.jallanex.MengTai.Service.ShareService;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.AboutUsActivity;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.mine.view.collection.CollectionView;
import com.jallanex.MengTai.presenter.mine.CollectionPresenter2;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Model.ShareDataModel;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 邀请好友
 */

public class InviteActivity extends BaseActivity implements CollectionView {

    @BindView(R.id.tb_invite)
    TitleBar tbInvite;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.tv_invite_temp_1)
    TextView tvInviteTemp1;
    @BindView(R.id.iv_invite_qr_code)
    ImageView ivInviteQrCode;
    @BindView(R.id.tv_invite_share_qq)
    TextView tvInviteShareQq;
    @BindView(R.id.tv_invite_share_wechat)
    TextView tvInviteShareWechat;
    @BindView(R.id.tv_invite_share_sina)
    TextView tvInviteShareSina;
    @BindView(R.id.tv_invite_share_copy)
    TextView tvInviteShareCopy;
    @BindView(R.id.tv_invite_content)
    TextView tv_invite_content;
    @BindView(R.id.iv_text)
    ImageView iv_text;

    /**
     * Share target codes given to ShareClickListener, one per platform branch in its onClick.
     */
    public final static int TYPE_QQ = 1;
    public final static int TYPE_WECHAT = 2;
    public final static int TYPE_MOMENTS = 3;
    public final static int TYPE_SINA = 4;

    private String shareUuid;

    /**
     * Built with this activity as its CollectionView, so its results arrive through this class's
     * CollectionView methods.
     */
    private CollectionPresenter2 presenter5 = new CollectionPresenter2(this);

    /**
     * Empty until showDistributorUuid supplies a share id, so copying or sharing before then uses an
     * empty link.
     */
    private String shareUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setUpViews() {

    }

    @Override
    public void loadData() {
        // The dialog opened here is closed by showDistributorUuid or showCollectionError.
        getDialog();
        presenter5.loadDistributorUuid();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the reward text is fetched again each time, apart
        // from the uuid request made in loadData.
        loadInviteContent();
    }


    @Override
    public void onCollectionRemoved() {

    }

    @Override
    public void showGoodCollections(GoodCollectionListResponse response) {

    }

    @Override
    public void showShopCollections(ShopCollectionResponse response) {

    }


    @Override
    public void showDistributorUuid(String shareUuid) {
        dismissDialog();
        this.shareUuid = shareUuid;
        // The link is the app base URL, a fixed registration page path and the uuid as its query
        // value. The share buttons and the copy button all read this field at click time.
        shareUrl = ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/login/register_reg.html?shareDistributorUuid=" + shareUuid;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The ImageView may only be changed on the UI thread, so the bitmap is built and
                // set inside runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Square 800 by 800 image; createQrCode returns null if encoding fails.
                        Bitmap qrBitmap = createQrCode(shareUrl, 800, 800);
                        ivInviteQrCode.setImageBitmap(qrBitmap);
                    }
                });
            }
        }).start();
    }

    @Override
    public void showCollectionError(String msg) {
        // Also the failure path of loadInviteContent, so for either source it closes the dialog
        // and toasts the message.
        dismissDialog();
        ToastUtils.show(this, msg);
    }

    @Override
    public void setUpListeners() {
        tvInviteShareQq.setOnClickListener(new ShareClickListener(TYPE_QQ));
        tvInviteShareWechat.setOnClickListener(new ShareClickListener(TYPE_WECHAT));
        tvInviteShareSina.setOnClickListener(new ShareClickListener(TYPE_SINA));
        tvInviteShareCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(shareUrl);
                ToastUtils.show(InviteActivity.this, "链接已复制成功");
            }
        });
        iv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InviteActivity.this, AboutUsActivity.class);
                intent.putExtra("type", AboutUsActivity.INVITE_FRIEND_EXPLAIN);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter5.detachView();
        presenter5 = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every activity result to UMShareAPI; nothing else in this class reads them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Encodes url as a QR code with a UTF-8 character-set hint into a width by height BitMatrix,
     * then fills an int array row by row. The outer w indexes rows and the inner h indexes
     * columns; matrix.get takes (x, y), so get(h, w) matches pixels[w * width + h]. For width 800,
     * column 5 of row 2 lands at index 1605.
     */
    private Bitmap createQrCode(String url, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> hintTypeStringMap = new HashMap<>();
        hintTypeStringMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = null;
        try {
            matrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hintTypeStringMap);
            int[] pixels = new int[width * height];
            for (int w = 0; w < height; w++) {
                for (int h = 0; h < width; h++) {

                    if (matrix.get(h, w)) {
                        // Set modules become 0x00000000 and clear ones 0xffffffff; RGB_565 stores
                        // no alpha, so these draw as black and white.
                        pixels[w * width + h] = 0x00000000;
                    } else {
                        pixels[w * width + h] = 0xffffffff;
                    }

                }
            }
            // The stride equals width, so each width-long run of pixels becomes one row of the
            // bitmap.
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Posts an empty parameter map to registerMakeMoneyPath. A success code fills
     * tv_invite_content with the two reward amounts, any other code clears it, and a network
     * failure goes through showCollectionError.
     */
    public void loadInviteContent() {
        HashMap<String, String> mapModel = new HashMap<>();
        HttpClient.getInstance().post(ApiConstants.registerMakeMoneyPath, mapModel, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String value) {
                GetInviteRedBagsResponse getInviteRedBagsResponse = GsonUtils.parseObject(value, GetInviteRedBagsResponse.class);
                if (getInviteRedBagsResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    tv_invite_content.setText("您就能获得" + getInviteRedBagsResponse.getInvRedMoney() + "元无门槛红包(好友也能获得" + getInviteRedBagsResponse.getRegRedMoney() + "红包)");
                } else {
                    tv_invite_content.setText("");
                }
            }

            @Override
            public void onFailure() {
                showCollectionError("网络错误，请稍后再试");
            }
        });
    }

    /**
     * 分享监听
     */
    private class ShareClickListener implements View.OnClickListener {

        private int shareType;

        public ShareClickListener(int differentiation) {
            shareType = differentiation;
        }

        @Override
        public void onClick(View v) {
            // A fresh model is built on each click, so it carries shareUrl as it stands at that
            // moment.
            ShareDataModel shareDataModel = new ShareDataModel();
            shareDataModel.setTitle("邀请好友注册");
            shareDataModel.setDesc("Baby，快来期待够，浪到飞起");
            shareDataModel.setShareType("3");
            shareDataModel.setUrl(shareUrl);
            // Each branch checks through UMShareAPI that the platform's app is installed and
            // otherwise only shows a toast. A type that matches no branch does nothing.
            if (TYPE_QQ == shareType) {
                if (UMShareAPI.get(InviteActivity.this).isInstall(InviteActivity.this, SHARE_MEDIA.QQ)) {
                    ShareService.share(InviteActivity.this, ShareService.Type.QQ, shareDataModel);
                } else {
                    ToastUtils.show(InviteActivity.this, "请安装QQ客户端");
                }
            } else if (TYPE_WECHAT == shareType) {
                //设置微信分享地址并分享
                if (UMShareAPI.get(InviteActivity.this).isInstall(InviteActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ShareService.share(InviteActivity.this, ShareService.Type.WEIXIN, shareDataModel);
                } else {
                    ToastUtils.show(InviteActivity.this, "请安装微信客户端");
                }
            } else if (TYPE_MOMENTS == shareType) {
                //设置微信分享地址并分享
                if (UMShareAPI.get(InviteActivity.this).isInstall(InviteActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareService.share(InviteActivity.this, ShareService.Type.WXMOMENT, shareDataModel);
                } else {
                    ToastUtils.show(InviteActivity.this, "请安装微信客户端");
                }
            } else if (TYPE_SINA == shareType) {
                if (UMShareAPI.get(InviteActivity.this).isInstall(InviteActivity.this, SHARE_MEDIA.SINA)) {
                    ShareService.share(InviteActivity.this, ShareService.Type.SINA, shareDataModel);
                } else {
                    ToastUtils.show(InviteActivity.this, "请安装新浪客户端");
                }
            }
        }
    }
}
