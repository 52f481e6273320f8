/*
 * Draws car effects such as smoke, dirt, snow, dust, sparks and ground digging from lists of
 * CarEffectData onto a Batch. The sprites are created once from the game's effects atlas in the
 * constructor. Each of the three public draw methods filters the list by one CarEffectLayer and
 * passes the matching entries to drawEffect. drawEffect sets up the sprite for the effect's type
 * and draws it at once. Every type reuses one shared sprite or one small set of them, so each
 * effect's settings are overwritten by the next effect of that type.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;
import java.util.Random;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.effects.CarEffectData;

/**
 * Отрисовка эффекта.
 */
public class EffectRenderer implements Disposable {
	
    // //////////////////////////////////////////////////////////////////////////
    // CONST
    // //////////////////////////////////////////////////////////////////////////

	private static final float DIG_YOUNG_AGE = 0.1f;
	/**
	 * Lifetime fractions used by WHEEL_DIG: below DIG_YOUNG_AGE the sprite fades in, above
	 * DIG_OLD_AGE it fades out, and between them it is fully opaque.
	 */
	private static final float DIG_OLD_AGE = 0.8f;
	
	/**
	 * Side length of the dig-out sprites; drawEffect derives its offsets from their width and
	 * height, so 0.18 gives steps of 0.045 horizontally and 0.09 vertically.
	 */
	private static final float WHEEL_DIG_OUT_SPRITE_SIZE = 0.18f;

    // //////////////////////////////////////////////////////////////////////////
    // VARIABLES
    // //////////////////////////////////////////////////////////////////////////
    
	private Sprite wheelSmoke;
	private Sprite wheelDirt;
	private Sprite wheelSnow;
	/**
	 * Spark frames; drawEffect picks one at random per SPARK effect, so the atlas must hold at
	 * least one sparks region or nextInt is called with zero and throws.
	 */
	private Array<Sprite> sparks;
	private Sprite pointSmoke;
	private Sprite wheelDust;		
	private Sprite engineSmoke;
	/**
	 * Dig frames, indexed by the effect's temperature value truncated to int; that value must lie
	 * within the frame count.
	 */
	private Array<Sprite> wheelDig;
	/**
	 * Centre, left and right pieces of the dig-out burst; left and right are copies of the centre,
	 * so they share its size and origin.
	 */
	private Sprite wheelDigOut;
	private Sprite wheelDigOutLeft;
	private Sprite wheelDigOutRight;
	
	/**
	 * Chooses the spark frame and the spark alpha.
	 */
	private Random random;
	// Переиспользуем цвет для экономии создания лишних объектов
	private Color color;
	
    // //////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    // //////////////////////////////////////////////////////////////////////////
	
	public EffectRenderer() {
		wheelSmoke = null;
		wheelDirt = null;
		wheelSnow = null;
		sparks = null;
		pointSmoke = null;
		wheelDust = null;
		engineSmoke = null;
		
		// pointSmoke and engineSmoke are separate Sprite instances of the same region, so per-draw
		// settings on one don't affect the other.
		TextureAtlas atlas = SRGame.getInstance().getAtlasEffects();
		wheelSmoke = atlas.createSprite("wheel_smoke2");
		wheelDirt = atlas.createSprite("dirt_particles");
	 	wheelSnow = atlas.createSprite("snow");
	 	sparks = atlas.createSprites("sparks");
	 	pointSmoke = atlas.createSprite("wheel_smoke_gray1");
	 	wheelDust = atlas.createSprite("wheel_smoke_brown1");
	 	engineSmoke = atlas.createSprite("wheel_smoke_gray1");	 	
	 	wheelDig = atlas.createSprites("front_ground_dirt");
	 	
	 	// Every spark frame gets the same fixed size; the SPARK case relies on this width to
	 	// anchor unflipped sparks.
	 	for (Sprite sprite : sparks) {
			sprite.setSize(1.068f, 0.3f);
		}
	 	
	 	wheelDigOut = atlas.createSprite("dirt_dig_out");
	 	wheelDigOut.setSize(WHEEL_DIG_OUT_SPRITE_SIZE, WHEEL_DIG_OUT_SPRITE_SIZE);
	 	// The origin is centred before the copies are made, so all three dig-out pieces rotate
	 	// about their middle.
	 	wheelDigOut.setOriginCenter();
	 	wheelDigOut.rotate(MathUtils.random(0, 90));
	 	
	 	wheelDigOutLeft = new Sprite(wheelDigOut);
	 	wheelDigOutLeft.rotate(MathUtils.random(0, 90));
	 	
	 	wheelDigOutRight = new Sprite(wheelDigOut);
	 	wheelDigOutRight.rotate(MathUtils.random(0, 90));
	 	
	 	random = new Random();
	 	
	 	color = new Color(1, 1, 1, 1);
	}
	
    // //////////////////////////////////////////////////////////////////////////
    // METHODS
    // //////////////////////////////////////////////////////////////////////////

	public void drawBottom(Batch batch, List<CarEffectData> effects) {
		// Draws only BEHIND_CAR effects, in list order, so later entries are drawn over earlier
		// ones.
		for (CarEffectData effect : effects) {
			if (effect.getEffectLayer().equals(WorldDataContainer$CarEffectDataProto.CarEffectLayer.BEHIND_CAR)) {
				drawEffect(batch, effect);
			}
		}
	}

	public void drawTop(Batch batch, List<CarEffectData> effects) {
		// Same filtering as drawBottom, but for IN_FRONT_OF_CAR.
		for (CarEffectData effect : effects) {
			if (effect.getEffectLayer().equals(WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_CAR)) {
				drawEffect(batch, effect);
			}
		}
	}

	public void drawTopFrontGround(Batch batch, List<CarEffectData> effects) {
		// Walks the list backwards, so the first IN_FRONT_OF_FRONT_GROUND entries are drawn last
		// and end up on top.
		for (int i = effects.size() - 1; i >= 0; i--) {
			CarEffectData effect = effects.get(i);
			if (effect.getEffectLayer().equals(WorldDataContainer$CarEffectDataProto.CarEffectLayer.IN_FRONT_OF_FRONT_GROUND)) {
				drawEffect(batch, effect);
			}
		}
	}

	private void drawEffect(Batch batch, CarEffectData effect) {
		// Skips null entries, entries without a type, and all effects when the game's effects
		// setting is off; none of these are marked processed.
		if (effect == null || effect.getType() == null || !SRGame.getInstance().isEffects()) {
			return;
		}

		// Marked before the switch, so effects of types that the switch ignores still count as
		// processed.
		effect.setProcessed();
		switch (effect.getType()) {
		case WHEEL_SMOKE:
			// The smoke colour comes from the effect, but its alpha is replaced by the density.
			color.set(effect.getSmokeColor());
			color.a = effect.getDensity();
			wheelSmoke.setColor(color);
			// Origin at half the size plus a position shifted by half the size centre the square
			// on the effect position; e.g. size 2 at (5,3) covers 4..6 by 2..4 and rotates about
			// (5,3). Rotation arrives in radians.
			wheelSmoke.setOrigin(effect.getSize() * 0.5f, effect.getSize() * 0.5f);
			wheelSmoke.setSize(effect.getSize(), effect.getSize());
			wheelSmoke.setPosition(effect.getPosition().x - effect.getSize() * 0.5f, effect.getPosition().y - effect.getSize() * 0.5f);
			wheelSmoke.setRotation((effect.getRotation() * MathUtils.radiansToDegrees));
			wheelSmoke.draw(batch);
			break;
		case WHEEL_DIRT:
			// Dirt is drawn at 1.8 times the size but shifted by one size, so size 1 at x 5 spans
			// 4 to 5.8.
			wheelDirt.setSize(effect.getSize() * 1.8f, effect.getSize() * 1.8f);
			wheelDirt.setOriginCenter();
			wheelDirt.setPosition(
					effect.getPosition().x - effect.getSize(),
					effect.getPosition().y - effect.getSize());
			// rotate adds to the shared sprite's current angle, so dirt turns one more degree with
			// each dirt effect drawn.
			wheelDirt.rotate(1);
			wheelDirt.draw(batch);
			break;
		case WHEEL_SNOW:
			wheelSnow.setOrigin(effect.getSize() * 0.5f, effect.getSize() * 0.5f);
			wheelSnow.setSize(effect.getSize() * 1.8f, effect.getSize() * 1.8f);
			wheelSnow.setPosition(
					effect.getPosition().x - effect.getSize() * 0.5f,
					effect.getPosition().y - effect.getSize() * 0.5f);
			wheelSnow.rotate(wheelSnow.getRotation());
			wheelSnow.draw(batch);
			break;
		case WHEEL_DUST:
			wheelDust.setOrigin(effect.getSize() * 0.5f, effect.getSize() * 0.5f);
			wheelDust.setSize(effect.getSize(), effect.getSize());
			// Opacity follows density through a packed colour from GLUtils.
			wheelDust.setPackedColor(GLUtils.getAlphaColor(effect.getDensity()));
			wheelDust.setPosition(effect.getPosition().x - effect.getSize() * 0.5f, effect.getPosition().y - effect.getSize() * 0.5f);
			wheelDust.setRotation((effect.getRotation() * MathUtils.radiansToDegrees));
			wheelDust.draw(batch);
		    break;
		case ENGINE_SMOKE:
			engineSmoke.setOrigin(effect.getSize() * 0.5f, effect.getSize() * 0.5f);
			engineSmoke.setSize(effect.getSize(), effect.getSize());
			engineSmoke.setPosition(effect.getPosition().x - effect.getSize() * 0.5f, effect.getPosition().y - effect.getSize() * 0.5f);
			engineSmoke.setRotation((effect.getRotation() * MathUtils.radiansToDegrees));
			engineSmoke.setPackedColor(GLUtils.getAlphaColor(effect.getDensity()));
			engineSmoke.draw(batch);
		    break;
		case POINT_SMOKE:
			pointSmoke.setOrigin(effect.getSize() * 0.5f, effect.getSize() * 0.5f);
			pointSmoke.setSize(effect.getSize(), effect.getSize());
			pointSmoke.setPosition(effect.getPosition().x - effect.getSize() * 0.5f, effect.getPosition().y - effect.getSize() * 0.5f);
			pointSmoke.setRotation((effect.getRotation() * MathUtils.radiansToDegrees));
			pointSmoke.setPackedColor(GLUtils.getAlphaColor(effect.getDensity()));
			pointSmoke.draw(batch);
		    break;
		case SPARK:
			// A random frame and a random alpha in [0,1) make sparks flicker from draw to draw.
			Sprite spark = sparks.get(random.nextInt(sparks.size));
			spark.setFlip(effect.isFlipped(), false);
			spark.setRotation(effect.getRotation() * MathUtils.radiansToDegrees);
			spark.setAlpha(random.nextFloat());
			// Unflipped sparks end at the effect position, shifted left by their 1.068 width;
			// flipped ones start there.
			float offsetX = effect.isFlipped() ? 0 : spark.getWidth();
			spark.setPosition(effect.getPosition().x - offsetX, effect.getPosition().y);
			spark.draw(batch);
		    break;
		case WHEEL_DIG:
			Sprite wheelDigSprite = wheelDig.get((int) effect.getTemperature());
			wheelDigSprite.setOrigin(effect.getSize() * 0.5f, effect.getSize() * 0.5f);
			wheelDigSprite.setSize(effect.getSize(), effect.getSize());	
			
			float time = effect.getTime();
			float timeLife = effect.getTimeLife();
			// lifePosition is the share of lifetime elapsed; e.g. with lifetime 1, time 0.05 gives
			// alpha 0.05 while fading in, time 0.9 gives exp10Out of 0.5 while fading out, and
			// alpha reaches 0 at the end of life.
			float lifePosition = time/timeLife;
			
			if(lifePosition < DIG_YOUNG_AGE) {
				//зарождение
				wheelDigSprite.setAlpha(Interpolation.linear.apply(lifePosition));
			} else if (lifePosition > DIG_OLD_AGE) {
				//умирание
				wheelDigSprite.setAlpha(Interpolation.exp10Out.apply((1 - lifePosition) / (1 - DIG_OLD_AGE)));
			} else { 
				//середина - максимальная непрозрачность
				wheelDigSprite.setAlpha(1);
			} 
		
			
			wheelDigSprite.setPosition(effect.getPosition().x - effect.getSize() * 0.5f, effect.getPosition().y - effect.getSize() * 0.5f);
			
			wheelDigSprite.draw(batch);
		break;
		case WHEEL_DIG_OUT:
			// The pieces spread as life goes on: with 0.18 sprites, addX grows from 0.045 at life
			// 0 to 0.09 at life 1. The left piece moves from 0.135 to 0.27 left of the position,
			// the right piece from 0.045 to 0.09 right, and all sit 0.09 below it.
			float posSpriteUnit = wheelDigOut.getWidth() / 4;			
			float posSpriteYUnit = wheelDigOut.getHeight() / 2;
			float life = effect.getTime() / effect.getTimeLife();
			
			// Alpha stays near 1 for most of the life and drops to 0 at life 1, because exp10In
			// rises sharply only near the end.
			float alpha = 1 - Interpolation.exp10In.apply(life);
			
			float addX = posSpriteUnit + (life * posSpriteUnit);			
			
			wheelDigOut.setPosition(effect.getPosition().x - addX, effect.getPosition().y - posSpriteYUnit);
			wheelDigOutLeft.setPosition(effect.getPosition().x - addX * 3, effect.getPosition().y - posSpriteYUnit);
			wheelDigOutRight.setPosition(effect.getPosition().x + addX, effect.getPosition().y - posSpriteYUnit);
			
			// Fixed offsets of 20, 30 and 40 degrees on top of the effect rotation keep the three
			// pieces from lining up.
			wheelDigOut.setRotation(20 + (effect.getRotation() * MathUtils.radiansToDegrees));
			wheelDigOutLeft.setRotation(30 + (effect.getRotation() * MathUtils.radiansToDegrees));
			wheelDigOutRight.setRotation(40 + (effect.getRotation() * MathUtils.radiansToDegrees));
			
			wheelDigOut.setAlpha(alpha);
			wheelDigOutLeft.setAlpha(alpha);
			wheelDigOutRight.setAlpha(alpha);
			
			wheelDigOut.draw(batch);
			wheelDigOutLeft.draw(batch);
			wheelDigOutRight.draw(batch);
			break;
		default:
			break;
		}
	}

	@Override
	public void dispose() {

	}
}
