/*
 * Protocol buffer enum for a friend's online status, with wire numbers 1 to 3. forNumber maps a
 * number to its constant and returns null for any other value. CONVERTER and Verifier both
 * delegate to forNumber, so they accept exactly the same numbers.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum Presence implements Internal.EnumLite {
    FRIEND_IS_ONLINE(1),
    FRIEND_IS_OFFLINE(2),
    FRIEND_RECENTLY_ONLINE(3);

    public static final Internal.EnumLiteMap<Presence> CONVERTER = new Internal.EnumLiteMap<Presence>() {
        @Override
        public Presence findValueByNumber(int number) {
            return Presence.forNumber(number);
        }
    };
    public final int number;

    Presence(int value) {
        this.number = value;
    }

    public static Presence forNumber(int value) {
        switch (value) {
            case 1:
                return FRIEND_IS_ONLINE;
            case 2:
                return FRIEND_IS_OFFLINE;
            case 3:
                return FRIEND_RECENTLY_ONLINE;
            default:
                // For example, 0 or 4 give null, so callers must handle a missing constant.
                return null;
        }
    }

    public static Internal.EnumVerifier getVerifier() {
        return Verifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static final class Verifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new Verifier();

        @Override
        public boolean isInRange(int number) {
            // isInRange(3) gives true, while isInRange(0) gives false.
            return Presence.forNumber(number) != null;
        }
    }
}
