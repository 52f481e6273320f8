/*
 * Scene2d group that runs a particle effect loaded from an effect file and a texture atlas. The
 * constructor copies the first emitter's angle, rotation and velocity values into separate fields.
 * Updating and drawing happen only while the effects setting is on. When either constructor
 * argument is null, the effect and those fields stay null, and every method skips the effect.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public abstract class ParticleActor extends BaseGroup implements Updatable3 {
    public ParticleEffect effect;
    public ParticleEmitter.ScaledNumericValue angleValue;
    public ParticleEmitter.ScaledNumericValue rotationValue;
    public ParticleEmitter.ScaledNumericValue velocityValue;

    public ParticleActor(FileHandle effectFile, TextureAtlas textureAtlas) {
        if (!(effectFile == null || textureAtlas == null)) {
            effect = new ParticleEffect();
            effect.load(effectFile, textureAtlas);

            // Assumes the effect file defines at least one emitter.
            ParticleEmitter emitter = effect.getEmitters().first();
            angleValue = new ParticleEmitter.ScaledNumericValue();
            angleValue.load(emitter.getAngle());

            rotationValue = new ParticleEmitter.ScaledNumericValue();
            rotationValue.load(emitter.getRotation());

            velocityValue = new ParticleEmitter.ScaledNumericValue();
            velocityValue.load(emitter.getVelocity());

            // Lets touches pass through to the actors underneath.
            this.setTouchable(Touchable.disabled);
        }
    }

    public ParticleEffect getEffect() {
        return effect;
    }

    @Override
    public void act(float delta) {
        // With effects off, super.act is skipped as well, so the group's own actions pause too.
        if (GameApp.getInstance().getSettings().isEffects()) {
            super.act(delta);

            if (effect != null) {
                effect.update(delta);
            }
        }
    }

    @Override
    public void dispose() {
        if (effect != null) {
            effect.dispose();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (GameApp.getInstance().getSettings().isEffects()) {
            super.draw(batch, parentAlpha);

            if (effect != null) {
                // Normal blending is restored afterwards so that later draws in the same batch are
                // not additive.
                GameUtils.setAdditiveBlend(batch);
                effect.draw(batch);
                GameUtils.setNormalBlend(batch);
            }
        }
    }

    public void start() {
        if (effect != null) {
            effect.start();
        }
    }
}
