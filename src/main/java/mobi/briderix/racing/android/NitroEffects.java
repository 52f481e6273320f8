package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.graphics.SpriteAnimation;

/**
 * Nitro flame of a car (CarRenderer): a nitro blow shows the shooting exhaust flame at the nitro
 * nozzle for the blow's duration. The nozzle is in car coordinates, mirrored with the car.
 */
public class NitroEffects implements Disposable {
    public final Vehicle car;
    public final Vector2 nozzle = new Vector2();
    public final Vector2 position = new Vector2();
    /** The shooting phase of the exhaust flame (see AntilagEffect). */
    public final SpriteAnimation flame;
    public float timeLeft = 0.0f;
    public float time = 0.0f;

    public NitroEffects(Vehicle car) {
        this.car = car;
        this.flame = AntilagEffect.loadAnimation(GameApp.getInstance().getEffectsAtlas(), 2, 4);
    }

    public void setNozzle(Vector2 nozzle) {
        this.nozzle.set(nozzle);
    }

    /** Starts (or restarts) the flame for duration seconds. */
    public void blow(float duration) {
        timeLeft = duration;
        time = 0.0f;
    }

    public void update(float delta) {
        if (timeLeft > 0.0f) {
            timeLeft -= delta;
            time += delta;
        }
    }

    public void draw(Batch batch) {
        if (timeLeft <= 0.0f) {
            return;
        }
        CarStateView state = car.getCarState();
        if (state == null) {
            return;
        }
        Sprite sprite = flame.getKeyFrame(time, true);
        if (sprite == null) {
            return;
        }
        boolean mirrored = car.isMirrored();
        float angle = state.getChassisBodyRotation() * MathUtils.radiansToDegrees;
        position.set(mirrored ? -nozzle.x : nozzle.x, nozzle.y).rotateDeg(angle).add(state.getChassisBodyPosition());
        // 1 unit wide, origin at the right middle (left middle when mirrored), as the antilag flame.
        sprite.setFlip(mirrored, false);
        sprite.setSize(1.0f, 1.0f);
        sprite.setOrigin(mirrored ? 0.0f : 1.0f, 0.5f);
        sprite.setPosition(position.x - (mirrored ? 0.0f : 1.0f), position.y - 0.5f);
        sprite.setRotation(angle);
        sprite.draw(batch);
    }

    @Override
    public void dispose() {
        timeLeft = 0.0f;
    }
}
