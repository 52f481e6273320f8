/*
 * Keeps an editable start and end, copied from a BaseZenvoVex zone at construction. Widget
 * creation, value computation, limit info, bounds, the initial value and copying are all left to
 * subclasses.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;

/**
 * Base for limit zones with an editable start and end.
 */
public abstract class AbstractZenvoVex {

    public BaseZenvoVex zone;

    public float offset = 0.0f;
    public float start;
    public float end;

    /**
     * start and end are read from the zone only here; setStart and setEnd later change these
     * copies and leave the zone as it was.
     */
    public AbstractZenvoVex(BaseZenvoVex zone) {
        this.zone = zone;
        start = zone.getStart();
        end = zone.getEnd();
    }

    public abstract PoolableTransform createWidget(boolean mutable);
    public abstract int computeValue(WorldObject car);
    public abstract SignSource getLimitInfo();
    public abstract float getUpperBound();
    public abstract float getLowerBound();
    public abstract float getInitialValue();
    public abstract AbstractZenvoVex copy();

    public void onChanged(float currentValue) {

    }

    /**
     * Indicates if this zone can be shown for the given car.
     */
    public boolean canShow(WorldObject forCar) {
        // True when the car's data reports the flasher on or the stroboscope on; either one is
        // enough.
        boolean payed = forCar.getData().isFlasherOn() || forCar.getData().isStroboscopeOn();
        return payed;
    }

    public BaseZenvoVex getZone() {
        return zone;
    }

    public float getEnd() {
        return end;
    }

    public float getStart() {
        return start;
    }

    public Base$BaseZenvoVexProto.ZenvoVexType getLimitType() {
        return zone.getZoneType();
    }

    /**
     * Works whichever end is larger: with start 10 and end 5, min is 5 and max is 10, so 7 is in
     * range and so are both 5 and 10.
     */
    public boolean isInRange(float value) {
        float min = Math.min(getStart(), getEnd());
        float max = Math.max(getStart(), getEnd());
        return value >= min && value <= max;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    public void setStart(float start) {
        this.start = start;
    }
}
