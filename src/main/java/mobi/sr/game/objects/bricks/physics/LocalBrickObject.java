/*
 * Client-side mirror of a wrapped brick object. Each update, under the manager's lock, advances
 * the wrapped object and then pulls its data into a local BrickData. Angle and position go through
 * interpolate with the current factor, while size and the broken and on-ground flags are copied as
 * they are. The factor stays 1.0 until more than one second of delta has accumulated. Disposing
 * destroys the wrapped world object by id through the manager.
 */
package mobi.sr.game.objects.bricks.physics;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Это оболочка (обертка) объекта на клиенте. Тут обновляются данные и
 * интерполируются.
 * @see BrickObject
 */
public class LocalBrickObject extends BrickObject {

    /** Текущий коэффициент интерполяции */
    private float interpolation = 1.0f;

    /** Коэффициент корректировки */
    private float correction = 1.0f;

    /** Время, накопленное для переключения интерполяции */
    private float interpolationTimer = 0.0f;

    /** Коэффициент интерполяции */
    public final float INTERPOLATION_COEFFICIENT;

    /** Обертываемый объект */
    private BrickObject wrapped;
    private IBrickData data;

    /**
     * Создает объект
     * @param wrapped - обертываемый объект
     */
    public LocalBrickObject(BrickObject wrapped) {
        super();
        // 0.175 when a wrapped object is given and is not a WorldBrickObject; 0.25 when it is a
        // WorldBrickObject or null.
        INTERPOLATION_COEFFICIENT = wrapped != null && !(wrapped instanceof WorldBrickObject) ? 0.175f : 0.25f;

        this.wrapped = wrapped;
        this.data = new BrickData();
    }

    @Override
    public IBrickData getData() {
        return data;
    }

    @Override
    public BrickControl getControl() {
        return wrapped.getControl();
    }

    @Override
    public boolean isDestroyed() {
        if (wrapped != null) {
            return wrapped.isDestroyed();
        }

        return false;
    }

    @Override
    public void update(float delta) {
        ReentrantLock lock = manager.getLock();
        lock.lock();
        try {
            if (wrapped != null) {
                wrapped.update(delta);
            }

            interpolationTimer += delta;
            // The timer is never reset, so past one second the factor is reassigned on every call;
            // at steady 0.016 deltas that starts on the 63rd update, when the timer reaches 1.008.
            if (interpolationTimer > 1.0f) {
                interpolation = INTERPOLATION_COEFFICIENT;
            }
            if (wrapped != null) {
                copy(wrapped.getData());
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Копируем исходный объект
     * @param srcData - данные исходного объекта
     */
    public void copy(IBrickData srcData) {
        // Интерполируем
        data.setAngle(interpolate(data.getAngle(), srcData.getAngle(), interpolation, correction));
        data.setX(interpolate(data.getX(), srcData.getX(), interpolation, correction));
        data.setY(interpolate(data.getY(), srcData.getY(), interpolation, correction));

        data.setWidth(srcData.getWidth());
        data.setHeight(srcData.getHeight());

        data.setBroken(srcData.isBroken());
        data.setOnGround(srcData.isOnGround());
    }

    @Override
    public void dispose() {
        super.dispose();

        if (wrapped != null) {
            manager.destroyWorldObject(wrapped.getId());
            wrapped = null;
        }
    }
}
