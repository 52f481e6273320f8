package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTuningProto;

/**
 * Деталь тюнинга автомобиля
 * 
 *
 */
public class TuningPart2 extends CarUpgrade implements ProtoParam<BaseCarContainer$BaseTuningProto> {

    /** id авто к которому применима деталь */
    public int baseCarId = -1;
    /** Путь к изображению */
    public String imagePath = null;
    /** Признак необходимости перекраски */
    public boolean painting = false;
    /** Признак отображения интеркулера */
    public boolean showIntercooler = false;
    /** Просвет с тюнингом */
    public float tuningClearance = 0.0f;
    /** Масса */
    public float mass = 0.0f;
    /** Коэф. сопротивления воздуха */
    public float cxDelta = 0.0f;
    /** Точка просвета */
    public Vector2 clearancePoint = new Vector2();
    /** Задняя точка просвета */
    public Vector2 rearClearancePoint = new Vector2();
    public Vector2 roofBarPoint = new Vector2();

    /**
     * Конструктор детали тюнинга
     * 
     * 
     * @param id - уникальный идентификатор детали
     * @param type - тип детали
     */
    public TuningPart2(int id, TuningPart type) {
        super(id, type);
    }

    /**
     * Конструктор по умолчанию
     */
    public TuningPart2() {

    }

    /**
     * Конструктор детали тюнинга
     * 
     * @param id - уникальный идентификатор детали
     */
    public TuningPart2(int id) {
        super(id);
    }

    /**
     * Возвращает id авто к которому применима деталь
     * 
     * 
     * @return id авто к которому применима деталь
     */
    public int getBaseCarId() {
        return baseCarId;
    }

    /**
     * Признак отображения интеркулера
     * 
     * 
     * @return Признак отображения интеркулера
     */
    public boolean isShowIntercooler() {
        return showIntercooler;
    }

    /**
     * Возвращает путь к изображению
     * 
     * 
     * @return Путь к изображению
     */
    public String getImagePath() {
        return imagePath;
    }

    /**
     * Возвращает признак необходимости перекраски
     * 
     * 
     * @return Признак необходимости перекраски
     */
    public boolean isPainting() {
        return painting;
    }

    /**
     * Возвращает, применима ли деталь к любому авто
     * 
     * 
     * @return true, если применима к любому авто, иначе false
     */
    public boolean isAnySlot() {
        // -1 in baseCarId means the part fits any car. The field default and reset() both use it.
        return getBaseCarId() == -1;
    }

    @Override
    public BaseCarContainer$BaseTuningProto parseProto(
            byte[] bytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseTuningProto.parseFrom(bytes);
    }

    @Override
    public boolean acceptsFilter(UserCar userCar, CarSlot carSlot) {
        int carId = getBaseCarId();
        // A part tied to a car passes only when baseCarId equals userCar.getCount(). A part with
        // -1 always passes this check.
        boolean carMatch = carId == -1 || carId == userCar.getCount();
        if (!carMatch) {
            return false;
        }
        // The spoiler slot also needs the car's spoiler not to be blocked. Every other slot passes
        // once the car matches.
        return carSlot != CarSlot.SPOILER_SLOT || !userCar.getParts().isSpoilerBlocked();
    }

    @Override
    public BaseCarContainer$BaseTuningProto toProto() {
        BaseCarContainer$BaseTuningProto.Builder builder = BaseCarContainer$BaseTuningProto
                .newBuilder();

        builder.setBase27(super.toBaseProto());
        builder.setBaseCarId2(baseCarId);
        // Protobuf setters reject null, so imagePath must be set before serializing. It is null
        // after reset().
        builder.setImage13(imagePath);
        // The type is stored as its enum name. applyProto reads it back with valueOf, so the
        // stored name must match a TuningPart constant or an IllegalArgumentException follows.
        builder.setType12(getUpgradeType().toString());
        builder.setIsPainting2(painting);
        builder.setTuningClirence(tuningClearance);
        builder.setIsShowIntercooler2(showIntercooler);
        builder.setMass(mass);
        builder.setCxDelta(cxDelta);
        builder.setClearancePoint(mobi.sr.common.proto.compiled.CarPhysicsPoints$Vector2Proto
                .newBuilder().setX(clearancePoint.x).setY(clearancePoint.y).build());
        builder.setRearClearancePoint(mobi.sr.common.proto.compiled.CarPhysicsPoints$Vector2Proto
                .newBuilder().setX(rearClearancePoint.x).setY(rearClearancePoint.y).build());
        builder.setRoobarPoint(mobi.sr.common.proto.compiled.CarPhysicsPoints$Vector2Proto
                .newBuilder().setX(roofBarPoint.x).setY(roofBarPoint.y).build());

        return builder.build();
    }

    @Override
    public void loadProto(BaseCarContainer$BaseTuningProto proto) {
        reset();

        super.loadFromProto(proto.getBase());

        baseCarId = proto.getBaseCarId();
        // Interned so that many parts with the same image path share one String.
        imagePath = proto.getImage().intern();
        setType(TuningPart.valueOf(proto.getType()));
        painting = proto.getIsPainting();
        tuningClearance = proto.getTuningClirence();
        showIntercooler = proto.getIsShowIntercooler();
        mass = proto.getMass();
        cxDelta = proto.getCxDelta();
        // The points are copied into the existing Vector2 objects, so vectors already handed out
        // by the getters see the new values.
        clearancePoint.set(proto.getClearancePoint().getX(), proto.getClearancePoint().getY());
        rearClearancePoint.set(proto.getRearClearancePoint().getX(),
            proto.getRearClearancePoint().getY());
        roofBarPoint.set(proto.getRoobarPoint().getX(), proto.getRoobarPoint().getY());
    }

    @Override
    public void reset() {
        super.reset();

        // Only these three go back to defaults. applyProto sets every other field right after it
        // calls reset().
        imagePath = null;
        baseCarId = -1;
        showIntercooler = false;
    }

    @Override
    public CarUpgrade newInstance() {
        TuningPart2 part = new TuningPart2();
        // The copy goes through toProto, so it has the same non-null imagePath requirement.
        part.applyProto(toProto());

        return part;
    }

    /**
     * Возвращает просвет с тюнингом
     * 
     * 
     * @return Просвет с тюнингом
     */
    public float getTuningClearance() {
        return tuningClearance;
    }

    /**
     * Возвращает массу
     * 
     * 
     * @return Масса
     */
    public float getMass() {
        // mass and cxDelta are stored raw and graded on read. Tuning clearance is returned
        // ungraded.
        return getGrade().apply(mass);
    }

    /**
     * Возвращает коэф. сопротивления воздуха
     * 
     * 
     * @return Коэф. сопротивления воздуха
     */
    public float getCxDelta() {
        return getGrade().apply(cxDelta);
    }

    /**
     * Возвращает точку просвета
     * 
     * 
     * @return Точка просвета
     */
    public Vector2 getClearancePoint() {
        // Returns the live vector, so a change made by the caller changes this part.
        return clearancePoint;
    }

    /**
     * Возвращает заднюю точку просвета
     * 
     * 
     * @return Задняя точка просвета
     */
    public Vector2 getRearClearancePoint() {
        return rearClearancePoint;
    }

    public Vector2 getRoofBarPoint() {
        return roofBarPoint;
    }
}
