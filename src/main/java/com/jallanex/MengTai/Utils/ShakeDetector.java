/*
 * Watches the device's orientation sensor and calls a listener with the azimuth (values[0], in
 * degrees) whenever it moves by more than one degree between consecutive sensor events. start()
 * must run before stop(), since stop uses the manager that start looked up.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    private OnValueChangedListener listener;
    private Context context;
    private SensorManager sensorManager;
    private Sensor orientationSensor;
    /**
     * Azimuth from the previous event, starting at 0, so the first event fires if its reading lies
     * beyond ±1 degree.
     */
    private float lastValue;

    /**
     * 传入Activity或其他的Context上下文
     *
     * @param context Context
     */
    public ShakeDetector(Context context) {
        this.context = context;
    }

    /**
     * 开始监听
     */
    public void start() {
//获得传感器管理器
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
//获得方向传感器
            orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
//注册
        if (orientationSensor != null) {
            sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * 停止监听
     */
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[SensorManager.DATA_X];
            if (Math.abs(x - lastValue) > 1.0 && listener != null) {
                listener.onValueChanged(x);
            }
            // Updated on every event, not only when the listener fires, so slow drift never
            // triggers: readings 10.0, 10.6, 11.2 are steps of 0.6 and fire nothing.
            lastValue = x;
        }
    }

    public void setListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnValueChangedListener {
        void onValueChanged(float angle);
    }
}
