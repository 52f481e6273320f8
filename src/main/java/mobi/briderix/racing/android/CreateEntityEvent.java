package mobi.briderix.racing.android;

/**
 * Posted once a world entity has been created and its pending callback has run. toString gives,
 * for example, CreateEntityEvent{id=42}.
 */
public class CreateEntityEvent {
    public final BoundComponent entity;

    public CreateEntityEvent(BoundComponent entity) {
        this.entity = entity;
    }

    public BoundComponent getEntity() {
        return entity;
    }

    @Override
    public String toString() {
        return "CreateEntityEvent{" +
                "id=" + entity.getId() +
                '}';
    }
}
