/*
 * Stand-in for com.youth.banner.listener.OnBannerClickListener (youth banner 1.4.10, the older
 * listener), which no registry serves: a tap on a Banner page, counted from 1.
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {

    void OnBannerClick(int position);
}
