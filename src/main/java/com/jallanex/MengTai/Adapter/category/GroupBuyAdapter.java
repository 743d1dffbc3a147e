/*
 * Shows a group-buy offer as exactly four rows once an AddGroupResponse is set: the product with
 * its group and single prices, the group with its state and countdown, a fixed rule summary, and a
 * guess-you-like grid. Row position doubles as view type, so creating and binding pick a layout by
 * position alone. The join button, the open button and the stock warning dialog each build a
 * GroupBuyParamModel from the stored user id, token and response and start CreateOrderActivity.
 * The countdown timer and the nested like-products adapter live in fields that outlast a single
 * bind; showLikeProducts has to run before appendLikeProducts, and cancelCountDown stops the
 * timer.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.AddGroupLikeProductModel;
import com.jallanex.MengTai.Model.Category.AddGroupResponse;
import com.jallanex.MengTai.Model.ShopCartPage.GroupBuyParamModel;
import com.jallanex.MengTai.UI.CategoryPage.Activity.PromotionRuleActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.CreateOrderActivity;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.DensityUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GroupBuyAdapter extends RecyclerView.Adapter {

    /**
     * Row positions, which are also the view types because getItemViewType returns the position: 0
     * product, 1 group head, 2 rule, 3 title.
     */
    private final int typeGood = 0;
    private final int typeGroup = 1;
    private final int typeRule = 2;
    private final int typeTitle = 3;

    private Context context;
    private String userUuid;
    private String accessToken;
    private AlertView alertView;
    /**
     * One timer per adapter, created by the first bind of a type "1" group row and kept until
     * cancelCountDown clears it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created by showLikeProducts and attached to the title row's nested grid; null until then.
     */
    private AddGroupGuessAdapter likeAdapter;
    /**
     * Set by setGroupResponse; every bind path reads it without a null check, which holds because
     * getItemCount returns 0 while it is null.
     */
    private AddGroupResponse groupResponse;
    private final AddGroupGuessAdapter.OnProductClickListener groupBuyListener;

    public GroupBuyAdapter(Context context, String userUuid, String accessToken, AddGroupGuessAdapter.OnProductClickListener listener) {

        this.context = context;
        this.userUuid = userUuid;
        this.accessToken = accessToken;
        this.groupBuyListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Cases follow the row constants; with getItemCount fixed at 4, viewType is 0 to 3, so the
        // trailing null is not reached.
        switch (viewType) {
            case 0:
                View productView = LayoutInflater.from(context).inflate(R.layout.item_add_group_product, parent, false);
                return new GoodViewHolder(productView);

            case 1:

                View groupHeadView = LayoutInflater.from(context).inflate(R.layout.item_add_group_group, parent, false);
                return new GroupHeadViewHolder(groupHeadView);

            case 2:

                View ruleView = LayoutInflater.from(context).inflate(R.layout.layout_good_detail_rule, parent, false);
                return new RuleViewHolder(ruleView);

            case 3:

                View titleView = LayoutInflater.from(context).inflate(R.layout.item_recycler_title, parent, false);
                return new TitleViewHolder(titleView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // Each of the four rows has its own layout, so the position itself serves as the view
        // type.
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodViewHolder) {
            GoodViewHolder holder1 = (GoodViewHolder) holder;
            // An empty image key shows the default picture directly instead of loading a URL made
            // of the base address alone.
            if (TextUtils.isEmpty(groupResponse.getSkuInfo().getImgKey())) {
                holder1.goodImage.setImageResource(R.mipmap.ico_default_pic);
            } else {
                Glide.with(context).load(ApiConstants.fileByFileKeyUrl + groupResponse.getSkuInfo().getImgKey()).placeholder(R.mipmap.ico_default_pic).into(holder1.goodImage);
            }
            holder1.goodName.setText(groupResponse.getSkuInfo().getProductName());
            holder1.goodAttr.setText(groupResponse.getSkuInfo().getAttrName());
            // The group price comes from the promotion info and the single price from the SKU.
            holder1.groupPrice.setText("两人团:¥" + groupResponse.getPomotionInfo().getGrouponPrice());
            holder1.singlePrice.setText("单购:¥" + groupResponse.getSkuInfo().getPrice());

        } else if (holder instanceof GroupHeadViewHolder) {

            final GroupHeadViewHolder holder1 = (GroupHeadViewHolder) holder;
            if (TextUtils.isEmpty(groupResponse.getPomotionInfo().getImageKey())) {
                holder1.headImage.setImageResource(R.mipmap.ico_default_pic);
            } else {
                Glide.with(context).load(ApiConstants.fileByFileKeyUrl + groupResponse.getPomotionInfo().getImageKey()).placeholder(R.mipmap.ico_default_pic).into(holder1.headImage);
            }
            if (TextUtils.isEmpty(groupResponse.getPomotionInfo().getGrouponSubImageKey())) {
                holder1.memberImage.setImageResource(R.mipmap.ico_default_pic);
            } else {
                Glide.with(context).load(ApiConstants.fileByFileKeyUrl + groupResponse.getPomotionInfo().getGrouponSubImageKey()).placeholder(R.mipmap.ico_default_pic).into(holder1.memberImage);
            }

            // grouponType "1" means one place is left: the countdown shows and the open button is
            // hidden, so only joining is offered.
            if (TextUtils.equals(groupResponse.getPomotionInfo().getGrouponType(), "1")) {
                holder1.memberCount.setText("仅剩1个名额");
                holder1.countDownLayout.setVisibility(View.VISIBLE);
                holder1.openButton.setVisibility(View.GONE);
                // Both times come from the response in this pattern, so the remaining time is end
                // minus the server's now, not the device clock. If either fails to parse, daoJiShi
                // stays 0 and the timer runs for only its extra second.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                long daoJiShi = 0;
                try {
                    Date endDate = sdf.parse(groupResponse.getPomotionInfo().getEndTime());
                    Date nowDate = sdf.parse(groupResponse.getPomotionInfo().getNowTime());
                    daoJiShi = endDate.getTime() - nowDate.getTime();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Only the first bind starts a timer; later binds keep it, and its onTick keeps
                // writing into the holder captured at that first bind.
                if (countDownTimer == null) {
                    // Runs for the remaining time plus one second, ticking once a second.
                    countDownTimer = new CountDownTimer(daoJiShi + 1000, 1000) {

                        public void onTick(long millisUntilFinished) {

                            // Splits the remaining milliseconds into zero-padded hours, minutes
                            // and seconds, with hours not capped at 24. For 3,725,000 ms: 3725000
                            // / 3600000 = 1 hour, 125000 / 60000 = 2 minutes, 5000 / 1000 = 5
                            // seconds, shown as 01, 02, 05.
                            long hours = (millisUntilFinished) / 3600000;

                            if (hours < 10) {
                                holder1.hourText.setText("0" + hours);
                            } else {
                                holder1.hourText.setText("" + hours);
                            }

                            long min = (millisUntilFinished) % 3600000 / 60000;
                            if (min < 10) {
                                holder1.minuteText.setText("0" + min);
                            } else {
                                holder1.minuteText.setText("" + min);
                            }

                            long sec = (millisUntilFinished) % 60000 / 1000;
                            if (sec < 10) {
                                holder1.secondText.setText("0" + sec);
                            } else {
                                holder1.secondText.setText("" + sec);
                            }
                        }

                        // Nothing happens at zero; the fields keep the last values shown.
                        public void onFinish() {

                        }
                    }.start();
                }

            } else if (TextUtils.equals(groupResponse.getPomotionInfo().getGrouponType(), "2")) {
                // Type "2" is a full group: the count turns red, and both the countdown and the
                // join button are hidden.
                holder1.memberCount.setText("已满");
                holder1.memberCount.setTextColor(0xffe75158);
                holder1.countDownLayout.setVisibility(View.GONE);
                holder1.addButton.setVisibility(View.GONE);

            } else if (TextUtils.equals(groupResponse.getPomotionInfo().getGrouponType(), "3")) {

                // Type "3" is an ended group: both buttons stay visible but disabled, and the join
                // button's text changes. Any other type leaves these views as the layout or an
                // earlier bind set them.
                holder1.memberCount.setText("已结束");
                holder1.countDownLayout.setVisibility(View.GONE);
                holder1.addButton.setEnabled(false);
                holder1.addButton.setText("已结束");
                holder1.openButton.setEnabled(false);

            }

            // Joining passes the existing group's grouponNO as the last argument to the order
            // model.
            holder1.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupBuyParamModel model = new GroupBuyParamModel(userUuid, accessToken, "1", groupResponse.getSkuInfo().getStoreUuid(), "0", "0", groupResponse.getPomotionInfo().getGrouponNO());
                    Intent intent = new Intent(context, CreateOrderActivity.class);
                    intent.putExtra("groupBuyModel", model);
                    intent.putExtra("addressUuid", "");//传递默认地址uuid
                    context.startActivity(intent);
                }
            });

            // Opening passes an empty group number where joining passes grouponNO.
            holder1.openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //库存不足提示
                    if (groupResponse.getPomotionInfo().getGrouponSaleStock() == 1) {
                        // A stock of exactly 1 goes through the warning dialog, which starts the
                        // same order only on confirmation.
                        showOutOfStockAlert();
                        return;
                    }
                    GroupBuyParamModel model = new GroupBuyParamModel(userUuid, accessToken, "1", groupResponse.getSkuInfo().getStoreUuid(), "0", "0", "");
                    Intent intent = new Intent(context, CreateOrderActivity.class);
                    intent.putExtra("groupBuyModel", model);
                    intent.putExtra("addressUuid", "");//传递默认地址uuid
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof RuleViewHolder) {
            final RuleViewHolder holder1 = (RuleViewHolder) holder;
            holder1.ruleName.setText("拼团规则");
            holder1.ruleFirst.setText("支付购买\n或参团");
            holder1.ruleSecond.setText("邀请好友\n拼团");
            holder1.ruleThird.setText("团满发货\n失败退款");
            // Opens the full rule page with a type extra of 4.
            holder1.ruleMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PromotionRuleActivity.class);
                    intent.putExtra("type", 4);
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof TitleViewHolder) {

            TitleViewHolder holder1 = (TitleViewHolder) holder;
            // The title and grid are set up only once like-products exist; until then the row
            // keeps the layout's defaults, and showLikeProducts rebinds this row after filling the
            // adapter.
            if (likeAdapter != null && likeAdapter.getItemCount() > 0) {
                holder1.titleView.setText("猜你喜欢");
                holder1.titleView.setTextSize(16);
                holder1.titleView.setTextColor(0xff333333);
                holder1.titleView.setGravity(Gravity.CENTER);
                holder1.conditionList.setAdapter(likeAdapter);
            }
        }
    }

    @Override
    public int getItemCount() {

        // Four fixed rows once a response is set, none before.
        if (groupResponse != null) {
            return 4;
        }
        return 0;
    }

    /**
     * Rebinds all four rows; for a type "1" group an existing timer is kept, not restarted.
     */
    public void setGroupResponse(AddGroupResponse groupResponse) {
        this.groupResponse = groupResponse;
        notifyDataSetChanged();
    }

    private class GoodViewHolder extends RecyclerView.ViewHolder {

        private final ImageView goodImage;
        private final TextView goodName;
        private final TextView goodAttr;
        private final TextView groupPrice;
        private final TextView singlePrice;

        GoodViewHolder(View convertView) {
            super(convertView);
            goodImage = (ImageView) convertView.findViewById(R.id.iv_add_group_good);
            goodName = (TextView) convertView.findViewById(R.id.tv_add_group_good_name);
            goodAttr = (TextView) convertView.findViewById(R.id.tv_add_group_good_attr);
            groupPrice = (TextView) convertView.findViewById(R.id.tv_add_group_good_group_price);
            singlePrice = (TextView) convertView.findViewById(R.id.tv_add_group_good_single_price);
        }
    }

    private class GroupHeadViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView headImage;
        private final ImageView memberImage;
        private final TextView memberCount;

        private final LinearLayout countDownLayout;
        private final TextView hourText;
        private final TextView minuteText;
        private final TextView secondText;

        private final TextView addButton;
        private final TextView openButton;

        GroupHeadViewHolder(View convertView) {
            super(convertView);
            headImage = (CircleImageView) convertView.findViewById(R.id.civ_add_group_head);
            memberImage = (ImageView) convertView.findViewById(R.id.iv_add_group_member);
            memberCount = (TextView) convertView.findViewById(R.id.tv_add_group_member_number);

            countDownLayout = (LinearLayout) convertView.findViewById(R.id.ll_add_group_count);
            hourText = (TextView) convertView.findViewById(R.id.tv_add_group_count_hour);
            minuteText = (TextView) convertView.findViewById(R.id.tv_add_group_count_min);
            secondText = (TextView) convertView.findViewById(R.id.tv_add_group_count_sec);

            addButton = (TextView) convertView.findViewById(R.id.tv_add_group_add);
            openButton = (TextView) convertView.findViewById(R.id.tv_add_group_open);
        }
    }

    private class RuleViewHolder extends RecyclerView.ViewHolder {

        private final TextView ruleName;
        private final TextView ruleMore;
        private final TextView ruleFirst;
        private final TextView ruleSecond;
        private final TextView ruleThird;

        RuleViewHolder(View convertView) {
            super(convertView);
            ruleName = (TextView) convertView.findViewById(R.id.tv_good_detail_rule_name);
            ruleMore = (TextView) convertView.findViewById(R.id.tv_good_detail_rule_more);
            ruleFirst = (TextView) convertView.findViewById(R.id.tv_good_detail_rule_2);
            ruleSecond = (TextView) convertView.findViewById(R.id.tv_good_detail_rule_3);
            ruleThird = (TextView) convertView.findViewById(R.id.tv_good_detail_rule_4);
        }
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final RecyclerView conditionList;

        TitleViewHolder(View convertView) {
            super(convertView);

            titleView = (TextView) convertView.findViewById(R.id.tv_take_out_home_condition_title);
            conditionList = (RecyclerView) convertView.findViewById(R.id.rv_take_out_home_condition);
            // Two-column grid with 10 dp right padding converted to pixels for the current
            // density; nested scrolling is off so the grid moves with the outer list.
            conditionList.setLayoutManager(new GridLayoutManager(context, 2));
            conditionList.setPadding(0, 0, DensityUtils.dp2px(10, context), 0);
            conditionList.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Builds the guess-you-like adapter on first use and replaces its products on every call, then
     * rebinds the title row so it attaches the list. Clicks are passed to the listener given to
     * the constructor.
     */
    public void showLikeProducts(AddGroupLikeProductModel[] results) {

        if (likeAdapter == null) {
            likeAdapter = new AddGroupGuessAdapter(context, new AddGroupGuessAdapter.OnProductClickListener() {
                @Override
                public void onProductClick(AddGroupLikeProductModel model) {
                    groupBuyListener.onProductClick(model);
                }
            });
        }
        likeAdapter.replaceProducts(results);
        notifyItemChanged(typeTitle);
    }

    /**
     * Needs showLikeProducts to have run first, since likeAdapter is null until then; it adds to
     * the nested adapter without rebinding the title row.
     */
    public void appendLikeProducts(AddGroupLikeProductModel[] results) {

        likeAdapter.appendProducts(results);
    }

    /**
     * Stops the shared timer and clears the field, so a later bind of a type "1" row starts a new
     * one; without the cancel the timer keeps ticking into the row views it captured.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Builds a new dialog on each call; position 0 starts the same order as the open button, with
     * an empty group number, and any other position does nothing here.
     */
    private void showOutOfStockAlert() {
        alertView = new AlertView("温馨提示", "库存不多，拼团容易失!", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                if (position == 0) {
                    GroupBuyParamModel model = new GroupBuyParamModel(userUuid, accessToken, "1", groupResponse.getSkuInfo().getStoreUuid(), "0", "0", "");
                    Intent intent = new Intent(context, CreateOrderActivity.class);
                    intent.putExtra("groupBuyModel", model);
                    intent.putExtra("addressUuid", "");//传递默认地址uuid
                    context.startActivity(intent);
                }
            }
        });
        alertView.show();
    }
}
