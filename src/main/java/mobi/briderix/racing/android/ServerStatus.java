/*
 * Maps a server state to its wire number and back, to the contract of a protobuf lite enum.
 * Numbers 0, 1 and 2 map to RUNNING, BUSY and OUTDATED.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum ServerStatus implements Internal.EnumLite {
    RUNNING(0),
    BUSY(1),
    OUTDATED(2),
    ;

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Builds a new array on each call, so callers can modify it freely.
     */
    public static ServerStatus[] allValues() {
        return new ServerStatus[] {
            RUNNING,
            BUSY,
            OUTDATED
        };
    }

    /**
     * Any number outside 0–2 gives null, and the verifier relies on that to report such numbers as
     * out of range.
     */
    public static ServerStatus forNumber(int value) {
        switch (value) {
            case 0: return RUNNING;
            case 1: return BUSY;
            case 2: return OUTDATED;
            default: return null;
        }
    }

    public static final Internal.EnumLiteMap<ServerStatus> VERIFIER = new Internal.EnumLiteMap<ServerStatus>() {
        @Override
        public ServerStatus findValueByNumber(int number) {
            return ServerStatus.forNumber(number);
        }
    };

    public static Internal.EnumVerifier verifier() {
        return ServerStatus.ValueVerifier.INSTANCE;
    }

    public final int number;

    ServerStatus(int value) {
        this.number = value;
    }

    public static final class ValueVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ServerStatus.ValueVerifier();

        @Override
        public boolean isInRange(int number) {
            return ServerStatus.forNumber(number) != null;
        }
    }
}
