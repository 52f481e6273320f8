/*
 * Loops one music track and plays randomly chosen sounds at random intervals. update must be
 * called each frame. While playing, it matches the music volume to the game's sound volume and
 * counts the timer down. When the timer runs out, it plays a random sound and rolls a new delay
 * between minDelay and maxDelay. pickRandomSound records its choice in lastIndex and rerolls when
 * the pick equals that index.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Plays looping music and random sounds at random intervals.
 */
public class RandomSoundPlayer implements Disposable {

    public boolean playing;
    public float minDelay;
    public float maxDelay;
    /**
     * The timer starts at 0, so the first update after play fires a sound at once.
     */
    public float timer;
    public Music music;
    public Array<VolumeSoundWrapper> sounds;
    /**
     * Starts at -1, meaning no sound has been picked yet, so any index can be chosen first.
     */
    public int lastIndex;

    public RandomSoundPlayer(MusicWithEffects music, VolumeSoundWrapper... sounds) {
        this.playing = false;
        this.minDelay = 5f;
        this.maxDelay = 8f;
        this.timer = 0f;
        this.lastIndex = -1;

        // Stores only the delegate Music of the wrapper. play, stop and dispose act on that
        // delegate.
        this.music = music.getDelegate();
        this.sounds = new Array<>();

        for (int i = 0; i < sounds.length; i++) {
            this.sounds.add(sounds[i]);
        }

        this.timer = 0f;
    }

    public final void resetTimer() {
        // Example: with a min of 5, a max of 8 and a random value of 0.5, the delay is 5 + 0.5*3 =
        // 6.5 seconds.
        this.timer = minDelay + MathUtils.random() * (maxDelay - minDelay);
    }

    /** Tick timer */
    public final boolean tickTimer(float delta) {
        this.timer -= delta;

        if (this.timer <= 0f) {
            // Clamps the timer to 0 so an overshoot does not carry into the next interval.
            // resetTimer replaces it anyway.
            timer = 0f;
            return true;
        }

        return false;
    }

    /** Get next sound, avoiding the last one when possible */
    public final VolumeSoundWrapper pickRandomSound() {
        if (sounds.size == 0) {
            return null;
        }

        int random = MathUtils.random(0, sounds.size - 1);
        // With a single sound, nextSize equals size and the loop breaks, so that sound can repeat.
        // With three sounds and lastIndex 1, a roll of 1 sets nextSize to 2 and rerolls over 0..2
        // until the result is not 1.
        while (random == lastIndex) {
            int nextSize = sounds.size > 1 ? sounds.size - 1 : sounds.size;
            if (nextSize == sounds.size) {
                break;
            }

            random = MathUtils.random(0, nextSize);
        }

        lastIndex = random;

        return sounds.get(random);
    }

    /**
     * Start playing
     */
    public void play() {
        this.playing = true;
        this.music.play();
        // Looping is switched on after playback starts.
        this.music.setLooping(true);
    }

    public void stop() {
        this.playing = false;
        this.music.stop();
    }

    /** Set min delay between sounds */
    public RandomSoundPlayer setMinDelay(float minDelay) {
        // Takes effect at the next resetTimer, not on the running countdown.
        this.minDelay = minDelay;
        return this;
    }

    /** Set max delay between sounds */
    public RandomSoundPlayer setMaxDelay(float maxDelay) {
        this.maxDelay = maxDelay;
        return this;
    }

    public void update(float delta) {
        if (playing) {
            // The volume is re-read each frame, so changes to the game sound volume apply while
            // the music plays.
            if (music.getVolume() != GameApp.getInstance().getSoundVolume()) {
                music.setVolume(GameApp.getInstance().getSoundVolume());
            }

            if (tickTimer(delta)) {
                VolumeSoundWrapper sound = pickRandomSound();
                if (sound != null) {
                    sound.play();
                }

                resetTimer();
            }
        }
    }

    /**
     * Dispose all resources
     */
    @Override
    public void dispose() {
        music.dispose();

        // Disposes every sound as well as the music. The player must not be updated after this.
        for (int i = 0; i < sounds.size; i++) {
            sounds.get(i).dispose();
        }
    }
}
