package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.List;

import mobi.sr.common.proto.compiled.Paint$PaintItemProto;
import mobi.sr.common.proto.compiled.UserCarPaints$PaintContainerProto;

/** Контейнер для краски пользователя */
public class PaintContainer implements ProtoParam<UserCarPaints$PaintContainerProto> {
  /** Идентификаторы красок */
  public Array<Long> paintIds;
  /** Краски */
  public Array<PaintItem> paints;
  /** Тип краски */
  public PaintState type;

  /**
   * Both lists start empty, so a container built without a proto holds no paints and its type
   * stays null.
   */
  public PaintContainer() {
    this.paintIds = new Array<Long>();
    this.paints = new Array<PaintItem>();
  }

  /**
   * Конструктор с начальным значением
   * 
   * @param proto
   */
  public PaintContainer(UserCarPaints$PaintContainerProto proto) {
    this();
    this.loadProto(proto);
  }

  /**
   * Конструктор со значением
   * 
   * @param type
   */
  public PaintContainer(PaintState type) {
    this();
    this.type = type;
  }

  /**
   * Добавляет краску в контейнер
   * 
   * @param paint
   */
  public void addPaint(PaintItem paint) {
    // Array.contains with identity false compares by equals, so adding an equal paint twice is
    // ignored. paintIds and paints only grow together here, which keeps them the same length.
    if (this.paints.contains(paint, false)) return;

    long id = paint.getId();

    this.paintIds.add(id);
    this.paints.add(paint);
  }

  /**
   * Загружает состояние объекта из прото объекта
   * 
   * @param proto
   */
  @Override
  public void loadProto(UserCarPaints$PaintContainerProto proto) {
    // Clearing first means a repeated load replaces the contents instead of appending to them.
    reset();

    this.type = proto.getType();

    List<Long> paintsIds = proto.getPaintsIdsList();
    List<Paint$PaintItemProto> paints = proto.getPaintsList();

    // Ids and items are copied from two separate proto lists. Nothing here checks that they match
    // in length or order.
    for (long item : paintsIds) {
      this.paintIds.add(item);
    }

    for (Paint$PaintItemProto p : paints) {
      this.paints.add(PaintItem.fromProto(p));
    }
  }

  /**
   * @return возвращает краски
   */
  public Array<PaintItem> getPaints() {
    return paints;
  }

  /**
   * @return the paintsIds
   */
  public Array<Long> getPaintIds() {
    return paintIds;
  }

  /**
   * @return the type
   */
  public PaintState getType() {
    return type;
  }

  /**
   * Находит краску из списка красок по уникальному идентификатору краски
   * 
   * @param paintId
   * @return
   */
  public PaintItem findPaintById(long paintId) {
    // Returns null when no paint has this id.
    PaintItem result = null;

    for (PaintItem paint : paints) {
      if (paint.getId() == paintId) {
        return paint;
      }
    }

    return result;
  }

  /**
   * Позволяет узнать, пренадлежит ли краски текущему контейнеру
   * 
   * @param paintId Идентификатор краски
   * @return
   */
  public boolean containsPaintId(long paintId) {
    boolean result = false;

    for (long id : paintIds) {
      if (id == paintId) {
        return true;
      }
    }

    return result;
  }

  @Override
  public UserCarPaints$PaintContainerProto parseProto(byte[] protoBytes)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Only parses the bytes. The result is not loaded into this container.
    return UserCarPaints$PaintContainerProto.parseFrom(protoBytes);
  }

  /**
   * Удалить краску из контейнера
   * 
   * @param item Краска
   */
  public void removePaint(PaintItem item) {
    long id = item.getId();

    this.paintIds.removeValue(id, false);
    this.paints.removeValue(item, false);
  }

  /**
   * Удаляет краску по идентификатору
   * 
   * @param id
   * @return
   */
  public boolean removePaintById(long id) {
    int size = paints.size;
    // Scans from the end, so when ids repeat, the last matching paint is the one checked and
    // removed.
    for (int i = size - 1; i >= 0; i--) {
      PaintItem paint = paints.get(i);
      if (paint.getId() == id) {
        // In a bought container, a paint that is not removable stays with its id and the method
        // returns false.
        if (type == PaintState.PAINT_BOUGHT && !paint.getPaint().isRemovable()) {
          return false;
        }

        paintIds.removeValue(id, false);
        return paints.removeValue(paint, false);
      }
    }

    // An id with no paint here is dropped on its own.
    paintIds.removeValue(id, false);
    return false;
  }

  /**
   * Создает прото, содержащий только тип и идентификаторы красок
   * 
   * @return
   */
  public UserCarPaints$PaintContainerProto buildIdsProto() {
    UserCarPaints$PaintContainerProto.PaintContainerBuilder containerBuilder = UserCarPaints$PaintContainerProto
        .newBuilder();

    // Holds only the type and the ids. Use toProto when the paint items are needed too.
    containerBuilder.setType(this.type);

    for (long id : this.paintIds) {
      containerBuilder.addPaintsIds(id);
    }

    return containerBuilder.build();
  }

  @Override
  public UserCarPaints$PaintContainerProto toProto() {
    UserCarPaints$PaintContainerProto.PaintContainerBuilder containerBuilder = UserCarPaints$PaintContainerProto
        .newBuilder();

    containerBuilder.setType(this.type);

    for (long id : this.paintIds) {
      containerBuilder.addPaintsIds(id);
    }

    for (PaintItem paint : this.paints) {
      containerBuilder.addPaints(paint.toProto());
    }

    return containerBuilder.build();
  }

  @Override
  public void reset() {
    this.paintIds.clear();
    this.paints.clear();
  }

  @Override
  public String toString() {
    String result = "\tPaintContainer{type=" + type;

    // Lists ids only, not the paint items.
    for (int i = 0; i < this.paintIds.size; i++) {
      result += "\n\t\tpaint = " + this.paintIds.get(i);
    }

    result += "}";

    return result;
  }
}
