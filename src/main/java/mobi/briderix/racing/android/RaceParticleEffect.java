/*
 * A particle actor for race effects that loads its effect with the Race atlas, fills its parent
 * and stays centred there. update bends each emitter's angle, rotation and velocity by a speed
 * clamped to ±70. The offsets are added to the values in angleValue, rotationValue and
 * velocityValue rather than to the emitter's current ones.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

public class RaceParticleEffect extends ParticleActor {

	public RaceParticleEffect(FileHandle file) {
		super(file, GameApp.getInstance().getAtlas("atlas/Race.pack"));
		// Only the first emitter gets these scale ranges.
		ParticleEmitter emitter = getEffect().getEmitters().first();
		emitter.getXScale().setHigh(1,7);
		emitter.getXScale().setLow(0);
		emitter.getYScale().setHigh(3,10);
		emitter.getYScale().setLow(0);
		setFillParent(true);
		start();
	}

	@Override
	public void layout() {
		super.layout();
		float width = getWidth(),
				height = getHeight();
		getEffect().setPosition(width/2, height/2);
	}

	@Override
	public void update(float speed) {
		// Keeps the sign: 100 becomes 70 and -100 becomes -70. A speed of 0 skips this, so there
		// is no division by zero.
		if(Math.abs(speed) > 70) {
			speed = 70 * speed / Math.abs(speed);
		}
		for (ParticleEmitter emitter : getEffect().getEmitters()) {
			float hiAngle = angleValue.getHighMin() + speed, lowAngle = angleValue.getLowMin() + speed;
			emitter.getAngle().setHigh(hiAngle);
			emitter.getAngle().setLow(lowAngle);
			// Rotation shifts by 0.2 per unit of speed, so speed 50 adds 10.
			emitter.getRotation().setHigh(rotationValue.getHighMin() + 0.2f * speed, rotationValue.getHighMax() + 0.2f * speed);
			emitter.getRotation().setLow(rotationValue.getLowMin() + 0.2f * speed, rotationValue.getLowMax() + 0.2f * speed);
			// Velocity scales by max(1, |speed|·0.1·cos(hiAngle)): speed 50 at 60° gives 2.5.
			// Small or negative cosines floor the factor at 1.
			float mod = (float) Math.cos(hiAngle * Math.PI / 180);
			emitter.getVelocity().setHigh(velocityValue.getHighMin() * Math.max(1, Math.abs(speed) * 0.1f * mod));
			emitter.getVelocity().setLow(velocityValue.getLowMin() * Math.max(1, Math.abs(speed) * 0.1f * mod));
		}
	}

}
