/*
 * Drive types with fixed indexes: 0 is full 4WD, 1 is front and 2 is rear.
 */
package mobi.briderix.racing.android;

public enum DriveType {

    FULL_4WD,
    FRONT_WHEELS,
    REAR_WHEELS;

    public static DriveType fromIndex(int index) {
        switch (index) {
            case 0:
                return FULL_4WD;
            case 1:
                return FRONT_WHEELS;
            case 2:
                return REAR_WHEELS;
            default:
                // Unknown indexes fall back to FRONT_WHEELS rather than failing.
                return FRONT_WHEELS;
        }
    }

    /**
     * Cycles FULL_4WD, then FRONT_WHEELS, then REAR_WHEELS, then back to FULL_4WD through the
     * default branch. A null argument throws NullPointerException when the switch runs.
     */
    public static DriveType next(DriveType drive) {
        DriveType nextDrive = FULL_4WD;
        switch (drive) {
            case FULL_4WD:
                nextDrive = FRONT_WHEELS;
                break;
            case FRONT_WHEELS:
                nextDrive = REAR_WHEELS;
                break;
            default:
                break;

        }
        return nextDrive;
    }

    public static int getIndex(DriveType driveType) {
        switch (driveType) {
            case FULL_4WD:
                return 0;
            case FRONT_WHEELS:
                return 1;
            case REAR_WHEELS:
                return 2;
            default:
                // Not reached for any non-null constant; it returns 0 as a fallback.
                return 0;
        }
    }

}
