/*
 * Enumerates race classes, each with a numeric level, a legal flag and a label matching the
 * constant's name. Static checks classify a UserCar from its swap and name-difference flags.
 */
package mobi.briderix.racing.android;

public enum RaceClass {
    CUSTOM(-1, false, "CUSTOM"),
    STOCK(0, true, "STOCK"),
    STREET(1, true, "STREET"),
    SEMIPRO(2, false, "SEMIPRO"),
    PRO(3, false, "PRO"),
    MODIFY(4, true, "MODIFY"),
    ANY(5, true, "ANY"),
    SWAP(6, true, "SWAP");

    public final int level;
    public final boolean legal;
    public final String label;
    
    private RaceClass(final int level, boolean legal, String label) {
        this.level = level;
        this.legal = legal;
        this.label = label;
    }

    public int getLevel() {
        return level;
    }

    public String getLabel() {
        return label;
    }

    /**
     * These checks split cars three ways. A car that is not a swap is not racing, a swap with a
     * different name is available, and a swap whose name is not different is racing only. Each car
     * matches exactly one of these.
     */
    public static boolean isAvailable(final UserCar userCar) {
        return userCar.isSwap() && userCar.isNameDifferent();
    }

    public static boolean isLocked(final UserCar userCar) {
        return false;
    }

    public static boolean isHidden(final UserCar userCar) {
        return false;
    }

    public static boolean isNotRacing(final UserCar userCar) {
        return !userCar.isSwap();
    }

    public static boolean isRacingOnly(final UserCar userCar) {
        return userCar.isSwap() && !userCar.isNameDifferent();
    }

    /**
     * Lists the constants in declaration order, the same order as values(). A new array is made on
     * each call, so callers may change it.
     */
    public static RaceClass[] getAll() {
        return new RaceClass[]{CUSTOM, STOCK, STREET, SEMIPRO, PRO,
                               MODIFY, ANY, SWAP};
    }

    public static RaceClass[] getDefaults() {
        return new RaceClass[]{STOCK, STREET, MODIFY};
    }

    /**
     * Linear search by level. An unknown level such as 7 falls back to CUSTOM, and -1 also gives
     * CUSTOM because that is its own level.
     */
    public static RaceClass fromLevel(final int level) {
        for (final RaceClass rc : RaceClass.values()) {
            if (rc.getLevel() == level) {
                return rc;
            }
        }

        return RaceClass.CUSTOM;
    }
}
