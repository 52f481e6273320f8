/*
 * Maps the transaction type numbers 1 to 8 on the wire to constants and back. getVerifier gives
 * the protobuf runtime a check that accepts a number only when forNumber knows it, so parsing can
 * set aside unknown values instead of mapping them.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the compiled protocol messages (money transaction type). forNumber gives null for an unknown number.
 */
public enum ActivityType implements Internal.EnumLite {
    BUY(1),
    SELL(2),
    BANK(3),
    LEVEL(4),
    QUEST(5),
    MAIL(6),
    AWARD(7),
    EXCHANGE(8);

    private final int value;

    ActivityType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Any number outside 1 to 8, such as 0, 9 or a negative one, falls to default.
     */
    public static ActivityType forNumber(int number) {
        switch (number) {
            case 1:
                return BUY;
            case 2:
                return SELL;
            case 3:
                return BANK;
            case 4:
                return LEVEL;
            case 5:
                return QUEST;
            case 6:
                return MAIL;
            case 7:
                return AWARD;
            case 8:
                return EXCHANGE;
            default:
                return null;
        }
    }

    public static Internal.EnumVerifier getVerifier() {
        return Verifier.INSTANCE;
    }

    private static final class Verifier implements Internal.EnumVerifier {
        /**
         * The verifier holds no state, so one shared instance serves every caller.
         */
        static final Internal.EnumVerifier INSTANCE = new Verifier();

        @Override
        public boolean isInRange(int number) {
            return forNumber(number) != null;
        }
    }
}
