/*
 * Enum of track object kinds, made to work with protobuf lite through Internal.EnumLite. Each
 * constant has a wire number from 0 to 11. forNumber turns a number back into a constant, and
 * VALUE_MAP and TypeVerifier both rely on it, so all three lookups agree. Unknown numbers give
 * null instead of an exception, which lets protobuf code spot values it does not know. getAll
 * returns the constants in number order.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum TrackObjectType implements Internal.EnumLite {
    CAR(0),
    ROPE(1),
    TRAILER(2),
    BRICK(3),
    GROUND(4),
    VIEWPORT(5),
    OVERPASS(6),
    HOLIDAY_EVENT_PROP_BACK(7),
    HOLIDAY_EVENT_PROP_MIDDLE(8),
    HOLIDAY_EVENT_PROP_FRONT(9),
    DYNO_ROLLERS(10),
    VIOLATION_STATE_EVENT(11);

    /**
     * Protobuf's lookup from wire number to enum value. It delegates to forNumber, so 12 gives
     * null.
     */
    public static final Internal.EnumLiteMap<TrackObjectType> VALUE_MAP = new Internal.EnumLiteMap<TrackObjectType>() {
        @Override
        public TrackObjectType findValueByNumber(int number) {
            return TrackObjectType.forNumber(number);
        }
    };

    public final int number;

    TrackObjectType(int number) {
        this.number = number;
    }

    /**
     * Builds a new array on each call.
     */
    public static TrackObjectType[] getAll() {
        return new TrackObjectType[]{CAR, ROPE, TRAILER, BRICK, GROUND,
                VIEWPORT, OVERPASS, HOLIDAY_EVENT_PROP_BACK, HOLIDAY_EVENT_PROP_MIDDLE,
                HOLIDAY_EVENT_PROP_FRONT, DYNO_ROLLERS, VIOLATION_STATE_EVENT};
    }

    public static TrackObjectType forNumber(int value) {
        switch (value) {
            case 0:
                return CAR;
            case 1:
                return ROPE;
            case 2:
                return TRAILER;
            case 3:
                return BRICK;
            case 4:
                return GROUND;
            case 5:
                return VIEWPORT;
            case 6:
                return OVERPASS;
            case 7:
                return HOLIDAY_EVENT_PROP_BACK;
            case 8:
                return HOLIDAY_EVENT_PROP_MIDDLE;
            case 9:
                return HOLIDAY_EVENT_PROP_FRONT;
            case 10:
                return DYNO_ROLLERS;
            case 11:
                return VIOLATION_STATE_EVENT;
            default:
                // Unknown numbers return null rather than throwing, and isInRange depends on this.
                return null;
        }
    }

    public static Internal.EnumVerifier getVerifier() {
        return TypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static final class TypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it: 11 is, 12 is not.
            return TrackObjectType.forNumber(number) != null;
        }
    }
}
