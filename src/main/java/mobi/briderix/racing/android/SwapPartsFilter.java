/*
 * A CarUpgrade that adds a drive traction value and converts to and from the BaseSwapParts
 * protobuf message. toProto writes the base fields, the type's name and the traction, and
 * loadProto reads them back after a reset. newInstance clones by writing and reading that message,
 * then copies the price separately.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSwapParts;

public class SwapPartsFilter extends CarUpgrade implements ProtoParam<BaseCarContainer$BaseSwapParts> {

    public float driveTraction = 0f;

    public SwapPartsFilter() {
    }

    public SwapPartsFilter(int type) {
        super(type);
    }

    public SwapPartsFilter(int type, TuningPart upgradeType) {
        super(type, upgradeType);
    }

    @Override
    public String getLabel() {
        return "marketSwapFilter";
    }

    @Override
    public Object applyProto(Object sourceObject) {
        return ProtoCodec2.applyProto(this, sourceObject);
    }

    @Override
    public void loadProto(BaseCarContainer$BaseSwapParts message) {
        reset();

        super.loadFromProto(message.getBase());
        // The type travels as its toString name and is read back through TuningPart.valueOf, so
        // the two forms must match.
        setType(TuningPart.valueOf(message.getType()));
        driveTraction = message.getDriveTraction();
    }

    public float getDriveTraction() {
        return driveTraction;
    }

    @Override
    public BaseCarContainer$BaseSwapParts parseProto(byte[] bytes)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return BaseCarContainer$BaseSwapParts.parseFrom(bytes);
    }

    @Override
    public BaseCarContainer$BaseSwapParts toProto() {
        BaseCarContainer$BaseSwapParts.Builder builder = BaseCarContainer$BaseSwapParts.newBuilder();

        builder.setBase(super.toBaseProto());
        builder.setType(getUpgradeType().toString());
        builder.setDriveTraction(driveTraction);

        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            // The RuntimeException return type lets the call be written as throw, so the compiler
            // sees this branch end; the original throwable, checked or not, is what actually
            // propagates.
            throw rethrow(e);
        }
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public CarUpgrade newInstance() {
        SwapPartsFilter result = new SwapPartsFilter();
        result.loadProto(toProto());
        result.setPrice(getPrice());
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the throwable leaves
        // unwrapped.
        throw (T) thrown;
    }

}
