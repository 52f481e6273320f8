/*
 * Holds the sounds shared by car sound types and tracks the engine state they need: gear shift,
 * blow-off and random exhaust shots fired by car events, plus tire and turbo players refreshed
 * each frame. An instance subscribes to the global bus when built; initializeSounds must run
 * before events or updates use the sounds, and loads them a single time. update computes alpha,
 * the rpm fraction of the cutoff-down rpm, which subclasses read after calling it, and dispose
 * unsubscribes and stops or releases everything.
 */
package mobi.sr.game.car.sounds;

import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.racing.android.TireSoundPlayer;
import mobi.briderix.racing.android.TurboSoundPlayer;
import mobi.sr.common.enums.TrackType;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.event.WorldRaceEvent;

import net.engio.mbassy.listener.Handler;

public abstract class CarSoundBase implements ICarSound {

    // ///////////////////////////////////////////////////////////////////////
    // Fields
    // ///////////////////////////////////////////////////////////////////////

    protected float alpha = 0f;
    /**
     * Set and cleared by slow-motion race events and passed on to the tire and turbo players.
     */
    protected boolean slowMotion = false;

    private SRSound soundGear = null;
    private SRSound soundBov = null;
    private boolean turbo = false;
    private List<SRSound> cutoffList = null;

    /**
     * Count of active tread or wheel-smoke effects: begin events add one, end events remove one,
     * and the tire player receives the count.
     */
    private int tiresCounter = 0;
    private int cutoffCounter = 0;
    private float psiAlpha = 0f;

    private TireSoundPlayer soundTires = null;
    private TurboSoundPlayer soundTurbo = null; // Turbo noise

    private boolean initialized = false; // Флаг инициализации воспроизведения

    /**
     * Seconds since the last ANTILAG event; while under 0.1, update halves alpha. It starts at 0,
     * so the first 0.1 s is halved too.
     */
    private float antilagTimer = 0.0f;

    private long carId;
    private long objectId;
    private CarData carData;

    // ///////////////////////////////////////////////////////////////////////
    // Constructor
    // ///////////////////////////////////////////////////////////////////////

    CarSoundBase(long carId, long objectId, CarData carData) {
        this.carId = carId;
        this.objectId = objectId;
        this.carData = carData;
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    // ///////////////////////////////////////////////////////////////////////
    // Methods
    // ///////////////////////////////////////////////////////////////////////

    long getCarId() {
        return carId;
    }

    public void handleCarEvent(final WorldCarEvent event) {
        // An event with a positive car id must match this car's id; one with car id 0 must instead
        // match the object id.
        if (event.getCarId() > 0 && event.getCarId() != carId) {
            return;
        }

        if (event.getCarId() == 0 && event.getId() != objectId) {
            return;
        }

        switch (event.getEventType()) {
        case ANTILAG:
            // Picks one of the three exhaust shots uniformly, bounds 0 and size - 1 both
            // inclusive; it needs cutoffList from initializeSounds, as SHIFT needs soundGear.
            cutoffCounter = MathUtils.random(0, cutoffList.size() - 1);
            cutoffList.get(cutoffCounter).play();
            antilagTimer = 0f;
            break;
        case SHIFT:
        case SHIFT_UP:
        case SHIFT_DOWN:
            soundGear.play();
            break;
        case BLOW_OFF:
            // soundBov is null when there is no turbo, so the turbo flag guards the call.
            if (turbo) {
                soundBov.play();
            }
            break;
        case TRACE_TREAD_START:
        case WHEEL_SMOKE_BEGIN:
            tiresCounter++;
            break;
        case TRACE_TREAD_END:
        case WHEEL_SMOKE_END:
            tiresCounter--;
            break;
        case ENGINE_STARTED:
            play();
            break;
        case ENGINE_STOP:
            stop();
            break;
        default:
            break;
        }
    }

    @Handler
    public void onHandleSlowMotionEvent(WorldRaceEvent event) {
        switch (event.getEventType()) {
        case SLOW_MOTION_START:
            slowMotion = true;
            break;
        case SLOW_MOTION_END:
            slowMotion = false;
            break;
        default:
            break;
        }
    }

    // ///////////////////////////////////////////////////////////////////////
    // Overrides
    // ///////////////////////////////////////////////////////////////////////

    @Override
    public void initializeSounds(TrackType surface) {
        // Later calls return here, so sounds and players are loaded once per instance even if a
        // different surface is passed.
        if (initialized) {
            return;
        }
        initialized = true;
        soundGear = SRGame.getInstance().getSound("sounds/car/gear_change" + (SRConfig.IOS ? ".mp3" : ".ogg"));

        // Init bov sounds
        boolean turbo1 = carData.getStaticData().getEngine().turboActive_1;
        boolean turbo2 = carData.getStaticData().getEngine().turboActive_2;
        turbo = turbo1 || turbo2;

        // Two active turbos select bov2, exactly one selects bov1, and none leaves soundBov null.
        if (turbo1 && turbo2) {

            soundBov = SRGame.getInstance().getSound("sounds/car/bov2" + (SRConfig.IOS ? ".mp3" : ".ogg"));
        } else if (!turbo1 && !turbo2) {
            soundBov = null;
        } else {
            soundBov = SRGame.getInstance().getSound("sounds/car/bov1" + (SRConfig.IOS ? ".mp3" : ".ogg"));
        }

        cutoffList = new ArrayList<SRSound>();

        SRSound shot1 = SRGame.getInstance().getSound(
            "sounds/car/exhaust_shot1" + (SRConfig.IOS ? ".mp3" : ".ogg"));
        SRSound shot2 = SRGame.getInstance().getSound(
            "sounds/car/exhaust_shot2" + (SRConfig.IOS ? ".mp3" : ".ogg"));
        SRSound shot3 = SRGame.getInstance().getSound(
            "sounds/car/exhaust_shot3" + (SRConfig.IOS ? ".mp3" : ".ogg"));

        cutoffList.add(shot1);
        cutoffList.add(shot2);
        cutoffList.add(shot3);

        // Tire noise is created only when the game setting allows it and the track is asphalt.
        if (soundTires == null && SRGame.getInstance().isTiresSound() && surface == TrackType.ASPHALT) {
            soundTires = new TireSoundPlayer();
            soundTires.loadSound();
        }

        if (turbo && soundTurbo == null) {
            soundTurbo = new TurboSoundPlayer();
            soundTurbo.loadSound();
        }
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void dispose() {
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
        tiresCounter = 0;

        if (soundGear != null) {
            soundGear.stop();
        }

        if (soundBov != null) {
            soundBov.stop();
        }

        if (cutoffList != null) {
            for (SRSound sound : cutoffList) {
                sound.stop();
            }
            cutoffList.clear();
        }

        if (soundTires != null) {
            soundTires.dispose();
        }

        if (soundTurbo != null) {
            soundTurbo.dispose();
        }
    }

    @Override
    public void update(float deltaTime) {
        // Calculate alpha for car properties
        alpha = carData.getRpm() / carData.getStaticData().getEngine().cutOffDownRpm;
        // Clamping caps alpha at 1 above the cutoff-down rpm: with cutOffDownRpm 3500, 1750 rpm
        // gives 0.5 and 5000 rpm gives 1.
        alpha = MathUtils.clamp(alpha, 0, 1);

        if (soundTires != null) {
            soundTires.updateVolume(getTiresCounter(), deltaTime, getVolumeMod(), carData.isBurnOut(), slowMotion);
        }

        if (soundTurbo != null) {
            float maxPsi = carData.getStaticData().getEngine().maxPsi_1 + carData.getStaticData().getEngine().maxPsi_2;
            // Boost fraction: the summed current psi of both turbos over their summed maximum.
            psiAlpha = (carData.getTurboPsi1() + carData.getTurboPsi2()) / maxPsi;

            soundTurbo.updateSound(alpha, psiAlpha, getVolumeMod(), carData.isAccelerate(), slowMotion);
        }

        // The halving comes after the tire and turbo updates, so only code reading alpha after
        // this method, such as the subclasses, gets the dip.
        if (antilagTimer < 0.1) {
            antilagTimer += deltaTime;
            alpha *= 0.5f;
        }
    }

    /**
     * Starts only the players created in initializeSounds; subclasses add their own loops on top.
     */
    protected void play() {
        if (soundTires != null) {
            soundTires.play();
        }

        if (soundTurbo != null) {
            soundTurbo.play();
        }
    }

    protected void stop() {
        if (soundTires != null) {
            soundTires.stop();
        }

        if (soundTurbo != null) {
            soundTurbo.stop();
        }
    }

    /**
     * Louder in low gears: reverse, neutral and first give 1.0, gears two to six give 0.8, 0.7,
     * 0.6, 0.5 and 0.5, and seventh and above give 0.4.
     */
    protected float getVolumeMod() {
        switch (carData.getCurrentGear()) {
        case -1:
            return 1.0f;
        case 0:
            return 1.0f;
        case 1:
            return 1.0f;
        case 2:
            return 0.8f;
        case 3:
            return 0.7f;
        case 4:
            return 0.6f;
        case 5:
            return 0.5f;
        case 6:
            return 0.5f;
        case 7:
            return 0.4f;
        case 8:
            return 0.4f;
        default:
            return 0.4f;
        }
    }

    protected CarData getCarData() {
        return carData;
    }

    public long getObjectId() {
        return objectId;
    }

    protected int getTiresCounter() {
        return tiresCounter;
    }
}
