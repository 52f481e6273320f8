/*
 * Speed-limit zone that copies the minimum, maximum and recommended speeds from a BaseZenvoVex as
 * whole numbers and checks a car's speed against them. checkViolation returns how far the speed
 * lies outside the limits, where a limit of 0 means no bound on that side. getRoadSignParams
 * builds a pooled speed sign at the zone start, and at the end only when the base zone has a close
 * sign. No sign is produced for a SPEED zone whose three speeds are all 0.
 */
package mobi.sr.game.roadrules;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.logic.race.zenvovex.BaseZenvoVex;

public class SpeedZenvoVex extends ZenvoVex {

    private int minSpeed = 0;
    private int maxSpeed = 0;
    private int recommendedSpeed = 0;

    public SpeedZenvoVex(BaseZenvoVex baseZenvoVex) {
        super(baseZenvoVex);

        // The cast truncates toward zero, so 59.9 becomes 59.
        this.recommendedSpeed = (int) baseZenvoVex.getRecommendedSpeed();
        this.minSpeed = (int) baseZenvoVex.getMinSpeed();
        this.maxSpeed = (int) baseZenvoVex.getMaxSpeed();
    }

    @Override
    protected void init(float startX, float endX) {}

    @Override
    public SpeedZenvoVex copy() {
        // The copy is rebuilt from the base zone, so limits set later through setSpeedLimit are
        // not carried over.
        return new SpeedZenvoVex(getBaseZenvoVex());
    }

    @Override
    public int checkViolation(CarObject car) {
        int userSpeed = car.getData().getSpeed();

        // The minimum is tested first, e.g. minimum 40 at speed 30 returns 10; with maximum 90 at
        // speed 100 the result is also 10.
        if (minSpeed != 0 && userSpeed < minSpeed) {
            return minSpeed - userSpeed;
        }

        if (maxSpeed != 0 && userSpeed > maxSpeed) {
            return userSpeed - maxSpeed;
        }

        return 0;
    }

    @Override
    public float getMinSpeed() {
        return minSpeed;
    }

    @Override
    public float getMaxSpeed() {
        return maxSpeed;
    }

    @Override
    public float getRecommendedSpeed() {
        return recommendedSpeed;
    }

    public SpeedZenvoVex setSpeedLimit(int minSpeed, int maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;

        return this;
    }

    @Override
    public RoadSignsParams getRoadSignParams(boolean isStart) {
        // isStart true asks for the opening sign; the closing sign is only built when the base
        // zone declares one.
        if (isStart || getBaseZenvoVex().hasCloseSign()) {
            if (isValid() == false) {
                return null;
            }

            return RoadSignsParams.newInstance()
                    .setMaxSpeed(getMaxSpeed())
                    .setMinSpeed(getMinSpeed())
                    .setRecommendedSpeed(getRecommendedSpeed())
                    .setOpening(isStart)
                    .setSignType(RoadSingsTypes.SIGN);
        }

        return null;
    }

    private boolean isValid() {
        // A zone of type SPEED with all three speeds at 0 has nothing to display.
        return !((getZoneType() == Base$BaseZenvoVexProto.ZenvoVexType.SPEED) && (maxSpeed == 0 && minSpeed == 0 && recommendedSpeed == 0));
    }

    @Override
    public RoadMarksParams getRoadMarkParams() {
        return null;
    }

}
