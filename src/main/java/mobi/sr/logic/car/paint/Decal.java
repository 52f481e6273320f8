package mobi.sr.logic.car.paint;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Paint$DecalProto;
import mobi.briderix.common.proto.ProtoConvertor;

import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.logic.database.ColorDatabase;
import mobi.sr.logic.database.DecalDatabase;

/**
 * Класс описывающий установленную наклейку
 *
 */
public class Decal implements ProtoConvertor {

    /** Идентификатор наклейки */
    private int decalId = 0;
    /** Идентификатор базовой наклейки */
    private int baseId = -1;
    /** Идентификатор цвета */
    private int colorId = -1;
    /** Масштаб наклейки */
    private float scale = 1.0f;
    /** Позиция наклейки (по X) */
    private float x = 0.0f;
    /** Позиция наклейки (по Y) */
    private float y = 0.0f;
    /** Угол поворота наклейки */
    private float rotation = 0.0f;
    /** Флаг выделения наклейки */
    private boolean marked = false;
    /** Название наклейки */
    private String name = null;

    /** Базовая наклейка */
    private BaseDecal baseDecal = null;

    /**
     * Создает наклейку
     *
     * @param id
     * @param base
     */
    public Decal(int id, int base) {
        // The other fields keep their defaults until set: color -1, scale 1, position and rotation
        // 0.
        this.decalId = id;
        this.baseId = base;
    }

    /**
     * Возвращает название наклейки
     *
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * Возвращает угол поворота наклейки
     *
     * @return
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * Возвращает масштаб наклейки
     *
     * @return
     */
    public float getScale() {
        return scale;
    }

    /**
     * Возвращает флаг выделения наклейки
     *
     * @return
     */
    public boolean isMarked() {
        return marked;
    }

    /**
     * Сбрасывает состояние наклейки
     *
     */
    public void reset() {
        // Only the marked flag, name, base id and cached base decal are cleared. Id, color, scale,
        // position and rotation are left unchanged, and applyProto overwrites them right after.
        marked = false;
        name = null;
        baseId = -1;
        baseDecal = null;
    }

    /**
     * Задает позицию Y наклейки
     *
     * @param y
     */
    public void setY(float y) {
        this.y = y;
    }

    /**
     * Задает флаг выделения наклейки
     *
     * @param marked
     */
    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    /**
     * Задает идентификатор цвета наклейки
     *
     * @param colorId
     */
    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    /**
     * Возвращает идентификатор наклейки
     *
     * @return
     */
    public int getId() {
        return decalId;
    }

    /**
     * Возвращает позицию X наклейки
     *
     * @return
     */
    public float getX() {
        return x;
    }

    /**
     * Возвращает позицию Y наклейки
     *
     * @return
     */
    public float getY() {
        return y;
    }

    /**
     * Задает угол поворота наклейки
     *
     * @param value
     */
    public void setRotation(float value) {
        this.rotation = value;
    }

    /**
     * Задает масштаб наклейки
     *
     * @param value
     */
    public void setScale(float value) {
        this.scale = value;
    }

    /**
     * Возвращает базовую наклейку
     *
     * @return
     */
    public BaseDecal getBaseDecal() {
        // The first non-null lookup is cached. A null result is looked up again on every call.
        if (baseDecal == null) {
            baseDecal = DecalDatabase.findDecal(getBaseId());
        }

        return baseDecal;
    }

    /**
     * Возвращает идентификатор базовой наклейки
     *
     * @return
     */
    public int getBaseId() {
        return baseId;
    }

    /**
     * Возвращает цвет наклейки
     *
     * @return
     */
    public BaseColor getColor() {
        // An unknown color id falls back to the color with id -1.
        BaseColor color = ColorDatabase.findColor(getColorId());
        if (color == null) {
            color = ColorDatabase.findColor(-1);
        }

        return color;
    }

    /**
     * Возвращает индентификатор цвета наклейки
     *
     * @return
     */
    public int getColorId() {
        return colorId;
    }

    /**
     * Устанавливает название наклейки
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Создает экземляр наклейки и заполняет его данными из протобуфа
     *
     * @param protoData
     * @return
     */
    public static Decal fromProto(Paint$DecalProto protoData) {
        // The -1 placeholders are replaced at once by applyProto.
        Decal decal = new Decal(-1, -1);
        decal.applyProto(protoData);
        return decal;
    }

    /**
     * Заполняет экземпляр данными из протобуфа
     *
     * @param protoData
     */
    public void applyProto(Paint$DecalProto protoData) {
        // Reset runs first so that a proto without marked or name leaves false and null. Without
        // it, values from the previous state would stay.
        reset();

        this.decalId = protoData.getId();
        this.baseId = protoData.getBaseId();
        this.colorId = protoData.getColor();
        this.scale = protoData.getScale();
        this.x = protoData.getX();
        this.y = protoData.getY();
        this.rotation = protoData.getRotation();

        // Marked and name are optional fields. They are overwritten only when present in the
        // proto.
        if (protoData.hasMarked()) {
            this.marked = protoData.getMarked();
        }

        if (protoData.hasName()) {
            this.name = protoData.getName();
        }
    }

    /**
     * Задает позицию X наклейки
     *
     * @param x
     */
    public void setX(float x) {
        this.x = x;
    }

    @Override
    public void fromProto(Object protoData) {
        applyProto((Paint$DecalProto) protoData);
    }

    @Override
    public Paint$DecalProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Paint$DecalProto.parseFrom(bytes);
    }

    /**
     * Преобразует экземпляр наклейки в протобуф
     *
     * @return
     */
    public Paint$DecalProto toProto() {
        Paint$DecalProto.Builder builder = Paint$DecalProto.newBuilder();

        builder.setId(decalId);
        builder.setBaseId(baseId);
        builder.setColor(colorId);
        builder.setScale(scale);
        builder.setX(x);
        builder.setY(y);
        builder.setRotation(rotation);
        // The marked flag is always written. Name is written only when not null, so a null name
        // round-trips as an absent field.
        builder.setMarked(marked);

        if (name != null) {
            builder.setName(name);
        }

        return builder.build();
    }

}
