package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntMap;

/**
 * A group of particle effects which can be displayed, positioned and updates as a single object.
 */
public class ParticleEffectGroup implements Disposable
{
    /**
     * Both collections hold the same effects: the map for lookup by key, the array for ordered
     * update and draw. Reusing a key replaces the map entry, but the array keeps the old effect,
     * which still updates and draws.
     */
    public final IntMap<ParticleEffect> effectsByKey = new IntMap<ParticleEffect>();
    public final Array<ParticleEffect> effects = new Array<ParticleEffect>(2);

    public float x;
    public float y;
    public boolean enabled;

    /**
     * Adds an effect under the given unique index and returns this instance to chain other
     * calls.
     * 
     * @param key a unique effect index used to access the effect later on.
     * @param effect a particle effect instance.
     * @return this instance to chain other calls.
     */
    public ParticleEffectGroup addEffect(int key, ParticleEffect effect)
    {
        effects.add(effect);
        effectsByKey.put(key, effect);

        return this;
    }

    /**
     * Iterates over all emitters of effect stored under the specified key.
     * @param key an effect key.
     * @param callback a callback to apply for every emitter.
     */
    public void forEachEmitter(int key, Callbacks.ValueCallback<ParticleEmitter> callback)
    {
        Array<ParticleEmitter> emitters = getEffect(key).getEmitters();
        // An unknown key throws from getEffect before any callback runs.
        for (int i = 0; i < emitters.size; i++)
        {
            callback.invoke(emitters.get(i));
        }
    }

    /**
     * Retrieves an effect associated with specified key.
     * @param key a unique effect key.
     * @return a particle effect instance.
     */
    public ParticleEffect getEffect(int key)
    {
        // A missing key throws with the key in the message instead of returning null.
        if (!effectsByKey.containsKey(key))
        {
            throw new NullPointerException("Effect not found! key = " + key);
        }

        return effectsByKey.get(key);
    }

    @Override
    public void dispose()
    {
        // Only pooled effects are handed back to their pool; other effects are dropped from the
        // array without being disposed here.
        for (int i = 0; i < effects.size; i++)
        {
            ParticleEffect effect = effects.get(i);

            if (effect instanceof ParticleEffectPool.PooledEffect)
            {
                ((ParticleEffectPool.PooledEffect) effect).free();
            }
        }

        effects.clear();
    }

    /**
     * @return whether the effect is enabled.
     */
    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * @param enabled the enabled flag to set.
     */
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * Sets the group position.
     * 
     * @param x the x position
     * @param y the y position
     */
    public void setPosition(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    /** @param delta the delta time. */
    public void update(float delta)
    {
        // Groups start disabled, so nothing updates or draws until setEnabled(true).
        if (enabled == false)
        {
            return;
        }

        for (int i = 0; i < effects.size; i++)
        {
            ParticleEffect effect = effects.get(i);
            // The position is pushed into each effect on every update, so setPosition takes effect
            // on the next update, not at once.
            effect.setPosition(x, y);
            effect.update(delta);
        }
    }

    public void draw2(SRPolygonSpriteBatch batch)
    {
        if (enabled == false)
        {
            return;
        }

        for (int i = 0; i < effects.size; i++)
        {
            ParticleEffect effect = effects.get(i);
            effect.draw(batch);
        }
    }
}
