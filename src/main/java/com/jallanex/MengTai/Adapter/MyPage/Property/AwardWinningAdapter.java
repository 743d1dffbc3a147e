/*
 * Shows prize questionnaires in a RecyclerView, or a single placeholder row when there are none.
 * setAwards replaces the backing list and appendAwards adds to it, and both notify the view.
 * getItemCount and getItemViewType choose between the placeholder and real rows by whether the
 * list has any entries. Binding fills the picture, title, red-envelope amount and question count.
 * It also attaches a click handler that opens WebViewActivity on a questionnaire page URL, built
 * from the item's uuid plus the customer uuid, session id and token read from LocalStore at click
 * time.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.AwardWinningListModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.User.UserModel;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;

public class AwardWinningAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Owned by the adapter; setAwards and appendAwards copy entries in rather than keeping the
     * caller's list.
     */
    private ArrayList<AwardWinningListModel> awards = new ArrayList<>();
    private int itemWidth;

    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ITEM = 1;

    public AwardWinningAdapter(Context context) {
        this.context = context;
        // Computed once from the screen width minus DensityUtils.dp2px(10); each row's picture is
        // then sized to half of it. Example: a 1080 px screen with dp2px returning 30 gives 1050,
        // so the picture is 525 x 525.
        itemWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(10, context);
    }

    public void setAwards(ArrayList<AwardWinningListModel> awards) {
        this.awards.clear();
        this.awards.addAll(awards);
        notifyDataSetChanged();
    }

    /**
     * Appends the new entries and records the old size first, so the range passed on starts at the
     * first new row. Example: 10 existing entries plus 5 new ones give
     * notifyItemRangeInserted(10, 5).
     */
    public void appendAwards(ArrayList<AwardWinningListModel> awards) {
        int pos = this.awards.size();
        this.awards.addAll(awards);
        // While the list was empty, position 0 held the placeholder row, so a ranged insert would
        // misdescribe the change; a full refresh swaps the placeholder for real rows.
        if (pos == 0)
            notifyDataSetChanged();
        else
            notifyItemRangeInserted(pos, awards.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {

            View view = LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_award_winning, parent, false);
        return new AwardWinningHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder type, not the position, decides the branch, so the placeholder and item
        // layouts never mix.
        if (holder instanceof AwardWinningHolder) {
            AwardWinningHolder awardHolder = (AwardWinningHolder) holder;
            final AwardWinningListModel award = awards.get(position);
            Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + award.getQuestionnaireImage())
                    .error(R.mipmap.ico_default_category)
                    .into(awardHolder.image);
            awardHolder.name.setText(award.getTitle());
            String amount = award.getRedEnvelope();
            // A missing amount is shown as zero instead of reaching parseDouble. A non-numeric
            // string would still make parseDouble throw.
            if (TextUtils.isEmpty(amount))
                amount = "0.00";
            // Rounds to two decimals behind the fixed label. Example: "3.5" becomes 红包3.50.
            awardHolder.price.setText("红包" + String.format("%.2f", Double.parseDouble(amount)));
            // The question-count view is hidden, not blanked, when there is no count, so a
            // recycled row never shows a stale value.
            if (!TextUtils.isEmpty(award.getQuestionCount())) {
                awardHolder.questionNum.setText(award.getQuestionCount() + "道");
                awardHolder.questionNum.setVisibility(View.VISIBLE);
            } else
                awardHolder.questionNum.setVisibility(View.GONE);

            // A new listener is set on every bind and captures this row's final award, replacing
            // the one left from the view's previous use.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String customerUuid = "";

                    String sessionId = LocalStore.getInstance().getString("sessionId", "");
                    String token = LocalStore.getInstance().getString("token", "");
                    UserModel userModel = LocalStore.getUserModel();
                    if (userModel != null) {
                        String string = userModel.getUuid();
                        // An empty uuid leaves customerUuid as "", so the parameter is still sent
                        // but with no value.
                        if (string.length() > 0) {
                            customerUuid = string;
                        }
                    }

                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("loadType", WebViewActivity.LOAD_TYPE_URL);

                    intent.putExtra("webTitle", award.getTitle());

                    // The values are joined into the query string as read, so the page receives
                    // the questionnaire uuid, customer uuid, session id and token current at the
                    // moment of the click.
                    intent.putExtra("webActionUrl", ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/personal/mak-money/contest-with-prizes1.html?questionnaireUuid=" + award.getUuid() + "&customerUuid=" + customerUuid + "&sessionId=" + sessionId + "&token=" + token);

                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.getIvEmpty().setImageResource(R.mipmap.ico_empty_list);
            emptyViewHolder.getTvEmpty().setText("无有奖问卷");
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the placeholder can be drawn.
        return awards.size() > 0 ? awards.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so with no data the single row is TYPE_EMPTY.
        return awards.size() == 0 ? TYPE_EMPTY : TYPE_ITEM;
    }

    private class AwardWinningHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView name;
        private final TextView questionNum;
        private final TextView price;

        public AwardWinningHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.iv_pic);
            name = (TextView) itemView.findViewById(R.id.tv_award_winning_name);
            questionNum = (TextView) itemView.findViewById(R.id.tv_award_winning_question_num);
            price = (TextView) itemView.findViewById(R.id.tv_award_winning_question_price);

            // The cast requires the picture's parent in item_award_winning to be a LinearLayout;
            // any other parent makes this throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
            layoutParams.height = itemWidth/2;
            layoutParams.width = itemWidth/2;
            image.setLayoutParams(layoutParams);

        }
    }

}
