/*
 * Transmission upgrade holding a main gear ratio, a shift speed and a list of gear points, loaded
 * from and saved to BaseTransmissionProto. loadProto clears the part, then reads the base fields
 * and the proto's gear list. When the proto carries a non-empty data blob, it also overrides the
 * main gear and shift speed from the blob and appends more gear points. toProto writes every
 * stored point into the gear list, and newInstance builds a fresh part with the same base id and
 * applies that proto to it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTransmissionProto;

public class Transmission extends CarUpgrade implements ProtoParam {
    /**
     * Resolves to the Transmission(int) constructor; fromId goes through this field.
     */
    public static Converter7<Integer, Transmission> CREATOR_MAP = Transmission::new;

    public ObfuscatedFloat mainGear;
    public ObfuscatedFloat shiftSpeed;
    public final Array<GearPoint> gears;

    public Transmission() {
        this.mainGear = new ObfuscatedFloat(0.0f);
        this.shiftSpeed = new ObfuscatedFloat(0.0f);
        this.gears = new Array<GearPoint>();
        this.setType(TuningPart.TRANSMISSION);
    }

    public Transmission(final int id) {
        super(id, TuningPart.TRANSMISSION);
        this.mainGear = new ObfuscatedFloat(0.0f);
        this.shiftSpeed = new ObfuscatedFloat(0.0f);
        this.gears = new Array<GearPoint>();
    }

    public static Transmission fromId(int id) {
        return CREATOR_MAP.convert(id);
    }

    @Override
    public Object applyProto(Object c) {
        return ProtoCodec2.applyProto(this, c);
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((BaseCarContainer$BaseTransmissionProto) proto);
    }

    public float getGearValue(int gear) {
        for (int i = 0; i < this.gears.size; ++i) {
            final GearPoint gearPoint = this.gears.get(i);
            // Returns the first point whose gear number is positive and equal to the request; gear
            // 0 or below, or a gear not stored, yields 0.0.
            if (gearPoint.gear.getValue() > 0 && gearPoint.gear.getValue() == gear) {
                return gearPoint.value.getValue();
            }
        }
        return 0.0f;
    }

    public void loadProto(BaseCarContainer$BaseTransmissionProto proto) {
        // reset clears the inherited state and the gear list, so reloading does not pile new
        // points onto old ones.
        this.reset();
        super.loadFromProto(proto.getBase());
        for (BaseCarContainer$BaseTransmissionProto.GearPointProto gp : proto.getGearsList()) {
            this.gears.add(new GearPoint(gp.getGearNumber(), gp.getGearValue()));
        }
        this.mainGear.setValue(proto.getMainGear());
        this.shiftSpeed.setValue(proto.getShiftSpeed());
        if (this.hasExtraData(proto)) {
            // The blob is read in order: an 8-byte main gear, an 8-byte shift speed, a one-byte
            // count, then two 8-byte values per point. Two points therefore need 8 + 8 + 1 + 32 =
            // 49 bytes, and a shorter blob throws BufferUnderflowException.
            final ByteBuffer buffer = proto.getData().asReadOnlyByteBuffer();
            this.mainGear.setEncodedValue(buffer.getLong());
            this.shiftSpeed.setEncodedValue(buffer.getLong());
            // The count is a signed byte, so a stored value above 127 reads as negative and adds
            // no points.
            byte size = buffer.get();
            for (int i = 0; i < size; ++i) {
                this.gears.add(new GearPoint(buffer.getLong(), buffer.getLong()));
            }
        }
    }

    public Iterable<GearPoint> getGears() {
        return this.gears;
    }

    public int getGearCount() {
        // Returns two fewer than the stored point count, so seven points report five.
        return this.gears.size - 2;
    }

    public float getMainGear() {
        return this.mainGear.getValue();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable t) {
            // Rethrows the original throwable unwrapped, checked or not; the call never returns
            // normally, and the RuntimeException return type only lets the caller write throw.
            throw sneakyRethrow0(t);
        }
    }

    public float getShiftSpeedValue() {
        return this.getGrade().apply(this.shiftSpeed.getValue());
    }

    @Override
    public void reset() {
        super.reset();
        this.gears.clear();
    }

    public final boolean hasExtraData(final BaseCarContainer$BaseTransmissionProto proto) {
        return proto.hasData() && !proto.getData().isEmpty();
    }

    @Override
    public BaseCarContainer$BaseTransmissionProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseTransmissionProto.parseFrom(bytes);
    }

    @Override
    public BaseCarContainer$BaseTransmissionProto toProto() {
        final BaseCarContainer$BaseTransmissionProto.Builder builder = BaseCarContainer$BaseTransmissionProto.newBuilder();
        builder.setBase(super.toBaseProto());
        for (final GearPoint gear : this.gears) {
            BaseCarContainer$BaseTransmissionProto.GearPointProto.Builder newBuilder = BaseCarContainer$BaseTransmissionProto.GearPointProto.newBuilder();
            newBuilder.setGearNumber(gear.gear.getValue());
            newBuilder.setGearValue(gear.value.getValue());
            builder.addGears(newBuilder.build());
        }
        builder.setMainGear(this.mainGear.getValue());
        builder.setShiftSpeed(this.shiftSpeed.getValue());
        return builder.build();
    }

    /**
     * With T erased, the cast is unchecked, so any throwable leaves here as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow0(final Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public CarUpgrade newInstance() {
        return (CarUpgrade) fromId(this.getBaseId()).applyProto(this.toProto());
    }

    public static class GearPoint {
        public final ObfuscatedInt gear;
        public final ObfuscatedFloat value;

        public GearPoint(ObfuscatedInt gear, ObfuscatedFloat value) {
            this.gear = gear;
            this.value = value;
        }

        public GearPoint(long gear, long value) {
            this();
            this.gear.setPacked(gear);
            this.value.setEncodedValue(value);
        }

        public GearPoint(int gear, float value) {
            this(new ObfuscatedInt(gear), new ObfuscatedFloat(value));
        }

        public GearPoint() {
            this(0, 0.0f);
        }

        /**
         * The copy gets new holders with the same values, so changing the copy leaves this point
         * untouched.
         */
        public GearPoint copy() {
            GearPoint gearPoint = new GearPoint();
            gearPoint.gear.setValue(this.gear.getValue());
            gearPoint.value.setValue(this.value.getValue());
            return gearPoint;
        }
    }
}
