/*
 * Wheel disk upgrade part that holds an image name and a radius, and converts to and from
 * BaseDiskProto. The radius is the part's value, which acceptsFilter compares with the car's
 * maximum disk size. loadProto resets the base state, loads the shared base fields, then the
 * radius and image. toProto writes those same three pieces, and newInstance copies the part by
 * loading a fresh instance from toProto.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDiskProto;

public class DiskContainer extends CarUpgrade implements ProtoParam, Measurable {

    /**
     * Изображение
     */
    public String image = null;

    /**
     * Радиус
     */
    public float radius = 0.0f;

    /**
     * Конструктор
     */
    public DiskContainer() {
        super();
        // The type is set after super because the base constructor used here takes no type.
        setType(TuningPart.DISK);
    }

    /**
     * Конструктор
     *
     * @param id идентификатор
     */
    public DiskContainer(int id) {
        super(id, TuningPart.DISK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean acceptsFilter(UserCar car, CarSlot slot) {
        // A radius equal to the maximum passes: with a maximum of 17, radius 17 is accepted and 18
        // rejected.
        return getValue() <= car.getParts().getMaxDiskSize();
    }

    public void loadProto(BaseCarContainer$BaseDiskProto proto) {
        reset();

        super.loadFromProto(proto.getBase());

        this.radius = proto.getRadius();
        // Interned so that disks sharing an image name share one String instance.
        this.image = proto.getImage().intern();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float getValue() {
        return radius;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Возвращает изображение
     *
     * @return {@link #image}
     */
    public String getImage() {
        return image;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BaseCarContainer$BaseDiskProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return BaseCarContainer$BaseDiskProto.parseFrom(data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BaseCarContainer$BaseDiskProto toProto() {
        BaseCarContainer$BaseDiskProto.BaseDiskProtoBuilder protoBuilder = BaseCarContainer$BaseDiskProto.newBuilder();
        protoBuilder.setBase6(super.toBaseProto());
        protoBuilder.setRadius3(radius);
        protoBuilder.setImage6(image);

        return protoBuilder.build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset() {
        super.reset();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CarUpgrade newInstance() {
        DiskContainer container = new DiskContainer();
        container.loadProto(toProto());

        return container;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object applyProto(Object dataMessage) {
        return ProtoCodec2.applyProto(this, dataMessage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loadProto(Object dataMessage) {
        // Casts, so a message of any other type throws ClassCastException.
        loadProto((BaseCarContainer$BaseDiskProto) dataMessage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked ones included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown as is; the return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
