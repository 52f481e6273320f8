/*
 * Numbers the two sides a car's support can take: LEFT is 0 and RIGHT is 1. forNumber turns a wire
 * number back into a constant, and the verifier accepts a number only when forNumber finds a
 * constant for it.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the compiled protocol messages (support side of a car). forNumber gives null for an unknown number.
 */
public enum SupportAlign implements Internal.EnumLite {
    LEFT(0),
    RIGHT(1);

    private final int value;

    SupportAlign(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Any number other than 0 or 1 gives null, so callers must check for null.
     */
    public static SupportAlign forNumber(int number) {
        switch (number) {
            case 0:
                return LEFT;
            case 1:
                return RIGHT;
            default:
                return null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    /**
     * isInRange relies on forNumber, so adding a constant to the switch also makes it valid here.
     */
    private static final class Verifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new Verifier();

        @Override
        public boolean isInRange(int number) {
            return forNumber(number) != null;
        }
    }
}
