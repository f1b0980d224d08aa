/*
 * Keeps a shared detector that listens to the accelerometer and sets a shaking flag from how much
 * successive readings change, for callers to poll with isShaking. Callers register and unregister
 * each sensor with a context. Both sensors feed one listener, whose counters persist across
 * registrations. Gyroscope events reach the listener but change nothing.
 */
package app.care;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector {
    public static ShakeDetector instance;

    /**
     * Lazily created with no locking, so first use is expected from one thread.
     */
    public static ShakeDetector getInstance() {
        if (instance == null) {
            instance = new ShakeDetector();
        }
        return instance;
    }

    public SensorManager sensorManager;

    public Sensor accelerometer, gyroscope;

    public boolean shaking = false;

    /**
     * The per-axis limit in the accelerometer's units of m/s².
     */
    public static final float THRESHOLD = 0.1f; // 调整阈值以更灵敏或更不灵敏

    // 统一的监听器
    public SensorEventListener listener = new SensorEventListener() {
        // Counts consecutive accelerometer events whose change on every axis stayed under
        // THRESHOLD. lastX, lastY and lastZ start at 0, so the first event is compared with zero.
        private int count=0;
        private float lastX=0;
       private float lastY=0;
        private float lastZ=0;

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // Magnitudes are compared, so a reading that only flips sign counts as unchanged:
                // x going from 3.0 to -3.0 gives a difference of 0.
                if(Math.abs(Math.abs(x)-Math.abs(lastX))<THRESHOLD&&Math.abs(Math.abs(y)-Math.abs(lastY))<THRESHOLD&&Math.abs(Math.abs(z)-Math.abs(lastZ))<THRESHOLD){
                    count++;
                }else{
                    count=0;
                }
                // The flag turns on at the fifth such event in a row. It drops on the first event
                // where any axis moves by 0.1 or more. For example, x differences of 0.02, 0.01,
                // 0.03, 0.05, 0.04 set it on the fifth event.
                if(count>=5){
                    setShaking(ShakeDetector.this, true);
                }else{
                    setShaking(ShakeDetector.this, false);
                }
                lastX=x;
                lastY=y;
                lastZ=z;

            } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };




    // 注册加速度传感器监听器
    public void registerAccelerometer(Context context) {
        // Reuses the manager and sensor from earlier calls. Without an accelerometer it returns
        // without registering. Events arrive at the SENSOR_DELAY_UI rate.
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        if (accelerometer == null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (null == accelerometer) {
            return;
        }
        sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    // 注册陀螺仪监听器
    public void registerGyroscope(Context context) {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        if(gyroscope==null){
            gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        }
        if (null == gyroscope) {
            return;
        }
        sensorManager.registerListener(listener, gyroscope, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Does nothing if registration never found the sensor. The shaking flag keeps its last value
     * after unregistering.
     */
    public void unregisterAccelerometer() {
        if (sensorManager != null&& accelerometer != null) {
            sensorManager.unregisterListener(listener, accelerometer);
        }
    }



    public void unregisterGyroscope() {
        if (sensorManager != null&& gyroscope != null) {
            sensorManager.unregisterListener(listener, gyroscope);
        }
    }



    public static void setShaking(ShakeDetector shakeDetector, boolean b) {
        shakeDetector.shaking = b;
    }


    public boolean isShaking() {
        return shaking;
    }

}
