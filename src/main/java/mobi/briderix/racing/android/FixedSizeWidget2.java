/*
 * A GearToggle whose actual and preferred size are pinned at 100 by 100, whatever its builder or
 * the layout would give.
 */
package mobi.briderix.racing.android;

public class FixedSizeWidget2 extends GearToggle {

    public FixedSizeWidget2(GearToggle.GearToggleBuilder b) {
        super(b);
    }

    public static FixedSizeWidget2 create4(GearToggle.GearToggleBuilder theBuilder) {
        return new FixedSizeWidget2(theBuilder);
    }

    @Override
    public float getHeight() {
        return 100;
    }

    @Override
    public float getWidth() {
        return 100;
    }

    /**
     * Preferred size follows the fixed size, so tables lay it out at 100 by 100 too.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
