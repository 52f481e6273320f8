/*
 * Protobuf-lite enum of filter kinds with wire numbers 0 through 14, each constant storing its own
 * number. forNumber maps a wire number back to a constant and returns null for anything unknown.
 * The value map and the verifier both delegate to forNumber, so all three agree on which numbers
 * are valid. allValues returns a new array in declaration order on every call.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum VinylFilter implements Internal.EnumLite
{
    VINYL_FILTER_NONE(0),
    VINYL_FILTER_CAR_CLASS(1),
    VINYL_FILTER_CAR(2),
    VINYL_FILTER_TAGS(3),
    VINYL_FILTER_RATING(4),
    VINYL_FILTER_DOWNLOADS(5),
    VINYL_FILTER_FAVOURITE(6),
    VINYL_FILTER_MY(7),
    PAINT_FILTER_TYPE(8),
    VINYL_FILTER_EDITOR_CHOICE(9),
    VINYL_FILTER_USER_ID(10),
    VINYL_FILTER_VINYL_ID(11),
    PAINT_FILTER_MODIFIED(12),
    VINYL_FILTER_USERS_WITH_EDITORS_CHOICE(13),
    VINYL_FILTER_USERS_WITH_STRIKE(14)
    ;

    /**
     * Wire number set by the constructor. getNumber reads this field rather than the ordinal,
     * although the two coincide here because the constants are declared 0 through 14 in order.
     */
    public final int number;

    VinylFilter(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * For example, forNumber(8) returns PAINT_FILTER_TYPE. A constant without a case here is
     * reported as unknown by both the value map and the verifier.
     */
    public static VinylFilter forNumber(int value) {
        switch (value) {
            case 0:
                return VINYL_FILTER_NONE;
            case 1:
                return VINYL_FILTER_CAR_CLASS;
            case 2:
                return VINYL_FILTER_CAR;
            case 3:
                return VINYL_FILTER_TAGS;
            case 4:
                return VINYL_FILTER_RATING;
            case 5:
                return VINYL_FILTER_DOWNLOADS;
            case 6:
                return VINYL_FILTER_FAVOURITE;
            case 7:
                return VINYL_FILTER_MY;
            case 8:
                return PAINT_FILTER_TYPE;
            case 9:
                return VINYL_FILTER_EDITOR_CHOICE;
            case 10:
                return VINYL_FILTER_USER_ID;
            case 11:
                return VINYL_FILTER_VINYL_ID;
            case 12:
                return PAINT_FILTER_MODIFIED;
            case 13:
                return VINYL_FILTER_USERS_WITH_EDITORS_CHOICE;
            case 14:
                return VINYL_FILTER_USERS_WITH_STRIKE;
            // Unknown numbers such as 15 or -1 give null instead of an exception, so callers must
            // check the result.
            default:
                return null;
        }
    }

    /**
     * Lookup object protobuf uses to turn parsed numbers into constants; it returns whatever
     * forNumber returns, including null.
     */
    public static final Internal.EnumLiteMap<VinylFilter>
                internalValueMap = new Internal.EnumLiteMap<VinylFilter>() {
                    @Override
                    public VinylFilter findValueByNumber(int number) {
                        return VinylFilter.forNumber(number);
                    }
                };

    /**
     * Builds a new array on every call, so a caller can modify it without affecting others. It has
     * to list the same constants as the declaration.
     */
    public static VinylFilter[] allValues()
    {
        return new VinylFilter[] {
                VINYL_FILTER_NONE,
                VINYL_FILTER_CAR_CLASS,
                VINYL_FILTER_CAR,
                VINYL_FILTER_TAGS,
                VINYL_FILTER_RATING,
                VINYL_FILTER_DOWNLOADS,
                VINYL_FILTER_FAVOURITE,
                VINYL_FILTER_MY,
                PAINT_FILTER_TYPE,
                VINYL_FILTER_EDITOR_CHOICE,
                VINYL_FILTER_USER_ID,
                VINYL_FILTER_VINYL_ID,
                PAINT_FILTER_MODIFIED,
                VINYL_FILTER_USERS_WITH_EDITORS_CHOICE,
                VINYL_FILTER_USERS_WITH_STRIKE
        };
    }

    /**
     * Returns the single shared verifier instance.
     */
    public static Internal.EnumVerifier internalGetVerifier()
    {
        return VinylFilterVerifier.INSTANCE;
    }

    public static final class VinylFilterVerifier implements Internal.EnumVerifier
    {
        public static final Internal.EnumVerifier INSTANCE = new VinylFilterVerifier();

        @Override
        public boolean isInRange(int number)
        {
            return VinylFilter.forNumber(number) != null;
        }
    }
}
