/*
 * Declares the callbacks a host implements to react to complaint and after-sale entries. Click,
 * cancel, detail and apply actions receive the whole model, while logistics, delete and uuid
 * actions receive only a string identifier.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import com.jallanex.MengTai.Model.Mine.ComplaintsModel;
import com.jallanex.MengTai.Model.Mine.OrderAfterSaleServiceMainModel;

public interface AfterSaleActionListener {
    void onComplaintClick(ComplaintsModel data);
    void onAfterSaleClick(OrderAfterSaleServiceMainModel data);
    void onComplaintCancel(ComplaintsModel data);
    void onAfterSaleCancel(OrderAfterSaleServiceMainModel data);
    void onLogisticsClick(String id);
    void onDeleteClick(String id);
    void onComplaintDetailClick(ComplaintsModel data);
    void onAfterSaleDetailClick(OrderAfterSaleServiceMainModel data);
    void onUuidClick(String uuid);
    void onAfterSaleApply(OrderAfterSaleServiceMainModel data);
}
