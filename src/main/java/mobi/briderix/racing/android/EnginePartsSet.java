package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.BaseCarContainer$EnginePartsSetProto;

/**
 * The set of engine parts for one engine type: six wearing parts and two liquids. It is kept
 * under its engine type in EnginePartsSetRegistry. A car's own set tracks unsaved changes through
 * ActivatableBase.
 */
public class EnginePartsSet extends ActivatableBase {
    public MarketEngine.EngineType engineType;
    public EnginePartWrapper piston;
    public EnginePartWrapper valve;
    public EnginePartWrapper candle;
    public EnginePartWrapper rod;
    public EnginePartWrapper oilRing;
    public EnginePartWrapper crankshaft;
    public EngineLiquidPart antifreeze;
    public EngineLiquidPart oil;

    public EnginePartsSet(BaseCarContainer$EnginePartsSetProto proto) {
        fromProto(proto);
    }

    public MarketEngine.EngineType getKey() {
        return engineType;
    }

    /**
     * Replaces every part with a fresh one read from the proto.
     */
    public void fromProto(BaseCarContainer$EnginePartsSetProto proto) {
        engineType = MarketEngine.fromProtoType(proto.getEngineType());
        piston = new EnginePartWrapper(proto.getPiston());
        valve = new EnginePartWrapper(proto.getValve());
        candle = new EnginePartWrapper(proto.getCandle());
        rod = new EnginePartWrapper(proto.getRod());
        oilRing = new EnginePartWrapper(proto.getOilRing());
        crankshaft = new EnginePartWrapper(proto.getCrankshaft());
        antifreeze = new EngineLiquidPart(proto.getAntifreeze());
        oil = new EngineLiquidPart(proto.getOil());
    }

    /**
     * Copies the other set's parts into this one, through a proto round trip.
     */
    public void copyFrom(EnginePartsSet other) {
        fromProto(other.toProto());
        markChanged();
    }

    /**
     * True once any part or liquid is worn, i.e. not at its base values.
     */
    public boolean isModified() {
        return !(piston.isIntact() && valve.isIntact() && candle.isIntact() && rod.isIntact()
                && oilRing.isIntact() && crankshaft.isIntact() && antifreeze.isIntact() && oil.isIntact());
    }

    public BaseCarContainer$EnginePartsSetProto toProto() {
        return BaseCarContainer$EnginePartsSetProto.newBuilder()
                .setEngineType(MarketEngine.toProtoType(engineType))
                .setPiston(piston.toProto())
                .setValve(valve.toProto())
                .setCandle(candle.toProto())
                .setRod(rod.toProto())
                .setOilRing(oilRing.toProto())
                .setCrankshaft(crankshaft.toProto())
                .setAntifreeze(antifreeze.toProto())
                .setOil(oil.toProto())
                .build();
    }
}
