/*
 * Plays an exhaust flame animation at a car's muffler when antilag events arrive for that car.
 * handleEvent records engine start and stop and, on an antilag event, either starts the shoot
 * phase or queues one more shot. update advances a phase state machine whose branch depends on
 * engineState and stores the current frame in sprite. draw3 draws that frame only while the shoot
 * phase is active. The timer, phase and chosen variant are shared by these three methods, so draw3
 * shows what the latest update chose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.graphics.SpriteAnimation;

public class AntilagEffect extends PooledEntity {

    public final Vector2 position;

    public CarRenderer car;
    /**
     * Set to 1 by engine start and to 0 by engine stop; it selects which branch of the state
     * machine in update runs.
     */
    public int engineState;
    public float time;
    /**
     * In update, 0 is idle, 4 plays the flame and 5 is cooldown; 1, 2 and 3 only advance or reset
     * the timer.
     */
    public int phase;
    public Sprite sprite;
    /**
     * Set when an antilag event arrives during phase 4 or 5, so one more shot fires after the
     * engine-on cooldown.
     */
    public boolean restartQueued;
    public int animationIndex;
    /**
     * Row 0 holds three variants of type 1 and row 1 holds four of type 2; animationIndex picks
     * the row and frameIndex the variant within it.
     */
    public final SpriteAnimation animations[][];
    public int frameIndex;

    public AntilagEffect(CarRenderer car) {
        this.car = car;
        this.position = new Vector2();
        TextureAtlas atlas = GameApp.getInstance().getEffectsAtlas();
        engineState = 0;
        time = 0.0f;
        phase = 0;
        sprite = null;
        animations = new SpriteAnimation[][]{
                {
                        loadAnimation(atlas, 1, 1),
                        loadAnimation(atlas, 1, 2),
                        loadAnimation(atlas, 1, 3)
                },
                {
                        loadAnimation(atlas, 2, 1),
                        loadAnimation(atlas, 2, 2),
                        loadAnimation(atlas, 2, 3),
                        loadAnimation(atlas, 2, 4)
                }
        };

        // Row 1 is used, so frameIndex is drawn from 0 to 3.
        animationIndex = 1;
        frameIndex = 0;
        restartQueued = false;
    }

    /**
     * The phase argument names an atlas variant, not the phase field; type 2 with phase 3 loads
     * the regions named cutoff_type_2_phase_3, each frame lasting 0.05 s.
     */
    public static SpriteAnimation loadAnimation(TextureAtlas atlas, int type, int phase) {
        Array<Sprite> regions =
                atlas.createSprites(String.format("cutoff_type_%d_phase_%d", type, phase));
        return new SpriteAnimation(0.05f, regions);
    }

    @Override
    public boolean update(float dt) {
        // Stays null in every branch except phase 4, so sprite is cleared whenever no shot is
        // playing.
        Sprite newSprite = null;

        if (engineState == 0) {
            switch (phase) {
                case 0:
                    //Off
                    break;
                case 1:
                    time += dt;
                    break;
                case 2:
                    time = 0.0f;
                    phase = 3;
                    break;
                case 3:
                    time += dt;
                    break;
                case 4: {
                    //Shoot
                    time += dt;
                    SpriteAnimation anim = animations[animationIndex][frameIndex];
                    newSprite = anim.getKeyFrame(time);
                    if (anim.isAnimationFinished(time)) {
                        time = 0.0f;
                        // With the engine off, a finished shot returns straight to idle without
                        // cooldown.
                        phase = 0;
                    }
                }
                break;
                case 5:
                    //Cooldown
                    time = 0.0f;
                    phase = 0;
                    break;
            }
        } else if (engineState == 1) {
            switch (phase) {
                case 0:
                case 1:
                    phase = 1;
                    time += dt;
                    break;
                case 2:
                    // lerp with alpha 0 yields 1.0, so time advances at the plain dt rate.
                    time += dt * MathUtils.lerp(1.0f, 4.0f, 0.0f);
                    break;
                case 3:
                    time = 0.0f;
                    phase = 2;
                    break;
                case 4: {
                    //Shoot
                    time += dt;
                    SpriteAnimation anim = animations[animationIndex][frameIndex];
                    newSprite = anim.getKeyFrame(time);
                    if (anim.isAnimationFinished(time)) {
                        time = 0.0f;
                        // With the engine running, a finished shot enters cooldown instead.
                        phase = 5;
                    }
                }
                break;
                case 5:
                    //Cooldown
                    time += dt;
                    // After a shot ends, cooldown adds dt until 0.05 s has passed, then fires the
                    // queued shot with a fresh random variant or drops back to phase 1.
                    if (time >= 0.05f) {
                        if (restartQueued) {
                            restartQueued = false;
                            time = 0.0f;
                            frameIndex = MathUtils.random(animations[animationIndex].length - 1);
                            phase = 4;
                        } else {
                            time = 0.0f;
                            phase = 1;
                        }
                    }
                    break;
            }
        }

        this.sprite = newSprite;
        // Always reports the effect as still alive.
        return true;
    }

    @Override
    public void draw3(SRPolygonSpriteBatch batch) {
        if (sprite != null && phase == 4) {
            // The muffler offset is relative to the car, so it is rotated by the car angle in
            // degrees and moved by the car position to give the world exhaust point; position is
            // overwritten each call.
            float angle = car.getAngleDegrees();
            position.x = car.getMufflerX();
            position.y = car.getMufflerY();
            position.rotate(angle);
            float x = position.x + car.getCarPositionX();
            float y = position.y + car.getCarPositionY();
            sprite.setFlip(car.getParentCar().isMirrored(), false);
            // The sprite is 1 unit wide with its origin at the right middle (left middle when
            // flipped). When unflipped, it shifts left by its width so the rotation origin sits on
            // the exhaust point.
            // Subtracting 0.5 centres it vertically.
            x -= (car.getParentCar().isMirrored() ? 0.0f : 1.0f);
            y -= 0.5f;
            sprite.setPosition(x, y);
            sprite.setSize(1.0f, 1.0f);
            sprite.setOrigin(car.getParentCar().isMirrored() ? 0.0f : 1.0f, 0.5f);
            sprite.setRotation(angle);
            sprite.draw(batch);
        }
    }

    @Override
    public void handleEvent(final CarWorldEvent event) {
        // An id of 0 is ignored; otherwise the event is handled when its id matches the parent car
        // or its car id matches the user car.
        if (event.getId() == 0)
            return;

        if (car.getParentCar() == null)
            return;

        if (!car.getParentCar().isActive()) {
            return;
        }

        if (event.getId() != car.getParentCar().getId() &&
                event.getCarId() != car.getParentCar().getUserCar().getId())
            return;

        switch (event.getEventType()) {
            case ENGINE_START:
                engineState = 1;
                break;
            case ENGINE_STOP:
                engineState = 0;
                break;
            case ANTILAG: {
                // A shot that is playing or cooling down is not restarted; the request is
                // remembered and served from the engine-on cooldown branch.
                if (this.phase == 4 || this.phase == 5) {
                    restartQueued = true;
                } else {
                    time = 0.0f;
                    phase = 4;
                    // MathUtils.random(n) includes n, so every variant in the row can be chosen.
                    frameIndex = MathUtils.random(animations[animationIndex].length - 1);
                    restartQueued = false;
                }
            }
            break;
        }
    }

    @Override
    public void release() {
        super.release();
        // Unsubscribing stops a pooled instance from reacting to events after release.
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

}
