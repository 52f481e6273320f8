package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * Pools of effect renders, one per effect class. An obtained effect remembers this pool, so the
 * render list can give it back when the effect is over.
 */
public class EffectPool {

    private final ObjectMap<Class<? extends EffectRenderBase>, Pool<? extends EffectRenderBase>> pools =
            new ObjectMap<Class<? extends EffectRenderBase>, Pool<? extends EffectRenderBase>>();

    @SuppressWarnings("unchecked")
    private <T extends EffectRenderBase> Pool<T> getPool(Class<T> type) {
        Pool<T> pool = (Pool<T>) pools.get(type);
        if (pool == null) {
            pool = Pools.get(type);
            pools.put(type, pool);
        }
        return pool;
    }

    public <T extends EffectRenderBase> T obtain(Class<T> type) {
        T effect = getPool(type).obtain();
        effect.setPool(this);
        return effect;
    }

    @SuppressWarnings("unchecked")
    public void free(EffectRenderBase effect) {
        Pool<EffectRenderBase> pool = (Pool<EffectRenderBase>) getPool(effect.getClass());
        effect.setPool(null);
        pool.free(effect);
    }
}
