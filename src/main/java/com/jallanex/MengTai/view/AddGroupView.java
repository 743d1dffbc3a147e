/*
 * Callbacks for an add-to-group screen: product list, add-group result, and a no-argument signal
 * after adding to cart succeeds.
 */
package com.jallanex.MengTai.view;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Category.AddGroupProductListResponse;
import com.jallanex.MengTai.Model.Category.AddGroupResponse;

public interface AddGroupView extends BaseView {

    void showProductList(AddGroupProductListResponse addGroupProductListResponse);

    void showAddGroupResult(AddGroupResponse response);

    void onAddCartSuccess();

}
