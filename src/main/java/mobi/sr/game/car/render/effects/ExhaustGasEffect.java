/*
 * Renders anti-lag exhaust flashes at a car's muffler. handleCarEvent reacts only to events for
 * the parent car: engine start and stop switch the state, and each anti-lag event starts a cutoff
 * animation or, if one is running, queues another. update runs a small animation state machine for
 * each state and produces a frame only during the cutoff phase. draw places that frame at the
 * muffler offset, rotated with the car. update always returns true, so the effect stays in the
 * list until setOver.
 */
package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.render.CarRender;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.graphics.SpriteAnimation;

public class ExhaustGasEffect extends EffectRenderBase {

	public static final float WIDTH = 1f;
	public static final float HEIGHT = 1f;

	/**
	 * Engine on/off state set by events; it decides which branch of update runs.
	 */
	public static final int STATE_TURN_ON = 1;
	public static final int STATE_TURN_OFF = 0;

	/**
	 * Animation phases: START, MIDDLE and END only move the timer, CUTOFF shows frames, and
	 * CUTOFF_WAIT pauses between cutoffs.
	 */
	public static final int ANIM_NONE = 0;
	public static final int ANIM_START = 1;
	public static final int ANIM_MIDDLE = 2;
	public static final int ANIM_END = 3;
	public static final int ANIM_CUTOFF = 4;
	public static final int ANIM_CUTOFF_WAIT = 5;

	private float time;
	private int state;
	private int anim;
	private Sprite frame;
	private CarRender parent;
	private final Vector2 tmp;
	/**
	 * One row per cutoff type and one column per phase; the rows hold 3 and 4 animations.
	 */
	private final SpriteAnimation[][] animsCutoff;
	private int type;
	private int phase;
	private boolean nextCutOff;

	public ExhaustGasEffect(CarRender parent) {
		this.parent = parent;
		this.tmp = new Vector2();
		TextureAtlas atlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Effects.pack");

		this.time = 0f;
		this.state = STATE_TURN_OFF;
		this.anim = ANIM_NONE;
		this.frame = null;

		this.animsCutoff = new SpriteAnimation[][] { {createCutoffAnim(atlas, 1, 1),
				createCutoffAnim(atlas, 1, 2),
				createCutoffAnim(atlas, 1, 3)},
				{createCutoffAnim(atlas, 2, 1),
						createCutoffAnim(atlas, 2, 2),
						createCutoffAnim(atlas, 2, 3),
						createCutoffAnim(atlas, 2, 4)}
		};

		// Index into animsCutoff, so 1 selects the second row, which is built from the type 2
		// sprites.
		type = 1;
		phase = 0;
		nextCutOff = false;
	}

	private static SpriteAnimation createCutoffAnim(TextureAtlas atlas, int type, int phase) {
		// Each frame lasts AFD seconds; the sprites are looked up by type and phase in the effects
		// atlas.
		return new SpriteAnimation(EffectRenderBase.AFD, atlas.createSprites(String.format("cutoff_type_%d_phase_%d", type, phase)));
	}

	@Override
	public boolean update(float dt) {
		// only the cutoff animation produces a frame
		frame = null;
		switch (state) {
			case STATE_TURN_OFF:
				switch (anim) {
					case ANIM_NONE:
						break;

					case ANIM_START:
						time += dt;
						break;

					case ANIM_MIDDLE:
						time = 0f;
						anim = ANIM_END;
						break;

					case ANIM_END:
						time += dt;
						break;

					// With the engine off, a finished cutoff returns straight to ANIM_NONE without
					// the pause.
					case ANIM_CUTOFF:
						time += dt;
						SpriteAnimation animation = animsCutoff[type][phase];
						frame = animation.getKeyFrame(time);
						if (animation.isAnimationFinished(time)) {
							time = 0f;
							this.anim = ANIM_NONE;
						}
						break;

					case ANIM_CUTOFF_WAIT:
						time = 0f;
						anim = ANIM_NONE;
						break;
				}
				break;

			case STATE_TURN_ON:
				switch (anim) {
					case ANIM_NONE:
					case ANIM_START:
						this.anim = ANIM_START;
						time += dt;
						break;

					case ANIM_MIDDLE:
						// lerp with alpha 0 returns 1, so the timer advances by plain dt.
						time += (dt * MathUtils.lerp(1f, 4f, 0f));
						break;

					case ANIM_END:
						time = 0f;
						anim = ANIM_MIDDLE;
						break;

					case ANIM_CUTOFF:
						time += dt;
						SpriteAnimation animation = animsCutoff[type][phase];
						frame = animation.getKeyFrame(time);
						if (animation.isAnimationFinished(time)) {
							time = 0f;
							this.anim = ANIM_CUTOFF_WAIT;
						}
						break;

					// After a cutoff the effect pauses for AFD, 0.05 seconds. It then plays a
					// queued cutoff with a new random phase, or goes back to ANIM_START.
					case ANIM_CUTOFF_WAIT:
						time += dt;
						if (time >= AFD) {
							if (nextCutOff) {
								nextCutOff = false;
								time = 0f;
								// random(n) is inclusive, so with four phases random(3) can pick
								// any index from 0 to 3.
								phase = MathUtils.random(animsCutoff[type].length - 1);
								anim = ANIM_CUTOFF;
							} else {
								time = 0f;
								anim = ANIM_START;
							}
						}
						break;
				}
				break;
		}

		return true;
	}

	@Override
	public void draw(PolygonBatch batch) {
		if (frame != null && anim == ANIM_CUTOFF) {
			float rot = parent.getRotation();
			// The muffler offset is relative to the car; it is rotated by the car's angle before
			// the car position is added.
			tmp.x = parent.getMufflerX();
			tmp.y = parent.getMufflerY();
			tmp.rotate(rot);
			float x = parent.getX() + tmp.x;
			float y = parent.getY() + tmp.y;
			frame.setFlip(parent.getEntity().isFlip(), false);
			// Unflipped, the frame extends WIDTH to the left of the muffler. Flipped, it extends
			// to the right. Rotation uses the origin at the muffler end of the frame.
			x = x - (parent.getEntity().isFlip() ? 0f : WIDTH);
			y = y - (HEIGHT * 0.5f);
			frame.setPosition(x, y);
			frame.setSize(WIDTH, HEIGHT);
			frame.setOrigin(parent.getEntity().isFlip() ? 0f : WIDTH, HEIGHT * 0.5f);
			frame.setRotation(rot);
			frame.draw(batch);
		}
	}

	@Override
	public void handleCarEvent(WorldCarEvent event) {
		long targetId = event.getId();
		// Skips events with id 0, and any event while the parent entity is missing or not yet
		// created, because the id checks below read the entity.
		if (targetId == 0L || (parent.getEntity() == null || !parent.getEntity().isCreated())) {
			return;
		}

		// Accepts events aimed at this entity's id or at its user car's id.
		if (!(targetId == parent.getEntity().getId() || event.getCarId() == parent.getEntity().getUserCar().getId())) {
			return;
		}

		switch (event.getEventType()) {
			case ENGINE_START:
				this.state = STATE_TURN_ON;
				break;

			case ENGINE_STOP:
				this.state = STATE_TURN_OFF;
				break;

			case ANTILAG:
				// A cutoff that is playing or in its pause is not interrupted; the request is
				// remembered and played after the pause.
				if (anim == ANIM_CUTOFF || anim == ANIM_CUTOFF_WAIT) {
					nextCutOff = true;
				} else {
					time = 0f;
					anim = ANIM_CUTOFF;
					phase = MathUtils.random(animsCutoff[type].length - 1);
					nextCutOff = false;
				}
				break;

			default:
				break;
		}
	}

	@Override
	public void setOver() {
		// Besides the base cleanup, leaves the global bus so the ended effect receives no more car
		// events.
		super.setOver();
		SRGame.getInstance().getGlobalBus().unsubscribe(this);
	}

}
