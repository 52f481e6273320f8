package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

/**
 * Controls nitro blow sound
 */
public class NitroBlowSoundController implements Disposable {

    public final ManagedSound sound;
    public float time;

    public NitroBlowSoundController(VolumeSoundWrapper nitroBlowSound) {
        if (nitroBlowSound == null) {
            throw new NullPointerException("nitroBlowSound is null! What's wrong with you, dude?");
        }

        sound = new ManagedSound(nitroBlowSound);
    }

    private void stopAndReset() {
        sound.stop();
        time = 0;
    }

    public void stop() {
        stopAndReset();
    }

    /**
     * time is the remaining play time in the same units as update's delta. A non-positive value
     * stops the sound at once and zeroes time.
     */
    public void startLoop(float timeToLive) {
        time = timeToLive;

        if (timeToLive > 0) {
            sound.loop();
        } else {
            stopAndReset();
        }
    }

    @Override
    public void dispose() {
        sound.dispose();
    }

    public void setVolume(float volume) {
        sound.setVolume(volume);
    }

    public void update(float delta) {
        // Time counts down only while the sound plays. With time 0.5 and delta 0.2, the sound
        // stops on the third update.
        if (sound.isPlaying()) {
            time -= delta;

            if (time <= 0) {
                stopAndReset();
            }
        }
    }
}
