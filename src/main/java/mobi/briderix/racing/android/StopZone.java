package mobi.briderix.racing.android;

/**
 * Stop zone: the car has to stop before its end. It has no speed limits and reports no
 * violation by speed.
 */
public class StopZone extends AbstractZenvoVex {

    public StopZone(BaseZenvoVex zone) {
        super(zone);
    }

    @Override
    public int computeValue(WorldObject car) {
        return 0;
    }

    @Override
    public float getUpperBound() {
        return 0.0F;
    }

    @Override
    public float getLowerBound() {
        return 0.0F;
    }

    @Override
    public float getInitialValue() {
        return 0.0F;
    }

    /**
     * A stop zone has no road marking.
     */
    @Override
    public SignSource getLimitInfo() {
        return null;
    }

    /**
     * Only the closing end gets a sign: a STOP sign with zero speeds.
     */
    @Override
    public PoolableTransform createWidget(boolean opening) {
        if (opening) {
            return null;
        }
        PoolableTransform instance = new PoolableTransform();
        instance.setEnabled(opening);
        instance.setY(0.0F);
        instance.setX(0.0F);
        instance.setTarget(SignType.STOP);
        return instance;
    }

    @Override
    public StopZone copy() {
        return new StopZone(getZone());
    }
}
