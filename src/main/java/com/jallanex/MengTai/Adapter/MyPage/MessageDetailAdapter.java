/*
 * Shows one category of user messages in a RecyclerView, chosen by itemType: system (0), promotion
 * (2), delivery (5), or a money list (6) that puts a balance header above its entries.
 * getItemCount and getItemViewType decide how many rows there are and which kind each one is.
 * onCreateViewHolder inflates a layout from itemType plus that view type, and onBindViewHolder
 * fills each holder by its class from the shared messages list. An empty list yields one
 * placeholder row, which comes after the header in category 6. Every setter replaces state and
 * calls notifyDataSetChanged, so all rows are rebuilt from the current fields.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.MessageResultModel;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType. Outside itemType 6, only emptyType is checked, and
     * entry rows there get an id above moneyType that is derived from itemType.
     */
    private final static int emptyType = 1000, moneyTopType = 1001, moneyType = 1002;
    /**
     * The adapter's own list. setMessages copies into it, so later edits to the caller's list are
     * not seen until the next call, and both the row count and binding read from it.
     */
    private List<MessageResultModel> messages = new ArrayList<>();
    private Context context;
    /**
     * Defaults to 0, the system category. Only 0, 2, 5 and 6 have layouts in onCreateViewHolder,
     * and any other value reaches its final return.
     */
    private int itemType;
    /**
     * These are the texts the category 6 header shows until the setters replace them.
     */
    private String smallChangeAmount = "¥0", redBagAmount = "0";
    private ChangeListener listener;

    /**
     * context is kept for inflating rows and for the Glide request in onBindViewHolder.
     */
    public MessageDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // itemType is checked before viewType. In categories 0, 2 and 5, any view type other than
        // emptyType gets that category's row, so the derived ids from getItemViewType need no case
        // of their own.
        switch (itemType) {
            case 0:
                if (viewType == emptyType) {
                    View emptyView = LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false);
                    return new EmptyViewHolder(emptyView);
                } else {
                    View itemSystem = LayoutInflater.from(context).inflate(R.layout.item_message_system, parent, false);
                    return new SystemViewHolder(itemSystem);
                }
            case 2:
                if (viewType == emptyType) {
                    View emptyView = LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false);
                    return new EmptyViewHolder(emptyView);
                } else {
                    View itemPromotion = LayoutInflater.from(context).inflate(R.layout.item_message_promotion, parent, false);
                    return new PromotionViewHolder(itemPromotion);
                }
            case 5:
                if (viewType == emptyType) {
                    View emptyView = LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false);
                    return new EmptyViewHolder(emptyView);
                } else {
                    View itemDelivery = LayoutInflater.from(context).inflate(R.layout.item_message_delivery, parent, false);
                    return new DeliveryViewHolder(itemDelivery);
                }
            case 6:
                // Category 6 matches its header and entry ids, and emptyType arrives only at
                // position 1 when the list is empty.
                if (viewType == moneyTopType) {
                    View itemMoneyTop = LayoutInflater.from(context).inflate(R.layout.item_message_money_top, parent, false);
                    return new MoneyTopViewHolder(itemMoneyTop);
                } else if (viewType == moneyType) {
                    View itemMoney = LayoutInflater.from(context).inflate(R.layout.item_message_money, parent, false);
                    return new MoneyViewHolder(itemMoney);
                } else if (viewType == emptyType) {
                    View emptyView = LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false);
                    return new EmptyViewHolder(emptyView);
                }
                // Any other view type falls back to the system message layout
                View itemSystem = LayoutInflater.from(context).inflate(R.layout.item_message_system, parent, false);
                return new SystemViewHolder(itemSystem);
        }
        // This is reached only when itemType is none of the four cases above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on the holder's class, not on the position's view type, and the classes are
        // distinct, so the order of the checks does not matter. A field with no value is set to an
        // empty string because a recycled holder would otherwise keep the previous row's text.
        if (holder instanceof DeliveryViewHolder) {
            if (!TextUtils.isEmpty(messages.get(position).getSendTime())) {
                DensityUtils.setText(((DeliveryViewHolder) holder).tvMessageTime, messages.get(position).getSendTime());
            } else {
                ((DeliveryViewHolder) holder).tvMessageTime.setText("");
            }
            if (!TextUtils.isEmpty(messages.get(position).getContent())) {
                DensityUtils.setText(((DeliveryViewHolder) holder).tvMessageContent, messages.get(position).getContent());
            } else {
                ((DeliveryViewHolder) holder).tvMessageContent.setText("");
            }
        } else if (holder instanceof PromotionViewHolder) {
            if (!TextUtils.isEmpty(messages.get(position).getOpeTime())) {
                DensityUtils.setText(((PromotionViewHolder) holder).tvMessageTime, messages.get(position).getOpeTime());
            } else {
                ((PromotionViewHolder) holder).tvMessageTime.setText("");
            }
            // A promotionType of "1" shows the fixed platform title whatever the store name is.
            // Any other value, null included, falls back to the store name, or to blank if that is
            // empty.
            if("1".equals(messages.get(position).getPromotionType())){
                DensityUtils.setText(((PromotionViewHolder) holder).tvMessageTitle, "示例平台");
            }else if (!TextUtils.isEmpty(messages.get(position).getStoreName())) {
                DensityUtils.setText(((PromotionViewHolder) holder).tvMessageTitle, messages.get(position).getStoreName());
            } else {
                ((PromotionViewHolder) holder).tvMessageTitle.setText("");
            }
            // The name, type and date labels stay visible with nothing after them when the value
            // is empty, unlike the time and title, which are blanked.
            if (!TextUtils.isEmpty(messages.get(position).getPromotionName())) {
                DensityUtils.setText(((PromotionViewHolder) holder).tvMessageContentName, "促销活动名称:  " + messages.get(position).getPromotionName());
            } else {
                ((PromotionViewHolder) holder).tvMessageContentName.setText("促销活动名称:");
            }
            if (!TextUtils.isEmpty(messages.get(position).getPromotionPrivilegeTypeStr())) {
                DensityUtils.setText(((PromotionViewHolder) holder).tvMessageContentType, "促销活动类型:  " + messages.get(position).getPromotionPrivilegeTypeStr());
            } else {
                ((PromotionViewHolder) holder).tvMessageContentType.setText("促销活动类型:");
            }
            // The range is shown only when the begin time is non-empty, and begin and end are
            // joined with a dash.
            if (!TextUtils.isEmpty(messages.get(position).getAttendBeginTime())) {
                DensityUtils.setText(((PromotionViewHolder) holder).tvMessageValidDate, "活动时间:  " +
                        messages.get(position).getAttendBeginTime() + " - " + messages.get(position).getAttendEndTime());
            } else {
                ((PromotionViewHolder) holder).tvMessageValidDate.setText("活动时间:");
            }
            // The image URL is the file base from ApiConstants plus the message's image key. If
            // the load fails, Glide shows the default category icon.
            com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + messages.get(position).getPromotionImage())
                    .error(R.mipmap.ico_default_category)
                    .into(((PromotionViewHolder) holder).ivItemMessagePromotion);
        } else if (holder instanceof MoneyViewHolder) {
            // Row 0 is the balance header, so list entries start at position 1
            if (!TextUtils.isEmpty(messages.get(position - 1).getCreateTime())) {
                // Example: three messages give four rows, and position 3 reads messages.get(2).
                // Position 0 is always the header holder, so the index never drops below 0.
                DensityUtils.setText(((MoneyViewHolder) holder).tvMessageTime, messages.get(position - 1).getCreateTime());
            } else {
                ((MoneyViewHolder) holder).tvMessageTime.setText("");
            }
            // An inOrOut of "1" gets a plus sign, and any other value, null included, gets a
            // minus.
            if ("1".equals(messages.get(position - 1).getInOrOut())) {
                DensityUtils.setText(((MoneyViewHolder) holder).tvItemMessageMoneyNum, "金额:      +" + messages.get(position - 1).getAmount());
            } else {
                DensityUtils.setText(((MoneyViewHolder) holder).tvItemMessageMoneyNum, "金额:      -" + messages.get(position - 1).getAmount());
            }
            // The type is appended with no empty check, unlike the other fields.
            DensityUtils.setText(((MoneyViewHolder) holder).tvItemMessageMoneyType, "类型:  " + messages.get(position - 1).getType());
        } else if (holder instanceof SystemViewHolder) {
            if (!TextUtils.isEmpty(messages.get(position).getSendTime())) {
                DensityUtils.setText(((SystemViewHolder) holder).tvMessageTime, messages.get(position).getSendTime());
            } else {
                ((SystemViewHolder) holder).tvMessageTime.setText("");
            }
            if (!TextUtils.isEmpty(messages.get(position).getContent())) {
                DensityUtils.setText(((SystemViewHolder) holder).tvMessageContent, messages.get(position).getContent());
            } else {
                ((SystemViewHolder) holder).tvMessageContent.setText("");
            }
            if (!TextUtils.isEmpty(messages.get(position).getTitle())) {
                DensityUtils.setText(((SystemViewHolder) holder).tvMessageTitle, messages.get(position).getTitle());
            } else {
                ((SystemViewHolder) holder).tvMessageTitle.setText("");
            }
        } else if (holder instanceof MoneyTopViewHolder) {
            // The header reads the stored amounts at bind time, which is why their setters trigger
            // a full refresh.
            DensityUtils.setText(((MoneyTopViewHolder) holder).tvRedBags, redBagAmount);
            DensityUtils.setText(((MoneyTopViewHolder) holder).tvSmallChange, smallChangeAmount);
        } else if(holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).getIvEmpty().setImageResource(R.mipmap.ico_empty_list);
            ((EmptyViewHolder) holder).getTvEmpty().setText("无消息");
        }
    }

    @Override
    public int getItemCount() {
        // Example: an empty list gives 2 rows in category 6 (header and placeholder) and 1 row
        // elsewhere, while five messages give 6 and 5. These counts must agree with
        // getItemViewType and with the position - 1 offset in onBindViewHolder.
        if (messages.size() == 0) {
            if (itemType == 6) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if (itemType == 6) {
                return messages.size() + 1;
            } else {
                return messages.size();
            }
        }
    }

    /**
     * Switching category does not clear messages. The full refresh rebuilds the rows with the new
     * category's view types and layouts.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // In category 6 the header takes position 0 even when there are no messages.
        if (itemType == 6) {
            if (position == 0) {
                return moneyTopType;
            } else if (messages.size() == 0) {
                return emptyType;
            } else {
                return moneyType;
            }
        } else {
            // Any non-empty list reports an id derived from itemType here, so holders of one
            // category are never reused for another. onCreateViewHolder then picks the system,
            // promotion or delivery layout from itemType.
            if (messages.size() == 0) {
                return emptyType;
            } else {
                // Example: itemType 0 gives 1003, 2 gives 1005 and 5 gives 1008, all above
                // moneyType and distinct from each other.
                return moneyType + 1 + itemType;
            }
        }
    }

    /**
     * Holds one system message row. ButterKnife.bind fills its fields in the constructor, so they
     * are set before any onBindViewHolder call.
     */
    class SystemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;

        SystemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Promotion row holder. The ImageView is the Glide target, and the five text views are filled
     * in onBindViewHolder.
     */
    class PromotionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.iv_item_message_promotion)
        ImageView ivItemMessagePromotion;
        @BindView(R.id.tv_message_content_name)
        TextView tvMessageContentName;
        @BindView(R.id.tv_message_content_type)
        TextView tvMessageContentType;
        @BindView(R.id.tv_message_valid_date)
        TextView tvMessageValidDate;

        PromotionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Delivery row holder. It is bound in its constructor and then filled with a message's send
     * time and content.
     */
    class DeliveryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;
        @BindView(R.id.iv_product_pic)
        ImageView ivProductPic;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_order_number)
        TextView tvProductOrderNumber;

        DeliveryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * One money entry row. It is bound at positions 1 and above and reads the message at position
     * - 1.
     */
    class MoneyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.tv_item_message_money_num)
        TextView tvItemMessageMoneyNum;
        @BindView(R.id.tv_item_message_money_type)
        TextView tvItemMessageMoneyType;

        MoneyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Balance header row at position 0 of category 6, filled from redBagAmount and
     * smallChangeAmount.
     */
    class MoneyTopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_small_change)
        TextView tvSmallChange;
        @BindView(R.id.tv_red_bags)
        TextView tvRedBags;

        MoneyTopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is cleared first and then filled from the argument. A null argument makes addAll
     * throw after the old entries are already gone and before any refresh.
     */
    public void setMessages(List<MessageResultModel> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    /**
     * Changing either amount refreshes every row, not just the header at position 0.
     */
    public void setSmallChangeAmount(String smallChangeAmount) {
        this.smallChangeAmount = smallChangeAmount;
        notifyDataSetChanged();
    }

    /**
     * Like the small-change amount, the value is stored as display text and read when position 0
     * is next bound.
     */
    public void setRedBagAmount(String redBagAmount) {
        this.redBagAmount = redBagAmount;
        notifyDataSetChanged();
    }

    public interface ChangeListener {
        void onChanged();
    }
}
