/*
 * Maps clan open states to their protocol numbers and back: getNumber gives a constant's number,
 * forNumber turns 0, 1 or 2 into a constant, and the single shared Verifier, which both verifier
 * getters return, accepts exactly the numbers forNumber knows.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * Protobuf enum of the compiled protocol messages (clan open state). forNumber gives null for an unknown number.
 */
public enum OpenState implements Internal.EnumLite {
    UNDEFINED(0),
    OPEN(1),
    CLOSE(2);

    private final int value;

    OpenState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Any other number, such as 3 or -1, falls to default and yields null, so callers must handle
     * a null state.
     */
    public static OpenState forNumber(int number) {
        switch (number) {
            case 0:
                return UNDEFINED;
            case 1:
                return OPEN;
            case 2:
                return CLOSE;
            default:
                return null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    public static Internal.EnumVerifier internalValueVerifier() {
        return Verifier.INSTANCE;
    }

    private static final class Verifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new Verifier();

        @Override
        public boolean isInRange(int number) {
            return forNumber(number) != null;
        }
    }
}
