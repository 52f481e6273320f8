/*
 * Maps the five action codes 1 to 5 to protobuf-lite enum constants and back. getNumber gives a
 * constant's wire number, while fromNumber, VALUE_MAP and ActionVerifier all turn a number into a
 * constant, yielding null or false for anything outside 1 to 5.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum ActionKind implements Internal.EnumLite {

    NOTHING(1),
    CREATE(2),
    DISCARD(3),
    DISCARD_ALL(4),
    ACCEPT(5);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Unknown numbers such as 0 or 6 return null instead of throwing, so callers must null-check;
     * VALUE_MAP and ActionVerifier rely on this.
     */
    public static ActionKind fromNumber(final int value) {
        switch (value) {
            case 1: {
                return NOTHING;
            }
            case 2: {
                return CREATE;
            }
            case 3: {
                return DISCARD;
            }
            case 4: {
                return DISCARD_ALL;
            }
            case 5: {
                return ACCEPT;
            }
            default: {
                return null;
            }
        }
    }

    public static Internal.EnumVerifier internalVerifier() {
        return ActionVerifier.INSTANCE;
    }

    /**
     * Builds a new array on every call, so a caller may change it without affecting other callers.
     */
    public static ActionKind[] allValues() {
        return new ActionKind[]{ActionKind.NOTHING, ActionKind.CREATE, ActionKind.DISCARD, ActionKind.DISCARD_ALL, ActionKind.ACCEPT};
    }

    public static final Internal.EnumLiteMap<ActionKind> VALUE_MAP;

    private ActionKind(int initValue) {
        this.number = initValue;
    }

    static {
        // Delegates to fromNumber so that number lookup lives in a single switch.
        VALUE_MAP = new Internal.EnumLiteMap<ActionKind>() {
            @Override
            public ActionKind findValueByNumber(final int k) {
                return ActionKind.fromNumber(k);
            }
        };
    }

    public static final class ActionVerifier implements Internal.EnumVerifier {

        public static final Internal.EnumVerifier INSTANCE;

        @Override
        public boolean isInRange(int v) {
            // A number is in range exactly when fromNumber finds a constant, e.g. 5 passes and 0
            // fails.
            return ActionKind.fromNumber(v) != null;
        }

        static {
            INSTANCE = new ActionVerifier();
        }
    }
}
