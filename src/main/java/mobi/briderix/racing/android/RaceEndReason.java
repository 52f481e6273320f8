package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * Protobuf-lite enum of three race end reasons with wire numbers 0, 1 and 2. forNumber maps a
 * number back to its constant and returns null for any other value. CONVERTER and the verifier are
 * both built on forNumber, so the verifier accepts exactly 0 to 2.
 */
public enum RaceEndReason implements Internal.EnumLite {
    BREAK_RACE(0),
    NOT_REACHABLE(1),
    RACE_CANCELLED(2);

    public static final Internal.EnumLiteMap<RaceEndReason> CONVERTER = new Internal.EnumLiteMap<RaceEndReason>() {
        @Override
        public RaceEndReason findValueByNumber(int value) {

            return RaceEndReason.forNumber(value);
        }
    };

    public final int code;

    public static final class RaceEndReasonVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier VERIFIER = new RaceEndReasonVerifier();

        @Override
        public boolean isInRange(int number) {

            return RaceEndReason.forNumber(number) != null;
        }
    }

    private RaceEndReason(int value) {
        this.code = value;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }

    public static RaceEndReason forNumber(int value) {
        if (value == 0) {
            return BREAK_RACE;
        }
        if (value == 1) {
            return NOT_REACHABLE;
        }
        // Any other number, such as 3 or -1, gives null.
        if (value != 2) {
            return null;
        }
        return RACE_CANCELLED;
    }

    public static Internal.EnumVerifier getValueVerifier() {

        return RaceEndReasonVerifier.VERIFIER;
    }
}
