/*
 * Moves a displayed value smoothly toward a target. Each update closes part of the gap, scaled by
 * the rise or fall rate and by delta, with a floor of 500 units per second, and clamps the result
 * at the target so it never overshoots. When lock is set, a rise is ten times faster and a fall
 * jumps straight to the target.
 */
package mobi.sr.game.car.physics.part;

import mobi.briderix.racing.android.GuardedDouble;

public class Tachometr {
    private GuardedDouble current;
    private GuardedDouble target;

    private double speed;
    private double speedDown;

    public Tachometr(float speedUp, float speedDown) {
        this.current = new GuardedDouble(0.0);
        this.target = new GuardedDouble(0.0);
        this.speed = speedUp;
        this.speedDown = speedDown;
    }

    public void update(float delta, boolean lock) {
        // Minimum step. With delta 0.016 it is 8. With speed 2 and a gap of 1000 the step is 32,
        // while a gap of 100 gives 3.2, which is raised to 8.
        double minSpeedUp = 500.0 * delta;
        if (target.get() > current.get()) {
            double k = lock ? 10.0 : 1.0;
            double speedUp = (target.get() - current.get()) * speed * delta * k;
            speedUp = speedUp < minSpeedUp ? minSpeedUp : speedUp;
            current.add(speedUp);
            if (current.get() > target.get()) {
                current.store(target.get());
            }
        } else if (target.get() < current.get()) {
            if(lock) {
                current.store(target.get());
            } else {
                // Here the gap is negative, so the step is negative too. Capping it at -minSpeedUp
                // keeps every fall at least as large as the floor.
                double speedDown = (target.get() - current.get()) * this.speedDown * delta;
                double maxSpeedDown = -minSpeedUp;
                speedDown = speedDown > maxSpeedDown ? maxSpeedDown : speedDown;
                current.add(speedDown);
                if (current.get() < target.get()) {
                    current.store(target.get());
                }
            }
        } else {
            current.store(target.get());
        }
    }

    /**
     * The cast truncates toward zero.
     */
    public int getCurrent() {
        return (int)current.get();
    }

    public float getRawCurrent() {
        return (float)current.get();
    }

    public void setCurrent(float current) {
        this.current.store(current);
    }

    public double getTarget() {
        return target.get();
    }

    public void setTarget(double target) {
        this.target.store(target);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
