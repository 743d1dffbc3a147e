/*
 * Shows a list of members, each as an avatar, a nickname and a mobile number; the array is set
 * through setModels and the list is empty until then.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.PreBuyMemberModel;
import com.jallanex.SDK.Common.ApiConstants;

import de.hdodenhof.circleimageview.CircleImageView;

public class PreBuyMemberAdapter extends RecyclerView.Adapter {
	private Context context;
	private PreBuyMemberModel[] models;

	public PreBuyMemberAdapter(Context context) {
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_good_detail_ys, parent, false);
		return new MemberViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		MemberViewHolder viewHolder = (MemberViewHolder) holder;
		PreBuyMemberModel model = models[position];
		// The avatar key is appended to the file URL base. With no key a default image is set, so
		// a reused row does not keep another member's picture.
		if (!TextUtils.isEmpty(model.getImage())) {
			Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getImage()).into(viewHolder.avatarView);
		} else {
			viewHolder.avatarView.setImageResource(R.mipmap.default_img_big);
		}
		// Empty or null text is set to "" instead of being skipped, so a reused row clears the
		// previous member's text.
		if (!TextUtils.isEmpty(model.getNickName())) {
			viewHolder.nameView.setText(model.getNickName());
		} else viewHolder.nameView.setText("");
		if (!TextUtils.isEmpty(model.getMobile())) {
			viewHolder.mobileView.setText(model.getMobile());
		} else {
			viewHolder.mobileView.setText("");
		}

	}

	@Override
	public int getItemCount() {
		return models != null ? models.length : 0;
	}

	/**
	 * This replaces the whole array and redraws all rows, and null gives zero rows.
	 */
	public void setModels(PreBuyMemberModel[] models) {
		this.models = models;
		notifyDataSetChanged();
	}

	private class MemberViewHolder extends RecyclerView.ViewHolder {
		private CircleImageView avatarView;
		private TextView nameView;
		private TextView mobileView;

		MemberViewHolder(View itemView) {
			super(itemView);
			avatarView = itemView.findViewById(R.id.civ_good_detail_ys_avatar);
			nameView = itemView.findViewById(R.id.tv_good_detail_ys_name);
			mobileView = itemView.findViewById(R.id.tv_good_detail_ys_mobile);
		}
	}
}
