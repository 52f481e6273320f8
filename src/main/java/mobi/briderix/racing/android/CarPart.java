/*
 * Lists the drawable car part slots and flags which of them are effects and which belong to the
 * body.
 */
package mobi.briderix.racing.android;

public enum CarPart {
    MUFFLER(false),
    REAR_WHEEL(false),
    FRONT_WHEEL(false),
    HEADLIGHT(false),
    DRIVER(false),
    HINT_WEIGHT(false),
    HINT_HP(false),
    ORIGIN(false),
    INTERCOOLER(false),
    SAFETY_CAGE(false),
    SPOILER(false),
    CHARGER(false),
    FLASH(false),
    SECOND_FLASH(false),
    STROBO(false),
    NITRO(false),
    SIDEMUFFLERS(false),
    BASHBARS(false),
    BUMPER_POINTS(false),
    BORDER(false),
    SMOKE(true),
    FRONT_ARC(true),
    REAR_ARC(true);

    /**
     * True only for SMOKE, FRONT_ARC and REAR_ARC; isEffect returns it.
     */
    public final boolean effectFlag;

    /**
     * Builds a new array on each call, in declaration order, so a caller may modify it without
     * affecting other callers.
     */
    public static CarPart[] all() {
        return new CarPart[]{
                MUFFLER,
                REAR_WHEEL,
                FRONT_WHEEL,
                HEADLIGHT,
                DRIVER,
                HINT_WEIGHT,
                HINT_HP,
                ORIGIN,
                INTERCOOLER,
                SAFETY_CAGE,
                SPOILER,
                CHARGER,
                FLASH,
                SECOND_FLASH,
                STROBO,
                NITRO,
                SIDEMUFFLERS,
                BASHBARS,
                BUMPER_POINTS,
                BORDER,
                SMOKE,
                FRONT_ARC,
                REAR_ARC
        };
    }

    CarPart(boolean effect) {
        this.effectFlag = effect;
    }

    public boolean isEffect() {
        return effectFlag;
    }

    /**
     * True only for BORDER, SIDEMUFFLERS, BASHBARS and BUMPER_POINTS; every other part falls
     * through to false.
     */
    public boolean isBodyPart() {
        switch (this) {
            case BORDER:
            case SIDEMUFFLERS:
            case BASHBARS:
            case BUMPER_POINTS:
                return true;
        }

        return false;
    }
}
