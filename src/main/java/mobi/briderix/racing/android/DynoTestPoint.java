/*
 * Holds one dyno measurement, an integer rpm and a float value, and converts it to and from its
 * protobuf message. fromProto and loadProto copy fields in from a message, toProto builds one, and
 * parseBytes decodes raw bytes through ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Dyno$DynoTestPointProto;

public class DynoTestPoint implements ProtoParam<Dyno$DynoTestPointProto> {
    public int rpm;
    public float value;

    /**
     * Builds a blank point and fills it, so the result carries exactly the message's rpm and
     * value.
     */
    public static DynoTestPoint fromProto(Dyno$DynoTestPointProto proto) {
        DynoTestPoint point = new DynoTestPoint();
        point.loadProto(proto);
        return point;
    }

    public DynoTestPoint() {
    }

    public int getRpm() {
        return rpm;
    }

    public float getValue() {
        return value;
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public void loadProto(Dyno$DynoTestPointProto proto) {
        // Both fields are zeroed first and then overwritten from the message.
        reset();

        this.rpm = proto.getRpm();
        this.value = proto.getValue();
    }

    @Override
    public Dyno$DynoTestPointProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Dyno$DynoTestPointProto.parseFrom(data);
    }

    @Override
    public Dyno$DynoTestPointProto toProto() {
        // Writes both fields into a fresh builder. A point with rpm 3000 and value 120.5 gives a
        // message holding those two numbers.
        Dyno$DynoTestPointProto.Builder builder = Dyno$DynoTestPointProto.newBuilder();
        builder.setRpm(rpm);
        builder.setValue(value);
        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            // Any failure from ProtoCodec2, checked exceptions included, reaches the caller
            // unwrapped even though the method declares none.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        // Returns the point to the state a new instance starts in: rpm 0 and value 0.
        rpm = 0;
        value = 0;
    }

    @Override
    public String toString() {
        return "DynoTestPoint{" +
                "rpm=" + rpm +
                ", value=" + value +
                '}';
    }

    public DynoTestPoint(int rpm, float value) {
        this.rpm = rpm;
        this.value = value;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
