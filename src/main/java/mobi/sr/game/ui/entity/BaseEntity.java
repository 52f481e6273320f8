package mobi.sr.game.ui.entity;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.world.WorldObjectType;
import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.common.util.Callbacks;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.viewer.base.IBatchProvider;
import mobi.sr.game.ui.viewer.base.ILayeredRenderItems;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.WorldObject;
import mobi.sr.game.world.WorldParams;

/**
 * Базовая сущность для отображения в ui.
 * Объект имеет свой внутренний {@see WorldParams} с которым этот объект был связан.<br/>
 * После связывания объекта с {@see WorldObject} необходимо вызвать метод {@see #initialize(WorldViewer)}.<br/>
 * Объект имеет состояние видимости - {@see #isVisible()}. Вне зависимости от видимости обновления {@see #update(float)} продолжают <br/>
 * выполняться, остальные состояния для видимости определяются спецификой сущности.
 *
 * @param <T> привязываемый объект к физическому миру
 */
public abstract class BaseEntity<T extends WorldObject> implements Disposable, ILayeredRenderItems {

    /**
     * Идентификатор ентити
     */
    private long id = -1;
    /**
     * Объект физического мира
     */
    protected T worldObject;
    /**
     * Параметры, с которыми объект был связан
     */
    private WorldParams params;
    /**
     * Имеет признак того был ли создан объект
     */
    private boolean created;
    /**
     * Признак того, что текущий контекст мира локальный
     */
    private boolean local;
    /**
     * Состояние видимости
     */
    private boolean visible = true;
    /**
     * Callback для уведомления о создании
     */
    private Callbacks.SimpleCallback onCreate;

    /**
     * Привязка к физическому миру
     *
     * @param id
     * @param params
     */
    @SuppressWarnings("unchecked")
    public void bind(long id, WorldParams params) {
        // The subscription lasts until unbind(), which dispose() also calls.
        SRGame.getInstance().getGlobalBus().subscribe(this);
        // Captured once at bind time. Later context changes are not reflected.
        this.local = WorldObjectType.LOCAL.equals(WorldManager.getInstance().getCurrentContext().getType());
        this.params = params;
        // Unchecked cast: the object bound for this id must actually be a T.
        this.worldObject = (T) WorldManager.getInstance().bindWorldObject(id, params);
        // The id stays -1 until bind.
        this.id = id;
    }

    /**
     * @return идентификатор ентити
     */
    public long getId() {
        return id;
    }

    /**
     * Метод обновления
     *
     * @param delta - дельта времени
     */
    @Override
    public void update(float delta) {
        // Before bind or after dispose there is no world object, and nothing happens.
        if (getWorldObject() != null) {
            getWorldObject().update(delta);
            // onCreate fires once, on the first update in which the world object reports it is
            // created. Clearing it prevents a repeat.
            if (!created && getWorldObject().isCreated()) {
                created = true;
                Callbacks.onComplete(onCreate);
                onCreate = null;
            }
        }
    }

    /**
     * @return тип объекта из физического мира
     */
    public TrackObjectType getType() {
        return params.getDataType();
    }

    /**
     * Отвязка объекта от физического мира
     */
    public void unbind() {
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
    }

    /**
     * @return возвращает объект из физического мира
     */
    public T getWorldObject() {
        return worldObject;
    }

    /**
     * @return возвращает {@link WorldParams}
     */
    public WorldParams getParams() {
        return params;
    }

    /**
     * @return true если объект был утилизирован
     */
    public boolean isDisposed() {
        // Also true before bind, since the world object is set only there.
        return worldObject == null;
    }

    /**
     * Инициализация объекта связанного с физическим миром для последующей отрисовки
     *
     * @param viewer - объект отображения на экране
     */
    public abstract void initialize(WorldViewer viewer);

    /**
     * @return true если объект уже был инициализирован, т.е. подготовлены все параметры перед отрисовкой
     */
    public abstract boolean isInitialized();

    /**
     * Метод для вызова callback при создании объекта
     *
     * @param onCreate
     */
    public void setOnCreate(Callbacks.SimpleCallback onCreate) {
        // If creation already happened, the callback runs now. It is still stored, but update()
        // never fires it again because created stays true until dispose.
        if (created) {
            Callbacks.onComplete(onCreate);
        }
        this.onCreate = onCreate;
    }

    /**
     * @return true если объект как таковой создан.
     */
    public boolean isCreated() {
        return created;
    }

    @Override
    public void dispose() {
        this.unbind();
        // Resetting created makes isVisible() false from here on.
        created = false;
        onCreate = null;
        if (worldObject != null) {
            worldObject.dispose();
            worldObject = null;
            // params is cleared only when a world object was present.
            params = null;
        }

    }

    public boolean isLocal() {
        return local;
    }

    /**
     * Определяет будет ли визуально отображен объект.
     */
    @Override
    public boolean isVisible() {
        // setVisible(true) alone does not show the entity. It must also be created and not
        // disposed.
        return visible && isCreated() && !isDisposed();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void drawDebug(IBatchProvider batch, RenderLayer layer) {
        // do nothing
    }

    @Override
    public float getOrder(RenderLayer layer) {
        return 0;
    }
}
