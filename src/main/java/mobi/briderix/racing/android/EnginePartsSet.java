package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.BaseCarContainer$EnginePartsSetProto;

/**
 * The set of engine parts for one engine type: six wearing parts and two liquids. It is kept
 * under its engine type in EnginePartsSetRegistry.
 */
public class EnginePartsSet {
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
