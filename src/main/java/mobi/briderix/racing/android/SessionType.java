/*
 * Lists the five session kinds as protobuf lite enum values numbered 0 to 4. forNumber maps a wire
 * number back to a constant, and valueMap exposes that lookup to the protobuf runtime.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum SessionType implements Internal.EnumLite {
    LOCAL(0),
    CLIENT(1),
    SERVER(2),
    HOST(3),
    SIMULATION(4);

    public static final Internal.EnumLiteMap<SessionType> valueMap = new Internal.EnumLiteMap<SessionType>() {
        @Override
        public SessionType findValueByNumber(int i) {
            return SessionType.forNumber(i);
        }
    };
    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null for any number outside 0 to 4, e.g. 5 or -1.
     */
    public static SessionType forNumber(int i) {
        if (i == 0) {
            return LOCAL;
        }
        if (i == 1) {
            return CLIENT;
        }
        if (i == 2) {
            return SERVER;
        }
        if (i == 3) {
            return HOST;
        }
        if (i != 4) {
            return null;
        }
        return SIMULATION;
    }

    public static SessionType[] getValues() {
        // Builds a new array on each call, in wire-number order.
        return new SessionType[]{LOCAL, CLIENT, SERVER, HOST, SIMULATION};
    }

    SessionType(int i) {
        this.number = i;
    }
}
