/*
 * Wraps another effects implementation so that listeners never receive its effects directly, only
 * per-listener proxies whose data is copied on each update. Effect creation calls go straight to
 * the wrapped instance. When it reports a created or removed effect through the registered inner
 * listener, that listener builds or retires proxies and notifies this class's own listeners.
 * update() must run for a proxy's position, timing and visual values to reflect the source data,
 * because those getters read only the proxy's copy.
 */
package mobi.sr.game.car.effects;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.SnapshotArray;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.game.car.physics.part.IChassis;
import mobi.sr.game.car.physics.part.IWheel;
import mobi.sr.game.ground.physics.IGround;

@Deprecated
public class CarEffectsFacade implements ICarEffects {

    /**
     * The wrapped instance; every create call is delegated to it unchanged, and its lifecycle
     * events come back through the wrapper.
     */
    private ICarEffects carEffects;
    /**
     * A SnapshotArray, so a listener may add or remove listeners while a create or remove event is
     * being dispatched without disturbing the loop in progress.
     */
    private final SnapshotArray<EffectLifecycleListener> listeners =
            new SnapshotArray<EffectLifecycleListener>(EffectLifecycleListener.class);
    private final EffectLifecycleListenerWrapper wrapper;
    /**
     * Live proxies, one per listener per created effect; update() walks this list and the remove
     * handler prunes it.
     */
    private final Array<EffectProxy> effectProxies = new Array<EffectProxy>();

    public CarEffectsFacade(ICarEffects carEffects) {
        this.carEffects = carEffects;
        wrapper = new EffectLifecycleListenerWrapper(carEffects.getEffectDataMap());
        // Registering the wrapper is what forwards the wrapped instance's create and remove events
        // to this facade's listeners. It is registered once, here, and unregistered in dispose().
        this.carEffects.addListener(wrapper);
    }

    @Override
    public void addListener(EffectLifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EffectLifecycleListener listener) {
        listeners.removeValue(listener, true);
    }

    @Override
    public boolean createWheelSmoke(IWheel wheel, float angularVelocity) {
        return carEffects.createWheelSmoke(wheel, angularVelocity);
    }

    @Override
    public boolean createWheelDust(IWheel wheel) {
        return carEffects.createWheelDust(wheel);
    }

    @Override
    public boolean createWheelDirt(IWheel wheel) {
        return carEffects.createWheelDirt(wheel);
    }

    @Override
    public boolean createWheelSnow(IWheel wheel) {
        return carEffects.createWheelSnow(wheel);
    }

    @Override
    public boolean createWheelDig(IWheel wheel, IGround ground) {
        return carEffects.createWheelDig(wheel, ground);
    }

    @Override
    public boolean createWheelDigOut(IWheel wheel, IGround ground) {
        return carEffects.createWheelDigOut(wheel, ground);
    }

    @Override
    public boolean createSpark(IChassis chassis, Vector2 position) {
        return carEffects.createSpark(chassis, position);
    }

    @Override
    public boolean createEngineSmoke(IChassis chassis) {
        return carEffects.createEngineSmoke(chassis);
    }

    @Override
    public boolean createPointSmoke(IWheel wheel) {
        return carEffects.createPointSmoke(wheel);
    }

    @Override
    public void update(float deltaTime) {
        for (EffectProxy proxy : effectProxies) {
            proxy.update(deltaTime);
        }
    }

    @Override
    public void dispose() {
        // Only local state is cleared. The wrapped instance is not disposed, but the wrapper is
        // unregistered from it.
        carEffects.removeListener(wrapper);
        listeners.clear();
        effectProxies.clear();
    }

    @Override
    public ObjectMap<IEffect, WorldCarEffectData> getEffectDataMap() {
        return null;
    }

    private class EffectLifecycleListenerWrapper implements EffectLifecycleListener {

        private final ObjectMap<IEffect, WorldCarEffectData> effectDataMap;

        /**
         * Holds the map the wrapped instance returned at construction; proxies look up their
         * source data in it by effect.
         */
        private EffectLifecycleListenerWrapper(ObjectMap<IEffect, WorldCarEffectData> effectDataMap) {
            this.effectDataMap = effectDataMap;
        }

        @Override
        public void onCreate(IEffect effect) {
            // begin() returns a stable snapshot of the listeners, and end() must follow so
            // deferred changes to the array are applied.
            Object[] items = listeners.begin();
            for (int i = 0, n = listeners.size; i < n; i++) {
                // A new proxy is built for each listener, so two listeners get two distinct
                // proxies for the same effect, and with no listeners no proxy is made.
                EffectProxy proxy = new EffectProxy(effect, effectDataMap.get(effect));
                effectProxies.add(proxy);
                ((EffectLifecycleListener) items[i]).onCreate(proxy);
            }
            listeners.end();
        }

        @Override
        public void onRemove(IEffect effect) {
            Object[] items = listeners.begin();
            for (int i = 0, n = listeners.size; i < n; i++) {
                // For each listener the first proxy whose origin matches is removed, so a removed
                // effect's proxies drain in the order they were added; breaking straight after
                // removeValue keeps the loop from continuing over the changed array.
                for (EffectProxy proxy : effectProxies) {
                    if (proxy.getOrigin().equals(effect)) {
                        ((EffectLifecycleListener) items[i]).onRemove(proxy);
                        effectProxies.removeValue(proxy, true);
                        break;
                    }
                }
            }
            listeners.end();
        }
    }

    private class EffectProxy implements IEffect {

        private IEffect effect;
        private WorldCarEffectData srcData;
        /**
         * Owned by the proxy; the getters below read this copy rather than the shared source data.
         */
        private WorldCarEffectData dstData = new WorldCarEffectData();

        public EffectProxy(IEffect effect, WorldCarEffectData srcData) {
            this.effect = effect;
            this.srcData = srcData;
        }

        IEffect getOrigin() {
            return effect;
        }

        @Override
        public void update(float deltaTime) {
            // Copies the source into the proxy's own data; until the first call the getters return
            // a fresh WorldCarData's values.
            dstData.copy(srcData);
        }

        @Override
        public void destroy(World world) {

        }

        @Override
        public Vector2 getPosition() {
            return dstData.position;
        }

        @Override
        public float getRotation() {
            return dstData.rotation;
        }

        @Override
        public void setOver() {
            // Unlike the data getters, over state and effect type are read from and written to the
            // original effect directly, with no copy in between.
            effect.setOver();
        }

        @Override
        public boolean isOver() {
            return effect.isOver();
        }

        @Override
        public WorldDataContainer$CarEffectDataProto.CarEffectType getEffectType() {
            return effect.getEffectType();
        }

        @Override
        public float getTime() {
            return dstData.time;
        }

        @Override
        public float getTimeLife() {
            return dstData.timeLife;
        }

        @Override
        public float getSize() {
            return dstData.size;
        }

        @Override
        public float getDensity() {
            return dstData.density;
        }

        @Override
        public float getTemperature() {
            return dstData.temperature;
        }

        @Override
        public WorldDataContainer$CarEffectDataProto.CarEffectLayer getEffectLayer() {
            return dstData.effectLayer;
        }

        @Override
        public int getSmokeColor() {
            return dstData.smokeColor;
        }

        @Override
        public float getSpeedCount() {
            return dstData.speedCount;
        }

        @Override
        public boolean isFlipped() {
            return dstData.flipped;
        }
    }
}
