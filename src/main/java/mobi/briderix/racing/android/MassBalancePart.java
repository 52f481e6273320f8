/*
 * A MASS_BALANCE tuning part that adds one float to the base CarUpgrade data and converts both to
 * and from a BaseMassBalance message. mergeFrom resets the part, loads the base fields from the
 * nested base message, then reads the mass balance. toProto writes the base message and the mass
 * balance back in the same shape. newInstance copies a part by turning it into a message and
 * merging that message into a new instance.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseMassBalance;

public class MassBalancePart extends CarUpgrade implements ProtoParam {
    public float massBalance = 0.0f;

    public MassBalancePart(int baseId) {
        super(baseId, TuningPart.MASS_BALANCE);
    }

    @Override
    public Object applyProto(Object target) {
        return ProtoCodec2.applyProto(this, target);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            // Checked failures from ProtoCodec2 are rethrown unchanged through sneakyThrow instead
            // of being wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * The no-argument form sets the type after construction, while the baseId form passes the type
     * to the super constructor.
     */
    public MassBalancePart() {
        setType(TuningPart.MASS_BALANCE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    public void mergeFrom(BaseCarContainer$BaseMassBalance from) {
        reset();
        super.loadFromProto(from.getBase());
        this.massBalance = from.getMassBalance();
    }

    @Override
    public void loadProto(Object from) {
        mergeFrom((BaseCarContainer$BaseMassBalance) from);
    }

    public float getMassBalance() {
        return this.massBalance;
    }

    @Override
    public BaseCarContainer$BaseMassBalance parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseMassBalance.parseFrom(bytes);
    }

    @Override
    public CarUpgrade newInstance() {
        MassBalancePart mbp = new MassBalancePart();
        // Because the copy is made through a message round trip, the copy holds only what toProto
        // writes and mergeFrom reads.
        mbp.mergeFrom(toProto());
        return mbp;
    }

    @Override
    public BaseCarContainer$BaseMassBalance toProto() {
        BaseCarContainer$BaseMassBalance.Builder builder = BaseCarContainer$BaseMassBalance.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setMassBalance(this.massBalance);
        return builder.build();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
