/*
 * Maps engine component kinds to fixed protobuf numbers 0 to 8 and back. forNumber is the single
 * lookup: the converter and NumberValidator both go through it, so a number counts as in range
 * exactly when forNumber finds a constant for it.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum EngineComponent implements Internal.EnumLite {
    NONE(0),
    GEARS(1),
    EXHAUST(2),
    CANDLE(3),
    PISTON(4),
    ROD(5),
    CYLINDER_HEAD(6),
    CAMSHAFT(7),
    FUEL_PUMP(8),
    ;

    @Override
    public final int getNumber() {
        return number;
    }

    public static EngineComponent forNumber(int value) {
        switch (value) {
            case 0: return NONE;
            case 1: return GEARS;
            case 2: return EXHAUST;
            case 3: return CANDLE;
            case 4: return PISTON;
            case 5: return ROD;
            case 6: return CYLINDER_HEAD;
            case 7: return CAMSHAFT;
            case 8: return FUEL_PUMP;
            // Unknown numbers give null rather than an exception. For example, forNumber(9) is
            // null, so isInRange(9) is false.
            default: return null;
        }
    }

    public static final Internal.EnumLiteMap<
            EngineComponent> converter = new Internal.EnumLiteMap<
                    EngineComponent>() {
        @Override
        public EngineComponent findValueByNumber(
                int number) {
            return EngineComponent.forNumber(number);
        }
    }
            ;

    public static Internal.EnumVerifier getValueChecker() {
        return NumberValidator.INSTANCE;
    }
    
    public static final class NumberValidator implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new NumberValidator();

        @Override
        public boolean isInRange(int number) {
        return EngineComponent.forNumber(number) != null;
        }
    };

    /**
     * The wire number sent in messages. It must agree with the cases in forNumber whenever a
     * constant is added or renumbered.
     */
    public final int number;

    private EngineComponent(int value) {
        this.number = value;
    }
}
