/*
 * Protocol-buffer enum of seven modifier kinds, each with a wire number from 1 to 7. forNumber
 * maps numbers to constants, and both the EnumLiteMap and the verifier go through it, so all three
 * agree on which numbers are valid.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum ModifierType
        implements Internal.EnumLite {
    /**
     * <code>DEFAULT_TYPE = 1;</code>
     */
    DEFAULT_TYPE(1),
    /**
     * <code>INCREMENT = 2;</code>
     */
    INCREMENT(2),
    /**
     * <code>MULTIPLY = 3;</code>
     */
    MULTIPLY(3),
    /**
     * <code>INCREASE_PERCENT = 4;</code>
     */
    INCREASE_PERCENT(4),
    /**
     * <code>REDUCTION_PERCENT = 5;</code>
     */
    REDUCTION_PERCENT(5),
    /**
     * <code>INCREASE_TIME = 6;</code>
     */
    INCREASE_TIME(6),
    /**
     * <code>REDUCTION_TIME = 7;</code>
     */
    REDUCTION_TIME(7),
    ;

    public static final Internal.EnumLiteMap<ModifierType> valueMap
            = new Internal.EnumLiteMap<ModifierType>() {
        @Override
        public ModifierType findValueByNumber(int number) {
            return ModifierType.forNumber(number);
        }
    };

    /**
     * Returns null for any number outside 1 to 7. For example, forNumber(4) gives
     * INCREASE_PERCENT, while forNumber(0) and forNumber(8) give null.
     */
    public static ModifierType forNumber(int value) {
        switch (value) {
            case 1:
                return DEFAULT_TYPE;
            case 2:
                return INCREMENT;
            case 3:
                return MULTIPLY;
            case 4:
                return INCREASE_PERCENT;
            case 5:
                return REDUCTION_PERCENT;
            case 6:
                return INCREASE_TIME;
            case 7:
                return REDUCTION_TIME;
            default:
                return null;
        }
    }

    public static Internal.EnumVerifier
            internalGetVerifier() {
        return ModifierTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public final int value;

    ModifierType(int value) {
        this.value = value;
    }

    public static final class ModifierTypeVerifier
            implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                INSTANCE = new ModifierTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // True exactly for 1 to 7. For example, isInRange(3) is true and isInRange(0) is
            // false.
            return ModifierType.forNumber(number) != null;
        }
    }
}
