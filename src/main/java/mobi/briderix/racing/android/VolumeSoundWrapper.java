/*
 * Wraps a libGDX Sound so that play, loop, volume, pan, pitch and looping calls do nothing while
 * the game's sound switch is off; plays and loops then return -1. Volumes are multiplied by the
 * game's sound volume, pitch is kept within 0.5 to 1.3 and volume within 0 to 1. Looping sounds
 * are recorded in activeEntries with the volume the caller asked for, so reapplyVolume can push
 * the current global volume to them. Plays can be throttled by minPlayInterval. Entries come from
 * a static pool shared by all wrappers and go back to it on stop.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.Pool;

import java.util.Iterator;
import org.joda.time.DateTimeUtils;
import mobi.sr.game.SRConfig;

public class VolumeSoundWrapper implements Sound {
    public static final Pool<PlaybackEntry> entryPool = new Pool<PlaybackEntry>() {
        @Override // com.badlogic.gdx.utils.Pool
        public PlaybackEntry newObject() {
            return new PlaybackEntry();
        }
    };
    public final Sound delegate;
    public final String soundName;
    /**
     * Holds only sounds started by loop, keyed by the id the delegate returned. play never adds
     * here, so reapplyVolume reaches only loops.
     */
    public final LongMap<PlaybackEntry> activeEntries = new LongMap<>();
    public long lastPlayTime;
    /**
     * -1 turns throttling off. Any other value is the minimum gap, in milliseconds, between plays,
     * checked against lastPlayTime.
     */
    public long minPlayInterval = -1;

    public static class PlaybackEntry {
        public long id;
        public float volume;

        public PlaybackEntry() {
        }
    }

    public VolumeSoundWrapper(Sound sound, String name) {
        if (sound == null) {
            throw new IllegalArgumentException("sound cannot be null");
        }
        this.delegate = sound;
        this.soundName = name;
    }

    public void setMinPlayInterval(long intervalMs) {
        this.minPlayInterval = intervalMs;
    }

    public static float clampPitch(float pitch) {
        return MathUtils.clamp(pitch, 0.5f, 1.3f);
    }

    public static float clampVolume(float volume) {
        return MathUtils.clamp(volume, 0.0f, 1.0f);
    }

    private void logCall(String name) {
        // Level 3 is Application.LOG_DEBUG, so logging needs both the DEBUG flag and debug-level
        // logging.
        if (SRConfig.DEBUG && Gdx.app.getLogLevel() >= 3) {
            String str = this.soundName;
            if (str != null) {
                Gdx.app.debug("SRSound", String.format("%s \"%s\"", name, str));
            } else {
                Gdx.app.debug("SRSound", String.format("%s unknown sound", name));
            }
        }
    }

    @Override // com.badlogic.gdx.audio.Sound
    public void setPan(long soundId, float pan, float volume) {
        if (GameApp.getInstance().isSoundEnabled()) {
            float clamped = clampVolume(volume);
            float soundVol = GameApp.getInstance().getSoundVolume();
            PlaybackEntry entry = this.activeEntries.get(soundId);
            if (entry != null) {
                // Records the clamped volume so a later reapplyVolume keeps it; the delegate gets
                // that volume scaled by the global volume.
                entry.volume = clamped;
            }
            try {
                this.delegate.setPan(soundId, pan, soundVol * clamped);
            } catch (Exception e) {
                AnalyticsReporter.reportException(e);
            }
        }
    }

    @Override // com.badlogic.gdx.audio.Sound
    public void setPitch(long soundId, float pitch) {
        if (GameApp.getInstance().isSoundEnabled()) {
            // The pitch goes to the delegate clamped but not scaled. Delegate exceptions are
            // reported and not rethrown.
            float clampedPitch = clampPitch(pitch);
            try {
                this.delegate.setPitch(soundId, clampedPitch);
            } catch (Exception e) {
                AnalyticsReporter.reportException(e);
            }
        }
    }

    @Override // com.badlogic.gdx.audio.Sound
    public long play(float volume, float pitch, float pan) {
        logCall("play");
        if (!GameApp.getInstance().isSoundEnabled()) {
            return -1L;
        }
        float clampedPitch = clampPitch(pitch);
        float baseVolume = GameApp.getInstance().getSoundVolume();
        if (this.minPlayInterval == -1) {
            // The product is clamped, not the caller's volume: base 0.8 and volume 1.5 give 1.2,
            // which is played at 1.0.
            return this.delegate.play(clampVolume(baseVolume * volume), clampedPitch, pan);
        }
        // The comparison is strict: with a 100 ms gap and a play at 1000, a call at 1100 returns
        // -1 and a call at 1101 plays. lastPlayTime starts at 0, so the first call passes for any
        // gap smaller than the current clock value. lastPlayTime advances only on plays that go
        // through.
        if (this.lastPlayTime + this.minPlayInterval < DateTimeUtils.currentTimeMillis()) {
            this.lastPlayTime = DateTimeUtils.currentTimeMillis();
            return this.delegate.play(clampVolume(baseVolume * volume), clampedPitch, pan);
        }
        return -1L;
    }

    @Override // com.badlogic.gdx.audio.Sound
    public long loop(float volume, float pitch, float pan) {
        logCall("loop");
        if (!GameApp.getInstance().isSoundEnabled()) {
            return -1L;
        }
        float baseVolume = GameApp.getInstance().getSoundVolume();
        float clampedPitch = clampPitch(pitch);
        long soundId = this.delegate.loop(clampVolume(baseVolume * volume), clampedPitch, pan);
        // A failed loop returns -1 and records nothing, so stop and reapplyVolume never meet an
        // entry for it.
        if (soundId == -1) {
            return soundId;
        }
        PlaybackEntry entry = entryPool.obtain();
        entry.id = soundId;
        // Stores the caller's raw volume, not the clamped product. reapplyVolume later sends it
        // through setVolume, which clamps it to 0..1.
        entry.volume = volume;
        this.activeEntries.put(soundId, entry);
        return soundId;
    }

    @Override // com.badlogic.gdx.audio.Sound
    public long play(float volume) {
        logCall("play");
        if (!GameApp.getInstance().isSoundEnabled()) {
            return -1L;
        }
        float baseVolume = GameApp.getInstance().getSoundVolume();
        if (this.minPlayInterval == -1) {
            return this.delegate.play(clampVolume(baseVolume * volume));
        }
        // Same throttle as the three-argument play; every play overload shares lastPlayTime.
        if (this.lastPlayTime + this.minPlayInterval < DateTimeUtils.currentTimeMillis()) {
            this.lastPlayTime = DateTimeUtils.currentTimeMillis();
            return this.delegate.play(clampVolume(baseVolume * volume));
        }
        return -1L;
    }

    @Override // com.badlogic.gdx.audio.Sound
    public long loop(float volume) {
        logCall("loop");
        if (!GameApp.getInstance().isSoundEnabled()) {
            return -1L;
        }
        float baseVolume = GameApp.getInstance().getSoundVolume();
        long soundId = this.delegate.loop(clampVolume(baseVolume * volume));
        if (soundId == -1) {
            return soundId;
        }
        PlaybackEntry entry = entryPool.obtain();
        entry.id = soundId;
        entry.volume = volume;
        this.activeEntries.put(soundId, entry);
        return soundId;
    }

    @Override // com.badlogic.gdx.audio.Sound
    public void setVolume(long soundId, float volume) {
        float volume2;
        if (GameApp.getInstance().isSoundEnabled()) {
            // Clamps the caller's volume first and then scales it by the global volume, whereas
            // play clamps after scaling.
            volume2 = clampVolume(volume);
            float baseVolume = GameApp.getInstance().getSoundVolume();
            PlaybackEntry entry = this.activeEntries.get(soundId);
            if (entry != null) {
                entry.volume = volume2;
            }
            try {
                this.delegate.setVolume(soundId, baseVolume * volume2);
            } catch (Exception e) {
                AnalyticsReporter.reportException(e);
            }
        }
    }

    @Override // com.badlogic.gdx.audio.Sound
    public void stop(long soundId) {
        logCall("stop");
        // Not gated on the sound switch, so sounds started earlier can still be stopped. The entry
        // leaves the map before it goes back to the pool.
        this.delegate.stop(soundId);
        PlaybackEntry entry = this.activeEntries.remove(soundId);
        if (entry != null) {
            entryPool.free(entry);
        }
    }

    @Override // com.badlogic.gdx.audio.Sound
    public void stop() {
        logCall("stop");
        this.delegate.stop();
        Iterator<PlaybackEntry> iterator = this.activeEntries.values().iterator();
        while (iterator.hasNext()) {
            // Entries are freed while the map still holds them, and the map is cleared right
            // after, so no freed entry stays reachable through it.
            entryPool.free(iterator.next());
        }
        this.activeEntries.clear();
    }

    @Override // com.badlogic.gdx.audio.Sound
    public long play() {
        logCall("play");
        if (!GameApp.getInstance().isSoundEnabled()) {
            return -1L;
        }
        float volume = GameApp.getInstance().getSoundVolume();
        if (this.minPlayInterval == -1) {
            // Plays at the global volume itself, without clamping.
            return this.delegate.play(volume);
        }
        if (this.lastPlayTime + this.minPlayInterval < DateTimeUtils.currentTimeMillis()) {
            this.lastPlayTime = DateTimeUtils.currentTimeMillis();
            return this.delegate.play(volume);
        }
        return -1L;
    }

    @Override // com.badlogic.gdx.audio.Sound
    public long loop() {
        logCall("loop");
        if (!GameApp.getInstance().isSoundEnabled()) {
            return -1L;
        }
        float volume = GameApp.getInstance().getSoundVolume();
        long soundId = this.delegate.loop(volume);
        if (soundId == -1) {
            return soundId;
        }
        PlaybackEntry entry = entryPool.obtain();
        entry.id = soundId;
        // 1.0 because this loop started at the full global volume.
        entry.volume = 1.0f;
        this.activeEntries.put(soundId, entry);
        return soundId;
    }

    @Override // com.badlogic.gdx.audio.Sound
    public void pause(long soundId) {
        // pause and resume pass straight through, without checking the sound switch or touching
        // activeEntries.
        logCall("pause");
        this.delegate.pause(soundId);
    }

    @Override // com.badlogic.gdx.audio.Sound
    public void resume(long soundId) {
        logCall("resume");
        this.delegate.resume(soundId);
    }

    @Override // com.badlogic.gdx.audio.Sound
    public void setLooping(long soundId, boolean looping) {
        if (GameApp.getInstance().isSoundEnabled()) {
            try {
                this.delegate.setLooping(soundId, looping);
            } catch (Exception e) {
                AnalyticsReporter.reportException(e);
            }
        }
    }

    @Override // com.badlogic.gdx.audio.Sound
    public void dispose() {
        logCall("dispose");
        // Stops every playing instance before the delegate is released.
        this.delegate.stop();
        this.delegate.dispose();
    }

    public void reapplyVolume() {
        if (GameApp.getInstance().isSoundEnabled()) {
            LongMap.Values<PlaybackEntry> values = this.activeEntries.values();
            // libGDX may hand back a cached iterator from values(), so nothing inside this loop
            // should iterate activeEntries again; setVolume only does a lookup.
            while (values.hasNext) {
                PlaybackEntry entry = values.next();
                // setVolume applies the current sound volume itself
                setVolume(entry.id, entry.volume);
            }
        }
    }

    @Override // com.badlogic.gdx.audio.Sound
    public void pause() {
        logCall("pause");
        this.delegate.pause();
    }

    @Override // com.badlogic.gdx.audio.Sound
    public void resume() {
        logCall("resume");
        this.delegate.resume();
    }
}
