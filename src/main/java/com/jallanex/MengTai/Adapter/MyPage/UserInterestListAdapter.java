/*
 * Shows tag groups as rows, each with a name, an icon and a nested four-column grid of that
 * group's tags. Every bind builds a new UserBaseInfoInterestAdapter for the grid and forwards its
 * selection changes, together with the group's row position, to OnTagSelectedListener. The
 * holder's views are injected by ButterKnife from its constructor, and setTagList swaps in new
 * data by reference and redraws every row.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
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
import com.jallanex.MengTai.Model.Mine.TagListModel;
import com.jallanex.SDK.Common.ApiConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 用户兴趣标签分组列表的适配器类
 */
public class UserInterestListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference from setTagList, not copied.
     */
    private List<TagListModel> tagList = new ArrayList<>( );
    private Context context;
    private OnTagSelectedListener listener;
    /**
     * Reassigned on every bind, so it only points at the grid adapter of the last bound row.
     */
    private UserBaseInfoInterestAdapter tagAdapter;

    public interface OnTagSelectedListener {
        void onTagSelectionChanged(List<Boolean> selections, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        bindItem( (UserInterestListItemViewHolder) holder, position );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemViewHolder( parent, viewType );
    }


    public UserInterestListAdapter(Context context) {
        this.context = context;
    }

    /**
     * One row layout for all rows; viewType is not consulted.
     */
    public UserInterestListItemViewHolder inflateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from( context ).inflate( R.layout.item_user_interest, parent, false );
        return new UserInterestListItemViewHolder( itemView );
    }

    /**
     * 设置所需要的数据
     * @param holder 视图容器
     * @param position 位置
     */
    public void bindItem(final UserInterestListItemViewHolder holder, final int position) {

        // An empty group name sets empty text so a recycled row does not keep the previous name.
        if (!TextUtils.isEmpty( tagList.get( position ).getTagGroupName() )){

            holder.tv_user_interest.setText( tagList.get( position ).getTagGroupName() );
        }else {
            holder.tv_user_interest.setText( "" );
        }
        // With an empty key no load starts and the image view keeps what it last showed; otherwise
        // the placeholder shows until the bitmap arrives.
        if (!TextUtils.isEmpty( tagList.get( position ).getTagGroupIconKey() )){
            //标签组图标
            com.bumptech.glide.Glide.with( context ).load( ApiConstants.fileByFileKeyUrl + tagList.get( position ).getTagGroupIconKey())
                            .asBitmap().placeholder(R.mipmap.ic_null).into(holder.iv_user_interest);

        }

        // A group with no tags clears the inner adapter the recycled holder had before; only
        // non-empty groups rebuild the grid.
        if (tagList.get( position ).getTags() != null && tagList.get( position ).getTags().length > 0) {
            RecyclerView recyclerView = holder.rcy_user_interest;
            // Four columns, e.g. nine tags fill three rows.
            recyclerView.setLayoutManager( new GridLayoutManager( context, 4 ) );

            tagAdapter = new UserBaseInfoInterestAdapter( context, false );
            recyclerView.setAdapter( tagAdapter );

            recyclerView.setHasFixedSize( true );
            // The grid does not scroll on its own inside the outer list.
            recyclerView.setNestedScrollingEnabled( false );


            // Copies the group's tag array into a list for setTags.
            ArrayList selectedTagIds = new ArrayList<>();

            Collections.addAll(selectedTagIds, tagList.get( position ).getTags());

            tagAdapter.setTags(selectedTagIds);

            // position is the one captured at this bind; a later notifyDataSetChanged rebinds with
            // the current one.
            tagAdapter.setOnSelectionChangeListener( new UserBaseInfoInterestAdapter.OnSelectionChangeListener() {
                @Override
                public void onSelectionChanged(List<Boolean> selections) {
                    // Selection changes are dropped while no listener is set.
                    if (listener != null) {
                        listener.onTagSelectionChanged(selections, position);
                    }

                }
            } );


        } else {
            holder.rcy_user_interest.setAdapter( null );
        }

    }


    @Override
    public int getItemCount() {
        return tagList.size();
    }

    /**
     * Must not be null, since getItemCount calls size on it.
     */
    public void setTagList(List<TagListModel> tagList) {
        this.tagList = tagList;
        notifyDataSetChanged();
    }

    public void setListener(OnTagSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Its view fields are package-visible so the generated binding class can assign them directly.
     */
    class UserInterestListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rcy_user_interest)
        RecyclerView rcy_user_interest;

        @BindView(R.id.iv_user_interest)
        ImageView iv_user_interest;

        @BindView(R.id.tv_user_interest)
        TextView tv_user_interest;

        public UserInterestListItemViewHolder(View view) {
            super( view );

            ButterKnife.bind( this, view );

        }


    }

}
