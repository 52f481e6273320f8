package mobi.briderix.racing.android;

/**
 * Extra layout space a part slot view adds for its group of car slots (STANDARD, COMPACT, WIDE for
 * the rest). PartSlotView adds the four values to its bounds: getPrefWidthExtra, getMinX,
 * getMinWidth and getMinHeight. No file holds the sizes of the groups, so every group adds nothing
 * until they are set.
 */
public enum LayoutMode {
    STANDARD(0f, 0f, 0f, 0f),
    COMPACT(0f, 0f, 0f, 0f),
    WIDE(0f, 0f, 0f, 0f);

    public final float widthExtra;
    public final float xOffset;
    public final float minWidthExtra;
    public final float heightExtra;

    LayoutMode(float widthExtra, float xOffset, float minWidthExtra, float heightExtra) {
        this.widthExtra = widthExtra;
        this.xOffset = xOffset;
        this.minWidthExtra = minWidthExtra;
        this.heightExtra = heightExtra;
    }

    public float getWidthExtra() {
        return widthExtra;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getMinWidthExtra() {
        return minWidthExtra;
    }

    public float getHeightExtra() {
        return heightExtra;
    }
}
