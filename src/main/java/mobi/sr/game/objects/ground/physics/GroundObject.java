package mobi.sr.game.objects.ground.physics;

import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.WorldObject;

/**
 * Базовый класс для трассы.
 *
 * @see AbstractWorldObject
 */
public abstract class GroundObject extends AbstractWorldObject<GroundData, GroundControl> {

    /**
     * Создает объект
     *
     * @param wrapped
     *            - ссылка на обертываемый объект
     */
    public GroundObject(WorldObject<GroundData, GroundControl> wrapped) {
        // This constructor is used by wrappers that delegate to another world object. The empty
        // one is for objects holding their own data.
        super(wrapped);
    }

    /**
     * Создает пустой объект
     */
    public GroundObject() {
        super();
    }

    /**
     * The default does nothing. Subclasses that accept pushed data override it.
     */
    @Override
    public void fillData(GroundData data) {
    }
}
