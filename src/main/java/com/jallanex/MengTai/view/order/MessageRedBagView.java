package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.MessageDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;

/**
 * View for a message detail and the red bag list, supplying paging values.
 */
public interface MessageRedBagView extends BaseView {

    void showMessageDetail(MessageDetailResponse model);

    void showRedBags(RedBagsResponse model);

    /**
     * Receives a further page, to be appended rather than replace the list.
     */
    void showMoreRedBags(RedBagsResponse model);

    /**
     * Page size and page number are ints here, unlike the string page size in other views.
     */
    int getRedBagPageSize();

    int getRedBagPage();
}
