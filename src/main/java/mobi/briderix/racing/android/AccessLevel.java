/*
 * Maps each access level to the fixed integer it carries for protobuf lite. forNumber turns a
 * number back into a constant, and both the converter and the verifier go through it, so a number
 * with no constant yields null from the converter and false from the verifier.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum AccessLevel implements Internal.EnumLite {
    LOCKED(0),
    PUBLIC(1),
    TAXI(2),
    PRIVATE(3),
    CHANNELS(4),
    CHAT_CLAN(5),
    FRIEND_CHAT(6),
    TC_CHAT(7);

    public static final Internal.EnumLiteMap<AccessLevel> VALUE_CONVERTER = new Internal.EnumLiteMap<AccessLevel>() {
        @Override
        public AccessLevel findValueByNumber(int number) {
            return AccessLevel.forNumber(number);
        }
    };
    /**
     * Fixed wire value for the constant, as passed to the constructor; getNumber returns it
     * unchanged.
     */
    public final int number;

    private AccessLevel(int number) {
        this.number = number;
    }

    /**
     * Builds a new array on each call, listed in ascending number order.
     */
    public static AccessLevel[] getAll() {
        return new AccessLevel[]{LOCKED, PUBLIC, TAXI, PRIVATE, CHANNELS, CHAT_CLAN, FRIEND_CHAT, TC_CHAT};
    }

    /**
     * Only 0 to 7 are known, so callers must check for null; for example forNumber(8) returns
     * null.
     */
    public static AccessLevel forNumber(int value) {
        switch(value){
            case 0:
                return LOCKED;
            case 1:
                return PUBLIC;
            case 2:
                return TAXI;
            case 3:
                return PRIVATE;
            case 4:
                return CHANNELS;
            case 5:
                return CHAT_CLAN;
            case 6:
                return FRIEND_CHAT;
            case 7:
                return TC_CHAT;
            default:
                return null;
        }
    }

    public static Internal.EnumVerifier getVerifier() {
        return AccessLevel.AccessLevelVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Range check that protobuf lite can use to reject unknown numbers without building a
     * constant.
     */
    public static final class AccessLevelVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new AccessLevel.AccessLevelVerifier();

        @Override
        public boolean isInRange(int number) {
            return AccessLevel.forNumber(number) != null;
        }
    }
}
