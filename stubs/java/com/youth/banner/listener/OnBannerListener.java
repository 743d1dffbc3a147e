/*
 * Stand-in for com.youth.banner.listener.OnBannerListener (youth banner 1.4.10), which no registry
 * serves: a tap on a Banner page, counted from 0.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
