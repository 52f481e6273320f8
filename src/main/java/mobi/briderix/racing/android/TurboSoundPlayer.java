/*
 * Plays the looping turbo sound and rescales it on every update. loadSound must run before
 * updateSound, which uses sound without a null check. play starts the loop silent, so the first
 * updateSound sets the real volume.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Disposable;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;

/**
 * Звук турбо.
 */
public class TurboSoundPlayer implements Disposable {

    /** Сам звук */
    public SRSound sound;

    /** ИД проигрываемого звука */
    public long soundId = -1;

    /** Проигрывается ли звук */
    public boolean playing = false;

    /** Громкость */
    public float volume = 0;

    /** Питч */
    public float pitch = 0;

    /**
     * Загрузить звук.
     */
    public void loadSound() {
        // Picks the .wav file on iOS and the .ogg file elsewhere.
        sound = SRGame.getInstance().getSound("sounds/car/turbo" + (SRConfig.IOS ? ".wav" : ".ogg"));
    }

    /**
     * Пересчитать питч и громкость по значению throttle и применить их к звуку.
     */
    public void updateSound(float throttle, float thrScalar, float volScale, boolean active, boolean mute) {
        // Pitch rises and volume falls as throttle grows: at 0.25, pitch is 0.625 and volume is
        // 0.75 times volScale, before thrScalar is applied.
        pitch = MathUtils.lerp(0.5f, 1.0f, throttle);
        volume = Interpolation.linear.apply(1.0f, 0.0f, throttle) * volScale;

        if (mute) {
            volume = 0.0f;
        }

        if (thrScalar > 0.0f && active) {
            sound.setVolume(soundId, thrScalar * volume);
            sound.setPitch(soundId, pitch);
        } else {
            // When inactive or when thrScalar is not positive, only the volume drops to 0 and the
            // pitch stays as it was.
            sound.setVolume(soundId, 0.0F);
        }
    }

    @Override
    public void dispose() {
        stop();
    }

    /**
     * Начать проигрывание этого звука
     */
    public void play() {
        // Further play calls start no second loop while playing is true.
        if (playing) return;
        playing = true;

        if (sound != null) {
            soundId = sound.loop(0f);
        }
    }

    public void stop() {
        playing = false;
        if (sound != null) sound.stop();
    }
}
