/*
 * Plays one car's race sounds: gear change, blow-off, nitro start, exhaust shots, the nitro blow
 * loop, and the tire and turbo loops. The player subscribes to the event bus on construction and
 * unsubscribes in dispose. initialize loads the sounds once, update feeds RPM, boost and
 * gear-based volume to the loops each frame, and the event handlers play one-shot sounds. Car
 * events and slow-motion events post their work to the render thread through Gdx.app.postRunnable,
 * so the state they change is applied there.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import net.engio.mbassy.listener.Handler;
import mobi.sr.game.SRConfig;

public abstract class TrackSoundPlayer implements SceneModel {
    public final long playerId;
    public final long raceId;
    public final CarData carState;

    public VolumeSoundWrapper gearChangeSound;
    public VolumeSoundWrapper blowOffSound;
    public VolumeSoundWrapper nitroStartSound;
    public NitroBlowSoundController blowSound;
    /**
     * RPM over the engine's cut-off RPM, kept within 0 to 1.
     */
    public float rpmRatio = 0.0f;
    public boolean slowMotion = false;
    public boolean hasBovSound = false;
    public final Array<VolumeSoundWrapper> exhaustSounds = new Array<VolumeSoundWrapper>(4);
    /**
     * Count of active tire traces and wheel smoke effects, raised by START or BEGIN events and
     * lowered by END events; it is passed to the tire loop.
     */
    public int traceCount = 0;
    public int pendingCount = 0;
    /**
     * Summed current turbo pressure over summed maximum pressure, recomputed each update while a
     * turbo loop exists.
     */
    public float speedRatio = 0.0f;
    /**
     * Tire sound loop, created only on asphalt and only when tire sounds are enabled in the
     * settings.
     */
    public TireSoundPlayer engineSound = null;
    public TurboSoundPlayer turboSound = null;
    public boolean initialized = false;
    /**
     * Time since the last anti-lag shot, reset to 0 by ANTILAG; because it also starts at 0, the
     * first 0.1 s of updates take the halving branch too.
     */
    public float elapsed = 0.0f;

    public TrackSoundPlayer(long raceId, long playerId, CarData carState) {
        this.raceId = raceId;
        this.playerId = playerId;
        this.carState = carState;

        // The subscription lasts until dispose, and the bus routes events to the @Handler methods
        // below.
        GameApp.getInstance().getEventBus().subscribe(this);
    }

    @Override
    public void dispose() {
        // All teardown is posted to the render thread, so the object stays subscribed and its
        // sounds stay loaded until the runnable runs.
        Gdx.app.postRunnable(() -> {
            GameApp.getInstance().getEventBus().unsubscribe(TrackSoundPlayer.this);
            traceCount = 0;
            if (engineSound != null) {
                engineSound.dispose();
                engineSound = null;
            }
            if (turboSound != null) {
                turboSound.dispose();
                turboSound = null;
            }
            // The nitro blow loop is stopped here but disposed only at the end, after initialized
            // has been cleared.
            if (blowSound != null) blowSound.stop();
            if (exhaustSounds != null) {
                for (VolumeSoundWrapper sound : exhaustSounds) {
                    sound.dispose();
                }
                exhaustSounds.clear();
            }
            // Clearing the flag lets a later initialize load every sound again.
            initialized = false;
            if (blowSound != null) {
                blowSound.dispose();
            }
        });
    }

    public CarData getCarState() {
        return carState;
    }

    public int getTraceCount() {
        return traceCount;
    }

    @Override
    public void initialize(SurfaceType surfaceType) {
        // Loads the sounds only once; later calls do nothing until dispose clears the flag, and
        // the surface type matters only for the tire loop.
        if (!initialized) {
            initialized = true;
            GameApp app = GameApp.getInstance();

            StringBuilder sb = new StringBuilder();

            sb.append("sounds/car/gear_change");
            // iOS builds load .mp3 files and other builds load .ogg files.
            sb.append(SRConfig.IOS ? ".mp3" : ".ogg");
            gearChangeSound = app.getSound(sb.toString());

            CarStaticData.Engine cfg = carState.getStaticData().getEngine();
            boolean hasBackfire1 = cfg.turboActive1;
            boolean hasBackfire2 = cfg.turboActive2;

            // Either active turbo enables both the blow-off sound and the turbo loop.
            hasBovSound = hasBackfire1 || hasBackfire2;

            // Two active turbos use bov2 with at least 700 ms between plays; a single turbo uses
            // bov1 with at least 400 ms.
            if (hasBackfire1 && hasBackfire2) {
                sb.setLength(0);
                sb.append("sounds/car/bov2");
                sb.append(SRConfig.IOS ? ".mp3" : ".ogg");
                blowOffSound = app.getSound(sb.toString());
                blowOffSound.setMinPlayInterval(700L);
            } else if (hasBackfire1 || hasBackfire2) {
                sb.setLength(0);
                sb.append("sounds/car/bov1");
                sb.append(SRConfig.IOS ? ".mp3" : ".ogg");
                blowOffSound = app.getSound(sb.toString());
                blowOffSound.setMinPlayInterval(400L);
            } else {
                blowOffSound = null;
            }

            nitroStartSound = app.getSound("sounds/nitro_start.mp3");

            // Loads exhaust_shot1 to exhaust_shot3, one of which is picked at random on each
            // anti-lag event.
            for (int i = 1; i < 4; ++i) {
                sb.setLength(0);
                sb.append("sounds/car/exhaust_shot").append(i);
                sb.append(SRConfig.IOS ? ".mp3" : ".ogg");
                exhaustSounds.add(app.getSound(sb.toString()));
            }

            blowSound = new NitroBlowSoundController(app.getSound("sounds/blow.mp3"));

            if (engineSound == null && app.getSettings().isTiresSound() && surfaceType == SurfaceType.ASPHALT) {
                engineSound = new TireSoundPlayer();
                engineSound.loadSound();
            }

            if (hasBovSound && turboSound == null) {
                turboSound = new TurboSoundPlayer();
                turboSound.loadSound();
            }
        }
    }

    @Handler
    public void handleCarEvent(final CarWorldEvent event) {
        // Events for other cars are dropped here, before anything is posted.
        if (!matchesCar(event)) {
            return;
        }

        Gdx.app.postRunnable(() -> {
            switch (event.getEventType()) {
                case TRACE_TREAD_END:
                case WHEEL_SMOKE_END: {
                    // END events undo the count added by the matching START or BEGIN events.
                    traceCount -= 1;
                    break;
                }
                case ANTILAG: {
                    if (!exhaustSounds.isEmpty()) {
                        exhaustSounds.random().play();
                    }
                    // Restarts the 0.1 s window in which update halves rpmRatio.
                    elapsed = 0;
                    break;
                }
                case SHIFT:
                case SHIFT_UP:
                case SHIFT_DOWN: {
                    gearChangeSound.play();
                    break;
                }
                case TRACE_TREAD_START:
                case WHEEL_SMOKE_BEGIN: {
                    traceCount += 1;
                    break;
                }
                case BLOW_OFF: {
                    // Blow-off is silent during slow motion and on cars without a turbo.
                    if (hasBovSound && !slowMotion) {
                        blowOffSound.play();
                    }
                    break;
                }
                case NITRO_INJECT_STATUS: {
                    if (event.getValue() != 0.0f) {
                        // Stopping first makes the nitro sound start again from the beginning; a
                        // value of 0 plays nothing.
                        nitroStartSound.stop();
                        nitroStartSound.play();
                    }
                    break;
                }
            }
        });
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Volume falls with the gear. Gears -1 to 1 play at 1.0, 2 at 0.8, 3 at 0.7, 4 at 0.6, 5 and 6
     * at 0.5, and anything else at 0.4.
     */
    public float getVolumeScale() {
        switch (carState.getGear()) {
            case -1:
            case 1:
            case 0:
                return 1.0f;
            case 2:
                return 0.8f;
            case 3:
                return 0.7f;
            case 4:
                return 0.6f;
            case 5:
            case 6:
                return 0.5f;
            default:
                return 0.4f;
        }
    }

    /**
     * A positive worker id must equal raceId, and a worker id of 0 falls back to comparing the
     * event id with playerId; a negative worker id always matches, and so does worker 0 with an id
     * equal to playerId.
     */
    public boolean matchesCar(CarWorldEvent event) {
        if (event.getWorkerId() > 0 && event.getWorkerId() != raceId) {
            return false;
        }

        if (event.getWorkerId() == 0 && event.getId() != playerId) {
            return false;
        }

        return true;
    }

    @Handler
    public void onHandleSlowMotionEvent(RaceEvent event) {
        // Slow motion mutes the nitro blow loop, and its end restores full volume.
        Gdx.app.postRunnable(() -> {
            switch (event.getEventType()) {
                case SLOW_MOTION_START: {
                    slowMotion = true;
                    blowSound.setVolume(0.0f);
                    break;
                }
                case SLOW_MOTION_END: {
                    slowMotion = false;
                    blowSound.setVolume(1.0f);
                    break;
                }
            }
        });
    }

    @Handler
    public void onNitroBlowStart(NitroBlowEvent event) {
        // This handler checks only the car id and starts the loop directly, without posting to the
        // render thread.
        if (event.getCarId() != playerId) {
            return;
        }

        blowSound.startLoop(event.getDuration());
    }

    /**
     * Starts only the tire and turbo loops; a loop that was never created is skipped.
     */
    public void play() {
        if (engineSound != null) {
            engineSound.play();
        }

        if (turboSound != null) {
            turboSound.play();
        }
    }

    public void stop() {
        if (engineSound != null) {
            engineSound.stop();
        }

        if (turboSound != null) {
            turboSound.stop();
        }
    }

    @Override
    public void update(float dt) {
        rpmRatio = carState.getRpm() / carState.getStaticData().getEngine().cutOffDownRpm;
        // Clamping makes any RPM above the cut-off count as 1.
        rpmRatio = MathUtils.clamp(rpmRatio, 0.0f, 1.0f);

        // The tire loop receives the active trace count, the gear-based volume, the burnout state
        // and the slow-motion flag.
        if (engineSound != null) {
            engineSound.updateVolume(getTraceCount(), dt,
                    getVolumeScale(), carState.isBurnOut(), slowMotion);
        }

        if (turboSound != null) {
            // Sum of both turbos' maximum pressure; speedRatio is the summed current pressure over
            // it, so 10 + 5 against 20 + 10 gives 0.5.
            float topSpeed =
                    this.carState.getStaticData().getEngine().maxPsi1
                            + this.carState.getStaticData().getEngine().maxPsi2;
            speedRatio = (carState.getTurboPsi1()
                    + carState.getTurboPsi2()) / topSpeed;

            turboSound.updateSound(rpmRatio, speedRatio,
                    getVolumeScale(), carState.isAccelerating(), slowMotion);
        }

        // For 0.1 s after an anti-lag shot the RPM ratio is halved.
        if (elapsed < 0.1) {
            elapsed += dt;
            rpmRatio *= 0.5f;
        }

        // The nitro blow controller is advanced on every update.
        blowSound.update(dt);
    }
}
