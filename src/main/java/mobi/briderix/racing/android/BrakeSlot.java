/*
 * Brake upgrade that adds disc radius, support width, brake type and two texture names to the
 * shared CarUpgrade data, and converts itself to and from a BaseBrakeProto. The generic applyProto
 * and parseBytes entry points hand off to ProtoCodec2, and the Object form of loadProto casts to
 * the brake proto, while the typed loadProto and toProto do the field mapping.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseBrakeProto;

public class BrakeSlot extends CarUpgrade implements ProtoParam{

    public float radius = 0.0f;                    // Радиус тормозного диска
    public float supportWidth = 0.0f;              // Ширина суппорта
    public BrakeType type = BrakeType.BARREL;      // Тип тормоза

    public String image = null;           // Имя текстуры изображения
    public String supportImage = null;    // Имя текстуры изображения суппорта

    public BrakeSlot() {
        super();

        // The no-argument constructor marks the part as BRAKE after super(), the same part type
        // the level constructor passes.
        setType(TuningPart.BRAKE);
    }

    public BrakeSlot(int level) {
        super(level, TuningPart.BRAKE);
    }

    @Override
    public Object applyProto(Object other) {
        return ProtoCodec2.applyProto(this, other);
    }
    /**
     * Функция загружает элемент из прото, строки интернируются
     * @param proto - прото
     */
    public void loadProto(BaseCarContainer$BaseBrakeProto proto) {
        // Resets the base upgrade state before the base proto is loaded over it.
        reset();

        super.loadFromProto(proto.getBase());

        this.radius = proto.getRadius();
        this.supportWidth = proto.getSupportWidth();
        // The type is written with toString and read back with valueOf, so both must agree on
        // constant names; an unknown string makes valueOf throw.
        this.type = BrakeType.valueOf(proto.getType());

        // Interning makes equal texture names share one String instance.
        this.image = proto.getImage().intern();
        this.supportImage = proto.getSupportImage().intern();
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((BaseCarContainer$BaseBrakeProto) proto);
    }

    /**
     * Throws any Throwable unchanged; the unchecked cast to T lets checked exceptions leave
     * parseBytes without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable r) throws T {
        throw (T) r;
    }

    public float getRadius() {
        return radius;
    }

    public BrakeType getBrakeType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getSupportImage() {
        return supportImage;
    }

    public float getSupportWidth() {
        return supportWidth;
    }

    @Override
    public BaseCarContainer$BaseBrakeProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseBrakeProto.parseFrom(data);
    }

    @Override
    public BaseCarContainer$BaseBrakeProto toProto() {
        BaseCarContainer$BaseBrakeProto.BaseBrakeProtoBuilder builder = BaseCarContainer$BaseBrakeProto.newBuilder();

        builder.setBase(super.toBaseProto());

        builder.setRadius(radius);
        builder.setSupportWidth(supportWidth);
        builder.setType(type.toString());

        builder.setImage(image);
        builder.setSupportImage(supportImage);

        return builder.build();
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public CarUpgrade newInstance() {
        // Makes a separate slot by feeding this slot's serialized proto to the new instance's
        // loadFromProto.
        BrakeSlot slot = new BrakeSlot();
        slot.loadFromProto(toProto());
        return slot;
    }

}
