/*
 * Sensor listener that calls OnShakeListener.onShake when total acceleration exceeds 2.3 g. Every
 * callback first returns if CrashShield reports this instance as ignored. Any Throwable is
 * reported to CrashShield rather than thrown back to the sensor framework. Events are dropped
 * while no listener is set.
 */
package mobi.briderix.racing.android;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {

    public static final Companion Companion = new Companion();
    public OnShakeListener listener;

    public final void setListener(OnShakeListener listener) {
        if (CrashShield.isIgnored(this)) {
            return;
        }
        try {
            this.listener = listener;
        } catch (Throwable th) {
            CrashShield.report(th, this);
        }
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (CrashShield.isIgnored(this)) {
            return;
        }
        try {
            // Only checks that the sensor is non-null; accuracy changes are otherwise ignored.
            Checks2.requireNotNull(sensor, "sensor");
        } catch (Throwable th) {
            CrashShield.report(th, this);
        }
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (CrashShield.isIgnored(this)) {
            return;
        }
        try {
            Checks2.requireNotNull(sensorEvent, "event");
            // Reads the listener field once into a local, so the null check and the call use the
            // same object.
            OnShakeListener onShakeListener = this.listener;
            if (onShakeListener == null) {
                return;
            }
            float[] values = sensorEvent.values;
            // Dividing by standard gravity, 9.80665 m/s², turns each axis into units of g.
            double gX = values[0] / 9.80665f;
            double gY = values[1] / 9.80665f;
            double gZ = values[2] / 9.80665f;
            // Total acceleration in units of standard gravity
            if (Math.sqrt((gX * gX) + (gY * gY) + (gZ * gZ)) > 2.3d) {
                onShakeListener.onShake();
            }
        } catch (Throwable th) {
            CrashShield.report(th, this);
        }
    }

    /**
     * Stateless holder that has only a no-argument constructor.
     */
    public static final class Companion {
        public Companion() {
        }
    }

    public interface OnShakeListener {
        void onShake();
    }

}
