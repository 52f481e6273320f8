/*
 * Bit flags for a login setting, with masks None 0, Enabled 1 and RequireConfirm 2.
 * Companion.fromMask turns a stored bitmask into the set of options whose bit is present.
 */
package mobi.briderix.racing.android;

import java.util.EnumSet;

public enum LoginOption {
    None(0),
    Enabled(0x01),
    RequireConfirm(0x02),
    ;
    public static final Companion companion = new Companion(null);
    /**
     * Built once from all constants. getAllOptions returns this same shared set, so a caller
     * changing it changes every later fromMask.
     */
    public static final EnumSet<LoginOption> allOptions;

    static {
        EnumSet<LoginOption> allOf = EnumSet.allOf(LoginOption.class);
        Checks2.checkNotNullExpressionValue(allOf, "allOf(SmartLoginOption::class.java)");
        allOptions = allOf;
    }

    public final long mask;

    LoginOption(long mask) {
        this.mask = mask;
    }

    public static final LoginOption[] valuesArray() {
        return new LoginOption[]{None, Enabled, RequireConfirm};
    }

    public static final EnumSet getAllOptions() {
        return allOptions;
    }

    public final long getValue() {
        return this.mask;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(EmptyHolderA2 marker) {
            this();
        }

        /**
         * An option is kept when its mask shares a bit with flags. None has mask 0 and is never
         * included, so flags 3 gives {Enabled, RequireConfirm}, 2 gives {RequireConfirm} and 0
         * gives an empty set.
         */
        public final EnumSet<LoginOption> fromMask(long flags) {
            EnumSet<LoginOption> noneOf = EnumSet.noneOf(LoginOption.class);
            for (LoginOption loginOption : (Iterable<LoginOption>) LoginOption.getAllOptions()) {
                if ((loginOption.getValue() & flags) != 0) {
                    noneOf.add(loginOption);
                }
            }
            Checks2.checkNotNullExpressionValue(noneOf, "result");
            return noneOf;
        }
    }
}
