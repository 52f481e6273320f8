/*
 * Maps integer damage codes to named kinds of damage, with NONE standing for -1 and for any code
 * that matches no constant.
 */
package mobi.briderix.racing.android;

public enum DamageType {

    NONE(-1),
    DETONATION(0),
    OVERHEATING(1),
    FRONT_TYRES(2),
    REAR_TYRES(3),
    OVERPRESSURE(4);

    public final int code;

    DamageType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans the constants in declaration order, so fromCode(7) finds no match and returns NONE
     * rather than null.
     */
    public static DamageType fromCode(int code) {
        for (DamageType value : values()) {
            if (value.getCode() == code) {
                return value;
            }
        }

        return DamageType.NONE;
    }

    public static DamageType[] allValues() {
        return new DamageType[]{
                NONE,
                DETONATION,
                OVERHEATING,
                FRONT_TYRES,
                REAR_TYRES,
                OVERPRESSURE
        };
    }
}
