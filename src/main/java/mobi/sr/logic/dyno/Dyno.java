/*
 * Holds a player's dyno results: an id plus an optional power test and speed test. mergeFrom
 * rebuilds all three from a proto and then calls notifyChanged, and toProto writes them back.
 * reset returns the object to the empty state with id -1.
 */
package mobi.sr.logic.dyno;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import core.game.client.logic.model.ObservableModel;
import mobi.sr.common.proto.compiled.Dyno$DynoProto;

public class Dyno extends ObservableModel implements ProtoConvertor {

    private DynoTest test;
    private DynoSpeed speed;
    /**
     * -1 marks a dyno with no loaded data; reset restores it.
     */
    private long dynoId = -1;

    @Override
    public Dyno$DynoProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Dyno$DynoProto.parseFrom(data);
    }

    @Override
    public void fromProto(Object proto) {
        mergeFrom((Dyno$DynoProto) proto);
    }

    /**
     * Десериализует данные о диностенде из переданного массива байтов.
     */
    public static Dyno fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }

        Dyno dyno = null;

        // Null data gives null. On a parse failure the stack trace is printed and null is
        // returned.
        try {
            final Dyno$DynoProto proto = Dyno$DynoProto.parseFrom(data);
            // Resolves to the static fromProto(Dyno$DynoProto), chosen over the instance
            // fromProto(Object) because its parameter type is more specific.
            dyno = fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return dyno;
    }

    /**
     * Десериализует данные о диностенде из переданного объекта.
     */
    public void mergeFrom(Dyno$DynoProto proto) {
        // Resetting first means a proto without a test or speed leaves that field null instead of
        // keeping an older result.
        reset();

        this.dynoId = proto.getId();

        if (proto.hasTest()) {
            this.test = DynoTest.fromProto(proto.getTest());
        }

        if (proto.hasSpeed()) {
            this.speed = DynoSpeed.fromProto(proto.getSpeed());
        }

        // Observers are notified once, after every field is set.
        notifyChanged();
    }

    /**
     * Возвращает результаты тестов на диностенде.
     */
    public DynoTest getTest() {
        return this.test;
    }

    /**
     * Возвращает результаты скоростного теста.
     */
    public DynoSpeed getSpeed() {
        return this.speed;
    }

    /**
     * Сбрасывает все данные.
     */
    public void reset() {
        // reset does not call notifyChanged; only mergeFrom does.
        this.dynoId = -1;
        this.test = null;
        this.speed = null;
    }

    /**
     * Десериализует данные диностенда из proto.
     */
    public static Dyno fromProto(Dyno$DynoProto proto) {
        final Dyno dyno = new Dyno();
        dyno.mergeFrom(proto);
        return dyno;
    }

    /**
     * Сериализует данные диностенда в proto.
     */
    public Dyno$DynoProto toProto() {
        final Dyno$DynoProto.Builder builder = Dyno$DynoProto.newBuilder();

        // The id is always written, including -1. Test and speed are written only when present, so
        // a round trip keeps their absence.
        builder.setId(dynoId);

        if (this.test != null) {
            builder.setTest(this.test.toProto());
        }

        if (this.speed != null) {
            builder.setSpeed(this.speed.toProto());
        }

        return builder.build();
    }

}
