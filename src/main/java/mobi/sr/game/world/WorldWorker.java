package mobi.sr.game.world;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.car.physics.data.WorldDataObject;
import mobi.sr.game.ground.physics.IGround;
import mobi.sr.game.objects.overpass.physics.IOverpass;
import mobi.sr.game.objects.overpass.physics.Overpass;

import net.engio.mbassy.bus.MBassador;

/**
 * Интерфейс воркера мира
 */
public interface WorldWorker extends Runnable {

    /**
     * Обновить контекст
     */
    public WorldWorker updateContext(final WorldContext context);

    /**
     * Запустить работу
     */
    public void start();

    /**
     * Создать мир
     */
    public void createWorld();

    /**
     * Создать мир
     */
    public void createWorld(boolean debugDraw);

    /**
     * Уничтожить мир
     */
    public void destroyWorld();

    /**
     * Выполнить шаг
     */
    public void step();

    /**
     * Установить флаг постоянного рендериннга
     */
    public void setAlwaysContinuousRendering(boolean value);

    /**
     * Установить FPS рендеринга
     */
    public void setRenderFps(float renderFps);

    /**
     * Получить текущий FPS рендеринга
     */
    public float getRenderFps();

    /**
     * Приостановить работу
     */
    public void pause();

    /**
     * Остановить работу
     */
    public void stop();

    /**
     * Добавить обработчик
     */
    public int addHandler(final WorldHandler handler);

    /**
     * Удалить обработчик
     */
    public boolean removeHandler(int id);

    /**
     * Отправить данные
     */
    public void postData(int handlerId, Object data);

    /**
     * Взять блокировку
     */
    public ReentrantLock getLock();

    /**
     * Удалить все обработчики
     */
    public void removeAllHandlers();

    /**
     * Добавить обратный вызов
     */
    public void addUpdateCallback(final WorldWorker.UpdateCallback callback);

    /**
     * Удалить обратный вызов
     */
    public void removeUpdateCallback(final WorldWorker.UpdateCallback callback);

    /**
     * Удалить все коллбэки
     */
    public void removeAllUpdateCallbacks();

    /**
     * Установить мировое время
     */
    public void setWorldTime(final float time);

    /**
     * Получить текущее время мира
     */
    public float getWorldTime();

    /**
     * Установка множителя времени
     */
    public void setTimeScale(float value);

    /**
     * Получить множитель времени
     */
    public float getTimeScale();

    /**
     * Создать объект мира
     */
    public WorldObject createWorldObject(WorldParams params);

    /**
     * Удалить объект мира
     */
    public void destroyWorldObject(long id);

    /**
     * Получить объект мира
     */
    public WorldObject getWorldObject(long id);

    /**
     * Машина игрока по его pid вида "carId_n" (id машины - часть до первого '_'); null, если это не машина
     */
    public default CarObject findCarObject(String pid) {
        WorldObject object = getWorldObject(Long.valueOf(pid.split("_")[0]));
        return object instanceof CarObject ? (CarObject) object : null;
    }

    /**
     * Получить все объекты мира
     */
    public Collection<WorldObject> getAllObjects();

    /**
     * Получить все объекты мира
     */
    public Map<Long, WorldObject> getWorldObjects();

    /**
     * Зарегистрировать объект мира
     */
    public void registerWorldObject(WorldObject object);

    /**
     * Снять регистрацию объекта мира
     */
    public void unregisterWorldObject(long id);

    /**
     * Получить события создания
     */
    public List<CreateWorldObjectEvent> getCreationEvents();

    /**
     * Получить данные объектов
     */
    public List<WorldDataObject> getAllDataObjects();

    /**
     * Найти объекты по типу
     */
    public List<WorldObject> findWorldObjectByType(TrackObjectType type);

    /**
     * Найти объект по классу
     */
    public <T extends WorldObject> List<T> findWorldObjectByClass(Class<T> clazz);

    /**
     * Получить шину сообщений
     */
    public MBassador<WorldEvent> getBus();

    /**
     * Получить FPS
     */
    public int getFps();

    /**
     * Возвращает идентификатор воркера
     */
    public int getId();

    /**
     * Получить созданность мира
     */
    public boolean isWorldCreated();

    /**
     * Получить ссылку на оверпасс
     */
    public Overpass getOverpass();

    /**
     * Создать оверпасс
     */
    public IOverpass createOverpass(Vector2 position, float speed);

    /**
     * Уничтожить оверпасс
     */
    public void destroyOverpass();

    /**
     * Получить ссылку на объект мира Box2D
     */
    public World getWorld();

    /**
     * Получить землю
     */
    public IGround getGround();

    /**
     * Создать землю
     */
    public <T> IGround createGround(GroundType type, T data);

    /**
     * Удалить землю
     */
    public void destroyGround();

    /**
     * Обратный вызов обновления
     */
    public static interface UpdateCallback {

        /**
         * Вызывается при обновлении
         */
        public void update(float value);
    }

    /**
     * Хранит пару значений
     */
    public static class Pair<T, U> {

        /**
         * Первое значение
         */
        T first;

        /**
         * Второе значение
         */
        U second;

        /**
         * The constructor and both fields are package-private and not final. Only classes in
         * mobi.sr.game.world can build or change a Pair.
         */
        Pair(T first, U second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Для удобства отладки
         */
        @Override
        public String toString() {
            // Null members print as "null" instead of throwing. equals and hashCode are not
            // overridden, so two Pairs with equal members are still different objects.
            return "Pair{" +
                    "first=" + first +
                    ", second=" + second +
                    '}';
        }
    }

}
