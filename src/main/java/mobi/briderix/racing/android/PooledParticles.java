/*
 * Loads one particle effect from a file and atlas and hands out pooled copies of it; dispose
 * clears the pool and then disposes the template effect.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

public class PooledParticles implements Disposable {

    /**
     * Read only in the constructor, so a change affects only pools created afterward.
     */
    public static int maxPoolSize = 10;

    public ParticleEffect effect;
    public ParticleEffectPool pool;

    public PooledParticles(FileHandle fileHandle, TextureAtlas atlas) {
        super();

        this.effect = new ParticleEffect();
        this.effect.load(fileHandle, atlas);

        // Starts with capacity 1 and keeps at most maxPoolSize freed effects for reuse.
        this.pool = new ParticleEffectPool(effect, 1, maxPoolSize);
    }

    public ParticleEffectPool.PooledEffect obtainEffect() {
        return pool.obtain();
    }

    @Override
    public void dispose() {
        pool.clear();
        effect.dispose();
    }
}
