/*
 * Stand-in for com.baidu.mapapi.search.sug.SuggestionSearchOption (Baidu map search SDK), an
 * outside service: the keyword of a suggestion search and the city it is ranked by.
 */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {

    String mKeyword;
    String mCity;

    public SuggestionSearchOption() {
    }

    public SuggestionSearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        mCity = city;
        return this;
    }
}
