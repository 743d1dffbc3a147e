/*
 * Shows a list of points records, each with its type name, a signed count and its creation time.
 * The adapter keeps its own list, which setPoints replaces before refreshing. The framework
 * callbacks only delegate to the public create and bind helpers.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.PointsListModel;
import com.jallanex.MengTai.ViewHolder.MyPage.PointsHistoryViewHolder;

import java.util.ArrayList;

public class PointsHistoryAdapter extends RecyclerView.Adapter{
    private ArrayList<PointsListModel> points=new ArrayList<>();
    private Context context;

    public PointsHistoryAdapter(Context context) {
        this.context=context;
    }

    public PointsHistoryViewHolder createPointsHolder(ViewGroup parent, int viewType) {
        return new PointsHistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_points_history,parent,false));
    }

    public void bindPointsHolder(PointsHistoryViewHolder holder, int position) {
        PointsListModel model=points.get(position);
        holder.getTitle().setText(model.getTypeName());
        StringBuffer sb=new StringBuffer();
        // The sign comes from the first character of the type: "1" adds "+", "2" adds "-", and
        // anything else shows the bare count. For example, type "1" with count 20 reads "+20".
        if(model.getIntergralType().startsWith("1")){
            sb.append("+");
        }else if(model.getIntergralType().startsWith("2")){
            sb.append("-");
        }
        sb.append(model.getIntergralCount());
        holder.getPoints().setText(sb.toString());
        holder.getTime().setText(model.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPointsHolder((PointsHistoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPointsHolder(parent,viewType);
    }

    public void setPoints(ArrayList<PointsListModel> points){
        // Entries are copied into the adapter's own list, so later changes to the caller's list do
        // not reach the rows until setPoints is called again.
        this.points.clear();
        this.points.addAll(points);
        notifyDataSetChanged();
    }
}
