/*
 * Keeps two car animations pinned to one point on a car body. The offset is given in the body's
 * local frame and is mirrored once if the body is flipped. On each update the offset is rotated by
 * the body's angle and added to the body's position, then both animations are moved there.
 * Enabling or disabling the actor turns both animations on or off.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class AnchoredSprite extends DualSlotActor<ActiveCarAnimation> {
	public final CarStateView body;
	public final Vector2 localOffset;

	public AnchoredSprite(ItemLoader.Holder sprites, CarStateView body, Vector2 localOffset) {
		this.body = body;
		setFirst(new ActiveCarAnimation(sprites.secondary));
		setSecond(new ActiveCarAnimation(sprites.tertiary));
		// The vector is copied so that mirroring it below does not change the caller's vector.
		this.localOffset = new Vector2(localOffset);

		if (this.body.isFlipped()) {
			// A flipped body mirrors only x. For example, an offset of (10, 5) becomes (-10, 5).
			this.localOffset.scl(-1f, 1f);
			first.setFlipped(this.body.isFlipped());
			second.setFlipped(this.body.isFlipped());
		}
	}

	@Override
	public void onEnabledChanged() {
		// Each slot is null-checked, so a sprite with only one animation still follows the enabled
		// state.
		if (first != null) {
			first.setActive(isEnabled());
		}
		if (second != null) {
			second.setActive(isEnabled());
		}
	}

	/**
	 * Moves both effects to the body's position, rotated with the body.
	 */
	public final void syncTransform() {
		float angleRad = body.getChassisBodyRotation();
		// This uses the shared TempBuffers.tmpVector, so the offset must be read before anything
		// else writes that vector.
		Vector2 offset = TempBuffers.tmpVector.set(localOffset).rotateRad(angleRad).add(body.getChassisBodyPosition());

		// For example, π/2 rad gives 90°.
		float angleDeg = angleRad * MathUtils.radiansToDegrees;
		if (first != null) {
			first.setTransform(offset.x, offset.y, angleDeg);
		}
		if (second != null) {
			second.setTransform(offset.x, offset.y, angleDeg);
		}
	}

	@Override
	public void update(float delta) {
		if ((first == null) && (second == null)) {
			return;
		}
		// The animations are placed at the body's current pose before super.update runs.
		syncTransform();
		super.update(delta);
	}
}
