/*
 * Lists the paint actions as a plain enum with two helpers: all returns them in declaration order
 * as a new array on each call, and isDecalRelated picks out the decal subset.
 */
package mobi.briderix.racing.android;

/** Enumerates all possible paint actions */
public enum PaintAction {
    NONE,
    PAINTS_SELECT,
    FULL,
    PAINT_CHASSIS,
    PAINT_FRONT_BUMPER,
    PAINT_CENTER_BUMPER,
    PAINT_REAR_BUMPER,
    INSTALL_TINT,
    PAINT_DISK,
    ADD_DECAL,
    REMOVE_DECAL,
    PAINT_DECAL,
    UPDATE_DECAL,
    PAINT_RIM,
    ADD_USER_DECAL,
    PAINT_DISK_FRONT,
    PAINT_RIM_FRONT,
    CHANGE_DECAL_LAYER,
    GROUP_UPDATE_DECAL;

    /** @return array of all possible paint actions */
    public static PaintAction[] all() {
        return new PaintAction[]{
                NONE, PAINTS_SELECT, FULL, PAINT_CHASSIS, PAINT_FRONT_BUMPER, PAINT_CENTER_BUMPER,
                PAINT_REAR_BUMPER, INSTALL_TINT, PAINT_DISK, ADD_DECAL, REMOVE_DECAL, PAINT_DECAL,
                UPDATE_DECAL, PAINT_RIM, ADD_USER_DECAL, PAINT_DISK_FRONT, PAINT_RIM_FRONT,
                CHANGE_DECAL_LAYER, GROUP_UPDATE_DECAL
        };
    }

    /** @return true if action modifies decals in some way */
    public boolean isDecalRelated() {
        // Seven actions count as decal work; painting rims, disks, bumpers or chassis, installing
        // tint, and the selection states all return false.
        switch (this) {
            case GROUP_UPDATE_DECAL:
            case ADD_DECAL:
            case REMOVE_DECAL:
            case UPDATE_DECAL:
            case PAINT_DECAL:
            case CHANGE_DECAL_LAYER:
            case ADD_USER_DECAL:
                return true;
            default:
                return false;
        }
    }
}
