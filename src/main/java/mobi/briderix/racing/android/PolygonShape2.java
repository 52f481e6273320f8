/*
 * Abstract paint command carrying a set of parallel per-item arrays (ids, positions, angles,
 * scales and weights) plus an overall width and height. setArrays installs them all at once,
 * rejects arrays whose lengths differ, and returns this so the call can be chained. isActive is
 * the negation of isMergeable, and getSlots is delegated to IntArrays.
 */
package mobi.briderix.racing.android;

public abstract class PolygonShape2 extends PaintCommand
        implements CarStats {

    /**
     * Entry i of each array describes the same item, so all six arrays keep the same length.
     */
    public int[] ids;
    public float[] xs;
    public float[] ys;
    public float[] angles;
    public float[] scales;
    public float[] weights;
    public float width;
    public float height;

    public PolygonShape2(PaintAction paintAction) {
        super(paintAction);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // METHODS
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Is active
     *
     * @return is active
     */
    public boolean isActive() {
        // A command reports active exactly when it is not mergeable.
        return !isMergeable();
    }

    @Override
    public int[] getSlots() {
        return IntArrays.toIntArray(this);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // GETTERS / SETTERS
    // -----------------------------------------------------------------------------------------------------------------

    public PolygonShape2 setArrays(int[] ids, float[] xs, float[] ys, float[] angles,
                                        float[] scales, float[] weights, float width, float height) {

        // Every array is compared with ids.length. Any mismatch throws before a field is written,
        // so a failed call leaves the previous arrays in place, and a null array throws when its
        // length is read.
        if (ids.length != xs.length || ids.length != ys.length || ids.length != angles.length
                || ids.length != scales.length || ids.length != weights.length) {
            throw new IllegalStateException("Array size must be equals");
        }

        // The arrays are stored by reference, so later changes to them by the caller show through.
        // width and height are not checked.
        this.ids = ids;
        this.xs = xs;
        this.ys = ys;
        this.angles = angles;
        this.scales = scales;
        this.weights = weights;
        this.width = width;
        this.height = height;
        return this;
    }

}
