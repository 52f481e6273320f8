/*
 * Wraps a libGDX Sound, scaling the volume of every play, loop, setVolume and setPan call by the
 * game-wide sound volume. While sound is disabled, the play and loop calls return -1, and the
 * per-id setters return without doing anything. For each looped instance it keeps the caller's
 * unscaled volume in a map of pooled records. updateVolume can then reapply the current global
 * volume to every loop still running. Both stop methods remove records and return them to the
 * pool, while pause and resume go straight to the wrapped sound.
 */
package mobi.sr.game.audio.sound;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.Pool;

import mobi.sr.game.SRGame;

public class SRSound implements Sound {

    private static final String TAG = "SRSound";

    /**
     * Record for one looped instance: its sound id and the volume the caller asked for, before
     * global scaling.
     */
    private static class SRSoundVolume {
        public long id;
        public float volume;
    }

    /**
     * Static, so every SRSound draws records from one shared pool.
     */
    private static final Pool<SRSoundVolume> POOL = new Pool<SRSoundVolume>() {

        @Override
        protected SRSoundVolume newObject() {
            return new SRSoundVolume();
        }
    };

    private final Sound sound;
    private final String name;
    /**
     * Keyed by sound id; only instances started by loop are entered, never those started by play.
     */
    private final LongMap<SRSoundVolume> looping;

    /**
     * Конструктор класса
     *
     * @param sound
     * @param name
     */
    public SRSound(Sound sound, String name) {
        if (sound == null) {
            throw new IllegalArgumentException("sound cannot be null");
        }

        this.sound = sound;
        this.name = name;
        this.looping = new LongMap<SRSoundVolume>();
    }

    @Override
    public long play() {
        debug("play");

        if (!SRGame.getInstance().isEnableSound()) {
            // -1 is the same id that libGDX returns when a sound fails to start, so callers handle
            // both cases alike.
            return -1;
        }

        final float sVolume = SRGame.getInstance().getSoundVolume();
        return sound.play(sVolume);
    }

    @Override
    public long play(float volume) {
        debug("play");

        if (!SRGame.getInstance().isEnableSound()) {
            return -1;
        }

        final float sVolume = SRGame.getInstance().getSoundVolume();
        // For example, global 0.5 and volume 0.6 play at 0.3.
        return sound.play(sVolume * volume);
    }

    @Override
    public long play(float volume, float pitch, float pan) {
        debug("play");

        if (!SRGame.getInstance().isEnableSound()) {
            return -1;
        }

        final float sVolume = SRGame.getInstance().getSoundVolume();
        return sound.play(sVolume * volume, pitch, pan);
    }

    @Override
    public long loop() {
        debug("loop");

        if (!SRGame.getInstance().isEnableSound()) {
            return -1;
        }

        final float sVolume = SRGame.getInstance().getSoundVolume();
        long id = sound.loop(sVolume);

        // A loop that failed to start is not recorded.
        if (id == -1) {
            return id;
        }

        SRSoundVolume looping = POOL.obtain();
        looping.id = id;
        // The no-argument loop is recorded at 1.0, so updateVolume later applies the global volume
        // alone.
        looping.volume = 1.0f;

        this.looping.put(id, looping);

        return id;
    }

    @Override
    public long loop(float volume) {
        debug("loop");

        if (!SRGame.getInstance().isEnableSound()) {
            return -1;
        }

        final float sVolume = SRGame.getInstance().getSoundVolume();
        long id = sound.loop(sVolume * volume);

        if (id == -1) {
            return id;
        }

        SRSoundVolume looping = POOL.obtain();
        looping.id = id;
        looping.volume = volume;

        this.looping.put(id, looping);

        return id;
    }

    @Override
    public long loop(float volume, float pitch, float pan) {
        debug("loop");

        if (!SRGame.getInstance().isEnableSound()) {
            return -1;
        }

        final float sVolume = SRGame.getInstance().getSoundVolume();
        long id = sound.loop(sVolume * volume, pitch, pan);

        if (id == -1) {
            return id;
        }

        SRSoundVolume looping = POOL.obtain();
        looping.id = id;
        looping.volume = volume;

        this.looping.put(id, looping);

        return id;
    }

    @Override
    public void stop() {
        debug("stop");
        sound.stop();

        // Every tracked record goes back to the pool, since stopping all instances ends every
        // loop.
        for (LongMap.Values<SRSoundVolume> values = looping.values();
                values.hasNext;) {
            SRSoundVolume looping = values.next();
            POOL.free(looping);
        }

        // Freeing a record does not remove it from the map, so the map is emptied separately.
        looping.clear();
    }

    @Override
    public void pause() {
        debug("pause");
        sound.pause();
    }

    @Override
    public void resume() {
        debug("resume");
        sound.resume();
    }

    @Override
    public void dispose() {
        debug("dispose");
        sound.stop();
        sound.dispose();
    }

    @Override
    public void stop(final long soundId) {
        debug("stop");
        sound.stop(soundId);

        // remove returns null for ids that were never looped or were already stopped, so only
        // tracked records are freed.
        SRSoundVolume looping = this.looping.remove(soundId);

        if (looping != null) {
            POOL.free(looping);
        }
    }

    @Override
    public void pause(final long soundId) {
        debug("pause");
        sound.pause(soundId);
    }

    @Override
    public void resume(final long soundId) {
        debug("resume");
        sound.resume(soundId);
    }

    public String getName() {
        return name;
    }

    @Override
    public void setLooping(long soundId, boolean looping) {
        if (!SRGame.getInstance().isEnableSound()) {
            return;
        }

        // An exception from the backend is printed and swallowed, so the caller carries on.
        try {
            sound.setLooping(soundId, looping);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void setPitch(long soundId, float pitch) {
        if (!SRGame.getInstance().isEnableSound()) {
            return;
        }
        try {
            sound.setPitch(soundId, pitch);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void setVolume(long soundId, float volume) {
        if (!SRGame.getInstance().isEnableSound()) {
            return;
        }

        final float sVolume = SRGame.getInstance().getSoundVolume();

        // Only looped ids have a record; for ids from play, the new volume is applied but not
        // remembered, so updateVolume leaves them alone.
        SRSoundVolume looping = this.looping.get(soundId);

        if (looping != null) {
            looping.volume = volume;
        }

        try {
            sound.setVolume(soundId, sVolume * volume);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void setPan(long soundId, float pan, float volume) {
        if (!SRGame.getInstance().isEnableSound()) {
            return;
        }

        final float sVolume = SRGame.getInstance().getSoundVolume();

        // As in setVolume, the pan call's volume becomes the remembered per-instance volume for
        // looped ids.
        SRSoundVolume looping = this.looping.get(soundId);

        if (looping != null) {
            looping.volume = volume;
        }

        try {
            sound.setPan(soundId, pan, sVolume * volume);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public void updateVolume() {
        // While sound is disabled, nothing is reapplied; the stored volumes are kept for later.
        if (!SRGame.getInstance().isEnableSound()) {
            return;
        }

        // Each record is passed back through setVolume, which stores the same value again; for
        // example, a record at 0.8 with the global volume now at 0.25 gives the backend 0.2.
        for (LongMap.Values<SRSoundVolume> values = looping.values();
                values.hasNext;) {
            SRSoundVolume looping = values.next();

            // setVolume applies the global sound volume itself
            setVolume(looping.id, looping.volume);
        }
    }

    private void debug(final String message) {
    }
}
