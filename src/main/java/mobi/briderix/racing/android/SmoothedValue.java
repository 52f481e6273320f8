/*
 * Moves current toward target on each update by a fraction of the remaining gap, using upSpeed
 * when rising and downSpeed when falling.
 */
package mobi.briderix.racing.android;

public class SmoothedValue {
    public double current = 0;
    public double target = 0;
    public double upSpeed;
    public double downSpeed;

    public SmoothedValue(float upSpeed, float downSpeed) {
        this.upSpeed = upSpeed;
        this.downSpeed = downSpeed;
    }

    /**
     * The cast truncates toward zero, e.g. 19.9 gives 19.
     */
    public int getIntValue() {
        return (int) current;
    }

    public void setTarget(double value) {
        target = value;
    }

    public void update(float delta) {
        double step = target - current;
        double speed = step < 0 ? downSpeed : upSpeed;
        // The step is gap times speed times delta; e.g. current 0, target 100, upSpeed 2 and delta
        // 0.1 give a step of 20.
        step *= speed * delta;

        if (current != target) {
            current += step;
        }
    }
}
