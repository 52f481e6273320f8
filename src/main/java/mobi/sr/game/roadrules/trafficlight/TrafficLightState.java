/*
 * Defines the six combined traffic light aspects, each fixing the mode of the red, yellow and
 * green lamps; callers read one lamp's mode through its getter.
 */
package mobi.sr.game.roadrules.trafficlight;

public enum TrafficLightState {
    /**
     * Constructor arguments run red, yellow, green; RED_YELLOW_STATIC is the only aspect with two
     * lamps lit, and the two blink aspects light a single lamp.
     */
    RED_STATIC(LightState.STATIC, LightState.OFF, LightState.OFF), YELLOW_STATIC(LightState.OFF, LightState.STATIC,
            LightState.OFF), GREEN_STATIC(LightState.OFF, LightState.OFF, LightState.STATIC), RED_YELLOW_STATIC(
            LightState.STATIC, LightState.STATIC, LightState.OFF), YELLOW_BLINK(LightState.OFF, LightState.BLINKING,
            LightState.OFF), GREEN_BLINK(LightState.OFF, LightState.OFF, LightState.BLINKING);

    private LightState redState;
    private LightState yellowState;
    private LightState greenState;

    private TrafficLightState(LightState redState, LightState yellowState, LightState greenState) {
        this.redState = redState;
        this.yellowState = yellowState;
        this.greenState = greenState;
    }

    public LightState getRedState() {
        return redState;
    }

    public LightState getYellowState() {
        return yellowState;
    }

    public LightState getGreenState() {
        return greenState;
    }
}
