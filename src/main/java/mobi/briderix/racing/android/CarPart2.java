/*
 * Maps four car parts to protobuf enum numbers 1 to 4 and back. The protobuf runtime gets a number
 * lookup and a range check, and both of them defer to forNumber.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum CarPart2 implements Internal.EnumLite {

    TURBO1(1),
    TURBO2(2),
    GEAR_UNIT(3),
    ROTOR(4), ;

    public final int number;

    private CarPart2(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Unknown numbers, including 0 and negatives, give null rather than an exception. PARSER and
     * PartValidator both treat that null as meaning the number is out of range.
     */
    public static CarPart2 forNumber(int value) {
        switch (value) {
            case 1:
                return TURBO1;
            case 2:
                return TURBO2;
            case 3:
                return GEAR_UNIT;
            case 4:
                return ROTOR;
            default:
                return null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PartValidator.INSTANCE;
    }

    public static final Internal.EnumLiteMap<CarPart2> PARSER =
            new Internal.EnumLiteMap<CarPart2>() {
                @Override
                public CarPart2 findValueByNumber(int number) {
                    return CarPart2.forNumber(number);
                }
            };

    public static final class PartValidator implements Internal.EnumVerifier {

        public static final Internal.EnumVerifier INSTANCE = new PartValidator();

        @Override
        public boolean isInRange(int number) {
            return CarPart2.forNumber(number) != null;
        }
    }
}
