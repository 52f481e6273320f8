/*
 * Protobuf-style enum of four pending bet states, each tied to a wire number from 0 to 3.
 * forNumber maps a number back to its constant. The CONVERTER map and the validator's range check
 * are both built on forNumber, so all three agree on which numbers are known.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum PendingBetState implements Internal.EnumLite {
    PENDING_WIN_BET(0),
    PENDING_LOST_BET(1),
    PENDING_PLACE_BET(2),
    PENDING_RETURN_BET(3),
    ;

    public final int number;

    private PendingBetState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static PendingBetState forNumber(int value) {
        switch (value) {
            case 0:
                return PENDING_WIN_BET;
            case 1:
                return PENDING_LOST_BET;
            case 2:
                return PENDING_PLACE_BET;
            case 3:
                return PENDING_RETURN_BET;
            default:
                // Any number outside 0 to 3 gives null instead of throwing. isInRange relies on
                // this to reject such numbers.
                return null;
        }
    }

    public static final Internal.EnumLiteMap<PendingBetState> CONVERTER =
            new Internal.EnumLiteMap<PendingBetState>() {

                @Override
                public PendingBetState findValueByNumber(int number) {
                    return PendingBetState.forNumber(number);
                }
            };

    public static Internal.EnumVerifier validator() {
        return NumberValidator.INSTANCE;
    }

    public static final class NumberValidator implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new NumberValidator();

        @Override
        public boolean isInRange(int number) {
            return PendingBetState.forNumber(number) != null;
        }
    }

    public static PendingBetState[] allValues() {
        // Each call builds a new array, so a caller can change it without affecting other callers.
        return new PendingBetState[] {
                PENDING_WIN_BET, PENDING_LOST_BET, PENDING_PLACE_BET, PENDING_RETURN_BET, };
    }
}
