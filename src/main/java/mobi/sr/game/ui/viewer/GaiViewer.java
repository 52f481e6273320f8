/*
 * Shows up to two cars facing each other, one near each edge of the camera view. showLeftCar and
 * showRightCar dispose the current car on that side, issue a new request id and ask the base to
 * create the car. act then disposes every car whose request id is no longer current, and once a
 * requested car reports it is created, it stores that car and sets its hand brake. Left ids count
 * down and right ids count up from 0, so the two sides never share an id after their first
 * requests.
 */
package mobi.sr.game.ui.viewer;

import com.badlogic.gdx.math.Vector2;

import java.util.Iterator;

import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.viewer.garageviewer.GarageViewerBase;
import mobi.sr.logic.car.UserCar;

/**
 * Вьюер для поста ДПС
 */
public class GaiViewer extends GarageViewerBase {

	public static class GaiViewerConfig extends GarageViewerBaseConfig {
	}

	/**
	 * Latest request id for each side; act keeps only cars that carry one of these two ids.
	 */
	private int requestLeftCar;
	private int requestRightCar;
	private long leftCarId;
	private long rightCarId;
	/**
	 * Set when a car is requested and cleared by act once the matching entity is created.
	 */
	private boolean leftCarRequest;
	private boolean rightCarRequest;
	private CarEntity leftCar;
	private CarEntity rightCar;

	public GaiViewer(GaiViewerConfig config) {
		super(config);
		skipSingleEntity(true);
	}

	public void showLeftCar(UserCar car) {
		if (leftCar != null) {
			if (!leftCar.isDisposed()) {
				leftCar.dispose();
			}
			leftCar = null;
		}

		// Decrementing gives each left request a new negative id (-1, -2, ...), so a left car from
		// an older request that is still being built counts as stale in act.
		requestLeftCar--;

		// Placed 15% of the camera's world width in from its left edge, at height 0.5.
		CarParams params = CarParams.newInstance(car)
				.setPosition(
						new Vector2(getWorldCamera().getWorldX()
								+ getWorldCamera().getWorldWidth() * 0.15f,
								0.5f))
				.setRequestId(requestLeftCar).setVibrates(false);
		createCar(car, params);
		leftCarId = car.getId();
		leftCarRequest = true;
	}

	public void showRightCar(UserCar car) {
		if (rightCar != null) {
			if (!rightCar.isDisposed()) {
				rightCar.dispose();
			}
			rightCar = null;
		}
		// Mirror of the left side: 15% of the width in from the right edge, and the car is
		// flipped.
		final Vector2 pos = new Vector2(getWorldCamera().getWorldRight()
				- getWorldCamera().getWorldWidth() * 0.15f, 0.5f);

		requestRightCar++;

		CarParams params = CarParams.newInstance(car).setPosition(pos)
				.setFlipped(true).setRequestId(requestRightCar).setVibrates(false);
		createCar(car, params);

		rightCarId = car.getId();
		rightCarRequest = true;
	}

	public void hideCars() {
		if (leftCar != null) {
			if (!leftCar.isDisposed()) {
				leftCar.dispose();
			}
			leftCar = null;
		}

		if (rightCar != null) {
			if (!rightCar.isDisposed()) {
				rightCar.dispose();
			}
			rightCar = null;
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Cars from superseded requests are taken out of the list and disposed. For example, after
		// two quick showLeftCar calls only the car with request id -2 is kept.
		Iterator<CarEntity> it = getCars().iterator();
		while (it.hasNext()) {
			CarEntity car = it.next();
			int requestId = car.getParams().getRequestId();
			if (requestId != requestLeftCar && requestId != requestRightCar) {
				it.remove();
				if (!car.isDisposed()) {
					car.dispose();
				}
			}
		}

		if (leftCarRequest) {
			// Looked up by car id, not request id, and polled each frame until the entity finishes
			// creating.
			CarEntity tempCar = findCarEntity(leftCarId);

			if (tempCar != null && tempCar.isCreated()) {
				leftCarRequest = false;
				leftCar = tempCar;
				leftCar.getCarControl().setHandBraking(true);
			}
		}

		if (rightCarRequest) {
			CarEntity tempCar = findCarEntity(rightCarId);

			if (tempCar != null && tempCar.isCreated()) {
				rightCarRequest = false;
				rightCar = tempCar;
				rightCar.getCarControl().setHandBraking(true);
			}
		}
	}
}
