/*
 * A mutable holder of live steering, throttle and G-force readings with running peaks, plus fixed
 * minValue and maxValue bounds, a scale and a sensor reference.
 */
package mobi.briderix.racing.android;

public class ListEvent {
    public final DynoTestResult sensor;
    public float longitudinalG;
    public float peakLongitudinalG;
    public float currentSteering;
    public float lateralG;
    public float peakLateralG;
    public float throttle;
    public float scale;
    public boolean enabled, locked;
    public final float maxValue, minValue;

    public ListEvent(DynoTestResult sensor, float maxValue, float scale, float minValue) {
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.sensor = sensor;
        this.scale = scale;
    }

    /**
     * Clears only the current readings; the peaks, scale and flags survive.
     */
    public void reset() {
        currentSteering = 0;
        throttle = 0;
        longitudinalG = 0;
        lateralG = 0;
    }

    /**
     * Peaks start at 0 and only rise: 1.2 followed by 0.8 leaves peakLateralG at 1.2, and a
     * negative reading never becomes the peak. setLongitudinalG follows the same rule.
     */
    public void setLateralG(float g) {
        lateralG = g;
        peakLateralG = Math.max(g, peakLateralG);
    }

    public void setSteering(float steering) {
        currentSteering = steering;
    }

    public void setLongitudinalG(float g) {
        longitudinalG = g;
        peakLongitudinalG = Math.max(g, peakLongitudinalG);
    }
}
