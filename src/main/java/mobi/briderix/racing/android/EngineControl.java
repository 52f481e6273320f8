/*
 * Control surface for a positioned vehicle engine. It covers lifecycle calls, readable state such
 * as speed, rpm, temperature and gear, float inputs for steering, throttle, brake and boost,
 * boolean toggles, and a surface mode.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

public interface EngineControl extends PositionedActor {

    enum Side {
        REAR,
        FRONT;

        /**
         * Builds a new array on each call, ordered REAR then FRONT, so a caller can change it
         * without affecting other callers.
         */
        public static Side[] all() {
            return new Side[]{REAR, FRONT};
        }
    }

    void reset();

    boolean isActive();
    void activate();
    void stop();

    boolean isLocked();

    boolean isRunning();

    Vector2 getPosition3();

    float getSpeed();
    float getRpm();
    float getTemperature();

    int getGear();

    void setSteering(float value);
    void setThrottle(float value);
    void setBrake(float value);
    void setBoost(float value);

    boolean isClutchEngaged();
    boolean isBraking();

    void setHorn(boolean value);
    void setHeadlights(boolean value);
    void setAutomatic(boolean value);
    void setNitro(boolean value);
    void setWipers(boolean value);

    SurfaceType getMode();

    boolean isReady();
    boolean isReversing();
    boolean isOverheated();

    void applySetting(Updatable4 mappings);

}
