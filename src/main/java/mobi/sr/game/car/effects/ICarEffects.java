/*
 * Contract for a car's effect store: create methods for each effect kind, a per-step update,
 * access to the effect-to-data map, and lifecycle listeners. In CarEffects, each create method
 * returns false and builds nothing when its kind is at its limit. Being Disposable, an
 * implementation must also provide dispose.
 */
package mobi.sr.game.car.effects;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;

import mobi.sr.game.car.physics.part.IChassis;
import mobi.sr.game.car.physics.part.IWheel;
import mobi.sr.game.ground.physics.IGround;

public interface ICarEffects extends Disposable {

    boolean createPointSmoke(IWheel wheel);

    boolean createWheelSmoke(IWheel wheel, float factor);

    boolean createWheelDust(IWheel wheel);

    boolean createWheelDirt(IWheel wheel);

    boolean createWheelSnow(IWheel wheel);

    boolean createSpark(IChassis chassis, Vector2 contact);

    boolean createEngineSmoke(IChassis chassis);

    boolean createWheelDig(IWheel wheel, IGround ground);

    boolean createWheelDigOut(IWheel wheel, IGround ground);

    ObjectMap<IEffect, WorldCarEffectData> getEffectDataMap();

    void update(float deltaTime);

    void addListener(EffectLifecycleListener listener);

    void removeListener(EffectLifecycleListener listener);
}
