/*
 * Every gear gets a two-point path from updateRopePath: PowerCalculator gives a rating for the
 * car, redline and gear value, and two GameUtils.solveIntersection calls give the points, with the
 * top and right margins taken from offsetY and offsetX. updateSegments assigns gears starting at 1
 * to segments starting at index 0.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Holds ten RopeSegment segments stacked over the whole widget. Each one gets its own rope line from
 * updateSegments.
 */
public class RopeWidget extends WidgetGroup implements Disposable {
    /**
     * One path object is reused for every gear and cleared at the start of each updateRopePath.
     */
    public PolylinePath ropePath = new PolylinePath();
    public Vector2 tempVector = new Vector2();
    public int offsetX = 0;
    public int offsetY = 0;
    public Array<RopeSegment> segments;

    public RopeWidget() {
        final RopeSegment.RopeSegmentConfig config = new RopeSegment.RopeSegmentConfig();
        config.color = Colors.colorF8B430;

        segments = new Array<>();

        for (int i = 0; i < 10; i++) {
            int range = 1024;
            // Each segment uses 1024 for both size arguments.
            RopeSegment view = new RopeSegment(config, range, range);
            addSegment(view);
        }
    }

    public final void addSegment(RopeSegment view) {
        segments.add(view);
        view.setFillParent(true);
        addActor(view);
    }

    public final void updateRopePath(final UserCar carActor, final float redline, final float gearValue) {

        // width is the car's rangeLimit value; both solveIntersection calls use it as the y end of
        // the line from (0,0) to (mt, width).
        float width = carActor.getConfig().rangeLimit.getValue();
        float mt = PowerCalculator.computeRatingFrom(carActor, redline, gearValue, width);

        ropePath.clear();
        Vector2 vector2 = GameUtils.solveIntersection(0, 0, mt, width, 0, 1, 10, 1, tempVector);

        ropePath.addPoint(vector2.x, vector2.y);

        vector2 = GameUtils.solveIntersection(0, 0, mt, width, 0, width, 10, width, tempVector);
        ropePath.addPoint(vector2.x, vector2.y);

        applyOffsets(ropePath);
    }

    /**
     * Returns whatever the transmission slot holds, cast to Transmission.
     */
    public final Transmission getEngineState(final UserCar carActor) {
        final CarUpgradeSlot gearboxSlot = carActor.getTransmission();
        return (Transmission) gearboxSlot.getCar();
    }

    /**
     * When the gearbox slot is empty, the transmission's own gear value is used; otherwise the
     * gear is looked up in set, and 0 is returned when the set has no gear at that index.
     */
    public final float getRpmValue(final UserCar carActor, final GearSetManager.GearSet set, final int index) {
        final CarUpgradeSlot gearboxSlot = carActor.getTransmission();
        final Transmission engineState = getEngineState(carActor);

        if (gearboxSlot.isEmpty()) {
            return engineState.getGearValue(index);
        } else {

            float result = 0;
            GearState gear = set.findGear(index);
            if (gear != null) {
                result = gear.getGearValue();
            }
            return result;
        }

    }

    /**
     * Returns the transmission's main gear, or 0 when there is no transmission.
     */
    public final float getMaxRpm(final UserCar carActor) {
        final Transmission engineState = getEngineState(carActor);
        if (engineState != null) {
            return engineState.getMainGear();
        } else {
            return 0;
        }
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void updateSegments(final UserCar carActor, final GearSetManager.GearSet set) {

        final Transmission engineState = getEngineState(carActor);
        if (engineState == null) {
            return;
        }

        final float redline = getMaxRpm(carActor);
        final int gearCount = engineState.getGearCount();

        int gcn = 1;
        final int count = 10;
        // Gears are numbered from 1 and segments from 0. The loop stops after gear 9 or when
        // segments or the gear count run out, so a 6-gear box fills segments 0 to 5 and leaves the
        // rest unchanged.
        for (int si = 0; gcn < count && si < segments.size && si < gearCount; ++gcn, ++si) {
            final float rpmValue = getRpmValue(carActor, set, gcn);
            final RopeSegment segment = segments.get(si);

            updateRopePath(carActor, redline, rpmValue);
            segment.setPolyline(ropePath);
            segment.setStyle(5);
        }
    }

    /**
     * offsetY becomes the top margin and offsetX the right margin; the bottom and left margins are
     * always 0.
     */
    public void applyOffsets(PolylinePath ropePath) {
        ropePath.setMarginBottom(0);
        ropePath.setMarginTop(offsetY);
        ropePath.setMarginLeft(0);
        ropePath.setMarginRight(offsetX);
    }

    @Override
    public void dispose() {
        for (int i = 0; i < segments.size; i++) {
            RopeSegment segment = segments.get(i);
            segment.dispose();
        }
    }
}
