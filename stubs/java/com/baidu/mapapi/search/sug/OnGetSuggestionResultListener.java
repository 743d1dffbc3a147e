/*
 * Stand-in for com.baidu.mapapi.search.sug.OnGetSuggestionResultListener (Baidu map search SDK),
 * an outside service: receives the answer of a suggestion search.
 */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
