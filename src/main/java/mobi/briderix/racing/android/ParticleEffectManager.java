/*
 * Spawns car particle effects from SceneEventHandler callbacks, keeps each live effect in
 * effectStates together with its own BodyEntity, and advances them all in update. Each handler
 * checks enabled and a cap for its kind of effect, increments that kind's counter, takes an effect
 * from ActionFactory3, initialises it from the callback arguments and registers it through
 * addEffect, which notifies listeners with onOpen. update passes effects whose isAlive returns
 * true to removeEffect, which decrements the matching counter and notifies onClose. The counters
 * are the shared state that links spawning and removal.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Iterator;

public class ParticleEffectManager implements SceneEventHandler {

    /**
     * Count of live effects of each kind. A handler refuses to spawn once its count reaches its
     * cap, and decrementCounter lowers the count on removal.
     */
    public int pointSmokeCount = 0;
    public int wheelSmokeCount = 0;
    public int wheelDustCount = 0;
    public int wheelDirtCount = 0;
    public int wheelDigCount = 0;
    public int wheelDigOutCount = 0;
    public int sparkCount = 0;
    public int engineSmokeCount = 0;

    public boolean enabled = true;

    /**
     * Each live effect maps to the BodyEntity that update fills through applyData.
     */
    public ObjectMap<CarEffectSource, BodyEntity> effectStates;

    /**
     * Collects delta within a single update and is reset to zero at the end of it.
     */
    public float elapsedTime = 0F;

    public final Array<StateListener4> listeners;

    public ParticleEffectManager(GameUnit config) {
        this.effectStates = new ObjectMap<CarEffectSource, BodyEntity>();
        this.listeners = new Array<StateListener4>();
    }

    @Override
    public boolean handleUp(EngineControl control) {
        // Returns false when disabled or when 30 point-smoke effects are alive; in that case
        // nothing is spawned and no count changes.
        if (!enabled || this.pointSmokeCount >= 30) {
            return false;
        }

        pointSmokeCount++;

        final SmokeParticle3 effect = (SmokeParticle3) ActionFactory3.createWaitTask();
        effect.spawnFrom(control);
        addEffect(effect);

        return true;
    }

    @Override
    public boolean handleTap(EngineControl control) {
        // Tap and down both count against wheelDirtCount, so dirt and snow effects share one cap
        // of 80.
        if (!enabled || this.wheelDirtCount >= 80) {
            return false;
        }
        wheelDirtCount++;
        final WheelDirtParticle effect = (WheelDirtParticle) ActionFactory3.createTaskFor(control);
        effect.spawnFrom(control);
        addEffect(effect);
        return true;
    }

    @Override
    public boolean handleDown(EngineControl control) {
        if (!enabled || this.wheelDirtCount >= 80) {
            return false;
        }

        wheelDirtCount++;
        final WheelSnowEffect effect = (WheelSnowEffect) ActionFactory3.createCancelTask(control);
        effect.spawnFrom(control);
        addEffect(effect);

        return true;
    }

    @Override
    public boolean handleLongPress(EngineControl control) {
        if (!enabled || this.wheelDustCount >= 30) {
            return false;
        }
        wheelDustCount++;
        final WheelDustParticle effect = (WheelDustParticle) ActionFactory3.createPollTask();
        effect.initialize(control);
        addEffect(effect);
        return true;
    }

    @Override
    public boolean handleFling(EngineControl control, float velocityX) {
        // Caps wheel smoke at 40. The velocity is passed to init together with the control.
        if (!enabled || this.wheelSmokeCount >= 40) {
            return false;
        }
        wheelSmokeCount++;
        final SmokeParticle2 effect = (SmokeParticle2) ActionFactory3.createRetryTask();
        effect.init(control, velocityX);
        addEffect(effect);
        return true;
    }

    @Override
    public boolean handleDrag(EngineControl control, PhysicsVehicle vehicle) {
        // handleDrag spawns dig-out effects capped at 30, and handleDrop spawns dig effects capped
        // at 100.
        if (!enabled || this.wheelDigOutCount >= 30) {
            return false;
        }
        wheelDigOutCount++;
        final WheelDigOutEffect effect = (WheelDigOutEffect) ActionFactory3.createSyncTask();
        effect.spawnAt(control, vehicle);
        addEffect(effect);
        return true;
    }

    @Override
    public boolean handleDrop(EngineControl control, PhysicsVehicle vehicle) {
        if (!enabled || this.wheelDigCount >= 100) {
            return false;
        }
        wheelDigCount++;
        final WheelDigEffect effect = (WheelDigEffect) ActionFactory3.createStorageTask();
        effect.placeAt(control, vehicle);
        addEffect(effect);
        return true;
    }

    @Override
    public boolean handleHit(CarChassis body, Vector2 point) {
        // The cap of 1 allows only one spark at a time, so another hit spawns nothing until that
        // spark is removed.
        if (!enabled || this.sparkCount >= 1) {
            return false;
        }
        sparkCount++;
        final SparkEffect effect = (SparkEffect) ActionFactory3.createFadeTask();
        effect.attachTo(body, point);
        addEffect(effect);
        return true;
    }

    @Override
    public boolean handleRemove(CarChassis body) {
        // handleRemove spawns engine smoke, capped at 40.
        if (!enabled || this.engineSmokeCount >= 40) {
            return false;
        }

        engineSmokeCount++;
        final EngineSmokeParticle effect = (EngineSmokeParticle) ActionFactory3.createMoveTask();
        effect.spawnAt(body);
        addEffect(effect);

        return true;
    }

    /**
     * Registers the effect with a fresh BodyEntity and announces it to every listener. Adding the
     * same effect again replaces its entry, but its counter has already been raised a second time.
     */
    public final void addEffect(CarEffectSource effect) {

        effectStates.put(effect, new BodyEntity());

        for (int i = 0, count = this.listeners.size; i < count; i++) {
            listeners.get(i).onOpen(effect);
        }
    }

    /**
     * Maps the effect's kind to its counter. Kinds not listed fall to default and leave every
     * counter unchanged.
     */
    public final void decrementCounter(CarEffectSource effect) {
        switch (effect.getEffectData()) {
            case SPARK:
                this.sparkCount = clampNonNegative(this.sparkCount - 1);
                break;
            case WHEEL_DIRT:
                this.wheelDirtCount = clampNonNegative(this.wheelDirtCount - 1);
                break;
            case WHEEL_DUST:
                this.wheelDustCount = clampNonNegative(this.wheelDustCount - 1);
                break;
            case POINT_SMOKE:
                this.pointSmokeCount = clampNonNegative(this.pointSmokeCount - 1);
                break;
            case WHEEL_SMOKE:
                this.wheelSmokeCount = clampNonNegative(this.wheelSmokeCount - 1);
                break;
            case ENGINE_SMOKE:
                this.engineSmokeCount = clampNonNegative(this.engineSmokeCount - 1);
                break;
            case WHEEL_DIG:
                this.wheelDigCount = clampNonNegative(this.wheelDigCount - 1);
                break;
            case WHEEL_DIG_OUT:
                this.wheelDigOutCount = clampNonNegative(this.wheelDigOutCount - 1);
                break;
            default:
                break;
        }

    }

    /**
     * Keeps a counter from going below zero; for example, 0 - 1 = -1 is clamped back to 0.
     */
    public final int clampNonNegative(int v) {
        return MathUtils.clamp(v, 0, Integer.MAX_VALUE);
    }

    public final void removeEffect(ObjectMap.Keys<CarEffectSource> iterator, CarEffectSource effect) {

        // Removing through the iterator keeps the iteration in update valid. The counter is then
        // decremented and listeners receive onClose.
        iterator.remove();

        decrementCounter(effect);

        for (int i = 0, count = this.listeners.size; i < count; i++) {
            listeners.get(i).onClose(effect);
        }
    }

    /**
     * Calls createBody with the world on each registered effect and sends onClose to every
     * listener. It then clears both the effects and the listeners, so later events reach no one.
     * Counters are not reset.
     */
    public void releaseAll(World world) {
        final Iterator<CarEffectSource> it = effectStates.keys().iterator();
        while (it.hasNext()) {
            final CarEffectSource e = it.next();
            e.createBody(world);

            for (int i = 0, count = this.listeners.size; i < count; i++) {
                listeners.get(i).onClose(e);
            }
        }

        effectStates.clear();
        listeners.clear();

        dispose();
    }

    public void update(float delta) {

        // elapsedTime starts at zero and is reset after the loop, so each effect receives just
        // this call's delta; for example, a delta of 0.016 is passed as 0.016.
        this.elapsedTime += delta;

        CarEffectSource e = null;
        ObjectMap.Keys<CarEffectSource> it = effectStates.keys();
        // reset starts the keys iterator at the first entry.
        it.reset();
        while (it.hasNext) {
            e = it.next();
            // Effects for which isAlive returns true are removed. All others are updated and then
            // copy their state into their BodyEntity.
            if (e.isAlive()) {
                removeEffect(it, e);
            } else {
                e.update(elapsedTime);
                ((Effect) e).applyData(effectStates.get(e));
            }
        }

        this.elapsedTime = 0F;
    }

    public ObjectMap<CarEffectSource, BodyEntity> getEffects() {
        return effectStates;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void dispose() {
    }
}
