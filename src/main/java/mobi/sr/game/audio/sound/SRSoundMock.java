package mobi.sr.game.audio.sound;

import com.badlogic.gdx.audio.Sound;

/**
 * Stands for a sound that is not loaded: it keeps the name and plays nothing.
 */
public class SRSoundMock extends SRSound {

    public SRSoundMock(String name) {
        super(new SilentSound(), name);
    }

    /**
     * Sound without audio data; play and loop give -1, as a Sound that cannot start does.
     */
    private static class SilentSound implements Sound {
        @Override public long play() { return -1; }
        @Override public long play(float volume) { return -1; }
        @Override public long play(float volume, float pitch, float pan) { return -1; }
        @Override public long loop() { return -1; }
        @Override public long loop(float volume) { return -1; }
        @Override public long loop(float volume, float pitch, float pan) { return -1; }
        @Override public void stop() {}
        @Override public void pause() {}
        @Override public void resume() {}
        @Override public void dispose() {}
        @Override public void stop(long soundId) {}
        @Override public void pause(long soundId) {}
        @Override public void resume(long soundId) {}
        @Override public void setLooping(long soundId, boolean looping) {}
        @Override public void setPitch(long soundId, float pitch) {}
        @Override public void setVolume(long soundId, float volume) {}
        @Override public void setPan(long soundId, float pan, float volume) {}
    }
}
