/*
 * Builds a fixed menu of ways to earn: five rows when type is 1 and two rows otherwise, each
 * opening its own activity when tapped. Row text comes from the titles or subtitles arrays by
 * position, and the figure on the right comes from the MakeMoneyNumbersResponse given to
 * setNumbers, which redraws all rows. Positions are hard-wired, so the title arrays, the field
 * read for each row and the activity launched must all stay in the same order.
 */
package com.jallanex.MengTai.Adapter.MyPage.Property;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.MakeMoneyNumbersResponse;
import com.jallanex.MengTai.Model.Mine.OrderShowPicModel;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.AwardWinningActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.InviteActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.LookAdsActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.ShareListActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.SignInActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.UserBaseInfoActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.Property.MakeMoneyHolder;

import java.util.ArrayList;
import java.util.List;

public class MakeMoneyAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * 1 selects the five-row layout; any other value selects the two-row layout.
     */
    private int type;

    private ArrayList<OrderShowPicModel> items = new ArrayList<>();

    private List<ImageView> imageViews = new ArrayList<>();

    /**
     * Replaces the stored pictures with a copy of the given list; the row count and row text come
     * from type and the title arrays, not from this list.
     */
    public void setItems(ArrayList<OrderShowPicModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyItemRangeChanged(this.items.size(), items.size());
    }

    private MakeMoneyNumbersResponse numbers;

    /**
     * Null is accepted: rows then show only their titles with an empty figure.
     */
    public void setNumbers(MakeMoneyNumbersResponse numbers) {
        this.numbers = numbers;
        notifyDataSetChanged();
    }

    /**
     * Titles for type 1, indexed by position 0 to 4 and matched one to one with the figures and
     * activities in bindHolder.
     */
    private String[] titles = {"分享商品/网店","邀请好友注册","有奖问卷","补全资料","每日签到"};

    /**
     * Titles for the two-row layout, at positions 0 and 1.
     */
    private String[] subtitles = {"看广告","分享好友后，好友购买"};

    private OnItemClickListener listener;

    public MakeMoneyAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((MakeMoneyHolder) viewHolder, position);
    }

    public MakeMoneyHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_make_money_recode, parent, false);
        return new MakeMoneyHolder(view);
    }

    public void bindHolder(MakeMoneyHolder holder, final int position) {

        // Type is fixed at construction, so every row of one adapter takes the same branch.
        if (1 == type) {

            // 标题
            holder.getTvMakeMoneyType().setText(titles[position]);
            // Cleared first because holders are recycled; without this a row whose figure is empty
            // would keep the text of another row.
            holder.getTvMakeMoneyTime().setText("");
            // Reset to visible on every bind because position 4 hides it, and a recycled holder
            // could otherwise keep it hidden.
            holder.getIvMakeMoneyTo().setVisibility(View.VISIBLE);

            // 赋值
            if (numbers != null) {

                if (position == 0) {

                    if (!TextUtils.isEmpty(numbers.getShare())) {

                        holder.getTvMakeMoneyTime().setText(numbers.getShare());

                    }

                } else if (position == 1) {

                    if (!TextUtils.isEmpty(numbers.getInvitation())) {

                        holder.getTvMakeMoneyTime().setText(numbers.getInvitation());

                    }

                } else if (position == 2) {

                    if (!TextUtils.isEmpty(numbers.getAnswer())) {

                        holder.getTvMakeMoneyTime().setText(numbers.getAnswer());

                    }

                } else if (position == 3) {

                    if (!TextUtils.isEmpty(numbers.getPercentage())) {
                        // Appends the completion percentage to the title, e.g. a percentage of
                        // "60%" gives the title followed by "(60%)".
                        holder.getTvMakeMoneyType().setText(titles[position] + "(" + numbers.getPercentage() + ")");
                    }

                    if (!TextUtils.isEmpty(numbers.getCompletedata())) {

                        holder.getTvMakeMoneyTime().setText(numbers.getCompletedata());

                    }

                } else if (position == 4) {
                    // The sign-in row gets no arrow, but only once numbers has been set; before
                    // that it shows the arrow like the others.
                    holder.getIvMakeMoneyTo().setVisibility(View.GONE);
                }

            }

            // position is captured when bound; because these rows never move, it still names the
            // right row when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 分享
                    if (position == 0) {

                        context.startActivity(new Intent(context, ShareListActivity.class));

                        // 邀请
                    } else if (position == 1) {

                        context.startActivity(new Intent(context, InviteActivity.class));

                        // 有奖问卷
                    } else if (position == 2) {

                        context.startActivity(new Intent(context, AwardWinningActivity.class));

                        // 完善资料
                    } else if (position == 3) {

                        context.startActivity(new Intent(context, UserBaseInfoActivity.class));

                        // 每日签到
                    } else if (position == 4) {

                        context.startActivity(new Intent(context, SignInActivity.class));

                    }
                }

            });
        } else {

            // 标题
            holder.getTvMakeMoneyType().setText(subtitles[position]);
            holder.getTvMakeMoneyTime().setText("");

            // 赋值
            if (numbers != null) {

                if (position == 0) {

                    if (!TextUtils.isEmpty(numbers.getWatchads())) {

                        // Prefixes the amount with the currency sign, e.g. "1.20" shows as ¥1.20.
                        holder.getTvMakeMoneyTime().setText("¥" + numbers.getWatchads());

                    }

                } else if (position == 1) {

                    if (!TextUtils.isEmpty(numbers.getFrirndsbuy())) {

                        holder.getTvMakeMoneyTime().setText("¥" + numbers.getFrirndsbuy());

                    }

                }

            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 看广告
                    if (position == 0) {

                        // Position 0 opens the ad list and position 1 the share list, matching the
                        // order of subtitles.
                        context.startActivity(new Intent(context, LookAdsActivity.class));

                        // 分享
                    } else if (position == 1) {

                        context.startActivity(new Intent(context, ShareListActivity.class));

                    }

                }

            });
        }



    }

    @Override
    public int getItemCount() {
        // Must match the length of the array used for the type, 5 titles or 2 subtitles, or
        // binding would index past the array.
        return 1 == type ? 5 : 2;
    }

    /**
     * Callback taking the tapped view, its index and a list of image views; it is held through
     * setListener.
     */
    public interface OnItemClickListener{ void onItemClick(View view, int index, List<ImageView> imageViews);}

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
