package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Map;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseExhaustProto;

/**
 * Exhaust part (manifold, outlet or muffler). Its type arrives from the proto as a name string.
 * The torque shifts the whole torque curve, and the points add a torque offset at single sample
 * positions. The sound kind picks the engine sound set.
 */
public class ExhaustPart extends CarUpgrade implements ProtoParam {

    /**
     * Engine sound set of an exhaust; code is the sound folder name.
     */
    public enum Kind {
        STOCK("stock"),
        STAGE_1("stage_1"),
        STAGE_2("stage_2"),
        STAGE_3("stage_3");

        public final String code;

        Kind(String code) {
            this.code = code;
        }

        /**
         * The proto constants share the order of these, so the ordinal maps across. null gives STOCK.
         */
        public static Kind fromProto(BaseCarContainer$BaseExhaustProto.SoundType type) {
            return type == null ? STOCK : values()[type.ordinal()];
        }

        public BaseCarContainer$BaseExhaustProto.SoundType toProto() {
            return BaseCarContainer$BaseExhaustProto.SoundType.values()[ordinal()];
        }
    }

    /**
     * Torque offset at one sample position of the torque curve.
     */
    public static class PointOffset {
        public int index;
        public float value;

        public PointOffset(int index, float value) {
            this.index = index;
            this.value = value;
        }
    }

    public float torque = 0.0f;
    public String image = "";
    public int mufflerId = 0;
    public Kind kind = Kind.STOCK;
    /**
     * Keyed by sample position, so there is at most one offset per position.
     */
    public final Map<Integer, PointOffset> pointOffsets = new TreeMap<>();

    public ExhaustPart() {
        super();
    }

    public ExhaustPart(int id) {
        super(id);
    }

    /**
     * The sound kind of the car's muffler; an empty muffler slot sounds stock.
     */
    public static Kind forCar(UserCar car) {
        ExhaustPart muffler = car.getExhaustMuffler().getCar();
        return muffler == null ? Kind.STOCK : muffler.getKind();
    }

    public void readProto(BaseCarContainer$BaseExhaustProto proto) {
        // reset() runs first, so nothing from an earlier read survives.
        reset();
        super.loadFromProto(proto.getBase());
        setType(TuningPart.valueOf(proto.getType()));
        torque = proto.getTorque();
        image = proto.getImage();
        mufflerId = proto.getMufflerId();
        kind = Kind.fromProto(proto.getSoundTypeEnum());
        for (BaseCarContainer$BaseExhaustProto.ExhaustPointProto point : proto.getExhaustPointsList()) {
            // A later point at the same position replaces the earlier one.
            pointOffsets.put(point.getIndex(), new PointOffset(point.getIndex(), point.getTorque()));
        }
    }

    @Override
    public void loadProto(Object message) {
        readProto((BaseCarContainer$BaseExhaustProto) message);
    }

    /**
     * The torque scaled by this part's grade. The proto keeps the raw value.
     */
    public float getTorque() {
        return getGrade().scale(torque);
    }

    /**
     * The shift this exhaust gives the whole torque curve: its torque.
     */
    public float getOffsetLevel() {
        return getTorque();
    }

    public Map<Integer, PointOffset> getPointOffsets() {
        return pointOffsets;
    }

    public Map<Integer, PointOffset> getTorqueOffsets() {
        return pointOffsets;
    }

    public String getLogo() {
        return image;
    }

    public int getLevel() {
        return getLevel2();
    }

    public int getMufflerId() {
        return mufflerId;
    }

    public Kind getKind() {
        return kind;
    }

    @Override
    public BaseCarContainer$BaseExhaustProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseExhaustProto.parseFrom(data);
    }

    @Override
    public BaseCarContainer$BaseExhaustProto toProto() {
        BaseCarContainer$BaseExhaustProto.BaseExhaustProtoBuilder builder = BaseCarContainer$BaseExhaustProto.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setType(getUpgradeType().name());
        builder.setTorque(torque);
        builder.setImage(image);
        builder.setMufflerId(mufflerId);
        builder.setSoundTypeEnum(kind.toProto());
        for (PointOffset offset : pointOffsets.values()) {
            builder.addExhaustPoints(BaseCarContainer$BaseExhaustProto.ExhaustPointProto.newBuilder()
                    .setIndex(offset.index)
                    .setTorque(offset.value)
                    .build());
        }

        return builder.build();
    }

    @Override
    public void reset() {
        super.reset();
        torque = 0.0f;
        image = "";
        mufflerId = 0;
        kind = Kind.STOCK;
        pointOffsets.clear();
    }

    @Override
    public CarUpgrade newInstance() {
        ExhaustPart part = new ExhaustPart();
        // The copy goes through the proto, so it carries exactly the fields the proto holds.
        part.readProto(toProto());

        return part;
    }
}
