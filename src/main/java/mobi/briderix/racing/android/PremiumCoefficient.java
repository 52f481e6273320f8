/*
 * Stores a premium level and an integer divisor, and converts both to and from
 * Database$PremiumConvertCoefProto. loadProto and toProto map the fields directly. applyProto and
 * parseBytes pass the work to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Database$PremiumConvertCoefProto;

/**
 * Коэффициент конвертации премиума
 */
public class PremiumCoefficient implements ProtoParam<Database$PremiumConvertCoefProto>, ConvertCoefficient {

    /**
     * Set by the constructor or loadProto, and returned as is by getPremiumLevel.
     */
    public int premiumLevel;
    /**
     * Divisor used by scale. getCoef returns it widened to float.
     */
    public int coef;

    public PremiumCoefficient(int premiumLevel, int coef) {
        this.premiumLevel = premiumLevel;
        this.coef = coef;
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(Database$PremiumConvertCoefProto proto) {
        // Clears both fields first, then sets them from the proto.
        reset();
        this.premiumLevel = proto.getPremiumLvl();
        this.coef = proto.getCoef();
    }

    public int getPremiumLevel() {
        return premiumLevel;
    }

    @Override
    public long scale(long value) {
        // Integer division that rounds toward zero, so scale(10) with coef 4 returns 2. A coef of
        // 0 throws ArithmeticException.
        return value / coef;
    }

    @Override
    public float getCoef() {
        return coef;
    }

    @Override
    public Database$PremiumConvertCoefProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Database$PremiumConvertCoefProto.parseFrom(data);
    }

    @Override
    public Database$PremiumConvertCoefProto toProto() {
        return Database$PremiumConvertCoefProto.newBuilder()
            .setPremiumLvl(premiumLevel)
            .setCoef(coef)
            .build();
    }

    @Override
    public Object parseBytes(byte[] data) throws InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, data);
    }

    @Override
    public void reset() {
        this.premiumLevel = 0;
        // Integer.MAX_VALUE makes scale return 0 for any value with a smaller magnitude, for
        // example scale(1000) gives 0.
        this.coef = Integer.MAX_VALUE;
    }

}
