/*
 * Extends an engine part with a liquid quantity measured against a base quantity. It saves and
 * loads through a protobuf message that nests the base engine-part data. The part counts as intact
 * only when both hit points and quantity are at their bases. Condition comes from the hit-point
 * percentage, and updateFrom rescales the current quantity when the base quantity changes.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseEngineLiquidPartProto;

public class EngineLiquidPart2 extends EnginePart implements ProtoParam {

    public int baseQuantity;
    public float quantity;
    public float quantityCoefficient = 0.0f;

    public EngineLiquidPart2() {
        super();
    }

    public EngineLiquidPart2(EnginePartType dataType) {
        super(dataType);
    }

    @Override
    public Object applyProto(Object source) {
        return ProtoCodec2.applyProto(this, source);
    }

    @Override
    public void loadProto(Object data) {
        this.loadProto((BaseCarContainer$BaseEngineLiquidPartProto) data);
    }

    @Override
    public Money refreshPrice() {
        // Money is repairPrice times engineSize times 10, with no gold; repairPrice 5 and
        // engineSize 3 give 150.
        this.price.withMoneyAndGoldSet(this.repairPrice * this.engineSize * 10, 0);
        return this.price;
    }

    @Override
    public boolean isIntact() {
        return this.currentHp == this.baseHp && this.quantity == this.baseQuantity;
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void reset() {
        super.reset();
        this.baseQuantity = 0;
        this.quantity = 0.0F;
        this.quantityCoefficient = 0.0F;
    }

    @Override
    public void updateCondition() {
        // The percentage is truncated to an int before banding. With baseHp 200, currentHp 77
        // gives 38 (HIGH), 78 gives 39 (MEDIUM) and 140 gives 70 (NORMAL).
        int condition = (int)(this.currentHp * 100.0F / (float)this.baseHp);
        if(condition >= 70) {
            this.condition = Condition2.NORMAL;
        } else if(condition < 70 && condition >= 39) {
            this.condition = Condition2.MEDIUM;
        } else {
            this.condition = Condition2.HIGH;
        }

    }

    @Override
    public void updateFrom(EnginePart dataType) {
        super.updateFrom(dataType);
        // dataType must be an EngineLiquidPart2, or the cast throws.
        int newBaseQuantity = ((EngineLiquidPart2)dataType).baseQuantity;
        if (newBaseQuantity != this.baseQuantity) {
            // Keeps the fill ratio: a quantity of 3 against a base of 4 is 0.75, so a new base of
            // 8 gives 6. A previous base of 0 leaves the quantity at 0.
            float coefficient = this.baseQuantity == 0 ? 0.0F : this.quantity / (float) this.baseQuantity;
            this.baseQuantity = newBaseQuantity;
            this.quantity = coefficient * (float) this.baseQuantity;
        }
    }

    public void loadProto(BaseCarContainer$BaseEngineLiquidPartProto data) {
        // Resets first, then copies the nested base part before the liquid fields.
        this.reset();
        super.loadFromProto(data.getBaseEnginePart());
        this.baseQuantity = data.getBaseQuantity();
        this.quantity = data.getQuantity();
        this.quantityCoefficient = data.getQuantityCoefficient();
    }

    @Override
    public BaseCarContainer$BaseEngineLiquidPartProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return BaseCarContainer$BaseEngineLiquidPartProto.parseFrom(data);
    }

    @Override
    public BaseCarContainer$BaseEngineLiquidPartProto toProto() {
        BaseCarContainer$BaseEngineLiquidPartProto.Builder builder = BaseCarContainer$BaseEngineLiquidPartProto.newBuilder();
        // toProto4 supplies the nested base part that loadProto reads back with loadFromProto.
        builder.setBaseEnginePart(super.toProto4());
        builder.setBaseQuantity(this.baseQuantity);
        builder.setQuantity(this.quantity);
        builder.setQuantityCoefficient(this.quantityCoefficient);
        return builder.build();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
