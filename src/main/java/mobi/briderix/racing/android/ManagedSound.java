/*
 * Wraps a VolumeSoundWrapper and tracks one playback id plus a playing flag. While playing, each
 * play or loop variant returns the tracked id instead of starting another instance; stop resets
 * the id to -2 and clears the flag. The no-id helpers updatePitch and setVolume(float) act on that
 * tracked id.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;

public class ManagedSound implements Sound {

    public final VolumeSoundWrapper sound;

    /**
     * -2 marks no current instance; stop() restores it, pause does not.
     */
    public long soundId = -2;
    /**
     * Set by play, loop and resume, cleared by pause and stop, whether or not the given id is the
     * tracked one.
     */
    public boolean playing = false;

    public ManagedSound(VolumeSoundWrapper sound) {
        this.sound = sound;
    }

    /**
     * Before any play or loop this passes id -2.
     */
    public void updatePitch(float pitch) {
        setPitch(soundId, pitch);
    }

    @Override
    public void dispose() {
        // Delegates to stop(), so the id and flag are reset.
        stop();
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long loop() {
        // A second call while playing returns the existing id instead of stacking another
        // instance.
        if (playing) {
            return soundId;
        } else {
            playing = true;
            return soundId = sound.loop();
        }
    }

    @Override
    public void pause() {
        // Keeps soundId but clears the flag, so a later play call starts a new instance rather
        // than resuming.
        playing = false;
        sound.pause();
    }

    @Override
    public long play() {
        if (playing) {
            return soundId;
        } else {
            playing = true;
            return soundId = sound.play();
        }
    }

    @Override
    public void resume() {
        playing = true;
        sound.resume();
    }

    @Override
    public void setLooping(long l, boolean b) {
        sound.setLooping(l, b);
    }

    @Override
    public void setPan(long id, float v, float v1) {
        sound.setPan(id, v, v1);
    }

    @Override
    public void setPitch(long id, float pitch) {
        sound.setPitch(id, pitch);
    }

    public void setVolume(float volume) {
        setVolume(soundId, volume);
    }

    @Override
    public void stop() {
        playing = false;
        soundId = -2;
        sound.stop();
    }

    @Override
    public void setVolume(long id, float volume) {
        sound.setVolume(id, volume);
    }

    @Override
    public void pause(long id) {
        playing = false;
        sound.pause(id);
    }

    @Override
    public void resume(long id) {
        playing = true;
        sound.resume(id);
    }

    @Override
    public long loop(float volume) {
        if (playing) {
            return soundId;
        } else {
            playing = true;
            return soundId = sound.loop(volume);
        }
    }

    @Override
    public long play(float volume) {
        if (playing) {
            return soundId;
        } else {
            playing = true;
            return soundId = sound.play(volume);
        }
    }

    @Override
    public void stop(long id) {
        playing = false;
        sound.stop(id);
    }

    @Override
    public long loop(float volume, float pitch, float pan) {
        if (playing) {
            return soundId;
        } else {
            playing = true;
            return soundId = sound.loop(volume, pitch, pan);
        }
    }

    @Override
    public long play(float volume, float pitch, float pan) {
        if (playing) {
            return soundId;
        } else {
            playing = true;
            return soundId = sound.play(volume, pitch, pan);
        }
    }

}
