/*
 * Lists either plain titles or red-return promotion models and highlights one selected row.
 * setTitles and setReturnModels each store their data with a selected index and trigger a full
 * rebind. A non-null titles array takes precedence over returnModels in getItemCount, and a
 * non-empty one does in onBindViewHolder. Each row shows its text in tv_discount_item, colors the
 * selected row with R.color.pub_color and the others with #333333, and reports every touch to
 * PreferentialDiscountSelectListener without consuming it.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.PreferentialRedReturnModel;

public class PreferentialDiscountListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private String[] titles;
    /**
     * The highlighted index among titles. A value outside 0 to length - 1 leaves every row
     * unhighlighted.
     */
    private int selectedTitleIndex;

    private String discountTitle;
    private PreferentialRedReturnModel[] returnModels;
    private int selectedModelIndex;

    public PreferentialDiscountListAdapter(Context context) {
        this.context = context;
    }


    /**
     * Does not clear returnModels. While titles stays non-null it wins over any models, until
     * setTitles is called again with null.
     */
    public void setTitles(String[] titles, int selectedIndex) {
        this.titles = titles;
        this.selectedTitleIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setReturnModels(PreferentialRedReturnModel[] returnModels, String modelTitle, int selectedIndex) {
        this.returnModels = returnModels;
        this.discountTitle = modelTitle;
        this.selectedModelIndex = selectedIndex;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreferentialDiscountViewHolder(LayoutInflater.from(context).inflate(R.layout.item_preferential_discount, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Titles win whenever they are non-empty. getItemCount sizes the list from the same array,
        // and the two must stay in step so positions index the right array.
        if (titles != null && titles.length > 0) {
            PreferentialDiscountViewHolder holder = (PreferentialDiscountViewHolder) viewHolder;
            // Titles are parsed as HTML, so markup inside them is shown as styled text.
            holder.getTextView().setText(Html.fromHtml(titles[position]));
            if (selectedTitleIndex == position) {
                holder.getTextView().setTextColor(context.getResources().getColor(R.color.pub_color));
            } else {
                holder.getTextView().setTextColor(Color.parseColor("#333333"));
            }
            // Returning false leaves the event to the row's own click handling and to scrolling. A
            // listener must be set before any row is touched.
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    listener.onTouched();
                    return false;
                }
            });


        } else if (returnModels != null && returnModels.length > 0) {
            PreferentialDiscountViewHolder holder = (PreferentialDiscountViewHolder) viewHolder;
            // The row text fills the red-return template with getP2() and getP3() from the model's
            // UseDeParamModel.
            holder.getTextView().setText(String.format("满¥%s返红包%s", returnModels[position].getUseDeParamModel().getP2(), returnModels[position].getUseDeParamModel().getP3()));
            if (selectedModelIndex == position) {
                holder.getTextView().setTextColor(context.getResources().getColor(R.color.pub_color));
            } else {
                holder.getTextView().setTextColor(Color.parseColor("#333333"));
            }
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    listener.onTouched();
                    return false;
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // titles takes precedence even when empty: a non-null empty titles array gives zero rows
        // whatever returnModels holds.
        if (titles != null) {
            size = titles.length > 0 ? titles.length : 0;
        } else if (returnModels != null) {
            size = returnModels.length > 0 ? returnModels.length : 0;
        }
        return size;
    }


    public class PreferentialDiscountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_discount_item)
        TextView tv_discount_item;

        public PreferentialDiscountViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getTextView() {
            return tv_discount_item;
        }
    }

    private PreferentialDiscountSelectListener listener;

    /**
     * Must be called before any row is touched, because the touch listeners call it directly.
     */
    public void setOnSelectListener(PreferentialDiscountSelectListener listener) {
        this.listener = listener;
    }

    public interface PreferentialDiscountSelectListener {
        void onTouched();
    }
}
