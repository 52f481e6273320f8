/*
 * Plays one muffler loop whose volume and pitch follow the base class alpha each frame, plus a
 * start sound on ENGINE_START. initializeSounds must run before update, play or the start event,
 * since they use the sounds it loads. play starts the loop silent and the next update sets its
 * level, while car events are filtered by id and then handled later on the application thread.
 */
package mobi.sr.game.car.sounds;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;

import mobi.sr.common.enums.TrackType;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.ui.entity.CarEntity;

import net.engio.mbassy.listener.Handler;

/**
 * Звук глушителя автомобиля
 *
 */
public class CarSoundMuffler extends CarSoundBase {

    // ///////////////////////////////////////////////////////////////////////
    // Fields
    // ///////////////////////////////////////////////////////////////////////

    private SRSound sound;
    private SRSound soundStart; // Engine start sound
    /**
     * Id of the loop started in play(); it stays -1 until then.
     */
    private long soundId = -1;

    private boolean playing = false;

    private float _volUp = 0f;
    private float _pitchUp = 0f;

    // ///////////////////////////////////////////////////////////////////////
    // Constructor
    // ///////////////////////////////////////////////////////////////////////

    CarSoundMuffler(CarEntity entity) {
        // Reads the user car's id directly, so the entity must have a user car.
        super(entity.getUserCar().getId(), entity.getId(), entity.getCarData());
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    // ///////////////////////////////////////////////////////////////////////
    // Methods
    // ///////////////////////////////////////////////////////////////////////

    @Override
    public void initializeSounds(TrackType surface) {
        super.initializeSounds(surface);
        soundStart = SRGame.getInstance().getSound(
            "sounds/car/engine_start1" + (SRConfig.IOS ? ".mp3" : ".ogg"));
        sound = SRGame.getInstance().getSound("sounds/car/engine/muffler" + (SRConfig.IOS ? ".wav" : ".ogg"));
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        update(alpha, getCarData().isAccelerate(), getCarData().isCutOff(), getVolumeMod());
    }

    private void update(float alpha, boolean accelerate, boolean cutOff, float volumeMod) {
        // Volume rises linearly from 0.1 to 0.8 with alpha and is scaled by the gear factor, and
        // pitch follows pow2In from 0.55 to 1.3: at alpha 0.5 in second gear, volume is 0.45 * 0.8
        // = 0.36 and pitch 0.55 + 0.75 * 0.25 = 0.7375.
        _volUp = Interpolation.linear.apply(0.1f, 0.8f, alpha) * volumeMod;
        _pitchUp = Interpolation.pow2In.apply(0.55f, 1.3f, alpha);

        if (slowMotion) {
            _volUp = 0;
        }

        // Cutoff takes precedence: volume is fixed at 0.2 with pitch left as last set, even in
        // slow motion; without throttle the loop plays at half volume.
        if (cutOff) {
            sound.setVolume(soundId, 0.2f);
        } else if (accelerate) {
            sound.setVolume(soundId, _volUp);
            sound.setPitch(soundId, _pitchUp);
        } else {
            sound.setVolume(soundId, _volUp * 0.5f);
            sound.setPitch(soundId, _pitchUp);
        }
    }

    @Override
    public void play() {
        super.play();
        if (playing) {
            return;
        }
        playing = true;
        if (sound != null) {
            // Starts silent; the next update raises it to the computed level.
            soundId = sound.loop(0);
        }
    }

    @Override
    public void stop() {
        super.stop();
        playing = false;
        if (sound != null) {
            sound.stop();
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        SRGame.getInstance().getGlobalBus().unsubscribe(this);

        if (soundStart != null) {
            soundStart.stop();
        }

        if (sound != null) {
            sound.stop();
        }
    }

    // ///////////////////////////////////////////////////////////////////////
    // Event handlers
    // ///////////////////////////////////////////////////////////////////////

    @Override
    @Handler
    public void handleCarEvent(final WorldCarEvent event) {
        // Repeats the base filter so events for other cars never queue a runnable.
        if (event.getCarId() > 0 && event.getCarId() != getCarId()) {
            return;
        }

        if (event.getCarId() == 0 && event.getId() != getObjectId()) {
            return;
        }

        // Handling is deferred to the application's main loop through postRunnable, so the base
        // switch and the start sound run there after this handler returns.
        Gdx.app.postRunnable(new Runnable() {

            @Override
            public void run() {
                CarSoundMuffler.super.handleCarEvent(event);

                switch (event.getEventType()) {
                case ENGINE_START:
                    soundStart.play();
                    break;
                default:
                    break;
                }
            }
        });
    }

}
