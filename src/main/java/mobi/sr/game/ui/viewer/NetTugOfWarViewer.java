/*
 * Tug-of-war variant of the network race. It starts the two cars 3 units on either side of x = 0
 * and frames the camera on the rope's middle point. The middle point is held at a fixed share of
 * the screen width, and the share depends on whether the player car is flipped.
 */
package mobi.sr.game.ui.viewer;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.game.ui.viewer.base.GroundBuilder;
import mobi.sr.logic.car.UserCar;

/**
 * Перетягивание каната.
 */
public class NetTugOfWarViewer extends NetRaceViewer {

	/**
	 * Latched flag: once true it stays true, and isPlayerFlipped stops checking the entity.
	 */
	private boolean flipped;

	public NetTugOfWarViewer(GroundBuilder groundBuilder,
			RaceViewerConfig config, long raceId, boolean host,
			boolean spectator, UserCar playerCar, UserCar enemyCar) {
		super(groundBuilder, config, raceId, host, spectator, playerCar, enemyCar);
	}

	@Override
	protected Vector2 getPlayerStartPosition() {
		return new Vector2(3f, 0f);
	}

	@Override
	protected Vector2 getEnemyStartPosition() {
		return new Vector2(-3f, 0f);
	}

	private boolean isPlayerFlipped() {
		if (!flipped) {
			this.flipped = playerEntity != null && playerEntity.isFlip();
			return this.flipped;
		}

		return true;
	}

	@Override
	protected void adjustCamera() {
		// The base camera is used until the rope exists and reports a middle point.
		if (ropeEntity != null && ropeEntity.isCreated()) {
			Vector2 middlePoint = ropeEntity.getRopeData().getMiddlePoint();

			if (middlePoint == null) {
				super.adjustCamera();
				return;
			}

			// The middle point lands 70% of the width from the left edge when flipped and 30%
			// otherwise. For example, width 20 and middle x 50 with flip give worldX 36.
			float alpha = isPlayerFlipped() ? 0.7f : 0.3f;

			getWorldCamera().setWorldX(
					middlePoint.x - getWorldCamera().getWorldWidth() * alpha);
			// The race camera's y sits 40% of the view height above the bottom edge.
			getWorldCamera().setWorldY(
					camera.getCameraPosition().y
							- getWorldCamera().getWorldHeight() * 0.4f);
		} else {
			super.adjustCamera();
		}
	}

	@Override
	protected float getEnemyZ() {
		return 0f;
	}
}
