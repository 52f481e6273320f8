/*
 * Music wrapper that scales its own volume by the app's global music volume and runs a list of
 * stepped effects. Every volume or pan change writes the product of the two to the wrapped track,
 * so a track volume of 0.8 under a global 0.5 plays at 0.4. applyEffects is meant to be called
 * with a time delta; each effect whose step returns true is removed and detached. Other playback
 * calls go straight to the wrapped track, with play, pause and stop logged in debug builds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.utils.Array;
import mobi.sr.game.SRConfig;

public class MusicWithEffects implements Music {

    public static final String TAG = "oB1";

    public final Music delegate;
    public final String name;
    public Array<PoolableElement> effects;
    /**
     * Track's own volume, 1 by default; getVolume returns this, not the effective level.
     */
    public float volume;

    public MusicWithEffects(Music music, String name) {
        if (music == null) {
            // A null track is rejected at once rather than failing on a later call.
            throw new IllegalArgumentException("music cannot be null");
        }
        this.delegate = music;
        this.name = name;
        this.volume = 1f;
        effects = new Array<>();
    }

    public void applyEffects(float delta) {
        Array<PoolableElement> effects = this.effects;
        if (effects.size > 0) {
            for (int i = 0; i < effects.size; i++) {
                final PoolableElement effect = effects.get(i);
                // An effect's step may change the list, so the index is checked again and the
                // effect looked up by identity if it moved; the decrement keeps the next effect
                // from being skipped.
                if (effect.step(delta) && i < effects.size) {
                    int idx = effects.get(i) == effect ? i : effects.indexOf(effect, true);
                    if (idx != -1) {
                        effects.removeIndex(idx);
                        effect.setParent(null);
                        i--;
                    }
                }
            }
        }
    }

    public void addEffect(PoolableElement element) {
        // Effects point back to this track as parent until they finish or are cleared.
        element.setParent(this);
        this.effects.add(element);
    }

    public void clearEffects() {
        for (int i = effects.size - 1; i >= 0; i -= 1) {
            final PoolableElement effect = effects.get(i);
            effect.setParent(null);
        }
        effects.clear();
    }

    @Override
    public void dispose() {
        delegate.dispose();
        clearEffects();
    }

    public final void logCall(String operation) {
        if (SRConfig.DEBUG && Gdx.app.getLogLevel() >= Application.LOG_DEBUG) {
            if (name != null) {
                Gdx.app.debug(TAG, String.format("%s \"%s\"", operation, name));
            } else {
                Gdx.app.debug(TAG, String.format("%s unknown music", operation));
            }
        }
    }

    @Override
    public float getPosition() {
        return delegate.getPosition();
    }

    @Override
    public float getVolume() {
        return volume;
    }

    public Music getDelegate() {
        return delegate;
    }

    @Override
    public boolean isLooping() {
        return delegate.isLooping();
    }

    @Override
    public boolean isPlaying() {
        return delegate.isPlaying();
    }

    /**
     * Reapplies the product after the global volume changes.
     */
    public void refreshVolume() {
        float currVolume = GameApp.getInstance().getMusicVolume();
        delegate.setVolume(currVolume * this.volume);
    }

    @Override
    public void pause() {
        logCall("pause");
        delegate.pause();
    }

    @Override
    public void play() {
        logCall("play");
        // Playback is skipped while music is off, though the call is still logged.
        if (!GameApp.getInstance().isMusicEnabled()) {
            return;
        }
        float currVolume = GameApp.getInstance().getMusicVolume();
        delegate.setVolume(currVolume * this.volume);
        delegate.play();
    }

    @Override
    public void setLooping(boolean isLooping) {
        delegate.setLooping(isLooping);
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        delegate.setOnCompletionListener(listener);
    }

    @Override
    public void setPan(float pan, float volume) {
        float musicVol = GameApp.getInstance().getMusicVolume();
        // The pan call's volume becomes the track's own volume, scaled like setVolume.
        this.volume = volume;
        delegate.setPan(pan, musicVol * this.volume);
    }

    @Override
    public void setPosition(float position) {
        delegate.setPosition(position);
    }

    @Override
    public void setVolume(float volume) {
        float musicVol = GameApp.getInstance().getMusicVolume();
        this.volume = volume;
        delegate.setVolume(musicVol * this.volume);
    }

    @Override
    public void stop() {
        logCall("stop");
        delegate.stop();
    }

}
