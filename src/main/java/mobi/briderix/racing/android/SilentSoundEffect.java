/*
 * Sound effect that goes through the volume wrapper under a given volume property key but never
 * produces audio. All instances share one NullSound, whose methods do nothing. Code written
 * against the wrapper can therefore run unchanged when real audio is absent.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;

public class SilentSoundEffect extends VolumeSoundWrapper{
    /**
     * A single shared instance is enough because it holds no state and its dispose does nothing.
     */
    public static final NullSound silentSound = new NullSound();
    public SilentSoundEffect(String volumePropKey) {
        super(silentSound, volumePropKey);
    }

    public static final class NullSound implements Sound {
        public NullSound() {
        }

        public void dispose() {
        }

        /**
         * Every play and loop variant returns id 0. Passing that id back to the per-id methods is
         * harmless, since they ignore their arguments.
         */
        public long play(float volume) {
            return 0L;
        }

        public long play() {
            return 0L;
        }

        public long loop(float volume) {
            return 0L;
        }

        public long loop() {
            return 0L;
        }

        public void stop() {
        }

        public void pause() {
        }

        public void resume() {
        }

        public void setLooping(long soundId, boolean looping) {
        }

        public void setPitch(long soundId, float pitch) {
        }

        public void setVolume(long soundId, float volume) {
        }

        public void setPan(long soundId, float pan, float volume) {
        }

        public long play(float volume, float pitch, float pan) {
            return 0L;
        }

        public long loop(float volume, float pitch, float pan) {
            return 0L;
        }

        public void stop(long soundId) {
        }

        public void pause(long soundId) {
        }

        public void resume(long soundId) {
        }
    }
}
