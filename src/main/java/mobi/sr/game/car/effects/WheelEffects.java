/*
 * Decides, for one wheel, which visual effects to request from the car's effect store and when to
 * post tread-trace start and end events. update accumulates time and runs the real check about
 * every 0.1 seconds. The check looks at ground contact, tires, slipping, burnout, ESP, surface
 * type, car speed and acceleration. It then calls ICarEffects create methods, each of which may
 * quietly refuse once its limit is hit.
 */
package mobi.sr.game.car.effects;

import mobi.briderix.racing.android.SurfaceType;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.car.physics.part.IWheel;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.world.WorldManager;

public class WheelEffects {

    public static final float MIN_DIG_SPEED = 2f;

    private float updateDelay = 0.1f;
    private boolean isWheelLock = false;
    private float deltaTime = 0f;
    private IWheel wheel;

    private ICarEffects effects;

    @Deprecated
    private boolean silentMode;

    public WheelEffects(IWheel wheel, ICarEffects effects) {
        this.wheel = wheel;
        this.effects = effects;
    }

    public void update(float deltaTime) {
        this.deltaTime += deltaTime;
        // Example: calls of 0.04 sum to 0.04, 0.08, then about 0.12, so the check runs on the
        // third call; the counter then goes back to zero, dropping the 0.02 overshoot.
        if (this.deltaTime >= updateDelay) {
            update();
            this.deltaTime = 0f;
        }
    }

    private void update() {
        ICar parent = wheel.getParent();
        // Effects may be given as null; they are then taken from the parent car on the first
        // check.
        if (effects == null) {
            effects = parent.getEffects();
        }
        if (!wheel.isReady()) {
            return;
        }
        // Leaving the ground ends an open tread trace once, and nothing else is checked on this
        // pass.
        if (!wheel.isOnGround()) {
            if (isWheelLock) {
                isWheelLock = false;
                wheel.getBus().post(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.TRACE_TREAD_END,
                        parent.getObjectId(), parent.getFrontWheel().equals(wheel))
                ).asynchronously();
            }
            return;
        }
        if (!wheel.isTires()) {
            return;
        }

        boolean isBurnOut = wheel.isBurnOut();
        boolean isSliping = wheel.isSliping();
        // Speed 60 gives 0.5, speed 120 gives 0, and anything above 120 goes negative, so
        // isFastSpeed is true only up to speed 114.
        float speedFactor = 1f - ((float) wheel.getParent().getSpeed() / 120f);
        boolean isFastSpeed = speedFactor >= 0.05f;

        if (isSliping) {
            switch (wheel.getTrackType()) {
                case DIRT:
                case DUST:
                    // The track type's name must also exist in SurfaceType, or valueOf throws;
                    // only loose surfaces produce dig effects.
                    if (SurfaceType.valueOf(wheel.getTrackType().name()).isLoose()) {
                        // Digging in needs an x velocity under 2, while the dig-out effect is
                        // requested whenever the surface is loose.
                        if (wheel.getLinearVelocity().x < MIN_DIG_SPEED) {
                            effects.createWheelDig(wheel, WorldManager.getInstance().getGround());
                        }
                        effects.createWheelDigOut(wheel, WorldManager.getInstance().getGround());
                    }
                    break;
            }
            if (isBurnOut) {
                effects.createWheelDust(wheel);
            }
            if (isFastSpeed && wheel.isEsp()) {
                switch (wheel.getTrackType()) {
                    case DIRT:
                    case DUST:
                        effects.createWheelDirt(wheel);
                        effects.createWheelDust(wheel);
                        break;
                    case SNOW:
                        effects.createWheelSnow(wheel);
                        effects.createWheelDust(wheel);
                        break;
                    default:
                        effects.createWheelSmoke(wheel, speedFactor);
                        break;
                }
            }
            // isWheelLock makes the start event fire once per slip. The matching end event fires
            // once, either when slipping stops or when the wheel leaves the ground.
            if (!isWheelLock) {
                isWheelLock = true;
                wheel.getBus().post(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.TRACE_TREAD_START,
                        parent.getObjectId(), parent.getFrontWheel().equals(wheel))
                ).asynchronously();
            }
        } else if (isWheelLock) {
            isWheelLock = false;
            wheel.getBus().post(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.TRACE_TREAD_END,
                    parent.getObjectId(), parent.getFrontWheel().equals(wheel))
            ).asynchronously();
        }
        // This check and the next one run whether or not the wheel is slipping.
        if (wheel.getParent().getSpeed() > 15 && wheel.isRotating() &&
                wheel.isChassisContact()) {
            effects.createPointSmoke(wheel);
        }
        if (wheel.getParent().getAcceleration() < -4f) {
            effects.createWheelDust(wheel);
        }
    }

}
