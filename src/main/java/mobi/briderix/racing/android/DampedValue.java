/*
 * Eases a value toward a target over time. Callers store a goal with setTarget, call advance once
 * per frame with the elapsed time, and read the result as a float or a truncated int. A rising
 * value uses accelRate and a falling value uses decelRate. Each step is proportional to the
 * remaining gap but has a minimum size, so the value keeps moving at a steady rate when close to
 * the target.
 */
package mobi.briderix.racing.android;

public class DampedValue {

    public GuardedDouble current = new GuardedDouble(0.0);
    public GuardedDouble target = new GuardedDouble(0.0);
    public double accelRate;
    public double decelRate;

    public DampedValue(float accelRate, float decelRate) {
        this.accelRate = accelRate;
        this.decelRate = decelRate;
    }

    /**
     * Casting truncates toward zero, so 2.9 reads as 2 and -2.9 reads as -2.
     */
    public int getCurrentInt() {
        return (int) current.get();
    }

    public float getCurrent() {
        return (float) current.get();
    }

    public void setTarget(double newTarget) {
        target.store(newTarget);
    }

    // Moves the current value toward the target, at least 500 units per second, without overshooting.
    public void advance(float delta, boolean fastDecay) {
        // Minimum step for this frame, in absolute value. Example of a rise: current 0, target
        // 100, accelRate 2, delta 0.1 and no fastDecay give a proportional step of 100*2*0.1 = 20.
        // That is below the floor of 50, so current moves to 50.
        double maxStep = 500.0 * delta;
        if (target.get() > current.get()) {
            // When rising, fastDecay makes the proportional step ten times larger. When falling,
            // it skips easing altogether (see below).
            double rate = fastDecay ? 10.0 : 1.0;
            double step = (target.get() - current.get()) * accelRate * delta * rate;
            if (step < maxStep) {
                step = maxStep;
            }
            current.add(step);
            if (current.get() > target.get()) {
                current.store(target.get());
            }
            return;
        }
        if (target.get() < current.get()) {
            if (fastDecay) {
                current.store(target.get());
            } else {
                double step = (target.get() - current.get()) * decelRate * delta;
                // When falling the step is negative, so the floor is compared as -maxStep: any
                // step smaller in magnitude than maxStep is widened to it.
                if (step > -maxStep) {
                    step = -maxStep;
                }
                current.add(step);
                if (current.get() < target.get()) {
                    current.store(target.get());
                }
            }
            return;
        }
        // Reached only when current equals target, so storing target changes nothing numerically.
        current.store(target.get());
    }
}
