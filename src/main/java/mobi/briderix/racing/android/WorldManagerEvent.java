package mobi.briderix.racing.android;

/**
 * Records that a world was created or destroyed, tagged with the numeric worker id. toString
 * prints both fields for logging.
 */
public class WorldManagerEvent {
    public enum EventType {
        WORLD_CREATED, WORLD_DESTROYED
    }

    public WorldManagerEvent(int workerId, EventType type) {
        this.workerId = workerId;
        this.type = type;
    }

    public int workerId;
    public EventType type;

    @Override
    public String toString() {
        return "WorldManagerEvent{" +
                "workerId=" + workerId +
                ", type=" + type +
                '}';
    }
}
