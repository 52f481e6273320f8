package mobi.sr.game.objects.bricks.physics;

import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.Box2DWorldWorker;

/**
 * Класс объекта мира. Объекты мира выступает в роли взаимодействия с физикой.
 * В зависимости от типа работы приложения это может быть как работа физики на
 * сервере, так и на клиенте.
 *
 * @see BrickObject
 */

public class WorldBrickObject extends BrickObject implements AbstractWorldObject.FrameCountThresholder {

    /** Дата объекта. Иным словами это данные с физического мира */
    private IBrickData data;

    /** Контрол для этого объекта */
    private BrickControl control;

    /** Физический кирпич */
    private Brick brick;

    /** Работяга с миром физики */
    private Box2DWorldWorker worker;

    /**
     * Создает объект
     * @param id - уникальный идентификатор
     * @param worker - работяга с физикой
     */
    public WorldBrickObject(long id, Box2DWorldWorker worker) {
        // Only the worker and id are set here. Data, control and brick stay null until create()
        // runs, so the getters return null before that.
        super();
        this.worker = worker;
        this.id = id;
    }

    /*
    (non-Javadoc)
    * @see mobi.sr.game.objects.bricks.physics.BrickObject#getData()
    */
    @Override
    public IBrickData getData() {
        return data;
    }

    /*
     * (non-Javadoc)
     * @see mobi.sr.game.objects.bricks.physics.BrickObject#getControl()
     */
    @Override
    public BrickControl getControl() {
        return control;
    }

    /**
     * Создает мировой объект
     * @param brick - физический кирпич
     */
    public void create(Brick brick) {
        // create() must run before update, dispose or canUpdate, because those dereference the
        // brick.
        this.brick = brick;
        this.data = new BrickData();
        // This is an empty control with no commands.
        this.control = new BrickControl() {};

        // Заполняем значения на старте
        brick.fillData(data);
    }

    @Override
    public void update(float delta) {
        // The base update runs first, then the physical brick advances by the same delta.
        super.update(delta);
        brick.update(delta);
    }

    @Override
    public void internalFillWorldStaticData(float delta) {

    }

    @Override
    public void internalFillWorldDynamicData(float delta) {
        // Dynamic data is refilled from the brick on every call. The static and internal update
        // hooks do nothing.
        this.brick.fillData(data);
    }

    @Override
    public void internalUpdate(float delta) {

    }

    @Override
    public void dispose() {
        super.dispose();
        // The base dispose runs before the physical brick is destroyed.
        this.brick.destroy();
    }

    @Override
    public boolean canUpdate() {
        // Updates stop once the physical brick reports that it is destroyed.
        return !this.brick.isDestroyed();
    }
}
