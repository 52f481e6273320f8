/*
 * Lists car subclasses with a numeric value and label. It classifies a UserCar by its tuned and
 * safety-cage flags, and finds or matches subclasses by value.
 */
package mobi.sr.logic.car;

public enum SubClass {
    CUSTOM(-1,  false,  "CUSTOM"),
    STOCK(0,    true,   "STOCK"),
    STREET(1,   true,   "STREET"),
    SEMIPRO(2,  false,  "SEMIPRO"),
    PRO(3,      false,  "PRO"),
    MODIFY(4,   true,   "MODIFY");

    /**
     * For any car exactly one of isPlain, isModified and isSpecialCustom is true.
     */
    public static boolean isPlain(UserCar car) {
        return !car.isTuned();
    }

    public static boolean isModified(UserCar car) {
        return car.isTuned() && !car.isModifiedSafetyCage();
    }

    public static boolean isSpecialCustom(UserCar car) {
        return car.isTuned() && car.isModifiedSafetyCage();
    }

    public static boolean isFlagged(UserCar car) {
        return false;
    }

    public static boolean isLegacy(UserCar car) {
        return false;
    }

    final int value;
    final String label;

    SubClass(int val, boolean visible, String label) {
        this.value = val;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Unknown values fall back to CUSTOM; for example, 7 gives CUSTOM.
     */
    public static SubClass fromValue(int classValue) {
        for (SubClass sClass : SubClass.values()) {
            if (sClass.getValue() == classValue) {
                return sClass;
            }
        }
        return SubClass.CUSTOM;
    }

    /**
     * CUSTOM matches any non-null class; every other constant matches only itself.
     */
    public boolean matches(SubClass defaultClass) {
        if (this == CUSTOM) {
            return defaultClass != null;
        }
        return this.equals(defaultClass);
    }
}
