/*
 * Declares what a race unit must provide: getters for its velocity, body, front and rear wheel
 * controls, weapons, inventory, level, timestamp, distance and progress; lifecycle operations such
 * as start, stop, pause, reset, respawn, die and explode; and many boolean state queries. Because
 * it extends the libGDX Disposable, every implementation must also provide dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

public interface GameUnit extends Disposable {

    SceneEventHandler getStatus();
    Vector2 getVelocity();
    CarMarker getWheelBody();
    EngineControl getFrontWheels();
    boolean isAlive();
    boolean isSelected();
    boolean isVisible();
    void setSpeed(float speed);
    long getTimestamp();
    int getLevel();
    void setTarget(Gearbox.GearMode target);
    float getDelay();
    GameController getEngineController();
    double getDistance();
    Playable getWeapon();
    boolean isBusy();
    void reset();
    void onSyncTick();
    void setPaused(boolean paused);
    boolean isLocked();
    EngineControl getRearWheels();
    Gearbox.GearMode getTarget();
    void explode();
    boolean isDestroyed();
    boolean isFlipped();
    void clearState();
    boolean isInvincible();
    void die();
    Playable getSecondaryWeapon();
    Car getInventory();
    void start();
    void stop();
    void setVisible(boolean visible);
    void respawn();
    void setScale(float scale);
    boolean isMoving();
    boolean isCollidable();
    void shoot();
    boolean isGrounded();
    double getProgress();
    boolean isReady();
    boolean isLaunchReady();
    /**
     * Speed is read back as a double named for km/h, while setSpeed takes a float whose unit the
     * signature does not fix.
     */
    double getSpeedKmh();
    long getCarId();
    GameController getAssets();
    CarChassis getBody();
    boolean isVillyBarDisabled();
    boolean isReplayFinished();
}
