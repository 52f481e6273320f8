/*
 * Smooths a gauge reading toward a target value; each update closes a fraction of the gap, using
 * separate rates for rising and falling.
 */
package mobi.sr.game.car.physics.part;

public class Speedometr {
	private double speed;
	private double speedDown;
	private double target = 0;
	private double current = 0;

	public Speedometr(float speed, float speedDown) {
		this.speed = speed;
		this.speedDown = speedDown;
	}

	/**
	 * Обновление
	 */
	public void update(float delta) {
		// Step is gap times rate times delta: target 100, current 0, speed 10 and delta 0.016 give
		// 16.
		double diff = target - current;
		double dt = 0;

		if (diff < 0) {
			dt = diff * (speedDown * (double) delta);
		} else {
			dt = diff * (speed * (double) delta);
		}

		if (current != target) {
			current += dt;
		}
	}

	public int getCurrent() {
		return (int) current;
	}

	public void setCurrent(float current) {
		this.current = current;
	}

	public double getTarget() {
		return target;
	}

	public void setTarget(double target) {
		this.target = target;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}
}
