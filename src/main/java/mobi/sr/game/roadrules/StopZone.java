/*
 * Zone that sets no speed limits and never reports a violation; its only output is a STOP sign.
 * getRoadSignParams returns null for the zone start and a pooled closing STOP sign for the end,
 * and the zone has no road mark.
 */
package mobi.sr.game.roadrules;

import mobi.sr.game.car.physics.CarObject;
import mobi.sr.logic.race.zenvovex.BaseZenvoVex;

public class StopZone extends ZenvoVex {

    public StopZone(BaseZenvoVex baseZenvoVex) {
        super(baseZenvoVex);
    }

    @Override
    protected void init(float startX, float endX) {}

    @Override
    public StopZone copy() {
        return new StopZone(getBaseZenvoVex());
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
        return null;
    }

    @Override
    public RoadSignsParams getRoadSignParams(boolean isStart) {
        // No sign at the entry; the stop sign is placed only where the zone ends.
        if (isStart) {
            return null;
        }

        return RoadSignsParams.newInstance()
                .setOpening(isStart)
                .setMinSpeed(0f)
                .setMaxSpeed(0f)
                .setSignType(RoadSingsTypes.STOP);
    }

}
