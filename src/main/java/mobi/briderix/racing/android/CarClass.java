package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

/**
 * Car class enumeration.
 */
public enum CarClass {
    

    /** A class color. */
    A(Color.valueOf("729AB4"), Color.valueOf("547494")),
    /** B class color. */
    B(Color.valueOf("42BE9C"), Color.valueOf("328D83")),
    /** C class color. */
    C(Color.valueOf("8CB621"), Color.valueOf("66872D")),
    /** D class color. */
    D(Color.valueOf("D6D300"), Color.valueOf("929416")),
    /** E class color. */
    E(Color.valueOf("EF9600"), Color.valueOf("AB7116")),
    /** F class color. */
    F(Color.valueOf("429AD6"), Color.valueOf("3274AC")),
    /** G class color. */
    G(Color.valueOf("4A65D6"), Color.valueOf("384EAC")),
    /** H class color. */
    H(Color.valueOf("A555DE"), Color.valueOf("7843B2")),
    /** I class color. */
    I(Color.valueOf("D64DEF"), Color.valueOf("9A3EBD")),
    /** J class color. */
    J(Color.valueOf("ABCA3D"), Color.valueOf("7C9541")),
    /** K class color. */
    K(Color.valueOf("D8C72F"), Color.valueOf("958C2C")),
    /** L class color. */
    L(Color.valueOf("EF614A"), Color.valueOf("AB4C4A")),
    /** M class color. */
    M(Color.valueOf("EFAE4A"), Color.valueOf("AB824A")),

    /** N class color. */
    N(Color.valueOf("00AF5B"), Color.valueOf("048155")),

    /** P class color. */
    P(Color.valueOf("E94A53"), Color.valueOf("A73B4F")),
    /** Q class color. */
    Q(Color.valueOf("52B9CF"), Color.valueOf("4294A6")),

    /** R class color. */
    R(Color.valueOf("E9500F"), Color.valueOf("BA400C")),

    /** O class color. */
    O(Color.valueOf("D6D302"), Color.valueOf("AB4C4A")),
    /** S class color. */
    S(Color.valueOf("DC0A0A"), Color.valueOf("C10C0C")),
    /** T class color. */
    T(Color.valueOf("E9B600"), Color.valueOf("D69B04")),
    /** Default class color. */
    DEFAULT(Color.valueOf("EF614A"), Color.valueOf("AB4C4A")), ;

    /** Car class primary color. */
    public final Color primaryColor;

    /** Car class secondary color. */
    public final Color secondaryColor;

    /**
     * DEFAULT and L share both colors, and O shares L's secondary color. O is declared after R, so
     * ordinal order is not alphabetical.
     */
    private CarClass(final Color primaryColor, final Color secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    /**
     * @param name Car class name. If class is incorrect, default color will be returned.
     * @return Возвращает цвет для указанного класса.
     */
    public static Color colorOf(final String name) {
        try {
            // The name is upper-cased before lookup, so "b" resolves to B. An unknown name falls
            // back to DEFAULT's primary color.
            return CarClass.valueOf(StringUtils.toUpperCaseLocale(name)).primaryColor;
        } catch (final IllegalArgumentException ex) {
            return DEFAULT.primaryColor;
        }
    }

    /**
     * Creates class for specified car type.
     *
     * @param type car type
     * @return class for car, or {@link #A} if it can't be resolved
     */
    public static CarClass fromCarType(final ActorTags type) {
        // The fallback here is A, not DEFAULT. The name is not upper-cased, so it must match a
        // constant exactly. An unknown name is logged; any other failure, such as a null type, is
        // swallowed.
        final CarClass fallback = A;
        try {
            try {
                return CarClass.valueOf(type.getClassName());
            } catch (final IllegalArgumentException ex) {
                AnalyticsReporter.reportException(ex);
                return fallback;
            }
        } catch (final Throwable ignored) {
            // Any other failure falls back to the default class as well.
        }
        return fallback;
    }

    /**
     * Check is passed class name fit pattern.
     *
     * @param className class string representation
     * @return true if class valid
     */
    public static boolean isValidName(final String className) {
        // The ALL_CLASSES name is rejected before lookup. "DEFAULT" passes, since it is a constant
        // of this enum.
        if (className == null || className.isEmpty() || className.equals(ActorTags.ALL_CLASSES.name())) {
            return false;
        }
        try {
            CarClass.valueOf(StringUtils.toUpperCaseLocale(className));
        } catch (final IllegalArgumentException ex) {
            return false;
        }
        return true;
    }
}
