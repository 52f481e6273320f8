/*
 * Lists the vehicle input actions, mostly in DOWN/UP or ON/OFF pairs, plus NONE and SYNC.
 */
package mobi.briderix.racing.android;

public enum VehicleControl {
    NONE,
    GAS_DOWN,
    GAS_UP,
    BRAKE_DOWN,
    BRAKE_UP,
    SHIFT_DOWN,
    SHIFT_UP,
    CLUTCH_DOWN,
    CLUTCH_UP,
    SYNC,
    FLASHERS_UP,
    FLASHERS_DOWN,
    HEADLIGHT_UP,
    HEADLIGHT_DOWN,
    STROBOSCOPE_UP,
    STROBOSCOPE_DOWN,
    NITRO_ON,
    NITRO_OFF;

    /**
     * Builds a new array on every call, in declaration order, so a caller can modify it without
     * affecting other callers.
     */
    public static VehicleControl[] all() {
        return new VehicleControl[]{
                NONE, GAS_DOWN, GAS_UP, BRAKE_DOWN, BRAKE_UP, SHIFT_DOWN, SHIFT_UP,
                CLUTCH_DOWN, CLUTCH_UP, SYNC, FLASHERS_UP, FLASHERS_DOWN, HEADLIGHT_UP,
                HEADLIGHT_DOWN, STROBOSCOPE_UP, STROBOSCOPE_DOWN, NITRO_ON, NITRO_OFF
        };
    }
}
