/*
 * Shows either complaint records or after-sale records in one RecyclerView, chosen once by the
 * mode given to the constructor: mode 4033 reads complaintList and every other mode reads
 * afterSaleList. Callers fill the active list through setComplaintList or setAfterSaleList, which
 * copy the elements and redraw. When that list is empty the adapter reports one row of the empty
 * type, so a single list_empty view appears. Each bound row builds a fresh AfterSaleProductAdapter
 * for its nested product list, fills the header texts, sets button visibility from the record's
 * state string, and then wires the buttons to the AfterSaleActionListener, which must already be
 * set for any handlers to be attached.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.ComplaintsModel;
import com.jallanex.MengTai.Model.Mine.OrderAfterSaleServiceMainModel;
import com.jallanex.MengTai.Model.Mine.OrderMainModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.AfterSaleViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;

import java.util.ArrayList;

/**
 * 售后订单列表适配器
 */
@SuppressLint("WrongConstant")
public class AfterSaleListAdapter extends RecyclerView.Adapter {

    /**
     * Records shown in every mode but 4033; the adapter owns this list and refills it in place, so
     * the reference never changes.
     */
    private ArrayList<OrderAfterSaleServiceMainModel> afterSaleList = new ArrayList<OrderAfterSaleServiceMainModel>();
    /**
     * Records shown in complaint mode, refilled in place the same way as afterSaleList.
     */
    private ArrayList<ComplaintsModel> complaintList = new ArrayList<ComplaintsModel>();
    private Context context;
    /**
     * Receives the button taps; while it is null, binding attaches no new click handlers.
     */
    private AfterSaleActionListener listener;
    // 列表类型；为 4033 时展示投诉列表
    private int mode;
    /**
     * View type 0 is the single placeholder row used when the active list is empty, and 1 is a
     * record row.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The placeholder gets no data afterwards, because onBindViewHolder only handles
        // AfterSaleViewHolder.
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from( context ).inflate( R.layout.list_empty, parent, false );
            return new EmptyViewHolder( view );
        }

        View view = LayoutInflater.from( context ).inflate( R.layout.item_after_sale, parent, false );
        AfterSaleViewHolder holder = new AfterSaleViewHolder( view );
        return holder;
    }

    /**
     * mode stays fixed for the adapter's lifetime: 4033 switches to complaints, 2 and 3 change the
     * button rules for states 8 and 11, and 3 can also hide the extra view.
     */
    public AfterSaleListAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // Returns 1 instead of 0 for an empty list so the placeholder row exists; e.g. 0
        // complaints give 1 row, 3 complaints give 3.
        if (mode == 4033) {
            return complaintList.size() > 0 ? complaintList.size() : 1;
        }
        return afterSaleList.size() > 0 ? afterSaleList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the active list is empty, never on position, matching
        // getItemCount's single row for an empty list.
        if (mode == 4033) {
            return complaintList.size() == 0 ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
        }
        return afterSaleList.size() == 0 ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Placeholder holders fail this check and are left untouched.
        if (holder instanceof AfterSaleViewHolder) {
            final AfterSaleViewHolder afterSaleViewHolder = (AfterSaleViewHolder) holder;
            // 投诉举报
            if (mode == 4033) {
                // position indexes complaintList directly; this holds because with a non-empty
                // list getItemCount equals its size.
                final ComplaintsModel complaint = complaintList.get( position );
                // getOmm must not be null, since its order type and pay money are read below.
                OrderMainModel orderMainModel = complaint.getOmm();
                complaint.getOdm();
                complaint.getPim();

                // 商店名称
                if (!TextUtils.isEmpty( complaint.getStoreName() )) {
                    afterSaleViewHolder.getStoreNameText().setText( complaint.getStoreName() + ">" );
                } else {
                    afterSaleViewHolder.getStoreNameText().setText( ">" );
                }

                // 投诉状态说明
                if (!TextUtils.isEmpty( complaint.getComplainStateName() )) {
                    afterSaleViewHolder.getStateText().setText( complaint.getComplainStateName() );
                }

                // 订单商品列表
                afterSaleViewHolder.getProductList().setLayoutManager( new LinearLayoutManager( context ) );
                // A new product adapter per bind, built from the order type and the whole
                // complaint, replaces whatever the recycled holder's nested list showed.
                AfterSaleProductAdapter adapter = new AfterSaleProductAdapter( context, orderMainModel.getOrderType() );
                adapter.setComplaint( complaint );
                afterSaleViewHolder.getProductList().setAdapter( adapter );
                afterSaleViewHolder.getProductList().setNestedScrollingEnabled( false );


                // Complaint rows always hide the extra view; the amount set next is the order's
                // pay money with two decimals and no currency sign, e.g. 12.5 shows as 12.50,
                // formatted in the device's default locale.
                afterSaleViewHolder.getExtraView().setVisibility( View.GONE );

                // 订单金额 保留两位小数
                afterSaleViewHolder.getMoneyText().setText( "" + String.format( "%.2f", orderMainModel.getPayMoney() ) );

                // 设置侦听器
                afterSaleViewHolder.getStoreNameText().setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the store page, passing the store uuid under the extra key
                        // store_id.
                        Intent intent = new Intent( context, StoreHomeActivity.class );
                        intent.putExtra( "store_id", complaint.getStoreUuid() );
                        context.startActivity( intent );
                    }
                } );

                // Visibility is set before handlers are attached, and both run on every bind so a
                // recycled holder takes this complaint's state and callbacks.
                updateComplaintButtons( afterSaleViewHolder, complaint );

                bindComplaintActions( afterSaleViewHolder, complaint );

                // Returning here keeps the after-sale code below from reading afterSaleList in
                // complaint mode.
                return;
            }


            // Same indexing rule as for complaints: with a non-empty list the position is always a
            // valid index.
            final OrderAfterSaleServiceMainModel afterSale = afterSaleList.get( position );

            // 订单商品列表
            afterSaleViewHolder.getProductList().setLayoutManager( new LinearLayoutManager( context ) );
            AfterSaleProductAdapter adapter = new AfterSaleProductAdapter( context, afterSale.getOrderType() );
            // The product list shows the record's reverse detail models, which also decide below
            // whether the header is filled.
            adapter.setAfterServiceItems( afterSale.getOrderReverseDetailModels() );
            afterSaleViewHolder.getProductList().setAdapter( adapter );
            afterSaleViewHolder.getProductList().setNestedScrollingEnabled( false );

            // Store name, state text, amount and store link are set only when there is at least
            // one detail model; otherwise those views keep the values the recycled holder showed
            // last.
            if (afterSale.getOrderReverseDetailModels() != null && afterSale.getOrderReverseDetailModels().length > 0) {

                // Only mode 3 hides the extra view here; in other modes its visibility is left as
                // the layout or an earlier bind set it.
                if (mode == 3) {
                    afterSaleViewHolder.getExtraView().setVisibility( View.GONE );
                }

                // 商店名称
                if (!TextUtils.isEmpty( afterSale.getStoreName() )) {
                    // Here the arrow follows a space, e.g. a store named A shows as A >, unlike
                    // the complaint header.
                    afterSaleViewHolder.getStoreNameText().setText( afterSale.getStoreName() + " >" );
                } else {
                    // An empty name still shows the arrow; the amount set below is the refund
                    // money with a yen sign and two decimals, e.g. 30 shows as ¥30.00.
                    afterSaleViewHolder.getStoreNameText().setText( " >" );
                }

                // 售后流程说明
                afterSaleViewHolder.getStateText().setText( afterSale.getAfterServiceStateName() );

                // 售后金额
                afterSaleViewHolder.getMoneyText().setText( "¥" + String.format( "%.2f", afterSale.getRefundMoney() ) );

                // 设置侦听器
                afterSaleViewHolder.getStoreNameText().setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent( context, StoreHomeActivity.class );
                        // Same store_id extra as in complaint mode, taken from the after-sale
                        // record.
                        intent.putExtra( "store_id", afterSale.getStoreUuid() );
                        context.startActivity( intent );
                    }
                } );
            }
            // Runs even when the header was skipped, so buttons always follow the record's state.
            updateAfterSaleButtons( afterSaleViewHolder, afterSale );

            bindAfterSaleActions( afterSaleViewHolder, afterSale );

        }
    }


    /**
     * Attaches the two complaint buttons to the listener, each handler closing over the complaint
     * bound here; a rebind replaces them, since a view holds one click listener.
     */
    private void bindComplaintActions(AfterSaleViewHolder holder, final ComplaintsModel complaint) {

        if (listener == null) {
            return;
        }

        // 取消投诉
        holder.getCancelComplaintButton().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onComplaintCancel( complaint );
            }
        } );

        // 投诉详情
        holder.getComplaintDetailButton().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onComplaintDetailClick( complaint );
            }
        } );
    }

    /**
     * Hides the delete, after-sale, cancel-after-sale, detail and logistics buttons, then shows
     * one complaint button by state: 0 and 2 show details, 1 shows cancel. The state string must
     * parse as an integer or parseInt throws NumberFormatException; any other number leaves both
     * complaint buttons as the recycled holder had them.
     */
    private void updateComplaintButtons(AfterSaleViewHolder holder, ComplaintsModel complaint) {

        //隐藏不需要的可能存在的
        holder.getDeleteRecordButton().setVisibility( View.GONE );
        holder.getAfterSaleButton().setVisibility( View.GONE );  //售后
        holder.getCancelAfterSaleButton().setVisibility( View.GONE );  //取消售后
        holder.getAfterSaleDetailButton().setVisibility( View.GONE );  //售后详情
        holder.getLogisticsButton().setVisibility( View.GONE );  //物流

        switch (Integer.parseInt( complaint.getState() )) {
            case 0:
                holder.getComplaintDetailButton().setVisibility( View.VISIBLE );
                holder.getCancelComplaintButton().setVisibility( View.GONE );
                break;
            case 1:
                holder.getComplaintDetailButton().setVisibility( View.GONE );
                holder.getCancelComplaintButton().setVisibility( View.VISIBLE );

                break;
            case 2:
                holder.getComplaintDetailButton().setVisibility( View.VISIBLE );
                holder.getCancelComplaintButton().setVisibility( View.GONE );
                break;
        }
    }

    /**
     * Only rows bound after this call get handlers, so set it before supplying data or rebind
     * afterwards.
     */
    public void setListener(AfterSaleActionListener listener) {
        this.listener = listener;
    }

    /**
     * Wires seven click targets to the listener, each closing over this bind's record. The
     * delete-record button reports the uuid through onUuidClick, a tap anywhere on the row reports
     * it through onDeleteClick, and the logistics button passes the after-service number instead
     * of the record.
     */
    private void bindAfterSaleActions(AfterSaleViewHolder holder, final OrderAfterSaleServiceMainModel afterSale) {

        if (listener == null) {
            return;
        }

        holder.getDeleteRecordButton().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUuidClick( afterSale.getUuid() );
            }
        } );

        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onDeleteClick( afterSale.getUuid() );
            }
        } );

        // 申请售后
        holder.getAfterSaleButton().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onAfterSaleClick( afterSale );
            }
        } );

        // 取消售后
        holder.getCancelAfterSaleButton().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onAfterSaleCancel( afterSale );
            }
        } );

        // 售后详情
        holder.getAfterSaleDetailButton().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onAfterSaleDetailClick( afterSale );
            }
        } );

        holder.getApplyButton().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onAfterSaleApply( afterSale );
            }
        } );

        //快递
        holder.getLogisticsButton().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLogisticsClick( afterSale.getAfterServiceNo() );

            }
        } );


    }

    /**
     * Maps the state string to button visibility; a null or empty state hides the whole button
     * layout. Several states set every button, e.g. state 2 shows the layout with delete and
     * cancel and hides the rest. States 3 and 9 set only some buttons and 6 and 10 only the
     * layout, so the others keep their recycled visibility; numbers outside 1 to 11 change
     * nothing.
     */
    private void updateAfterSaleButtons(AfterSaleViewHolder holder, OrderAfterSaleServiceMainModel afterSale) {

        if (!TextUtils.isEmpty( afterSale.getAfterServiceState() )) {
            // A non-numeric state makes parseInt throw NumberFormatException.
            int status = Integer.parseInt( afterSale.getAfterServiceState() );
            switch (status) {
                case 1:
                    holder.getButtonLayout().setVisibility( View.VISIBLE );
                    holder.getDeleteRecordButton().setVisibility( View.VISIBLE );
                    holder.getAfterSaleButton().setVisibility( View.GONE );
                    holder.getCancelAfterSaleButton().setVisibility( View.GONE );
                    holder.getAfterSaleDetailButton().setVisibility( View.GONE );
                    holder.getApplyButton().setVisibility( View.GONE );
                    holder.getLogisticsButton().setVisibility( View.GONE );
                    break;
                case 2:
                    holder.getButtonLayout().setVisibility( View.VISIBLE );
                    holder.getDeleteRecordButton().setVisibility( View.VISIBLE );
                    holder.getAfterSaleButton().setVisibility( View.GONE );
                    holder.getCancelAfterSaleButton().setVisibility( View.VISIBLE );
                    holder.getAfterSaleDetailButton().setVisibility( View.GONE );
                    holder.getApplyButton().setVisibility( View.GONE );
                    holder.getLogisticsButton().setVisibility( View.GONE );
                    break;
                case 3:
                    holder.getButtonLayout().setVisibility( View.VISIBLE );
                    holder.getDeleteRecordButton().setVisibility( View.VISIBLE );
                    holder.getCancelAfterSaleButton().setVisibility( View.GONE );
                    holder.getApplyButton().setVisibility( View.GONE );
                    holder.getLogisticsButton().setVisibility( View.GONE );
                    break;
                case 4:
                    holder.getButtonLayout().setVisibility( View.GONE );
                    holder.getDeleteRecordButton().setVisibility( View.GONE );
                    holder.getAfterSaleButton().setVisibility( View.GONE );
                    holder.getCancelAfterSaleButton().setVisibility( View.GONE );
                    holder.getAfterSaleDetailButton().setVisibility( View.GONE );
                    holder.getApplyButton().setVisibility( View.GONE );
                    holder.getLogisticsButton().setVisibility( View.GONE );
                    break;
                case 5:
                    holder.getButtonLayout().setVisibility( View.VISIBLE );
                    holder.getDeleteRecordButton().setVisibility( View.GONE );
                    holder.getAfterSaleButton().setVisibility( View.GONE );
                    holder.getCancelAfterSaleButton().setVisibility( View.GONE );
                    holder.getAfterSaleDetailButton().setVisibility( View.VISIBLE );
                    holder.getApplyButton().setVisibility( View.GONE );
                    holder.getLogisticsButton().setVisibility( View.GONE );
                    break;
                case 6:
                    holder.getButtonLayout().setVisibility( View.GONE );
                    break;
                case 7:
                    holder.getButtonLayout().setVisibility( View.VISIBLE );
                    holder.getDeleteRecordButton().setVisibility( View.VISIBLE );
                    holder.getAfterSaleButton().setVisibility( View.GONE );
                    holder.getCancelAfterSaleButton().setVisibility( View.GONE );
                    holder.getAfterSaleDetailButton().setVisibility( View.GONE );
                    holder.getApplyButton().setVisibility( View.GONE );
                    holder.getLogisticsButton().setVisibility( View.GONE );
                    break;
                case 8:
                    // Mode 2 hides the layout for state 8; other modes show it, though every
                    // button this method controls ends up hidden.
                    if (mode == 2) {
                        holder.getButtonLayout().setVisibility( View.GONE );
                    } else {
                        holder.getButtonLayout().setVisibility( View.VISIBLE );
                        holder.getAfterSaleDetailButton().setVisibility( View.GONE );
                    }
                    holder.getDeleteRecordButton().setVisibility( View.GONE );
                    holder.getAfterSaleButton().setVisibility( View.GONE );
                    holder.getCancelAfterSaleButton().setVisibility( View.GONE );
                    holder.getApplyButton().setVisibility( View.GONE );
                    holder.getLogisticsButton().setVisibility( View.GONE );
                    break;

                case 9:
                    holder.getButtonLayout().setVisibility( View.VISIBLE );
                    // State 9 shows the apply and logistics buttons and hides details, leaving the
                    // other buttons as they were.
                    holder.getApplyButton().setVisibility( View.VISIBLE );
                    holder.getLogisticsButton().setVisibility( View.VISIBLE );
                    holder.getAfterSaleDetailButton().setVisibility( View.GONE );
                    break;
                case 10:
                    holder.getButtonLayout().setVisibility( View.GONE );
                    break;
                case 11:
                    // In mode 3 the layout and every button are hidden; other modes hide only the
                    // layout.
                    if (mode == 3) {
                        holder.getButtonLayout().setVisibility( View.GONE );
                        holder.getDeleteRecordButton().setVisibility( View.GONE );
                        holder.getAfterSaleButton().setVisibility( View.GONE );
                        holder.getCancelAfterSaleButton().setVisibility( View.GONE );
                        holder.getApplyButton().setVisibility( View.GONE );
                        holder.getLogisticsButton().setVisibility( View.GONE );
                        holder.getAfterSaleDetailButton().setVisibility( View.GONE );
                    } else {
                        holder.getButtonLayout().setVisibility( View.GONE );
                    }
                default:
                    break;
            }

        } else {
            holder.getButtonLayout().setVisibility( View.GONE );
        }


    }


    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not shown until this is called again; a null argument makes addAll throw
     * NullPointerException.
     */
    public void setAfterSaleList(ArrayList<OrderAfterSaleServiceMainModel> afterSaleList) {
        this.afterSaleList.clear();
        this.afterSaleList.addAll( afterSaleList );
        notifyDataSetChanged();
    }

    /**
     * Same copy-and-redraw rule as setAfterSaleList, applied to the complaint list.
     */
    public void setComplaintList(ArrayList<ComplaintsModel> complaintList) {
        this.complaintList.clear();
        this.complaintList.addAll( complaintList );
        notifyDataSetChanged();
    }
}
