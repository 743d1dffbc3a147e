/*
 * Feeds a RecyclerView with a user's evaluation records. setResults replaces the
 * CommentResultsModel list, and getItemViewType and getItemCount turn an empty list into a single
 * placeholder row. onCreateViewHolder picks the row layout from the listType given at
 * construction, and onBindViewHolder fills either a service-evaluation row or a product-evaluation
 * row depending on the holder's class. Each row carries its own nested EvaluatePictureAdapter grid
 * of up to five pictures. Picture taps go to the OnImageClickListener set through setListener,
 * which must be in place before any picture is tapped; other taps start ServiceEvaluationActivity
 * or AfterEvaluationActivity, and daysBetween supplies the day gap shown for follow-up comments.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.CommentResultsModel;
import com.jallanex.MengTai.Model.Mine.O2omainMModel;
import com.jallanex.MengTai.Model.Mine.OrderDetailMModel;
import com.jallanex.MengTai.Model.Mine.OspListModel;
import com.jallanex.MengTai.Model.Mine.ProductAppraiseListModel;
import com.jallanex.MengTai.Model.StorePage.ProductO2OModel;
import com.jallanex.MengTai.UI.MyPage.Activity.AfterEvaluationActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceEvaluationActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.EvaluateListViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.ServiceEvaluateListViewHolder;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class EvaluateListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Read only in onCreateViewHolder: 2 selects the service-evaluation layout and any other value
     * selects the product-evaluation layout.
     */
    private int listType;                                                            // 列表类型
    /**
     * Owned by the adapter: setResults copies the caller's items into it, so later changes to the
     * caller's list are not seen until setResults runs again.
     */
    private ArrayList<CommentResultsModel> results = new ArrayList<>();

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    /**
     * Every nested picture grid's tap handler calls this without a null check, so it has to be set
     * before the first picture is tapped.
     */
    private OnImageClickListener listener;

    /**
     * 101 marks the single placeholder row shown while results is empty, and 102 marks every real
     * row.
     */
    private final int emptyViewType = 101;                  // 默认（暂无数据）
    private final int itemViewType = 102;  // 默认商品列表布局

    private int index = 0;

    /**
     * Initialize EvaluateListAdapter.
     *
     * @param context      The current context.
     * @param listType     The list type; 2 shows service evaluations.
     */
    public EvaluateListAdapter(Context context, int listType) {
        this.context = context;
        this.listType = listType;
    }

    /**
     * Clears before copying, so each call replaces the list rather than appending. An empty list
     * switches the view to the one placeholder row, and a null argument fails in addAll.
     */
    public void setResults(ArrayList<CommentResultsModel> results) {
        this.results.clear();
        this.results.addAll(results);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether results is empty, never on position. With an empty
        // list, getItemCount reports one row and that row gets emptyViewType.
        return results.size() != 0 ? itemViewType : emptyViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty type wins whatever listType is. Otherwise the holder class chosen here decides
        // which branch of onBindViewHolder runs, because binding dispatches on the holder's class.
        if (viewType == emptyViewType) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false));
        } else if (listType == 2) {
            return new ServiceEvaluateListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_evaluate_list, parent, false));
        } else {
            return new EvaluateListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluate_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class rather than on the view type, so the layout picked from
        // listType in onCreateViewHolder also picks the binding code.
        if (holder instanceof ServiceEvaluateListViewHolder) {      // 服务评价列表
            ServiceEvaluateListViewHolder serviceEvaluateListViewHolder = (ServiceEvaluateListViewHolder) holder;
            final CommentResultsModel commentResultsModel = results.get(position);
            // o2omainM and productO2O feed the product block further down, which is filled only
            // when both are non-null.
            final O2omainMModel o2omainM = commentResultsModel.getO2omainM();
            final ProductO2OModel productO2OModel = commentResultsModel.getProductO2O();
            //服务评价时间
            serviceEvaluateListViewHolder.getTvItemEvaluateTime().setText(commentResultsModel.getAppTime());
            // Null or empty content shows the fallback text 暂无评价 instead.
            if (!TextUtils.isEmpty(commentResultsModel.getAppContent())) {
                serviceEvaluateListViewHolder.getTvItemEvaluateContent().setText(commentResultsModel.getAppContent());
            } else {
                DensityUtils.setText(serviceEvaluateListViewHolder.getTvItemEvaluateContent(), "暂无评价");
            }
            //昵称
            serviceEvaluateListViewHolder.getTvItemEvaluateName().setText(commentResultsModel.getCustomerName());
            //评分
            serviceEvaluateListViewHolder.getRbOrderCommentStoreRating().setNumStars(commentResultsModel.getAppScore());
            //头像
            if (commentResultsModel.getCustomerImg() != null) {
                // Only a null key falls back to ic_null. Any non-null key, an empty one included,
                // is appended to ApiConstants.fileByFileKeyUrl and loaded, with
                // ico_default_category shown if the load fails.
                Glide.with(context).load(ApiConstants.fileByFileKeyUrl + commentResultsModel.getCustomerImg()).error(R.mipmap.ico_default_category).into(serviceEvaluateListViewHolder.getIvCustomAvatar());
            } else {
                serviceEvaluateListViewHolder.getIvCustomAvatar().setImageResource(R.mipmap.ic_null);
            }
            // A new picture adapter is built on every bind, so the grid shown here never carries
            // over pictures from the row this holder displayed before.
            EvaluatePictureAdapter adapter = new EvaluatePictureAdapter(context);
            if (commentResultsModel.getOrderShowM() != null) {
                serviceEvaluateListViewHolder.getRvEvaluateList().setVisibility(View.VISIBLE);
                // Five columns match the five-picture cap in EvaluatePictureAdapter.getItemCount,
                // so the shown pictures fit in one row.
                serviceEvaluateListViewHolder.getRvEvaluateList().setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
                OspListModel[] ospList = commentResultsModel.getOrderShowM().getOspList();
                // Captured by the tap handler below. It stays empty when ospList is null or empty,
                // leaving the grid with no items.
                final ArrayList<OspListModel> ospListModelList = new ArrayList<>();
                if (ospList != null && ospList.length > 0) {
                    ospListModelList.clear();
                    Collections.addAll(ospListModelList, ospList);
                    adapter.setPictures(ospListModelList);
                }
                serviceEvaluateListViewHolder.getRvEvaluateList().setAdapter(adapter);
                // Rebuilds the URL list on each tap, capped at the first five pictures like the
                // grid: 4 pictures give 4 URLs, and 7 pictures give the first 5. The tapped index,
                // the row position minus one and the grid's ImageViews are passed on to the outer
                // listener.
                adapter.setListener(new EvaluatePictureAdapter.OnPictureClickListener() {
                    @Override
                    public void onPictureClick(View v, int index, List<ImageView> imageViewList) {
                        ArrayList<String> pictureUrl = new ArrayList<>();
                        if (ospListModelList != null) {
                            if (ospListModelList.size() < 6) {
                                for (OspListModel ospListModel : ospListModelList) {
                                    pictureUrl.add(ApiConstants.fileByFileKeyUrl + ospListModel.getPicKey());
                                }
                            } else {
                                for (int i = 0; i < 5; i++) {
                                    pictureUrl.add(ApiConstants.fileByFileKeyUrl + ospListModelList.get(i).getPicKey());
                                }
                            }
                        }
                        listener.onImageClick(v, index, position - 1, pictureUrl, imageViewList);
                    }
                });
            } else {
                serviceEvaluateListViewHolder.getRvEvaluateList().setVisibility(View.GONE);
            }

            // When either object is null, this whole block is skipped and its views are not
            // touched.
            if (productO2OModel != null && o2omainM != null) {
                //商品头像
                if (!TextUtils.isEmpty(productO2OModel.getImageKey())) {
                    Glide.with(context).load(ApiConstants.fileByFileKeyUrl + productO2OModel.getImageKey()).error(R.mipmap.ico_default_category).into(serviceEvaluateListViewHolder.getIvItemEvaluateAvatar());
                } else {
                    serviceEvaluateListViewHolder.getIvItemEvaluateAvatar().setImageResource(R.mipmap.ic_null);
                }
                //商品名
                DensityUtils.setText(serviceEvaluateListViewHolder.getTvItemEvaluateTitle(), o2omainM.getProductName());
                //销售属性
                if (o2omainM.getSpecList() == null) {
                    // A null spec list hides the spec text but keeps its space (INVISIBLE).
                    // Otherwise only the first spec entry is shown, as name : value.
                    serviceEvaluateListViewHolder.getTvItemEvaluateSpec().setVisibility(View.INVISIBLE);
                } else {
                    serviceEvaluateListViewHolder.getTvItemEvaluateSpec().setVisibility(View.VISIBLE);
                    DensityUtils.setText(serviceEvaluateListViewHolder.getTvItemEvaluateSpec(), o2omainM.getSpecList()[0].getName() + " : " + o2omainM.getSpecList()[0].getValue());
                }
                //商品数量
                DensityUtils.setText(serviceEvaluateListViewHolder.getTvItemEvaluateCount(), "共" + o2omainM.getProductCount() + "件  交易金额");
                //商品价钱
                DensityUtils.setText(serviceEvaluateListViewHolder.getTvItemEvaluatePrice(), "¥" + (String.format("%.2f", Double.parseDouble(o2omainM.getPayPrice()))));
            }

            serviceEvaluateListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击商品列表
                }
            });

            //点击查看服务评价
            serviceEvaluateListViewHolder.getTvItemEvaluateCheck().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the service-evaluation detail screen, keyed by the comment's uuid
                    // under the extra name appUuid.
                    Intent intent = new Intent(context, ServiceEvaluationActivity.class);
                    intent.putExtra("appUuid", commentResultsModel.getUuid());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof EvaluateListViewHolder) {
            EvaluateListViewHolder evaluateListViewHolder = (EvaluateListViewHolder) holder;
            final CommentResultsModel commentResultsModel = results.get(position);
            // The product branch skips binding entirely for a null item.
            if (commentResultsModel != null) {
                // orderDetailM is used below without a check, so a non-null item also needs a
                // non-null order detail.
                final OrderDetailMModel orderDetailM = commentResultsModel.getOrderDetailM();
                DensityUtils.setText(evaluateListViewHolder.getTime(), commentResultsModel.getAppTime());   //时间
                if (!TextUtils.isEmpty(commentResultsModel.getAppContent())) {
                    DensityUtils.setText(evaluateListViewHolder.getContent(), commentResultsModel.getAppContent());
                } else {
                    DensityUtils.setText(evaluateListViewHolder.getContent(), "暂无评价"); //内容
                }
                DensityUtils.setText(evaluateListViewHolder.getGoodTitle(), orderDetailM.getProductName());    //商品标题
                //好评差评判断
                if (commentResultsModel.getAppScore() > 3) {
                    // Scores map to labels: 4 and above read 已好评, 2 to 3 read 已中评, and 0 to 1 read
                    // 已差评. A negative score matches no branch and sets no text.
                    evaluateListViewHolder.getTvItemEvaluateGoodOrBad().setText("已好评");
                } else if (commentResultsModel.getAppScore() > 1) {
                    evaluateListViewHolder.getTvItemEvaluateGoodOrBad().setText("已中评");
                } else if (commentResultsModel.getAppScore() > -1) {
                    evaluateListViewHolder.getTvItemEvaluateGoodOrBad().setText("已差评");
                }
                // An empty key shows ic_null, and a failed load shows ico_default_category.
                if (!TextUtils.isEmpty(orderDetailM.getProductMainImageKey())) {
                    Glide.with(context).load(ApiConstants.fileByFileKeyUrl + orderDetailM.getProductMainImageKey()).error(R.mipmap.ico_default_category).into(evaluateListViewHolder.getAvatar());
                } else {
                    evaluateListViewHolder.getAvatar().setImageResource(R.mipmap.ic_null);
                }
                // 评论订单图片
                EvaluatePictureAdapter adapter = new EvaluatePictureAdapter(context);

                // Wired the same way as the service grid: a fresh adapter per bind, five columns,
                // and tap URLs capped at five.
                if (commentResultsModel.getOrderShowM() != null) {
                    evaluateListViewHolder.getPicRecyclerView().setVisibility(View.VISIBLE);
                    evaluateListViewHolder.getPicRecyclerView().setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
                    OspListModel[] ospList = commentResultsModel.getOrderShowM().getOspList();

                    final ArrayList<OspListModel> ospListModelList = new ArrayList<>();

                    if (ospList != null && ospList.length > 0) {
                        ospListModelList.clear();
                        Collections.addAll(ospListModelList, ospList);
                        adapter.setPictures(ospListModelList);
                    }
                    evaluateListViewHolder.getPicRecyclerView().setAdapter(adapter);
                    adapter.setListener(new EvaluatePictureAdapter.OnPictureClickListener() {
                        @Override
                        public void onPictureClick(View v, int index, List<ImageView> imageViewList) {
                            ArrayList<String> pictureUrl = new ArrayList<>();
                            if (ospListModelList != null) {
                                if (ospListModelList.size() < 6) {
                                    for (OspListModel ospListModel : ospListModelList) {
                                        pictureUrl.add(ApiConstants.fileByFileKeyUrl + ospListModel.getPicKey());
                                    }
                                } else {
                                    for (int i = 0; i < 5; i++) {
                                        pictureUrl.add(ApiConstants.fileByFileKeyUrl + ospListModelList.get(i).getPicKey());
                                    }
                                }
                            }
                            listener.onImageClick(v, index, position - 1, pictureUrl, imageViewList);
                        }
                    });
                } else {
                    evaluateListViewHolder.getPicRecyclerView().setVisibility(View.GONE);
                }
                // 再次评价判断
                if (!TextUtils.isEmpty(commentResultsModel.getAppendState()) && "1".equals(commentResultsModel.getAppendState())) {        // 已评价

                    // An appendState of "1" marks a follow-up. The follow-up block is shown only
                    // when productAppraiseList has at least one entry, and only the first entry is
                    // used.
                    if (commentResultsModel.getProductAppraiseList() != null && commentResultsModel.getProductAppraiseList().length > 0) {

                        // Hides the bottom bar and shows the day-gap and follow-up text views,
                        // which the not-yet-followed-up branch hides.
                        evaluateListViewHolder.getLlItemEvaluateBottom().setVisibility(View.GONE);
                        evaluateListViewHolder.getTvItemEvaluateAgainDays().setVisibility(View.VISIBLE);
                        evaluateListViewHolder.getTvItemEvaluateAgainContent().setVisibility(View.VISIBLE);

                        ProductAppraiseListModel replyComment = commentResultsModel.getProductAppraiseList()[0];
                        // The gap runs from the original comment's time to the follow-up's time.
                        // Only the first ten characters of each are used, and daysBetween parses
                        // them as yyyy-MM-dd. A string shorter than ten characters fails in
                        // substring, which the ParseException catch does not cover.
                        String daysTo = replyComment.getAppTime();
                        String daysFrom = commentResultsModel.getAppTime();

                        // Stays 0 if parsing fails, so an unparsable time shows as 用户当天评价.
                        int days = 0;
                        try {
                            days = daysBetween(daysFrom.substring(0, 10), daysTo.substring(0, 10));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // A follow-up two calendar days after the comment gives days = 2 and the
                        // text 用户2天后评价; the same day gives 0 and 用户当天评价.
                        if (days == 0) {
                            evaluateListViewHolder.getTvItemEvaluateAgainDays().setText("用户当天评价");
                        } else {
                            evaluateListViewHolder.getTvItemEvaluateAgainDays().setText("用户" + days + "天后评价");
                        }

                        if (!TextUtils.isEmpty(replyComment.getAppContent())) {
                            DensityUtils.setText(evaluateListViewHolder.getTvItemEvaluateAgainContent(), replyComment.getAppContent());
                        } else {
                            DensityUtils.setText(evaluateListViewHolder.getTvItemEvaluateAgainContent(), "暂无评价"); //内容
                        }

                        //图片列表
                        EvaluatePictureAdapter evaluatePictureAdapter = new EvaluatePictureAdapter(context);

                        // The follow-up's own pictures go to the separate reply grid with their
                        // own adapter, wired the same way as the main grid.
                        if (replyComment.getOrderShowM() != null) {
                            evaluateListViewHolder.getPicReplyRecyclerView().setVisibility(View.VISIBLE);
                            evaluateListViewHolder.getPicReplyRecyclerView().setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
                            OspListModel[] ospList = replyComment.getOrderShowM().getOspList();

                            final ArrayList<OspListModel> ospListModelList = new ArrayList<>();

                            if (ospList != null && ospList.length > 0) {
                                ospListModelList.clear();
                                Collections.addAll(ospListModelList, ospList);
                                evaluatePictureAdapter.setPictures(ospListModelList);
                            }
                            evaluateListViewHolder.getPicReplyRecyclerView().setAdapter(evaluatePictureAdapter);
                            evaluatePictureAdapter.setListener(new EvaluatePictureAdapter.OnPictureClickListener() {
                                @Override
                                public void onPictureClick(View v, int index, List<ImageView> imageViewList) {
                                    ArrayList<String> pictureUrl = new ArrayList<>();
                                    if (ospListModelList != null) {
                                        if (ospListModelList.size() < 6) {
                                            for (OspListModel ospListModel : ospListModelList) {
                                                pictureUrl.add(ApiConstants.fileByFileKeyUrl + ospListModel.getPicKey());
                                            }
                                        } else {
                                            for (int i = 0; i < 5; i++) {
                                                pictureUrl.add(ApiConstants.fileByFileKeyUrl + ospListModelList.get(i).getPicKey());
                                            }
                                        }
                                    }
                                    listener.onImageClick(v, index, position - 1, pictureUrl, imageViewList);
                                }
                            });
                        } else {
                            evaluateListViewHolder.getPicReplyRecyclerView().setVisibility(View.GONE);
                        }

                    } else {
                        // appendState is "1" but there is no follow-up entry, so the bottom bar
                        // and the whole follow-up area are hidden.
                        evaluateListViewHolder.getLlItemEvaluateBottom().setVisibility(View.GONE);
                        evaluateListViewHolder.getTvItemEvaluateAgainDays().setVisibility(View.GONE);
                        evaluateListViewHolder.getTvItemEvaluateAgainContent().setVisibility(View.GONE);
                        evaluateListViewHolder.getPicReplyRecyclerView().setVisibility(View.GONE);
                    }

                } else {      // 未评价

                    // No follow-up yet: the bottom bar is shown and every follow-up view is
                    // hidden, because a recycled holder may have shown them for another row.
                    evaluateListViewHolder.getLlItemEvaluateBottom().setVisibility(View.VISIBLE);
                    evaluateListViewHolder.getTvItemEvaluateAgainDays().setVisibility(View.GONE);
                    evaluateListViewHolder.getTvItemEvaluateAgainContent().setVisibility(View.GONE);
                    evaluateListViewHolder.getPicReplyRecyclerView().setVisibility(View.GONE);
                    evaluateListViewHolder.getAgainEvaluate().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //追加评价点击事件
                            Intent intent = new Intent(context, AfterEvaluationActivity.class);
                            // The whole model travels as an extra, which requires
                            // CommentResultsModel to be Serializable or Parcelable for this
                            // putExtra call to compile.
                            intent.putExtra("CommentResultsModel", commentResultsModel);
                            context.startActivity(intent);
                        }
                    });
                }
                //商家再次评论
                if (!TextUtils.isEmpty(commentResultsModel.getReplyNote())) {
                    // The store's reply note shows only when non-empty and is hidden otherwise, so
                    // a recycled row does not keep another row's reply.
                    evaluateListViewHolder.getTvItemEvaluateAgainStoreContent().setVisibility(View.VISIBLE);
                    evaluateListViewHolder.getTvItemEvaluateAgainStoreContent().setText(commentResultsModel.getReplyNote());
                } else {
                    evaluateListViewHolder.getTvItemEvaluateAgainStoreContent().setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // Only the placeholder row reaches this branch, because EmptyViewHolder is created
            // only for emptyViewType.
            emptyViewHolder.getIvEmpty().setImageResource(R.mipmap.ico_empty_list);
            emptyViewHolder.getTvEmpty().setText("无评价");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can be shown; otherwise the count
        // equals the list size.
        if (results.size() > 0) {
            return results.size();
        } else {
            return 1;
        }
    }


    public OnImageClickListener getListener() {
        return listener;
    }

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    /**
     * 图片的点击事件接口
     */
    public interface OnImageClickListener {
        /**
         * Every caller in this adapter passes the row position minus one as commentPosition, and
         * urls holds at most five full image URLs.
         */
        void onImageClick(View v, int index, int commentPosition, List<String> urls, List<ImageView> imageViewList);
    }

    // 计算java日期的天数差
    public static int daysBetween(String smdate, String bdate)
            throws ParseException {
        // Parses both strings as yyyy-MM-dd in the default time zone and divides the millisecond
        // gap by one day using long division, which drops any remainder. A bdate earlier than
        // smdate gives a negative count, and a string that does not start with such a date throws
        // ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(sdf.parse(smdate));
        long time1 = cal.getTimeInMillis();
        cal.setTime(sdf.parse(bdate));
        long time2 = cal.getTimeInMillis();
        // 1000 * 3600 * 24 = 86,400,000, which is computed in int without overflow and then
        // widened for the long division.
        long between_days = (time2 - time1) / (1000 * 3600 * 24);

        // Going through a string throws NumberFormatException if the day count is outside the int
        // range.
        return Integer.parseInt(String.valueOf(between_days));
    }

}
