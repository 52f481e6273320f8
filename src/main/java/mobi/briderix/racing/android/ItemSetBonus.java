/*
 * Data holder for an item set's bonus values (weight, friction, psi, start RPM, volume, cx) plus
 * an id, converted to and from its protobuf message. fromProto and readProto copy each field out
 * of a message, toProto copies them into a new one, and the ProtoParam methods hand raw bytes and
 * objects on to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Base$BaseItemSetBonusProto;

public class ItemSetBonus implements ProtoParam {

    public int id;

    public double weight;

    public double friction;

    public double psi;

    public double startRpm;

    public double volume;

    public double cx;

    /**
     * Creates data object from protobuf
     */
    public static ItemSetBonus fromProto(final Base$BaseItemSetBonusProto proto) {
        // A null message gives null rather than an empty object, so callers must check the result.
        if (proto == null) {
            return null;
        }
        ItemSetBonus bonuses = new ItemSetBonus();
        bonuses.readProto(proto);
        return bonuses;
    }

    /**
     * Updates fields from protobuf
     */
    public void readProto(final Base$BaseItemSetBonusProto proto) {
        // Overwrites every field from the message; a null proto throws NullPointerException here,
        // unlike fromProto.
        this.id = proto.getId();
        this.weight = proto.getWeight();
        this.friction = proto.getFriction();
        this.psi = proto.getPsi();
        this.startRpm = proto.getStartRpm();
        this.cx = proto.getCx();
        this.volume = proto.getVolume();
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @return the cx
     */
    public double getCx() {
        return cx;
    }

    /**
     * @return the friction
     */
    public double getFriction() {
        return friction;
    }

    /**
     * @return the psi
     */
    public double getPsi() {
        return psi;
    }

    /**
     * @return the startRpm
     */
    public double getStartRpm() {
        return startRpm;
    }

    /**
     * @return the volume
     */
    public double getVolume() {
        return volume;
    }

    /**
     * @return the weight
     */
    public double getWeight() {
        return weight;
    }

    /** {@inheritDoc} */
    @Override
    public Base$BaseItemSetBonusProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Base$BaseItemSetBonusProto.parseFrom(bytes);
    }

    /** {@inheritDoc} */
    @Override
    public Base$BaseItemSetBonusProto toProto() {
        // Writes the same seven fields readProto reads, so readProto(toProto()) gives back equal
        // values.
        Base$BaseItemSetBonusProto.Builder builder = Base$BaseItemSetBonusProto.newBuilder();
        builder.setId(id);
        builder.setWeight(weight);
        builder.setFriction(friction);
        builder.setPsi(psi);
        builder.setStartRpm(startRpm);
        builder.setCx(cx);
        builder.setVolume(volume);

        return builder.build();
    }

    @Override
    public Object applyProto(Object bytes) {
        return ProtoCodec2.applyProto(this, bytes);
    }

    @Override
    public void loadProto(Object value) {
        // The cast makes any object other than this message type throw ClassCastException.
        readProto((Base$BaseItemSetBonusProto) value);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Whatever ProtoCodec2 throws, checked or not, leaves unchanged through sneakyThrow,
            // though this method declares no exception.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
