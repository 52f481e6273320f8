/*
 * Defines the ground types as a protobuf lite enum. Each constant carries a wire number from 0 to
 * 6, in declaration order. forNumber maps a number back to its constant and returns null for
 * anything else. Both the value map and the verifier delegate to it, so a number counts as in
 * range exactly when forNumber finds a constant.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum GroundType implements Internal.EnumLite {
    GROUND_ENEMY(0),
    GROUND_TRACK(1),
    GROUND_DYNO(2),
    GROUND_GARAGE(3),
    GROUND_TUGOFWAR(4),
    GROUND_CUSTOM(5),
    GROUND_STYLING(6);
    /**
     * Lookup handed to protobuf code. It delegates to forNumber, so an unknown number gives null.
     */
    public static final Internal.EnumLiteMap<GroundType> INTERNAL_VALUE_MAP =
            new Internal.EnumLiteMap<GroundType>() {
                @Override
                public GroundType findValueByNumber(int number) {
                    return GroundType.forNumber(number);
                }
            };
    /**
     * Wire value, returned unchanged by getNumber.
     */
    public final int number;


    /**
     * Answers protobuf range checks. For example, 6 is in range, while 7 and -1 are not.
     */
    public static final class GroundTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new GroundTypeVerifier();

        @Override
        public boolean isInRange(int i) {
            return GroundType.forNumber(i) != null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static GroundType forNumber(int number) {
        switch (number) {
            case 0:
                return GROUND_ENEMY;
            case 1:
                return GROUND_TRACK;
            case 2:
                return GROUND_DYNO;
            case 3:
                return GROUND_GARAGE;
            case 4:
                return GROUND_TUGOFWAR;
            case 5:
                return GROUND_CUSTOM;
            case 6:
                return GROUND_STYLING;
            // Numbers outside 0 to 6 yield null rather than throwing.
            default:
                return null;
        }
    }

    GroundType(int value) {
        this.number = value;
    }

    public static Internal.EnumVerifier getValueVerifier() {
        return GroundTypeVerifier.INSTANCE;
    }
}
