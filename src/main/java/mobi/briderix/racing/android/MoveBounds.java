/*
 * Loads the five limits from the protocol message and writes them back. loadProto overwrites every
 * field, toProto builds a message from the current values, and the getters expose left/right as
 * the x range and down/up as the y range.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.BaseCarContainer$UpgradePositionLimitProto;

/**
 * Limits of an upgrade position (BaseCarContainer$UpgradePositionLimitProto): x runs from left to
 * right, y from down to up, and one move changes a coordinate by step.
 */
public class MoveBounds {
    public float left;
    public float right;
    public float down;
    public float up;
    public float step;

    /**
     * Every limit and the step stay 0 until loadProto runs or the public fields are set.
     */
    public MoveBounds() {
    }

    public MoveBounds(BaseCarContainer$UpgradePositionLimitProto proto) {
        loadProto(proto);
    }

    public void loadProto(BaseCarContainer$UpgradePositionLimitProto proto) {
        this.left = proto.getLeft();
        this.right = proto.getRight();
        this.down = proto.getDown();
        this.up = proto.getUp();
        this.step = proto.getStep();
    }

    public BaseCarContainer$UpgradePositionLimitProto toProto() {
        // Each call builds a new message holding the values at that moment, so later field changes
        // don't reach it.
        return BaseCarContainer$UpgradePositionLimitProto.newBuilder()
                .setLeft2(left)
                .setRight2(right)
                .setDown2(down)
                .setUp2(up)
                .setStep2(step)
                .build();
    }

    public float getMinX() {
        return left;
    }

    public float getMaxX() {
        return right;
    }

    public float getMinY() {
        return down;
    }

    public float getMaxY() {
        return up;
    }

    public float getStep() {
        return step;
    }
}
