/*
 * Event value carrying the id of an entity to destroy. toString renders it as
 * DestroyEntityEvent{id=...}.
 */
package mobi.briderix.racing.android;

public class DestroyEntityEvent {
    public long entityId;

    public DestroyEntityEvent(long id) {
        this.entityId = id;
    }

    public long getEntityId() {
        return entityId;
    }

    @Override
    public String toString() {
        return "DestroyEntityEvent{" +
                "id=" + entityId +
                '}';
    }
}
