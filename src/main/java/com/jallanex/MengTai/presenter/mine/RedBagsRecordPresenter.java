/*
 * Adds a paged entry point for the red packet and coin log on top of RedBagsPresenter3, handing
 * the page to its loadRedPacketLog.
 */
package com.jallanex.MengTai.presenter.mine;

/**
 * Earn-money records of MakeMoneyRecordFragment: the money records (loadRedBags) and the red
 * packet and virtual coin log (loadRedBagsDetailByType), both 20 a page, on a RedBagsListView.
 */
public class RedBagsRecordPresenter extends RedBagsPresenter3 {

    /**
     * The red packet and virtual coin log page, delivered through appendRedBagsDetailList.
     */
    public void loadRedBagsDetailByType(int page) {
        // The page number passes through unchanged, so the paging rules are those of
        // loadRedPacketLog.
        loadRedPacketLog(page);
    }
}
