/*
 * Wraps another ground object and keeps a local WorldGroundData copy of its data. Each update,
 * under the world manager's lock, the wrapped object is advanced. Its data is copied only when
 * needToUpdate sees a change in biome count or track types. isCreated also requires that at least
 * one such copy has happened.
 */
package mobi.sr.game.objects.ground.physics;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.game.world.WorldObject;

/**
 * Оболочка для трассы.
 *
 * @see GroundObject
 */
public class LocalGroundObject extends GroundObject {

    /** Данные о объекте */
    private GroundData data;

    /** Управление */
    private GroundControl control;

    /** Признак что объект заполнен данными */
    private boolean filled;

    @Override
    public void update(float delta) {
        ReentrantLock lock = worldManager.getLock();
        lock.lock();

        try {
            if (getWrapped() != null) {
                getWrapped().update(delta);
            }

            if (needToUpdate(getWrapped().getData())) {
                data.copy(getWrapped().getData());
                filled = true;
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Создает объект
     *
     * @param wrapped - ссылка на обертываемый объект
     */
    public LocalGroundObject(WorldObject<GroundData, GroundControl> wrapped) {
        super(wrapped);

        this.data = new WorldGroundData();
        this.control = new LocalGroundControl();
        this.filled = false;
    }

    @Override
    public GroundData getData() {
        return this.data;
    }

    @Override
    public GroundControl getControl() {
        return this.control;
    }

    @Override
    public boolean isCreated() {
        return super.isCreated() && filled;
    }

    /**
     * Нужно ли заполнять созданный объект
     * @return boolean
     */
    private boolean needToUpdate(GroundData other) {
        boolean result = false;
        List<Biome> thisBiomes = data.getBiomes();
        List<Biome> otherBile = other.getBiomes();

        // An empty local list always forces a copy, even if the wrapped list is empty too, so with
        // no biomes the copy repeats on each update.
        if (thisBiomes.size() == 0 || thisBiomes.size() != otherBile.size()) {
            result = true;
        }

        if (!result) {
            for (int i = 0; i < thisBiomes.size(); i++) {
                // Pairs are compared by track type in order; the first pair where either track is
                // null ends the scan with no change, so later biomes aren't checked. Local types
                // A, B against A, C give true at index 1.
                if (thisBiomes.get(i).getTrack() != null && otherBile.get(i).getTrack() != null) {
                    if (!thisBiomes.get(i).getTrack().getType().equals(otherBile.get(i).getTrack().getType())) {
                        result = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Специальная заглушка
     */
    private class LocalGroundControl implements GroundControl {

    }
}
