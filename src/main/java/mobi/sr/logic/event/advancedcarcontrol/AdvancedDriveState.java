/*
 * Maps the three drive modes to and from the integers 0, 1 and 2 and cycles through them in
 * declaration order, so the integer form follows ordinal order.
 */
package mobi.sr.logic.event.advancedcarcontrol;

public enum AdvancedDriveState {
    FULL_4WD, FRONT_WHEELS, REAR_WHEELS;

    public static AdvancedDriveState fromInt(int value) {
        switch (value) {
            case 0:
                return FULL_4WD;

            case 1:
                return FRONT_WHEELS;

            case 2:
                return REAR_WHEELS;

            default:
                // Any value outside 0..2, including negatives, falls back to FRONT_WHEELS rather
                // than failing.
                return FRONT_WHEELS;
        }
    }

    public static int toInt(AdvancedDriveState value) {
        switch (value) {
            case FULL_4WD:
                return 0;

            case FRONT_WHEELS:
                return 1;

            case REAR_WHEELS:
                return 2;
        }
        return 0;
    }

    public static AdvancedDriveState next(AdvancedDriveState value) {
        switch (value) {
            case FULL_4WD:
                return FRONT_WHEELS;

            case FRONT_WHEELS:
                return REAR_WHEELS;

            default:
                // REAR_WHEELS wraps around to FULL_4WD, closing the cycle.
                return FULL_4WD;
        }
    }
}
