package mobi.briderix.racing.android;

/**
 * State of a traffic light: which lamps are lit or blinking. OFF is a dark light. Events carry the
 * state as its int (toInt / fromInt, the constant's position).
 */
public enum TrafficLightState {
    RED_STATIC,
    YELLOW_STATIC,
    GREEN_STATIC,
    RED_YELLOW_STATIC,
    YELLOW_BLINK,
    GREEN_BLINK,
    OFF;

    public static int toInt(TrafficLightState state) {
        return state.ordinal();
    }

    /**
     * An unknown value gives OFF.
     */
    public static TrafficLightState fromInt(int value) {
        TrafficLightState[] states = values();
        return value >= 0 && value < states.length ? states[value] : OFF;
    }
}
