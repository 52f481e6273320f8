package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.BaseCarContainer.BaseSwapParts;

public class SwapPartsFilter extends CarUpgrade implements ProtoConvertible<BaseSwapParts> {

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
    public Object copyValue(Object sourceObject) {
        return ProtoCodec2.copyValue(this, sourceObject);
    }

    /**
     * Inherited state is reset before loading so nothing from an earlier load survives.
     */
    @Override
    public void fromProto(BaseSwapParts message) {
        reset();

        super.loadFromProto(message.getBase());
        setType(TuningPart.valueOf(message.getType()));
        driveTraction = message.getDriveTraction();
    }

    public float getDriveTraction() {
        return driveTraction;
    }

    @Override
    public BaseSwapParts parseProto(byte[] bytes)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return BaseSwapParts.parseFrom(bytes);
    }

    @Override
    public BaseSwapParts toProto() {
        BaseSwapParts.Builder builder = BaseSwapParts.newBuilder();

        builder.setBase(super.toProto2());
        // The type is written with toString and read back with PartType.valueOf, so the two must
        // stay symmetric.
        builder.setType(getUpgradeType().toString());
        builder.setDriveTraction(driveTraction);

        return builder.d();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Checked exceptions from decoding pass through rethrow without being wrapped.
            return ProtoCodec2.decodeBytes(this, bytes);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void reset() {
        super.reset();
    }

    /**
     * This copies through a proto round trip, so any field toProto does not write is lost unless
     * it is set afterwards, as price is here.
     */
    @Override
    public CarUpgrade newInstance() {
        SwapPartsFilter result = new SwapPartsFilter();
        result.fromProto(toProto());
        result.setPrice(getPrice());
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
