/*
 * Wraps one location client per instance. The constructor creates it with the cached default
 * option, and start and stop switch it on and off, guarded by isStarted so repeated calls do
 * nothing. setOption stops a running client before swapping options and leaves it stopped, so
 * start must be called again. The default asks for high-accuracy fixes in bd09ll coordinates every
 * 3000 ms, with address, location description and nearby POI list.
 */
package com.jallanex.SDK.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * <b>Class</b>:LocationHelper
 * <br>
 * <b>Description</b>:封装定位方法
 */
public class LocationHelper {
    private LocationClient client = null;
    private LocationClientOption option;
    private LocationClientOption defaultOption;
    /**
     * Lock for creating, starting and stopping the client; as an instance field it orders calls on
     * one helper only, not across helpers.
     */
    private Object object = new Object();

    public LocationHelper(Context context) {
        synchronized (object) {
            if (client == null) {
                client = new LocationClient(context);
                client.setLocOption(getDefaultOption());
            }
        }
    }

    //注册定位回调
    public boolean registerListener(BDLocationListener listener) {
        boolean isSuccess = false;
        if (listener != null) {
            client.registerLocationListener(listener);
            isSuccess = true;
        }

        return isSuccess;
    }

    //解除定位回调
    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    //设置定位参数
    public boolean setOption(LocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            if (client.isStarted()) {
                client.stop();
            }

            this.option = option;
            client.setLocOption(option);
            isSuccess = true;
        }

        return isSuccess;
    }

    //获得定位参数
    public LocationClientOption getOption() {
        // Null until setOption succeeds; the default option applied at construction is not stored
        // here.
        return option;
    }

    /**
     * <b>Description</b>:获得默认的定位配置，生成的定位参数
     * <p/>
     * return LocationClientOption 以LocationClientOption为参数控制坐标和其他项
     */
    public LocationClientOption getDefaultOption() {
        // Built once, during the constructor's call, and cached, so every later call returns the
        // same object.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            //设置定位模式为高精度
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置返回的定位结果坐标系为bd09ll
            defaultOption.setCoorType("bd09ll");
            //设置发起定位请求的间隔
            defaultOption.setScanSpan(3000);
            //需要地址信息
            defaultOption.setIsNeedAddress(true);
            //需要位置语义化结果
            defaultOption.setIsNeedLocationDescribe(true);
            //不获取设备方向
            defaultOption.setNeedDeviceDirect(false);
            //定位完成后不发出通知
            defaultOption.setLocationNotify(false);
            defaultOption.setIgnoreKillProcess(true);
            defaultOption.setIsNeedLocationDescribe(true);
            //需要POI列表
            defaultOption.setIsNeedLocationPoiList(true);
            defaultOption.SetIgnoreCacheException(false);
            defaultOption.setIsNeedAltitude(false);
        }

        return defaultOption;
    }

    //开始定位
    public void start() {
        synchronized (object) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (object) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

    //请求WIFI热点状态
    public boolean queryHotSpotState() {
        return client.requestHotSpotState();
    }
}
