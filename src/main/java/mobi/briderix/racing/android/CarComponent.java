/*
 * Lists eleven named component kinds; their declaration order fixes each constant's ordinal.
 */
package mobi.briderix.racing.android;

public enum CarComponent {
    GROUND,
    WHEEL,
    DAMPHER,
    CHASSIS,
    AERO_SENSOR,
    DYNO_ROLLER,
    VILLY_BAR,
    GROUND_SURFACE,
    ROPE,
    TRAILER,
    BRICK
}
