/*
 * Owns the live visual effects of one car and caps how many of each kind may exist at once. Each
 * create method checks its kind's counter against a fixed limit, builds the effect through
 * CarEffectsFactory, initialises it and registers it with a fresh WorldCarEffectData. update then
 * steps every live effect and copies its state into that data object. Once an effect reports
 * isOver, update drops it instead and lowers its counter. Listeners hear onCreate and onRemove for
 * each effect, and destroy tears everything down.
 */
package mobi.sr.game.car.effects;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import mobi.sr.game.car.effects.instances.EngineSmoke;
import mobi.sr.game.car.effects.instances.PointSmoke;
import mobi.sr.game.car.effects.instances.Spark;
import mobi.sr.game.car.effects.instances.WheelDig;
import mobi.sr.game.car.effects.instances.WheelDigOut;
import mobi.sr.game.car.effects.instances.WheelDirt;
import mobi.sr.game.car.effects.instances.WheelDust;
import mobi.sr.game.car.effects.instances.WheelSmoke;
import mobi.sr.game.car.effects.instances.WheelSnow;
import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.car.physics.part.IChassis;
import mobi.sr.game.car.physics.part.IWheel;
import mobi.sr.game.ground.physics.IGround;
import mobi.sr.game.objects.IDestroyable;

public class CarEffects implements ICarEffects, IDestroyable {

    public static final float STEP = 1f / 60f;

    /**
     * Upper limits on live effects per kind; a create call made at its limit returns false and
     * builds nothing.
     */
    private static final int POINT_SMOKE_SIZE = 30;
    private static final int WHEEL_SMOKE_SIZE = 40;
    private static final int WHEEL_DUST_SIZE = 30;
    private static final int ENGINE_SMOKE = 40;
    private static final int DIG_SIZE = 100;
    private static final int DIG_OUT_SIZE = 30;
    private static final int DIRT_SIZE = 80;
    private static final int SPARK_SIZE = 1;

    /**
     * Live counts per kind, raised in the create methods and lowered in decrementEffect when
     * update removes a finished effect.
     */
    private int pointSmokeCount = 0;
    private int wheelSmokeCount = 0;
    private int wheelDustCount = 0;
    private int wheelDirtCount = 0;
    private int wheelDigCount = 0;
    private int wheelDigOutCount = 0;
    private int sparkCount = 0;
    private int engineSmokeCount = 0;

    /**
     * Maps each live effect to the data object that update refills on every call; getEffectDataMap
     * hands out this same map.
     */
    private ObjectMap<IEffect, WorldCarEffectData> effectDataMap;
    /**
     * Notified in insertion order on each add and each removal.
     */
    private final Array<EffectLifecycleListener> listeners;

    public CarEffects(ICar parent) {
        effectDataMap = new ObjectMap<IEffect, WorldCarEffectData>();
        listeners = new Array<EffectLifecycleListener>();
    }

    @Override
    public boolean createPointSmoke(IWheel wheel) {
        // Example: with 30 point smokes alive, the 31st call returns false; once update removes
        // one, the next call succeeds again.
        if (pointSmokeCount >= POINT_SMOKE_SIZE) {
            return false;
        }
        pointSmokeCount++;
        // The factory returns IEffect, so the cast requires it to build exactly this class.
        PointSmoke instance = (PointSmoke) CarEffectsFactory.createPointSmoke();
        instance.init(wheel);
        addEffect(instance);
        return true;
    }

    @Override
    public boolean createWheelSmoke(IWheel wheel, float factor) {
        if (wheelSmokeCount >= WHEEL_SMOKE_SIZE) {
            return false;
        }
        wheelSmokeCount++;
        WheelSmoke instance = (WheelSmoke) CarEffectsFactory.createWheelSmoke();
        instance.init(wheel, factor);
        addEffect(instance);
        return true;
    }

    @Override
    public boolean createWheelDust(IWheel wheel) {
        if (wheelDustCount >= WHEEL_DUST_SIZE) {
            return false;
        }
        wheelDustCount++;
        WheelDust instance = (WheelDust) CarEffectsFactory.createWheelDust();
        instance.init(wheel);
        addEffect(instance);
        return true;
    }

    @Override
    public boolean createWheelDirt(IWheel wheel) {
        if (wheelDirtCount >= DIRT_SIZE) {
            return false;
        }
        wheelDirtCount++;
        WheelDirt instance = (WheelDirt) CarEffectsFactory.createWheelDirt(wheel);
        instance.init(wheel);
        addEffect(instance);
        return true;
    }

    @Override
    public boolean createWheelSnow(IWheel wheel) {
        // Snow counts against the same wheelDirtCount and DIRT_SIZE as dirt, so the two kinds
        // together share one limit of 80.
        if (wheelDirtCount >= DIRT_SIZE) {
            return false;
        }
        wheelDirtCount++;
        WheelSnow instance = (WheelSnow) CarEffectsFactory.createWheelSnow(wheel);
        instance.init(wheel);
        addEffect(instance);
        return true;
    }

    @Override
    public boolean createWheelDig(IWheel wheel, IGround ground) {
        if (wheelDigCount >= DIG_SIZE) {
            return false;
        }
        wheelDigCount++;
        WheelDig instance = (WheelDig) CarEffectsFactory.createWheelDig();
        instance.init(wheel, ground);
        addEffect(instance);
        return true;
    }

    @Override
    public boolean createWheelDigOut(IWheel wheel, IGround ground) {
        if (wheelDigOutCount >= DIG_OUT_SIZE) {
            return false;
        }
        wheelDigOutCount++;
        WheelDigOut instance = (WheelDigOut) CarEffectsFactory.createWheelDigOut();
        instance.init(wheel, ground);
        addEffect(instance);
        return true;
    }

    @Override
    public boolean createSpark(IChassis chassis, Vector2 contact) {
        // With a limit of 1, a new spark can only be made after the previous one has been removed
        // as over.
        if (sparkCount >= SPARK_SIZE) {
            return false;
        }
        sparkCount++;
        Spark instance = (Spark) CarEffectsFactory.createSpark();
        instance.init(chassis, contact);
        addEffect(instance);
        return true;
    }

    @Override
    public boolean createEngineSmoke(IChassis chassis) {
        if (engineSmokeCount >= ENGINE_SMOKE) {
            return false;
        }
        engineSmokeCount++;
        EngineSmoke instance = (EngineSmoke) CarEffectsFactory.createEngineSmoke();
        instance.init(chassis);
        addEffect(instance);
        return true;
    }

    @Override
    public ObjectMap<IEffect, WorldCarEffectData> getEffectDataMap() {
        return effectDataMap;
    }

    @Override
    public void update(float deltaTime) {
        // libGDX's keys() may return a reused iterator, so reset makes sure the walk starts from
        // the first entry.
        ObjectMap.Keys<IEffect> iterator = effectDataMap.keys();
        iterator.reset();
        while (iterator.hasNext) {
            IEffect key = iterator.next();
            // Finished effects are taken out through the iterator itself, so the map can shrink
            // mid-walk; they are neither updated nor filled on this pass.
            if (key.isOver()) {
                removeEffect(iterator, key);
                continue;
            }

            // The effect steps first and then writes its new state into its data object; the cast
            // means every registered effect must extend EffectBase.
            key.update(deltaTime);
            ((EffectBase) key).fill(effectDataMap.get(key));
        }
    }

    @Override
    public void destroy(World world) {
        // Every effect is destroyed and reported to listeners as removed, and only then are the
        // map and the listener list cleared.
        for (IEffect effect : effectDataMap.keys()) {
            effect.destroy(world);

            // size is read once, so a listener added during a callback is not called in this loop.
            int size = listeners.size;
            for (int i = 0; i < size; i++) {
                listeners.get(i).onRemove(effect);
            }
        }
        effectDataMap.clear();
        listeners.clear();
    }

    @Override
    public void addListener(EffectLifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EffectLifecycleListener listener) {
        // Removal compares by identity, so an equal but distinct listener stays registered.
        listeners.removeValue(listener, true);
    }

    @Override
    public void dispose() {

    }

    private void addEffect(IEffect effect) {
        // Each effect gets its own fresh data object, whose id comes from WorldCarEffectData's
        // counter.
        effectDataMap.put(effect, new WorldCarEffectData());

        int size = listeners.size;
        for (int i = 0; i < size; i++) {
            listeners.get(i).onCreate(effect);
        }
    }

    private void removeEffect(ObjectMap.Keys<IEffect> iterator, IEffect effect) {
        // Removes the current entry via the iterator, then lowers the counter so this kind can be
        // created again, and finally tells the listeners.
        iterator.remove();
        decrementEffect(effect);

        int size = listeners.size;
        for (int i = 0; i < size; i++) {
            listeners.get(i).onRemove(effect);
        }
    }

    /**
     * Maps the effect's type to its counter; a type with no case changes nothing.
     */
    private void decrementEffect(IEffect key) {
        switch (key.getEffectType()) {
            case SPARK:
                sparkCount = notNegative(sparkCount - 1);
                break;
            case WHEEL_DIRT:
                wheelDirtCount = notNegative(wheelDirtCount - 1);
                break;
            case WHEEL_DUST:
                wheelDustCount = notNegative(wheelDustCount - 1);
                break;
            case POINT_SMOKE:
                pointSmokeCount = notNegative(pointSmokeCount - 1);
                break;
            case WHEEL_SMOKE:
                wheelSmokeCount = notNegative(wheelSmokeCount - 1);
                break;
            case ENGINE_SMOKE:
                engineSmokeCount = notNegative(engineSmokeCount - 1);
                break;
            case WHEEL_DIG:
                wheelDigCount = notNegative(wheelDigCount - 1);
                break;
            case WHEEL_DIG_OUT:
                wheelDigOutCount = notNegative(wheelDigOutCount - 1);
                break;
            default:
                break;
        }
    }

    /**
     * Clamps into the range 0 to Integer.MAX_VALUE, so a decrement at 0 stays 0 instead of going
     * to -1.
     */
    private int notNegative(int value) {
        return MathUtils.clamp(value, 0, Integer.MAX_VALUE);
    }
}
