/*
 * Abstract road zone along the x axis with a start, an end and a road width, plus an update hook
 * called per frame. Subclasses supply speed limits, violation checks, copies, and the sign and
 * mark parameters to draw. A zone is built either from raw coordinates, which are ordered so start
 * is not above end and then passed to init, or from a BaseZenvoVex, whose bounds are copied as
 * given.
 */
package mobi.sr.game.roadrules;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.logic.race.zenvovex.BaseZenvoVex;

public abstract class ZenvoVex {

    private BaseZenvoVex baseZenvoVex;

    protected float startX;
    protected float endX;
    protected float roadWidth = 0f;

    protected ZenvoVex(float startX, float endX) {
        // The bounds are ordered first, e.g. (120, 80) becomes start 80, end 120.
        float start = Math.min(startX, endX);
        float end = Math.max(startX, endX);
        setStartX(start);
        setEndX(end);
        this.init(start, end);
    }

    /**
     * The bounds are taken as given and init is not called. baseZenvoVex stays null for zones
     * built from coordinates, so getZoneType needs this constructor.
     */
    protected ZenvoVex(BaseZenvoVex baseZenvoVex) {
        this.baseZenvoVex = baseZenvoVex;
        this.startX = baseZenvoVex.getStart();
        this.endX = baseZenvoVex.getEnd();
    }

    public BaseZenvoVex getBaseZenvoVex() {
        return baseZenvoVex;
    }

    protected abstract void init(float start, float end);

    public abstract int checkViolation(CarObject car);

    public abstract ZenvoVex copy();

    public Base$BaseZenvoVexProto.ZenvoVexType getZoneType() {
        return baseZenvoVex.getZoneType();
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public abstract float getRecommendedSpeed();

    public abstract float getMinSpeed();

    public abstract float getMaxSpeed();

    /**
     * Orders the bounds like the coordinate constructor but does not call init; returns this for
     * chaining.
     */
    public ZenvoVex setZone(float startX, float endX) {
        float start = Math.min(startX, endX);
        float end = Math.max(startX, endX);
        setStartX(start);
        setEndX(end);
        return this;
    }

    public float getRoadWidth() {
        return roadWidth;
    }

    public void setRoadWidth(float width) {
        this.roadWidth = width;
    }

    /**
     * Does nothing by default; TrafficLightZone overrides it to advance its light.
     */
    public void update(float delta) {
    }

    public boolean isInZone(float x) {
        // The bounds are ordered again because setStartX and setEndX take values in any order;
        // both ends count as inside, so for 80..120 the point 120 is in and 120.1 is not.
        float start = Math.min(getStartX(), getEndX());
        float end = Math.max(getStartX(), getEndX());

        return x >= start && x <= end;
    }

    public abstract RoadMarksParams getRoadMarkParams();

    /**
     * isStart true asks for the sign at the zone start, false for the one at the end; null means
     * no sign.
     */
    public abstract RoadSignsParams getRoadSignParams(boolean isStart);

}
