package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;

/**
 * Speed limit zone: the car has to keep its speed between the zone's minimum and maximum.
 * Limits are whole numbers; the base values are truncated, so 59.9 becomes 59.
 */
public class SpeedZone extends AbstractZenvoVex {
    public int minSpeed;
    public int maxSpeed;
    public int recommendedSpeed;

    public SpeedZone(BaseZenvoVex zone) {
        super(zone);
        this.recommendedSpeed = (int) zone.getRecommendedSpeed();
        this.minSpeed = (int) zone.getMinSpeed();
        this.maxSpeed = (int) zone.getMaxSpeed();
    }

    /**
     * How far the car's speed is outside the limits, or 0 inside them. A bound of 0 is skipped.
     * With min 40 and max 90, speed 30 gives 10, 100 gives 10 and 60 gives 0.
     */
    @Override
    public int computeValue(WorldObject car) {
        int speed = car.getData().getSpeed();
        if (minSpeed != 0 && speed < minSpeed) {
            return minSpeed - speed;
        }
        if (maxSpeed != 0 && speed > maxSpeed) {
            return speed - maxSpeed;
        }
        return 0;
    }

    @Override
    public float getUpperBound() {
        return maxSpeed;
    }

    @Override
    public float getLowerBound() {
        return minSpeed;
    }

    @Override
    public float getInitialValue() {
        return recommendedSpeed;
    }

    /**
     * A speed zone has no road marking.
     */
    @Override
    public SignSource getLimitInfo() {
        return null;
    }

    /**
     * The opening sign is always given; the closing one only when the zone has a close sign.
     * A SPEED zone whose three speeds are all 0 has nothing to show and gets no sign.
     */
    @Override
    public PoolableTransform createWidget(boolean opening) {
        if (!opening && !getZone().hasCloseSign()) {
            return null;
        }
        if (getLimitType() == Base$BaseZenvoVexProto.ZenvoVexType.SPEED
                && maxSpeed == 0 && minSpeed == 0 && recommendedSpeed == 0) {
            return null;
        }
        PoolableTransform instance = new PoolableTransform();
        instance.setEnabled(opening);
        instance.setX(getUpperBound());
        instance.setY(getLowerBound());
        instance.setZ(getInitialValue());
        instance.setTarget(SignType.SIGN);
        return instance;
    }

    @Override
    public SpeedZone copy() {
        return new SpeedZone(getZone());
    }
}
