package mobi.sr.game.world;

/**
 * The WorldWorker arrives only in create; keep it if later callbacks need it.
 */
public interface WorldHandler {

    /**
     * Событие при создании
     */
    void create(WorldWorker world);

    /**
     * Событие при уничтожении
     */
    void destroy();

    /**
     * Событие при обновлении
     *
     * @param delta
     *            время прошедшее с прошлого обновления
     */
    boolean update(float delta);

    /**
     * Событие при получении данных
     */
    void onDataReceived(Object data);

}
