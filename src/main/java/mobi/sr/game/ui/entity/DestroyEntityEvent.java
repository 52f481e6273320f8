package mobi.sr.game.ui.entity;

/**
 * Carries only the id, because the entity is already disposed when this is posted.
 */
public class DestroyEntityEvent {

    private long id;

    /**
     * Конструктор класса {@link DestroyEntityEvent}.
     * 
     * @param id
     */
    public DestroyEntityEvent(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
