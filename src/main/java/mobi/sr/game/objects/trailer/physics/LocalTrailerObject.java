/*
 * Keeps a local trailer snapshot that trails a wrapped trailer object. Each update blends
 * position, angles and wheel position from the wrapped object's data into the local TrailerData,
 * which is what getData returns. Control and destroyed state come from the wrapped object, and
 * dispose removes it through the manager.
 */
package mobi.sr.game.objects.trailer.physics;

public class LocalTrailerObject extends TrailerObject {

	private TrailerObject wrapped;
	private float interpolation = 1.0f;
	private float correction = 1.0f;
	private float interpolationTimer = 0.0f;
	private TrailerData worldTrailerData;
	/**
	 * 0.175 when wrapping something other than a WorldTrailerObject, 0.25 when wrapping a
	 * WorldTrailerObject or null.
	 */
	public final float INTERPOLATION_COEFFICIENT;

	public LocalTrailerObject(TrailerObject wrapped) {
		super();
		INTERPOLATION_COEFFICIENT = wrapped != null
				&& !(wrapped instanceof WorldTrailerObject) ? 0.175f : 0.25f;
		this.wrapped = wrapped;
		worldTrailerData = new TrailerData();
	}

	@Override
	public ITrailerData getData() {
		return worldTrailerData;
	}

	@Override
	public TrailerControl getControl() {
		return wrapped.getControl();
	}

	@Override
	public boolean isCreated() {
		return super.isCreated();
	}

	@Override
	public boolean isDestroyed() {
		if (wrapped != null) {
			return wrapped.isDestroyed();
		}
		return false;
	}

	@Override
	public void update(float deltaTime) {
		// interpolation stays 1.0 until the summed delta first passes 1.0, then is set to
		// INTERPOLATION_COEFFICIENT each time the timer wraps; correction stays 1.0. This needs
		// wrapped, so it must not run after dispose.
		interpolationTimer += deltaTime;
		if (interpolationTimer > 1.0f) {
			interpolationTimer = 0.0f;
			interpolation = INTERPOLATION_COEFFICIENT;
		}
		copy(wrapped.getData());
	}

	/**
	 * Плавно переносит данные обёрнутого прицепа в локальные
	 */
	public void copy(ITrailerData data) {
		interpolate(worldTrailerData.getRearWheelPosition(),
				data.getRearWheelPosition(), interpolation, correction);
		worldTrailerData.setRearWheelAngle(interpolate(
				worldTrailerData.getRearWheelAngle(), data.getRearWheelAngle(),
				interpolation, correction));
		worldTrailerData.setX(interpolate(worldTrailerData.getX(),
				data.getX(), interpolation, correction));
		worldTrailerData.setY(interpolate(worldTrailerData.getY(),
				data.getY(), interpolation, correction));
		worldTrailerData.setCarcassAngle(interpolate(
				worldTrailerData.getCarcassAngle(), data.getCarcassAngle(),
				interpolation, correction));
		// Size is copied straight across, not blended.
		worldTrailerData.setCarcassWidth(data.getCarcassWidth());
		worldTrailerData.setCarcassHeight(data.getCarcassHeight());
	}

	@Override
	public void dispose() {
		super.dispose();
		if (wrapped != null) {
			// Nulling wrapped makes a second dispose skip this, and isDestroyed then reports
			// false.
			manager.destroyWorldObject(wrapped.getId());
			wrapped = null;
		}
	}

}
