/*
 * BaseView that only receives the service comment response, the same callback ProductDetailView
 * declares.
 */
package com.jallanex.MengTai.view;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Category.ServiceCommentResponse;

public interface ServiceCommentView extends BaseView {

    void showServiceComments(ServiceCommentResponse response);

}
