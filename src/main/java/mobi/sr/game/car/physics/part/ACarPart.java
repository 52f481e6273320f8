package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.world.WorldEvent;

import net.engio.mbassy.bus.MBassador;

/**
 * Base for physical car parts. It holds the world, the owning car, the event bus and a fixed flip
 * flag.
 */
abstract public class ACarPart extends Observable implements ICarPart {
    /**
     * Мир, в котором находится деталь
     */
    private World world = null;

    /**
     * Владелец детали
     */
    private ICar parent = null;

    /**
     * Готовность детали
     */
    private boolean isReady = false;

    /**
     * Только расчет конфигурации (корректировка параметров физики)
     */
    private boolean onlyCalculation = false;

    private MBassador<WorldEvent> bus;

    /**
     * Fixed at construction. If the owner's flip state changes later, the part keeps the old
     * value.
     */
    private final boolean flipped;

    /**
     * Создание экземпляра детали
     * @param world мир, в котором находится деталь
     * @param parent владелец детали
     */
    public ACarPart(World world, ICar parent, MBassador<WorldEvent> bus, final boolean flipped) {
        super();

        this.world = world;
        this.parent = parent;
        this.bus = bus;
        this.flipped = flipped;
    }

    /**
     * Создание экземпляра детали
     * @param world мир, в котором находится деталь
     * @param parent владелец детали
     */
    public ACarPart(World world, ICar parent, MBassador<WorldEvent> bus) {
        // Copies the owner's flip state at construction, so parent must be non-null here.
        this(world, parent, bus, parent.isFlipped());
    }


    @Override
    public MBassador<WorldEvent> getBus() {
        return bus;
    }

    /**
     * Возвращает владельца детали
     * @return ICar
     */
    @Override
    public ICar getParent() {
        return this.parent;
    }

    /**
     * Возвращает мир, в котором находится деталь
     * @return World
     */
    public World getWorld() {
        return this.world;
    }

    /**
     * Возвращает готовность детали
     * @return true если деталь построена, иначе false
     */
    @Override
    public boolean isReady() {
        return this.isReady;
    }

    /**
     * Устанавливает готовность детали
     * @param isReady true если деталь построена, иначе false
     */
    @Override
    public void setReady(boolean isReady) {
        this.isReady = isReady;
    }

    @Override
    public boolean isFlipped() {
        return flipped;
    }
}
