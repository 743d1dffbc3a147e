/*
 * Stand-in for com.baidu.location.BDLocationListener (Baidu location SDK), an outside service:
 * receives the fixes of a LocationClient.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    /** The answer to LocationClient.requestHotSpotState(); the stand-in never sends one. */
    void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
