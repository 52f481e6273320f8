/*
 * Zone that holds its own WorldTrafficLight, switched on when the zone is built and advanced by
 * the zone's update each frame. Callers poll newState for the light's dirty flag and
 * getTrafficLightState for its current state. The zone sets no speed limits and reports no
 * violations; it asks for a "crosswalk" mark starting at half the zone and a TRAFFIC_LIGHT sign at
 * both ends.
 */
package mobi.sr.game.roadrules;

import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.roadrules.trafficlight.TrafficLightState;
import mobi.sr.game.roadrules.trafficlight.WorldTrafficLight;
import mobi.sr.logic.race.zenvovex.BaseZenvoVex;

public class TrafficLightZone extends ZenvoVex {

    /**
     * Each zone, including each copy, owns a separate light, so copies do not share light state.
     */
    private WorldTrafficLight trafficLight = new WorldTrafficLight();

    public TrafficLightZone(BaseZenvoVex baseZenvoVex) {
        super(baseZenvoVex);
        this.trafficLight.turnOn(true);
    }

    @Override
    protected void init(float startX, float endX) {}

    @Override
    public TrafficLightZone copy() {
        return new TrafficLightZone(getBaseZenvoVex());
    }

    @Override
    public int checkViolation(CarObject car) {
        return 0;
    }

    @Override
    public float getRecommendedSpeed() {
        return 0;
    }

    @Override
    public float getMinSpeed() {
        return 0;
    }

    @Override
    public float getMaxSpeed() {
        return 0;
    }

    @Override
    public RoadMarksParams getRoadMarkParams() {
        // A start fraction of 0.5 places the crosswalk mark from the middle of the zone.
        return RoadMarksParams.newInstance()
                                .setStartPercent(0.5f)
                                .setRegion("crosswalk");
    }

    @Override
    public RoadSignsParams getRoadSignParams(boolean isStart) {
        RoadSignsParams params = new RoadSignsParams();
        params.setOpening(isStart);
        params.setMaxSpeed(0);
        params.setMinSpeed(0);
        params.setSignType(RoadSingsTypes.TRAFFIC_LIGHT);

        return params;
    }

    @Override
    public void update(float delta) {
        // The base update runs first, then the light is advanced by the same delta.
        super.update(delta);

        this.trafficLight.update(delta);
    }

    /**
     * Reports the light's dirty flag, i.e. whether its state has changed.
     */
    public boolean newState() {
        return this.trafficLight.isDirty();
    }

    public TrafficLightState getTrafficLightState() {
        return this.trafficLight.getState();
    }

}
