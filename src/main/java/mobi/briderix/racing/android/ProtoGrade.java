/*
 * Maps the eight upgrade grades to protobuf wire numbers 1 to 8, in declaration order.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the compiled protocol messages (upgrade grade). The messages call forNumber and
 * the verifier internalGetVerifier; forNumber gives null for an unknown number.
 */
public enum ProtoGrade implements Internal.EnumLite {
    WHITE(1),
    GREEN(2),
    BLUE(3),
    VIOLET(4),
    YELLOW(5),
    ORANGE(6),
    RED(7),
    BLACK(8);

    /**
     * The wire number, which here is the ordinal plus one: WHITE has ordinal 0 and number 1.
     */
    private final int value;

    ProtoGrade(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Decodes a wire number: forNumber(3) gives BLUE, while 0, 9 or any negative value falls to
     * default and gives null, so callers must check the result.
     */
    public static ProtoGrade forNumber(int number) {
        switch (number) {
            case 1:
                return WHITE;
            case 2:
                return GREEN;
            case 3:
                return BLUE;
            case 4:
                return VIOLET;
            case 5:
                return YELLOW;
            case 6:
                return ORANGE;
            case 7:
                return RED;
            case 8:
                return BLACK;
            default:
                return null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    private static final class Verifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new Verifier();

        @Override
        public boolean isInRange(int number) {
            // The range is defined by forNumber, so a new constant is accepted only once the
            // switch also has a case for it.
            return forNumber(number) != null;
        }
    }
}
