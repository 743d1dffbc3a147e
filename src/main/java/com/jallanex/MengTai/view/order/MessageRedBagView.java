package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.MessageDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;

/**
 * View for a message detail and the red bag amounts, supplying the page number and message type.
 */
public interface MessageRedBagView extends BaseView {

    void showMessageDetail(MessageDetailResponse model);

    void showRedBags(RedBagsResponse model);

    /**
     * Receives the customer money reply, which carries the small change balance.
     */
    void showSmallChange(RedBagsResponse model);

    /**
     * Page number and message type are ints here, unlike the string page values in other views.
     */
    int getPage();

    int getMessageType();
}
