/*
 * Plays a random creak clip from one of two pools, rate-limited by a cooldown that depends on how
 * hard the throttle is pressed; all clips are loaded up front in the constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class CreakSounds {
    public final Array<VolumeSoundWrapper> loudSounds = new Array<>(6);
    public final Array<VolumeSoundWrapper> quietSounds = new Array<>(6);

    public long lastPlayTime;
    public long cooldown;

    /**
     * Each get() waits for its load to finish, so construction blocks until all seven clips are
     * ready.
     */
    public CreakSounds(AssetCache cache) {
        this.loudSounds.add(cache.loadAsync("sounds/creak_valve0.mp3", VolumeSoundWrapper.class).get());
        this.loudSounds.add(cache.loadAsync("sounds/creak_valve2.mp3", VolumeSoundWrapper.class).get());
        this.loudSounds.add(cache.loadAsync("sounds/creak_valve3.mp3", VolumeSoundWrapper.class).get());
        this.loudSounds.add(cache.loadAsync("sounds/creak_valve6.mp3", VolumeSoundWrapper.class).get());
        this.quietSounds.add(cache.loadAsync("sounds/creak_valve1.mp3", VolumeSoundWrapper.class).get());
        this.quietSounds.add(cache.loadAsync("sounds/creak_valve4.mp3", VolumeSoundWrapper.class).get());
        this.quietSounds.add(cache.loadAsync("sounds/creak_valve5.mp3", VolumeSoundWrapper.class).get());
    }

    public void playCreak(float throttle) {
        // Both fields start at zero, so the first call plays. Example: throttle 0.5 at time t
        // picks a loud clip and ignores further calls until t+500 ms.
        if (System.currentTimeMillis() - lastPlayTime > cooldown) {
            lastPlayTime = System.currentTimeMillis();

            cooldown = throttle > 0.3f ? 500 : 100;
            if (throttle > 0.3f) {
                loudSounds.random().play();
            } else {
                quietSounds.random().play();
            }
        }
    }
}
