/*
 * Draws a car's visual effects (wheel smoke, dirt, snow, dust, engine and point smoke, sparks and
 * ground digging) onto a libGDX Batch. The constructor loads each sprite once from the game's
 * effects atlas. renderEffect then sets that shared sprite's size, origin, position, rotation and
 * alpha from the effect's fields and draws it, so sprite state carries over from one effect to the
 * next. Three pass methods scan the same effect array, each keeping one layer, and hand matching
 * effects to renderEffect. Nothing is drawn while effects are switched off in the game settings.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.briderix.graphics.GLUtils;

public class CarEffectRenderer {

    public Sprite wheelSmoke = null;
    public Sprite dirtParticles = null;
    public Sprite snow = null;
    /**
     * Spark variants. Each SPARK draw picks one at random, and all of them keep the size set in
     * the constructor.
     */
    public Array<Sprite> sparks = null;
    public Sprite pointSmoke = null;
    public Sprite wheelDust = null;
    public Sprite engineSmoke = null;
    /**
     * Ground dirt variants for WHEEL_DIG, picked by the effect's mass truncated to an int index.
     */
    public Array<Sprite> frontGroundDirt;

    /**
     * Three dirt pieces drawn together for WHEEL_DIG_OUT. The two side sprites are copied after
     * the centre one is sized and centred, so all three share the 0.18 size and the central
     * origin.
     */
    public Sprite dirtDigOut;
    public Sprite digOutLeft;
    public Sprite digOutRight;

    public Random random;
    /**
     * Reused by every WHEEL_SMOKE draw, and both colour and alpha are overwritten there, so any
     * value left from an earlier call is irrelevant.
     */
    public Color tint;

    public CarEffectRenderer() {
        TextureAtlas effectsAtlas = GameApp.getInstance().getEffectsAtlas();
        this.wheelSmoke = effectsAtlas.createSprite("wheel_smoke2");
        this.dirtParticles = effectsAtlas.createSprite("dirt_particles");
        this.snow = effectsAtlas.createSprite("snow");
        this.sparks = effectsAtlas.createSprites("sparks");
        this.pointSmoke = effectsAtlas.createSprite("wheel_smoke_gray1");
        this.wheelDust = effectsAtlas.createSprite("wheel_smoke_brown1");
        this.engineSmoke = effectsAtlas.createSprite("wheel_smoke_gray1");
        this.frontGroundDirt = effectsAtlas.createSprites("front_ground_dirt");

        // Sprites setup
        for (Sprite sparkSprite : this.sparks) {
            // Spark size is set only here. SPARK rendering never resizes the sprites, and the x
            // shift for unflipped sparks uses this width.
            sparkSprite.setSize(1.068f, 0.3f);
        }

        this.dirtDigOut = effectsAtlas.createSprite("dirt_dig_out");
        this.dirtDigOut.setSize(0.18f, 0.18f);
        this.dirtDigOut.setOriginCenter();
        this.dirtDigOut.rotate(MathUtils.random(0, 90));
        this.digOutLeft = new Sprite(this.dirtDigOut);
        this.digOutLeft.rotate(MathUtils.random(0, 90));
        this.digOutRight = new Sprite(this.dirtDigOut);
        this.digOutRight.rotate(MathUtils.random(0, 90));

        // Drives both the choice of spark variant and that spark's alpha on each draw.
        random = new Random();
        tint = new Color(1, 1, 1, 1);
    }

    /**
     * Рендерим эффекты, происходящие позади машины.
     */
    public void renderBehindCar(Batch batch, Array<Car2> effects) {
        // Matching effects are drawn in array order, so later entries appear over earlier ones.
        for (Car2 effect : effects) {
            if (effect.getLayer().equals(WorldDataContainer$CarEffectDataProto.CarEffectLayer.BEHIND_CAR)) {
                renderEffect(batch, effect);
            }
        }
    }

    public final void renderEffect(Batch batch, Car2 physicsEffect) {
        // A null effect or an effect without a type draws nothing. The settings check runs on
        // every call, so turning effects off takes effect on the next frame.
        if (physicsEffect != null && physicsEffect.getType() != null) {
            if (GameApp.getInstance().getSettings().isEffects()) {
                // update effect first
                physicsEffect.getParent();
                switch (physicsEffect.getType()) {
                    case WHEEL_SMOKE:
                        // The tint takes its colour from the effect's level and its alpha from the
                        // density.
                        tint.set(physicsEffect.getLevel());
                        tint.a = physicsEffect.getDensity();
                        this.wheelSmoke.setColor(tint);
                        // The origin is half of power and the position is offset by half of power,
                        // so the square is centred on the effect position and rotates around it.
                        // For example, power 2 at (10, 5) gives a 2×2 sprite with lower-left
                        // corner (9, 4). The effect's rotation is in radians and is converted for
                        // the sprite.
                        this.wheelSmoke.setOrigin(physicsEffect.getPower() * 0.5f, physicsEffect.getPower() * 0.5f);
                        this.wheelSmoke.setSize(physicsEffect.getPower(), physicsEffect.getPower());
                        this.wheelSmoke.setPosition(physicsEffect.getPosition().x - physicsEffect.getPower() * 0.5f, physicsEffect.getPosition().y - physicsEffect.getPower() * 0.5f);
                        this.wheelSmoke.setRotation(physicsEffect.getRotation() * MathUtils.radiansToDegrees);
                        this.wheelSmoke.draw(batch);
                        break;
                    case WHEEL_DIRT:
                        this.dirtParticles.setSize(physicsEffect.getPower() * 1.8f, physicsEffect.getPower() * 1.8f);
                        this.dirtParticles.setOriginCenter();
                        this.dirtParticles.setPosition(physicsEffect.getPosition().x - physicsEffect.getPower(), physicsEffect.getPosition().y - physicsEffect.getPower());
                        // rotate adds to the shared sprite's current angle, so every WHEEL_DIRT
                        // draw turns it one more degree than the last, whichever effect was drawn
                        // before.
                        this.dirtParticles.rotate(1);
                        this.dirtParticles.draw(batch);
                        break;
                    case WHEEL_SNOW:
                        this.snow.setOrigin(physicsEffect.getPower() * 0.5f, physicsEffect.getPower() * 0.5f);
                        this.snow.setSize(physicsEffect.getPower() * 1.8f, physicsEffect.getPower() * 1.8f);
                        this.snow.setPosition(physicsEffect.getPosition().x - physicsEffect.getPower() * 0.5f, physicsEffect.getPosition().y - physicsEffect.getPower() * 0.5f);
                        this.snow.rotate(this.snow.getRotation());
                        this.snow.draw(batch);
                        break;
                    case WHEEL_DUST:
                        this.wheelDust.setOrigin(physicsEffect.getPower() * 0.5f, physicsEffect.getPower() * 0.5f);
                        this.wheelDust.setSize(physicsEffect.getPower(), physicsEffect.getPower());
                        // The packed colour comes from GLUtils.getAlphaColor applied to the
                        // effect's density, which controls how opaque the dust is.
                        this.wheelDust.setPackedColor(GLUtils.getAlphaColor(physicsEffect.getDensity()));
                        this.wheelDust.setPosition(physicsEffect.getPosition().x - physicsEffect.getPower() * 0.5f, physicsEffect.getPosition().y - physicsEffect.getPower() * 0.5f);
                        this.wheelDust.setRotation(physicsEffect.getRotation() * MathUtils.radiansToDegrees);
                        this.wheelDust.draw(batch);
                        break;
                    case ENGINE_SMOKE:
                        this.engineSmoke.setOrigin(physicsEffect.getPower() * 0.5f, physicsEffect.getPower() * 0.5f);
                        this.engineSmoke.setSize(physicsEffect.getPower(), physicsEffect.getPower());
                        this.engineSmoke.setPosition(physicsEffect.getPosition().x - physicsEffect.getPower() * 0.5f, physicsEffect.getPosition().y - physicsEffect.getPower() * 0.5f);
                        this.engineSmoke.setRotation(physicsEffect.getRotation() * MathUtils.radiansToDegrees);
                        this.engineSmoke.setPackedColor(GLUtils.getAlphaColor(physicsEffect.getDensity()));
                        this.engineSmoke.draw(batch);
                        break;
                    case POINT_SMOKE:
                        this.pointSmoke.setOrigin(physicsEffect.getPower() * 0.5f, physicsEffect.getPower() * 0.5f);
                        this.pointSmoke.setSize(physicsEffect.getPower(), physicsEffect.getPower());
                        this.pointSmoke.setPosition(physicsEffect.getPosition().x - physicsEffect.getPower() * 0.5f, physicsEffect.getPosition().y - physicsEffect.getPower() * 0.5f);
                        this.pointSmoke.setRotation(physicsEffect.getRotation() * MathUtils.radiansToDegrees);
                        this.pointSmoke.setPackedColor(GLUtils.getAlphaColor(physicsEffect.getDensity()));
                        this.pointSmoke.draw(batch);
                        break;
                    case SPARK:
                        // Pick a random spark sprite
                        Sprite sparkSprite = this.sparks.get(this.random.nextInt(this.sparks.size));
                        sparkSprite.setFlip(physicsEffect.isFlipped(), false);
                        sparkSprite.setRotation(physicsEffect.getRotation() * MathUtils.radiansToDegrees);
                        // Alpha is a fresh random value in [0, 1) on every draw.
                        sparkSprite.setAlpha(this.random.nextFloat());
                        // An unflipped spark is moved left by its width so its right edge sits at
                        // the effect position. A flipped one starts there. For example, x = 5
                        // unflipped gives a spark spanning 3.932 to 5.
                        float xShift = physicsEffect.isFlipped() ? 0 : sparkSprite.getWidth();
                        sparkSprite.setPosition(physicsEffect.getPosition().x - xShift, physicsEffect.getPosition().y);
                        sparkSprite.draw(batch);
                        break;
                    case WHEEL_DIG:
                        // The index must be within frontGroundDirt, because Array.get throws for
                        // an index at or past its size.
                        int index = (int) physicsEffect.getMass();
                        Sprite sprite = this.frontGroundDirt.get(index);
                        sprite.setOrigin(physicsEffect.getPower() * 0.5f, physicsEffect.getPower() * 0.5f);
                        sprite.setSize(physicsEffect.getPower(), physicsEffect.getPower());
                        // progress is weight divided by speed. Below 0.1 the alpha equals progress
                        // (0.05 gives 0.05). Between 0.1 and 0.8 the sprite is fully opaque.
                        float progress = physicsEffect.getWeight() / physicsEffect.getSpeed();
                        if (progress < 0.1f) {
                            sprite.setAlpha(Interpolation.linear.apply(progress));
                        } else if (progress > 0.8f) {
                            // Progress from 0.8 to 1 is mapped to 1 down to 0 and eased with
                            // exp10Out. At progress 0.9 the input is 0.5 and alpha is about 0.97.
                            // Alpha drops to 0 only as progress reaches 1.
                            sprite.setAlpha(Interpolation.exp10Out.apply((1f - progress) / (1f - 0.8f)));
                        } else {
                            sprite.setAlpha(1f);
                        }
                        sprite.setPosition(physicsEffect.getPosition().x - physicsEffect.getPower() * 0.5f,
                                physicsEffect.getPosition().y - physicsEffect.getPower() * 0.5f);
                        sprite.draw(batch);
                        break;
                    case WHEEL_DIG_OUT:
                        // These offsets come from the 0.18 sprite size: 0.045 horizontally and
                        // 0.09 vertically.
                        float offsetX = this.dirtDigOut.getWidth() / 4f;
                        float offsetY = this.dirtDigOut.getHeight() / 2f;
                        progress = physicsEffect.getWeight() / physicsEffect.getSpeed();
                        // exp10In stays near zero for most of the range, so alpha holds near 1
                        // (about 0.97 at progress 0.5) and falls to 0 at progress 1.
                        float alpha = 1f - Interpolation.exp10In.apply(progress);

                        // The horizontal offset grows to (1 + progress) times a quarter width,
                        // which pushes the pieces apart. At progress 0.5 it is 0.0675: the centre
                        // piece at x − 0.0675, the left at x − 0.2025 and the right at x + 0.0675.
                        offsetX = offsetX + progress * offsetX;

                        this.dirtDigOut.setPosition(physicsEffect.getPosition().x - offsetX,
                                                physicsEffect.getPosition().y - offsetY);
                        this.digOutLeft.setPosition(physicsEffect.getPosition().x - offsetX * 3,
                                                physicsEffect.getPosition().y - offsetY);
                        this.digOutRight.setPosition(physicsEffect.getPosition().x + offsetX,
                                                physicsEffect.getPosition().y - offsetY);

                        // Fixed extra angles of 20, 30 and 40 degrees keep the three pieces turned
                        // differently from one another. setRotation replaces the random angles set
                        // in the constructor.
                        this.dirtDigOut.setRotation(physicsEffect.getRotation() * MathUtils.radiansToDegrees + 20f);
                        this.digOutLeft.setRotation(physicsEffect.getRotation() * MathUtils.radiansToDegrees + 30f);
                        this.digOutRight.setRotation(physicsEffect.getRotation() * MathUtils.radiansToDegrees + 40f);

                        this.dirtDigOut.setAlpha(alpha);
                        this.digOutLeft.setAlpha(alpha);
                        this.digOutRight.setAlpha(alpha);

                        this.dirtDigOut.draw(batch);
                        this.digOutLeft.draw(batch);
                        this.digOutRight.draw(batch);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public void renderInFrontOfCar(Batch batch, Array<Car2> effects) {
        for (Car2 effect : effects) {
            if (effect.getLayer().equals(WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_CAR)) {
                renderEffect(batch, effect);
            }
        }
    }

    public void renderInFrontOfFrontGround(Batch batch, Array<Car2> effects) {
        // This pass walks the array backwards, so earlier entries are drawn last and appear on
        // top.
        for (int i = effects.size - 1; i >= 0; i--) {
            Car2 dirt = effects.get(i);
            if (dirt.getLayer().equals(WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_FRONT_GROUND)) {
                renderEffect(batch, dirt);
            }
        }
    }
}
