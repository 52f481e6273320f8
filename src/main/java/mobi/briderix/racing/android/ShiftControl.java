/*
 * Protobuf enum with fixed wire numbers 0 to 16. forNumber maps a number back to its constant and
 * returns null for anything else. internalValueMap and the verifier both delegate to forNumber, so
 * a number counts as in range exactly when forNumber finds a constant.
 */
package mobi.briderix.racing.android;

public enum ShiftControl implements com.google.protobuf.Internal.EnumLite {
    GAS_DOWN(0),
    GAS_UP(1),
    BRAKE_DOWN(2),
    BRAKE_UP(3),
    SHIFT_DOWN(4),
    SHIFT_UP(5),
    CLUTCH_DOWN(6),
    CLUTCH_UP(7),
    SYNC(8),
    FLASHERS_UP(9),
    FLASHERS_DOWN(10),
    HEADLIGHT_UP(11),
    HEADLIGHT_DOWN(12),
    STROBOSCOPE_UP(13),
    STROBOSCOPE_DOWN(14),
    NITRO_ON(15),
    NITRO_OFF(16),
    ;


    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Example: 15 gives NITRO_ON, while 17 or -1 give null, which callers must handle.
     */
    public static ShiftControl forNumber(int value) {
        switch (value) {
            case 0: return GAS_DOWN;
            case 1: return GAS_UP;
            case 2: return BRAKE_DOWN;
            case 3: return BRAKE_UP;
            case 4: return SHIFT_DOWN;
            case 5: return SHIFT_UP;
            case 6: return CLUTCH_DOWN;
            case 7: return CLUTCH_UP;
            case 8: return SYNC;
            case 9: return FLASHERS_UP;
            case 10: return FLASHERS_DOWN;
            case 11: return HEADLIGHT_UP;
            case 12: return HEADLIGHT_DOWN;
            case 13: return STROBOSCOPE_UP;
            case 14: return STROBOSCOPE_DOWN;
            case 15: return NITRO_ON;
            case 16: return NITRO_OFF;
            default: return null;
        }
    }

    public static final com.google.protobuf.Internal.EnumLiteMap<
        ShiftControl> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ShiftControl>() {
            @Override
            public ShiftControl findValueByNumber(int number) {
                return ShiftControl.forNumber(number);
            }
        };

    public static com.google.protobuf.Internal.EnumVerifier
        getVerifier() {
        return VerifierHolder.INSTANCE;
    }

    /**
     * Exposed as one shared INSTANCE through getVerifier.
     */
    public static final class VerifierHolder implements com.google.protobuf.Internal.EnumVerifier {
        public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new VerifierHolder();

        @Override
        public boolean isInRange(int number) {
            return (ShiftControl.forNumber(number) != null);
        }
    }

    /**
     * Set once by the constructor. The numbers equal the declaration order, but getNumber reads
     * this field, not the ordinal.
     */
    public final int number;

    private ShiftControl(int value) {
        this.number = value;
    }
}
