package mobi.briderix.racing.android;

/**
 * Extends PhysicsVehicle with per-sender checks taking a WorldObject and getters for speed,
 * minimum speed, start line, progress and delay.
 */
public interface SpeedSign extends PhysicsVehicle {
    boolean isBlocked(WorldObject sender);

    boolean isOpen(WorldObject sender);

    float getSpeed();

    boolean isAllowed(WorldObject sender);

    boolean isReady(WorldObject sender);

    float getStartLine();

    boolean isHidden(WorldObject sender);

    float getMinSpeed();

    float getProgress();

    boolean isVisible(WorldObject sender);

    float getDelay();
}
