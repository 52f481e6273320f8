/*
 * Carries an entity built by EntityFactory, which posts it on the bus once that entity reports its
 * own creation.
 */
package mobi.sr.game.ui.entity;

public class CreateEntityEvent {

    private BaseEntity entity;

    /**
     * Конструктор класса {@link CreateEntityEvent}.
     * 
     * @param entity
     */
    public CreateEntityEvent(BaseEntity entity) {
        this.entity = entity;
    }

    public BaseEntity getEntity() {
        return entity;
    }

    @Override
    public String toString() {
        return "CreateEntityEvent{" + "entity=" + entity + '}';
    }
}
