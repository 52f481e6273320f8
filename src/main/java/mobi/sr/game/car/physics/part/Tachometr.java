package mobi.sr.game.car.physics.part;

import mobi.sr.game.a.d_2;

/**
 * Moves a value toward a target. Rising steps scale with the gap, and falling steps do too unless
 * locked.
 */
public class Tachometr {
    private d_2 current;
    private d_2 target;

    private double speed;
    private double speedDown;

    public Tachometr(float speedUp, float speedDown) {
        this.current = new d_2(0.0);
        this.target = new d_2(0.0);
        this.speed = speedUp;
        this.speedDown = speedDown;
    }

    public void update(float delta, boolean lock) {
        // Each step is at least 500 units per second; at delta 0.016 that is 8.
        double minSpeedUp = 500.0 * delta;
        if (target.a() > current.a()) {
            double k = lock ? 10.0 : 1.0;
            double speedUp = (target.a() - current.a()) * speed * delta * k;
            speedUp = speedUp < minSpeedUp ? minSpeedUp : speedUp;
            current.b(speedUp);
            // Clamped so a step never passes the target.
            if (current.a() > target.a()) {
                current.a(target.a());
            }
        } else if (target.a() < current.a()) {
            // Locked, the value drops to the target at once.
            if(lock) {
                current.a(target.a());
            } else {
                double speedDown = (target.a() - current.a()) * this.speedDown * delta;
                double maxSpeedDown = -minSpeedUp;
                speedDown = speedDown > maxSpeedDown ? maxSpeedDown : speedDown;
                current.b(speedDown);
                if (current.a() < target.a()) {
                    current.a(target.a());
                }
            }
        } else {
            current.a(target.a());
        }
    }

    /**
     * Truncates toward zero.
     */
    public int getCurrent() {
        return (int)current.a();
    }

    public float getRawCurrent() {
        return (float)current.a();
    }

    public void setCurrent(float current) {
        this.current.a(current);
    }

    public double getTarget() {
        return target.a();
    }

    public void setTarget(double target) {
        this.target.a(target);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
