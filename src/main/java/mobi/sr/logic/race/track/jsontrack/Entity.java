/*
 * Gives each track entity an integer id, either drawn from a shared counter or passed in by a
 * subclass when it copies another entity.
 */
package mobi.sr.logic.race.track.jsontrack;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Entity {
    /**
     * Atomic, so constructions on several threads still get distinct ids; the first id handed out
     * is 1.
     */
    private static AtomicInteger nextId = new AtomicInteger(1);
    private int entityId = -1;

    public Entity() {
        this.entityId = nextId.getAndIncrement();
    }

    public int getEntityId() {
        return entityId;
    }

    protected Entity(int entityId) {
        this.entityId = entityId;
    }

}
