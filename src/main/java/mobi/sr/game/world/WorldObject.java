package mobi.sr.game.world;

import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.car.physics.data.WorldDataObject;

/**
 * Интерфейс объектов присутсвующих в игровом мире.
 * Используем generics, что бы было проще приводить обьект к нужному типу
 * без лишних forced cast.
 * @param <D> объект данных
 * @param <C> объект управления
 */
public interface WorldObject<D extends WorldDataObject, C> extends Disposable {
   /**
    * В некоторых случаях нужно переопределить данные и переключить объект на
    * новую порцию распарсеных данных, например в сетевых взаимодействиях.
    *
    * @param data объект данных
    */
   public void fillData(D data);

   /**
    * Возвращает объект данных.
    */
   public D getData();

   /**
    * Отдаёт объект управления обьекта.
    */
   public C getControl();

   /**
    * Уникальный идентификатор объекта
    *
    * @return long
    */
   public long getId();

   public void resetFrames();

   /**
    * Инициализирует объект физики при добавлении в мир.
    *
    * @return инициализированный объект
    */
   public WorldObject<D, C> init(WorldManager manager);

   public boolean isDestroyed();

   public boolean isCreated();

   /**
    * WorldManager calls update(0) on freshly bound client wrappers, so a zero delta must be
    * accepted.
    */
   public void update(float deltaTime);

   /**
    * WorldManager binds objects by wrapping one object in another. This gives access to the inner
    * object.
    */
   public WorldObject<D, C> getWrapped();
}
